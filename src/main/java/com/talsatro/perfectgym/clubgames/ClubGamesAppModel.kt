package com.talsatro.perfectgym.clubgames

import com.talsatro.perfectgym.Module
import com.talsatro.perfectgym.appresult.Failure
import com.talsatro.perfectgym.appresult.JoinGameFailure
import com.talsatro.perfectgym.appresult.JoinGameResult
import com.talsatro.perfectgym.appresult.JoinGameSuccess
import com.talsatro.perfectgym.appresult.LeaveGameFailure
import com.talsatro.perfectgym.appresult.LeaveGameResult
import com.talsatro.perfectgym.appresult.LeaveGameSuccess
import com.talsatro.perfectgym.data.ActiveChallenge
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AvailableChallenge
import com.talsatro.perfectgym.data.ChallengeDetails
import com.talsatro.perfectgym.data.ClubGamesAppOutput
import com.talsatro.perfectgym.data.CompetitionDetails
import com.talsatro.perfectgym.data.DbCompetition
import com.talsatro.perfectgym.data.EmptyResponse
import com.talsatro.perfectgym.data.JoinChallengeResponse
import com.talsatro.perfectgym.data.JoinCompetitionResponse
import com.talsatro.perfectgym.data.PastChallenge
import com.talsatro.perfectgym.util.DebugAction
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.isNull
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.withLatestOptionalValue
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType
import org.threeten.bp.Instant

/**
 * The games stored at one moment.
 */
private class StoredGames(
    val activeChallenges: List<ActiveChallenge> = emptyList(),
    val availableChallenges: List<AvailableChallenge> = emptyList(),
    val pastChallenges: List<PastChallenge> = emptyList(),
    val activeCompetitions: List<DbCompetition> = emptyList(),
    val newestCompetition: Optional<CompetitionDetails> = Optional(null)
)

/**
 * The club games: the stored challenges and competitions, the challenge chosen and the part of a
 * game opened; joining a game, dropping a challenge and leaving a competition through the API,
 * each with its progress and results. Returns the output and the failures of those calls.
 * The games are loaded again, while the Club games module is shown, on each tick of the clock,
 * database change, choice of the module and debug data refresh. With no games stored (the API
 * sends none while games are disabled) the lists are empty and there is no newest competition.
 */
