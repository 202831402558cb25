/*
 * Decides when the rate-the-app dialog is due and stores the user's answer. The stored next
 * appearance is loaded at start and again on every database change, then compared with the current
 * time. Each answer (now, later, never) becomes a new next appearance, saved one at a time. Rating
 * now also emits a command that opens the store page. A failed save becomes a notify command
 * carrying the error's message.
 */
package com.talsatro.perfectgym.classes.rating

import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.DbRateAppDialogSettings
import com.talsatro.perfectgym.data.Notify
import com.talsatro.perfectgym.data.OpenBrowser
import com.talsatro.perfectgym.data.PLAY_STORE_APP_URL
import com.talsatro.perfectgym.data.RateAppAppOutput
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.toInstant
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit

data class RateAppAppModelOutput(val output: RateAppAppOutput, val commandS: Observable<AppCommand>)

/** Later asks again after this many days. */
private const val RATE_LATER_DAYS = 7L

/** Stored as the next appearance when the user rated the app or never wants to. */
private val NEVER: Instant = Instant.parse("9999-12-31T00:00:00Z")

/**
 * The rate-the-app dialog is due once the stored next appearance has passed, or while none is
 * stored. Each answer stores when to ask next; rating now also opens the store page.
 */
fun rateAppAppModel(
    eventS: Observable<AppEvent>,
    dbChangeS: Observable<Unit>,
    currentTimeS: Observable<Instant>,
    dbLoadRateAppDialogSettings: () -> Single<DbRateAppDialogSettings>,
    dbSaveRateAppDialogSettings: (DbRateAppDialogSettings) -> Completable
): RateAppAppModelOutput {
    // A failed load, or a stored value toInstant can't convert, becomes an empty Optional, which
    // counts as due. switchMapSingle drops a pending load when the database changes again.
    val nextAppearanceS = dbChangeS.startWith(Unit)
        .switchMapSingle {
            dbLoadRateAppDialogSettings()
                .map { it.nextDialogAppearance.toInstant().optional }
                .onErrorReturnItem(Optional(null))
        }
    // Due once now is at or after the stored instant. Example: next 10:00 and now 09:59 give
    // false; now 10:00 gives true. distinctUntilChanged stops repeated equal answers.
    val showRateAppDialogS = Observables.combineLatest(currentTimeS, nextAppearanceS) { now, next ->
        next.value?.let { !now.isBefore(it) } ?: true
    }.distinctUntilChanged().shareStatesForever()
    // Shared because it feeds both the save and the open-browser command.
    val rateNowS = eventS.ofType<AppEvent.User.Classes.RateAppNow>().shareEventsForever()
    // Example: answering later at 10:00 makes the dialog due again at 10:00 seven days on.
    val nextS = Observable.merge(
        rateNowS.map { NEVER },
        eventS.ofType<AppEvent.User.Classes.RateAppNever>().map { NEVER },
        eventS.ofType<AppEvent.User.Classes.RateAppLater>().mapToLatestFrom(currentTimeS)
            .map { it.plus(RATE_LATER_DAYS, ChronoUnit.DAYS) }
    )
    // concatMapSingle saves answers in order, one at a time, always with id 1. Instant.toString
    // writes ISO-8601, so NEVER is stored as 9999-12-31T00:00:00Z.
    val saveResultS = nextS.concatMapSingle { next ->
        dbSaveRateAppDialogSettings(DbRateAppDialogSettings(1, next.toString()))
            .toSingleDefault(Optional<Throwable>(null))
            .onErrorReturn { it.optional }
    }.shareEventsForever()
    val commandS = Observable.merge(
        rateNowS.map { OpenBrowser(PLAY_STORE_APP_URL) },
        saveResultS.filterNotNull().map { Notify(it.message.orEmpty(), it) }
    )
    return RateAppAppModelOutput(
        RateAppAppOutput(showRateAppDialogS, saveResultS.filter { it.value == null }.map { }),
        commandS
    )
}
