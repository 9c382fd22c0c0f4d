package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The resend timer of the code buttons: a tick a second down to 1, then finish; a closed screen stops it. */
class CountdownHelperTest {
    @Test
    fun ticksDownThenFinishesUnlessCancelled() = runBlocking {
        val events = mutableListOf<String>()
        CountdownHelper.start(2, { events += "${it}s" }, { events += "done" }, this)
        // Its own Job, not a child of runBlocking's, so cancelling it stops only the 60-second
        // run.
        val screen = CoroutineScope(coroutineContext + Job())
        val closed = mutableListOf<String>()
        CountdownHelper.start(60, { closed += "${it}s" }, { closed += "done" }, screen)
        // At 1.5 s the 2-second run has ticked 2 and 1, and the 60 run has ticked 60 and 59; its
        // cancel comes before done, so done never arrives.
        delay(1500)
        screen.coroutineContext[Job]!!.cancel()
        delay(1000)
        assertEquals(listOf("2s", "1s", "done"), events)
        assertEquals(listOf("60s", "59s"), closed)
    }
}
