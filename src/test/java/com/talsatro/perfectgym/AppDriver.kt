package com.talsatro.perfectgym

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talsatro.perfectgym.apiserver.ApiServer
import com.talsatro.perfectgym.home.HomeActivity
import com.talsatro.perfectgym.login.email.EmailActivity
import com.talsatro.perfectgym.login.password.PasswordActivity
import com.talsatro.perfectgym.membership.MembershipActivity
import com.talsatro.perfectgym.welcome.WelcomeActivity
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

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

    fun start() = apply {
        open(application.packageManager.getLaunchIntentForPackage(application.packageName)!!)
    }

    /**
     * Starts the app and signs the seed's member in, up to home showing the gym's data. The app
     * reads whether the membership is selected a moment after the login's data arrives: on a slow
     * machine it may not be read yet, and the app asks the member to choose it.
     */
    fun startSignedIn() = start()
        .settle { activity is WelcomeActivity }
        .tap("signInButton").settle { activity is EmailActivity }
        .type("emailEditText", "member@example.com").tap("loginButton").settle { activity is PasswordActivity }
        .type("passwordEditText", "Secret123").tap("loginButton")
        .settle { activity is HomeActivity || activity is MembershipActivity && texts.any { "Riverside Fitness" in it } }
        .apply { if (activity is MembershipActivity) tapText("Riverside Fitness") }
        .settle { activity is HomeActivity && texts.any { "Riverside Central" in it } }

    fun tap(id: String) = apply { view<View>(id).performClick() }

    /** Taps the view showing the text, or the first parent of it that takes taps. */
    fun tapText(text: String) = apply {
        var view: View? = find(activity.window.decorView) { it is TextView && it.isShown && text in it.text }
            ?: throw AssertionError("No \"$text\" on ${activity.javaClass.simpleName}: $texts")
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
    }

    private fun find(view: View, predicate: (View) -> Boolean): View? = if (predicate(view)) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), predicate) } }

    /** Delivers [intent] to the current activity, as the system does to a singleTop activity on top. */
    fun newIntent(intent: Intent) = apply { controllers.last().newIntent(intent) }

    fun type(id: String, text: String) = apply { view<TextView>(id).text = text }

    fun <V : View> view(id: String): V =
        activity.findViewById(application.resources.getIdentifier(id, "id", application.packageName))
            ?: throw AssertionError("No view $id on ${activity.javaClass.simpleName}")

    /**
     * Runs the main looper, following the activities started and finished, until [done] or, when
     * none is given, until nothing has changed for [quietMs].
     */
    fun settle(quietMs: Long = 2000, timeoutMs: Long = 20000, done: (AppDriver.() -> Boolean)? = null) = apply {
        val start = System.currentTimeMillis()
        var changed = start
        while (System.currentTimeMillis() - start < timeoutMs) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(application).nextStartedActivity
            when {
                next != null -> open(next)
                activity.isFinishing && controllers.size > 1 -> back()
                done?.invoke(this) ?: (System.currentTimeMillis() - changed > quietMs) -> return@apply
                else -> { Thread.sleep(50); continue }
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

    private fun open(intent: Intent) {
        if (intent.component == null) return run { outside += intent }
        controllers.lastOrNull()?.takeUnless { it.get().isFinishing }?.pause()?.stop()
        val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        controllers += Robolectric.buildActivity(activityClass, intent).setup()
    }

    private fun back() {
        controllers.removeAt(controllers.lastIndex).pause().stop().destroy()
        while (controllers.size > 1 && controllers.last().get().isFinishing) controllers.removeAt(controllers.lastIndex).destroy()
        controllers.last().restart().resume()
    }

    companion object {
        /**
         * Starts the API stand-in for the rest of the process and points the app at it: call it
         * before the application is made (in @BeforeClass), as the app builds its API client then.
         */
        fun serve(): ApiServer = ApiServer(File("stubs/api-server/seed.json"), 0).start()
            .also { System.setProperty("api.url", it.url) }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
