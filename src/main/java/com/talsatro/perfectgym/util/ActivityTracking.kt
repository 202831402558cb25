package com.talsatro.perfectgym.util

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable
import java.lang.ref.WeakReference

private var currentActivityRef = WeakReference<Activity>(null)

/**
 * The activity last resumed, while it lives: the navigator, dialogs, alerts and permission requests
 * need an activity. Kept by [activityLifecycleS] while it is subscribed.
 */
val currentActivity: Activity? get() = currentActivityRef.get()

/**
 * Every lifecycle callback of the app's activities, with the activity.
 */
fun Application.activityLifecycleS(): Observable<Pair<Activity, LifecycleCallbackType>> = Observable.create { emitter ->
    val callbacks = object : Application.ActivityLifecycleCallbacks {
        private fun emit(activity: Activity, type: LifecycleCallbackType) = emitter.onNext(activity to type)
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = emit(activity, LifecycleCallbackType.CREATE)
        override fun onActivityStarted(activity: Activity) = emit(activity, LifecycleCallbackType.START)
        override fun onActivityResumed(activity: Activity) {
            currentActivityRef = WeakReference(activity)
            emit(activity, LifecycleCallbackType.RESUME)
        }
        override fun onActivityPaused(activity: Activity) = emit(activity, LifecycleCallbackType.PAUSE)
        override fun onActivityStopped(activity: Activity) = emit(activity, LifecycleCallbackType.STOP)
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {
            if (currentActivity === activity) currentActivityRef = WeakReference(null)
            emit(activity, LifecycleCallbackType.DESTROY)
        }
    }
    registerActivityLifecycleCallbacks(callbacks)
    emitter.setCancellable { unregisterActivityLifecycleCallbacks(callbacks) }
}

/**
 * Starts the intent from the current activity, or from this context in a new task, so pieces
 * built with the application context open screens in the app's task.
 */
fun Context.startFromCurrentActivity(intent: Intent) {
    val activity = currentActivity
    if (activity == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        (activity ?: this).startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        log("no activity for $intent", LogLevel.WARN)
    }
}

/**
 * A fragment without a view, added to the current activity for one permissions request or one
 * activity result: Android hands those answers only to an activity or a fragment.
 */
class RequestFragment : Fragment() {
    private var onPermissions: ((Array<out String>, IntArray) -> Unit)? = null
    private var onResult: ((Int, Intent?) -> Unit)? = null

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        onPermissions?.invoke(permissions, grantResults)
        remove()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        onResult?.invoke(resultCode, data)
        remove()
    }

    private fun remove() = requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss()

    companion object {
        private fun add(block: RequestFragment.() -> Unit) {
            val activity = currentActivity as? FragmentActivity ?: return log("no activity to ask from", LogLevel.WARN)
            activity.runOnUiThread {
                val fragment = RequestFragment()
                activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
                fragment.block()
            }
        }

        fun requestPermissions(permissions: Array<String>, onAnswer: (Array<out String>, IntArray) -> Unit) = add {
            onPermissions = onAnswer
            requestPermissions(permissions, 1)
        }

        fun startForResult(intent: Intent, onAnswer: (Int, Intent?) -> Unit) = add {
            onResult = onAnswer
            startActivityForResult(intent, 1)
        }
    }
}
