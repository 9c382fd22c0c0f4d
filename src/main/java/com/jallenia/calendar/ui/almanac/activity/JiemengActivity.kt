/*
 * Shows the dream-interpretation home list. initView opens a loading dialog and loadData asks the
 * view model for groups; the observed group list then closes the dialog and fills the recycler.
 * Before binding, a hot-keyword group and an ad-type entry are put at the front of the list, and
 * only a slice of the list is given to the adapter. Tapping a group opens JiemengGroupActivity
 * with its id and name, tapping a keyword opens JiemengDetailActivity with its id, and the search
 * button opens JiemengSearchActivity.
 */
package com.jallenia.calendar.ui.almanac.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.data.model.JiemengGroup
import com.jallenia.base.data.model.JiemengKeyword
import com.jallenia.base.util.LoadingUtils
import com.jallenia.calendar.BaseSplashActivity
import com.jallenia.calendar.ui.almanac.viewmodel.JiemengViewModel
import com.jallenia.calendar.util.JiemengKeywordLoader
import com.jallenia.calendar.util.UmengHelper
import com.csxx.flowcalendar.R
import unnamed.ActivityJiemengBinding
import unnamed.JiemengGroupAdapter

class JiemengActivity : BaseSplashActivity<JiemengViewModel, ActivityJiemengBinding>(){

    /**
     * Replaced with a new adapter on every group-list emission; onDestroy calls clearNativeAd on
     * whichever adapter is current at that point.
     */
    private var groupAdapter = JiemengGroupAdapter(null)
    override fun getLayoutId(): Int = R.layout.activity_jiemeng

    override fun initDataObserver() {
        mViewModel.groupList.observe(this){ bindKeywordList(it) }
    }

    override fun initView() {
        UmengHelper.trackEvent("jiemeng_activity")
        LoadingUtils.showLoadingDialog(this)
        bindClickListeners()
    }

    override fun loadData() {
        mViewModel.loadGroups()
    }

    /**
     *  显示解梦列表
     *  @param list 解梦列表
     */
    private fun bindKeywordList(list: MutableList<JiemengGroup>) {
        // Closes the dialog that initView opened, once the group data has arrived.
        LoadingUtils.closeDialog()
        groupAdapter = JiemengGroupAdapter(list)

        val topGroup = JiemengGroup().apply {
            this.name = "热门解梦"
            this.keywordList = JiemengKeywordLoader.getHotKeywords()
        }
        list.add(0, topGroup)
        val ad = JiemengGroup().apply {
            // itemType 2 sets this entry apart from the normal group rows; it carries no name or
            // keywords.
            this.itemType = 2
        }
        list.add(1, ad)

        //最多取下标 2 到 13 的数据交给适配器。
        val firstPageList = list.subList(2, minOf(list.size, 14))
        groupAdapter.groups = firstPageList
        groupAdapter.setOnGroupClickListener(object : JiemengGroupAdapter.OnGroupClickListener{
            override fun onGroupClick(item: JiemengGroup) {
                Intent(this@JiemengActivity, JiemengGroupActivity::class.java).also {
                    it.putExtra("jiemengGroupId", item.id)
                    it.putExtra("jiemengGroupName", item.name)
                    startActivity(it)
                }
            }

            override fun onKeywordClick(item: JiemengKeyword) {
                UmengHelper.trackEvent("calendar_olive_dream")
                Intent(this@JiemengActivity, JiemengDetailActivity::class.java).also {
                    it.putExtra("jiemengId", item.id)
                    startActivity(it)
                }
            }

        })
        mDataBinding.recycler.layoutManager = LinearLayoutManager(this)
        mDataBinding.recycler.adapter = groupAdapter
    }

    /**
     * 绑定点击事件
     */
    private fun bindClickListeners() {
        mDataBinding.searchButton.setOnClickListener(::openSearch)
        mDataBinding.backButton.setOnClickListener(::onBackClick)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun openSearch(view: View) {
        Intent(this, JiemengSearchActivity::class.java).also {
            startActivity(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        groupAdapter.clearNativeAd()
        LoadingUtils.closeDialog()
    }
}
