/*
 * Searches dream keywords as the user types. Each text change sends the whole input to the view
 * model, and each keyword-list emission replaces the result adapter. loadData does nothing, so the
 * list stays empty until the first edit. Tapping a result opens JiemengDetailActivity with its id,
 * and both the cancel and back buttons close the screen.
 */
package com.jallenia.calendar.ui.almanac.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.data.model.JiemengKeyword
import com.jallenia.calendar.BaseSplashActivity
import com.jallenia.calendar.ui.almanac.viewmodel.JiemengSearchViewModel
import com.jallenia.calendar.util.UmengHelper
import com.csxx.flowcalendar.R
import unnamed.ActivityJiemengSearchBinding
import unnamed.JiemengSearchKeywordAdapter

class JiemengSearchActivity : BaseSplashActivity<JiemengSearchViewModel, ActivityJiemengSearchBinding>(){
    /**
     * Declared lateinit and first set by bindResults, so it must not be read before the first
     * search result arrives.
     */
    private lateinit var jiemengSearchKeywordAdapter: JiemengSearchKeywordAdapter
    override fun getLayoutId(): Int = R.layout.activity_jiemeng_search

    override fun initDataObserver() {
        mViewModel.getKeywords().observe(this){
            bindResults(it)
        }
    }

    override fun initView() {
        // The title text is fixed and does not change with the search.
        mDataBinding.titleBar.titleView.text = "分类标题"
        bindSearchInput()
    }

    override fun loadData() {

    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun bindSearchInput() {
        val input = mDataBinding.searchInput.searchInput
        input.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: android.text.Editable?) {
                // Runs on every edit, including deletions down to an empty string, which is sent
                // as is. A null editable becomes the text "null" through toString.
                val keyword = editable.toString()
                mViewModel.jiemengKeywordGetListByKeyword(keyword)
            }
        })
        mDataBinding.cancelButton.setOnClickListener(::onCloseClick)
        mDataBinding.backButton.setOnClickListener(::onBackClick)
    }

    private fun bindResults(list: List<JiemengKeyword>) {
        // A new adapter is made for each result list, so this field always holds the one bound
        // last.
        jiemengSearchKeywordAdapter = JiemengSearchKeywordAdapter(list)
        jiemengSearchKeywordAdapter.setOnKeywordClickListener(object : JiemengSearchKeywordAdapter.OnKeywordClickListener {
            override fun onClick(item: JiemengKeyword) {
                UmengHelper.trackEvent("calendar_olive_dream")
                Intent(this@JiemengSearchActivity, JiemengDetailActivity::class.java).also {
                    it.putExtra("jiemengId", item.id)
                    startActivity(it)
                }
            }
        })
        mDataBinding.resultRecycler.layoutManager = LinearLayoutManager(this)
        mDataBinding.resultRecycler.adapter = jiemengSearchKeywordAdapter
    }


}
