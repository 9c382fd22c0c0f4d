/*
 * Shows a splash screen for a hot launch: it loops a simulated progress bar, passes the ad
 * container to startHotLaunchSplash, and finishes once that callback fires. onDestroy clears
 * pending handler messages, the loading dialog and the ad views before the base teardown.
 */
package com.jallenia.calendar.ui.splash

import android.widget.FrameLayout
import com.jallenia.base.util.LoadingUtils
import com.jallenia.calendar.BaseSplashActivity
import com.csxx.flowcalendar.R
import unnamed.ActivityFrontSplashBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FrontActivity : BaseSplashActivity<SplashViewModel, ActivityFrontSplashBinding>(){

    private lateinit var adContainer: FrameLayout

    private fun showProgressLoading() {
        launch {
            // Loops until the coroutine is cancelled, adding 5 each second; at 100 it wraps, e.g.
            // 95 becomes 100, then 100 is reset to 0 and shown as 5.
            while (true){
                //模拟进度
                var progress = mDataBinding.loadingLayout.progressBar.progress
                if (progress >= 100){
                    progress = 0
                }
                mDataBinding.loadingLayout.progressBar.progress = progress.plus(5)
                withContext(Dispatchers.IO) {
                    delay(1000)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_front_splash
    }


    override fun initView() {
        mDataBinding.loadingLayout.tvLoading.text = "福䘵万年历加载中…"
        showProgressLoading()
        adContainer = findViewById(R.id.splashAdContainer)
        startHotLaunchSplash(this, mDataBinding.splashAdContainer) {
            finish()
        }
    }

    override fun initVar() {
        setSplashHandled(true)
    }

    override fun initDataObserver() {

    }

    override fun loadInsert() {

    }

    /**
     * Left empty so Back cannot close the splash; only the startHotLaunchSplash callback finishes
     * it.
     */
    override fun onBackPressed() {

    }

    override fun onDestroy() {
        mHandler.removeCallbacksAndMessages(null)
        LoadingUtils.closeDialog()
        mDataBinding.splashAdContainer.removeAllViews() //释放广告资源
        super.onDestroy()
    }


}
