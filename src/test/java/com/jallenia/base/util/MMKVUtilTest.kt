/*
 * Exercises MMKVUtil's get, save and delete against a real MMKV store set up on the Robolectric
 * application. The default passed to get decides which stored type is read: a Boolean default
 * reads a Boolean and a Long default reads a Long. A get without a default gives null for a
 * missing key.
 */
package com.jallenia.base.util

import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A read is typed by its default: missing keys give the default, stored keys their saved value. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MMKVUtilTest {
    @Test
    fun defaultTypesTheRead() {
        // MMKV must be initialized before any MMKVUtil call.
        MMKV.initialize(RuntimeEnvironment.getApplication(), MMKVLogLevel.LevelError)
        assertEquals(true, MMKVUtil.get("SoundSwitch", true))
        assertEquals(0L, MMKVUtil.get("TemporaryMemberTime", 0L))
        // Without a default, a missing key reads as null.
        assertNull(MMKVUtil.get("LoginInfo"))

        MMKVUtil.save("SoundSwitch", false)
        MMKVUtil.save("TemporaryMemberTime", 1700000000000L)
        MMKVUtil.save("LoginInfo", "{}")
        assertEquals(false, MMKVUtil.get("SoundSwitch", true))
        // The indexing form MMKVUtil[key, default] reads the same as get(key, default).
        assertEquals(1700000000000L, MMKVUtil["TemporaryMemberTime", 0L])
        assertEquals("{}", MMKVUtil.get("LoginInfo"))

        MMKVUtil.delete("LoginInfo")
        // After delete the key is missing again, so the supplied default string comes back.
        assertEquals("null", MMKVUtil.get("LoginInfo", "null"))
    }
}
