/*
 * Shows the detail of one life index for an area. initVar reads the area, coordinates, index type
 * and temperature from the intent, and loadData asks LifeIndexViewModel for the matching detail.
 * The observer stores each non-null result and calls updateUI, which fills in the texts, an
 * optional block of y and t sky data, a grid of sub-indexes and the header. A banner is shown only
 * to non-members.
 */
package com.jallenia.calendar.ui.weatherdetail

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.ad.util.ReSplashHelper
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.data.bean.LifeIndexDetailBean
import com.jallenia.calendar.BaseSplashActivity
import com.jallenia.calendar.base.AdDisplayHelper
import com.jallenia.calendar.util.DateUtils
import com.jallenia.calendar.util.SkyconFormatter
import com.csxx.flowcalendar.R
import unnamed.ActivityLifeDetailBinding
import unnamed.LifeIndexViewModel
import unnamed.LifeIndexAdapter

/**
 * 生活指数详情
 */
class LifeDetailActivity : BaseSplashActivity<LifeIndexViewModel, ActivityLifeDetailBinding>() {

    private var areaName = ""
    private var areaCode = ""
    private var longitude: String = ""
    private var latitude: String = ""
    private var lifeIndexType: String = ""
    private var temperature: String = ""
    private var lifeAdapter: LifeIndexAdapter? = null
    /**
     * The last detail received; updateUI depends on it being non-null.
     */
    private var lifeIndexBean: LifeIndexDetailBean? = null

    override fun initDataObserver() {
        mViewModel.lifeIndexDetail.observe(this) { bean ->
            lifeIndexBean = bean
            // A null result is ignored, so the content already on screen stays.
            if (lifeIndexBean!= null){
                updateUI()
            }
        }
    }

    override fun initVar() {
        // getStringExtra returns null for a missing key, and toString turns that null into the
        // text "null", not an empty string, for each of these fields.
        areaName = intent.getStringExtra("areaName").toString()
        areaCode = intent.getStringExtra("code").toString()
        longitude = intent.getStringExtra("lon").toString()
        latitude = intent.getStringExtra("lat").toString()
        lifeIndexType = intent.getStringExtra("lifeIndexType").toString()
        temperature = intent.getStringExtra("tem").toString()
    }

    override fun getLayoutId(): Int = R.layout.activity_life_detail

    override fun isColdLaunchSplashEnabled() = true

    override fun initView() {
        // Non-members get a banner filled by AdDisplayHelper; for members the banner is removed
        // from the layout.
        if (ProjectConfig.config.isNotMember){
            mDataBinding.memberBanner.visibility= View.VISIBLE
            AdDisplayHelper.showBanner(this, mDataBinding.memberBanner)
        }else{
            mDataBinding.memberBanner.visibility= View.GONE
        }
        mDataBinding.backView.setOnClickListener {
            this.finish()
        }
    }

    override fun onResume() {
        super.onResume()
        if (ReSplashHelper.isReSplash()) return
        setLastResumeDate(DateUtils.currentDate())
    }

    override fun loadData() {
        // The index type read from the intent decides which detail is fetched.
        mViewModel.loadLifeIndexDetail(areaCode, longitude, latitude, lifeIndexType)
    }

    /**
     * Called only from the observer after lifeIndexBean is set to a non-null value, which is what
     * the !! uses below depend on.
     */
    @SuppressLint("SetTextI18n")
    private fun updateUI() {

            mDataBinding.briefText.text = lifeIndexBean?.brief
            mDataBinding.detailText.text = lifeIndexBean?.detail
            mDataBinding.titleText.text = lifeIndexBean?.title
            mDataBinding.tipsText.text = lifeIndexBean?.tips
            mDataBinding.temperatureText.text = temperature
            if (lifeIndexBean != null) {
                // The y/t block is shown only when showYtWeather is 1; a missing sky code is
                // passed to setIcon as an empty string.
                if (lifeIndexBean?.showYtWeather == 1) {
                    mDataBinding.ytLayout.visibility = View.VISIBLE
                    mDataBinding.yDescText.text = lifeIndexBean?.ySkyconDesc
                    mDataBinding.yTempText.text = lifeIndexBean?.yTemp
                    mDataBinding.tDescText.text = lifeIndexBean?.tSkyconDesc
                    mDataBinding.tTempText.text = lifeIndexBean?.tTemp
                    SkyconFormatter.setIcon(
                        mDataBinding.ivYDes,
                        lifeIndexBean?.ySkycon ?: ""
                    )
                    SkyconFormatter.setIcon(
                        mDataBinding.ivTDes,
                        lifeIndexBean?.tSkycon ?: ""
                    )
                } else {
                    mDataBinding.ytLayout.visibility = View.GONE
                }
                lifeAdapter =
                    LifeIndexAdapter(R.layout.item_life, lifeIndexBean!!.indexList)
                // The column count follows the item count. Four items make a 2 by 2 grid and one
                // item makes a single column; any other count uses 3 columns, so 5 items fill one
                // row of 3 and one of 2.
                if (lifeIndexBean!!.indexList.size == 4) {
                    mDataBinding.recyclerView.layoutManager =
                        GridLayoutManager(this, 2)
                } else if (lifeIndexBean!!.indexList.size == 1) {
                    mDataBinding.recyclerView.layoutManager = GridLayoutManager(this, 1)
                } else {
                    mDataBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
                }
                mDataBinding.recyclerView.adapter = lifeAdapter
            }

            var lifeType = ""
            // Maps the index type to its label and icon; an unknown type leaves the label empty
            // and the icon unchanged.
            when (lifeIndexType) {
                "dressing" -> {
                    lifeType = "穿衣"
                    mDataBinding.lifeIcon.setImageResource(R.drawable.icon_life_dressing)
                    mDataBinding.lifeIcon.setBackgroundResource(R.drawable.icon_life_dressing)
                }
                "umbrella" -> {
                    lifeType = "带伞"
                    mDataBinding.lifeIcon.setImageResource(R.drawable.icon_life_umbrella)
                }
                "uv" -> {
                    lifeType = "紫外线"
                    mDataBinding.lifeIcon.setImageResource(R.drawable.icon_life_uv)
                }
                "flu" -> {
                    lifeType = "感冒"
                    mDataBinding.lifeIcon.setImageResource(R.drawable.icon_life_flu)
                }
                "airing" -> {
                    lifeType = "晾晒"
                    mDataBinding.lifeIcon.setImageResource(R.drawable.icon_life_airing)
                }
                "travel" -> {
                    lifeType = "旅游"
                    mDataBinding.lifeIcon.setImageResource(R.drawable.icon_life_travel)
                }
                "morningSport" -> {
                    lifeType = "晨练"
                    mDataBinding.lifeIcon.setImageResource(R.drawable.icon_life_morning_sport)
                }
                "fishing" -> {
                    lifeType = "钓鱼"
                    mDataBinding.lifeIcon.setImageResource(R.drawable.icon_life_fishing)
                }
            }
            // Uses areaName unless it is empty, and otherwise the detail's cityName; for area A
            // and type "uv" the header reads "A今天紫外线指数".
            mDataBinding.headerText.text = "${
                if (areaName.isNotEmpty()) {
                    areaName
                } else {
                    lifeIndexBean!!.cityName
                }
            }今天${lifeType}指数"
    }
}
