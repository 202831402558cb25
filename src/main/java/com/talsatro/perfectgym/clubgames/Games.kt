package com.talsatro.perfectgym.clubgames

import androidx.annotation.StringRes
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.DbChallengeJoin
import com.talsatro.perfectgym.data.DbCompetitionJoin
import com.talsatro.perfectgym.data.DbTrackingService
import com.talsatro.perfectgym.data.GameDetail
import com.talsatro.perfectgym.util.toInstant
import org.threeten.bp.Duration
import org.threeten.bp.Instant

/**
 * A challenge or a competition in a list: its kind, name and description, the days left, how many
 * take part, and whether the user joined it and whether it ended.
 */
data class GameItem(
    val id: Long,
    val kind: String,
    val name: String,
    val description: String?,
    val daysLeft: String,
    val participants: String?,
    val isJoined: Boolean,
    val isFinished: Boolean
)

/**
 * The info tab of a challenge or a competition: the dashboard (name, target, the user's progress
 * when joined, days left), its description, prizes and rules, the points it gives and the trackers
 * it counts.
 */
data class GameInfo(
    val name: String,
    val target: String?,
    val progress: Float,
    val progressText: String?,
    val summary: String,
    val description: String?,
    val prizes: String,
    val rules: String,
    val points: Long,
    val trackingServices: List<DbTrackingService>,
    val canLeave: Boolean
)

/**
 * The parts of a game's info that open on a screen of their own.
 */
enum class GameSection(@StringRes val title: Int) {
    DESCRIPTION(R.string.club_games_description),
    PRIZES(R.string.club_games_prizes),
    RULES(R.string.club_games_rules)
}

/**
 * The part of the game to open, then its screen.
 */
fun GameInfo.openDetail(section: GameSection): List<AppEvent> = listOf(
    AppEvent.User.Games.ChooseDetail(
        GameDetail(
            DI.translate(section.title),
            when (section) {
                GameSection.DESCRIPTION -> description.orEmpty()
                GameSection.PRIZES -> prizes
                GameSection.RULES -> rules
            },
            points,
            trackingServices
        )
    ),
    AppEvent.User.ChooseScreen(Screen.CLUB_GAME_DETAIL)
)

fun pointsText(points: Long): String = DI.translate(R.string.club_games_points).format(points)

fun participantsText(count: Long): String = DI.translate(R.string.club_games_participants).format(count)

fun isFinished(now: Instant, endDate: String): Boolean = endDate.toInstant() < now

/**
 * The whole days left until the end, or that the game is over.
 */
fun daysLeftText(now: Instant, endDate: String): String =
    if (isFinished(now, endDate)) DI.translate(R.string.club_games_finished)
    else DI.translate(R.string.club_games_days_left).format(Duration.between(now, endDate.toInstant()).toDays())

/**
 * A join counts until it is cancelled or deleted.
 */
val DbChallengeJoin?.isJoined: Boolean get() = this != null && !isCanceled && !isDeleted

val DbCompetitionJoin?.isJoined: Boolean get() = this != null && !isCanceled && !isDeleted
