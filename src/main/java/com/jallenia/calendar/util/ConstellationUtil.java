package com.jallenia.calendar.util;

import android.widget.ImageView;

import com.csxx.flowcalendar.R;

import java.util.ArrayList;
import java.util.List;

/** The twelve signs in the order the server numbers them (index 0 = 白羊座, sent as horoscope 1). */
public final class ConstellationUtil {

    public static final class Constellation {
        public final int index;
        public final String name;
        public final String dateRange;
        public final int iconRes;
        public final int bgRes;

        Constellation(int index, String name, String dateRange) {
            this.index = index;
            this.name = name;
            this.dateRange = dateRange;
            this.iconRes = R.drawable.icon_constellation_head;
            this.bgRes = R.drawable.icon_constellation_bg;
        }

        public String getName() {
            return name;
        }

        public String getDateRange() {
            return dateRange;
        }

        /** The sign's symbol (the picker's icon on the safety flavour). */
        public int getAstroIcon() {
            return R.drawable.icon_constellation_astro;
        }

        /** The sign's round head picture (the picker's icon otherwise). */
        public int getHeadLogo() {
            return iconRes;
        }
    }

    private static final String[] NAMES = {"白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座",
            "射手座", "摩羯座", "水瓶座", "双鱼座"};
    private static final String[] DATES = {"3.21-4.19", "4.20-5.20", "5.21-6.21", "6.22-7.22", "7.23-8.22", "8.23-9.22",
            "9.23-10.23", "10.24-11.22", "11.23-12.21", "12.22-1.19", "1.20-2.18", "2.19-3.20"};

    private ConstellationUtil() {
    }

    public static Constellation getConstellation(int index) {
        return new Constellation(index, NAMES[index], DATES[index]);
    }

    /** The sign indexes 0..11, in picker order. */
    public static List<Integer> getIds() {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < NAMES.length; i++) ids.add(i);
        return ids;
    }

    public static void setConstellationIcon(ImageView view, int index) {
        view.setImageResource(getConstellation(index).iconRes);
    }
}
