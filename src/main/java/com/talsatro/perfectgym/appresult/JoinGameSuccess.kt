/*
 * Success outcome of joining a game, carrying the resulting joinId.
 */
package com.talsatro.perfectgym.appresult

data class JoinGameSuccess(val joinId: Long) : JoinGameResult(), CallSuccess
