package com.talsatro.perfectgym.clubgames

import com.talsatro.perfectgym.appresult.JoinGameResult
import com.talsatro.perfectgym.appresult.JoinGameSuccess
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.data.DbTrackingService
import com.talsatro.perfectgym.data.TrackingService
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.shareStatesForever
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.withLatestFrom

/**
 * The game to join: its id, its name and the trackers it counts.
 */
data class JoinableGame(val id: Long, val name: String, val trackingServices: List<DbTrackingService>)

/**
 * Offers the connected trackers the game counts, the first one selected until the user picks
 * another; joins with the selected one ([join] makes the event of the game's kind). A join done
 * fetches all data again.
 */
fun joinGameModelImpl(
    gameS: Observable<Optional<JoinableGame>>,
    trackingServicesS: Observable<List<TrackingService>>,
    joinInProgressS: Observable<Boolean>,
    joinGameResultS: Observable<JoinGameResult>,
    eventS: Observable<JoinGame.Event>,
    join: (gameId: Long, trackingServiceId: Long) -> AppEvent
): Pair<Observable<JoinGame.State>, Observable<AppEvent>> {
    val selectedIdS = eventS.ofType<JoinGame.Event.SelectTrackingService>().map { Optional(it.trackingServiceId) }.startWith(Optional(null))
    val isJoinedS = joinGameResultS.map { it is JoinGameSuccess }.startWith(false)
    val stateS = Observables.combineLatest(gameS, trackingServicesS, selectedIdS, joinInProgressS, isJoinedS) { (game), services, (selectedId), inProgress, isJoined ->
        val connectedIds = services.filter { it.connection?.isConnected == true }.map { it.trackingService.id }
        val offered = game?.trackingServices.orEmpty().filter { it.id in connectedIds }
        JoinGame.State(
            game?.name.orEmpty(),
            offered,
            selectedId?.takeIf { id -> offered.any { it.id == id } } ?: offered.firstOrNull()?.id,
            inProgress,
            isJoined
        )
    }.shareStatesForever()
    val appEventS = eventS.ofType<JoinGame.Event.Join>()
        .withLatestFrom(gameS, stateS)
        .concatMapIterable { (_, game, state) ->
            listOfNotNull(game.value?.let { g -> state.selectedTrackingServiceId?.let { join(g.id, it) } })
        }
        .mergeWith(joinGameResultS.ofType<JoinGameSuccess>().map { AppEvent.User.Refresh(DataType.All) })
    return stateS to appEventS
}
