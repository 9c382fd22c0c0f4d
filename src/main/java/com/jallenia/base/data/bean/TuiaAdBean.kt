package com.jallenia.base.data.bean

/** An ad of the serving engine TuiaRequestUtil asks: the landing page, its image, and the report URLs. */
class TuiaAdBean {
    var activityUrl: String? = null
    var imageUrl: String? = null
    /**
     * 0 when absent; the URLs may be null.
     */
    var sckId = 0L
    var reportClickUrl: String? = null
    var reportExposureUrl: String? = null
}
