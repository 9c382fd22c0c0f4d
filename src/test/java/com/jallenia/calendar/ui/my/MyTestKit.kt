package com.jallenia.calendar.ui.my

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.base.config.Config
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.Utils
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import org.junit.Assert.assertNotNull
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import kotlinx.coroutines.runBlocking

/** As the splash does: the device's tourist login, whose token the server knows the caller by (not logged in). */
fun touristLogin() {
    // The cast fails the test at the cause if the register request failed.
    val login = runBlocking { execute { api.doRegisterTourist(mapOf("deviceId" to UserInfoManager.getDeviceId())) } }
    UserInfoManager.loginSuccess((login as Result.Success).data)
}

/** What App's start sets up for these screens: the application holder, MMKV, and a non-member config with ads. */
fun startLikeTheApp(): Application {
    val app = RuntimeEnvironment.getApplication()
    Utils.init(app)
    // MMKV must be ready before any screen reads or writes through MMKVUtil.
    MMKV.initialize(app, MMKVLogLevel.LevelError)
    ProjectConfig.init(object : Config {
        override fun isDevelop() = false
        // Divination shown gives the main screen its four tabs.
        override fun isShowDivination() = true
        override fun isNotMember() = true
        override fun isShowAd() = true
        override fun increaseInterstitialCount() {}
        override fun interstitialClose() {}
    })
    return app
}

/** Runs the main looper until [done] holds (view-model work runs on the IO dispatcher first), at most 5 s. */
fun settle(done: () -> Boolean = { true }) {
    // The deadline is wall time because IO dispatcher work runs on real threads, not on the
    // looper's clock. After 5 s it returns without failing, and the caller's assertion reports it.
    val end = System.currentTimeMillis() + 5000
    do {
        shadowOf(Looper.getMainLooper()).idle()
        // Checked after each idle pass, so the default returns after a single pass.
        if (done()) return
        Thread.sleep(20)
    } while (System.currentTimeMillis() < end)
}

fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

/** The view under [root] showing [text]. */
fun View.withText(text: String): View? = when {
    this is TextView && this.text.toString() == text -> this
    // Depth first in child order: the first match wins.
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
    else -> null
}

/** The texts shown under this view, in order. */
fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** The texts of this list's row at [position], the list laid out whole. */
fun RecyclerView.texts(position: Int): List<String> {
    // A fixed 1080 width and up to 100000 of height lay every row out. A row that was never laid
    // out has no holder, and the call below fails.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, measuredHeight)
    return findViewHolderForAdapterPosition(position)!!.itemView.texts()
}

/** Taps [action] in the dialog on screen (the screens' QMUI confirm dialogs). */
fun tapInDialog(action: String) {
    val dialog = ShadowDialog.getLatestDialog()
    assertNotNull("no dialog", dialog)
    // Searches the dialog's own window, not the activity behind it.
    dialog.window!!.decorView.withText(action)!!.performClick()
    settle()
}

/** The list row under this view showing [text], once the lists have laid out again; waits a person's pace first, so a tap is not a double tap (500 ms). */
fun View.row(text: String): View {
    // 600 ms is past the 500 ms double-tap window.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    var found: View? = null
    settle { found = withText(text); found != null }
    var v = found ?: throw AssertionError("no \"$text\"")
    // Climbs to the RecyclerView's direct child, the whole row. A text outside any RecyclerView
    // ends in a failed cast at the window's root.
    while (v.parent !is RecyclerView) v = v.parent as View
    return v
}

fun Activity.tap(id: Int) {
    findViewById<View>(id)!!.performClick()
    settle()
}

/**
 * Text watchers run inside setText, so there is no settle here.
 */
fun Activity.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)

fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()
