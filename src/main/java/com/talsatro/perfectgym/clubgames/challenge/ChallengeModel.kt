package com.talsatro.perfectgym.clubgames.challenge

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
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
import com.talsatro.perfectgym.data.ChallengeDetails
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.widget.Leaderboard
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.withLatestFrom
import org.threeten.bp.Instant

fun challengeModelImpl(appModelOutput: AppModelOutput, eventS: Observable<Challenge.Event>): Pair<Observable<Challenge.State>, Observable<AppEvent>> =
    challengeModelImpl(
        appModelOutput.clubGames.selectedChallengeS,
        appModelOutput.clubGames.dropChallengeInProgressS,
        appModelOutput.clubGames.leaveGameResultS,
        appModelOutput.currentTimeTenMinutesS,
        eventS
    )

/**
 * The chosen challenge. It can be joined while it takes sign-ups and the user is not in it, and
 * dropped while the user is in it and it runs; a drop done fetches all data again.
 */
fun challengeModelImpl(
    challengeS: Observable<Optional<ChallengeDetails>>,
    dropInProgressS: Observable<Boolean>,
    leaveGameResultS: Observable<LeaveGameResult>,
    currentTimeS: Observable<Instant>,
    eventS: Observable<Challenge.Event>
): Pair<Observable<Challenge.State>, Observable<AppEvent>> {
    val stateS = Observables.combineLatest(challengeS, dropInProgressS, currentTimeS) { (details), inProgress, now ->
        Challenge.State(
            details?.toInfo(now),
            details?.toLeaderboard(),
            details != null && !details.join.isJoined && !isFinished(now, details.challenge.signUpDueDateUtc),
            inProgress
        )
    }.shareStatesForever()
    val appEventS = eventS.withLatestFrom(challengeS, stateS)
        .concatMapIterable { (event, details, state) ->
            when (event) {
                Challenge.Event.Join -> listOf(AppEvent.User.ChooseScreen(Screen.CHALLENGE_JOIN))
                Challenge.Event.Drop -> listOfNotNull(details.value?.join?.let { AppEvent.User.Games.DropChallenge(it.id) })
                is Challenge.Event.ChooseDetail -> state.info?.openDetail(event.section).orEmpty()
            }
        }
        .mergeWith(leaveGameResultS.ofType<LeaveGameSuccess>().map { AppEvent.User.Refresh(DataType.All) })
    return stateS to appEventS
}

private fun ChallengeDetails.toInfo(now: Instant): GameInfo {
    val joined = join?.takeIf { it.isJoined }
    return GameInfo(
        challenge.name,
        DI.translate(R.string.club_games_target).format(challenge.targetActivityValue, challenge.targetActivityType),
        (progress?.completionPercentage ?: 0) / 100f,
        progress?.takeIf { joined != null }?.let { "${it.completionPercentage}%" },
        daysLeftText(now, joined?.endDate ?: challenge.endDate),
        challenge.description,
        challenge.prizes,
        challenge.regulations,
        challenge.prizePoints,
        trackingServices,
        joined != null && !isFinished(now, joined.endDate)
    )
}

private fun ChallengeDetails.toLeaderboard() = Leaderboard(
    challenge.name,
    participantsText(attendance?.participantsCount ?: participants.size.toLong()),
    participants.sortedBy { it.position }.map {
        Leaderboard.Place(it.position, listOfNotNull(it.firstName, it.lastName).joinToString(" "), it.photoUrl, "${it.completionPercentage ?: 0}%")
    }
)
