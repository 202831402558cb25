/*
 * Turns each request for the online join URL into an API call whose result, success or failure, is
 * shared as a state. It also derives a loading flag from the requests and the results.
 */
package com.talsatro.perfectgym.onlinejoin

import com.talsatro.perfectgym.appresult.OnlineJoinRequestFailure
import com.talsatro.perfectgym.appresult.OnlineJoinRequestResult
import com.talsatro.perfectgym.appresult.OnlineJoinRequestSuccess
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.util.shareStatesForever
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Loads the URL of the online join page on each request; loading lasts until the answer comes.
 */
fun onlineJoinAppModel(
    loadOnlineJoinUrlS: Observable<AppEvent.System.LoadOnlineJoinUrl>,
    apiOnlineJoinUrl: () -> Single<String>
): OnlineJoinAppModelOutput {
    // switchMapSingle drops an earlier call's answer once a newer request arrives, so only the
    // latest request's result is emitted.
    val onlineJoinS = loadOnlineJoinUrlS
        .switchMapSingle {
            // An error becomes a failure result carrying its message, so a failed call does not
            // end the stream.
            apiOnlineJoinUrl()
                .map<OnlineJoinRequestResult>(::OnlineJoinRequestSuccess)
                .onErrorReturn { OnlineJoinRequestFailure(it.message, it) }
        }
        .shareStatesForever()
    // A request sets loading to true and its result sets it back to false. Thanks to
    // startWith(false), there is a value even before the first request.
    val isLoadingS = Observable.merge(loadOnlineJoinUrlS.map { true }, onlineJoinS.map { false })
        .startWith(false)
        .distinctUntilChanged()
        .shareStatesForever()
    return OnlineJoinAppModelOutput(onlineJoinS, isLoadingS)
}
