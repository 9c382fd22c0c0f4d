/*
 * Sets up tab fragments in a fixed order. onAttach takes the host, onCreate makes the view model
 * from the class getClazz finds on this fragment, and onCreateView inflates the binding.
 * onViewCreated then runs the subclass hooks and finally the optional EventBus registration. Feed
 * ads go through the host activity, so mActivity is set before any view exists and before
 * adStartFeed can be called.
 */
package com.jallenia.calendar.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.ext.getClazz
import com.jallenia.calendar.AdBaseActivity
import org.greenrobot.eventbus.EventBus

/**
 * Base of the tab fragments: binds getLayoutId(), makes the view model named by the first type argument, then
 * initView, initDataObserver and loadData once the view exists. Its host is an AdBaseActivity, whose ads it uses.
 */
abstract class AdFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : Fragment() {
    protected lateinit var mDataBinding: DB
    protected lateinit var mViewModel: VM
    protected lateinit var mActivity: AdBaseActivity<*, *>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException when the host is not a BaseSplashActivity, so these
        // fragments can only live in such screens.
        mActivity = context as AdBaseActivity<*, *>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProvider(this).get(getClazz(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Binds LiveData expressions to the view's lifecycle rather than the fragment's, so they
        // stop when the view is destroyed while the fragment lives on.
        mDataBinding.lifecycleOwner = viewLifecycleOwner
        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initDataObserver()
        loadData()
        // Registration comes after the hooks and checks isRegistered first, so a view made again
        // on the same fragment does not register it twice.
        if (regEvent() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroyView() {
        // This mirrors onViewCreated; regEvent must return the same value at both times, or the
        // fragment stays registered after its view is gone.
        if (regEvent() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    open fun regEvent(): Boolean = false

    protected open fun loadData() {}

    /**
     * Lets callers check before reading mViewModel, which throws until onCreate has set it.
     */
    fun isViewModelInitialized(): Boolean = ::mViewModel.isInitialized

    fun getAdActivity(): AdBaseActivity<*, *> = mActivity

    fun adStartFeed(feedContainer: ViewGroup?) {
        mActivity.adStartFeed(feedContainer)
    }

    protected abstract fun getLayoutId(): Int
    protected abstract fun initView()
    protected abstract fun initDataObserver()
}
