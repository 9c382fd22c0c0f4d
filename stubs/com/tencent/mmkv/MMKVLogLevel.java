package com.tencent.mmkv;

// Stand-in for com.tencent:mmkv (its native library can't load on the JVM): the log level MMKV.initialize takes.

public enum MMKVLogLevel {
    /**
     * Only LevelError here; MMKV also has LevelDebug, LevelInfo, LevelWarning and LevelNone.
     */
    LevelError
}
