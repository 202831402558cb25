package com.talsatro.perfectgym.onlinejoin

import com.talsatro.perfectgym.appresult.OnlineJoinRequestResult
import io.reactivex.Observable

/**
 * The URL of the online join page (or why it couldn't be had) and whether it is being loaded.
 */
data class OnlineJoinAppModelOutput(
    val onlineJoinS: Observable<OnlineJoinRequestResult>,
    val isOnlineJoinLoadingS: Observable<Boolean>
)
