package com.talsatro.perfectgym

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.RecyclerView
import com.talsatro.perfectgym.apiserver.ApiServer
import com.talsatro.perfectgym.home.HomeActivity
import com.talsatro.perfectgym.login.email.EmailActivity
import com.talsatro.perfectgym.login.password.PasswordActivity
import com.talsatro.perfectgym.welcome.WelcomeActivity
import java.io.ByteArrayInputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Runs the app under Robolectric as a device would: starts the manifest's launcher activity,
 * brings up each activity the app starts, goes back to the one below when the current one
 * finishes, and taps and types into views named by their ids.
 */
class AppDriver {

    private val application = RuntimeEnvironment.getApplication()
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    val activity: Activity get() = controllers.last().get()

    /** The intents started for other apps (browser, email client, ...), which no activity here takes. */
    val outside = mutableListOf<Intent>()

    val texts: List<String> get() = texts(activity.window.decorView)

    /** Starts the launcher activity, with [extras] as a tapped push notification gives them. */
    fun start(vararg extras: Pair<String, String>) = apply {
        open(application.packageManager.getLaunchIntentForPackage(application.packageName)!!
            .apply { extras.forEach { (key, value) -> putExtra(key, value) } })
    }

    /** Starts the app and opens the login's email screen from welcome. */
    fun startLogin() = start()
        .settle { activity is WelcomeActivity }
        .tap("signInButton").settle { activity is EmailActivity }

    /** Starts the app and signs in with the seed's [email] (password Secret123), up to the login's answer. */
    fun signIn(email: String) = startLogin()
        .type("emailEditText", email).tap("loginButton").settle { activity is PasswordActivity }
        .type("passwordEditText", "Secret123").tap("loginButton")

    /** Signs the seed's member in, up to home showing the membership's data. */
    fun startSignedIn() = signIn("member@example.com").settleHome()

    /**
     * Waits for home showing the seed member's membership data: the home club's tile (its club comes with
     * the clubs' data, after the membership's), the booked class and the score.
     */
    fun settleHome() = settle(timeoutMs = 60000) { // the sign-in syncs all the member's data first
        activity is HomeActivity && "Riverside Central" in texts(view("homeHomeClub")) &&
            listOf("Spinning", "340").all { t -> texts.any { t in it } }
    }

    /** A swipe ends in the layout's refresh listener; Robolectric can't drag, so this calls it. */
    fun pullToRefresh(id: String) = apply {
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(view<SwipeRefreshLayout>(id)) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    fun tap(id: String) = apply { view<View>(id).performClick() }

    /** Whether a view shows [text] with room on the screen: one laid out with no size, or out of the window, doesn't. */
    fun shows(text: String) = views(activity.window.decorView).any { it is TextView && it.text.toString() == text && it.getGlobalVisibleRect(Rect()) }

    /** The dialog showing on top, if any. */
    val dialog: Dialog? get() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    val dialogTexts: List<String> get() = dialog?.window?.decorView?.let(::texts).orEmpty()

    private var dialogTapped = 0L

    /** A dialog's buttons take one tap in 500 ms (DialogView), so a tap comes no sooner after the last, as a reader's. */
    fun tapInDialog(id: String) = apply {
        Thread.sleep(maxOf(0, dialogTapped + 600 - System.currentTimeMillis()))
        (dialog ?: throw AssertionError("No dialog on ${activity.javaClass.simpleName}")).findViewById<View>(idOf(id)).performClick()
        dialogTapped = System.currentTimeMillis()
    }

    /** The first shown list item (a RecyclerView's child) with each of [text] in its texts. */
    fun item(vararg text: String): View = views(activity.window.decorView)
        .firstOrNull { it.parent is RecyclerView && text.all { t -> texts(it).any { t in it } } }
        ?: throw AssertionError("No item ${text.toList()} on ${activity.javaClass.simpleName}: $texts")

    /**
     * Taps the innermost view that takes taps and shows [text]: within the view [within] when given, else
     * in the dialog on top first.
     */
    fun tapText(text: String, within: String? = null) = apply {
        (within?.let { listOf(view<View>(it)) } ?: listOfNotNull(dialog?.window?.decorView, activity.window.decorView))
            .firstNotNullOfOrNull { root -> views(root).lastOrNull { it.isClickable && texts(it).any { t -> text in t } } }
            ?.performClick() ?: throw AssertionError("No $text to tap on ${activity.javaClass.simpleName}: $texts $dialogTexts")
    }

    fun tapInItem(text: String, id: String) = apply { item(text).findViewById<View>(idOf(id)).performClick() }

    /** Delivers [intent] to the current activity, as the system does to a singleTop activity on top. */
    fun newIntent(intent: Intent) = apply { controllers.last().newIntent(intent) }

    /**
     * Does the browser's part for the last URL the app opened, the browser over the app (stopped): fetches
     * it and follows its redirects. When they lead to a URL an activity of the manifest takes (the app's
     * scheme), that VIEW intent is delivered as the system does: to the activity on top when it is that
     * singleTop one (onNewIntent, then it resumes), else the activity starts; otherwise the member comes back.
     */
    fun browser() = apply {
        val top = controllers.last().pause().stop()
        var url: String? = outside.last { it.action == Intent.ACTION_VIEW && it.data?.scheme?.startsWith("http") == true }.dataString
        while (url?.startsWith("http") == true) {
            val page = URL(url).openConnection() as HttpURLConnection
            page.instanceFollowRedirects = false
            url = page.getHeaderField("Location").also { page.disconnect() }
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url.orEmpty())).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = url?.let { application.packageManager.resolveActivity(intent, 0)?.activityInfo }
            ?: return@apply run { top.restart().resume() }
        intent.setClassName(target.packageName, target.name)
        if (activity.javaClass.name == target.name && target.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP) top.newIntent(intent).restart().resume()
        else open(intent, stopped = true)
    }

