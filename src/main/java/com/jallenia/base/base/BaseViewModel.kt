/*
 * Base view model whose repository is built on first use by reflection, from the class getClazz
 * returns, through its no-argument constructor. launch runs work in viewModelScope, so it is
 * cancelled with the view model; map builds request parameter maps.
 */
package com.jallenia.base.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallenia.base.ext.getClazz
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseViewModel<R : BaseRepository<*>?> : ViewModel() {

    /**
     * 由子类声明的类型参数反射创建，首次访问时才创建
     */
    protected val mRepository: R by lazy { getClazz<R>(this).getDeclaredConstructor().newInstance() }

    /**
     * block 在 IO 线程执行；success / error 回到主线程（success 可再调用挂起函数）
     */
    fun <T> launch(
        block: suspend CoroutineScope.() -> T,
        success: suspend CoroutineScope.(T) -> Unit = {},
        error: (Throwable) -> Unit = {}
    ): Job = viewModelScope.launch {
        val result = try {
            withContext(Dispatchers.IO) { block() }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of reaching error.
            throw e
        } catch (e: Throwable) {
            error(e)
            // After a failure, success is never called.
            return@launch
        }
        success(result)
    }

    /**
     * 请求参数
     */
    fun map(block: HashMap<String, String>.() -> Unit = {}): HashMap<String, String> =
        HashMap<String, String>().apply(block)
}
