/*
 * Reads the hot_jiemeng.json asset and parses it with Gson into JiemengKeyword objects; nothing is
 * cached, so getHotKeywords rereads and reparses the file on every call.
 */
package com.jallenia.calendar.util

import com.jallenia.base.data.model.JiemengKeyword
import com.jallenia.base.util.FileUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object JiemengKeywordLoader {
    private fun getJsonString(): String {
        return FileUtil.ReadAsset("json/hot_jiemeng.json") // 从assets读取
    }

    private fun parseKeywords(): List<JiemengKeyword> {
        // The anonymous TypeToken keeps the generic element type at runtime so that Gson builds
        // JiemengKeyword objects rather than maps.
        val list2: List<JiemengKeyword> = Gson().fromJson(
            getJsonString(),
            object : TypeToken<MutableList<JiemengKeyword>>() {}.type
        )
        return list2
    }

    fun getHotKeywords(): List<JiemengKeyword> {
        return parseKeywords()
    }
}
