/*
 * Shows a list of tool groups. loadData asks the ViewModel for tools, toolsLiveData emits the
 * list, and updateList passes it to the adapter. The activity is the adapter's click listener.
 * Tapping an item opens WebViewActivity with the item's schema, and the search button opens
 * SearchActivity.
 */
package com.jallenia.calendar.ui.my.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.calendar.BaseSplashActivity
import com.jallenia.calendar.ui.my.adapter.MyItemListModel
import com.jallenia.calendar.ui.my.adapter.MyItemModel
import com.jallenia.calendar.ui.my.adapter.MyItemListAdapter as ToolAdapter
import com.jallenia.calendar.ui.my.viewmodel.MoreToolsViewModel
import com.jallenia.calendar.ui.web.WebViewActivity
import com.csxx.flowcalendar.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import unnamed.ActivityMoreToolsBinding
import unnamed.DensityUtil
import unnamed.MyItemClickListener

class MoreToolsActivity : BaseSplashActivity<MoreToolsViewModel,ActivityMoreToolsBinding>(), MyItemClickListener {
    override fun isColdLaunchSplashEnabled() = true

    /**
     * Built with this activity as its click listener. It is created on first access, which is when
     * initView assigns it to the RecyclerView.
     */
    private val adapter: ToolAdapter by lazy { ToolAdapter(this) }

    override fun getLayoutId() = R.layout.activity_more_tools

    override fun getImmersionTargetView(): View = mDataBinding.vStatusBar

    /**
     * Returns false, so immersion is off for this screen even though a target view is supplied
     * above.
     */
    override fun isImmersionEnabled(): Boolean = false

    override fun initDataObserver() {
        mViewModel.toolsLiveData.observe(this) {
            updateList(it)
        }
    }

    override fun initView() {
        mDataBinding.run {
            btnBack.setOnClickListener(::onBackClicked)
            btnSearch.setOnClickListener(::onSearchClicked)
            rvTools.run {
                layoutManager = LinearLayoutManager(this@MoreToolsActivity)
                // The divider is 10dp high with color 0, which is fully transparent. It works as
                // empty spacing between rows.
                addItemDecoration(
                    HorizontalDividerItemDecoration
                        .Builder(this@MoreToolsActivity)
                        .size(DensityUtil.dpToPx(10))
                        .color(0)
                        .build())
                // The qualified reference is needed because inside rvTools.run a bare adapter
                // means the RecyclerView's own property.
                adapter = this@MoreToolsActivity.adapter
            }
        }
    }

    override fun loadData() {
        // The base class's loading runs before the tool request.
        super.loadData()
        mViewModel.loadTools()
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun onSearchClicked(view: View) {
        startActivity(Intent(this,SearchActivity::class.java))
    }

    override fun onItemListClick(item: MyItemListModel) {

    }

    override fun onItemClick(item: MyItemModel) {
        startActivity(
            Intent(this,WebViewActivity::class.java)
                .apply {
                    // The item's schema is passed to WebViewActivity under the key url.
                    putExtra("url",item.schema)
                }
        )
    }

    private fun updateList(list: List<MyItemListModel>) {
        // The adapter's contents are replaced with each emitted list.
        adapter.setList(list)
    }
}
