/*
 * Shows two lists of almanac activity categories, each group with its items, and lets the user
 * switch between them, go back, or share a screenshot. initView runs setupLists before
 * setClickListeners. setupLists builds one group list with plain icons and one with red icons, and
 * both are backed by the same childList of items. The tab click handlers only toggle text colors,
 * indicator visibility and which RecyclerView is shown; the adapters are never rebuilt. onResume
 * records the date unless a re-splash is in progress.
 */
package com.jallenia.calendar.ui.almanac.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.ad.util.ReSplashHelper
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.ExpandGroupData
import com.jallenia.calendar.BaseSplashActivity
import com.jallenia.calendar.share.ShareActivity
import com.jallenia.calendar.util.DateUtils
import com.jallenia.calendar.util.ScreenshotUtil
import com.csxx.flowcalendar.R
import unnamed.ActivityTabooBinding
import unnamed.DensityUtil
import unnamed.TabooGroupAdapter
import unnamed.applyStatusBarMargin

class TabooActivity : BaseSplashActivity<BaseViewModel<*>, ActivityTabooBinding>() {

    /**
     * Six category titles; index i here pairs with itemsByCategory[i] and with branch i of the
     * when in setupLists.
     */
    private val categoryNames = arrayOf("热门", "婚姻", "生活", "工商", "建筑", "祭祀")
    /**
     * Items per category, in display order; some entries appear under more than one category, and
     * each inner array becomes one child list exactly as given.
     */
    private val itemsByCategory = arrayOf(
        arrayOf("结婚", "入宅", "会亲友", "开市", "出行", "订盟", "置产", "盖屋", "祈福"),
        arrayOf("嫁娶", "纳采", "纳婿", "安床", "问名", "合账"),
        arrayOf("会亲友", "出行", "扫舍", "入学", "理发", "习艺", "伐木", "栽种", "求医", "探病", "针灸", "移徙"),
        arrayOf("开市", "开仓", "出货财", "赴任", "订盟", "纳财", "立券", "交易", "置产"),
        arrayOf("入宅", "盖屋", "开渠", "动土", "作灶", "造仓", "作梁", "上梁", "掘井"),
        arrayOf("祭祀", "求嗣", "开光", "祈福", "入殓", "安葬", "安香", "修坟", "行丧")
    )

    private fun finishOnClick(v: View) {
        finish()
    }

    /**
     * Captures the root view before ShareActivity starts, so the capture is taken while this
     * screen is still the one shown.
     */
    private fun shareOnClick(v: View) {
       ScreenshotUtil.captureView(mDataBinding.root)
       startActivity(Intent(self,ShareActivity::class.java))
    }


    // 切换到第二个 Tab
    private fun switchToSecondTab(v: View) {
        // 更新 Tab 文字颜色
        mDataBinding.tvFirstTab.setTextColor(Color.parseColor("#B3FFFFFF"))
        // Text color, indicator and list are changed together, and switchToFirstTab sets the exact
        // reverse; both methods must change in step so that one tab always looks selected.
        mDataBinding.tvSecondTab.setTextColor(Color.parseColor("#FFFCFC"))

        // 更新 Tab 指示线
        mDataBinding.indicatorFirst.visibility = View.INVISIBLE
        mDataBinding.indicatorSecond.visibility = View.VISIBLE

        // 更新列表显示
        mDataBinding.rvFirstList.visibility = View.GONE
        // The hidden list uses GONE so it takes no layout space, while the unselected indicator
        // uses INVISIBLE and keeps its space so the tab row does not shift.
        mDataBinding.rvSecondList.visibility = View.VISIBLE

    }

    // 切换到第一个 Tab
    private fun switchToFirstTab(v: View) {
        // 更新 Tab 文字颜色
        mDataBinding.tvFirstTab.setTextColor(Color.parseColor("#FFFCFC"))
        mDataBinding.tvSecondTab.setTextColor(Color.parseColor("#B3FFFFFF"))

        // 更新 Tab 指示线
        mDataBinding.indicatorFirst.visibility = View.VISIBLE
        mDataBinding.indicatorSecond.visibility = View.INVISIBLE

        // 更新列表显示
        mDataBinding.rvFirstList.visibility = View.VISIBLE
        mDataBinding.rvSecondList.visibility = View.GONE
    }

