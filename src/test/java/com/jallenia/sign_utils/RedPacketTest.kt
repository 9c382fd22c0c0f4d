/*
 * Opens the sign-in page under Robolectric on a week written through SignManager beforehand, then
 * reads back the page's texts, the stored total and the reward history. Each test resets the app
 * and clears the history in start(), seeds a week with weekFrom, and only then builds the
 * activity, so the page opens on that saved week. The last test never builds the page and checks
 * only what loading the saved week gives.
 */
package com.jallenia.sign_utils

import android.app.Application
import android.view.View
import android.widget.ProgressBar
import com.jallenia.calendar.ui.my.settle
import com.jallenia.calendar.ui.my.startLikeTheApp
import com.jallenia.calendar.ui.my.tap
import com.jallenia.calendar.ui.my.text
import com.jallenia.calendar.ui.my.toast
import com.jallenia.sign_utils.activity.RedPacketActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.SignManager
import java.util.Calendar

/** The seven-day sign-in: the page opens a packet through a reward video, ten a day, over a week kept in MMKV. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RedPacketTest {
    @Before
    fun start() {
        startLikeTheApp()
        SignManager.clearRewardHistory()
    }

    /** A week that began [daysAgo] days ago, its first day signed [countOnDay1] times for [amountOnDay1]. */
    private fun weekFrom(daysAgo: Int, countOnDay1: Int, amountOnDay1: Double) = SignManager.createWeekDays().onEach {
        // Moves every day of the created week back by daysAgo calendar days, keeping its time of
        // day, so daysAgo 0 leaves the week where createWeekDays put it.
        it.time = Calendar.getInstance().apply { timeInMillis = it.time; add(Calendar.DAY_OF_MONTH, -daysAgo) }.timeInMillis
        // Only day 1 is changed; isSigned follows the count, so a count of 0 leaves it unsigned
        // with whatever amount is given.
        if (it.day == 1) { it.isSigned = countOnDay1 > 0; it.signCount = countOnDay1; it.amount = amountOnDay1 }
    }

    @Test
    fun theNextDaysPacketAddsToTheTotalAndTheProgress() {
        // One packet already taken a day back, worth 66.5, so the page has to open a further
        // packet on top of it.
        SignManager.saveSignData(weekFrom(1, 1, 66.5))
        val page = Robolectric.buildActivity(RedPacketActivity::class.java).setup().get()
        settle()
        val total = SignManager.getTotalReward()
        // not a second first packet (66..67) but a roll of 8-10 % of what is left to 100
        assertTrue("$total", total > 66.5 + 2.7 && total < 66.5 + 3.5)
        // The bar shows the total cut to a whole number: a total of 69.6 gives a progress of 69.
        assertEquals(total.toInt(), page.findViewById<ProgressBar>(R.id.progressBar).progress)
        assertEquals("已签", page.text(R.id.tvDay1))
        assertEquals("已签", page.text(R.id.tvDay2))
        assertEquals("5天后现金失效", page.text(R.id.tvExpire))
        // One packet taken today leaves nine.
        assertEquals("立即赚钱 × 9次", page.text(R.id.tvReward))
        // Only the packet this page opened is in the history, because start() cleared it.
        assertEquals(1, SignManager.loadRewardHistory()!!.size)
    }

    @Test
    fun afterTenPacketsTodayNoMoreAreOffered() {
        // daysAgo 0 puts day 1 today with ten packets already taken, so opening the page must add
        // nothing to the 80.
        SignManager.saveSignData(weekFrom(0, 10, 80.0))
        val page = Robolectric.buildActivity(RedPacketActivity::class.java).setup().get()
        settle()
        assertEquals(80.0, SignManager.getTotalReward(), 0.0)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.tvRewardDisabled).visibility)
        page.tap(R.id.btnDeposit)
        // Tapping deposit then only gives this toast.
        assertEquals("当天赚钱机会已经用完咯~请明天再来", toast())
    }

    @Test
    fun aWeekOverSevenDaysAgoIsGone() {
        // The week is saved and loaded straight back, with no page opened: a week starting seven
        // days back loads as null and counts for a total of 0.
        SignManager.saveSignData(weekFrom(7, 3, 70.0))
        assertNull(SignManager.loadSignData())
        assertEquals(0.0, SignManager.getTotalReward(), 0.0)
    }
}
