/*
 * Maps the app's referral details and loading flag into the referrals screen state, and maps the
 * screen's events into app events. The first overload only picks those streams out of the app
 * model output.
 */
package com.talsatro.perfectgym.profile.referrals

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.ReferralsDetails
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType

fun referralsModelImpl(appModelOutput: AppModelOutput, eventS: Observable<Referrals.Event>): Pair<Observable<Referrals.State>, Observable<AppEvent>> =
    referralsModelImpl(appModelOutput.referrals.referralsDetailsS, appModelOutput.referrals.isLoadingS, eventS)

/**
 * The referral programme's rules and prizes, in two tabs; a prize opens its details, and sending
 * shares the member's referral link.
 */
fun referralsModelImpl(
    detailsS: Observable<ReferralsDetails>,
    isLoadingS: Observable<Boolean>,
    eventS: Observable<Referrals.Event>
): Pair<Observable<Referrals.State>, Observable<AppEvent>> {
    // combineLatest needs every source to emit once. The tab starts on RULES and the details start
    // as empty lists, so the first state waits only for isLoadingS.
    val stateS = Observables.combineLatest(
        eventS.ofType<Referrals.Event.ChooseTab>().map { it.tab }.startWith(Referrals.Tab.RULES),
        detailsS.startWith(ReferralsDetails(emptyList(), emptyList(), emptyList())),
        isLoadingS
    ) { tab, details, isLoading -> Referrals.State(tab, details.rules, details.prizes, isLoading) }
    // Tab choices stay inside the state; only prize choice, refresh and send go out as app events.
    val appEventS = Observable.merge<AppEvent>(
        eventS.ofType<Referrals.Event.ChoosePrize>().map { AppEvent.User.Referrals.ChoosePrize(it.prizeId) },
        eventS.ofType<Referrals.Event.Refresh>().map { AppEvent.User.Referrals.Refresh },
        eventS.ofType<Referrals.Event.Send>().map { AppEvent.User.Referrals.Send }
    )
    return stateS to appEventS
}
