/*
 * Success outcome of updating a user account, carrying its account id.
 */
package com.talsatro.perfectgym.appresult

data class UpdateUserAccountSuccess(val accountId: Long) : UpdateUserAccountResult(), CallSuccess
