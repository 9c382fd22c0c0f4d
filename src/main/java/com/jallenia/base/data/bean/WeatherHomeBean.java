package com.jallenia.base.data.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The home weather of a city (server getHomeWeatherInfo): realtime weather, the daily list (index 0 yesterday, 1
 * today, 2 tomorrow...), sun and moon times, and the chart bounds the view model computes. Java: ItemDailyBean is read
 * both as MaxTemperature (field) and as maxTemperature (getter).
 */
public class WeatherHomeBean implements Serializable {
    /**
     * Non-null defaults, so a response without these still leaves an empty realtime block and
     * daily list.
     */
    public RealTimeBean realtimeData = new RealTimeBean();
    /**
     * Index 1 is today, so reading today needs at least two entries.
     */
    public ArrayList<ItemDailyBean> weatherDailyList = new ArrayList<>();
    /** Epoch milliseconds. */
    public long sunrise;
    /**
     * Times stay 0 when absent; 0 is a valid epoch time, so check before formatting.
     */
    public long sunset;
    public long moonrise;
    public long moonDown;
    /** Day length text, e.g. "12小时30分". */
    public String dayLen = "";
    /** Moon phase name. */
    public String phaseName = "";
    /**
     * Only these four fields have setters; the rest are read-only through getters.
     */
    public int maxTop;
    public int minTop;
    public int maxBottom;
    public int minBottom;

    public RealTimeBean getRealtimeData() { return realtimeData; }
    public ArrayList<ItemDailyBean> getWeatherDailyList() { return weatherDailyList; }
    public long getSunrise() { return sunrise; }
    public long getSunset() { return sunset; }
    public long getMoonrise() { return moonrise; }
    public long getMoonDown() { return moonDown; }
    public String getDayLen() { return dayLen; }
    public String getPhaseName() { return phaseName; }
    public int getMaxTop() { return maxTop; }
    public void setMaxTop(int maxTop) { this.maxTop = maxTop; }
    public int getMinTop() { return minTop; }
    public void setMinTop(int minTop) { this.minTop = minTop; }
    public int getMaxBottom() { return maxBottom; }
    public void setMaxBottom(int maxBottom) { this.maxBottom = maxBottom; }
    public int getMinBottom() { return minBottom; }
    public void setMinBottom(int minBottom) { this.minBottom = minBottom; }

    /** The weather now. */
    public static class RealTimeBean implements Serializable {
        /** Degrees Celsius as text. */
        public String temperature = "";
        /** Skycon code, e.g. CLEAR_DAY, LIGHT_RAIN. */
        public String skycon = "";
        /** Air quality grade 1 (优) .. 6 (严重污染). */
        public int aqiEnum;
        /**
         * An int here, while the daily detail bean keeps its AQI value as text.
         */
        public int aqi;
        /** Wind level. */
        public int windSpeed;
        /**
         * Text, unlike the direction numbers of the daily list.
         */
        public String windDirection = "";
        /** Relative humidity text, e.g. "65%". */
        public String humidity = "";
        /** Short title of an active weather warning; empty when there is none. */
        public String alertShortTitle = "";
        /** Precipitation notice for the next hours; empty when none. */
        public String skyconDescription = "";
        /**
         * Starts empty; each LifeInfoBean must stay Serializable for this bean to serialize.
         */
        public List<LifeInfoBean> lifeList = new ArrayList<>();

        public String getTemperature() { return temperature; }
        public String getSkycon() { return skycon; }
        public int getAqiEnum() { return aqiEnum; }
        public int getAqi() { return aqi; }
        public int getWindSpeed() { return windSpeed; }
        public String getWindDirection() { return windDirection; }
        public String getHumidity() { return humidity; }
        public String getAlertShortTitle() { return alertShortTitle; }
        public String getSkyconDescription() { return skyconDescription; }
        public List<LifeInfoBean> getLifeList() { return lifeList; }
    }

    /** One day of the daily list. */
    public static class ItemDailyBean implements Serializable {
        /** yyyy-MM-dd. */
        public String date = "";
        @SerializedName("maxTemperature")
        public int MaxTemperature;
        @SerializedName("minTemperature")
        public int MinTemperature;
        /** Skycon numbers of the day and the night. */
        @SerializedName("morningSkyconNum")
        public int MorningSkyconNum;
        @SerializedName("afternoonSkyconNum")
        public int AfternoonSkyconNum;
        /** Air quality grade 1 .. 6. */
        @SerializedName("airQuality")
        public int AirQuality;
        /** AQI value. */
        public int air;
        /** Wind direction number. */
        @SerializedName("windDescNum")
        public int WindDescNum;
        @SerializedName("maxWind")
        public int MaxWind;
        @SerializedName("minWind")
        public int MinWind;

        /**
         * The getters give Kotlin lower-case names over the capitalised fields.
         */
        public String getDate() { return date; }
        public int getMaxTemperature() { return MaxTemperature; }
        public int getMinTemperature() { return MinTemperature; }
        public int getMorningSkyconNum() { return MorningSkyconNum; }
        public int getAfternoonSkyconNum() { return AfternoonSkyconNum; }
        public int getAirQuality() { return AirQuality; }
        public int getAir() { return air; }
        public int getWindDescNum() { return WindDescNum; }
        public int getMaxWind() { return MaxWind; }
        public int getMinWind() { return MinWind; }
    }
}
