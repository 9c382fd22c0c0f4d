package server;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stands in for the backend endpoint of the auspicious-day finder (ShouldAvoidViewModel): searchYiJi. */
public final class AlmanacEndpoints {
    /** The finder's names that the almanac books write otherwise. */
    private static final Map<String, String> BOOK_NAMES = Map.of("结婚", "嫁娶", "合账", "合帐");

    private AlmanacEndpoints() {
    }

    /** The days from startDate to endDate (yyyy-MM-dd) whose 宜 (searchType yi) or 忌 (ji) list holds searchValue. */
    public static Object searchYiJi(StandInServer.Call call) {
        String value = call.params.getOrDefault("searchValue", "");
        String name = BOOK_NAMES.getOrDefault(value, value);
        boolean yi = !"ji".equals(call.params.get("searchType"));
        boolean weekendOnly = "1".equals(call.params.get("justLookWeekend"));
        LocalDate start;
        LocalDate end;
        try {
            start = LocalDate.parse(call.params.get("startDate"));
            end = LocalDate.parse(call.params.get("endDate"));
        } catch (RuntimeException e) {
            throw new StandInServer.Refusal(400, "日期格式不对");
        }
        if (name.isEmpty()) throw new StandInServer.Refusal(400, "searchValue不能为空");
        LocalDate today = LocalDate.now();
        List<Map<String, String>> days = new ArrayList<>();
        for (LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) {
            Lunar lunar = Solar.fromYmd(d.getYear(), d.getMonthValue(), d.getDayOfMonth()).getLunar();
            String week = lunar.getWeekInChinese();
            if (weekendOnly && !week.equals("六") && !week.equals("日")) continue;
            if (!(yi ? lunar.getDayYi() : lunar.getDayJi()).contains(name)) continue;
            long away = ChronoUnit.DAYS.between(today, d);
            Map<String, String> day = new LinkedHashMap<>();
            day.put("year", String.valueOf(d.getYear()));
            day.put("month", String.format("%02d", d.getMonthValue()));
            day.put("day", String.format("%02d", d.getDayOfMonth()));
            day.put("week", week);
            day.put("lunarMonth", lunar.getMonthInChinese() + "月");
            day.put("lunarDay", lunar.getDayInChinese());
            day.put("dayStr", away == 0 ? "今天" : away > 0 ? away + "天后" : -away + "天前");
            day.put("yearGanzhi", lunar.getYearInGanZhi());
            day.put("monthGanzhi", lunar.getMonthInGanZhi());
            day.put("dayGanzhi", lunar.getDayInGanZhi());
            day.put("shengxiao", lunar.getYearShengXiao());
            day.put("zhishen", lunar.getDayTianShen());
            day.put("jcshiershen", lunar.getZhiXing());
            day.put("xingsu", lunar.getXiu() + lunar.getZheng() + lunar.getAnimal());
            days.add(day);
        }
        return Map.of("list", days);
    }
}
