/*
 * Searches the tool names of the more-tools page as the user types a keyword. The tools come from
 * `MoreToolsViewModel.loadTools`, and each delivery flattens the groups into `tools` and reruns
 * the search. The adapter holds names only, so a tapped result is matched back to its tool by name
 * and opened in the web screen with the tool's schema.
 */
package com.jallenia.calendar.ui.my.activity

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.calendar.BaseSplashActivity
import com.jallenia.calendar.ui.my.adapter.MyItemModel
import com.jallenia.calendar.ui.my.adapter.SearchAdapter
import com.jallenia.calendar.ui.my.viewmodel.MoreToolsViewModel
import com.jallenia.calendar.ui.web.WebViewActivity
import com.csxx.flowcalendar.R
import unnamed.ActivitySearchBinding

/**
 * Searches the tools of the more-tools page by name; a result opens that tool's page.
 */
class SearchActivity : BaseSplashActivity<MoreToolsViewModel, ActivitySearchBinding>() {

    private val searchAdapter by lazy { SearchAdapter() }

    /** Every tool once by name, in the order of the more-tools page. */
    private var tools: List<MyItemModel> = emptyList()

    override fun isColdLaunchSplashEnabled() = true

    override fun getLayoutId() = R.layout.activity_search

    override fun getImmersionTargetView(): View = mDataBinding.vStatusBar

    override fun initDataObserver() {
        // Deduplicating by name keeps the first tool of each name, so the name lookup on click
        // finds that same tool. Rerunning the search refreshes a query typed before the data
        // arrived.
        mViewModel.toolsLiveData.observe(this) { groups ->
            tools = groups.flatMap { it.list }.distinctBy { it.name }
            search()
        }
    }

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener { onBackPressed() }
        mDataBinding.tvSearch.setOnClickListener { search() }
        mDataBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search()
            // Returns true only for the search action, which marks it handled; any other editor
            // action falls through to the default handling.
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        mDataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@SearchActivity)
            adapter = searchAdapter
        }
        searchAdapter.setOnItemClickListener { _, _, position ->
            val name = searchAdapter.data.getOrNull(position) ?: return@setOnItemClickListener
            // Looks the tool up by name because the adapter stores only names; a name no longer in
            // `tools` opens nothing.
            tools.firstOrNull { it.name == name }?.let {
                startActivity(Intent(this, WebViewActivity::class.java).putExtra("url", it.schema))
            }
        }
    }

    override fun loadData() {
        super.loadData()
        // Starts the load whose result arrives in the toolsLiveData observer above.
        mViewModel.loadTools()
    }

    /** Lists the names containing the typed text; nothing while the field is empty. */
    private fun search() {
        val keyword = mDataBinding.etSearch.text.toString().trim()
        // The match is a plain, case-sensitive substring test and keeps the page order, so "日历"
        // lists every tool whose name contains it, in page order.
        searchAdapter.setList(if (keyword.isEmpty()) emptyList() else tools.map { it.name }.filter { it.contains(keyword) })
    }
}
