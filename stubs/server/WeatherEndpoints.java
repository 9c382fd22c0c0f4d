package server;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the backend's weather endpoints (WeatherViewModel, EditCityViewModel, WeatherDetail view models):
 * getHomeWeatherInfo, getFortyDayTrend, getDailyDetail, todaySkycon and the speech synthesis text2audio.
 *
 * The weather is made up but derived from the place and the date only, so every screen and every call agrees: a
 * temperature from the latitude and the season, varied per day and place by a hash; skycon, wind and air quality
 * from the same hash. Skycon numbers are 1-based indexes into {@link #SKYCONS}; air quality grades run 1 (优) to 6;
 * wind directions 1 (北) to 8 (西北) clockwise.
 */
public final class WeatherEndpoints {
    static final String[] SKYCONS = {"CLEAR_DAY", "CLEAR_NIGHT", "PARTLY_CLOUDY_DAY", "PARTLY_CLOUDY_NIGHT", "CLOUDY",
            "LIGHT_HAZE", "MODERATE_HAZE", "HEAVY_HAZE", "LIGHT_RAIN", "MODERATE_RAIN", "HEAVY_RAIN", "STORM_RAIN", "FOG",
            "LIGHT_SNOW", "MODERATE_SNOW", "HEAVY_SNOW", "STORM_SNOW", "DUST", "SAND"};
    private static final String[] DIRECTIONS = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};
    private static final String[] UV = {"最弱", "弱", "中等", "强", "很强"};
    static final String[] LIFE = {"穿衣", "带伞", "紫外线", "感冒", "晾晒", "旅游", "晨练", "钓鱼"};
    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");

    private WeatherEndpoints() {
    }

    /** One day of one place. */
    static final class Day {
        final LocalDate date;
        final int max;
        final int min;
        final int morningSkycon;
        final int afternoonSkycon;
        final int airQuality;
        final int aqi;
        final int windDesc;
        final int minWind;
        final int maxWind;
        final int humidity;

        Day(Place place, LocalDate date) {
            this.date = date;
            double mean = 28 - 0.75 * (place.lat - 18);
            double amplitude = 4 + 0.45 * (place.lat - 18);
            double season = -Math.cos(2 * Math.PI * (date.getDayOfYear() - 15) / 365.0);
            long h = hash(place.id, date.toEpochDay());
            int noise = (int) (h % 7) - 3;
            double middle = mean + amplitude * season + noise;
            max = (int) Math.round(middle + 4 + (h >> 4) % 3);
            min = (int) Math.round(middle - 4 - (h >> 6) % 3);
            int cold = middle < 1 ? 13 : 0; // below freezing, precipitation falls as snow
            morningSkycon = skycon(h >> 8, cold);
            afternoonSkycon = skycon(h >> 12, cold);
            aqi = 20 + (int) ((h >> 16) % 160);
            airQuality = aqi <= 50 ? 1 : aqi <= 100 ? 2 : aqi <= 150 ? 3 : 4;
            windDesc = 1 + (int) ((h >> 20) % 8);
            minWind = (int) ((h >> 24) % 3);
            maxWind = minWind + (int) ((h >> 26) % 3);
            humidity = 30 + (int) ((h >> 28) % 60);
        }

        /** Mostly clear or cloudy; one day in four rain (or snow), now and then haze or fog. */
        private static int skycon(long h, int cold) {
            int r = (int) (h % 16);
            if (r < 5) return 1;
            if (r < 8) return 3;
            if (r < 11) return 5;
            if (r < 12) return 6;
            if (r < 13) return 13;
            return (r == 15 ? 10 : 9) + (cold > 0 ? 5 : 0);
        }

        boolean rainy() {
            return morningSkycon >= 9 && morningSkycon <= 12 || afternoonSkycon >= 9 && afternoonSkycon <= 12
                    || morningSkycon >= 14 && morningSkycon <= 17 || afternoonSkycon >= 14 && afternoonSkycon <= 17;
        }
    }

    /** The place a call asks about: cityId, lon, lat. */
    static final class Place {
        final int id;
        final double lon;
        final double lat;

        Place(StandInServer.Call call) {
            try {
                id = Integer.parseInt(call.params.getOrDefault("cityId", ""));
                lon = Double.parseDouble(call.params.getOrDefault("lon", ""));
                lat = Double.parseDouble(call.params.getOrDefault("lat", ""));
            } catch (NumberFormatException e) {
                throw new StandInServer.Refusal(400, "城市参数错误");
            }
        }
    }

    static long hash(long a, long b) {
        long h = a * 0x9E3779B97F4A7C15L + b * 0xC2B2AE3D27D4EB4FL;
        h ^= h >>> 29;
        h *= 0xBF58476D1CE4E5B9L;
        h ^= h >>> 32;
        return h & Long.MAX_VALUE;
    }

    static LocalDate today() {
        return LocalDate.now(ZONE);
    }

    private static long epochMillis(LocalDate date, double hours) {
        return date.atStartOfDay(ZONE).toInstant().toEpochMilli() + Math.round(hours * 3600_000);
    }

    /** Sunrise and sunset in hours of the local (UTC+8) day, from the latitude, longitude and the date. */
    private static double[] sun(Place place, LocalDate date) {
        double decl = -23.44 * Math.cos(2 * Math.PI * (date.getDayOfYear() + 10) / 365.0);
        double cosH = -Math.tan(Math.toRadians(place.lat)) * Math.tan(Math.toRadians(decl));
        double half = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cosH)))) / 15;
        double noon = 12 + (120 - place.lon) / 15;
        return new double[] {noon - half, noon + half};
    }

    private static String hhmm(double hours) {
        int minutes = (int) Math.round(hours * 60);
        return String.format("%02d:%02d", minutes / 60, minutes % 60);
    }

    /** Today's skycon number and temperatures (saved-city list). */
    public static Object todaySkycon(StandInServer.Call call) {
        Day day = new Day(new Place(call), today());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("skyconNum", day.morningSkycon);
        m.put("maxTemperature", day.max);
        m.put("minTemperature", day.min);
        return m;
    }

    /** Realtime weather, 16 days from yesterday, sun and moon, life indexes. */
    public static Object getHomeWeatherInfo(StandInServer.Call call) {
        Place place = new Place(call);
        LocalDate today = today();
        Day now = new Day(place, today);
        int hour = java.time.LocalTime.now(ZONE).getHour();
        Map<String, Object> realtime = new LinkedHashMap<>();
        realtime.put("temperature", String.valueOf(now.min + (now.max - now.min) * (12 - Math.abs(14 - hour)) / 12));
        String skycon = SKYCONS[now.morningSkycon - 1];
        if (hour < 6 || hour >= 19) skycon = skycon.replace("_DAY", "_NIGHT");
        realtime.put("skycon", skycon);
        realtime.put("aqiEnum", now.airQuality);
        realtime.put("aqi", now.aqi);
        realtime.put("windSpeed", now.maxWind);
        realtime.put("windDirection", DIRECTIONS[now.windDesc - 1]);
        realtime.put("humidity", now.humidity + "%");
        realtime.put("alertShortTitle", WeatherDetailEndpoints.alertShortTitle(now));
        realtime.put("skyconDescription", now.rainy() ? "未来两小时有降水" : "");
        List<Map<String, Object>> life = new ArrayList<>();
        for (int i = 0; i < LIFE.length; i++) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("name", LIFE[i]);
            item.put("brief", lifeBrief(i, now));
            item.put("isWebPage", false);
            life.add(item);
        }
        realtime.put("lifeList", life);

        List<Map<String, Object>> daily = new ArrayList<>();
        for (int i = -1; i < 15; i++) {
            Day d = new Day(place, today.plusDays(i));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("date", d.date.toString());
            item.put("maxTemperature", d.max);
            item.put("minTemperature", d.min);
            item.put("morningSkyconNum", d.morningSkycon);
            item.put("afternoonSkyconNum", d.afternoonSkycon);
            item.put("airQuality", d.airQuality);
            item.put("air", d.aqi);
            item.put("windDescNum", d.windDesc);
            item.put("maxWind", d.maxWind);
            item.put("minWind", d.minWind);
            daily.add(item);
        }
        double[] sun = sun(place, today);
        // the moon rises about 50 minutes later each day of the synodic month, new moon 2000-01-06
        double age = ((today.toEpochDay() - LocalDate.of(2000, 1, 6).toEpochDay()) % 29.530588 + 29.530588) % 29.530588;
        double moonrise = (sun[0] + age * 24 / 29.530588) % 24;
        Map<String, Object> home = new LinkedHashMap<>();
        home.put("realtimeData", realtime);
        home.put("weatherDailyList", daily);
        home.put("sunrise", epochMillis(today, sun[0]));
        home.put("sunset", epochMillis(today, sun[1]));
        home.put("moonrise", epochMillis(today, moonrise));
        home.put("moonDown", epochMillis(today, moonrise + 12.4));
        int length = (int) Math.round((sun[1] - sun[0]) * 60);
        home.put("dayLen", length / 60 + "小时" + length % 60 + "分");
        String[] phases = {"新月", "蛾眉月", "上弦月", "盈凸月", "满月", "亏凸月", "下弦月", "残月"};
        home.put("phaseName", phases[(int) Math.round(age / 29.530588 * 8) % 8]);
        return home;
    }

    static String lifeBrief(int index, Day day) {
        switch (index) {
            case 0: return day.max >= 28 ? "炎热" : day.max >= 20 ? "舒适" : day.max >= 10 ? "较冷" : "寒冷";
            case 1: return day.rainy() ? "带伞" : "不带伞";
            case 2: return UV[Math.max(0, Math.min(4, day.max / 8))];
            case 3: return day.max - day.min >= 10 ? "易发" : "少发";
            case 4: return day.rainy() ? "不宜" : "适宜";
            case 5: return day.rainy() ? "较不宜" : "适宜";
            case 6: return day.aqi > 100 ? "不宜" : "适宜";
            default: return day.maxWind >= 4 ? "不宜" : "较适宜";
        }
    }

    /** The next 40 days: days that turn colder / warmer (3 degrees or more), rainy days, mean temperature. */
    public static Object getFortyDayTrend(StandInServer.Call call) {
        Place place = new Place(call);
        LocalDate today = today();
        int drop = 0, up = 0, rain = 0, sum = 0;
        Day previous = new Day(place, today.minusDays(1));
        for (int i = 0; i < 40; i++) {
            Day d = new Day(place, today.plusDays(i));
            if (d.max - previous.max <= -3) drop++;
            if (d.max - previous.max >= 3) up++;
            if (d.rainy()) rain++;
            sum += (d.max + d.min) / 2;
            previous = d;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("dropTempDay", drop);
        m.put("upTempDay", up);
        m.put("rainDay", rain);
        m.put("avgTemp", Math.round(sum / 40.0));
        return m;
    }

    /** One day in detail with its 24 hours; daily is the day's index in the home list plus one (2 = today). */
    public static Object getDailyDetail(StandInServer.Call call) {
        Place place = new Place(call);
        int daily;
        try {
            daily = Integer.parseInt(call.params.getOrDefault("daily", ""));
        } catch (NumberFormatException e) {
            throw new StandInServer.Refusal(400, "daily参数错误");
        }
        LocalDate date = today().plusDays(daily - 2);
        Day d = new Day(place, date);
        double[] sun = sun(place, date);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("morningSkyconNum", d.morningSkycon);
        m.put("maxTemperature", String.valueOf(d.max));
        m.put("minTemperature", String.valueOf(d.min));
        m.put("airQuality", d.airQuality);
        m.put("airQualityNum", String.valueOf(d.aqi));
        m.put("maxWind", d.maxWind);
        m.put("minWind", d.minWind);
        m.put("windDescNum", d.windDesc);
        m.put("humidity", String.valueOf(d.humidity));
        m.put("ultraviolet", UV[Math.max(0, Math.min(4, d.max / 8))]);
        m.put("pressure", String.valueOf(1013 - (int) (hash(place.id, date.toEpochDay()) % 20)));
        m.put("visibility", String.valueOf(d.rainy() ? 8 : 20));
        m.put("sunRise", hhmm(sun[0]));
        m.put("sunSet", hhmm(sun[1]));
        List<Map<String, Object>> hours = new ArrayList<>();
        for (int h = 0; h < 24; h++) {
            // coldest at 5 o'clock, warmest at 14
            double x = h < 5 ? 1 - (h + 10) / 15.0 : h <= 14 ? (h - 5) / 9.0 : 1 - (h - 14) / 15.0;
            Map<String, Object> hour = new LinkedHashMap<>();
            hour.put("temperature", String.valueOf(Math.round(d.min + (d.max - d.min) * (1 - Math.cos(Math.PI * x)) / 2)));
            hour.put("windDescNum", d.windDesc);
            hour.put("windSpeed", h < 12 ? d.minWind : d.maxWind);
            hour.put("airQuality", d.airQuality);
            hour.put("skyconNum", h < 12 ? d.morningSkycon : d.afternoonSkycon);
            hours.add(hour);
        }
        m.put("futureWeatherList", hours);
        return m;
    }

    /**
     * Speech for the text as a data URL of an MP3: silent MPEG-1 layer III frames (128 kbit/s, 44.1 kHz, 26 ms each),
     * one per character of the text.
     */
    public static Object text2audio(StandInServer.Call call) {
        String text = call.params.get("text");
        if (text == null || text.isBlank()) throw new StandInServer.Refusal(400, "text不能为空");
        int frame = 417;
        byte[] mp3 = new byte[frame * text.length()];
        for (int i = 0; i < mp3.length; i += frame) {
            mp3[i] = (byte) 0xFF;
            mp3[i + 1] = (byte) 0xFB;
            mp3[i + 2] = (byte) 0x90;
            mp3[i + 3] = (byte) 0x64;
        }
        return "data:audio/mp3;base64," + Base64.getEncoder().encodeToString(mp3);
    }
}
