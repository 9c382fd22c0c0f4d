/*
 * Collects free-text feedback, confirms it in a dialog and hands it to FeedbackViewModel, closing
 * the screen only when the view model reports success. Submission takes two steps: onSubmitClick
 * checks the text and shows the dialog, then submitFeedback sends the text, and the outcome comes
 * back through submitResult.
 */
package com.jallenia.calendar.ui.my.activity

import android.view.View
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.BaseSplashActivity
import com.jallenia.calendar.ui.my.viewmodel.FeedbackViewModel
import com.csxx.flowcalendar.R
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import unnamed.CalendarFeatureUtils
import unnamed.ActivityFeedbackBinding as FeedbackBinding

class FeedbackActivity : BaseSplashActivity<FeedbackViewModel, FeedbackBinding>() {

    override fun getImmersionTargetView(): View {
        return mDataBinding.vStatusBar
    }

    override fun initDataObserver() {
        // A false result is not acted on here, so the screen stays open and the typed text remains
        // for another try.
        mViewModel.submitResult.observe(this) { success ->
            onSubmitResult(success)
        }
    }

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener {
            onBackClick(it)
        }
        mDataBinding.tvSubmit.setOnClickListener {
            onSubmitClick(mDataBinding, it)
        }
    }

    override fun isImmersionEnabled(): Boolean {
        // Immersion is turned off whenever CalendarFeatureUtils.isSafetyCalendar() returns true.
        return !CalendarFeatureUtils.isSafetyCalendar()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }

    override fun isColdLaunchSplashEnabled(): Boolean {
        return true
    }

    private fun onSubmitResult(success: Boolean) {
        if (success) {
            ToastUtil.showShort("感谢您的反馈")
            onBackPressed()
        }
    }

    private fun onSubmitClick(viewBinding: FeedbackBinding, view: View) {
        // A null Editable becomes an empty string; text made only of whitespace is not empty and
        // passes the check.
        val content = viewBinding.etContent.text?.toString().orEmpty()
        if (content.isEmpty()) {
            ToastUtil.showShort("请输入反馈的问题或建议")
        } else {

            // The dialog cannot be closed with the back key or a tap outside it, so one of its two
            // actions must dismiss it.
            QMUIDialog.MessageDialogBuilder(this@FeedbackActivity)
                .setMessage("是否确定提交?")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addAction(QMUIDialogAction("取消") { dialog, index -> dismissDialog(dialog, index) })
                .addAction(QMUIDialogAction("确认") { dialog, index -> submitFeedback(content, dialog, index) })
                .show()
        }
    }

    private fun submitFeedback(content: String, dialog: QMUIDialog, index: Int) {
        mViewModel.submit(content)
        dialog.dismiss()
    }

    private fun dismissDialog(dialog: QMUIDialog, index: Int) {
        dialog.dismiss()
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }
}
