/*
 * Common failure shape: an optional message and an optional throwable, either possibly null.
 */
package com.talsatro.perfectgym.appresult

sealed interface Failure : Result {
    val message: String?
    val throwable: Throwable?
}
