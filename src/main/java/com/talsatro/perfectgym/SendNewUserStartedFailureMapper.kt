/*
 * RxJava Function that turns any Throwable into a StartApplicationFailure result, usable with
 * operators such as onErrorReturn.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.appresult.StartApplicationFailure
import com.talsatro.perfectgym.appresult.StartApplicationResult

import io.reactivex.functions.Function

/**
 * A stateless singleton, so one instance serves every stream.
 */
internal object SendNewUserStartedFailureMapper : Function<Throwable, StartApplicationResult> {
    override fun apply(it: Throwable): StartApplicationResult = StartApplicationFailure(it)
}
