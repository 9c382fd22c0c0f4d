package com.jallenia.calendar.ui.my

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.csxx.flowcalendar.R
import com.jallenia.calendar.ui.my.activity.ChooseCityActivity
import com.jallenia.calendar.ui.my.activity.EditProfileActivity
import com.jallenia.calendar.ui.my.activity.NormalCityActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Edit profile: the residence picked province → city → district and the birthplace found by search fill their own rows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditProfileTest {
    private fun Activity.row(text: String): View {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // a person's pace: lists lay out again, and a start is not a double tap (500 ms)
        var found: View? = null
        settle { found = window.decorView.withText(text); found != null }
        var v = found ?: throw AssertionError("no \"$text\" on ${javaClass.simpleName}")
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    private fun Activity.tapRow(text: String): Intent? {
        row(text).performClick()
        settle()
        return shadowOf(this).nextStartedActivity
    }

    /** The value shown on edit profile's row [name]. */
    private fun EditProfileActivity.value(name: String) = row(name).findViewById<android.widget.TextView>(R.id.tvValue).text.toString()

    @Test
    fun residenceThroughTheProvinceListAndBirthplaceBySearchFillTheirOwnRows() {
        startLikeTheApp()
        val profile = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()

        val choose = profile.tapRow("居住地")!!
        assertEquals(ChooseCityActivity::class.java.name, choose.component!!.className)
        val province = Robolectric.buildActivity(ChooseCityActivity::class.java, choose).setup().get().tapRow("浙江省")!!
        val city = Robolectric.buildActivity(NormalCityActivity::class.java, province).setup().get().tapRow("杭州市")!!
        val district = Robolectric.buildActivity(NormalCityActivity::class.java, city).setup().get()
        val back = district.tapRow("西湖区")
        assertNotNull(back)
        assertEquals(EditProfileActivity::class.java.name, back!!.component!!.className)
        assertEquals("西湖区", profile.value("居住地"))
        assertEquals("请选择", profile.value("出生地"))

        val search = Robolectric.buildActivity(ChooseCityActivity::class.java, profile.tapRow("出生地")).setup().get()
        search.type(R.id.etContent, "上城")
        search.tapRow("上城区")
        assertTrue(search.isFinishing)
        assertEquals("上城区", profile.value("出生地"))
        assertEquals("西湖区", profile.value("居住地"))
    }
}
