/*
 * Shows one notification's title, sent date and content from NotificationDetails.State, and emits
 * no events; a null state blanks all three texts.
 */
package com.talsatro.perfectgym.home.notifications.details

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.NotificationDetailsScreenBinding
import io.reactivex.Observable

/**
 * One pushed message in full.
 */
class NotificationDetailsScreen(context: Context) : FrameLayout(context), PGView<NotificationDetails.State, NotificationDetails.Event> {

    /**
     * never() gives the binding an event stream that completes no work and emits nothing, because
     * the screen has no controls.
     */
    override val events: Observable<NotificationDetails.Event> = Observable.never()
    private val binding = NotificationDetailsScreenBinding.inflate(LayoutInflater.from(context), this)
    val toolbar: Toolbar get() = binding.toolbar

    init {
        // Only the toolbar title is set once here; all message text comes from render.
        binding.toolbar.title = DI.translate(R.string.android_notification_details_title)
    }

    override fun render(state: NotificationDetails.State?) {
        binding.notificationTitle.text = state?.title
        binding.notificationDateTime.text = state?.sentDate
        binding.notificationContent.text = state?.content
    }
}
