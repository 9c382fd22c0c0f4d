package com.jallenia.base.data.bean

/** getReportIp: the id the server gives this client, shown in the privacy greeting. */
class ReportIpBean {
    /**
     * Null when the response has no businessId; check before showing it.
     */
    var businessId: String? = null
}