@Suppress("LongParameterList")
fun clubGamesAppModel(
    gamesS: Observable<AppEvent.User.Games>,
    chooseModuleS: Observable<AppEvent.User.ChooseModule>,
    debugActionS: Observable<DebugAction>,
    moduleS: Observable<Module>,
    dbChangeS: Observable<Unit>,
    currentTimeS: Observable<Instant>,
    tokenS: Observable<Optional<String>>,
    scheduler: Scheduler,
    dbLoadActiveChallenges: (Instant) -> Single<List<ActiveChallenge>>,
    dbLoadAvailableChallenges: (Instant) -> Single<List<AvailableChallenge>>,
    dbLoadPastChallenges: (Instant) -> Single<List<PastChallenge>>,
    dbLoadActiveCompetitions: (Instant) -> Single<List<DbCompetition>>,
    dbLoadChallengeDetails: (Long, Instant) -> Single<ChallengeDetails>,
    dbLoadNewestCompetitionDetails: (Instant) -> Single<CompetitionDetails>,
    apiJoinChallenge: (String, Long, Long) -> Single<JoinChallengeResponse>,
    apiDropChallenge: (String, Long) -> Single<EmptyResponse>,
    apiJoinCompetition: (String, Long, Long) -> Single<JoinCompetitionResponse>,
    apiLeaveCompetition: (String, Long) -> Single<EmptyResponse>
): Pair<ClubGamesAppOutput, Observable<Failure>> {
    val reloadS = Observable.merge(
        dbChangeS,
        chooseModuleS.filter { it.module == Module.CLUB_GAMES }.map { },
        debugActionS.filter { it == DebugAction.REFRESH_DATA }.map { }
    ).startWith(Unit)
    val nowS = Observables.combineLatest(moduleS, currentTimeS, reloadS) { module, now, _ -> module to now }
        .filter { (module) -> module == Module.CLUB_GAMES }
        .map { (_, now) -> now }
        .shareStatesForever()

    // The newest competition is missing (its load fails) when none has started yet; a failed
    // load shows no games. Nothing (null) marks the start of a load.
    val storedGamesLoadS = nowS
        .switchMap { now ->
            Single.zip(
                dbLoadActiveChallenges(now),
                dbLoadAvailableChallenges(now),
                dbLoadPastChallenges(now),
                dbLoadActiveCompetitions(now),
                dbLoadNewestCompetitionDetails(now).map { it.optional }.onErrorReturnItem(Optional(null)),
                ::StoredGames
            ).subscribeOn(scheduler).onErrorReturnItem(StoredGames()).toObservable().map { it.optional }.startWith(Optional(null))
        }
        .shareStatesForever()
    val storedGamesS = storedGamesLoadS.filterNotNull().shareStatesForever()

    // A new choice shows no challenge until its details are loaded.
    val selectedChallengeS = gamesS.ofType<AppEvent.User.Games.ChooseChallenge>()
        .switchMap { (id) ->
            nowS.switchMapSingle { now ->
                dbLoadChallengeDetails(id, now).subscribeOn(scheduler).map { it.optional }.onErrorReturnItem(Optional(null))
            }.startWith(Optional(null))
        }
        .startWith(Optional(null))
        .shareStatesForever()

    val joinS = Observable.merge(
        gamesS.ofType<AppEvent.User.Games.JoinChallenge>()
            .withLatestOptionalValue(tokenS) { event, token -> apiJoinChallenge(token, event.challengeId, event.trackingServiceId).map { it.joinId } },
        gamesS.ofType<AppEvent.User.Games.JoinCompetition>()
            .withLatestOptionalValue(tokenS) { event, token -> apiJoinCompetition(token, event.competitionId, event.trackingServiceId).map { it.joinId } }
    ).map { call -> call.map<JoinGameResult>(::JoinGameSuccess).onErrorReturn { JoinGameFailure(it.message, it) } }.runEach()
    val dropS = gamesS.ofType<AppEvent.User.Games.DropChallenge>()
        .withLatestOptionalValue(tokenS) { event, token -> apiDropChallenge(token, event.challengeJoinId).toLeaveGameResult() }
        .runEach()
    val leaveS = gamesS.ofType<AppEvent.User.Games.LeaveCompetition>()
        .withLatestOptionalValue(tokenS) { event, token -> apiLeaveCompetition(token, event.competitionJoinId).toLeaveGameResult() }
        .runEach()
    val joinGameResultS = joinS.filterNotNull().shareEventsForever()
    val leaveGameResultS = Observable.merge(dropS.filterNotNull(), leaveS.filterNotNull()).shareEventsForever()

    val output = ClubGamesAppOutput(
        storedGamesS.map { it.activeChallenges },
        storedGamesS.map { it.availableChallenges },
        storedGamesS.map { it.pastChallenges },
        storedGamesS.map { it.activeCompetitions },
        selectedChallengeS,
        storedGamesS.map { it.newestCompetition },
        gamesS.ofType<AppEvent.User.Games.ChooseDetail>().map { it.detail.optional }.startWith(Optional(null)).shareStatesForever(),
        joinS.inProgress(),
        dropS.inProgress(),
        leaveS.inProgress(),
        joinGameResultS,
        leaveGameResultS,
        storedGamesLoadS.inProgress()
    )
    val failureS = Observable.merge(joinGameResultS.ofType<Failure>(), leaveGameResultS.ofType<Failure>())
    return output to failureS
}

private fun Single<EmptyResponse>.toLeaveGameResult(): Single<LeaveGameResult> =
    map<LeaveGameResult> { LeaveGameSuccess }.onErrorReturn { LeaveGameFailure(it.message, it) }

/**
 * Runs each call in turn: nothing (null) when it starts, then its result.
 */
private fun <T : Any> Observable<Single<T>>.runEach(): Observable<Optional<T>> =
    concatMap { call -> call.toObservable().map { it.optional }.startWith(Optional(null)) }.shareEventsForever()

private fun <T> Observable<Optional<T>>.inProgress(): Observable<Boolean> =
    map { it.isNull }.startWith(false).shareStatesForever()
