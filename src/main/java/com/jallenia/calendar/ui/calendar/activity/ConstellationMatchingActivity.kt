/*
 * Shows the match result for two constellations. initVar copies the names, avatar paths and
 * constellation indices from the launching Intent into fields, and initView reads those fields, so
 * initVar has to run first. initView fills in the two headers and sets up the progress bars and
 * the result list. loadData asks the view model for a result for the two indices. Each value that
 * the observer gets then sets the four progress bars and replaces the list contents.
 */
package com.jallenia.calendar.ui.calendar.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.jallenia.calendar.BaseSplashActivity
import com.jallenia.calendar.ui.calendar.adapter.ConstellationMatchingAdapter
import com.jallenia.calendar.ui.calendar.viewmodel.ConstellationMatchingModel
import com.jallenia.calendar.ui.calendar.viewmodel.ConstellationMatchingViewModel
import com.jallenia.calendar.util.ConstellationUtil
import com.csxx.flowcalendar.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import unnamed.ActivityConstellationMatchingBinding
import unnamed.DensityUtil

class ConstellationMatchingActivity :
    BaseSplashActivity<ConstellationMatchingViewModel, ActivityConstellationMatchingBinding>() {
    /**
     * All four strings come from Intent extras and fall back to an empty string when an extra is
     * missing, so the views never receive null.
     */
    private var girlIconPath: String = ""
    private var boyIconPath: String = ""
    private var boyName: String = ""
    private var girlName: String = ""
    /**
     * Defaults to 0 when the extra is absent. The same index picks both the header data from
     * ConstellationUtil and the request sent to the view model.
     */
    private var boyConstellationIndex: Int = 0
    private var girlConstellationIndex: Int = 0
    /**
     * Lazy, so initView (which attaches it) and bindModel (which fills it) use the same instance.
     */
    private val adapter by lazy { ConstellationMatchingAdapter() }

    override fun isImmersionEnabled(): Boolean {
        return false
    }

    override fun getImmersionTargetView(): View {
        return mDataBinding.vStatusBar
    }

    override fun initDataObserver() {
        //主内容LiveData
        mViewModel.result.observe(this) {
            //bind view data
            bindModel(it)
        }
    }

    /**
     * Each emission overwrites all four progress values and replaces the whole list through
     * setList. Nothing from an earlier result is kept.
     */
    private fun bindModel(model: ConstellationMatchingModel) {
        //设置进度
        mDataBinding.pbLove.progress = model.loveProgress
        mDataBinding.pbFriend.progress = model.friendProgress
        mDataBinding.pbMarriage.progress = model.marriageProgress
        mDataBinding.pbAffection.progress = model.affectionProgress
        //设置内容
        adapter.setList(model.list)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_constellation_matching
    }

    override fun initVar() {
        // Extra keys are case-sensitive and must match the ones ConstellationPairingActivity
        // writes, including "GirlHEAD".
        boyName = intent.getStringExtra("BoyName") ?: ""
        boyIconPath = intent.getStringExtra("BoyHead") ?: ""
        girlName = intent.getStringExtra("GirlName") ?: ""
        girlIconPath = intent.getStringExtra("GirlHEAD") ?: ""
        boyConstellationIndex = intent.getIntExtra("BoyConstellationIndex", 0)
        girlConstellationIndex = intent.getIntExtra("GirlConstellationIndex", 0)
    }

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        mDataBinding.tvGirlName.text = girlName
        mDataBinding.tvBoyName.text = boyName
        val boyConstellation = ConstellationUtil.getConstellation(boyConstellationIndex)
        val girlConstellation = ConstellationUtil.getConstellation(girlConstellationIndex)
        // An empty or unloadable path falls through to the error drawable, so the header then
        // shows that constellation's icon.
        Glide.with(getThis()).load(girlIconPath)
            .optionalCircleCrop()
            .error(girlConstellation.iconRes)
            .into(mDataBinding.ivGirlHead)
        Glide.with(getThis()).load(boyIconPath)
            .optionalCircleCrop()
            .error(boyConstellation.iconRes)
            .into(mDataBinding.ivBoyHead)
        mDataBinding.tvGirlConstellation.text = girlConstellation.name
        mDataBinding.tvBoyConstellation.text = boyConstellation.name
        mDataBinding.tvGirlDate.text = girlConstellation.dateRange
        mDataBinding.tvBoyDate.text = boyConstellation.dateRange
        // The text shows the raw progress value, so a progress of 85 is displayed as "85".
        mDataBinding.pbLove.setQMUIProgressBarTextGenerator { _, value, _ ->
            "${formatLoveProgressText(value)}"
        }
        mDataBinding.pbFriend.setQMUIProgressBarTextGenerator { _, value, _ ->
            "${formatFriendProgressText(value)}"
        }
        mDataBinding.pbMarriage.setQMUIProgressBarTextGenerator { _, value, _ ->
            "${formatMarriageProgressText(value)}"
        }
        mDataBinding.pbAffection.setQMUIProgressBarTextGenerator { _, value, _ ->
            "${formatAffectionProgressText(value)}"
        }
        val rvResult = mDataBinding.rvResult
        rvResult.isNestedScrollingEnabled = false
        rvResult.layoutManager = LinearLayoutManager(getSelf())
        // Color 0 makes the 15dp divider transparent, so it acts as spacing. showLastDivider also
        // adds that gap after the final item.
        val itemDecoration = HorizontalDividerItemDecoration.Builder(getSelf())
            .size(DensityUtil.dp2px(15))
            .color(0)
            .showLastDivider()
            .build()
        rvResult.addItemDecoration(itemDecoration)
        rvResult.adapter = adapter
    }

    override fun loadData() {
        super.loadData()
        // The girl's index is the first argument and the boy's the second. Swapping them changes
        // which constellation the view model treats as which.
        mViewModel.fetchConstellation(
            girlConstellationIndex,
            boyConstellationIndex
        )
    }

    /**
     * Each formatter turns the integer into plain digits with no unit or suffix.
     */
    private fun formatLoveProgressText(value: Int): String = "$value"
    private fun formatFriendProgressText(value: Int): String = "$value"
    private fun formatMarriageProgressText(value: Int): String = "$value"
    private fun formatAffectionProgressText(value: Int): String = "$value"

    companion object
}
