/*
 * Fetches ad data and fires tracking pings over HTTP GET. Both public calls go through sendGet,
 * which queues the request on OkHttp and hands the callback the response body text, or null on
 * failure. reportEvent ignores that result, while requestAd parses it with Gson into a TuiaAdBean.
 * Callbacks run on OkHttp's background thread, not the UI thread, so callers must switch threads
 * before touching views.
 */
package com.jallenia.base.util

import com.jallenia.base.data.bean.TuiaAdBean
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import com.google.gson.JsonParser

object TuiaRequestUtil {
    private fun sendGet(url: String, callback: (String?) -> Unit = {}) {
        val client = OkHttpClient()
        val request = Request.Builder()
            .url(url)
            .get()
            .build()

        // enqueue returns at once, and later either onFailure or onResponse runs, so the caller
        // hears back asynchronously once per request.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // 请求失败的处理
                callback.invoke(null)
            }

            override fun onResponse(call: Call, response: Response) {
                // A non-2xx response or an empty body yields null, as transport failures do.
                val body = if (response.isSuccessful) response.body?.string() else null
                callback.invoke(body)
            }
        })
    }

    /**
     * 上报，曝光，点击
     */
    fun reportEvent(url: String) {
        // Uses the default no-op callback, so the result of the ping is dropped and a failed ping
        // is not retried.
        sendGet(url)
    }

    /**
     * 请求广告，拿到【ActivityUrl】跳转到落地页
     */
    fun requestAd(appKey: String, adSlotId: String, callback: (TuiaAdBean?) -> Unit) {
        // appKey and adSlotId are inserted into the query string as given, with no URL encoding.
        val requestAdListParams = "https://engine.tuicoco.com/index/serving?appKey=$appKey&adslotId=$adSlotId"
        sendGet(requestAdListParams) {
            if (it == null) {
                callback.invoke(null)
                return@sendGet
            }
            // A missing "code" or "data" field, or missing or non-primitive ad fields, make
            // parsing throw, and that yields null.
            val adList = try {
                val jsonObj = JsonParser.parseString(it)
                if(jsonObj == null){
                    callback.invoke(null)
                    return@sendGet
                }
                val code = jsonObj.asJsonObject["code"].asString
                // Only a code whose string form is "0" counts as success; a numeric 0 in the JSON
                // also reads as "0" through asString.
                if(code != "0") {
                    callback.invoke(null)
                    return@sendGet
                }
                val jsonObjData = jsonObj.asJsonObject["data"].asJsonObject
                if(jsonObjData == null) {
                    callback.invoke(null)
                    return@sendGet
                }
                TuiaAdBean().apply {
                    activityUrl = jsonObjData["activityUrl"].asString
                    imageUrl = jsonObjData["imageUrl"].asString
                    sckId = jsonObjData["sckId"].asLong
                    reportClickUrl = jsonObjData["reportClickUrl"].asString
                    reportExposureUrl = jsonObjData["reportExposureUrl"].asString
                }
            } catch (e: Exception) {
                null
            }
            // adList is null when parsing threw, so a malformed payload still reaches the caller
            // as null.
            callback.invoke(adList)
        }
    }
}
