/*
 * Database failure for loading full class details, with a nullable message and cause.
 */
package com.talsatro.perfectgym.appresult

data class LoadFullClassDetailsFailure(
    override val message: String?,
    override val throwable: Throwable?,
) : LoadFullClassDetailsResult(), DbFailure {

    /**
     * Takes the message from the throwable, so a null throwable gives a null message.
     */
    constructor(throwable: Throwable?) : this(throwable?.message, throwable)
}
