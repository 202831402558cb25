/*
 * Shows the rate-class list under pull-to-refresh and owns the rate-the-app dialog. The dialog's
 * three buttons, the list and the refresh gesture together make up the screen's events. render
 * drives the dialog from the state alone: shown while showRateAppDialog is true, dismissed
 * otherwise.
 */
package com.talsatro.perfectgym.classes.rating

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.ClassRateScreenBinding
import com.talsatro.perfectgym.databinding.DialogRateAppBinding
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.util.throttledRefreshes
import io.reactivex.Observable

/**
 * The classes to rate; pulling down fetches them again. After a rating, the dialog asking to rate
 * the app shows while the state says so.
 */
class RateClassScreen(context: Context) : LinearLayout(context), PGView<RateClass.State, RateClass.Event> {

    private val binding = ClassRateScreenBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Inflated without a parent, since the dialog takes its root as its view.
     */
    private val rateAppBinding = DialogRateAppBinding.inflate(LayoutInflater.from(context))
    /**
     * Not cancelable, so back and outside taps don't close it; it closes only through a render or
     * a detach.
     */
    private val rateAppDialog = AlertDialog.Builder(context).setView(rateAppBinding.root).setCancelable(false).create()
    val toolbar: Toolbar get() = binding.toolbar

    /**
     * The dialog buttons count as screen events even though the dialog lies outside this view's
     * tree.
     */
    override val events: Observable<RateClass.Event> = Observable.mergeArray(
        binding.rateClassList.events,
        binding.rateClassSwipeToRefresh.throttledRefreshes().map { RateClass.Event.Refresh },
        rateAppBinding.rateAppDialogRateNowButton.throttledClicks().map { RateClass.Event.RateAppNow },
        rateAppBinding.rateAppDialogRateLaterButton.throttledClicks().map { RateClass.Event.RateAppLater },
        rateAppBinding.rateAppDialogNeverButton.throttledClicks().map { RateClass.Event.RateAppNever }
    )

    init {
        orientation = VERTICAL
        toolbar.title = DI.translate(R.string.android_rate_class_title)
        with(rateAppBinding) {
            rateAppDialogTitle.text = DI.translate(R.string.android_rate_app_title)
            rateAppDialogDescription.text = DI.translate(R.string.android_rate_app_description)
            rateAppDialogRateNowButton.text = DI.translate(R.string.android_rate_app_now)
            rateAppDialogRateLaterButton.text = DI.translate(R.string.android_rate_app_later)
            rateAppDialogNeverButton.text = DI.translate(R.string.android_rate_app_never)
        }
    }

    override fun render(state: RateClass.State?) {
        binding.rateClassSwipeToRefresh.isRefreshing = state?.isRefreshing == true
        binding.rateClassList.render(state?.classesToRate.orEmpty())
        // Runs on every render, whether or not the dialog is already showing.
        if (state?.showRateAppDialog == true) rateAppDialog.show() else rateAppDialog.dismiss()
    }

    override fun onDetachedFromWindow() {
        // Dismissed before detaching, so the dialog doesn't outlive the screen's window.
        rateAppDialog.dismiss()
        super.onDetachedFromWindow()
    }
}
