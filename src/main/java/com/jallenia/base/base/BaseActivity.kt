/*
 * Builds a data-bound screen: onCreate sets the subclass's layout as the content view, ties the
 * binding to this activity's lifecycle, gets the view model through getClazz, then calls initView
 * and initDataObserver in that order.
 */
package com.jallenia.base.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.jallenia.base.ext.getClazz
import com.jallenia.base.util.ToastUtil

abstract class BaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : AppCompatActivity() {
    protected lateinit var mDataBinding: DB
    protected lateinit var mViewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // Without a lifecycle owner, LiveData bound in the layout would not refresh the views.
        mDataBinding.lifecycleOwner = this
        mViewModel = ViewModelProvider(this).get(getClazz(this))
        // Runs only after both lateinit fields are set, so subclasses may use them here.
        initView()
        initDataObserver()
    }

    fun showToast(msg: String) {
        ToastUtil.showShort(msg)
    }

    protected abstract fun getLayoutId(): Int
    protected abstract fun initView()
    protected abstract fun initDataObserver()
}
