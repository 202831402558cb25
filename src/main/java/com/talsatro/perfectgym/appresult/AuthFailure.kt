package com.talsatro.perfectgym.appresult

/**
 * A failed call of logging in and of the account calls around it (registering, verifying the
 * email, resetting the password, finding or selecting a membership), with the API's reason.
 */
data class AuthFailure(override val message: String?, override val throwable: Throwable?) : CallResult, Failure {
    constructor(throwable: Throwable) : this(throwable.message, throwable)
}
