package com.jallenia.calendar

import androidx.databinding.ViewDataBinding
import com.jallenia.base.base.BaseViewModel

/**
 * Base of the weather pages opened from the home page. A sub page shows the interstitial on opening, as the
 * screens that enable isColdLaunchSplashEnabled() do.
 */
abstract class AppBaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : BaseSplashActivity<VM, DB>() {
    /**
     * Pages that do not override this return false, which turns off BaseSplashActivity's
     * cold-launch splash for them.
     */
    open fun isSubPage(): Boolean = false

    override fun isColdLaunchSplashEnabled() = isSubPage()
}
