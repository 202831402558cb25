/*
 * Success outcome of creating a goal, identified by its goalId.
 */
package com.talsatro.perfectgym.appresult

data class CreateGoalSuccess(val goalId: Long) : CreateGoalResult(), CallSuccess
