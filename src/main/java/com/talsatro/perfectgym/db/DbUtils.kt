/*
 * Turns a stream of query parameters into a stream of database results: each parameter starts a
 * load, and a newer parameter drops the result of the load still running. Loaded values map to a
 * success result and errors map to a failure result, so a failed load doesn't end the stream.
 */
package com.talsatro.perfectgym.db

import com.talsatro.perfectgym.appresult.DbResult

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

inline fun <Parameter, Value, Result : DbResult,
    Success : Result, Failure : Result>
    Observable<Parameter>.loadFromDbSingle(
    crossinline dbLoad: (Parameter) -> Single<Value>,
    crossinline successResult: (Value) -> Success,
    crossinline errorResult: (String?, Throwable) -> Failure
): Observable<Result> {

    return switchMapSingle { param ->
        return@switchMapSingle dbLoad(param)
            .map<Result> { dbData ->
                successResult(dbData)
            }
            .onErrorReturn { error ->
                errorResult(error.message, error)
            }
    }

}


inline fun <Parameter, Value, Result : DbResult,
    Success : Result, Failure : Result>
    loadFromDbWithParams(
    loadEventS: Observable<Parameter>,
    crossinline dbLoad: (Parameter) -> Maybe<Value>,
    crossinline successResult: (Value) -> Success,
    crossinline errorResult: (String?, Throwable) -> Failure
): Observable<DbResult> {

    // An empty Maybe completes without a value, so that parameter yields no result at all.
    return loadEventS.switchMap { param ->
        return@switchMap dbLoad(param)
            .toObservable()
            .map<DbResult> { dbData: Value ->
                successResult(dbData)
            }
            .onErrorReturn { error: Throwable ->
                errorResult(error.message, error)
            }
    }

}
