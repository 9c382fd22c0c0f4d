/*
 * Lists past lot-draw records with pull-to-refresh and load-more, and opens the details screen for
 * a tapped record. loadData starts the first refresh. The view model's recordList then replaces
 * the adapter contents, and its refreshStatus ends the matching refresh or load-more animation.
 * Tapping an item sends its dbInsertId to SmartLotDetailsActivity, without an "isAuto" extra.
 */
package com.jallenia.calendar.ui.calendar.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.csxx.flowcalendar.R
import com.jallenia.calendar.BaseSplashActivity
import com.jallenia.calendar.data.model.RefreshStatus
import com.jallenia.calendar.ui.calendar.adapter.SmartLotRecordAdapter
import com.jallenia.calendar.ui.calendar.adapter.SmartLotRecordModel
import com.jallenia.calendar.ui.calendar.viewmodel.SmartLotRecordViewModel
import unnamed.ActivitySmartLotRecordBinding
import unnamed.BaseListAdapter
import unnamed.RefreshContainer
import unnamed.RefreshLoadMoreListener
import unnamed.dp
import unnamed.toColorInt

/**
 *  智能摇签记录
 */
class SmartLotRecordActivity : BaseSplashActivity<SmartLotRecordViewModel, ActivitySmartLotRecordBinding>() {
    /**
     * Shared by the list setup, the click handler and updateList, which all need the same
     * instance.
     */
    private val adapter by lazy { SmartLotRecordAdapter() }

    override fun isImmersionEnabled(): Boolean {
        return false
    }

    override fun getImmersionTargetView(): View? {
        return mDataBinding.vStatusBar
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_smart_lot_record
    }

    override fun initDataObserver() {
        mViewModel.run {
            recordList.observe(this@SmartLotRecordActivity) {
                updateList(it)
            }
            refreshStatus.observe(this@SmartLotRecordActivity) {
                handleRefreshStatus(it)
            }
        }
    }

    override fun initView() {
        mDataBinding.btnBack.setOnClickListener {
            onBackClick(it)
        }
        mDataBinding.rvRecord.apply {
            layoutManager = LinearLayoutManager(hostContext())
            // A 1dp grey divider with a 12dp margin is drawn between record items.
            addItemDecoration(
                com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration.Builder(hostContext())
                    .size(1.dp).margin(12.dp).color("#707070".toColorInt()).build()
            )
            adapter = this@SmartLotRecordActivity.adapter
        }
        adapter.setOnItemClickListener { list, view, pos ->
            onItemClick(list, view, pos)
        }
        mDataBinding.refreshLayout.apply {
            // Load-more is not triggered automatically; it only runs through the onLoadMore
            // callback below.
            setEnableAutoLoadMore(false)
            setOnRefreshLoadMoreListener(object : RefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshContainer) {
                    mViewModel.loadMore()
                }

                override fun onRefresh(refreshLayout: RefreshContainer) {
                    mViewModel.refresh()
                }
            })
        }
    }

    private fun handleRefreshStatus(it: RefreshStatus) {
        // Each success status ends its own animation. LoadMoreSuccessAndNoData also marks the
        // footer as having no more data. Any other status is ignored here.
        if (it is RefreshStatus.RefreshSuccess) {
            mDataBinding.refreshLayout.finishRefresh()
        } else if (it is RefreshStatus.LoadMoreSuccess) {
            mDataBinding.refreshLayout.finishLoadMore()
        } else if (it is RefreshStatus.LoadMoreSuccessAndNoData) {
            mDataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    private fun updateList(list: List<SmartLotRecordModel>) {
        // Replaces the whole list, so each emission from the view model must carry every loaded
        // record, not one page.
        adapter.setList(list)
    }

    /**
     * 条目点击
     */
    private fun onItemClick(list: BaseListAdapter<*, *>, view: View?, pos: Int) {
        // getOrNull returns null for a position outside the current data, so a stale tap after the
        // list changed opens nothing.
        val item = adapter.data.getOrNull(pos)
        item?.let {
            startActivity(Intent(hostActivity(), SmartLotDetailsActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // Must match the "DBInsertId" key read in SmartLotDetailsActivity.initVar. Its
                // auto flag is therefore false.
                putExtra("DBInsertId", item.dbInsertId)
            })
        }
    }

    /**
     * 返回事件
     */
    private fun onBackClick(v: View) {
        onBackPressed()
    }

    override fun loadData() {
        super.loadData()
        // The first page loads through the same refresh path as pull-to-refresh.
        mViewModel.refresh();
    }
}
