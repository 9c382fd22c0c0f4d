package com.jallenia.calendar.base

import androidx.databinding.ViewDataBinding
import com.jallenia.base.base.BaseViewModel

/**
 * An AdFragment whose data loads once, the first time it is shown (resumed: a pager resumes only the page on
 * screen), rather than when its view is made.
 */
abstract class LazyAdFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : AdFragment<VM, DB>() {
    /**
     * This flag belongs to the instance, so a fragment restored after process death loads again.
     */
    private var lazyLoaded = false

    override fun onResume() {
        super.onResume()
        // Re-showing the page, or a re-made view, does not reload.
        if (!lazyLoaded) {
            lazyLoaded = true
            lazyLoadData()
        }
    }

    protected abstract fun lazyLoadData()
}