    private fun setClickListeners() {
        // 1. 点击分享按钮进入ShareActivity

        // 3. 点击返回,退出当前页面
        mDataBinding.apply {
            // Keep share icon below status bar
            ivShare.applyStatusBarMargin()

            // Each listener passes the clicked view on, though the handlers do not use it.
            ivBack.setOnClickListener { finishOnClick(it) }
            layoutFirstTab.setOnClickListener { switchToFirstTab(it) }
            layoutSecondTab.setOnClickListener { switchToSecondTab(it) }
            ivShare.setOnClickListener { shareOnClick(it) }

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_taboo
    }

    override fun isImmersionEnabled(): Boolean = false

    override fun getImmersionTargetView(): View = mDataBinding.vStatusBar

    override fun initView() {
        setupLists()
        setClickListeners()

    }

    override fun onResume() {
        super.onResume()
        // While ReSplashHelper reports a re-splash, the method returns before recording; otherwise
        // today's date from DateUtils.currentDate goes to setLastResumeDate.
        if (ReSplashHelper.isReSplash()) {
            return
        }
        setLastResumeDate(DateUtils.currentDate())
    }

    override fun initDataObserver() {
    }

    fun setupLists() {
        // 组数据
        val groups: ArrayList<ExpandGroupData> = ArrayList()
        // 组数据
        val redGroups: ArrayList<ExpandGroupData> = ArrayList()

        // 子项数据
        val childList: ArrayList<MutableList<String>> = ArrayList()


        // Indices 0 to 5 each add one group to both lists, a plain icon to groups and a red icon
        // to redGroups. The when has no else branch, so a seventh name would add nothing; a new
        // category needs its own branch here to keep groups aligned with childList.
        for (i in categoryNames.indices) {
            when(i){
                0->{
                    groups.add(ExpandGroupData(categoryNames[i], R.drawable.icon_taboo_hot))
                    redGroups.add(ExpandGroupData(categoryNames[i], R.drawable.icon_taboo_hot_red))
                }
                1->{
                    groups.add(ExpandGroupData(categoryNames[i], R.drawable.icon_taboo_heart))
                    redGroups.add(ExpandGroupData(categoryNames[i], R.drawable.icon_taboo_heart_red))
                }
                2->{
                    groups.add(ExpandGroupData(categoryNames[i], R.drawable.icon_taboo_life))
                    redGroups.add(ExpandGroupData(categoryNames[i], R.drawable.icon_taboo_life_red))
                }
                3->{
                    groups.add(ExpandGroupData(categoryNames[i], R.drawable.icon_taboo_business))
                    redGroups.add(ExpandGroupData(categoryNames[i], R.drawable.icon_taboo_business_red))
                }
                4->{
                    groups.add(ExpandGroupData(categoryNames[i], R.drawable.icon_taboo_architecture))
                    redGroups.add(ExpandGroupData(categoryNames[i], R.drawable.icon_taboo_architecture_red))
                }
                5->{
                    groups.add(ExpandGroupData(categoryNames[i], R.drawable.icon_taboo_burner))
                    redGroups.add(ExpandGroupData(categoryNames[i], R.drawable.icon_taboo_burner_red))
                }
            }

        }

        // Copies each inner array into its own ArrayList, so childList[i] lines up by index with
        // groups[i] and redGroups[i].
        for (i in itemsByCategory.indices) {
            val childGroup = ArrayList<String>()
            for (item in itemsByCategory[i]) {
                childGroup.add(item)
            }
            childList.add(childGroup)
        }

        val rvHotList = mDataBinding.rvFirstList
        rvHotList.layoutManager = LinearLayoutManager(self)
        // Both adapters get the same childList instance. They differ only in their group list and
        // the second argument, which is 0 here and 1 for the red adapter.
        val mAdapter =
            TabooGroupAdapter(R.layout.item_taboo_group_view, 0, groups, childList)
        rvHotList.adapter = mAdapter
        // An empty 30dp FrameLayout header pads the top of the list. The second list gets a
        // separate header because an Android view can have only one parent.
        val headerView = FrameLayout(self)
        headerView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            DensityUtil.dp2px(30)
        ) // 你可以根据需要设置高度
        headerView.setBackgroundColor(Color.parseColor("#FFFDF6"))
        mAdapter.addHeaderView(headerView)


        val rvToolList = mDataBinding.rvSecondList
        rvToolList.layoutManager = LinearLayoutManager(self)
        val mRedAdapter =
            TabooGroupAdapter(R.layout.item_taboo_group_view, 1, redGroups, childList)
        rvToolList.adapter = mRedAdapter
        val redHeaderView = FrameLayout(self)
        redHeaderView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            DensityUtil.dp2px(30)
        ) // 你可以根据需要设置高度
        redHeaderView.setBackgroundColor(Color.parseColor("#FFFBFB"))
        mRedAdapter.addHeaderView(redHeaderView)
    }


    /**
     * Opts this screen in to the cold-launch splash, whereas TimeAvoidDetailsActivity overrides
     * isSplashDisabled to true.
     */
    override fun isColdLaunchSplashEnabled(): Boolean = true
}
