/*
 * Turns the signed-in account, the company's feature settings and whether this is the universal
 * app into the profile screen's state, and maps the screen's taps to app-wide events. The first
 * overload only picks those three streams out of the app model's output and hands them to the
 * second, which does the work. State and events are built apart, share nothing, and are returned
 * as a pair.
 */
package com.talsatro.perfectgym.profile

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.DbAccount
import com.talsatro.perfectgym.data.DbFeatureSetting
import com.talsatro.perfectgym.data.DynamicFeature
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.enabled
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType

fun profileModelImpl(appModelOutput: AppModelOutput, eventS: Observable<Profile.Event>): Pair<Observable<Profile.State>, Observable<AppEvent>> =
    profileModelImpl(appModelOutput.account.userAccountS, appModelOutput.settings.featureSettingsS, appModelOutput.appType.isUniversalS, eventS)

/**
 * The universal app always offers goals and products; a gym's own app as its company's features
 * say. Reporting a problem opens the user's email app.
 */
fun profileModelImpl(
    userAccountS: Observable<Optional<DbAccount>>,
    featureSettingsS: Observable<List<DbFeatureSetting>>,
    isUniversalS: Observable<Boolean>,
    eventS: Observable<Profile.Event>
): Pair<Observable<Profile.State>, Observable<AppEvent>> {
    // combineLatest emits nothing until all three inputs have emitted once, then again on any
    // change. A signed-out user gives a state with a null account, which the screen renders as
    // blank fields.
    val stateS = Observables.combineLatest(userAccountS, featureSettingsS, isUniversalS) { account, features, isUniversal ->
        Profile.State(account.value, isUniversal || features.enabled(DynamicFeature.GOALS), isUniversal || features.enabled(DynamicFeature.PAYMENTS_PRODUCTS))
    }
    // Each screen event maps to exactly one app event and no state is kept, so every tap is
    // forwarded as it arrives.
    val appEventS = Observable.mergeArray(
        eventS.ofType<Profile.Event.Choose>().map { AppEvent.User.ChooseScreen(it.screen) },
        eventS.ofType<Profile.Event.ChooseMemberships>().map { AppEvent.User.Profile.ChooseMemberships },
        eventS.ofType<Profile.Event.ChooseProducts>().map { AppEvent.User.Profile.ChooseBuyProducts },
        eventS.ofType<Profile.Event.ReportProblem>().map { AppEvent.User.Auth.OpenEmailClient },
        eventS.ofType<Profile.Event.Logout>().map { AppEvent.User.Auth.Logout }
    )
    // cast widens the merged event subtypes to AppEvent so the pair matches the declared return
    // type.
    return stateS to appEventS.cast(AppEvent::class.java)
}
