/*
 * Returns RefreshSignalAction, which passes the current messaging token, when there is one, to
 * refreshS.
 */
package com.talsatro.perfectgym

object RefreshSignalActionProvider : () -> () -> Unit {
    override fun invoke(): () -> Unit = RefreshSignalAction
}
