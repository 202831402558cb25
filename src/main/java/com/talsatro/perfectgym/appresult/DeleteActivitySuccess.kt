/*
 * Success outcome of deleting an activity, also usable as a CallSuccess.
 */
package com.talsatro.perfectgym.appresult

data class DeleteActivitySuccess(val activityId: Long) : DeleteActivityResult(), CallSuccess
