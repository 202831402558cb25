package com.talsatro.perfectgym.clubgames.competition.join

import com.talsatro.perfectgym.clubgames.JoinGame
import com.talsatro.perfectgym.clubgames.JoinableGame
import com.talsatro.perfectgym.clubgames.joinGameModelImpl
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable

/**
 * Joining the newest competition.
 */
fun competitionJoinModelImpl(appModelOutput: AppModelOutput, eventS: Observable<JoinGame.Event>): Pair<Observable<JoinGame.State>, Observable<AppEvent>> =
    joinGameModelImpl(
        appModelOutput.clubGames.newestCompetitionS.map { (details) -> Optional(details?.let { JoinableGame(it.competition.id, it.competition.name, it.trackingServices) }) },
        appModelOutput.integrations.trackingServicesS,
        appModelOutput.clubGames.joinGameInProgressS,
        appModelOutput.clubGames.joinGameResultS,
        eventS
    ) { competitionId, trackingServiceId -> AppEvent.User.Games.JoinCompetition(competitionId, trackingServiceId) }
