package com.jallenia.calendar.ui.my

import android.app.Application
import com.csxx.flowcalendar.R
import com.jallenia.calendar.ui.my.activity.FeedbackActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StandInServer

/** Feedback (from the settings row or the weather page): an empty text is refused, a text goes to doFeedBack2. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedbackTest {
    @Before
    fun up() {
        startLikeTheApp()
        StandInServer.start()
        touristLogin()
    }

    @After
    fun down() = StandInServer.stop()

    @Test
    fun emptyFeedbackIsRefusedATextIsSentThenTheScreenCloses() {
        val screen = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        // An empty text is refused at once, before any dialog.
        screen.tap(R.id.tvSubmit)
        assertEquals("请输入反馈的问题或建议", toast())

        screen.type(R.id.etContent, "黄历页希望加上节气提醒")
        screen.tap(R.id.tvSubmit)
        // Submitting only opens the confirm dialog; nothing is sent until it is confirmed.
        assertFalse(screen.isFinishing)
        tapInDialog("确认")
        // The screen closes only after the doFeedBack2 request returns.
        settle { screen.isFinishing }
        assertEquals("感谢您的反馈", toast())
        assertTrue(screen.isFinishing)
    }
}
