package com.talsatro.perfectgym.data

/**
 * What the rows of a challenge and of a competition have alike: what the games' screens show of either.
 */
interface DbGame {
    val name: String
    val description: String?
    val regulations: String
    val prizes: String
    val prizePoints: Long
}
