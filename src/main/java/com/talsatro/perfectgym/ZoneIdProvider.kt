/*
 * Reads the system default time zone again on each call, so a change to that zone shows up.
 */
package com.talsatro.perfectgym

import org.threeten.bp.ZoneId

object ZoneIdProvider : () -> ZoneId {

    override fun invoke(): ZoneId = ZoneId.systemDefault()
}
