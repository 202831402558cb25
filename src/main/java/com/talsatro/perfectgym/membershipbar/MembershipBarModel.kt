package com.talsatro.perfectgym.membershipbar

import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.isGuestS
import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType

fun membershipBarModelImpl(appModelOutput: AppModelOutput, eventS: Observable<MembershipBar.Event>): Pair<Observable<MembershipBar.State>, Observable<AppEvent>> =
    membershipBarModelImpl(appModelOutput.account.isGuestS(), eventS)

/**
 * The bar over the clubs, map and profile screens that sends a member without a membership to
 * find one.
 */
fun membershipBarModelImpl(
    isGuestS: Observable<Boolean>,
    eventS: Observable<MembershipBar.Event>
): Pair<Observable<MembershipBar.State>, Observable<AppEvent>> =
    isGuestS.distinctUntilChanged().map(MembershipBar::State) to
        eventS.ofType<MembershipBar.Event.FindMembership>().map { AppEvent.User.ChooseScreen(Screen.MEMBERSHIP) }
