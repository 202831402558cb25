package com.talsatro.perfectgym.util

import com.talsatro.perfectgym.DI

/**
 * An error whose message is one of the app's strings, translated when it is read.
 */
open class LocalizedException(private val messageResId: Int) : Exception() {
    override val message: String get() = DI.translate(messageResId)
}

class NotLoggedInException(messageResId: Int) : LocalizedException(messageResId)
