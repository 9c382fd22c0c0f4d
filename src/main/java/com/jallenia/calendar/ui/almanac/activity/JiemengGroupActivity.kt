/*
 * Shows one dream group, with its classes in a three-column grid and its keywords in a two-column
 * grid, both driven by view model LiveData. The group id and name come from the intent extras that
 * JiemengActivity sets, and loadData asks for the group's classes by that id. Tapping a class
 * stores its position in the view model and then applies the selection. Tapping a keyword opens
 * JiemengDetailActivity with its id, and the search button opens JiemengSearchActivity.
 */
package com.jallenia.calendar.ui.almanac.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.base.data.model.JiemengClass
import com.jallenia.base.data.model.JiemengKeyword
import com.jallenia.calendar.BaseSplashActivity
import com.jallenia.calendar.ui.almanac.viewmodel.JiemengGroupViewModel
import com.jallenia.calendar.util.UmengHelper
import com.csxx.flowcalendar.R
import unnamed.ActivityJiemengGroupBinding
import unnamed.JiemengClassAdapter
import unnamed.JiemengKeywordGridAdapter

class JiemengGroupActivity : BaseSplashActivity<JiemengGroupViewModel, ActivityJiemengGroupBinding>() {
    /**
     * 0 when the extra is missing; the value is still passed to the view model unchanged.
     */
    private var groupId = 0
    private var groupName = ""

    override fun getLayoutId(): Int = R.layout.activity_jiemeng_group

    override fun initDataObserver() {
        mViewModel.getClasses().observe(this){ bindClasses(it) }
        mViewModel.getKeywords().observe(this){ bindKeywords(it) }
    }

    override fun initVar() {
        intent?.apply {
            groupId = getIntExtra("jiemengGroupId", 0)
            // A missing name extra falls back to an empty title.
            groupName = getStringExtra("jiemengGroupName") ?: ""
        }
    }

    override fun initView() {
        // groupName is set only in initVar, so the title stays empty unless initVar has already
        // run.
        mDataBinding.titleBar.titleView.text = groupName
        bindClickListeners()
    }

    override fun loadData() {
        mViewModel.jiemengClassGetListByGroupId(groupId)
    }

    /**
     *  打开搜索页
     *  @param view 被点击的搜索按钮
     */
    private fun onSearchClick(view: View) {
        Intent(this, JiemengSearchActivity::class.java).also { startActivity(it) }
    }

    /**
     *  绑定关键词列表
     *  @param list 关键词列表
     */
    private fun bindKeywords(list: List<JiemengKeyword>) {
        // Each keyword emission builds a fresh adapter and listener rather than updating the
        // previous ones.
        val adapter = JiemengKeywordGridAdapter(list)
        adapter.setOnKeywordClickListener(object : JiemengKeywordGridAdapter.OnKeywordClickListener {
            override fun onClick(item: JiemengKeyword) {
                UmengHelper.trackEvent("calendar_olive_dream")
                Intent(this@JiemengGroupActivity, JiemengDetailActivity::class.java).also {
                    it.putExtra("jiemengId", item.id)
                    startActivity(it)
                }
            }
        })
        mDataBinding.keywordRecycler.layoutManager = GridLayoutManager(this, 2)
        mDataBinding.keywordRecycler.adapter = adapter
    }



    /**
     * 绑定点击事件
     */
    private fun bindClickListeners() {
        mDataBinding.backButton.setOnClickListener(::onBackClick)
        mDataBinding.closeButton.setOnClickListener(::onCloseClick)
        mDataBinding.searchButton.setOnClickListener(::onSearchClick)
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    /**
     *  绑定分类
     *  @param list 分类列表
     */
    private fun bindClasses(list: List<JiemengClass>) {
        val adapter = JiemengClassAdapter(list)
        adapter.setOnClassClickListener(object : JiemengClassAdapter.OnClassClickListener {
            override fun onClick(item: JiemengClass, position: Int) {
                // position is the tapped row's index in the bound class list, and it is passed as
                // is.
                mViewModel.setSelectedIndex(position)
                mViewModel.applySelection()
            }
        })
        // Classes use three columns, while keywords use two.
        mDataBinding.classRecycler.layoutManager = GridLayoutManager(this, 3)
        mDataBinding.classRecycler.adapter = adapter
    }




    

    private fun onBackClick(view: View) {
        finish()
    }
}
