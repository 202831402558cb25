package com.talsatro.perfectgym.clubgames

import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.appresult.LeaveGameResult
import com.talsatro.perfectgym.appresult.LeaveGameSuccess
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.data.DbGame
import com.talsatro.perfectgym.data.DbTrackingService
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.shareStatesForever
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.withLatestFrom
import org.threeten.bp.Instant

/**
 * A game's screen, for a challenge and for a competition alike: the game (none while it loads or
 * when there is none) as [show] draws it at the current time, with its leave in progress. Join opens
 * [joinScreen]; Leave sends [leave]'s event (none while the user is not in the game); a leave done
 * fetches all data again.
 */
fun <D : Any> gameModelImpl(
    gameS: Observable<Optional<D>>,
    leaveInProgressS: Observable<Boolean>,
    leaveGameResultS: Observable<LeaveGameResult>,
    currentTimeS: Observable<Instant>,
    eventS: Observable<Game.Event>,
    joinScreen: Screen,
    show: D.(now: Instant) -> Game.State,
    leave: D.() -> AppEvent?
): Pair<Observable<Game.State>, Observable<AppEvent>> {
    val stateS = Observables.combineLatest(gameS, leaveInProgressS, currentTimeS) { (game), inProgress, now ->
        (game?.show(now) ?: Game.State()).copy(isInProgress = inProgress)
    }.shareStatesForever()
    val appEventS = eventS.withLatestFrom(gameS, stateS)
        .concatMapIterable { (event, game, state) ->
            when (event) {
                Game.Event.Join -> listOf(AppEvent.User.ChooseScreen(joinScreen))
                Game.Event.Leave -> listOfNotNull(game.value?.leave())
                is Game.Event.ChooseDetail -> state.info?.openDetail(event.section).orEmpty()
            }
        }
        .mergeWith(leaveGameResultS.ofType<LeaveGameSuccess>().map { AppEvent.User.Refresh(DataType.All) })
    return stateS to appEventS
}

/**
 * The info tab of this game, with its own [target] and the user's [progress]: the days left until
 * [end] (when the game ends for the user), and leaving offered while the user [isJoined] it and it runs.
 */
fun DbGame.toInfo(
    now: Instant,
    target: String?,
    progress: Float,
    progressText: String?,
    end: String,
    isJoined: Boolean,
    trackingServices: List<DbTrackingService>
) = GameInfo(
    name, target, progress, progressText, daysLeftText(now, end), description, prizes, regulations, prizePoints, trackingServices,
    isJoined && !isFinished(now, end)
)
