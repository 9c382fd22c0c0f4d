/*
 * Checks that BaseViewModel.launch runs its block on a worker thread and hands the success or
 * error callback back on the main looper. It uses a view model with no repository of its own. The
 * test polls both returned jobs while draining the Robolectric main looper, because callbacks
 * posted to the main thread only run when that looper is idled.
 */
package com.jallenia.base.base

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.IOException

/** launch runs its block off the main thread and hands the result, or the failure, back on the main thread. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseViewModelTest {
    class PlainViewModel : BaseViewModel<BaseRepository<*>>()

    @Test
    fun successAndErrorArriveOnMainThread() {
        val vm = PlainViewModel()
        val main = Looper.getMainLooper().thread
        var blockThread: Thread? = null
        val got = HashMap<String, Pair<Any, Thread>>()
        /**
         * The block records its thread and returns 42, and the success callback stores the value
         * together with the thread it ran on.
         */
        val ok = vm.launch({ blockThread = Thread.currentThread(); 42 }, { got["success"] = it to Thread.currentThread() })
        /**
         * The block throws, so only the third (error) callback should fire; a "wrong" entry in got
         * would mean success was called anyway.
         */
        val bad = vm.launch<Int>({ throw IOException("offline") }, { got["wrong"] = it to Thread.currentThread() },
            { got["error"] = it.message!! to Thread.currentThread() })
        /**
         * Both jobs must finish and their posted callbacks must run: the sleep lets the workers
         * progress, and idle() runs whatever they posted to the main looper.
         */
        while (!ok.isCompleted || !bad.isCompleted) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertNotEquals(main, blockThread)
        /**
         * The map must hold exactly two entries, both tagged with the main thread: 42 from
         * success, and the exception's message from the error callback.
         */
        assertEquals(mapOf("success" to (42 to main), "error" to ("offline" to main)), got)
    }
}
