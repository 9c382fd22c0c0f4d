/*
 * Holds the twelve signs as one fixed array whose position equals each sign's index. Every lookup
 * wraps its index into that array with floorMod, so no index is ever out of range. The
 * Constellation holder is immutable and can only be built inside this package, so the array is the
 * only set of signs that is created here.
 */
package com.jallenia.calendar.util;

import android.widget.ImageView;

import com.csxx.flowcalendar.R;

import java.util.ArrayList;
import java.util.List;

/** The twelve signs by index (0 = 白羊座 … 11 = 双鱼座): name, date range and their pictures. */
public final class ConstellationUtil {
    /**
     * Array order must match the index field, because getConstellation indexes by position while
     * getIds reports the stored index.
     */
    private static final Constellation[] ALL = {
            new Constellation(0, "白羊座", "3.21-4.19", R.drawable.icon_constellation_muyang, R.drawable.icon_constellation_baiyang_bg, R.drawable.ic_astro_baiyang, R.drawable.astro_head_logo_baiyang),
            new Constellation(1, "金牛座", "4.20-5.20", R.drawable.icon_constellation_jinniu, R.drawable.icon_constellation_jinniu_bg, R.drawable.ic_astro_jinniu, R.drawable.astro_head_logo_jinniu),
            new Constellation(2, "双子座", "5.21-6.21", R.drawable.icon_constellation_shuangzi, R.drawable.icon_constellation_shuangzi_bg, R.drawable.ic_astro_shuangzi, R.drawable.astro_head_logo_shuangzi),
            new Constellation(3, "巨蟹座", "6.22-7.22", R.drawable.icon_constellation_juxie, R.drawable.icon_constellation_juxie_bg, R.drawable.ic_astro_juxie, R.drawable.astro_head_logo_juxie),
            new Constellation(4, "狮子座", "7.23-8.22", R.drawable.icon_constellation_shizi, R.drawable.icon_constellation_shizi_bg, R.drawable.ic_astro_shizi, R.drawable.astro_head_logo_shizi),
            new Constellation(5, "处女座", "8.23-9.22", R.drawable.icon_constellation_chunv, R.drawable.icon_constellation_chunv_bg, R.drawable.ic_astro_chunv, R.drawable.astro_head_logo_chunv),
            new Constellation(6, "天秤座", "9.23-10.23", R.drawable.icon_constellation_tianping, R.drawable.icon_constellation_tianping_bg, R.drawable.ic_astro_tianping, R.drawable.astro_head_logo_tianping),
            new Constellation(7, "天蝎座", "10.24-11.22", R.drawable.icon_constellation_tianxie, R.drawable.icon_constellation_tianxie_bg, R.drawable.ic_astro_tianxie, R.drawable.astro_head_logo_tianxie),
            new Constellation(8, "射手座", "11.23-12.21", R.drawable.icon_constellation_sheshou, R.drawable.icon_constellation_sheshou_bg, R.drawable.ic_astro_sheshou, R.drawable.astro_head_logo_sheshou),
            new Constellation(9, "摩羯座", "12.22-1.19", R.drawable.icon_constellation_moxie, R.drawable.icon_constellation_moxie_bg, R.drawable.ic_astro_mojie, R.drawable.astro_head_logo_mojie),
            new Constellation(10, "水瓶座", "1.20-2.18", R.drawable.icon_constellation_shuiping, R.drawable.icon_constellation_shuiping_bg, R.drawable.ic_astro_shuiping, R.drawable.astro_head_logo_shuiping),
            new Constellation(11, "双鱼座", "2.19-3.20", R.drawable.icon_constellation_shuangyu, R.drawable.icon_constellation_shuangyu_bg, R.drawable.ic_astro_shuangyu, R.drawable.astro_head_logo_shuangyu),
    };

    /**
     * Static lookups only, so the class is never instantiated.
     */
    private ConstellationUtil() {
    }

    /** The sign at index, counted modulo twelve. */
    public static Constellation getConstellation(int index) {
        // floorMod keeps negatives in range too: -1 gives 11 (双鱼座), 12 gives 0 (白羊座) and 25 gives
        // 1 (金牛座).
        return ALL[Math.floorMod(index, ALL.length)];
    }

    /** The indexes of all signs in order, as the pickers list them. */
    public static List<Integer> getIds() {
        // Builds a new list on each call, so callers may change it. The result is 0 to 11 in array
        // order.
        List<Integer> ids = new ArrayList<>();
        for (Constellation c : ALL) ids.add(c.getIndex());
        return ids;
    }

    public static void setConstellationIcon(ImageView view, int index) {
        // Sets the sign's bgRes drawable, not iconRes; the index wraps as in getConstellation.
        view.setImageResource(getConstellation(index).getBgRes());
    }

    /**
     * An immutable record of a sign: its index, name, date-range text and four drawable resources
     * used by different screens.
     */
    public static final class Constellation {
        private final int index;
        private final String name;
        private final String dateRange;
        private final int iconRes;
        private final int bgRes;
        private final int astroIcon;
        private final int headLogo;

        /**
         * Package-private, so signs are created only in this package.
         */
        Constellation(int index, String name, String dateRange, int iconRes, int bgRes, int astroIcon, int headLogo) {
            this.index = index;
            this.name = name;
            this.dateRange = dateRange;
            this.iconRes = iconRes;
            this.bgRes = bgRes;
            this.astroIcon = astroIcon;
            this.headLogo = headLogo;
        }

        public int getIndex() { return index; }
        public String getName() { return name; }
        public String getDateRange() { return dateRange; }
        public int getIconRes() { return iconRes; }
        public int getBgRes() { return bgRes; }
        public int getAstroIcon() { return astroIcon; }
        public int getHeadLogo() { return headLogo; }
    }
}
