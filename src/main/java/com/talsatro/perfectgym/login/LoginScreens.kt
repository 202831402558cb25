package com.talsatro.perfectgym.login

import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.talsatro.perfectgym.PGModel
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.appresult.Failure
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.showBackArrowInToolbar
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

/**
 * The state most login screens show: the email being logged in with, whether a call runs, and
 * the message of the last failure.
 */
fun <S : Any> authStateS(
    emailS: Observable<String>,
    isLoadingS: Observable<Boolean>,
    failureS: Observable<Optional<Failure>>,
    state: (email: String?, isLoading: Boolean, error: String?) -> S
): Observable<S> =
    Observables.combineLatest(emailS.map { Optional(it) }.startWith(Optional<String>(null)), isLoadingS, failureS) { (email), isLoading, (failure) ->
        state(email, isLoading, failure?.message)
    }

/**
 * Shows a screen of the login flow and its toolbar, whose arrow goes back, and binds the screen to
 * its model.
 */
fun <S, E, V> PgAppCompatActivity.showScreen(screen: V, toolbar: Toolbar?, model: PGModel<S, E>) where V : android.view.View, V : PGView<S, E> {
    setContentView(screen)
    toolbar?.let {
        setSupportActionBar(it)
        showBackArrowInToolbar()
        it.setNavigationOnClickListener { onBackPressed() }
    }
    bind(model, screen)
}

/**
 * Puts the app's text in a field the user hasn't typed in yet.
 */
fun EditText.prefill(value: String?) {
    if (text.isNullOrEmpty() && value != null) setText(value)
}

val EditText.value: String get() = text.toString().trim()
