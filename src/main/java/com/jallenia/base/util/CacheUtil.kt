/*
 * Reads and writes string, boolean and long values in the private preferences file named cache,
 * reached through the Application that Utils holds. Utils.init must run before any call. Writes
 * use apply, so they return before the value reaches disk.
 */
package com.jallenia.base.util

import android.content.Context
import android.content.SharedPreferences

/**
 * SharedPreferences 缓存
 */
object CacheUtil {
    /**
     * Looked up on each access; the framework returns the same instance for the same name.
     */
    private val sp: SharedPreferences
        get() = Utils.getApp().getSharedPreferences("cache", Context.MODE_PRIVATE)

    fun getSharedPreferences(key: String): String? = sp.getString(key, null)

    /**
     * A null value removes the key, so a later read gives null again.
     */
    fun updateSharedPreferences(key: String, value: String?) {
        sp.edit().putString(key, value).apply()
    }

    fun getSharedPreferencesBoolean(key: String, default: Boolean = false): Boolean = sp.getBoolean(key, default)

    fun updateSharedPreferencesBoolean(key: String, value: Boolean) {
        sp.edit().putBoolean(key, value).apply()
    }

    /**
     * A missing key yields the default, 0 unless the caller passes another.
     */
    fun getSharedPreferencesLong(key: String, default: Long = 0L): Long = sp.getLong(key, default)

    fun updateSharedPreferencesLong(key: String, value: Long) {
        sp.edit().putLong(key, value).apply()
    }
}
