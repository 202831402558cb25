/*
 * RxJava Function that turns any Throwable into a RefreshUserDataFailure result, usable with
 * operators such as onErrorReturn.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.appresult.RefreshUserDataFailure
import com.talsatro.perfectgym.appresult.RefreshUserDataResult

import io.reactivex.functions.Function

/**
 * A stateless singleton, so one instance serves every stream.
 */
internal object SendRefreshUserDataFailureMapper : Function<Throwable, RefreshUserDataResult> {
    override fun apply(it: Throwable): RefreshUserDataResult = RefreshUserDataFailure(it)
}
