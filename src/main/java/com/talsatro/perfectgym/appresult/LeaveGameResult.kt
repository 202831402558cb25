package com.talsatro.perfectgym.appresult

/**
 * Dropping a challenge or leaving a competition.
 */
sealed class LeaveGameResult : CallResult

object LeaveGameSuccess : LeaveGameResult(), CallSuccess

data class LeaveGameFailure(override val message: String?, override val throwable: Throwable?) : LeaveGameResult(), Failure
