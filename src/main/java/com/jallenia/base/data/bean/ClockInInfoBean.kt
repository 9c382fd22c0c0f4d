package com.jallenia.base.data.bean

/**
 * checkClockIn: the clock-in slot now due or next (currentClockInType 1 = morning, 2 = night), whether it can be
 * claimed now (access 1), whether the claim is a late one (isOvertime 1) and otherwise the seconds until it opens.
 */
class ClockInInfoBean {
    /**
     * Every flag stays 0 when the server omits it, which reads as not claimable.
     */
    var access: Int = 0
    var currentClockInType: Int = 0
    var isOvertime: Int = 0
    var timeSlot: Int = 0
}
