#!/usr/bin/env python3
"""Run from a checkout's root. Finds the largest set of src/main/java files that compiles (kotlinc + javac, fixpoint:
a file with an error is dropped, then again, until clean) and rewrites pom.xml's "do not compile yet" exclusion
section to the files left out. The "left out for good" and "internals" sections are kept as they are.
Usage: python3 tools/compilable.py [--dry]   (runs `mvn -q initialize` first for R.java and the AAR classes)"""
import subprocess, os, re, sys
root=os.getcwd(); dry='--dry' in sys.argv
subprocess.run(['mvn','-q','-B','-ntp','initialize'],check=True)
subprocess.run(['mvn','-q','-B','-ntp','dependency:build-classpath','-Dmdep.outputFile=target/cp.txt'],check=True,stdout=subprocess.DEVNULL)
import glob
M=os.path.expanduser('~/.m2/repository/')
KC=':'.join(glob.glob(M+p)[0] for p in ['org/jetbrains/kotlin/kotlin-compiler/2.0.21/kotlin-compiler-2.0.21.jar',
    'org/jetbrains/kotlin/kotlin-stdlib/2.0.21/kotlin-stdlib-2.0.21.jar', 'org/jetbrains/kotlin/kotlin-script-runtime/2.0.21/*.jar',
    'org/jetbrains/kotlin/kotlin-reflect/1.6.10/*.jar', 'org/jetbrains/intellij/deps/trove4j/1.0.20200330/*.jar',
    'org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.6.4/*.jar', 'org/jetbrains/annotations/13.0/*.jar'])
CP=open('target/cp.txt').read().strip()+':'+root+'/target/classes'
pom=open('pom.xml').read()
a=pom.index('<!-- do not compile yet'); a=pom.index('\n',a)+1; b=pom.index('              </excludes>',a)
fixed=set(re.findall(r'<exclude>([^<]+)</exclude>',pom[:a]))
allf=[]
for d,_,fs in os.walk('src/main/java'):
    for f in fs:
        if f.endswith(('.kt','.java')): allf.append(os.path.relpath(os.path.join(d,f),'src/main/java'))
extra=[]
for r0 in ['stubs','target/r','target/generated-sources/kapt/compile']:
    for d,_,fs in os.walk(r0):
        if '/server' in d.replace(r0,''): continue
        for f in fs:
            if f.endswith(('.kt','.java')): extra.append(os.path.join(d,f))
cur=[f for f in allf if f not in fixed]
P=lambda f:'src/main/java/'+f
out='target/compilable'; os.makedirs(out,exist_ok=True)
rnd=0
while True:
    rnd+=1
    srcs=[P(f) for f in cur]+extra
    r=subprocess.run(['java','-Xmx6g','-cp',KC,'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler','-no-stdlib','-no-reflect','-jvm-target','17','-Xskip-metadata-version-check','-cp',CP,'-d',out+'/k']+srcs,capture_output=True,text=True)
    errs=set(os.path.relpath(m.group(1),'src/main/java') for m in re.finditer(r'^(?:\S*/)?(src/main/java/\S+\.(?:kt|java)):\d+:\d+: error',r.stderr,re.M))
    errs|=set(os.path.relpath(m.group(1),root+'/src/main/java') for m in re.finditer(r'While analysing (\S+\.kt):',r.stderr))
    open(out+'/kotlin%d.log'%rnd,'w').write(r.stderr)
    bad=[e for e in errs if e in cur]
    print('round',rnd,'kotlinc: errors in',len(bad),'files',flush=True)
    if bad: cur=[f for f in cur if f not in bad]; continue
    if r.returncode!=0: print(r.stderr[-4000:]); sys.exit('kotlinc failed outside src/main/java (stubs?): see '+out)
    javas=[P(f) for f in cur if f.endswith('.java')]+[e for e in extra if e.endswith('.java')]
    r=subprocess.run(['javac','-Xmaxerrs','100000','-nowarn','-proc:none','-d',out+'/j','-cp',CP+':'+out+'/k']+javas,capture_output=True,text=True)
    errs=set(os.path.relpath(m.group(1),'src/main/java') for m in re.finditer(r'^(?:\S*/)?(src/main/java/\S+\.java):\d+: error',r.stderr,re.M))
    open(out+'/javac%d.log'%rnd,'w').write(r.stderr)
    bad=[e for e in errs if e in cur]
    print('round',rnd,'javac: errors in',len(bad),'files',flush=True)
    if bad: cur=[f for f in cur if f not in bad]; continue
    if r.returncode!=0: print(r.stderr[-4000:]); sys.exit('javac failed outside src/main/java (stubs?): see '+out)
    break
left=sorted(set(allf)-set(cur)-fixed)
print('compiles:',len(cur),' left out (not yet):',len(left))
open(out+'/left-out.txt','w').write('\n'.join(left)+'\n')
if not dry:
    pom=pom[:a]+''.join(f'                <exclude>{f}</exclude>\n' for f in left)+pom[b:]
    open('pom.xml','w').write(pom)
    print('pom.xml updated')
