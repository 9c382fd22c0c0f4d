package server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Stands in for the backend's sign pairing (doAstroPair) and year fortune (doAstroLiuNian), both answered as their own
 * JSON, and the morning/night clock-in (checkClockIn, receiveClockInPoint). Clock-in periods as the screen names them: morning
 * 06:00-09:00 (补卡 until 20:00), night 20:00-23:00 (补卡 until 06:00); each account (its token, else its address) claims a slot once a day.
 */
public final class HoroscopeEndpoints {
    private static final String[] SIGNS = {"白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座",
            "射手座", "摩羯座", "水瓶座", "双鱼座"};
    /** The element of each sign: fire, earth, air, water in turn. */
    private static final String[] ELEMENTS = {"火", "土", "风", "水"};
    private static final Set<String> CLAIMED = new HashSet<>();

    private HoroscopeEndpoints() {
    }

    private static int sign(StandInServer.Call call, String name) {
        try {
            int n = Integer.parseInt(call.params.get(name).trim());
            if (n >= 1 && n <= 12) return n - 1;
        } catch (RuntimeException ignored) {
        }
        throw new StandInServer.Refusal(400, name + "参数错误");
    }

    /** Scores by the elements: same element 9, fire-air or earth-water 8, otherwise 5 or 6; each score 0-10. */
    public static Object doAstroPair(StandInServer.Call call) {
        int a = sign(call, "horoscope1");
        int b = sign(call, "horoscope2");
        int ea = a % 4;
        int eb = b % 4;
        double base = ea == eb ? 9 : (ea + eb == 2 || ea + eb == 4) ? 8 : 5 + (a + b) % 2;
        Map<String, Object> exponent = new LinkedHashMap<>();
        exponent.put("love", String.valueOf(base));
        exponent.put("auo", String.valueOf(Math.min(10, base + 0.5)));
        exponent.put("wed", String.valueOf(base - 0.5));
        exponent.put("kinship", String.valueOf(Math.max(0, base - 1)));
        String pair = SIGNS[a] + "与" + SIGNS[b];
        String mood = base >= 8 ? "志趣相投，默契自然" : "性格互补，需要多些包容";
        Map<String, Object> doc = new LinkedHashMap<>();
        doc.put("love", pair + "（" + ELEMENTS[ea] + "象与" + ELEMENTS[eb] + "象）：" + mood + "。");
        doc.put("star", pair + "常被看作" + (base >= 8 ? "天生一对" : "欢喜冤家") + "。");
        doc.put("message", "真诚沟通，" + mood + "。");
        Map<String, Object> way = new LinkedHashMap<>();
        way.put("honey", "多说一句“我在”，胜过千言万语。");
        way.put("fashion", ELEMENTS[eb] + "象星座偏爱" + new String[] {"热情明快", "沉稳大方", "轻松灵动", "温柔细腻"}[eb] + "的样子。");
        way.put("dress", "选" + new String[] {"红色", "大地色", "浅蓝色", "白色"}[eb] + "的衣着更讨" + SIGNS[b] + "喜欢。");
        return new StandInServer.Raw(Map.of("exponent", exponent, "pair_doc", doc, "secret_way", way));
    }

    /** The year's fortune of the one born on birthday (yyyy-MM-dd), the same for the same birthday and year. */
    public static Object doAstroLiuNian(StandInServer.Call call) {
        String birthday = call.params.get("birthday");
        if (birthday == null || birthday.isEmpty()) throw new StandInServer.Refusal(400, "birthday参数错误");
        Random random = new Random((birthday + LocalDate.now().getYear()).hashCode());
        Map<String, Object> point = new LinkedHashMap<>();
        for (String name : new String[] {"all", "love", "money", "work"}) point.put(name, String.valueOf(1 + random.nextInt(5)));
        String[] parts = {"稳中有进", "贵人相助", "宜守不宜攻", "多有收获"};
        Map<String, Object> content = new LinkedHashMap<>();
        for (String name : new String[] {"all", "love", "work", "school", "money"}) {
            content.put(name, "今年" + parts[random.nextInt(parts.length)] + "。");
        }
        Map<String, Object> luck = new LinkedHashMap<>();
        luck.put("all", Map.of("month", (1 + random.nextInt(12)) + "月"));
        luck.put("advice", Map.of("color", new String[] {"红色", "金色", "绿色", "蓝色"}[random.nextInt(4)]));
        luck.put("content", content);
        return new StandInServer.Raw(Map.of("point", point, "luck", luck));
    }

    private static String who(StandInServer.Call call) {
        return call.token != null ? call.token : call.remote;
    }

    /** The slot of the day's period (access 1 while it can be claimed), else the seconds until the next one opens. */
    public static Object checkClockIn(StandInServer.Call call) {
        return clockIn(who(call), LocalDateTime.now());
    }

    static Map<String, Object> clockIn(String who, LocalDateTime now) {
        LocalTime time = now.toLocalTime();
        // the periods the clock-in screen names: morning 06:00-09:00 (补卡 until 20:00, type 1), night 20:00-23:00
        // (补卡 until 06:00, type 2); once claimed, the countdown runs to the other period
        int type = !time.isBefore(LocalTime.of(6, 0)) && time.isBefore(LocalTime.of(20, 0)) ? 1 : 2;
        int overtime = type == 1 ? (time.isBefore(LocalTime.of(9, 0)) ? 0 : 1)
                : (!time.isBefore(LocalTime.of(20, 0)) && time.isBefore(LocalTime.of(23, 0)) ? 0 : 1);
        LocalDate day = time.isBefore(LocalTime.of(6, 0)) ? now.toLocalDate().minusDays(1) : now.toLocalDate();
        LocalDateTime ends = type == 1 ? day.atTime(20, 0) : day.plusDays(1).atTime(6, 0);
        boolean open = !CLAIMED.contains(who + day + type);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("access", open ? 1 : 0);
        info.put("currentClockInType", type);
        info.put("isOvertime", open ? overtime : 0);
        info.put("timeSlot", open ? 0 : (int) ChronoUnit.SECONDS.between(now, ends));
        info.put("day", day.toString());
        return info;
    }

    /** Claims the slot due now; refused when none is open or it was claimed already. */
    public static Object receiveClockInPoint(StandInServer.Call call) {
        return claim(who(call), LocalDateTime.now());
    }

    static Object claim(String who, LocalDateTime now) {
        Map<String, Object> info = clockIn(who, now);
        if (!Integer.valueOf(1).equals(info.get("access"))) throw new StandInServer.Refusal(201, "未到打卡时间");
        CLAIMED.add(who + info.remove("day") + info.get("currentClockInType"));
        return Map.of("point", 10);
    }
}
