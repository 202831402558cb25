package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable

/**
 * The club games: active, available and past challenges, active competitions, the game opened, and
 * the progress of joining, dropping and leaving.
 */
data class ClubGamesAppOutput(
    val activeChallengesS: Observable<List<ActiveChallenge>>,
    val availableChallengesS: Observable<List<AvailableChallenge>>,
    val pastChallengesS: Observable<List<PastChallenge>>,
    val activeCompetitionsS: Observable<List<DbCompetition>>,
    val selectedChallengeS: Observable<Optional<ChallengeDetails>>,
    val newestCompetitionS: Observable<Optional<CompetitionDetails>>,
    val selectedGameIdS: Observable<Optional<Long>>,
    val joinGameInProgressS: Observable<Boolean>,
    val dropChallengeInProgressS: Observable<Boolean>,
    val leaveCompetitionInProgressS: Observable<Boolean>,
    val isGamesEnabledS: Observable<Boolean>,
    val isLoadingS: Observable<Boolean>,
    val dbChangeS: Observable<Unit>
)
