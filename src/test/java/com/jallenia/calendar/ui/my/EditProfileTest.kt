/*
 * Opens EditProfileActivity under Robolectric and drives it by row label. row finds a row under
 * the window's decor view by its text; tapRow clicks it, settles, and returns the next started
 * intent or null. Started intents are built into their screens by hand, so the province → city →
 * district chain runs as three activities, each built from the previous one's intent. Values are
 * read from each row's tvValue. The last test recreates the screen and counts how often the view
 * model's models list is posted.
 */
package com.jallenia.calendar.ui.my

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import com.csxx.flowcalendar.R
import com.jallenia.calendar.ui.my.activity.ChangePhoneActivity
import com.jallenia.calendar.ui.my.activity.ChooseCityActivity
import com.jallenia.calendar.ui.my.activity.IndividualityActivity
import com.jallenia.calendar.ui.my.activity.LoginPasswordActivity
import com.jallenia.calendar.ui.my.activity.NicknameActivity
import com.jallenia.calendar.ui.my.activity.RealNameActivity
import com.jallenia.calendar.ui.my.activity.EditProfileActivity
import com.jallenia.calendar.ui.my.activity.NormalCityActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Edit profile: the sex and birthday pickers, the rows to the small forms, and the residence picked province → city → district and the birthplace found by search fill their own rows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditProfileTest {
    /**
     * The decor view is searched, so a row anywhere in the window can be found by its text.
     */
    private fun Activity.row(text: String) = window.decorView.row(text)

    private fun Activity.tapRow(text: String): Intent? {
        row(text).performClick()
        settle()
        // Returns null when the tap opened no screen, as with the sex picker.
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
        // Each level is built from the intent that the previous tap started.
        val province = Robolectric.buildActivity(ChooseCityActivity::class.java, choose).setup().get().tapRow("浙江省")!!
        val city = Robolectric.buildActivity(NormalCityActivity::class.java, province).setup().get().tapRow("杭州市")!!
        val district = Robolectric.buildActivity(NormalCityActivity::class.java, city).setup().get()
        // The district tap returns to EditProfileActivity. The picked district fills 居住地, while
        // 出生地 stays 请选择.
        val back = district.tapRow("西湖区")
        assertNotNull(back)
        assertEquals(EditProfileActivity::class.java.name, back!!.component!!.className)
        assertEquals("西湖区", profile.value("居住地"))
        assertEquals("请选择", profile.value("出生地"))

        val search = Robolectric.buildActivity(ChooseCityActivity::class.java, profile.tapRow("出生地")).setup().get()
        // Typing 上城 searches; tapping the result finishes the search screen instead of opening
        // another level.
        search.type(R.id.etContent, "上城")
        search.tapRow("上城区")
        assertTrue(search.isFinishing)
        assertEquals("上城区", profile.value("出生地"))
        assertEquals("西湖区", profile.value("居住地"))
    }

    @Test
    fun sexAndBirthdayPickersFillTheirRowsAndTheFormRowsOpenTheirScreens() {
        startLikeTheApp()
        val profile = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        assertEquals("男", profile.value("性别"))
        // The sex row opens a picker inside flContent rather than a screen, and confirming it
        // unchanged turns the default 男 into 女.
        assertNull(profile.tapRow("性别"))
        profile.findViewById<View>(R.id.flContent).withText("确定")!!.performClick()
        assertEquals("女", profile.value("性别"))
        profile.tapRow("生日")
        profile.findViewById<View>(R.id.flContent).withText("确定")!!.performClick()
        // Confirming the birthday picker unchanged gives today's date in yyyy-MM-dd form.
        assertEquals(java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date()), profile.value("生日"))

        val forms = mapOf("昵称" to NicknameActivity::class, "真实姓名" to RealNameActivity::class, "个性签名" to IndividualityActivity::class,
            "手机号" to ChangePhoneActivity::class, "设置登录密码" to LoginPasswordActivity::class)
        // The row name is used as the assertion message, so a failure names the row.
        for ((row, screen) in forms) assertEquals(row, screen.java.name, profile.tapRow(row)!!.component!!.className)
    }

    @Test
    fun aRecreatedScreenListsEachRowOnce() {
        startLikeTheApp()
        val screen = Robolectric.buildActivity(EditProfileActivity::class.java).setup()
        val model = androidx.lifecycle.ViewModelProvider(screen.get())[com.jallenia.calendar.ui.my.viewmodel.EditProfileViewModel::class.java]
        settle { model.models.value != null }
        var posts = 0
        // observeForever delivers the current list at once, which makes posts 1. Recreating the
        // screen must post exactly once more, and the list must still hold 10 rows.
        model.models.observeForever { posts++ }
        screen.recreate()
        settle { posts == 2 }
        assertEquals(10, model.models.value!!.size)
    }
}
