#!/bin/bash
# After maven-dependency-plugin copied every AAR to target/aar/*.aar : put their classes on the
# class path (target/classes), and let Debian's aapt make R.java for the app and every AAR package
# plus the resource package target/app.ap_ that Robolectric loads (test_config.properties).
set -e
cd "$(dirname "$0")"; T=target; FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/src; mkdir -p $T/classes $T/r $T/stub/res/values src/main/assets; rm -f $T/app.ap_
RES=""; PKGS=""
for a in $T/aar/*.aar; do
  d=${a%.aar}/; rm -rf $d; unzip -qo $a -d $d
  for j in "$d"classes.jar "$d"libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  # aapt 1 reads neither <id name=> nor a format on android: attrs inside declare-styleable (aapt2 does)
  [ -d "$d"res ] && RES="$RES -S ${d}res" && find "$d"res -path '*/values*/*.xml' | xargs -r sed -i \
    -e 's/<id name=/<item type="id" name=/' -e 's/<attr format="[^"]*" name="android:/<attr name="android:/' \
    && find "$d"res -name '*.xml' ! -path '*/values*' | xargs -r sed -i 's/="@id\//="@+id\//g' # aapt 1: no forward @id
  PKGS="$PKGS:$(grep -o 'package="[^"]*"' "$d"AndroidManifest.xml | head -1 | cut -d'"' -f2)"
done
# the app's own packages whose R the code imports
PKGS="$PKGS:com.jallenia.base:com.jallenia.ad:com.jallenia.calendar:com.jallenia.sign_utils"
# API 31+ framework attributes that the API-29 framework-res.apk lacks, at their real ids
cat > $T/stub/res/values/public.xml <<'X'
<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>
X
echo '<manifest package="android"/>' > $T/stub/AndroidManifest.xml
# asset databases made from the SQL text in src/main/sql (NAME.sql -> assets database/NAME.db), kept out of git
rm -rf $T/assets; mkdir -p $T/assets/database
for q in src/main/sql/*.sql; do [ -f "$q" ] && sqlite3 $T/assets/database/$(basename "$q" .sql).db < "$q"; done
aapt package -f -x -M $T/stub/AndroidManifest.xml -S $T/stub/res -F $T/stub.apk
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES -A src/main/assets -A $T/assets \
  -I $FW -I $T/stub.apk -J $T/r -F $T/app.ap_ --extra-packages "${PKGS#:}" 2>&1 | grep -v 'ResourceType W' || true
test -f $T/app.ap_
