/*
 * Failure outcome of loading classes details; message defaults to the throwable's message.
 */
package com.talsatro.perfectgym.appresult

data class LoadFullClassesDetailsFailure(override val message: String?, override val throwable: Throwable?) : LoadFullClassesDetailsResult(), DbFailure {
    constructor(throwable: Throwable?) : this(throwable?.message, throwable)
}
