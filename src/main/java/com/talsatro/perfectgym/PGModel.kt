package com.talsatro.perfectgym

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Draws a state; a null state is drawn as empty.
 */
interface Renderer<in S> {
    fun render(state: S?)
}

/**
 * A screen's view: draws the model's states and emits the user's events.
 */
interface PGView<in S, E> : Renderer<S> {
    val events: Observable<E>
}

/**
 * A screen's model: takes the view's events on a relay and gives out the screen's states.
 */
interface PGModel<S, E> {
    val states: Observable<S>
    val events: Relay<E>
}

/**
 * Renders the model's states on the view, on the main thread, and hands the view's events to the
 * model, until the owner is destroyed.
 */
fun <S, E> LifecycleOwner.bind(model: PGModel<S, E>, view: PGView<S, E>) {
    model.states.observeOn(AndroidSchedulers.mainThread()).subscribe { view.render(it) }.disposeOnDestroy(this)
    view.events.subscribe(model.events).disposeOnDestroy(this)
}

fun Disposable.disposeOnDestroy(owner: LifecycleOwner) {
    owner.lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) dispose() })
}
