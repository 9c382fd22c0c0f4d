package com.csxx.flowcalendar

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.SoundPool
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import com.contrarywind.view.WheelView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSoundPool
import org.robolectric.util.ReflectionHelpers
import server.LoginEndpoints
import java.io.File
import java.time.Duration
import kotlin.math.abs
import kotlin.math.sign

/**
 * The start (README): launches the app as Android would (its Application, then the launcher activity of the manifest),
 * follows every activity it starts as Android's task would (the one below a finished activity is resumed; a started
 * activity that is already in the stack and singleTask, or started with FLAG_ACTIVITY_CLEAR_TOP, gets the intent
 * through onNewIntent once those above it are finished; a stopped one has its window stopped, as a device's performStop
 * does), plays the app's sounds (HostSoundPool, MediaPlayer's media info), and after each step prints the toasts shown
 * and the visible texts of the top screen (its popup window and dialog too) and saves target/screens/NN-Name.png (a
 * screen that starts the next one on its own is shown as it hands over, so the splash shows too). Steps come from
 * -Dsteps="tap:TEXT;tap:TEXT#N;tap:@id_name;type:@id_name=TEXT;sms:@id_name=MOBILE;wheel:N=K;back;wait". Not a test of
 * its own (no *Test name): run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartApp.HostSoundPool::class])
class StartApp {
    /**
     * The task as tracked here: bottom first, and the last entry is the resumed top.
     */
    private val stack = ArrayList<ActivityController<out Activity>>()
    /**
     * Screens already printed; settle uses it so a screen that hands over mid-step is saved only
     * once.
     */
    private val shown = HashSet<Activity>()
    /**
     * Numbers the PNGs from 01; two digits keep them in name order up to 99.
     */
    private var shot = 0
    /**
     * How many toasts were already printed; show prints only the newer ones.
     */
    private var toasts = 0

    @Test
    fun start() {
        // Started before the Application is used, so the app's first requests find it.
        startServerStandIn()
        // the host's media player knows what the app plays (the broadcast's speech file): 3 s, prepared at once
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        val app = RuntimeEnvironment.getApplication()
        println("APPLICATION ${app.javaClass.name}")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // Throws NullPointerException if no activity of the package answers the launch intent.
        open(launch, app.packageManager.resolveActivity(launch, 0)!!.activityInfo.name)
        // Steps are split on ';', trimmed and empty ones dropped; with no steps only the first
        // screen is shown.
        for (step in System.getProperty("steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            println("STEP $step")
            when {
                step == "back" -> top()?.onBackPressed()
                // Five idles: 250 ms of looper time and about 100 ms of real time.
                step == "wait" -> repeat(5) { idle() }
                step.startsWith("tap:") -> find(step.removePrefix("tap:"))?.performClick() ?: println("  nothing to tap")
                // The part after ':' must hold '='; only the first '=' splits, so the text may
                // contain more.
                step.startsWith("type:") || step.startsWith("sms:") -> step.substringAfter(':').split('=', limit = 2).let { (target, text) ->
                    // sms: types the code that the server stand-in last sent to that mobile, as its owner reads it
                    val typed = if (step.startsWith("sms:")) LoginEndpoints.sentCode(text) else text
                    (find(target) as? EditText)?.setText(typed) ?: println("  no field $target")
                }
                // N counts wheels from 1, popup first, then dialog, then activity; the sign of K
                // sets the direction.
                step.startsWith("wheel:") -> step.removePrefix("wheel:").split('=', limit = 2).let { (n, k) ->
                    (views { it is WheelView }.getOrNull(n.toInt() - 1) as? WheelView)?.let { turn(it, k.toInt()) }
                        ?: println("  no wheel $n")
                }
                else -> println("  unknown step")
            }
            // Each step ends in settle, which follows any activity the step started and prints the
            // resulting screen.
            settle()
        }
    }

    /** The server stand-in of stubs/server, when the build has it. */
    private fun startServerStandIn() {
        val server = runCatching { Class.forName("server.StandInServer") }.getOrNull() ?: return
        // start is invoked as a static method, with no receiver.
        server.getMethod("start").invoke(null)
    }

    private fun open(intent: Intent, name: String) {
        val app = RuntimeEnvironment.getApplication()
        // The lowest match, so with several instances of one class the one nearest the bottom is
        // reused.
        val at = stack.indexOfFirst { it.get().javaClass.name == name }
        if (at >= 0 && (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 ||
                app.packageManager.getActivityInfo(ComponentName(app, name), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK)) {
            // Everything above the match is finished and destroyed; a failing destroy is ignored
            // so the rest still go.
            stack.drop(at + 1).forEach { it.get().finish(); runCatching { it.destroy() } }
            stack.subList(at + 1, stack.size).clear()
            // restart comes first because the reused activity was stopped when another was started
            // over it.
            stack[at].restart().newIntent(intent).resume()
            // Settles again, as onNewIntent may itself start or finish activities.
            return settle()
        }
        val cls = try {
            Class.forName(name)
        } catch (e: ClassNotFoundException) {
            throw AssertionError("the start path is missing the class $name", e)
        }
        // Every started component must be an Activity; setup runs it through create, start,
        // postCreate, resume and visible.
        @Suppress("UNCHECKED_CAST")
        stack.add(Robolectric.buildActivity(cls as Class<Activity>, intent).setup())
        settle()
    }

    /**
     * Stops the window of a stopped activity, as Android's performStop(preserveWindow = false) does (Robolectric's stop()
     * keeps it, as for a relaunch): nothing in it is laid out until restart() starts it again.
     */
    private fun stopWindow(activity: Activity) = WindowManagerGlobal.getInstance().setStoppedState(activity.activityToken, true)

    private fun top(): Activity? = stack.lastOrNull()?.get()

    /** Runs the main looper with its clock moving (delayed posts fire), giving background work real time too. */
    private fun idle() {
        // Each call moves the looper clock 50 ms but sleeps only 20 ms of real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }

    /** Runs the main looper until things calm down, follows started activities, drops finished ones, then shows the screen. */
    private fun settle() {
        // At most 150 idles, 7.5 s of looper time and about 3 s real, waiting for a start; without
        // one all of them run.
        for (i in 0 until 150) {
            idle()
            // peek leaves the start queued, so nextStartedActivity below still takes it.
            if (stack.none { shadowOf(it.get()).peekNextStartedActivity() != null }) continue
            if (top() !in shown) show() // a screen that hands over before a step ends is shown as it was
            break
        }
        val top = stack.lastOrNull() // the one resumed; those below it are stopped
        val finished = stack.filter { it.get().isFinishing }
        // Only the top can still be resumed, so only it is paused and stopped before destroy;
        // those below are stopped already.
        finished.forEach { runCatching { if (it === top) it.pause().stop(); it.destroy() } }
        stack.removeAll(finished)
        // One start is followed per settle; open ends in settle, which takes the next.
        val started = stack.firstNotNullOfOrNull { shadowOf(it.get()).nextStartedActivity }
            ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val name = started?.component?.className
        if (name != null) {
            if (top !in finished) runCatching { top?.pause()?.stop()?.also { stopWindow(it.get()) } }
            return open(started, name)
        }
        if (stack.isNotEmpty() && stack.last() !== top) {
            stack.last().restart().resume() // the one below a finished activity comes back
            return settle()
        }
        // Reached only when nothing was started and the top is unchanged.
        show()
    }

    private fun roots(): List<View> {
        // Only the latest dialog counts, and only while showing and made for the top activity.
        val dialog: Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && owner(it.context) === top() }
        // Top window first, so find and views prefer popup and dialog hits; drawing reverses this
        // order.
        return listOfNotNull(popup(), dialog?.window?.decorView, top()?.window?.decorView)
    }

    /** The window of the popup showing over the top activity, if any. */
    private fun popup(): View? = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        ?.takeIf { it.isShowing && owner(it.contentView.context) === top() }?.contentView?.rootView

    /** The activity a dialog or popup was made for (one of a screen below is not on top). */
    private fun owner(c: Context): Context = if (c is ContextWrapper && c !is Activity) owner(c.baseContext) else c

    private fun show() {
        val shownToasts = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
        shownToasts.drop(toasts).forEach { println("TOAST: ${ReflectionHelpers.getField<String>(Shadow.extract(it), "text")}") }
        toasts = shownToasts.size
        val activity = top() ?: return println("NO ACTIVITY LEFT")
        val below = stack.dropLast(1).joinToString(" ") { it.get().javaClass.simpleName } // the task under it
        println("SCREEN ${activity.javaClass.name}" + if (below.isEmpty()) "" else " (over $below)")
        shown.add(activity)
        val popup = popup()
        roots().forEach { root ->
            val mode = if (root === popup) View.MeasureSpec.AT_MOST else View.MeasureSpec.EXACTLY // a popup wraps its rows
            // Every window is measured against 1080×1920 px, the saved image size; a popup may
            // come out smaller.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, mode), View.MeasureSpec.makeMeasureSpec(1920, mode))
            root.layout(0, 0, root.measuredWidth, root.measuredHeight)
            walk(root) { v ->
                if (v is TextView && v.text.isNotBlank()) println("  ${v.javaClass.simpleName}: ${v.text}")
                if (v is WheelView) println("  WheelView: ${v.adapter?.getItem(v.currentItem)}")
            }
        }
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Drawn bottom first, activity, dialog, then popup, so upper windows cover lower ones.
        roots().reversed().forEach { root ->
            val at = root.layoutParams as? WindowManager.LayoutParams
            canvas.save()
            // Only the popup is offset by its window x and y; the other windows draw from 0,0.
            if (root === popup && at != null) canvas.translate(at.x.toFloat(), at.y.toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        // The third screen shown is saved as 03-<simple class name>.png.
        val file = File("target/screens/%02d-%s.png".format(++shot, activity.javaClass.simpleName))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  saved $file")
    }

    private fun walk(v: View, visit: (View) -> Unit) {
        // A hidden view is skipped with its whole subtree, even children marked visible.
        if (v.visibility != View.VISIBLE) return
        visit(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), visit)
    }

    /** A view by "@id_name" or by its text, the N-th one for "TEXT#N"; the popup and the dialog on top are searched first. */
    private fun find(target: String): View? {
        val app = RuntimeEnvironment.getApplication()
        // The (.*) part is greedy: "a#1#2" gives key "a#1" and the second hit; without "#N" the
        // first.
        val nth = Regex("(.*)#(\\d+)").matchEntire(target)?.groupValues
        val key = nth?.get(1) ?: target
        // An id name missing from the resources gives 0, and the key is then matched as text, "@"
        // included.
        val id = if (key.startsWith("@")) app.resources.getIdentifier(key.substring(1), "id", app.packageName) else 0
        val hits = views { v -> if (id != 0) v.id == id else v is TextView && v.text.toString() == key }
        // N below 1 or past the hits gives null.
        return hits.getOrNull((nth?.get(2)?.toInt() ?: 1) - 1)?.let { clickable(it) }
    }

    /** The visible views that match, top window first. */
    private fun views(match: (View) -> Boolean): List<View> =
        ArrayList<View>().also { hits -> roots().forEach { root -> walk(root) { if (match(it)) hits.add(it) } } }

    /** Drags a wheel slowly, a finger held still before it lifts (no fling), until it has turned by k items. */
    private fun turn(wheel: WheelView, k: Int) {
        // Every event shares this down time; only the event time advances.
        val down = SystemClock.uptimeMillis()
        var time = down
        var y = wheel.height / 2f
        fun touch(action: Int) = MotionEvent.obtain(down, time, action, wheel.width / 2f, y, 0)
            .let { wheel.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN)
        var turned = 0
        var last = wheel.currentItem
        // Capped at 500 moves per item, so a wheel that never changes stops; k = 0 makes no moves.
        for (i in 0 until 500 * abs(k)) {
            if (turned == abs(k)) break
            // 2 px per 100 ms keeps the drag slow.
            y -= 2f * sign(k.toFloat()) // up to the next items
            time += 100
            touch(MotionEvent.ACTION_MOVE)
            // Counts item changes, not items: a move that jumps two items counts once.
            if (wheel.currentItem != last) turned++
            last = wheel.currentItem
        }
        // A second with no movement before lifting leaves no velocity to fling with.
        time += 1000
        touch(MotionEvent.ACTION_MOVE)
        touch(MotionEvent.ACTION_UP)
    }

    private fun clickable(v: View): View {
        var cur: View = v
        // Climbs to the first clickable ancestor; the root's parent is not a View, so the climb
        // stops there.
        while (!cur.isClickable && cur.parent is View) cur = cur.parent as View
        // With no clickable ancestor the matched view itself is returned.
        return if (cur.isClickable) cur else v
    }

    /** The host's SoundPool: a sample loads as on a device, its listener told on the main thread (Robolectric's only on request). */
    @Implements(SoundPool::class)
    class HostSoundPool : ShadowSoundPool() {
        /**
         * Posted so the listener hears after load has returned the id; success only when the file
         * exists.
         */
        @Implementation
        override fun load(path: String, priority: Int): Int = super.load(path, priority)
            .also { Handler(Looper.getMainLooper()).post { notifyPathLoaded(path, File(path).exists()) } }

        /**
         * A resource sample always reports success, posted to the main thread.
         */
        @Implementation
        override fun load(context: Context, resId: Int, priority: Int): Int = super.load(context, resId, priority)
            .also { Handler(Looper.getMainLooper()).post { notifyResourceLoaded(resId, true) } }
    }
}
