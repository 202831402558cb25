/*
 * Builds the competition screen's model on the shared game model, feeding it the newest
 * competition, leave progress, leave results and the current time. Unlike challenges, the progress
 * bar stays empty and the label shows the user's activity value instead of a percentage.
 */
package com.talsatro.perfectgym.clubgames.competition

import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.clubgames.gameModelImpl
import com.talsatro.perfectgym.clubgames.isFinished
import com.talsatro.perfectgym.clubgames.isJoined
import com.talsatro.perfectgym.clubgames.participantsText
import com.talsatro.perfectgym.clubgames.toInfo
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.CompetitionDetails
import com.talsatro.perfectgym.widget.Leaderboard
import io.reactivex.Observable
import org.threeten.bp.Instant

/**
 * The newest competition. It can be joined while it takes sign-ups and the user is not in it, and
 * left while the user is in it and it runs.
 */
fun competitionModelImpl(appModelOutput: AppModelOutput, eventS: Observable<Competition.Event>): Pair<Observable<Competition.State>, Observable<AppEvent>> =
    with(appModelOutput.clubGames) {
        // Joining is offered only while the user is not joined and the sign-up due date has not
        // passed. The leave lambda gives null when there is no join record.
        gameModelImpl(newestCompetitionS, leaveCompetitionInProgressS, leaveGameResultS, appModelOutput.currentTimeTenMinutesS, eventS, Screen.COMPETITION_JOIN, { now ->
            Competition.State(toInfo(now), toLeaderboard(), !join.isJoined && !isFinished(now, competition.signUpDueDate))
        }) { join?.let { AppEvent.User.Games.LeaveCompetition(it.id) } }
    }

/**
 * The fraction is always 0. The label is the activity value, shown only to a joined user who has
 * progress.
 */
private fun CompetitionDetails.toInfo(now: Instant) = competition.toInfo(
    now,
    competition.targetDescription,
    0f,
    progress?.takeIf { join.isJoined }?.activityValue?.toString(),
    competition.endDate,
    join.isJoined,
    trackingServices
)

private fun CompetitionDetails.toLeaderboard() = Leaderboard(
    competition.name,
    participantsText(participants.size.toLong()),
    participants.sortedBy { it.position }.map {
        // The leaderboard value is the raw activity value as text, with no unit or percent.
        Leaderboard.Place(it.position, listOfNotNull(it.firstName, it.lastName).joinToString(" "), it.photoUrl, it.activityValue.toString())
    }
)
