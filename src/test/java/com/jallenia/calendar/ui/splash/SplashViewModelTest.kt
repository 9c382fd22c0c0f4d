package com.jallenia.calendar.ui.splash

import android.os.Looper
import com.jallenia.base.manager.UserInfoManager
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer

/** The splash's server steps: the business id it greets with, and the tourist login it stores (or fails on). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SplashViewModelTest {
    @Before
    fun up() {
        MMKV.initialize(RuntimeEnvironment.getApplication(), MMKVLogLevel.LevelError)
        StandInServer.start()
    }

    @After
    fun down() = StandInServer.stop()

    private fun until(done: () -> Boolean) {
        repeat(400) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        throw AssertionError("no answer")
    }

    @Test
    fun reportsTheIpThenLogsInAsATouristOrFailsWithoutTheServer() {
        val model = SplashViewModel()
        var businessId: String? = null
        model.businessIdLiveData.observeForever { businessId = it }
        model.loadReportIp()
        until { businessId != null }
        assertTrue(businessId!!.isNotEmpty())
        assertEquals(businessId, UserInfoManager.getBusinessId())

        val outcomes = ArrayList<Boolean>()
        StandInServer.stop()
        model.login({ outcomes.add(true) }, { outcomes.add(false) })
        until { outcomes.size == 1 }
        StandInServer.start()
        model.login({ outcomes.add(true) }, { outcomes.add(false) })
        until { outcomes.size == 2 }
        assertEquals(listOf(false, true), outcomes)
        assertTrue(UserInfoManager.hasToken())
    }
}
