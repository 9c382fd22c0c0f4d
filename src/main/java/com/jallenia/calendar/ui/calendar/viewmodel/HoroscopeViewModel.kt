/*
 * Loads a horoscope for one sign and period over the network and turns it into LiveData for a
 * screen: five-star rows, a score text, two label/value lists, a details list and a source line.
 * loadHoroscope picks an endpoint and request map from the type code and runs the request on the
 * IO dispatcher. It then parses the body with Gson into HoroscopeBean and, on success, writes
 * every LiveData from the main thread. The private mutable fields are written only by
 * loadHoroscope and are exposed through read-only getters, so observers keep the last successful
 * values when a load fails.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.HoroscopeBean
import com.jallenia.base.data.net.api
import com.jallenia.base.manager.CommonManager
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.ui.calendar.adapter.HoroscopeDesc2Model
import com.jallenia.calendar.ui.calendar.adapter.HoroscopeDescModel
import com.jallenia.calendar.ui.calendar.adapter.HoroscopeDetailsModel
import com.jallenia.calendar.ui.calendar.adapter.HoroscopeFractionModel
import com.jallenia.calendar.util.ConstellationUtil
import com.csxx.flowcalendar.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * Calls the shared api object and CommonManager's Gson directly instead of going through a
 * repository, and keeps all screen state in the paired fields below.
 */
class HoroscopeViewModel : BaseViewModel<BaseRepository<*>>() {

    /**
     * Drawable resource taken from the selected sign's bgRes; it is set together with the scores,
     * so it changes only when a load succeeds.
     */
    private val _constellationIcon = MutableLiveData<Int>()
    val constellationIcon: LiveData<Int> get() = _constellationIcon

    private val _overallScoreText = MutableLiveData<String>()
    val overallScoreText: LiveData<String> get() = _overallScoreText

    /**
     * Each star list always has five entries, and a score of n colors the first n of them, capped
     * at five.
     */
    private val _overallStars = MutableLiveData<List<HoroscopeFractionModel>>()
    val overallStars: LiveData<List<HoroscopeFractionModel>> get() = _overallStars

    private val _loveStars = MutableLiveData<List<HoroscopeFractionModel>>()
    val loveStars: LiveData<List<HoroscopeFractionModel>> get() = _loveStars

    private val _wealthStars = MutableLiveData<List<HoroscopeFractionModel>>()
    val wealthStars: LiveData<List<HoroscopeFractionModel>> get() = _wealthStars

    private val _careerStars = MutableLiveData<List<HoroscopeFractionModel>>()
    val careerStars: LiveData<List<HoroscopeFractionModel>> get() = _careerStars

    /**
     * descList and desc2List take turns: day and week types fill descList and clear desc2List,
     * while month and type 4 do the reverse, so after a successful load exactly one of them holds
     * entries.
     */
    private val _descList = MutableLiveData<List<HoroscopeDescModel>>()
    val descList: LiveData<List<HoroscopeDescModel>> get() = _descList

    private val _desc2List = MutableLiveData<List<HoroscopeDesc2Model>>()
    val desc2List: LiveData<List<HoroscopeDesc2Model>> get() = _desc2List

    private val _detailsList = MutableLiveData<List<HoroscopeDetailsModel>>()
    val detailsList: LiveData<List<HoroscopeDetailsModel>> get() = _detailsList

