/*
 * Returns the same AndroLogger object on every call, wrapped as a zero-argument function.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.util.AndroLogger

object AndroLoggerProvider : () -> AndroLogger {

    override fun invoke() = AndroLogger
}
