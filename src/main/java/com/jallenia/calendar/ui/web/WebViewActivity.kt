package com.jallenia.calendar.ui.web

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.BaseSplashActivity
import com.csxx.flowcalendar.R
import unnamed.ActivityWebviewBinding

/**
 * A web page inside the app: the agreements, tools and search results. The page comes in the extra "url"; the
 * title bar shows the page's title, the bar under it the loading progress, and back goes back in the page's
 * history before it closes the screen.
 */
class WebViewActivity : BaseSplashActivity<BaseViewModel<*>, ActivityWebviewBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_webview

    override fun getImmersionTargetView(): View = mDataBinding.vStatusBar

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        mDataBinding.ivBack.setOnClickListener { onBackPressed() }
        with(mDataBinding.webView) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // A plain WebViewClient keeps link navigation inside this WebView rather than handing
            // it to a browser.
            webViewClient = WebViewClient()
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    mDataBinding.progressBar.progress = newProgress
                    // The bar hides only at 100 and shows again when a new page starts below it.
                    mDataBinding.progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
                }

                override fun onReceivedTitle(view: WebView, title: String?) {
                    mDataBinding.tvTitle.text = title ?: ""
                }
            }
            // A missing extra loads an empty string.
            loadUrl(intent.getStringExtra("url") ?: "")
        }
    }

    override fun initDataObserver() {
    }

    override fun onBackPressed() {
        // Page history is used up first. The screen closes only when there is nothing to go back
        // to.
        if (mDataBinding.webView.canGoBack()) {
            mDataBinding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // The WebView is destroyed before the activity's own teardown.
        mDataBinding.webView.destroy()
        super.onDestroy()
    }
}
