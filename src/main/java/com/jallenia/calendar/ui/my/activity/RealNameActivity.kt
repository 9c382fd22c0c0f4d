/*
 * Edits the user's real name, following the same flow as the nickname screen. An empty field only
 * shows a prompt. A non-empty one opens a confirmation dialog that the user must answer, and
 * confirming asks the ViewModel to save. When saveResult emits, the activity shows a toast and
 * goes back.
 */
package com.jallenia.calendar.ui.my.activity

import android.view.View
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.BaseSplashActivity
import com.jallenia.calendar.ui.my.viewmodel.RealNameViewModel
import com.csxx.flowcalendar.R
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import unnamed.ActivityRealnameBinding as ActivityRealNameBinding

class RealNameActivity : BaseSplashActivity<RealNameViewModel,ActivityRealNameBinding>() {

    override fun isColdLaunchSplashEnabled() = true

    override fun getLayoutId() = R.layout.activity_realname

    override fun getImmersionTargetView(): View = mDataBinding.vStatusBar

    override fun initDataObserver() {
        // Every emission is treated as a completed save.
        mViewModel.saveResult.observe(this@RealNameActivity) { onSaveSuccess(it) }
    }

    override fun initView() {
        mDataBinding.run {
            btnBack.setOnClickListener { onBackClicked(it) }
            btnSave.setOnClickListener { onSaveClicked(mDataBinding,it) }
        }
    }

    private fun onSaveSuccess(name: String) {
        ToastUtil.showShort("保存成功")
        this@RealNameActivity.onBackPressed()
    }

    private fun onSaveClicked(bindi: ActivityRealNameBinding, view: View) {
        // Null text is read as empty, so it triggers the prompt rather than the dialog.
        val name = bindi.etName.text?.toString().orEmpty()
        if (name.isEmpty()) {
            ToastUtil.showShort("请输入真实姓名")
        } else {
            // Both cancel paths are off, so only the two buttons can close the dialog.
            QMUIDialog.MessageDialogBuilder(this)
                .setMessage("是否确定保存?")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addAction(
                    QMUIDialogAction(
                        "取消",
                        ::dismissDialog
                    )
                )
                .addAction(
                    QMUIDialogAction(
                        "确认",
                        ::onConfirmSave
                    )
                )
                .show()
        }
    }

    private fun dismissDialog(jb: QMUIDialog, i: Int) {
        jb.dismiss()
    }

    private fun onConfirmSave(jb: QMUIDialog, i: Int) {
        // The ViewModel is given the activity rather than the name read earlier. Dismissal follows
        // the call, and the result arrives through saveResult.
        mViewModel.save(this)
        jb.dismiss()
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }
}
