/*
 * Turns weather codes and numbers into texts and drawables through fixed lookup tables. The skycon
 * list is searched by code or indexed by number minus one, and every miss falls back to the single
 * `unknown` entry. Texts for wind, air quality and warnings give "" when out of range. The
 * matching drawable lookups instead clamp the index into their table, so a bad value still yields
 * a picture. The last group repeats the same lookups under other names.
 */
package com.jallenia.calendar.util

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.csxx.flowcalendar.R

/**
 * The weather tables. A skycon comes as a code in the realtime weather (`skycon`, e.g. "CLEAR_DAY")
 * and as a number in the forecasts (`skyconNum`, 1 to 19, the place of its code in [skycons]);
 * anything else is unknown. Air quality comes as a level from 1 (优) to 6 (严重污染), the wind
 * direction as 1 (北) to 8 (西北) clockwise, a warning as a code "TTLL": type TT 01 to 16, level LL
 * 01 (蓝色) to 04 (红色).
 */
object SkyconFormatter {
    /**
     * One skycon's code, label, small icon and the two pictures of the weather page's top.
     */
    class SkyconInfo(
        val code: String,
        val text: String,
        @DrawableRes val iconRes: Int,
        /** The weather page's top background and the picture over it. */
        @DrawableRes val bgRes: Int,
        @DrawableRes val imageRes: Int
    )

    private val day = R.drawable.bg_weather_top_sun
    private val night = R.drawable.bg_weather_top_neight

    /**
     * Position matters: skyconNum n is entry n − 1, so 1 is CLEAR_DAY and 19 is SAND. Only the two
     * night entries use the night background.
     */
    private val skycons = listOf(
        SkyconInfo("CLEAR_DAY", "晴", R.drawable.icon_weather_level1, day, R.drawable.sun),
        SkyconInfo("CLEAR_NIGHT", "晴", R.drawable.icon_weather_level2, night, R.drawable.sun_night),
        SkyconInfo("PARTLY_CLOUDY_DAY", "多云", R.drawable.icon_weather_level3, day, R.drawable.cloud),
        SkyconInfo("PARTLY_CLOUDY_NIGHT", "多云", R.drawable.icon_weather_level4, night, R.drawable.overcast_night),
        SkyconInfo("CLOUDY", "阴", R.drawable.icon_weather_level5, day, R.drawable.overcast),
        SkyconInfo("LIGHT_HAZE", "轻度雾霾", R.drawable.icon_weather_level6, day, R.drawable.fog),
        SkyconInfo("MODERATE_HAZE", "中度雾霾", R.drawable.icon_weather_level7, day, R.drawable.fog),
        SkyconInfo("HEAVY_HAZE", "重度雾霾", R.drawable.icon_weather_level8, day, R.drawable.fog),
        SkyconInfo("LIGHT_RAIN", "小雨", R.drawable.icon_weather_level9, day, R.drawable.rain_heavy),
        SkyconInfo("MODERATE_RAIN", "中雨", R.drawable.icon_weather_level10, day, R.drawable.rain_heavy),
        SkyconInfo("HEAVY_RAIN", "大雨", R.drawable.icon_weather_level11, day, R.drawable.rain_heavy),
        SkyconInfo("STORM_RAIN", "暴雨", R.drawable.icon_weather_level12, day, R.drawable.rain_heavy),
        SkyconInfo("FOG", "雾", R.drawable.icon_weather_level13, day, R.drawable.fog),
        SkyconInfo("LIGHT_SNOW", "小雪", R.drawable.icon_weather_level14, day, R.drawable.snow_heavy),
        SkyconInfo("MODERATE_SNOW", "中雪", R.drawable.icon_weather_level15, day, R.drawable.snow_heavy),
        SkyconInfo("HEAVY_SNOW", "大雪", R.drawable.icon_weather_level16, day, R.drawable.snow_heavy),
        SkyconInfo("STORM_SNOW", "暴雪", R.drawable.icon_weather_level17, day, R.drawable.snow_heavy),
        SkyconInfo("DUST", "浮尘", R.drawable.icon_weather_level18, day, R.drawable.fog),
        SkyconInfo("SAND", "沙尘", R.drawable.icon_weather_level19, day, R.drawable.fog)
    )
    /**
     * The fallback for any code or number not in the table.
     */
    private val unknown = SkyconInfo("", "未知", R.drawable.icon_weather_level9999, day, R.drawable.cloud)

    private val windDirections = arrayOf("北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风")
    private val airQualities = arrayOf("优", "良", "轻度污染", "中度污染", "重度污染", "严重污染")
    private val airQualityBackgrounds = intArrayOf(
        R.drawable.bg_quality_level1, R.drawable.bg_quality_level2, R.drawable.bg_quality_level3,
        R.drawable.bg_quality_level4, R.drawable.bg_quality_level5, R.drawable.bg_quality_level6
    )
    private val warningTypes = arrayOf(
        "台风", "暴雨", "暴雪", "寒潮", "大风", "沙尘暴", "高温", "干旱",
        "雷电", "冰雹", "霜冻", "大雾", "霾", "道路结冰", "森林火灾", "雷雨大风"
    )
    private val warningIcons = intArrayOf(
        R.drawable.icon_weather_warning_01, R.drawable.icon_weather_warning_02, R.drawable.icon_weather_warning_03,
        R.drawable.icon_weather_warning_04, R.drawable.icon_weather_warning_05, R.drawable.icon_weather_warning_06,
        R.drawable.icon_weather_warning_07, R.drawable.icon_weather_warning_08, R.drawable.icon_weather_warning_09,
        R.drawable.icon_weather_warning_10, R.drawable.icon_weather_warning_11, R.drawable.icon_weather_warning_12,
        R.drawable.icon_weather_warning_13, R.drawable.icon_weather_warning_14, R.drawable.icon_weather_warning_15,
        R.drawable.icon_weather_warning_16
    )
    private val warningLevels = arrayOf("蓝色", "黄色", "橙色", "红色")
    private val warningBackgrounds = intArrayOf(
        R.drawable.bg_warning_blue, R.drawable.bg_warning_yellow, R.drawable.bg_warning_orange, R.drawable.bg_warning_red
    )

