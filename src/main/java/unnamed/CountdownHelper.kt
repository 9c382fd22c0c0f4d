package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** A seconds countdown (the resend timer of the code buttons), run in the caller's scope. */
object CountdownHelper {
    /**
     * Calls [onTick] with [seconds], then once a second with one less, down to 1, then [onFinish].
     * Cancelling the scope (the screen closing) stops it without [onFinish].
     */
    fun start(seconds: Int, onTick: (Int) -> Unit, onFinish: () -> Unit, scope: CoroutineScope): Job =
        scope.launch {
            // The delay follows each tick, so onFinish comes a second after tick 1. A seconds
            // value of 0 or less goes straight to onFinish.
            for (left in seconds downTo 1) {
                onTick(left)
                delay(1000)
            }
            onFinish()
        }
}
