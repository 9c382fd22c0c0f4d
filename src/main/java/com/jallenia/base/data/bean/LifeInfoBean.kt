package com.jallenia.base.data.bean

import java.io.Serializable

/** One life index of the home weather (穿衣, 带伞...): its name and advice. */
class LifeInfoBean : Serializable {
    var name: String = ""
    /**
     * May be null, unlike name, which defaults to empty.
     */
    var brief: String? = null
    /** Opens a web page instead of the life-index detail. */
    var isWebPage: Boolean = false
    /** Tracking key (set on the screen). */
    var umengKey: String = ""
}
