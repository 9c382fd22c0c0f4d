package com.jallenia.calendar.util

import com.csxx.flowcalendar.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The weather tables: codes and numbers both ways, air quality, wind, warnings, and what is unknown. */
class SkyconFormatterTest {
    @Test
    fun codesAndNumbersMeetInOneTable() {
        assertEquals("晴", SkyconFormatter.getSkyconText("CLEAR_NIGHT"))
        assertEquals(R.drawable.icon_weather_level12, SkyconFormatter.getIconRes("STORM_RAIN"))
        // A city's saved skycon is the code of the forecast's number, and shows that number's icon.
        assertEquals("LIGHT_RAIN", SkyconFormatter.formatSkycon(9))
        assertEquals(SkyconFormatter.getSkyconIcon(9), SkyconFormatter.getIconRes(SkyconFormatter.formatSkycon(9)))
        // The forty-day trend counts a day as rainy when its text says 雨.
        assertTrue(SkyconFormatter.describe("MODERATE_RAIN").contains("雨"))
        assertEquals("暴雪", SkyconFormatter.getSkyconName(17))
    }

    @Test
    fun unknownCodesAndNumbersFallBack() {
        assertEquals("未知", SkyconFormatter.getSkyconText("WIND"))
        assertEquals(R.drawable.icon_weather_level9999, SkyconFormatter.getSkyconInfo(null).iconRes)
        assertEquals("未知", SkyconFormatter.getSkyconName(0))
        assertEquals("", SkyconFormatter.formatSkycon(20))
        assertEquals(R.drawable.icon_weather_level9999, SkyconFormatter.getSkyconIcon(9999))
    }

    @Test
    fun airWindAndWarnings() {
        assertEquals("轻度污染", SkyconFormatter.getAqiText(3))
        assertEquals("", SkyconFormatter.getAirQualityText(7))
        assertEquals(R.drawable.bg_quality_level6, SkyconFormatter.getAirQualityBackground(9))
        assertEquals("西北风", SkyconFormatter.getWindDesc(8))
        assertEquals("", SkyconFormatter.getWindDesc(0))
        assertEquals("橙色暴雨", SkyconFormatter.getWarningLevel("0203") + SkyconFormatter.getWarningType("0203"))
        assertEquals(R.drawable.icon_weather_warning_02, SkyconFormatter.getWarningIcon("0203"))
        assertEquals(R.drawable.bg_warning_orange, SkyconFormatter.getWarningBackground("0203"))
        assertEquals("", SkyconFormatter.getWarningLevel("99") + SkyconFormatter.getWarningType("99"))
        assertEquals(R.drawable.bg_warning_blue, SkyconFormatter.getWarningBackground(null))
    }
}
