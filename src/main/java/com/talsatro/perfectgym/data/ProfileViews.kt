/*
 * Room result shapes that pair a stored row with the rows that point at it, for the goal,
 * activity, tracking, referral and challenge screens. Room fills each @Embedded parent from the
 * query, then fills each @Relation field with a separate lookup by key. A list field gets every
 * match, or an empty list when none match; a nullable single field gets one matching row, or null.
 * Junction relations go through a link table, so only rows reachable through that table are
 * loaded.
 */
package com.talsatro.perfectgym.data

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * Progresses are every DbGoalProgress whose goalId equals the goal's id, with no filter on
 * isDeleted.
 */
data class GoalWithProgresses(
    @Embedded val goal: DbGoal,
    @Relation(parentColumn = "id", entityColumn = "goalId")
    val progresses: List<DbGoalProgress>
)

/**
 * The value of [DbGoal.status] of a reached goal.
 */
object GoalStatus {
    const val Completed = 1L
}

/**
 * Stats are every DbTimelineActivityStat whose activityId equals the activity's id; an activity
 * without stats gets an empty list.
 */
data class TimelineActivityWithStats(
    @Embedded val activity: DbTimelineActivity,
    @Relation(parentColumn = "id", entityColumn = "activityId")
    val stats: List<DbTimelineActivityStat>
)

/**
 * A fitness tracker the user can connect, with the connection when there is one.
 */
data class TrackingService(
    @Embedded val trackingService: DbTrackingService,
    @Relation(parentColumn = "id", entityColumn = "trackingServiceId")
    val connection: DbTrackingServiceConnection?
)

/**
 * A fitness tracker with the activities it tracks and whether each is turned on.
 */
data class TrackingServiceWithConfigurations(
    @Embedded val trackingService: DbTrackingService,
    @Relation(parentColumn = "id", entityColumn = "trackingServiceId")
    val connection: DbTrackingServiceConnection?,
    @Relation(parentColumn = "id", entityColumn = "trackingServiceId")
    val activities: List<DbTrackingServiceActivity>,
    @Relation(
        parentColumn = "id",
        entityColumn = "trackingServiceActivityId",
        associateBy = Junction(DbTrackingServiceActivity::class, parentColumn = "trackingServiceId", entityColumn = "id")
    )
    val configurations: List<DbActivityConfiguration>
)

/**
 * This class has no Room annotations, so Room does not fill it through a relation; it is built
 * from three separate lists that it does not link to each other.
 */
data class ReferralsDetails(
    val referrals: List<DbReferral>,
    val prizes: List<DbReferralsPrize>,
    val rules: List<DbReferralsRule>
)

/**
 * A challenge the user joined, with the user's progress.
 */
data class ActiveChallenge(
    @Embedded val challenge: DbChallenge,
    @Relation(parentColumn = "id", entityColumn = "challengeId")
    val join: DbChallengeJoin?,
    @Relation(parentColumn = "id", entityColumn = "challengeId")
    val progress: DbChallengeProgress?
)

/**
 * A challenge open for joining, with how many joined.
 */
data class AvailableChallenge(
    @Embedded val challenge: DbChallenge,
    @Relation(parentColumn = "id", entityColumn = "challengeId")
    val attendance: DbChallengeAttendance?
)

/**
 * A challenge that ended, with how far the user got.
 */
data class PastChallenge(
    @Embedded val challenge: DbChallenge,
    @Relation(parentColumn = "id", entityColumn = "challengeId")
    val join: DbChallengeJoin?,
    @Relation(parentColumn = "id", entityColumn = "challengeId")
    val progress: DbChallengeProgress?
)

/**
 * Join, progress and attendance are single rows keyed by challengeId, each null when missing;
 * participants are all rows with that challengeId. Tracking services go through
 * DbChallengeTrackingService: for challenge 7 with link rows (7, 3) and (7, 5), the services with
 * ids 3 and 5 are loaded.
 */
data class ChallengeDetails(
    @Embedded val challenge: DbChallenge,
    @Relation(parentColumn = "id", entityColumn = "challengeId")
    val join: DbChallengeJoin?,
    @Relation(parentColumn = "id", entityColumn = "challengeId")
    val progress: DbChallengeProgress?,
    @Relation(parentColumn = "id", entityColumn = "challengeId")
    val attendance: DbChallengeAttendance?,
    @Relation(parentColumn = "id", entityColumn = "challengeId")
    val participants: List<DbChallengeParticipant>,
    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(DbChallengeTrackingService::class, parentColumn = "challengeId", entityColumn = "trackingServiceId")
    )
    val trackingServices: List<DbTrackingService>
)

/**
 * Same shape as ChallengeDetails but without attendance, keyed by competitionId; tracking services
 * come through DbCompetitionTrackingService links from competitionId to trackingServiceId.
 */
data class CompetitionDetails(
    @Embedded val competition: DbCompetition,
    @Relation(parentColumn = "id", entityColumn = "competitionId")
    val join: DbCompetitionJoin?,
    @Relation(parentColumn = "id", entityColumn = "competitionId")
    val progress: DbCompetitionProgress?,
    @Relation(parentColumn = "id", entityColumn = "competitionId")
    val participants: List<DbCompetitionParticipant>,
    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(DbCompetitionTrackingService::class, parentColumn = "competitionId", entityColumn = "trackingServiceId")
    )
    val trackingServices: List<DbTrackingService>
)
