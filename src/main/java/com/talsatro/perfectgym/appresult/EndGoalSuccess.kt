/*
 * Success outcome of ending a goal, keyed by goalId and also a CallSuccess.
 */
package com.talsatro.perfectgym.appresult

data class EndGoalSuccess(val goalId: Long) : EndGoalResult(), CallSuccess
