package server;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Stands in for the backend endpoints of the calendar tab: the year's public holidays (getYearHoliday, getHoliday),
 * the next festivals (latelyFestival), the day's horoscope (doAstroEveryDay, raw JSON), the driving restrictions
 * (getLimitCity, getLimitCityInfo) and today in history (todayInHistory). Everything is worked out from the request
 * and the lunar calendar (lunar-java): the holidays by the statutory rule (元旦 1 day, 春节 除夕 to 初三, 清明, 劳动节
 * 2 days, 端午, 中秋, 国庆节 3 days, each run on through the weekend days next to it).
 */
public final class CalendarEndpoints {
    private static final String[] WEEK = {"一", "二", "三", "四", "五", "六", "日"};
    private static final String[] SIGNS = {"白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座",
            "射手座", "摩羯座", "水瓶座", "双鱼座"};
    private static final String[] COLORS = {"红色", "橙色", "金色", "绿色", "青色", "蓝色", "紫色", "白色", "灰色"};
    private static final String[] MOODS = {"状态平稳，按部就班就好", "精力充沛，适合推进计划", "宜多听少说，静待时机",
            "人缘不错，合作顺利", "小有收获，注意劳逸结合"};
    /** The cities that restrict driving by plate number; a city's place in the list shifts its weekday rotation. */
    private static final String[] LIMIT_CITIES = {"北京", "天津", "成都", "杭州", "兰州", "贵阳", "长春", "哈尔滨"};

    private CalendarEndpoints() {
    }

    /** One public holiday of a year: its name, rest days and the day it is for. */
    private static final class Holiday {
        final String name;
        final LocalDate festival;
        final LocalDate start;
        final LocalDate end;

        Holiday(String name, LocalDate first, int days) {
            this.name = name;
            this.festival = first;
            LocalDate s = first;
            LocalDate e = first.plusDays(days - 1);
            while (weekend(s.minusDays(1))) s = s.minusDays(1);
            while (weekend(e.plusDays(1))) e = e.plusDays(1);
            this.start = s;
            this.end = e;
        }

        int dayCount() {
            return (int) ChronoUnit.DAYS.between(start, end) + 1;
        }
    }

    private static boolean weekend(LocalDate day) {
        return day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY;
    }

    private static LocalDate date(Solar solar) {
        return LocalDate.of(solar.getYear(), solar.getMonth(), solar.getDay());
    }

    private static LocalDate lunarDay(int year, int month, int day) {
        return date(Lunar.fromYmd(year, month, day).getSolar());
    }

    private static List<Holiday> holidays(int year) {
        List<Holiday> list = new ArrayList<>();
        list.add(new Holiday("元旦", LocalDate.of(year, 1, 1), 1));
        list.add(new Holiday("春节", lunarDay(year, 1, 1).minusDays(1), 4));
        LocalDate qingming = LocalDate.of(year, 4, 3);
        while (!"清明".equals(Solar.fromYmd(year, 4, qingming.getDayOfMonth()).getLunar().getJieQi())) {
            qingming = qingming.plusDays(1);
        }
        list.add(new Holiday("清明节", qingming, 1));
        list.add(new Holiday("劳动节", LocalDate.of(year, 5, 1), 2));
        list.add(new Holiday("端午节", lunarDay(year, 5, 5), 1));
        list.add(new Holiday("中秋节", lunarDay(year, 8, 15), 1));
        list.add(new Holiday("国庆节", LocalDate.of(year, 10, 1), 3));
        return list;
    }

