package com.talsatro.perfectgym.clubgames

/**
 * The Club games module: the user's, the open and the past challenges on one tab, the newest
 * competition on the other.
 */
interface ClubGames {
    sealed class Event {
        object Refresh : Event()
        data class ChooseChallenge(val challengeId: Long) : Event()
        object ChooseCompetition : Event()
    }

    /**
     * With no games every list is empty and there is no competition: the tabs show their empty
     * states.
     */
    data class State(
        val activeChallenges: List<GameItem> = emptyList(),
        val availableChallenges: List<GameItem> = emptyList(),
        val pastChallenges: List<GameItem> = emptyList(),
        val competition: GameItem? = null,
        val isLoading: Boolean = false
    )
}
