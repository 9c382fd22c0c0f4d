/*
 * Stores values in the default MMKV instance, which must be initialized before any call.
 */
package com.jallenia.base.util

import com.tencent.mmkv.MMKV

/**
 * MMKV 存取；读取的类型由默认值决定（无默认值按字符串读）
 */
object MMKVUtil {
    private val mmkv: MMKV get() = MMKV.defaultMMKV()

    /**
     * Examples: get(k, false) reads a bool, get(k, 0L) a long, and get(k) or get(k, "x") a string.
     */
    operator fun get(key: String, default: Any? = null): Any? = when (default) {
        is Boolean -> mmkv.decodeBool(key, default)
        is Long -> mmkv.decodeLong(key, default)
        else -> mmkv.decodeString(key, default as String?)
    }

    /**
     * Anything not Boolean or Long is stored as its toString, so an Int saved here reads back only
     * as a string.
     */
    fun save(key: String, value: Any) {
        when (value) {
            is Boolean -> mmkv.encode(key, value)
            is Long -> mmkv.encode(key, value)
            else -> mmkv.encode(key, value.toString())
        }
    }

    fun delete(key: String) {
        mmkv.removeValueForKey(key)
    }
}
