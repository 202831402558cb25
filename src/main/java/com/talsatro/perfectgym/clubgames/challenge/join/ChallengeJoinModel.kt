package com.talsatro.perfectgym.clubgames.challenge.join

import com.talsatro.perfectgym.clubgames.JoinGame
import com.talsatro.perfectgym.clubgames.JoinableGame
import com.talsatro.perfectgym.clubgames.joinGameModelImpl
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable

/**
 * Joining the chosen challenge.
 */
fun challengeJoinModelImpl(appModelOutput: AppModelOutput, eventS: Observable<JoinGame.Event>): Pair<Observable<JoinGame.State>, Observable<AppEvent>> =
    joinGameModelImpl(
        appModelOutput.clubGames.selectedChallengeS.map { (details) -> Optional(details?.let { JoinableGame(it.challenge.id, it.challenge.name, it.trackingServices) }) },
        appModelOutput.integrations.trackingServicesS,
        appModelOutput.clubGames.joinGameInProgressS,
        appModelOutput.clubGames.joinGameResultS,
        eventS
    ) { challengeId, trackingServiceId -> AppEvent.User.Games.JoinChallenge(challengeId, trackingServiceId) }
