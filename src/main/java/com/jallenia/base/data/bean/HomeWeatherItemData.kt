package com.jallenia.base.data.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One of the nine row slots of a city's weather page; the row type follows from the slot: 0 realtime, 1/4/7 ad,
 * 2 hourly, 3 15-day line, 5 40-day trend, 6 life indexes, 8 sun and moon.
 */
class HomeWeatherItemData : MultiItemEntity {
    var position: Int = 0

    override val itemType: Int
        get() = TYPES[position]

    private companion object {
        /**
         * Indexed by position 0..8, so slots 1, 4 and 7 share type 1; any other position makes
         * itemType throw.
         */
        val TYPES = intArrayOf(0, 1, 2, 3, 1, 4, 5, 1, 6)
    }
}
