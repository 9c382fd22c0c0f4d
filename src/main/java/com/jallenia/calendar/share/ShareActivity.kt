/*
 * Shows the cached screenshot as a preview and lets the user share it, save it, or leave. loadData
 * asks the view model to read the cached bitmap, and initDataObserver pushes each delivered value
 * into the preview. The share and save buttons hand the bottom layout to the view model, which
 * renders that layout under the screenshot before passing the result on.
 */
package com.jallenia.calendar.share

import android.graphics.Bitmap
import com.jallenia.calendar.BaseSplashActivity
import com.jallenia.calendar.util.ScreenshotUtil
import com.csxx.flowcalendar.R
import com.gyf.immersionbar.ImmersionBar
import unnamed.ActivityShareBinding

class ShareActivity : BaseSplashActivity<ShareViewModel, ActivityShareBinding>() {

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        mDataBinding.run {
            btnShare.setOnClickListener {
                // The bottom layout is passed as a live view, so its width and height at click
                // time set the size of the strip drawn under the screenshot.
                mViewModel.shareImage(this@ShareActivity, rlBottom)
            }
            btnSave.setOnClickListener {
                //保存图片到本地
                mViewModel.saveImage(this@ShareActivity, rlBottom)
            }
            btnBack.setOnClickListener {
                finish()
            }
        }
    }

    override fun initDataObserver() {
        mViewModel.getShareBitmap().observe(this) {
            updatePreview(it)
        }
    }

    private fun updatePreview(bitmap: Bitmap?) {
        bitmap?.let {
            // A null value or a recycled bitmap leaves the previous preview in place, because a
            // recycled bitmap can no longer be drawn.
            if (!it.isRecycled) {
                mDataBinding.run {
                    ivPreview.setImageBitmap(it)
                }
            }
        }
    }

    override fun loadData() {
        mViewModel.loadShareBitmap()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_share
    }

    override fun onDestroy() {
        super.onDestroy()
        // The cached screenshot is released only when this screen is finishing, so it stays
        // available for the preview and for merging while the screen is open.
        if (isFinishing) {
            ScreenshotUtil.clearCachedBitmap()
        }
    }
}
