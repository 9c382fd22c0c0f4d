/*
 * Holds a list of days, each with its hours. Every field is private with a getter and setter
 * except select, which is public and also has isSelect() and setSelect(), so callers may use the
 * field or the accessors. Values screens set (maxTop, minTop, isLoaded, select) live beside the
 * fetched data in the same object, so they are included whenever it is serialized.
 */
package com.jallenia.base.data.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The daily details of a city's days (one day from server getDailyDetail each): Java, since the day's selection is
 * read as select, isSelect and isSelect().
 */
public class WeatherDailyBeanV2 implements Serializable {
    /**
     * Starts empty; the setter swaps the whole list rather than copying into it, so a reference to
     * the old list no longer matches.
     */
    public ArrayList<ItemWeatherDailyBeanV2> weatherDailyList = new ArrayList<>();

    public ArrayList<ItemWeatherDailyBeanV2> getWeatherDailyList() { return weatherDailyList; }
    public void setWeatherDailyList(ArrayList<ItemWeatherDailyBeanV2> list) { weatherDailyList = list; }

    /** One day in detail. */
    public static class ItemWeatherDailyBeanV2 implements Serializable {
        /**
         * Day skycon as a number, whereas WeatherHomeBean.RealTimeBean keeps a code string.
         */
        private int morningSkyconNum;
        /**
         * Temperatures are text here, unlike the int temperatures of
         * WeatherHomeBean.ItemDailyBean, so numeric use needs parsing and the empty default does
         * not parse as a number.
         */
        private String maxTemperature = "";
        private String minTemperature = "";
        /** Air quality grade 1 .. 6, and the AQI value as text. */
        private int airQuality;
        private String airQualityNum = "";
        /**
         * Wind range as ints, both 0 until set.
         */
        private int maxWind;
        private int minWind;
        /**
         * Direction as a number, like windDescNum of each hour.
         */
        private int windDescNum;
        /**
         * Humidity, pressure and visibility are kept as display text, empty until set.
         */
        private String humidity = "";
        /** UV grade text: 最弱, 弱, 中等, 强, 很强. */
        private String ultraviolet = "";
        private String pressure = "";
        private String visibility = "";
        /** HH:mm. */
        private String sunRise = "";
        private String sunSet = "";
        /** The day's hours. */
        private ArrayList<ItemFutureWeatherV2> futureWeatherList = new ArrayList<>();
        /** Chart bounds (set on the screens). */
        private int maxTop;
        /**
         * Pairs with maxTop; both stay 0 until a screen sets them.
         */
        private int minTop;
        /** Details fetched (set on the screens). */
        private boolean isLoaded;
        /** The day chosen on the screens; written as select, read as isSelect. */
        public boolean select;

        public int getMorningSkyconNum() { return morningSkyconNum; }
        public void setMorningSkyconNum(int n) { morningSkyconNum = n; }
        public String getMaxTemperature() { return maxTemperature; }
        public void setMaxTemperature(String t) { maxTemperature = t; }
        public String getMinTemperature() { return minTemperature; }
        public void setMinTemperature(String t) { minTemperature = t; }
        public int getAirQuality() { return airQuality; }
        public void setAirQuality(int q) { airQuality = q; }
        public String getAirQualityNum() { return airQualityNum; }
        public void setAirQualityNum(String n) { airQualityNum = n; }
        public int getMaxWind() { return maxWind; }
        public void setMaxWind(int w) { maxWind = w; }
        public int getMinWind() { return minWind; }
        public void setMinWind(int w) { minWind = w; }
        public int getWindDescNum() { return windDescNum; }
        public void setWindDescNum(int n) { windDescNum = n; }
        public String getHumidity() { return humidity; }
        public void setHumidity(String h) { humidity = h; }
        public String getUltraviolet() { return ultraviolet; }
        public void setUltraviolet(String u) { ultraviolet = u; }
        public String getPressure() { return pressure; }
        public void setPressure(String p) { pressure = p; }
        public String getVisibility() { return visibility; }
        public void setVisibility(String v) { visibility = v; }
        public String getSunRise() { return sunRise; }
        public void setSunRise(String s) { sunRise = s; }
        public String getSunSet() { return sunSet; }
        public void setSunSet(String s) { sunSet = s; }
        /**
         * Returns the live list, so adding to it changes this day.
         */
        public ArrayList<ItemFutureWeatherV2> getFutureWeatherList() { return futureWeatherList; }
        public void setFutureWeatherList(ArrayList<ItemFutureWeatherV2> list) { futureWeatherList = list; }
        public int getMaxTop() { return maxTop; }
        public void setMaxTop(int t) { maxTop = t; }
        public int getMinTop() { return minTop; }
        public void setMinTop(int t) { minTop = t; }
        /**
         * Kotlin reads this accessor pair as the property isLoaded.
         */
        public boolean isLoaded() { return isLoaded; }
        public void setLoaded(boolean loaded) { isLoaded = loaded; }
        /**
         * Reads the public field, so select = true and setSelect(true) have the same effect.
         */
        public boolean isSelect() { return select; }
        public void setSelect(boolean select) { this.select = select; }
    }

    /** One hour of a day. */
    public static class ItemFutureWeatherV2 implements Serializable {
        /**
         * Hourly temperature is text while the other hour values are ints.
         */
        private String temperature = "";
        private int windDescNum;
        /** Wind level. */
        private int windSpeed;
        private int airQuality;
        /**
         * Numeric skycon of the hour, like the day's morningSkyconNum.
         */
        private int skyconNum;

        public String getTemperature() { return temperature; }
        public void setTemperature(String t) { temperature = t; }
        public int getWindDescNum() { return windDescNum; }
        public void setWindDescNum(int n) { windDescNum = n; }
        public int getWindSpeed() { return windSpeed; }
        public void setWindSpeed(int s) { windSpeed = s; }
        public int getAirQuality() { return airQuality; }
        public void setAirQuality(int q) { airQuality = q; }
        public int getSkyconNum() { return skyconNum; }
        public void setSkyconNum(int n) { skyconNum = n; }
    }
}
