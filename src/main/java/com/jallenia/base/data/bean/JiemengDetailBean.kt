package com.jallenia.base.data.bean

/** jiemengDetail: the interpretation of one dream keyword. */
class JiemengDetailBean {
    /**
     * Stays empty when the response omits it.
     */
    var text = ""
}
