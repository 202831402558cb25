/*
 * Turns the club games app output into the Club games screen's state, and the screen's events into
 * app events. The first function picks the streams out of the app model output and hands them to
 * the second. The second combines them into one State per change, and maps each event, in order,
 * to one or two app events.
 */
package com.talsatro.perfectgym.clubgames

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.data.ActiveChallenge
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.AvailableChallenge
import com.talsatro.perfectgym.data.CompetitionDetails
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.data.DbChallenge
import com.talsatro.perfectgym.data.DbCompetition
import com.talsatro.perfectgym.data.PastChallenge
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.or
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import org.threeten.bp.Instant

/**
 * The loading flag given is the games load ORed with the app being busy. The clock stream is what
 * every days left text and finished flag is computed against.
 */
fun clubGamesModelImpl(appModelOutput: AppModelOutput, eventS: Observable<ClubGames.Event>): Pair<Observable<ClubGames.State>, Observable<AppEvent>> =
    with(appModelOutput.clubGames) {
        clubGamesModelImpl(
            activeChallengesS,
            availableChallengesS,
            pastChallengesS,
            activeCompetitionsS,
            newestCompetitionS,
            isLoadingS.or(appModelOutput.isBusyS),
            appModelOutput.currentTimeTenMinutesS,
            eventS
        )
    }

/**
 * The games as lists of items; a refresh fetches all data again, a challenge or the competition
 * chosen opens its screen. The spinner turns while the games load or the app is busy (a refresh).
 */
@Suppress("LongParameterList")
fun clubGamesModelImpl(
    activeChallengesS: Observable<List<ActiveChallenge>>,
    availableChallengesS: Observable<List<AvailableChallenge>>,
    pastChallengesS: Observable<List<PastChallenge>>,
    activeCompetitionsS: Observable<List<DbCompetition>>,
    newestCompetitionS: Observable<Optional<CompetitionDetails>>,
    isLoadingS: Observable<Boolean>,
    currentTimeS: Observable<Instant>,
    eventS: Observable<ClubGames.Event>
): Pair<Observable<ClubGames.State>, Observable<AppEvent>> {
    // combineLatest emits nothing until every input has emitted once; after that, any one change
    // (a clock tick included) rebuilds the whole State. Active and past challenges get no
    // participant count and count as joined. Available ones show the attendance count when there
    // is one and count as not joined. The newest competition counts as finished once it is missing
    // from the active competitions, and with no newest competition the field is null.
    val stateS = Observables.combineLatest(
        activeChallengesS, availableChallengesS, pastChallengesS, activeCompetitionsS, newestCompetitionS, isLoadingS, currentTimeS
    ) { active, available, past, activeCompetitions, (newest), isLoading, now ->
        ClubGames.State(
            active.map { it.challenge.toItem(now, null, true) },
            available.map { it.challenge.toItem(now, it.attendance?.participantsCount, false) },
            past.map { it.challenge.toItem(now, null, true) },
            newest?.let { details ->
                details.competition.toItem(
                    now,
                    details.participants.size.toLong(),
                    details.join.isJoined,
                    activeCompetitions.none { it.id == details.competition.id }
                )
            },
            isLoading
        )
    }
    // concatMapIterable keeps the order within each list, so for a chosen challenge the choice
    // event is sent before its screen opens.
    val appEventS = eventS.concatMapIterable<AppEvent> { event ->
        when (event) {
            // A refresh asks for all data types, not only the games.
            ClubGames.Event.Refresh -> listOf(AppEvent.User.Refresh(DataType.All))
            is ClubGames.Event.ChooseChallenge ->
                listOf(AppEvent.User.Games.ChooseChallenge(event.challengeId), AppEvent.User.ChooseScreen(Screen.CHALLENGE))
            // No id is sent; the competition screen shows the newest competition.
            ClubGames.Event.ChooseCompetition -> listOf(AppEvent.User.ChooseScreen(Screen.COMPETITION))
        }
    }
    return stateS to appEventS
}

/**
 * Finished comes from the challenge's end date against now. For example, an end date one hour
 * before now gives finished, and the days left text then says the game is over.
 */
private fun DbChallenge.toItem(now: Instant, participants: Long?, isJoined: Boolean) = GameItem(
    id, DI.translate(R.string.club_games_challenge), name, description, daysLeftText(now, endDate),
    participants?.let(::participantsText), isJoined, isFinished(now, endDate)
)

/**
 * Unlike a challenge's, the competition's finished flag is decided by the caller.
 */
private fun DbCompetition.toItem(now: Instant, participants: Long, isJoined: Boolean, isFinished: Boolean) = GameItem(
    id, DI.translate(R.string.club_games_competition), name, description, daysLeftText(now, endDate),
    participantsText(participants), isJoined, isFinished
)
