package com.talsatro.perfectgym.clubgames.challenge

import com.talsatro.perfectgym.clubgames.Game

/**
 * A challenge's screen: a game's, the challenge dropped from its info.
 */
interface Challenge {
    typealias Event = Game.Event
    typealias State = Game.State
}
