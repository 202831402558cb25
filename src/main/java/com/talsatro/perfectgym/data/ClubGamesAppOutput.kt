package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.appresult.JoinGameResult
import com.talsatro.perfectgym.appresult.LeaveGameResult
import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable

/**
 * The club games: active, available and past challenges, active competitions, the challenge
 * chosen, the newest competition, the part of a game opened, and the progress and results of
 * joining, dropping and leaving.
 */
data class ClubGamesAppOutput(
    val activeChallengesS: Observable<List<ActiveChallenge>>,
    val availableChallengesS: Observable<List<AvailableChallenge>>,
    val pastChallengesS: Observable<List<PastChallenge>>,
    val activeCompetitionsS: Observable<List<DbCompetition>>,
    val selectedChallengeS: Observable<Optional<ChallengeDetails>>,
    val newestCompetitionS: Observable<Optional<CompetitionDetails>>,
    val selectedGameDetailS: Observable<Optional<GameDetail>>,
    val joinGameInProgressS: Observable<Boolean>,
    val dropChallengeInProgressS: Observable<Boolean>,
    val leaveCompetitionInProgressS: Observable<Boolean>,
    val joinGameResultS: Observable<JoinGameResult>,
    val leaveGameResultS: Observable<LeaveGameResult>,
    val isLoadingS: Observable<Boolean>
)

/**
 * A part of a game (its description, prizes or rules) opened on a screen of its own, with the
 * points the game gives and the trackers it counts.
 */
data class GameDetail(val name: String, val content: String, val points: Long, val trackingServices: List<DbTrackingService>)
