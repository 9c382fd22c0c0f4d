package com.jallenia.base.data.bean

/** receiveDailyTaskPoint / receiveDoublePoint: the points just received, the new totals and the secret that doubles them. */
class ReceiveGoldData {
    var point = 0
    var money = ""
    var receivePoint = 0
    /**
     * Stays 0 when the response omits it, like the other counts.
     */
    var accessDoublePoint = 0
    var doublePointSecret = ""
}