    private static int number(StandInServer.Call call, String name) {
        String value = call.params.get(name);
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            throw new StandInServer.Refusal(400, name + "参数错误");
        }
    }

    private static String ymd(LocalDate day) {
        return day.toString();
    }

    private static String key(LocalDate day) {
        return day.getYear() + "-" + day.getMonthValue() + "-" + day.getDayOfMonth();
    }

    private static String md(LocalDate day) {
        return day.getMonthValue() + "月" + day.getDayOfMonth() + "日";
    }

    private static String week(LocalDate day) {
        return "周" + WEEK[day.getDayOfWeek().getValue() - 1];
    }

    /** The public holidays of the year asked for. */
    public static Object getYearHoliday(StandInServer.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Holiday h : holidays(number(call, "year"))) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("name", h.name);
            item.put("startDay", ymd(h.start));
            item.put("endDay", ymd(h.end));
            item.put("holiday", md(h.start) + "至" + md(h.end) + "放假，共" + h.dayCount() + "天");
            item.put("tip", h.name + md(h.festival) + "，" + week(h.festival));
            item.put("dayCount", h.dayCount());
            item.put("startDayWeek", week(h.start));
            list.add(item);
        }
        return Map.of("list", list);
    }

    /** The public holidays whose rest days touch the month asked for, the month before or the month after. */
    public static Object getHoliday(StandInServer.Call call) {
        LocalDate month = LocalDate.of(number(call, "year"), number(call, "month"), 1);
        LocalDate from = month.minusMonths(1);
        LocalDate to = month.plusMonths(2);
        List<Map<String, Object>> answer = new ArrayList<>();
        for (int year = from.getYear(); year <= to.getYear(); year++) {
            for (Holiday h : holidays(year)) {
                if (h.end.isBefore(from) || !h.start.isBefore(to)) continue;
                List<Map<String, Object>> days = new ArrayList<>();
                for (LocalDate d = h.start; !d.isAfter(h.end); d = d.plusDays(1)) {
                    days.add(Map.of("date", key(d), "status", 1));
                }
                answer.add(Map.of("festival", key(h.festival), "list", days));
            }
        }
        return answer;
    }

    /** The next festivals and solar terms from today, the nearest first. */
    public static Object latelyFestival(StandInServer.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (int i = 1; i <= 120 && list.size() < 3; i++) {
            LocalDate day = today.plusDays(i);
            Solar solar = Solar.fromYmd(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
            Lunar lunar = solar.getLunar();
            List<String> names = new ArrayList<>(solar.getFestivals());
            names.addAll(lunar.getFestivals());
            if (!lunar.getJieQi().isEmpty()) names.add(lunar.getJieQi());
            if (names.isEmpty()) continue;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("longTime", day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
            item.put("name", names.get(0));
            item.put("countDownDay", i);
            item.put("date", "农历" + lunar.getMonthInChinese() + "月" + lunar.getDayInChinese() + " " + week(day));
            list.add(item);
        }
        return Map.of("list", list);
    }

    /** A sign's fortune (horoscope 1 = 白羊座 ... 12) for the day, week or month (dayType) of date, as its own JSON. */
    public static Object doAstroEveryDay(StandInServer.Call call) {
        int sign = number(call, "horoscope");
        if (sign < 1 || sign > 12) throw new StandInServer.Refusal(400, "horoscope参数错误");
        String dayType = call.params.getOrDefault("dayType", "day");
        String date = call.params.getOrDefault("date", ymd(LocalDate.now()));
        Random random = new Random((dayType + sign + date).hashCode());
        Map<String, Object> points = new LinkedHashMap<>();
        for (String name : new String[] {"all", "love", "fortune", "career", "health"}) {
            points.put(name, String.valueOf(1 + random.nextInt(5)));
        }
        Map<String, Object> contents = new LinkedHashMap<>();
        contents.put("all", SIGNS[sign - 1] + date + "：" + MOODS[random.nextInt(MOODS.length)] + "。");
        contents.put("love", "感情" + MOODS[random.nextInt(MOODS.length)] + "。");
        contents.put("career", "事业" + MOODS[random.nextInt(MOODS.length)] + "。");
        contents.put("fortune", "财运" + MOODS[random.nextInt(MOODS.length)] + "。");
        Map<String, Object> period = new LinkedHashMap<>();
        period.put("points", points);
        period.put("friends", SIGNS[random.nextInt(12)]);
        period.put("numbers", String.valueOf(random.nextInt(10)));
        if ("week".equals(dayType)) {
            period.put("colors", COLORS[random.nextInt(COLORS.length)]);
            contents.put("love", Map.of("desc", contents.get("love")));
        } else if ("month".equals(dayType)) {
            period.put("direction", "正" + new String[] {"东", "南", "西", "北"}[random.nextInt(4)]);
            period.put("advantage", MOODS[random.nextInt(MOODS.length)]);
            period.put("faults", "注意作息，避免冲动消费");
            contents.put("love", Map.of("has_lover", contents.get("love"), "no_lover", "单身者" + MOODS[random.nextInt(5)]));
            contents.put("career", Map.of("employee", contents.get("career"), "student", "学习" + MOODS[random.nextInt(5)]));
        } else {
            dayType = "day";
            period.put("luckly_color", COLORS[random.nextInt(COLORS.length)]);
        }
        period.put("contents", contents);
        return new StandInServer.Raw(Map.of(dayType, period));
    }

    /** The cities with a driving restriction. */
    public static Object getLimitCity(StandInServer.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String city : LIMIT_CITIES) list.add(Map.of("name", city));
        return Map.of("list", list);
    }

    /**
     * A city's restricted plate end numbers from today on for a week: on workdays two end numbers by the weekday
     * (Monday 1 and 6 ... Friday 5 and 0, shifted by the city's place in the list), none at weekends.
     */
    public static Object getLimitCityInfo(StandInServer.Call call) {
        String city = call.params.getOrDefault("cityName", "");
        int shift = List.of(LIMIT_CITIES).indexOf(city);
        if (shift < 0) throw new StandInServer.Refusal(400, city + "暂无限行信息");
        List<Map<String, Object>> limits = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (int i = 0; i < 7; i++) {
            LocalDate day = today.plusDays(i);
            List<String> plates = new ArrayList<>();
            if (!weekend(day)) {
                int first = (day.getDayOfWeek().getValue() - 1 + shift) % 5 + 1;
                plates.add(String.valueOf(first));
                plates.add(String.valueOf((first + 5) % 10));
            }
            limits.add(Map.of("date", ymd(day), "plates", plates));
        }
        return Map.of("city", city, "limits", limits);
    }

    /**
     * The asked month and day (with or without a leading 0) in past years, newest first: the years it was a festival
     * or a solar term, else the recent years with their lunar day. date is the year.
     */
    public static Object todayInHistory(StandInServer.Call call) {
        int month = number(call, "month");
        int day = number(call, "day");
        List<Map<String, Object>> list = new ArrayList<>();
        int thisYear = LocalDate.now().getYear();
        for (int year = thisYear - 1; year >= 1901 && list.size() < 10; year--) {
            if (month == 2 && day == 29 && !LocalDate.of(year, 1, 1).isLeapYear()) continue;
            Lunar lunar = Solar.fromYmd(year, month, day).getLunar();
            List<String> names = new ArrayList<>(lunar.getSolar().getFestivals());
            names.addAll(lunar.getFestivals());
            if (!lunar.getJieQi().isEmpty()) names.add(lunar.getJieQi());
            if (names.isEmpty() && year < thisYear - 3) continue;
            String title = "农历" + lunar.getYearInGanZhi() + "年" + lunar.getMonthInChinese() + "月" + lunar.getDayInChinese()
                    + (names.isEmpty() ? "" : "，" + String.join("、", names));
            list.add(Map.of("date", String.valueOf(year), "title", title));
        }
        return list;
    }
}