    fun type(id: String, text: String) = apply { view<TextView>(id).text = text }

    fun <V : View> view(id: String): V =
        activity.findViewById(idOf(id)) ?: throw AssertionError("No view $id on ${activity.javaClass.simpleName}")

    /**
     * Runs the main looper, following the activities started and finished, until [done] or, when
     * none is given, until neither the activity nor its texts have changed, nor the API stand-in been
     * called, for [quietMs].
     */
    fun settle(quietMs: Long = 2000, timeoutMs: Long = 20000, done: (AppDriver.() -> Boolean)? = null) = apply {
        val start = System.currentTimeMillis()
        var changed = start
        var shown = texts
        var calls = serverLog.size
        while (System.currentTimeMillis() - start < timeoutMs) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(application).nextStartedActivity
            when {
                next != null -> open(next)
                activity.isFinishing && controllers.size > 1 -> back()
                done == null && (texts != shown || serverLog.size != calls) -> { shown = texts; calls = serverLog.size }
                done?.invoke(this) ?: (System.currentTimeMillis() - changed > quietMs) -> return@apply
                // Delayed main-thread work (debounces) comes due as the clock follows real time.
                else -> { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); continue }
            }
            changed = System.currentTimeMillis()
        }
        if (done != null) throw AssertionError("Timed out on ${activity.javaClass.simpleName}: $texts")
    }

    /** Closes every activity, so the next test finds no current one. */
    fun close() {
        controllers.last().pause().stop()
        controllers.asReversed().forEach { it.destroy() }
    }

    /** Intents that name no activity of the app (the permission dialog, a browser) are kept in [outside]. */
    private fun open(intent: Intent, stopped: Boolean = false) {
        val component = intent.component ?: return run { outside += intent }
        // As on a device, the one below stops (unless [stopped] already), and is destroyed when it
        // finished itself (the splash forwards a push's extras when it stops).
        controllers.lastOrNull()?.run { if (!stopped) pause().stop(); if (get().isFinishing) controllers.removeAt(controllers.lastIndex).destroy() }
        val activityClass = Class.forName(component.className).asSubclass(Activity::class.java)
        controllers += Robolectric.buildActivity(activityClass, intent).setup()
    }

    private fun back() {
        controllers.removeAt(controllers.lastIndex).pause().stop().destroy()
        while (controllers.size > 1 && controllers.last().get().isFinishing) controllers.removeAt(controllers.lastIndex).destroy()
        controllers.last().restart().resume()
    }

    /** Opens the last link the stand-in emailed (its log gives the URL), as the member does from the email. */
    fun openEmailedLink() = apply { URL(serverLog.last { "link sent to" in it && "http" in it }.substringAfter(": ")).readText() }

    /** Answers the gallery the app opened with a picked photo. */
    fun pickPhoto() = apply {
        val photo = Uri.parse("content://media/external/images/1")
        shadowOf(activity.contentResolver).registerInputStream(photo, ByteArrayInputStream("jpeg".toByteArray()))
        shadowOf(activity).receiveResult(outside.last { it.action == Intent.ACTION_GET_CONTENT }, Activity.RESULT_OK, Intent().setData(photo))
    }

    companion object {
        /** The stand-in's log: a line per request ("GET /path -> status") and per email it sends. */
        val serverLog = CopyOnWriteArrayList<String>()

        /**
         * Starts the API stand-in for the rest of the process and points the app at it: call it
         * before the application is made (in @BeforeClass), as the app builds its API client then.
         */
        fun serve(log: (String) -> Unit = {}): ApiServer = ApiServer(File("stubs/api-server/seed.json"), 0) { serverLog += it; log(it) }.start()
            .also { System.setProperty("api.url", it.url) }
    }

    private fun idOf(id: String) = application.resources.getIdentifier(id, "id", application.packageName)

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } }.orEmpty())

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
