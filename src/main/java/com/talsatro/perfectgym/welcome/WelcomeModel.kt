/*
 * Turns welcome-screen events into app events, and builds the screen's state stream from
 * online-join results and a loading flag. The first overload only takes both streams from
 * AppModelOutput. The second does the work and returns the state stream and the event stream as a
 * pair.
 */
package com.talsatro.perfectgym.welcome

import com.talsatro.perfectgym.appresult.OnlineJoinRequestResult
import com.talsatro.perfectgym.appresult.OnlineJoinRequestSuccess
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType

import kotlin.Pair

fun welcomeModelImpl(appModelOutput: AppModelOutput, eventS: Observable<Welcome.Event>): Pair<Observable<Welcome.State>, Observable<AppEvent>> =
    welcomeModelImpl(
        onlineJoinS = appModelOutput.onlineJoin.onlineJoinS,
        isLoadingS = appModelOutput.onlineJoin.isOnlineJoinLoadingS,
        eventS = eventS
    )

fun welcomeModelImpl(onlineJoinS: Observable<OnlineJoinRequestResult>, isLoadingS: Observable<Boolean>, eventS: Observable<Welcome.Event>): Pair<Observable<Welcome.State>, Observable<AppEvent>> {
    // Each screen event maps to exactly one app event. ofType splits the input by subtype, and
    // merge recombines the three results into one output stream.
    val chooseLoginEventS = eventS.ofType<Welcome.Event.ChooseLogin>().map { AppEvent.User.Auth.ChooseLogin }
    val loadOnlineJoinUrlEventS = eventS.ofType<Welcome.Event.GetOnlineJoinUrl>().map { AppEvent.System.LoadOnlineJoinUrl }
    val joinOnlineEventS = eventS.ofType<Welcome.Event.JoinOnline>().map { AppEvent.User.Auth.JoinOnline(it.url) }
    val eventOutputS = Observable.merge(chooseLoginEventS, loadOnlineJoinUrlEventS, joinOnlineEventS)
    // combineLatest emits nothing until a successful join result and a loading value have both
    // arrived, and failed results are filtered out, so the default State (loading, no url) is
    // shown first. scan passes that first state through unchanged, then sets both fade flags only
    // on a step where loading goes from true to false. For example, loading values true, false,
    // false give flags false, true, false, so the animation runs once.
    val stateS: Observable<Welcome.State> = Observables.combineLatest(onlineJoinS.ofType<OnlineJoinRequestSuccess>(), isLoadingS) { onlineJoin, isLoading ->
        Welcome.State(
            url = onlineJoin.url,
            isOnlineJoinLoading = isLoading
        )
    }.startWith(Welcome.State())
        .scan { previous, current ->
            // Animate the spinner out and the register button in once loading has finished
            current.copy(
                fadeOutSpinner = previous.isOnlineJoinLoading && !current.isOnlineJoinLoading,
                fadeInRegisterButton = previous.isOnlineJoinLoading && !current.isOnlineJoinLoading
            )
        }
    return stateS to eventOutputS
}
