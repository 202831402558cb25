package com.talsatro.perfectgym.profile

import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.data.Navigate
import com.talsatro.perfectgym.data.Notify
import com.talsatro.perfectgym.util.shareStatesForever
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer

/**
 * Loads from the database on each item (a database change, a chosen id), dropping a load still
 * running; a failed load is handed to [failureS] and gives nothing, so the last value stays.
 */
internal fun <P, T : Any> Observable<P>.loadEachS(failureS: Consumer<in Throwable>, load: (P) -> Single<T>): Observable<T> =
    switchMapMaybe { load(it).toMaybe().doOnError(failureS).onErrorComplete() }
        .distinctUntilChanged()
        .shareStatesForever()

internal fun Throwable.toNotify() = Notify(message.orEmpty(), this)

/**
 * Closes the current screen: the navigator takes UNKNOWN for a back press.
 */
internal val navigateBack = Navigate(Screen.UNKNOWN, false, false)

/**
 * Whether a list spins: from a pull to refresh until its data comes again.
 */
internal fun isRefreshingS(refreshS: Observable<*>, dataS: Observable<*>): Observable<Boolean> =
    Observable.merge(refreshS.map { true }, dataS.map { false }).startWith(false)
