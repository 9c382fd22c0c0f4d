package com.jallenia.base.data.bean

import java.io.Serializable

/** The restricted plate end numbers of one day (yyyy-MM-dd); none on an unrestricted day. */
class TrafficRestriction : Serializable {
    var date = ""
    /**
     * Typed Any, so callers convert each entry before use.
     */
    var plates: List<Any> = ArrayList()
}
