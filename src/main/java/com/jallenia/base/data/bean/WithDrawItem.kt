package com.jallenia.base.data.bean

/** One withdrawal tier of the app config (WithDrawConfig.withdrawJson has the same shape). */
class WithDrawItem {
    var access = 0
    var money = ""
    var point = 0
    /**
     * Money is text, while point and access are integers. Each field starts from a non-null
     * default.
     */
    var uniqueCode = ""
}
