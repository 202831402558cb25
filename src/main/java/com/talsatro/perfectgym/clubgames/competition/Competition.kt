package com.talsatro.perfectgym.clubgames.competition

import com.talsatro.perfectgym.clubgames.Game

/**
 * The newest competition's screen: a game's, the competition left from its info.
 */
interface Competition {
    typealias Event = Game.Event
    typealias State = Game.State
}
