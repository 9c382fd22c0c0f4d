/*
 * Starts a suspend block with a receiver on the calling thread, without interception, in two
 * forms. startUndispatched hands the block's outcome to the given coroutine and returns either
 * COROUTINE_SUSPENDED or an unwrapped value, throwing on failure. startCoroutine returns nothing
 * and reports every outcome, value or exception, through the wrapped completion. In both, a block
 * that suspends resumes its completion later by itself.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object CoroutineUtils {
    // 在当前线程直接执行协程体，未挂起时立即完成协程并返回结果
    @JvmStatic
    fun <T, R> startUndispatched(
        coroutine: kotlinx.coroutines.internal.p2FO<in T>,
        receiver: R,
        block: suspend R.() -> T
    ): Any? {
        val result = try {
            // A thrown exception is wrapped in a dW75H so that it goes through KlNshamb like any
            // other result.
            block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
        } catch (e: Throwable) {
            kotlinx.coroutines.dW75H(e)
        }
        // The block suspended and will resume the coroutine itself later, so nothing more is done
        // here.
        if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        val state = coroutine.KlNshamb(result)
        // A KlNshamb state identical to qoq.AwsJb4 is also reported to the caller as suspended.
        if (state === kotlinx.coroutines.qoq.AwsJb4) return COROUTINE_SUSPENDED
        if (state is kotlinx.coroutines.dW75H) {
            val cause = state.AwsJb4
            val continuation = coroutine.s322Pmol_2
            // The cause is rethrown as is, or passed through Sfe.KY first only when gAhRA.dP() is
            // true and the coroutine's continuation is a StackFrame.
            throw if (kotlinx.coroutines.gAhRA.dP() && continuation is StackFrame)
                kotlinx.coroutines.internal.Sfe.KY(cause, continuation) else cause
        }
        return kotlinx.coroutines.qoq.oJop4IC4h(state)
    }

    // 在完成回调的上下文中直接执行协程体，未挂起时立即恢复
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <R, T> startCoroutine(block: suspend R.() -> T, receiver: R, completion: Continuation<T>) {
        val actualCompletion = ContinuationWrapper.wrap(completion)
        val result = try {
            val context = completion.context
            // The saved value is restored by KY in the finally block, so the context is reset
            // whether the block returns, suspends or throws.
            val oldValue = kotlinx.coroutines.internal.bW7B3LG0U.WCUxQB(context, null)
            try {
                block.startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
            } finally {
                kotlinx.coroutines.internal.bW7B3LG0U.KY(context, oldValue)
            }
        } catch (e: Throwable) {
            // An exception thrown while starting fails the completion instead of reaching the
            // caller.
            actualCompletion.resumeWith(Result.failure(e))
            return
        }
        // Only a direct result is resumed here. On suspension the block resumes actualCompletion
        // itself, and resuming it here as well would complete it twice.
        if (result !== COROUTINE_SUSPENDED) {
            actualCompletion.resumeWith(Result.success(result as T))
        }
    }
}
