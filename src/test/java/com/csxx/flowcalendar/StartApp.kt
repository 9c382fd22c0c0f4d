package com.csxx.flowcalendar

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The start (README): launches the app as Android would (its Application, then the launcher activity of the
 * manifest), follows every activity it starts, and after each step prints the visible texts of the top screen and
 * saves target/screens/NN-Name.png (a screen that starts the next one on its own is shown as it hands over, so the
 * splash shows too). Steps come from -Dsteps="tap:TEXT;tap:@id_name;type:@id_name=TEXT;back;wait".
 * Not a test of its own (no *Test name): run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val shown = HashSet<Activity>()
    private var shot = 0

    @Test
    fun start() {
        startServerStandIn()
        val app = RuntimeEnvironment.getApplication()
        println("APPLICATION ${app.javaClass.name}")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        open(launch, app.packageManager.resolveActivity(launch, 0)!!.activityInfo.name)
        for (step in System.getProperty("steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            println("STEP $step")
            when {
                step == "back" -> top()?.onBackPressed()
                step == "wait" -> repeat(5) { idle() }
                step.startsWith("tap:") -> find(step.removePrefix("tap:"))?.performClick() ?: println("  nothing to tap")
                step.startsWith("type:") -> step.removePrefix("type:").split('=', limit = 2).let { (target, text) ->
                    (find(target) as? EditText)?.setText(text) ?: println("  no field $target")
                }
                else -> println("  unknown step")
            }
            settle()
        }
    }

    /** The server stand-in of stubs/server, when the build has it. */
    private fun startServerStandIn() {
        val server = runCatching { Class.forName("server.StandInServer") }.getOrNull() ?: return
        server.getMethod("start").invoke(null)
    }

    private fun open(intent: Intent, name: String) {
        val cls = try {
            Class.forName(name)
        } catch (e: ClassNotFoundException) {
            throw AssertionError("the start path is missing the class $name", e)
        }
        @Suppress("UNCHECKED_CAST")
        stack.add(Robolectric.buildActivity(cls as Class<Activity>, intent).setup())
        settle()
    }

    private fun top(): Activity? = stack.lastOrNull()?.get()

    /** Runs the main looper with its clock moving (delayed posts fire), giving background work real time too. */
    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }

    /** Runs the main looper until things calm down, follows started activities, drops finished ones, then shows the screen. */
    private fun settle() {
        for (i in 0 until 150) {
            idle()
            if (stack.none { shadowOf(it.get()).peekNextStartedActivity() != null }) continue
            if (top() !in shown) show() // a screen that hands over before a step ends is shown as it was
            break
        }
        while (true) {
            val finished = stack.filter { it.get().isFinishing }
            finished.forEach { runCatching { it.pause().stop().destroy() } }
            stack.removeAll(finished)
            val started = stack.firstNotNullOfOrNull { shadowOf(it.get()).nextStartedActivity }
                ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: break
            val name = started.component?.className ?: break
            stack.lastOrNull()?.let { runCatching { it.pause().stop() } }
            open(started, name)
            return
        }
        show()
    }

    private fun roots(): List<View> {
        val dialog: Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && owner(it.context) === top() }
        return listOfNotNull(dialog?.window?.decorView, top()?.window?.decorView)
    }

    /** The activity a dialog was made for (a dialog of a screen below is not on top). */
    private fun owner(c: Context): Context = if (c is ContextWrapper && c !is Activity) owner(c.baseContext) else c

    private fun show() {
        val activity = top() ?: return println("NO ACTIVITY LEFT")
        println("SCREEN ${activity.javaClass.name}")
        shown.add(activity)
        roots().forEach { root ->
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            walk(root) { v -> if (v is TextView && v.text.isNotBlank()) println("  ${v.javaClass.simpleName}: ${v.text}") }
        }
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        roots().reversed().forEach { it.draw(canvas) }
        val file = File("target/screens/%02d-%s.png".format(++shot, activity.javaClass.simpleName))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  saved $file")
    }

    private fun walk(v: View, visit: (View) -> Unit) {
        if (v.visibility != View.VISIBLE) return
        visit(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), visit)
    }

    /** A view by "@id_name" or by its text; the dialog on top is searched first. */
    private fun find(target: String): View? {
        val app = RuntimeEnvironment.getApplication()
        val id = if (target.startsWith("@")) app.resources.getIdentifier(target.substring(1), "id", app.packageName) else 0
        for (root in roots()) {
            var hit: View? = null
            walk(root) { v ->
                if (hit == null && (if (id != 0) v.id == id else v is TextView && v.text.toString() == target)) hit = v
            }
            if (hit != null) return clickable(hit!!)
        }
        return null
    }

    private fun clickable(v: View): View {
        var cur: View = v
        while (!cur.isClickable && cur.parent is View) cur = cur.parent as View
        return if (cur.isClickable) cur else v
    }
}
