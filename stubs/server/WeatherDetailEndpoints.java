package server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the backend endpoints of the weather detail screens: the 40-day forecast (getFortyWeather), a life
 * index in detail (lifeIndexDetail) and the weather warnings of a city (getWeatherWarning). The days are
 * {@link WeatherEndpoints.Day}s, so these screens agree with the home weather.
 */
public final class WeatherDetailEndpoints {
    private static final List<String> LIFE_TYPES =
            Arrays.asList("dressing", "umbrella", "uv", "flu", "airing", "travel", "morningSport", "fishing");
    private static final String[] SKYCON_TEXT = {"晴", "晴", "多云", "多云", "阴", "轻度雾霾", "中度雾霾", "重度雾霾", "小雨",
            "中雨", "大雨", "暴雨", "雾", "小雪", "中雪", "大雪", "暴雪", "浮尘", "沙尘"};
    private static final Map<String, String> ALERT_TYPES = Map.of("02", "暴雨", "04", "寒潮", "05", "大风", "07", "高温");

    private WeatherDetailEndpoints() {
    }

    /** 40 days from today: a/b morning/afternoon skycon code, c/d high/low, date "M月d日". */
    public static Object getFortyWeather(StandInServer.Call call) {
        WeatherEndpoints.Place place = new WeatherEndpoints.Place(call);
        LocalDate today = WeatherEndpoints.today();
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            WeatherEndpoints.Day d = new WeatherEndpoints.Day(place, today.plusDays(i));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("a", WeatherEndpoints.SKYCONS[d.morningSkycon - 1]);
            item.put("b", WeatherEndpoints.SKYCONS[d.afternoonSkycon - 1]);
            item.put("c", d.max);
            item.put("d", d.min);
            item.put("date", d.date.getMonthValue() + "月" + d.date.getDayOfMonth() + "日");
            list.add(item);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("list", list);
        return m;
    }

    /** One life index of today; the temperature indexes also compare yesterday with today; indexList the others. */
    public static Object lifeIndexDetail(StandInServer.Call call) {
        WeatherEndpoints.Place place = new WeatherEndpoints.Place(call);
        int type = LIFE_TYPES.indexOf(call.params.getOrDefault("lifeIndexType", ""));
        if (type < 0) throw new StandInServer.Refusal(400, "lifeIndexType参数错误");
        LocalDate today = WeatherEndpoints.today();
        WeatherEndpoints.Day t = new WeatherEndpoints.Day(place, today);
        WeatherEndpoints.Day y = new WeatherEndpoints.Day(place, today.minusDays(1));
        String brief = WeatherEndpoints.lifeBrief(type, t);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("cityName", "");
        m.put("title", WeatherEndpoints.LIFE[type] + "指数");
        m.put("brief", brief);
        m.put("detail", "今天" + SKYCON_TEXT[t.morningSkycon - 1] + "，" + t.min + "~" + t.max + "°，"
                + WeatherEndpoints.LIFE[type] + brief + "。");
        m.put("tips", "昨天" + WeatherEndpoints.LIFE[type] + WeatherEndpoints.lifeBrief(type, y) + "，今天" + brief + "。");
        boolean temperature = type == 0 || type == 3;
        m.put("showYtWeather", temperature ? 1 : 0);
        if (temperature) {
            m.put("ySkycon", WeatherEndpoints.SKYCONS[y.morningSkycon - 1]);
            m.put("ySkyconDesc", SKYCON_TEXT[y.morningSkycon - 1]);
            m.put("yTemp", y.min + "~" + y.max + "°");
            m.put("tSkycon", WeatherEndpoints.SKYCONS[t.morningSkycon - 1]);
            m.put("tSkyconDesc", SKYCON_TEXT[t.morningSkycon - 1]);
            m.put("tTemp", t.min + "~" + t.max + "°");
        }
        List<Map<String, Object>> others = new ArrayList<>();
        for (int i = 0; i < WeatherEndpoints.LIFE.length; i++) {
            if (i == type) continue;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("name", WeatherEndpoints.LIFE[i]);
            item.put("brief", WeatherEndpoints.lifeBrief(i, t));
            others.add(item);
        }
        m.put("indexList", others);
        return m;
    }

    /**
     * Today's warnings (code = type then level, two digits each): 高温 (07) from 35° (yellow, orange from 37, red
     * from 40), 寒潮 (04) from -15° down, 暴雨 (02) on heavy rain, 大风 (05) from wind level 4; none on a mild day.
     */
    public static Object getWeatherWarning(StandInServer.Call call) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("list", warnings(new WeatherEndpoints.Day(new WeatherEndpoints.Place(call), WeatherEndpoints.today())));
        return m;
    }

    /** The warnings of a place's day; the home page's notice (alertShortTitle) names the first, "" when none. */
    static List<Map<String, Object>> warnings(WeatherEndpoints.Day d) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (d.max >= 35) {
            list.add(warning(7, d.max >= 40 ? 4 : d.max >= 37 ? 3 : 2, "预计今天最高气温" + d.max + "°，请注意防暑降温。"));
        }
        if (d.min <= -15) {
            list.add(warning(4, 1, "预计今天最低气温" + d.min + "°，请注意防寒保暖。"));
        }
        if (d.morningSkycon == 11 || d.morningSkycon == 12 || d.afternoonSkycon == 11 || d.afternoonSkycon == 12) {
            list.add(warning(2, 1, "预计今天有大到暴雨，请注意防范。"));
        }
        if (d.maxWind >= 4) {
            list.add(warning(5, 1, "预计今天风力" + d.maxWind + "级，请注意防风。"));
        }
        return list;
    }

    static String alertShortTitle(WeatherEndpoints.Day d) {
        List<Map<String, Object>> list = warnings(d);
        return list.isEmpty() ? "" : ALERT_TYPES.get(((String) list.get(0).get("code")).substring(0, 2)) + "预警";
    }

    private static Map<String, Object> warning(int type, int level, String description) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("code", String.format("%02d%02d", type, level));
        item.put("description", description);
        return item;
    }
}
