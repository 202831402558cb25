/*
 * Gives the API layer its own names for product, challenge and competition records without a
 * second set of classes. Each alias is the very type it names, so values pass between the API code
 * and the database with no mapping. Any change to a Db entity or join response changes the API
 * type along with it.
 */
package com.talsatro.perfectgym.api

import com.talsatro.perfectgym.data.DbAccountProduct
import com.talsatro.perfectgym.data.DbChallenge
import com.talsatro.perfectgym.data.DbChallengeAttendance
import com.talsatro.perfectgym.data.DbChallengeJoin
import com.talsatro.perfectgym.data.DbChallengeParticipant
import com.talsatro.perfectgym.data.DbChallengeProgress
import com.talsatro.perfectgym.data.DbChallengeTrackingService
import com.talsatro.perfectgym.data.DbCompetition
import com.talsatro.perfectgym.data.DbCompetitionAttendance
import com.talsatro.perfectgym.data.DbCompetitionJoin
import com.talsatro.perfectgym.data.DbCompetitionParticipant
import com.talsatro.perfectgym.data.DbCompetitionProgress
import com.talsatro.perfectgym.data.DbCompetitionTrackingService
import com.talsatro.perfectgym.data.DbProduct
import com.talsatro.perfectgym.data.DbProductClub
import com.talsatro.perfectgym.data.JoinChallengeResponse
import com.talsatro.perfectgym.data.JoinCompetitionResponse

// The API's product, challenge and competition records: the entities they are stored as.
typealias ApiAccountProduct = DbAccountProduct
typealias ApiChallenge = DbChallenge
typealias ApiChallengeAttendance = DbChallengeAttendance
typealias ApiChallengeJoin = DbChallengeJoin
typealias ApiChallengeParticipant = DbChallengeParticipant
typealias ApiChallengeProgress = DbChallengeProgress
typealias ApiChallengeTrackingService = DbChallengeTrackingService
typealias ApiCompetition = DbCompetition
typealias ApiCompetitionAttendance = DbCompetitionAttendance
typealias ApiCompetitionJoin = DbCompetitionJoin
typealias ApiCompetitionParticipant = DbCompetitionParticipant
typealias ApiCompetitionProgress = DbCompetitionProgress
typealias ApiCompetitionTrackingService = DbCompetitionTrackingService
/**
 * The join responses are aliased like the entities, so the API's join calls and the code that
 * stores their results share one class each.
 */
typealias ApiJoinChallengeResponse = JoinChallengeResponse
typealias ApiJoinCompetitionResponse = JoinCompetitionResponse
typealias ApiProduct = DbProduct
typealias ApiProductClub = DbProductClub
