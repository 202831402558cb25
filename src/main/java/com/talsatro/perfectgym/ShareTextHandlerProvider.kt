/*
 * Creates a new ShareTextHandler on each call, and every handler it creates uses this provider's
 * application.
 */
package com.talsatro.perfectgym

class ShareTextHandlerProvider(val application: PerfectGymApplication) : () -> (String) -> Unit {
    override fun invoke(): (String) -> Unit = ShareTextHandler(this)
}
