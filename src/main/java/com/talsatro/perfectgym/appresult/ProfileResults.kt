package com.talsatro.perfectgym.appresult

/**
 * A failed update of the account's settings (notifications, privacy), with the API's reason.
 */
data class SettingsFailure(override val message: String?, override val throwable: Throwable?) : CallResult, Failure {
    constructor(throwable: Throwable) : this(throwable.message, throwable)
}

/**
 * A failed call of connecting, disconnecting or configuring a tracking service.
 */
data class IntegrationFailure(override val message: String?, override val throwable: Throwable?) : CallResult, Failure {
    constructor(throwable: Throwable) : this(throwable.message, throwable)
}
