/*
 * Identifies the device's vendor ROM by running getprop for known system properties and caching
 * the result. isRom probes the properties for MIUI, EMUI, OPPO, VIVO and SMARTISAN in that order,
 * then checks Build.DISPLAY for FLYME, and otherwise falls back to the upper-cased manufacturer.
 * The first result is kept for later calls, and the isXxx helpers only compare against it.
 */
package com.jallenia.calendar.util

import android.os.Build
import android.text.TextUtils
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale

/**
 * ROM工具
 */
object RomUtils {
    /**
     * Once this is non-null it is never recomputed.
     */
    private var cachedRomName: String? = null //缓存的ROM名
    /**
     * Holds the property value that matched, or "unknown" when the manufacturer fallback is used.
     */
    private var cachedRomVersion: String? = null //缓存的版本号
    /**
     * 读取 system property
     * @param propName 属性名
     */
    fun getSystemProperty(propName: String): String? {
        var line: String?
        var input: BufferedReader? = null
        try {
            // getprop runs as a separate process, and only the first line of its output is
            // returned; readLine gives null if there is no output at all.
            val p = Runtime.getRuntime().exec("getprop $propName")
            input = BufferedReader(InputStreamReader(p.inputStream), 1024)
            line = input.readLine()
            input.close()
            return line
        } catch (ex: IOException) {
            "Unable to read prop $propName"
            // An IOException returns null, which isRom treats the same as an absent property.
            return null
        } finally {
            // The finally block also closes the reader on the exception path, and any error from
            // close is only printed.
            if (input != null) {
                try {
                    input.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * 判断系统是否是某个Rom
     * @param rom rom类型
     */
    fun isRom(rom: String): Boolean {
        //判断缓存
        if (cachedRomName != null) {
            // If Build.DISPLAY is null, nothing is cached and the whole probe runs again on the
            // next call.
            return cachedRomName == rom
        }
        //判断是MIUI
        cachedRomVersion = getSystemProperty("ro.miui.ui.version.name")
        if (!TextUtils.isEmpty(cachedRomVersion)) {
            cachedRomName = "MIUI"
            return cachedRomName == rom
        }

        //判断是EMUI
        cachedRomVersion = getSystemProperty("ro.build.version.emui")
        if (!TextUtils.isEmpty(cachedRomVersion)) {
            cachedRomName = "EMUI"
            return cachedRomName == rom
        }

        //判断是OPPO
        cachedRomVersion = getSystemProperty("ro.build.version.opporom")
        if (!TextUtils.isEmpty(cachedRomVersion)) {
            cachedRomName = "OPPO"
            return cachedRomName == rom
        }

        //判断是否是VIVO
        cachedRomVersion = getSystemProperty("ro.vivo.os.version")
        if (!TextUtils.isEmpty(cachedRomVersion)) {
            cachedRomName = "VIVO"
            return cachedRomName == rom
        }

        //判断是否是SMARTISAN
        cachedRomVersion = getSystemProperty("ro.smartisan.version")
        if (!TextUtils.isEmpty(cachedRomVersion)) {
            cachedRomName = "SMARTISAN"
            return cachedRomName == rom
        }

        cachedRomVersion = Build.DISPLAY
        if (cachedRomVersion != null) {
            // FLYME is found by a case-insensitive substring match on the display build id.
            if (cachedRomVersion!!.uppercase(Locale.getDefault()).contains("FLYME")) {
                cachedRomName = "FLYME"
                return cachedRomName == rom
            }
            cachedRomVersion = "unknown"
            // In this fallback the name is the manufacturer upper-cased with the default locale,
            // so "abc" becomes "ABC".
            cachedRomName = Build.MANUFACTURER.uppercase(Locale.getDefault())
        }
        return cachedRomName == rom
    }

    /**
     * Whichever of these helpers or isRom runs first fixes the result that all later calls see.
     */
    fun isOppo(): Boolean {
        return isRom("OPPO")
    }

    fun isVivo(): Boolean {
        return isRom("VIVO")
    }

    fun isEmui(): Boolean {
        return isRom("EMUI")
    }

    fun isMiui(): Boolean {
        return isRom("MIUI")
    }
}
