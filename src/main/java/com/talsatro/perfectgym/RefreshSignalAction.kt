package com.talsatro.perfectgym

import com.talsatro.perfectgym.services.PerfectGymFirebaseMessagingService

object RefreshSignalAction : () -> Unit {
    override fun invoke() {
        // Each invocation hands the last issued token to refreshS again.
        PerfectGymFirebaseMessagingService.token?.let(PerfectGymFirebaseMessagingService.refreshS::accept)
    }
}
