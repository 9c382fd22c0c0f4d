/*
 * Edits the user's signature: SignatureCounterWatcher counts the text typed into etContent as it
 * changes, and saving goes through a confirmation dialog to IndividualityViewModel. Any value
 * emitted on saveResult is treated as success, which shows a toast and closes the screen.
 */
package com.jallenia.calendar.ui.my.activity

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.BaseSplashActivity
import com.jallenia.calendar.ui.my.viewmodel.IndividualityViewModel
import com.csxx.flowcalendar.R
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import unnamed.ActivityIndividualityBinding as IndividualityBinding

/**
 * The lint suppression covers the counter text that SignatureCounterWatcher builds by string
 * concatenation.
 */
@SuppressLint("SetTextI18n")
class IndividualityActivity : BaseSplashActivity<IndividualityViewModel, IndividualityBinding>() {

    override fun getImmersionTargetView(): View {
        return mDataBinding.vStatusBar
    }

    override fun isColdLaunchSplashEnabled(): Boolean = true

    override fun initDataObserver() {
        mViewModel.saveResult.observe(this) {
            onSaveResult(it)
        }
    }

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener {
            onBackClick(it)
        }
        mDataBinding.etContent.addTextChangedListener(SignatureCounterWatcher(mDataBinding))
        mDataBinding.tvSubmit.setOnClickListener {
            onSaveClick(mDataBinding, it)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_individuality
    }

    /**
     * The emitted signature is not used; every emission closes the screen.
     */
    private fun onSaveResult(signature: String) {
        ToastUtil.showShort("提交成功")
        onBackPressed()
    }

    private fun onSaveClick(viewBinding: IndividualityBinding, view: View) {
        // Only empty text is rejected, and the text itself is not passed on, because saveSignature
        // hands the activity to mViewModel.save.
        val signature = viewBinding.etContent.text?.toString().orEmpty()
        if (signature.isEmpty()) {
            ToastUtil.showShort("请输入您的个性签名")
        } else {

            QMUIDialog.MessageDialogBuilder(this@IndividualityActivity)
                .setMessage("是否确定提交?")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addAction(QMUIDialogAction("取消") { dialog, index -> dismissDialog(dialog, index) })
                .addAction(QMUIDialogAction("确认") { dialog, index -> saveSignature(dialog, index) })
                .show()
        }
    }

    private fun saveSignature(dialog: QMUIDialog, index: Int) {
        mViewModel.save(this)
        dialog.dismiss()
    }

    private fun dismissDialog(dialog: QMUIDialog, index: Int) {
        dialog.dismiss()
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * Shows the current length out of 50, e.g. 12 characters give 12/50. It only displays the
     * count and never shortens the text, and the length is counted in UTF-16 units, so some emoji
     * count as 2.
     */
    class SignatureCounterWatcher(
        private val binding: IndividualityBinding
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(text: Editable?) {
            val length = text?.toString().orEmpty().length
            binding.tvCount.text = "$length/50"
        }
    }
}
