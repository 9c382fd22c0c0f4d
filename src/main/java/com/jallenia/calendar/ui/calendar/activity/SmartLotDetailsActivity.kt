/*
 * Shows one stored lot-draw record, found by the id passed in the launching intent, with a lock
 * over its content. initVar reads the id and auto flag from the intent, then loadData asks the
 * view model for the sign. Two observers push the view model's details and unlocked state into the
 * views. The unlock button requests the sign directly, or first plays a reward video for
 * non-members, depending on the stored record's ad status. The "go lot" button returns to the draw
 * screen and closes this one.
 */
package com.jallenia.calendar.ui.calendar.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.csxx.flowcalendar.R
import com.jallenia.base.config.ProjectConfig
import com.jallenia.calendar.BaseSplashActivity
import com.jallenia.calendar.base.RewardVideoHelper
import com.jallenia.calendar.ui.calendar.adapter.SmartLotContentAdapter
import com.jallenia.calendar.ui.calendar.viewmodel.SmartLotDetailsModel
import com.jallenia.calendar.ui.calendar.viewmodel.SmartLotDetailsViewModel
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import kotlinx.coroutines.launch
import unnamed.ActivitySmartLotDetailsBinding
import unnamed.LocalRepository
import unnamed.dp

/**
 *  智能摇签详情页面
 */
class SmartLotDetailsActivity : BaseSplashActivity<SmartLotDetailsViewModel, ActivitySmartLotDetailsBinding>() {
    companion object

    /**
     * 签ID
     */
    private var dbInsertId: Long = -1

    /**
     * 是否需要自动
     */
    private var isAuto: Boolean = false
    /**
     * Lazily created; it is attached to the list in initView and filled by bindModel.
     */
    private val adapter by lazy { SmartLotContentAdapter() }

    override fun isImmersionEnabled(): Boolean {
        return false
    }

    override fun getImmersionTargetView(): View? {
        return mDataBinding.vStatusBar
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_smart_lot_details
    }

    override fun initDataObserver() {
        mViewModel.run {
            // true hides the lock icon and mask, false shows them again.
            unlocked.observe(this@SmartLotDetailsActivity) {
                updateFreeState(it)
            }
            details.observe(this@SmartLotDetailsActivity) {
                bindModel(it)
            }
        }
    }

    override fun initVar() {
        super.initVar()
        // These keys must match what launchers put. SmartLotRecordActivity sets only "DBInsertId",
        // so isAuto stays false when opened from there.
        dbInsertId = intent.getLongExtra("DBInsertId", -1)
        isAuto = intent.getBooleanExtra("isAuto", false)
    }

    override fun initView() {
        mDataBinding.btnBack.setOnClickListener {
            onBackClick(it)
        }

        mDataBinding.rvContent.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(hostContext())
            // A transparent 20dp divider acts only as spacing between content items.
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(hostContext()).size(20.dp).color(Color.TRANSPARENT)
                    .build()
            )
            adapter = this@SmartLotDetailsActivity.adapter
        }

        mDataBinding.btnGoLot.setOnClickListener {
            navigateToLot(it)
        }

        mDataBinding.btnUnlock.setOnClickListener {
            onUnlockClick(it)
        }
    }

    /**
     * 跳转到摇签页面
     */
    private fun navigateToLot(v: View) {
        // With SINGLE_TOP plus CLEAR_TOP, an existing SmartLotActivity in the task is reused and
        // everything above it is cleared. A second copy is not stacked.
        startActivity(Intent(hostActivity(), SmartLotActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        })
        // Also closes this screen in case no earlier draw screen was cleared by the flags.
        onBackPressed()
    }

    /**
     * 点击免费按钮
     */
    private fun onUnlockClick(v: View) {
        // Runs in lifecycleScope, so the work is cancelled if the activity is destroyed before it
        // ends.
        lifecycleScope.launch {
            if (ProjectConfig.config.isNotMember) {
                // 查询当前签文是否为已看广告状态
                val queryItem = LocalRepository.queryItem(dbInsertId)
                // If no record is stored for this id, a non-member's tap does nothing.
                if (queryItem != null) {
                    if (queryItem.isAdStatus) {
                        // The ad was already watched for this record, so the sign is requested
                        // with auto true and no second video is shown.
                        mViewModel.doGetSign(dbInsertId, true)
                    } else {
                        // 视频广告
                        RewardVideoHelper.startRewardVideo(this@SmartLotDetailsActivity, task = {
                            mViewModel.doStartRewardVideoADOver(dbInsertId)
                        })
                    }
                }
            } else {
                // Members skip the stored-record and ad checks entirely.
                mViewModel.doGetSign(dbInsertId, true)
            }
        }
    }

    /**
     * 点击返回
     */
    private fun onBackClick(v: View) {
        onBackPressed()
    }

    override fun loadData() {
        super.loadData()
        // Only positive ids are fetched. The -1 default means the extra was missing, and the
        // screen then stays empty.
        if (dbInsertId > 0) {
            //拉取签文
            mViewModel.doGetSign(dbInsertId, isAuto)
        }
    }

    /**
     * 绑定详情模型
     */
    private fun bindModel(model: SmartLotDetailsModel) {
        mDataBinding.tvQian.text = model.qian
        mDataBinding.tvIndex.text = model.index
        mDataBinding.tvDate.text = model.date
        // setList replaces the previous content list rather than appending to it.
        adapter.setList(model.list)
    }

    /**
     * 更新免费的状态
     */
    private fun updateFreeState(state: Boolean) {
        // isGone true sets the view to GONE, so it takes no layout space. false makes it VISIBLE.
        mDataBinding.ivLock.isGone = state
        mDataBinding.lockMask.isGone = state
    }
}
