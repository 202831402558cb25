package com.talsatro.perfectgym.appresult

/**
 * Loading clubs, favourite clubs or a club's details from the database.
 */
data class LoadClubsFailure(override val message: String?, override val throwable: Throwable?) : DbFailure {
    constructor(throwable: Throwable?) : this(throwable?.message, throwable)
}
