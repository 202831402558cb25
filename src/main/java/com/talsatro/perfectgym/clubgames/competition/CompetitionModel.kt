package com.talsatro.perfectgym.clubgames.competition

import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.appresult.LeaveGameResult
import com.talsatro.perfectgym.appresult.LeaveGameSuccess
import com.talsatro.perfectgym.clubgames.GameInfo
import com.talsatro.perfectgym.clubgames.daysLeftText
import com.talsatro.perfectgym.clubgames.isFinished
import com.talsatro.perfectgym.clubgames.isJoined
import com.talsatro.perfectgym.clubgames.openDetail
import com.talsatro.perfectgym.clubgames.participantsText
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.CompetitionDetails
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.widget.Leaderboard
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.withLatestFrom
import org.threeten.bp.Instant

fun competitionModelImpl(appModelOutput: AppModelOutput, eventS: Observable<Competition.Event>): Pair<Observable<Competition.State>, Observable<AppEvent>> =
    competitionModelImpl(
        appModelOutput.clubGames.newestCompetitionS,
        appModelOutput.clubGames.leaveCompetitionInProgressS,
        appModelOutput.clubGames.leaveGameResultS,
        appModelOutput.currentTimeTenMinutesS,
        eventS
    )

/**
 * The newest competition. It can be joined while it takes sign-ups and the user is not in it, and
 * left while the user is in it and it runs; leaving done fetches all data again.
 */
fun competitionModelImpl(
    competitionS: Observable<Optional<CompetitionDetails>>,
    leaveInProgressS: Observable<Boolean>,
    leaveGameResultS: Observable<LeaveGameResult>,
    currentTimeS: Observable<Instant>,
    eventS: Observable<Competition.Event>
): Pair<Observable<Competition.State>, Observable<AppEvent>> {
    val stateS = Observables.combineLatest(competitionS, leaveInProgressS, currentTimeS) { (details), inProgress, now ->
        Competition.State(
            details?.toInfo(now),
            details?.toLeaderboard(),
            details != null && !details.join.isJoined && !isFinished(now, details.competition.signUpDueDate),
            inProgress
        )
    }.shareStatesForever()
    val appEventS = eventS.withLatestFrom(competitionS, stateS)
        .concatMapIterable { (event, details, state) ->
            when (event) {
                Competition.Event.Join -> listOf(AppEvent.User.ChooseScreen(Screen.COMPETITION_JOIN))
                Competition.Event.Leave -> listOfNotNull(details.value?.join?.let { AppEvent.User.Games.LeaveCompetition(it.id) })
                is Competition.Event.ChooseDetail -> state.info?.openDetail(event.section).orEmpty()
            }
        }
        .mergeWith(leaveGameResultS.ofType<LeaveGameSuccess>().map { AppEvent.User.Refresh(DataType.All) })
    return stateS to appEventS
}

private fun CompetitionDetails.toInfo(now: Instant): GameInfo {
    val joined = join?.takeIf { it.isJoined }
    return GameInfo(
        competition.name,
        competition.targetDescription,
        0f,
        progress?.takeIf { joined != null }?.activityValue?.toString(),
        daysLeftText(now, competition.endDate),
        competition.description,
        competition.prizes,
        competition.regulations,
        competition.prizePoints,
        trackingServices,
        joined != null && !isFinished(now, competition.endDate)
    )
}

private fun CompetitionDetails.toLeaderboard() = Leaderboard(
    competition.name,
    participantsText(participants.size.toLong()),
    participants.sortedBy { it.position }.map {
        Leaderboard.Place(it.position, listOfNotNull(it.firstName, it.lastName).joinToString(" "), it.photoUrl, it.activityValue.toString())
    }
)
