/*
 * Drives execute through ApiService against StandInServer, checking each of the three Result
 * kinds. An accepted call gives Success, a refused one gives Failure carrying the server's
 * message, and a call that no server answers gives Error. The server is started before each test
 * and stopped after it.
 */
package com.jallenia.base.data.net

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StandInServer

/** execute's three outcomes, through the real ApiService at base_url, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExecuteTest {
    @Before
    fun up() = StandInServer.start()

    @After
    fun down() = StandInServer.stop()

    @Test
    fun codeOkIsSuccessOtherCodeFailureNoServerError() = runBlocking {
        // A full registration body should come back as Success with a non-empty token.
        val ok = execute { getApi().doRegisterTourist(mapOf("deviceId" to "device-1", "model" to "x", "realChannel" to "004")) }
        assertTrue((ok as Result.Success).data.token!!.isNotEmpty())

        // An empty deviceId is refused, and the refusal arrives as Failure holding the server's
        // message.
        val refused = execute { api.doRegisterTourist(mapOf("deviceId" to "")) }
        assertEquals(Result.Failure("deviceId不能为空"), refused)

        // With the server stopped mid-test, the next call cannot connect, and execute reports that
        // as Error instead of throwing.
        StandInServer.stop()
        assertTrue(execute { getApi().getReportIp(emptyMap()) } is Result.Error)
    }
}
