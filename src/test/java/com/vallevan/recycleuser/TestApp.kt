package com.vallevan.recycleuser

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallevan.baselib.model.LoginResponse
import com.vallevan.commonlib.cache.IPCacheUtil
import com.vallevan.commonlib.commUi.fragment.recycle.ReservationRecycleFragment
import com.vallevan.recycleuser.network.apiService
import com.vallevan.recycleuser.ui.activity.MainActivity
import com.vallevan.recycleuser.ui.activity.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import kotlinx.coroutines.runBlocking
import stubserver.BackendServer
import java.io.File
import java.time.Duration

/**
 * What the tests share: one backend replacement for the JVM, the app pointed at it through its own
 * address setting, the launcher's start, and waiting on the main looper while the app's requests
 * run.
 */
object TestApp {

    /**
     * Started lazily on first use and shared by every test in the JVM; it is not stopped here.
     */
    val server: BackendServer by lazy { BackendServer().start() }

    /** Points the app at the backend replacement, as the address switch does (and MainActivity saves). */
    fun pointAtServer() {
        // Both the saved address and the live value are set, so a new start and the running state
        // use the server.
        IPCacheUtil.saveIp(server.baseUrl)
        appViewModel.curIp.value = server.baseUrl
    }

    /** Runs the main looper, its clock keeping pace with real time, until [done] holds. */
    fun waitUntil(timeoutMs: Long = 30000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        var last = System.currentTimeMillis()
        // Pending work runs first, so a condition that already holds returns without sleeping.
        shadowOf(Looper.getMainLooper()).idle()
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            // Real sleep gives the app's background threads, such as its requests, time to
            // progress.
            Thread.sleep(10)
            val now = System.currentTimeMillis()
            // Advances the looper by the real time elapsed, so delayed messages keep pace. For
            // example, 12 ms slept advances the looper 12 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last))
            last = now
        }
    }

    /** Lets [ms] of the app's time pass. */
    fun idle(ms: Long) {
        // Only the looper clock moves; background threads get no real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    /**
     * Starts the app from its launcher intent, accepts the start notice when it shows, and follows
     * the screens the app opens until MainActivity.
     */
    fun launch(): MainActivity {
        pointAtServer()
        val app = RuntimeEnvironment.getApplication()
        var activity: Activity = Robolectric.buildActivity(
            SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)
        ).setup().get()
        // The notice shows only until it has been accepted; tvCommSubmit accepts it.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            ?.findViewById<View>(com.vallevan.commonlib.R.id.tvCommSubmit)?.performClick()
        while (activity !is MainActivity) {
            var next: Intent? = null
            // A fixed copy for the lambda, since activity changes as the loop goes on.
            val from = activity
            waitUntil { next = shadowOf(from).nextStartedActivity; next != null }
            // Builds whatever the previous screen started, such as the advert, until Main is
            // reached.
            val type = Class.forName(next!!.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(type, next).setup().get()
        }
        return activity
    }

    /**
     * Logs [phone] in with a code from the server, then applies the answer as the login screen does
     * on success.
     */
    fun login(phone: String = "13800138000"): LoginResponse {
        // The captcha call makes the server record a code; its key ties that code to the login.
        val key = runBlocking { apiService.captcha(phone) }.data.key
        val answer = runBlocking { apiService.login(phone, key, server.lastSmsCode(phone)!!) }
        // Fails with the server's message if the login is refused.
        check(answer.isSuccess()) { answer.msg }
        eventViewModel.loginSuccessEvent.value = answer.data
        appViewModel.userInfo.value = answer.data
        appViewModel.isLogin.set(true)
        return answer.data
    }

    /** Starts the app, logs [phone] in and opens the booking screen from the home tab. */
    fun openBooking(phone: String): MainActivity {
        val main = launch()
        login(phone)
        waitUntil { appViewModel.recycleTypeConfigList.value != null }
        click(main.window.decorView, "立即预约")
        waitUntil { currentFragment(main) is ReservationRecycleFragment }
        idle(500)
        return main
    }

    /** The text of the latest toast (the app's toasts carry their text in a custom view). */
    fun latestToast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        // Joins the custom view's texts with spaces; a toast without a view falls back to its
        // plain text.
        return toast.view?.let { visibleTextsOf(it).joinToString(" ") } ?: ShadowToast.getTextOfLatestToast()
    }

    private fun visibleTextsOf(root: View): List<String> {
        if (root is TextView) return listOf(root.text.toString())
        if (root !is ViewGroup) return emptyList()
        return (0 until root.childCount).flatMap { visibleTextsOf(root.getChildAt(it)) }
    }

    /** The dialog on top, if one shows. */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Clicks the shown view under [root] whose text is [text]. */
    fun click(root: View, text: String) {
        fun find(view: View): View? {
            // Hidden views are skipped, so a label with the same text that is not on screen is
            // never clicked.
            if (!view.isShown) return null
            if (view is TextView && view.text.toString() == text) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        val view = checkNotNull(find(root)) { "no \"$text\" shown" }
        var target: View? = view
        // Climbs to the first clickable ancestor, because the label inside a row may not take
        // clicks itself. With none, the label itself is clicked.
        while (target != null && !target.isClickable) target = target.parent as? View
        (target ?: view).performClick()
    }

    /** The screen the nav host of [main] shows. */
    fun currentFragment(main: MainActivity): Fragment =
        main.supportFragmentManager.findFragmentById(R.id.host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /** The texts of the shown text views under [root], in layout order. */
    fun visibleTexts(root: View): List<String> {
        val texts = ArrayList<String>()
        fun walk(view: View) {
            // getGlobalVisibleRect is false for views clipped or scrolled out of sight.
            if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return
            if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return texts
    }

    fun visibleTexts(activity: Activity) = visibleTexts(activity.window.decorView)

    /** The image views under [root]. */
    fun images(root: View): List<ImageView> {
        if (root is ImageView) return listOf(root)
        if (root !is ViewGroup) return emptyList()
        return (0 until root.childCount).flatMap { images(root.getChildAt(it)) }
    }

    /** Draws [activity]'s window into target/<name>.png. */
    fun screenshot(activity: Activity, name: String): File {
        val root = activity.window.decorView
        // Needs a laid-out window; createBitmap rejects a zero width or height.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target").apply { mkdirs() }.resolve("$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Touches the screen at the middle of [view]: the view on top there gets the tap, as a finger's. */
    fun tap(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // The centre in window coordinates. A view at (40, 100) sized 80x60 gives (80, 130).
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Dispatched from the root, so the view on top at that point gets the tap, unlike with
            // performClick.
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        }
        // Lets the click handling posted on ACTION_UP run.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
