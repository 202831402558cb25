package com.talsatro.perfectgym.util

import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGModel
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import io.reactivex.Observable

/**
 * A screen model function: screen events and the app's output in, screen states and app events out.
 */
typealias ModelCreator<S, E> = (AppModelOutput, Observable<E>) -> Pair<Observable<S>, Observable<AppEvent>>

/**
 * The provider DI keeps for a screen: each call builds a fresh model on the current app model.
 * The screen's events go into the creator with the app's output, its AppEvents go to the app model
 * for as long as the app runs, and its states are shared (the latest replayed) while anyone
 * watches them.
 */
fun <S, E> ModelCreator<S, E>.provideUiModel(): () -> PGModel<S, E> = {
    val appModel = DI.provideAppModel()
    val eventRelay = PublishRelay.create<E>()
    val (stateS, appEventS) = this(appModel.output, eventRelay)
    appEventS.subscribeForever(appModel.events)
    object : PGModel<S, E> {
        override val states: Observable<S> = stateS.replay(1).refCount()
        override val events = eventRelay
    }
}
