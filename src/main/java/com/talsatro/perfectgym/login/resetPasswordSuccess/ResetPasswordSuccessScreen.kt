/*
 * A view that relays the open-mail-app and resend-link clicks as events and shows a loader while
 * the state says loading. Both buttons are throttled and merged into one events relay, which the
 * screen feeds for its whole life.
 */
package com.talsatro.perfectgym.login.resetPasswordSuccess

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.databinding.ResetPasswordSuccessScreenBinding
import com.talsatro.perfectgym.util.isVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import io.reactivex.Observable

class ResetPasswordSuccessScreen(context: Context) : FrameLayout(context), PGView<ResetPasswordSuccess.State, ResetPasswordSuccess.Event> {

    override val events: PublishRelay<ResetPasswordSuccess.Event> = PublishRelay.create()
    private val binding = ResetPasswordSuccessScreenBinding.inflate(LayoutInflater.from(context), this)
    val toolbar get() = binding.toolbar

    init {
        Observable.merge(
            binding.resetPasswordSuccessOpenMailApp.throttledClicks().map { ResetPasswordSuccess.Event.OpenEmailApp },
            binding.resetPasswordSuccessResendLink.throttledClicks().map { ResetPasswordSuccess.Event.ResendLink }
        ).subscribeForever(events)
    }

    override fun render(state: ResetPasswordSuccess.State?) {
        // Only the loader follows the state; render sets nothing from the email, and a null state
        // hides the loader.
        binding.loader.root.isVisible = state?.isLoading == true
    }
}
