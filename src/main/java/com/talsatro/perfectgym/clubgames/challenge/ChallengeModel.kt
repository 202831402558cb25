/*
 * Builds the challenge screen's model on the shared game model. gameModelImpl gets the selected
 * challenge, drop progress, leave results and the current time, plus lambdas that turn the details
 * into state and into the drop event. The first overload reads those streams from the app model
 * output, and the second takes them directly. Info and leaderboard are derived from the challenge
 * details, and a progress label shows only once the user has joined.
 */
package com.talsatro.perfectgym.clubgames.challenge

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.appresult.LeaveGameResult
import com.talsatro.perfectgym.clubgames.GameInfo
import com.talsatro.perfectgym.clubgames.gameModelImpl
import com.talsatro.perfectgym.clubgames.isFinished
import com.talsatro.perfectgym.clubgames.isJoined
import com.talsatro.perfectgym.clubgames.participantsText
import com.talsatro.perfectgym.clubgames.toInfo
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.ChallengeDetails
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.widget.Leaderboard
import io.reactivex.Observable
import org.threeten.bp.Instant

/**
 * The current time comes from currentTimeTenMinutesS, so the sign-up cutoff for joining is
 * re-checked only when that stream emits.
 */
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
 * dropped while the user is in it and it runs.
 */
fun challengeModelImpl(
    challengeS: Observable<Optional<ChallengeDetails>>,
    dropInProgressS: Observable<Boolean>,
    leaveGameResultS: Observable<LeaveGameResult>,
    currentTimeS: Observable<Instant>,
    eventS: Observable<Challenge.Event>
): Pair<Observable<Challenge.State>, Observable<AppEvent>> =
    gameModelImpl(challengeS, dropInProgressS, leaveGameResultS, currentTimeS, eventS, Screen.CHALLENGE_JOIN, { now ->
        Challenge.State(toInfo(now), toLeaderboard(), !join.isJoined && !isFinished(now, challenge.signUpDueDateUtc))
    }) { join?.let { AppEvent.User.Games.DropChallenge(it.id) } }

/**
 * The bar fraction is completionPercentage over 100, so 45 gives 0.45 and no progress gives 0. The
 * percent label appears only for a joined user. The end date is the user's join end date when
 * joined, else the challenge's.
 */
private fun ChallengeDetails.toInfo(now: Instant): GameInfo {
    // This is null unless a join record exists and is marked joined, and the rest of the info keys
    // off it.
    val joined = join?.takeIf { it.isJoined }
    return challenge.toInfo(
        now,
        DI.translate(R.string.club_games_target).format(challenge.targetActivityValue, challenge.targetActivityType),
        (progress?.completionPercentage ?: 0) / 100f,
        progress?.takeIf { joined != null }?.let { "${it.completionPercentage}%" },
        joined?.endDate ?: challenge.endDate,
        joined != null,
        trackingServices
    )
}

/**
 * The participant count prefers attendance's participantsCount and falls back to the number of
 * listed participants. Places are sorted by position.
 */
private fun ChallengeDetails.toLeaderboard() = Leaderboard(
    challenge.name,
    participantsText(attendance?.participantsCount ?: participants.size.toLong()),
    participants.sortedBy { it.position }.map {
        // The name joins whichever of first and last name exist with a space, so only a first name
        // gives just that name. A missing completion shows as 0%.
        Leaderboard.Place(it.position, listOfNotNull(it.firstName, it.lastName).joinToString(" "), it.photoUrl, "${it.completionPercentage ?: 0}%")
    }
)
