/*
 * Sends two horoscope positions to the pairing API and turns the JSON reply into one
 * ConstellationMatchingModel, published through result. fetchConstellation hands
 * BaseViewModel.launch a request block and a handler for its reply. The handler parses the reply,
 * scales four scores and gathers the text sections that are present into an ordered list. An empty
 * or unparsable reply leaves result unchanged.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.PairInfoBean
import com.jallenia.base.data.net.getApi
import com.jallenia.calendar.ui.calendar.adapter.ConstellationMatchingItemModel
import com.google.gson.Gson
import unnamed.CalendarRepository

class ConstellationMatchingViewModel : BaseViewModel<CalendarRepository>() {
    private val mutableResult = MutableLiveData<ConstellationMatchingModel>()
    val result: LiveData<ConstellationMatchingModel> = mutableResult

    /**
     * position1 and position2 are zero-based and each is sent one higher, so position 0 goes out
     * as "1". The call returns before the reply arrives, and the outcome appears only through
     * result.
     */
    fun fetchConstellation(position1: Int, position2: Int) {
        launch({
            val params = HashMap<String, String>()
            params["horoscope1"] = (position1 + 1).toString()
            params["horoscope2"] = (position2 + 1).toString()
            // The sex values are constant: the first side is always sent as "0" and the second as
            // "1".
            params["sex1"] = "0"
            params["sex2"] = "1"
            getApi().doAstroPair(params)
        }, {
            // The second block receives the first block's return value as it, and an empty reply
            // posts nothing.
            if (it.isNotEmpty()) {
                var info: PairInfoBean?
                try {
                    // Malformed JSON is caught and handled like a null result, so a parse error
                    // ends the handler quietly instead of throwing.
                    info = Gson().fromJson(it, PairInfoBean::class.java)
                } catch (ex: Exception) {
                    info = null
                }
                if (info == null) return@launch
                val infoExponent = info.exponent
                // Missing or unparsable scores count as 0
                val score1 = infoExponent?.love?.toDoubleOrNull() ?: 0.0
                val score2 = infoExponent?.auo?.toDoubleOrNull() ?: 0.0
                val score3 = infoExponent?.wed?.toDoubleOrNull() ?: 0.0
                val score4 = infoExponent?.kinship?.toDoubleOrNull() ?: 0.0
                val infoPairDoc = info.pair_doc
                // Entries go in a fixed order: love, star and message from pair_doc, then honey,
                // fashion and dress from secret_way. Null fields are skipped, and if both groups
                // are null the empty list is still posted.
                val modelList = ArrayList<ConstellationMatchingItemModel>()
                infoPairDoc?.run {
                    love?.let {
                        modelList.add(
                            ConstellationMatchingItemModel(
                                "缘分恋爱揭晓", it
                            )
                        )
                    }
                    star?.let {
                        modelList.add(
                            ConstellationMatchingItemModel(
                                "明星范儿", it
                            )
                        )
                    }
                    message?.let {
                        modelList.add(
                            ConstellationMatchingItemModel(
                                "大师甜言柬言", it
                            )
                        )
                    }
                }
                info.secret_way?.run {
                    honey?.let {
                        modelList.add(
                            ConstellationMatchingItemModel(
                                "调情蜜语",
                                it
                            )
                        )
                    }
                    fashion?.let {
                        modelList.add(
                            ConstellationMatchingItemModel(
                                "迷情模样",
                                it
                            )
                        )
                    }
                    dress?.let {
                        modelList.add(
                            ConstellationMatchingItemModel(
                                "魅惑装扮",
                                it
                            )
                        )
                    }
                }
                // Each score is multiplied by ten and truncated, so "8.5" becomes 85, "7.25"
                // becomes 72 and a missing value becomes 0.
                mutableResult.value = ConstellationMatchingModel(
                    (score1 * 10.0).toInt(),
                    (score2 * 10.0).toInt(),
                    (score3 * 10.0).toInt(),
                    (score4 * 10.0).toInt(),
                    modelList
                )
            }
        })
    }
}