    private val _sourceText = MutableLiveData<String>()
    val sourceText: LiveData<String> get() = _sourceText
    /**
     * type selects the period: 1 is tomorrow's day reading, 2 is week, 3 is month and 4 goes to
     * doAstroLiuNian, while any other value, 0 included, is read as today's day reading. Each call
     * starts a new coroutine without cancelling an earlier one, so when calls overlap, the values
     * left are from whichever finishes last.
     */
    fun loadHoroscope(constellation: ConstellationUtil.Constellation, type: Int) {
        // viewModelScope dispatches on the main thread, which is why the LiveData below can be set
        // through value; the scope is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            // Only the date formatting and the request run on IO. Any exception from them is
            // captured in the Result instead of failing the coroutine.
            val json = runCatching { withContext(Dispatchers.IO) {
                val simpleDateFormat = CommonManager.SIMPLE_DATE_FORMAT_2
                val calendar = Calendar.getInstance()
                val calendar2 = Calendar.getInstance().apply {
                    // Tomorrow, used only when type is 1; on the last day of a month, add rolls
                    // over to the first day of the next month.
                    this.add(Calendar.DAY_OF_MONTH, 1)
                }

                val date = if (type == 1) simpleDateFormat.format(calendar2.time) else simpleDateFormat.format(calendar.time)
                val response = when (type) {
                    4 -> {
                        // Type 4 sends the formatted date under the birthday key and sends no
                        // sign, so the constellation argument does not reach this request.
                        val map = hashMapOf("birthday" to date)
                        api.doAstroLiuNian(map)
                    }
                    else -> {
                        val dayType = when (type) {
                            2 -> "week"
                            3 -> "month"
                            else -> "day"
                        }
                        // The sign's index is sent one-based, so index 0 becomes "1" and index 5
                        // becomes "6".
                        val map = hashMapOf("dayType" to dayType, "horoscope" to "${constellation.index + 1}", "date" to date)
                        api.doAstroEveryDay(map)
                    }
                }
                response
            } }
            // Request errors are kept in json and skip the parsing; cancellation still propagates
            json.exceptionOrNull()?.let { if (it is CancellationException) throw it }
            // mapCatching passes a request failure through unchanged and turns a Gson exception
            // into a failure, so both reach the same onFailure branch.
            val result = json.mapCatching {
                CommonManager.GSON.fromJson(it, HoroscopeBean::class.java)
            }
            // If the request or parsing fails, nothing here runs, so the screen keeps the previous sign's data
            // and only the toast appears.
            result.onSuccess { horoscopeBean ->
                    _constellationIcon.value = constellation.bgRes
                // Each score is read from the block matching the requested period, and type 4
                // reads the top-level point object instead. A missing block, a missing key or
                // non-integer text such as "4.5" yields 0.
                val overallScore = when (type) {
                    2 -> horoscopeBean.week?.points?.all?.toIntOrNull()
                    3 -> horoscopeBean.month?.points?.all?.toIntOrNull()
                    4 -> horoscopeBean.point?.all?.toIntOrNull()
                    else -> horoscopeBean.day?.points?.all?.toIntOrNull()
                } ?: 0
                val loveScore = when (type) {
                    2 -> horoscopeBean.week?.points?.love?.toIntOrNull()
                    3 -> horoscopeBean.month?.points?.love?.toIntOrNull()
                    4 -> horoscopeBean.point?.love?.toIntOrNull()
                    else -> horoscopeBean.day?.points?.love?.toIntOrNull()
                } ?: 0
                val wealthScore = when (type) {
                    2 -> horoscopeBean.week?.points?.fortune?.toIntOrNull()
                    3 -> horoscopeBean.month?.points?.fortune?.toIntOrNull()
                    // For type 4, wealth comes from the money key and career, below, from work,
                    // because point uses different keys from points.
                    4 -> horoscopeBean.point?.money?.toIntOrNull()
                    else -> horoscopeBean.day?.points?.fortune?.toIntOrNull()
                } ?: 0
                val careerScore = when (type) {
                    2 -> horoscopeBean.week?.points?.career?.toIntOrNull()
                    3 -> horoscopeBean.month?.points?.career?.toIntOrNull()
                    4 -> horoscopeBean.point?.work?.toIntOrNull()
                    else -> horoscopeBean.day?.points?.career?.toIntOrNull()
                } ?: 0

                // Shows the parsed integer, so a missing or unparsable overall score is displayed
                // as 0, not left blank.
                _overallScoreText.value = overallScore.toString()

                // Worked case: overallScore 3 gives yellow, yellow, yellow, gray, gray. A score of
                // 5 or more fills all five stars, and 0 or less fills none.
                _overallStars.value = (0 until 5).map { i ->
                    HoroscopeFractionModel(
                        if (overallScore > i) R.drawable.icon_horosscope_star_yellow else R.drawable.icon_horosscope_star_gray
                    )}
                    // Love stars use red, wealth yellow and career blue, each following the same
                    // five-slot rule as the overall row.
                    _loveStars.value = (0 until 5).map { i ->
                    HoroscopeFractionModel(
                        if (loveScore > i) R.drawable.icon_horosscope_star_red else R.drawable.icon_horosscope_star_gray
                    )}
                    _wealthStars.value =(0 until 5).map { i ->
                    HoroscopeFractionModel(
                        if (wealthScore > i) R.drawable.icon_horosscope_star_yellow else R.drawable.icon_horosscope_star_gray
                    ) }
                    _careerStars.value = (0 until 5).map { i ->
                    HoroscopeFractionModel(
                        if (careerScore > i) R.drawable.icon_horosscope_star_blue else R.drawable.icon_horosscope_star_gray
                    )
                }
                // 填充描述项
                when (type) {
                    2 -> {
                        _descList.value = listOf(
                            HoroscopeDescModel("健康指数", horoscopeBean.week?.points?.health ?: "-"),
                            HoroscopeDescModel("幸运颜色", horoscopeBean.week?.colors ?: "-"),
                            HoroscopeDescModel("速配星座", horoscopeBean.week?.friends ?: "-"),
                            HoroscopeDescModel("幸运数字", horoscopeBean.week?.numbers ?: "-")
                        )
                        // Clearing the other list matters because an earlier load of a different
                        // type may have left it filled.
                        _desc2List.value = emptyList()
                    }

                    3 -> {
                        // Month entries read the month block directly; each missing value gets a
                        // fallback, so a partial response still produces all three rows.
                        _desc2List.value = listOf(
                            HoroscopeDesc2Model("开运方位", horoscopeBean.month?.direction ?: ""),
                            HoroscopeDesc2Model("本月优势", horoscopeBean.month?.advantage ?: "-"),
                            HoroscopeDesc2Model("本月劣势", horoscopeBean.month?.faults ?: "-")
                        )
                        _descList.value = emptyList()
                    }

                    4 -> {
                        // Type 4 yields only two entries, both read from the luck block rather
                        // than from point.
                        _desc2List.value = listOf(
                            HoroscopeDesc2Model("幸运月份", horoscopeBean.luck?.all?.month ?: ""),
                            HoroscopeDesc2Model("幸运颜色", horoscopeBean.luck?.advice?.color ?: "-")
                        )
                        _descList.value = emptyList()
                    }

                    else -> {
                        _descList.value = listOf(
                            HoroscopeDescModel("健康指数", horoscopeBean.day?.points?.health ?: "-"),
                            HoroscopeDescModel("幸运颜色", horoscopeBean.day?.luckly_color ?: "-"),
                            HoroscopeDescModel("速配星座", horoscopeBean.day?.friends ?: "-"),
                            HoroscopeDescModel("幸运数字", horoscopeBean.day?.numbers ?: "-")
                        )
                        _desc2List.value = emptyList()
                    }
                }

                // 填充详情项
                when (type) {
                    2 -> {
                        // Week love text is taken from the desc field of contents.love, while the
                        // other three entries read their contents fields directly.
                        _detailsList.value = listOf(
                            HoroscopeDetailsModel("星运解读", horoscopeBean.week?.contents?.all ?: ""),
                            HoroscopeDetailsModel("爱情运", horoscopeBean.week?.contents?.love?.desc ?: ""),
                            HoroscopeDetailsModel("事来运", horoscopeBean.week?.contents?.career ?: ""),
                            HoroscopeDetailsModel("财运", horoscopeBean.week?.contents?.fortune ?: "")
                        )
                    }

                    3 -> {
                        // Month love and career text each join two fields with no separator, and a
                        // missing part adds nothing to the joined string.
                        _detailsList.value = listOf(
                            HoroscopeDetailsModel("星运解读", horoscopeBean.month?.contents?.all ?: ""),
                            HoroscopeDetailsModel("爱情运", (horoscopeBean.month?.contents?.love?.has_lover ?: "") + (horoscopeBean.month?.contents?.love?.no_lover ?: "")),
                            HoroscopeDetailsModel("事来运", (horoscopeBean.month?.contents?.career?.employee ?: "") + (horoscopeBean.month?.contents?.career?.student ?: "")),
                            HoroscopeDetailsModel("财运", horoscopeBean.month?.contents?.fortune ?: "")
                        )
                    }

                    4 -> {
                        // Type 4 career text joins the work and school fields in that order, and
                        // all four entries come from luck.content.
                        _detailsList.value = listOf(
                            HoroscopeDetailsModel("星运解读", horoscopeBean.luck?.content?.all ?: ""),
                            HoroscopeDetailsModel("爱情运", horoscopeBean.luck?.content?.love ?: ""),
                            HoroscopeDetailsModel("事来运", (horoscopeBean.luck?.content?.work ?: "") + (horoscopeBean.luck?.content?.school ?: "")),
                            HoroscopeDetailsModel("财运", horoscopeBean.luck?.content?.money ?: "")
                        )
                    }

                    else -> {
                        // The default branch also serves type 1, so tomorrow's reading is shown
                        // with the same day fields as today's.
                        _detailsList.value = listOf(
                            HoroscopeDetailsModel("星运解读", horoscopeBean.day?.contents?.all ?: ""),
                            HoroscopeDetailsModel("爱情运", horoscopeBean.day?.contents?.love ?: ""),
                            HoroscopeDetailsModel("事来运", horoscopeBean.day?.contents?.career ?: ""),
                            HoroscopeDetailsModel("财运", horoscopeBean.day?.contents?.fortune ?: "")
                        )
                    }
                }

                // 填充来源
                    _sourceText.value = "数据来源：紫薇黄历网"
                }
            // The toast covers request and JSON parsing errors. LiveData values are left as they were.
            result.onFailure {
                    // Runs on the main thread after the IO block has returned; the request or
                    // parse exception itself is not shown or logged.
                    ToastUtil.showShort("数据解析失败")
                }
            }
        }
}
