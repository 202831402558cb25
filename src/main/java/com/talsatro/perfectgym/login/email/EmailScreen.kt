/*
 * Login-by-email screen. It sends Next with the typed email, trimmed, a Facebook login, and the
 * popup's confirm or cancel, all as Login.Event on one relay. It renders the prefilled email, the
 * error, the loader and the popup from Login.State.
 */
package com.talsatro.perfectgym.login.email

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.databinding.EmailScreenBinding
import com.talsatro.perfectgym.databinding.PopupJoinOnlineBinding
import com.talsatro.perfectgym.login.prefill
import com.talsatro.perfectgym.login.value
import com.talsatro.perfectgym.util.isVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import io.reactivex.Observable

/**
 * The email to log in with, or Facebook; the offer to join online comes as a popup.
 */
class EmailScreen(context: Context) : FrameLayout(context), PGView<Login.State, Login.Event> {

    override val events: PublishRelay<Login.Event> = PublishRelay.create()
    private val binding = EmailScreenBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Inflated without a parent so its root can serve as the dialog's view.
     */
    private val popup = PopupJoinOnlineBinding.inflate(LayoutInflater.from(context))
    /**
     * Not cancelable, so back and outside taps do not close it; only a state with the popup flag
     * off dismisses it.
     */
    private val popupDialog = AlertDialog.Builder(context).setView(popup.root).setCancelable(false).create()
    val toolbar get() = binding.toolbar

    init {
        // Next reads the field when it is clicked, and value trims the text.
        Observable.mergeArray(
            binding.loginButton.throttledClicks().map { Login.Event.Next(binding.emailEditText.value) },
            binding.loginWithFacebookButton.throttledClicks().map { Login.Event.LoginWithFacebook },
            popup.popupJoinConfirmButton.throttledClicks().map { Login.Event.JoinOnline },
            popup.popupJoinCancelButton.throttledClicks().map { Login.Event.CancelJoinOnline }
        ).subscribeForever(events)
    }

    override fun render(state: Login.State?) {
        // prefill writes only into an empty field, so later states never overwrite what the user
        // typed.
        binding.emailEditText.prefill(state?.email)
        binding.emailLayout.error = state?.error
        binding.loader.root.isVisible = state?.isLoading == true
        // The dialog follows the state's flag on every render: shown while it is true, dismissed
        // otherwise, including for a null state.
        if (state?.isJoinOnlinePopupVisible == true) popupDialog.show() else popupDialog.dismiss()
    }
}
