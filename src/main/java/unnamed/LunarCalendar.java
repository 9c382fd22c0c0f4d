package unnamed;

import com.nlf.calendar.Fu;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarTime;
import com.nlf.calendar.ShuJiu;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The lunar calendar of one moment (day and two-hour slot), read through lunar-java's {@link Lunar}. The app reads it
 * under several names (method and property forms); each name below gives one lunar-java value.
 */
public class LunarCalendar {
    private final Lunar lunar;

    /**
     * The current moment.
     */
    public LunarCalendar() {
        this(new Date());
    }

    /** The moment read in the default time zone (lunar-java's own Lunar(Date) reads it in China's). */
    public LunarCalendar(Date date) {
        this(lunarOf(date));
    }

    private LunarCalendar(Lunar lunar) {
        this.lunar = lunar;
    }

    private static Lunar lunarOf(Date date) {
        // The fields are read in the default time zone, not China's.
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Fully qualified because the simple name Solar is this package's own wrapper.
        // Calendar.MONTH counts from 0, so March gives 2, and the +1 makes it the 3 that
        // fromYmdHms expects.
        return com.nlf.calendar.Solar.fromYmdHms(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
                c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE),
                c.get(Calendar.SECOND)).getLunar();
    }

    public static LunarCalendar fromDate(Date date) {
        return new LunarCalendar(date);
    }

    /** The day {@code days} days later (earlier when negative). */
    public LunarCalendar shiftDays(int days) {
        // Counts solar days, so it crosses lunar month and year boundaries.
        return new LunarCalendar(lunar.next(days));
    }

    // ---- the solar day

    public Solar getSolar() {
        // Wraps lunar-java's solar day in this package's Solar, a new object on every call.
        return new Solar(lunar.getSolar());
    }

    public Solar solar() {
        return getSolar();
    }

    /** The week of the day: its solar day, whose calendar() gives the week of the year. */
    public Solar weekInfo() {
        return getSolar();
    }

    // ---- lunar year, month and day

    public int getYear() {
        // The lunar year turns at the Spring Festival, so a January date before it belongs to the
        // previous year.
        return lunar.getYear();
    }

    /** The lunar month, negative for a leap month. */
    public int getMonth() {
        return lunar.getMonth();
    }

    public int getDay() {
        return lunar.getDay();
    }

    /** The weekday, 0 for Sunday to 6 for Saturday. */
    public int getWeek() {
        return lunar.getWeek();
    }

    public int lunarYear() {
        return lunar.getYear();
    }

    /** The lunar month in Chinese without 月: 正, 二 ... 冬, 腊 (闰 before a leap month). */
    public String monthName() {
        return lunar.getMonthInChinese();
    }

    public String lunarMonth() {
        return monthName();
    }

    public String lunarMonthName() {
        return monthName();
    }

    public String getMonthText() {
        return monthName();
    }

    /** The lunar day in Chinese: 初一 ... 三十. */
    public String dayName() {
        return lunar.getDayInChinese();
    }

    public String lunarDay() {
        return dayName();
    }

    public String getDayText() {
        return dayName();
    }

    /** The weekday in Chinese: 日, 一 ... 六. */
    public String weekName() {
        return lunar.getWeekInChinese();
    }

    public String weekdayName() {
        return weekName();
    }

    public String getWeekName() {
        return weekName();
    }

    // ---- stems and branches, zodiac

    public String ganzhi() {
        // The same value as yearNumber() and getYearNum().
        return lunar.getYearInGanZhi();
    }

    public String yearNumber() {
        return lunar.getYearInGanZhi();
    }

    public String getYearNum() {
        return yearNumber();
    }

    public String monthNumber() {
        return lunar.getMonthInGanZhi();
    }

    public String getMonthNum() {
        return monthNumber();
    }

    public String dayNumber() {
        return lunar.getDayInGanZhi();
    }

    public String getDayNum() {
        return dayNumber();
    }

    public String shengxiao() {
        return lunar.getYearShengXiao();
    }

    public String zodiac() {
        return shengxiao();
    }

    public String getZodiac() {
        return shengxiao();
    }

    // ---- festivals and terms

    /** The lunar festivals of the day (春节, 中秋节...), empty on other days. */
    public List<String> festivalsLunar() {
        // The list comes straight from lunar-java.
        return lunar.getFestivals();
    }

    /** The solar term that starts on this day, or an empty text. */
    public String getJieQi() {
        return lunar.getJieQi();
    }

    /** The nine-day period of the winter (一九 ... 九九) this day is in, or null. */
    public Period festivalInfo() {
        ShuJiu shuJiu = lunar.getShuJiu();
        // Null outside the 81 days counted from the winter solstice.
        return shuJiu == null ? null : new Period(shuJiu.getName(), shuJiu.getIndex());
    }

    /** The dog-days period of the summer (初伏, 中伏, 末伏) this day is in, or null. */
    public Period solarTerm() {
        Fu fu = lunar.getFu();
        // Null outside the dog days.
        return fu == null ? null : new Period(fu.getName(), fu.getIndex());
    }

    // ---- the day's almanac

    public List<String> yi() {
        // The whole day's suitable activities. suitableList() gives only the slot's.
        return lunar.getDayYi();
    }

    public List<String> dayYi() {
        return yi();
    }

    public List<String> getLucky() {
        return yi();
    }

    public List<String> ji() {
        return lunar.getDayJi();
    }

    public List<String> dayJi() {
        return ji();
    }

    public List<String> getAvoid() {
        return ji();
    }

    /** The day's officer of the twelve (建除十二值星): 建, 除 ... */
    public String getSuitText() {
        return lunar.getZhiXing();
    }

    /** The day's god on duty (值神): 青龙, 明堂 ... */
    public String getJiText() {
        return lunar.getDayTianShen();
    }

    public List<String> getLuckyGods() {
        return lunar.getDayJiShen();
    }

    public List<String> getFierceGods() {
        return lunar.getDayXiongSha();
    }

    /** The day's lunar mansion: 角, 亢 ... */
    public String getXiu() {
        return lunar.getXiu();
    }

    /** The animal of the day's mansion: 蛟, 龙 ... */
    public String getSuffix() {
        return lunar.getAnimal();
    }

    /** Whether the day's mansion is lucky: 吉 or 凶. */
    public String getXiuText() {
        return lunar.getXiuLuck();
    }

    /** The quarter and beast of the day's mansion (四象): 东方青龙 ... */
    public String getStarText() {
        return lunar.getGong() + "方" + lunar.getShou();
    }

    /** The day's element of the sound (纳音): 海中金 ... */
    public String getWuxingText() {
        return lunar.getDayNaYin();
    }

    /** The clash of the day: animal and the stem and branch it clashes with, e.g. 鼠(戊子). */
    public String getChongText() {
        return lunar.getDayChongShengXiao() + "(" + lunar.getDayChongGan() + lunar.getDayChong() + ")";
    }

    /** The direction of the day's sha: 东, 南, 西, 北. */
    public String getShaText() {
        return lunar.getDaySha();
    }

    public String getPengZuGan() {
        return lunar.getPengZuGan();
    }

    public String getPengZuZhi() {
        return lunar.getPengZuZhi();
    }

    public String getPengZuText() {
        // The stem and branch taboos joined by a single space.
        return lunar.getPengZuGan() + " " + lunar.getPengZuZhi();
    }

    /** Where the day's foetus god (胎神) stays: 占门碓 外东南 ... */
    public String getFuText() {
        return lunar.getDayPositionTai();
    }

    /** The planet of the day's mansion (七政): 日, 月, 火, 水, 木, 金, 土. */
    public String getDayOfWeek() {
        return lunar.getZheng();
    }

    /**
     * Described directions of the day's gods of wealth, joy, fortune, yang noble and yin noble,
     * e.g. 正东.
     */
    public String getDayPositionCaiDesc() {
        return lunar.getDayPositionCaiDesc();
    }

    public String getDayPositionXiDesc() {
        return lunar.getDayPositionXiDesc();
    }

    public String getDayPositionFuDesc() {
        return lunar.getDayPositionFuDesc();
    }

    public String getDayPositionYangGuiDesc() {
        return lunar.getDayPositionYangGuiDesc();
    }

    public String getDayPositionYinGuiDesc() {
        return lunar.getDayPositionYinGuiDesc();
    }

    /** Where the day's foetus god (胎神) stays: 占门碓外东南 ... */
    public String getTaiShen() {
        return lunar.getDayPositionTai();
    }

    /** The day's god on duty (值神): 青龙, 明堂 ... */
    public String getTianShen() {
        return lunar.getDayTianShen();
    }

    /** Whether the day's god on duty makes it a 黄道 or 黑道 day. */
    public String getTianShenType() {
        return lunar.getDayTianShenType();
    }

    /** The verse of the day's lunar mansion. */
    public String getXiuSong() {
        return lunar.getXiuSong();
    }

    // ---- the two-hour slot of the moment

    /** The heavenly stem of the slot: 甲 ... 癸. */
    public String hourText() {
        // Every slot method reads the two-hour slot holding this moment's hour and minute.
        return time().getGan();
    }

    /** Whether the slot is lucky: 吉 or 凶. */
    public String lunarText() {
        return time().getTianShenLuck();
    }

    public String clashAnimal() {
        return time().getChongShengXiao();
    }

    public String clashGan() {
        return time().getChongGan();
    }

    /** The branch the slot clashes with. */
    public String clashDirection() {
        return time().getChong();
    }

    /** The direction of the slot's sha. */
    public String spiritName() {
        return time().getSha();
    }

    public String wealthGod() {
        return time().getPositionCaiDesc();
    }

    public String joyGod() {
        return time().getPositionXiDesc();
    }

    public String fortuneGod() {
        return time().getPositionFuDesc();
    }

    public String yangGod() {
        return time().getPositionYangGuiDesc();
    }

    public List<String> suitableList() {
        return time().getYi();
    }

    public List<String> avoidList() {
        return time().getJi();
    }

    private LunarTime time() {
        return lunar.getTime();
    }

    @Override
    public String toString() {
        // lunar-java's own text of the day.
        return lunar.toString();
    }

    /** A named run of days (一九, 初伏...) and the place of this day in it, from 1. */
    public static class Period {
        private final String name;
        private final int dayIndex;

        Period(String name, int dayIndex) {
            this.name = name;
            this.dayIndex = dayIndex;
        }

        public String name() {
            return name;
        }

        public int dayIndex() {
            return dayIndex;
        }

        @Override
        public String toString() {
            // Only the name, so joining a Period into text drops its day index.
            return name;
        }
    }
}
