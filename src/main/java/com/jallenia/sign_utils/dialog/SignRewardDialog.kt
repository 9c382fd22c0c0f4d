/*
 * Shows one sign-in dialog whose buttons and behaviour depend on the layout id given to the
 * constructor, with bindView branching over five layouts. The award and new-user packet layouts
 * load the sign records from SignManager, draw a red packet amount, add it to today's record and
 * save the list. Reward videos go through SQAdBridge. A finished award video opens a fresh award
 * dialog with the new amounts, and the new-user video opens the packet layout with the same exit
 * callback. setAmounts must be called before the view is bound, because bindView reads the amount
 * fields.
 */
package com.jallenia.sign_utils.dialog

import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.jallenia.ad.SQAdBridge
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.sign_utils.R
import com.jallenia.sign_utils.activity.RedPacketActivity
import unnamed.DateUtil
import unnamed.RewardRecord
import unnamed.SignManager
import unnamed.click

/**
 * mActivity hosts the dialog, starts the videos and is refreshed when it is a RedPacketActivity.
 * layoutId selects the branch in bindView.
 */
class SignRewardDialog(
    private val mActivity: AppCompatActivity,
    private val layoutId: Int
) : BaseSignDialog(layoutId) {
    /**
     * These stay 0.0 unless setAmounts runs first. The award layout shows all three values, and
     * the leave layout shows only differenceAmount.
     */
    private var awardAmount: Double = 0.0
    private var totalAmount: Double = 0.0
    private var differenceAmount: Double = 0.0

    /**
     * Makes the award branch grant its reward at most once per dialog instance, even if onReward
     * fires again.
     */
    private var rewarded = false
    /**
     * Makes the new-user branch open the packet dialog at most once per instance.
     */
    private var adShown = false

    /**
     * Receives award, total and difference. The delay branch always passes three zeros.
     */
    private var rewardCallback: ((Double, Double, Double) -> Unit)? = null
    private var onExitCallback: ((View, SignRewardDialog) -> Unit)? = null

    /**
     * Created on first use, so each dialog instance, including each chained one, gets its own
     * bridge.
     */
    private val adBridgeLazy by lazy { SQAdBridge(mActivity) }

    private val tag = "tag"

    private fun adBridge():SQAdBridge{
        return adBridgeLazy
    }
    override fun bindView(viewLayout: View) {
        super.bindView(viewLayout)
        // A layout id that matches none of the branches gets only the base binding.
        if (layoutId == R.layout.dialog_sign_leave_layout) {
            // 从离开签到弹窗
            viewLayout.findViewById<View>(R.id.but_close_dialog).setOnClickListener {
                onLeaveCloseClick(it)
            }
            // Read at bind time, so the value must already be set through setAmounts.
            viewLayout.findViewById<TextView>(R.id.tv_sign_leave_val).text =
                SignManager.formatNumber(differenceAmount)
            viewLayout.findViewById<View>(R.id.but_sign_leave_back).setOnClickListener {
                onLeaveBackClick(it)
            }
            viewLayout.findViewById<View>(R.id.but_sign_leave_behind).setOnClickListener {
                onLeaveBehindClick(it)
            }
        } else if (layoutId == R.layout.dialog_sign_delay_layout) {
            // 延迟弹窗
            viewLayout.findViewById<View>(R.id.but_close_dialog).setOnClickListener {
                onDelayCloseClick(it)
            }
            val delayValue = viewLayout.findViewById<TextView>(R.id.progress_delay_val)
            val delayProgress = viewLayout.findViewById<CircularProgressBar>(R.id.progress_delay)
            // Shows what remains up to 100. For example, a total reward of 37.5 displays 62.5.
            val totalReward = SignManager.formatNumber(100-SignManager.getTotalReward())
            delayValue.text = mActivity.getString(R.string.sign_dialog_txt_20).format(totalReward)
            // toInt truncates, so a total of 37.5 sets the progress to 37.
            delayProgress.progress = SignManager.getTotalReward().toInt()

            // 预加载一个开始广告
            adBridge().prepareVideo(mActivity)

            // 广告去赚钱
            val delayBut = viewLayout.findViewById<View>(R.id.but_dialog_sign_val_packet)
            delayBut.click(2000L) {
                // 当天已赚钱的次数
                val list = SignManager.loadSignData()?: ArrayList()
                val todayRecord = SignManager.findTodayRecord(list)
                // A missing record for today, including when the list is empty, counts as zero.
                val canSignCount = todayRecord?.signCount ?: 0
                // The cap is checked before the video starts, so no video plays once today's count
                // reaches 10.
                if (canSignCount >= 10){
                    ToastUtil.showLong("当天赚钱次数已经用光了，请明天再来~")
                    return@click
                }
                // On reward this branch only dismisses, notifies and refreshes, and it never
                // changes the saved records.
                adBridge().startRewardVideo(
                    activity = mActivity,
                    onReward =  {
                        dismiss()
                        rewardCallback?.invoke(0.0, 0.0, 0.0)
                        if (mActivity is RedPacketActivity) {
                            mActivity.refreshRewardList()
                        }
                    },
            )
            }
        }else if (layoutId == R.layout.dialog_sign_award_layout) {
            // 继续奖励
            LogUtil.d("SignDialog", "dialog_sign_award_layout")
            // 关闭
            viewLayout.findViewById<View>(R.id.but_close_dialog).setOnClickListener { onAwardCloseClick(it) }
            // 奖励
            val transAwardSize = viewLayout.findViewById<TextView>(R.id.tv_sign_award_size)
            // 总额
            val dialogValPacket = viewLayout.findViewById<TextView>(R.id.tv_dialog_sign_val_packet)
            // 差额
            val differenceAward =
                viewLayout.findViewById<TextView>(R.id.tv_sign_award_difference_size)
            // All three values come from setAmounts and are formatted for display only.
            transAwardSize.text = SignManager.formatNumber(awardAmount)
            dialogValPacket.text = SignManager.formatNumber(totalAmount)
            differenceAward.text = SignManager.formatNumber(differenceAmount)

            // 创建广告
            adBridge().prepareVideo(mActivity)

            // 关闭按钮改为关闭并刷新页面
            val closeAwardImg = viewLayout.findViewById<ImageView>(R.id.but_close_dialog)
            // Replaces the listener set on the same view above, so closing the award dialog also
            // refreshes the host list.
            closeAwardImg.setOnClickListener { onAwardPacketClick(it) }

            // 广告去赚钱
            val awardPacketBut = viewLayout.findViewById<View>(R.id.but_dialog_sign_val_packet)
            // Passing the cap check does not reserve a slot. The count is only incremented inside
            // onReward, and only when the award is nonzero.
            awardPacketBut.click(2000L) {
                // 当天已赚钱的次数
                val list = SignManager.loadSignData()?: ArrayList()
                val todayRecord = SignManager.findTodayRecord(list)
                // Same daily cap check as the delay dialog: a missing today record counts as zero,
                // and a count of 10 or more stops the click.
                val canSignCount = todayRecord?.signCount ?: 0
                if (canSignCount >= 10){
                    ToastUtil.showLong("当天赚钱次数已经用光了，请明天再来~")
                    return@click
                }
                adBridge().startRewardVideo(
                    activity = mActivity,
                    onReward =  {
                        LogUtil.d("SignDialog", "onReward")
                        if (!rewarded) {
                            // Set before dismiss and the record update, so a repeated onReward
                            // call skips the whole grant.
                            rewarded = true
                            dismiss()
                            val list = SignManager.loadSignData()
                            var award = 0.0
                            var total = 0.0
                            var difference = 0.0

                            if (list != null) {
                                val record = SignManager.findTodayRecord(list)
                                if (record != null) {
                                    // An award of 0.0 skips the update, and nothing is saved.
                                    award = SignManager.generateRedPacket(list)
                                    if (award != 0.0) {
                                        record.isSigned = true
                                        record.signCount++
                                        record.amount += award
                                        SignManager.saveSignData(list)

                                        // Sums every saved record, not just today's. For example,
                                        // records of 10.0 and 25.5 give a total of 35.5 and a
                                        // difference of 64.5.
                                        for (item in list) total += item.amount
                                        // Uses the freshly summed total, so the difference passed
                                        // on matches the new total.
                                        difference = 100.0 - total
                                    }
                                }
                            }

                            // All three values are zero when the list is null, when there is no
                            // today record, or when the award is 0.0.
                            rewardCallback?.invoke(award, total, difference)
                            // 创建广告
                            adBridge().prepareVideo(mActivity)
                            // A new instance starts with rewarded false and carries the same
                            // callback, so the player can chain another video from it.
                            val dialog = SignRewardDialog(mActivity, R.layout.dialog_sign_award_layout)
                            dialog.setAmounts(award, total, difference, rewardCallback)
                            dialog.show(mActivity.supportFragmentManager, "newAwards")

                            // 通知页面更新列表
                            if (mActivity is RedPacketActivity) {
                                mActivity.refreshRewardList()
                            }
                        }
                    },
                )
            }

        } else if (layoutId == R.layout.dialog_sign_new_user_layout) {
            // 新用户
            setDialogCancelable(false)
            // The dialog cannot be cancelled, and this button does not dismiss it. Closing is left
            // to the exit callback, which receives this dialog.
            viewLayout.findViewById<View>(R.id.but_close_dialog)
                .setOnClickListener {
                    onNewUserExitClick(viewLayout, it)
                }

            // 绑定签到广告
            val adNewView =
                viewLayout.findViewById<View>(R.id.but_sign_new_user)

            adNewView.click(2000L) {
                adBridge().startRewardVideo(
                    activity = mActivity,
                    onReward  = {
                        if (!adShown) {
                            adShown = true
                            dismiss()
                            // The new packet dialog gets the same exit callback, so leaving it is
                            // handled the same way.
                            val dialog = SignRewardDialog(mActivity, R.layout.dialog_sign_new_user_packet_layout)
                            onExitCallback?.let { dialog.setOnExitCallback(it) }
                            dialog.show(mActivity.supportFragmentManager, "newUser")
                        }
                    }
                )

           }

        } else if (layoutId == R.layout.dialog_sign_new_user_packet_layout) {
            // 新用户红包
            setDialogCancelable(false)
            // 退出
            viewLayout.findViewById<View>(R.id.but_close_dialog)
                .setOnClickListener {
                    onExitClick(viewLayout, it)
                }

            val dialogSignPacket = viewLayout.findViewById<TextView>(R.id.tv_dialog_sign_packet)
            // The gradient spans from the top to one text-size height. Shader.TileMode.CLAMP
            // repeats the edge colours beyond that range.
            val textSize = dialogSignPacket.paint.textSize
            val startColor = Color.parseColor("#FFAA2A")
            val endColor = Color.parseColor("#FF5601")
            val gradient =
                LinearGradient(0f, 0f, 0f, textSize, startColor, endColor, Shader.TileMode.CLAMP)
            dialogSignPacket.paint.shader = gradient
            // Forces a redraw so the new shader is used.
            dialogSignPacket.invalidate()

            // 从签到里面获取
            val dialogValPacket = viewLayout.findViewById<TextView>(R.id.tv_dialog_sign_val_packet)
            // Runs while bindView builds this layout, so the packet is credited when the layout is
            // bound, before any click.
            val recordList = SignManager.loadSignData()
            if (recordList != null) {
                val findTodayRecord = SignManager.findTodayRecord(recordList)
                if (findTodayRecord != null) {
                    val dialogAmount = SignManager.generateRedPacket(recordList)
                    if (dialogAmount != 0.0) {
                        findTodayRecord.isSigned = true
                        findTodayRecord.signCount++
                        findTodayRecord.amount += dialogAmount
                        SignManager.saveSignData(recordList)
                        // The text is only set when the amount is nonzero. Otherwise the layout's
                        // own text stays.
                        dialogValPacket.text = SignManager.formatNumber(dialogAmount)
                        // 记录奖励
                        SignManager.saveRewardHistory(
                            (SignManager.loadRewardHistory() ?: ArrayList()).apply { add(
                                RewardRecord(
                                    iconRes = R.mipmap.ic_reward_first,
                                    title = "${mActivity.getString(R.string.app_name)}送现金",
                                    time = DateUtil.now(),
                                    amount = with(SignManager) { dialogAmount.roundToTwoDecimals() }
                                )
                            ) }
                        )
                    }
                }
            }

            // 预加载广告
            adBridge().prepareVideo(mActivity)

            // 点击打开红包页面
            viewLayout.findViewById<View>(R.id.but_dialog_sign_val_packet).setOnClickListener {
                onPacketOpenClick(it)
            }
        }

    }


    /**
     * Call this before show, and pass the callback on so that chained award dialogs keep notifying
     * the same listener.
     */
    fun setAmounts(
        awardAmount: Double,
        totalAmount: Double,
        differenceAmount: Double,
        callback: ((Double, Double, Double) -> Unit)?
    ) {
        this.awardAmount = awardAmount
        this.totalAmount = totalAmount
        this.differenceAmount = differenceAmount
        rewardCallback = callback
    }

    /**
     * 离开签到，退出
     */
    private fun onLeaveCloseClick(view: View){
        dismiss()
    }

    /**
     * 离开签到，关闭弹窗
     */
    private fun onLeaveBehindClick(view: View){
        dismiss()
    }

    /**
     * 离开签到，退出
     */
    private fun onLeaveBackClick(view: View){
        // Closes the host activity too, unlike the other leave buttons.
        dismiss()
        mActivity.finish()
    }

    /**
     * 延迟弹窗，关闭
      */
    private fun onDelayCloseClick(view: View){
        dismiss()
    }

    /**
     * 新用户退出
     */
    private fun onNewUserExitClick(viewLayout: View, view: View) {
        // Hands control to the caller's callback. This dialog stays open unless the callback
        // closes it.
        onExitCallback?.invoke(viewLayout, this)
    }

    /**
     * 新用户离开
     */
    private fun onExitClick(viewLayout: View, view: View) {
        // Same contract as the new-user exit: only the callback decides what happens.
        onExitCallback?.invoke(viewLayout, this)
    }


    /**
     * Must be set before the close button is pressed, because a null callback makes that button do
     * nothing.
     */
    fun setOnExitCallback(onExit: (View, SignRewardDialog) -> Unit) {
        onExitCallback = onExit
    }

    /**
     * 新用户开启新人红包
     */
    private fun onPacketOpenClick(view: View) {
        // Opens the red packet screen as a new activity, on top of the current one.
        dismiss()
        val intent = Intent(mActivity, RedPacketActivity::class.java)
        mActivity.startActivity(intent)
    }

    /**
     * 签到页面点击关闭
      */
    private fun onAwardCloseClick(view: View) {
        // 关闭奖励界面
        dismiss()
    }

    /**
     * 签到奖励弹窗关闭并刷新页面
      */
    private fun onAwardPacketClick(view: View) {
        dismiss()
        // Refreshes only when the host is a RedPacketActivity. Otherwise this only dismisses.
        if (mActivity is RedPacketActivity) {
            mActivity.refreshRewardList()
        }
    }

}
