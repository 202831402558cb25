package com.talsatro.perfectgym

import com.talsatro.perfectgym.services.PerfectGymFirebaseMessagingService

object RefreshSignalAction : () -> Unit {
    override fun invoke() {
        // Each invocation pushes one Unit into refreshS as a refresh signal.
        PerfectGymFirebaseMessagingService.refreshS.accept(Unit)
    }
}