    // ---- skycon codes

    fun getSkyconInfo(code: String?): SkyconInfo = skycons.firstOrNull { it.code == code } ?: unknown

    /**
     * Getters by code are lookups in the list; a null or unlisted code gives 未知.
     */
    fun getSkyconText(code: String?): String = getSkyconInfo(code).text

    @DrawableRes
    fun getIconRes(code: String?): Int = getSkyconInfo(code).iconRes

    /**
     * Same as the number overload below but keyed by code; Kotlin chooses between them by the
     * argument type.
     */
    fun setSkyconIcon(view: ImageView, code: String?) = view.setImageResource(getIconRes(code))

    /** The weather page's top: its background and the picture of the weather over it. */
    fun applySkycon(bg: ImageView, image: ImageView, code: String?) {
        // Both pictures come from one lookup, so background and image always belong to the same
        // skycon or both to unknown.
        val info = getSkyconInfo(code)
        bg.setImageResource(info.bgRes)
        image.setImageResource(info.imageRes)
    }

    // ---- skycon numbers

    private fun skyconOf(num: Int): SkyconInfo = skycons.getOrNull(num - 1) ?: unknown

    /**
     * Number lookups use getOrNull(num − 1), so 0, negatives and anything above 19 give the
     * unknown entry.
     */
    fun getSkyconName(num: Int): String = skyconOf(num).text

    /** The code of a skycon number, "" when unknown. */
    fun formatSkycon(num: Int): String = skyconOf(num).code

    @DrawableRes
    fun getSkyconIcon(num: Int): Int = skyconOf(num).iconRes

    fun setSkyconIcon(view: ImageView, num: Int) = view.setImageResource(getSkyconIcon(num))

    fun loadImage(view: ImageView, @DrawableRes res: Int) = view.setImageResource(res)

    // ---- wind and air quality

    fun getWindDesc(num: Int): String = windDirections.getOrElse(num - 1) { "" }

    /**
     * Out-of-range levels give an empty text: level 2 gives 良, level 0 or 7 gives "".
     */
    fun getAirQualityText(level: Int): String = airQualities.getOrElse(level - 1) { "" }

    /**
     * Clamped rather than defaulted: level 0 gives the level-1 background and level 9 the level-6
     * one.
     */
    @DrawableRes
    fun getAirQualityBackground(level: Int): Int = airQualityBackgrounds[(level - 1).coerceIn(0, 5)]

    // ---- warnings

    private fun warningType(code: String?) = code?.take(2)?.toIntOrNull() ?: 0

    /**
     * The level is characters 3–4 of the code: "0302" gives type 3 and level 2. A null, short or
     * non-numeric code gives 0.
     */
    private fun warningLevel(code: String?) = code?.drop(2)?.take(2)?.toIntOrNull() ?: 0

    /**
     * Type 0 or above 16 gives "". Worked example: "0302" is 暴雪, and "1704" gives "" for the type
     * but 红色 for the level.
     */
    fun getWarningType(code: String?): String = warningTypes.getOrElse(warningType(code) - 1) { "" }

    fun getWarningLevel(code: String?): String = warningLevels.getOrElse(warningLevel(code) - 1) { "" }

    /**
     * Clamped into 0..15, so an unparsable code still shows the first warning icon.
     */
    @DrawableRes
    fun getWarningIcon(code: String?): Int = warningIcons[(warningType(code) - 1).coerceIn(0, 15)]

    /**
     * Clamped into 0..3, so a code with no level part still shows the blue background.
     */
    @DrawableRes
    fun getWarningBackground(code: String?): Int = warningBackgrounds[(warningLevel(code) - 1).coerceIn(0, 3)]

    // ---- the other names callers use for the same lookups

    fun skyconDescription(code: String?) = getSkyconText(code)
    /**
     * Each name from here down forwards to one of the lookups above and adds no behaviour of its
     * own.
     */
    fun describe(code: String?) = getSkyconText(code)
    fun setIcon(view: ImageView, code: String?) = setSkyconIcon(view, code)
    fun getSkyconDesc(num: Int) = getSkyconName(num)
    fun skyconName(num: Int) = getSkyconName(num)
    fun getWeatherDesc(num: Int) = getSkyconName(num)
    fun format(num: Int) = formatSkycon(num)
    fun skyconIcon(num: Int) = getSkyconIcon(num)
    fun setSkyconIconByNum(view: ImageView, num: Int) = setSkyconIcon(view, num)
    fun windDescription(num: Int) = getWindDesc(num)
    fun windDirectionName(num: Int) = getWindDesc(num)
    fun getWindDirection(num: Int) = getWindDesc(num)
    fun getWeatherIconRes(num: Int) = getSkyconIcon(num)
    fun getAirQualityDesc(level: Int) = getAirQualityText(level)
    fun airQualityText(level: Int) = getAirQualityText(level)
    fun airQualityName(level: Int) = getAirQualityText(level)
    fun airQualityLevel(level: Int) = getAirQualityText(level)
    fun getAqiText(level: Int) = getAirQualityText(level)
    fun getAqiDesc(level: Int) = getAirQualityText(level)
    fun airQualityBackground(level: Int) = getAirQualityBackground(level)
}
