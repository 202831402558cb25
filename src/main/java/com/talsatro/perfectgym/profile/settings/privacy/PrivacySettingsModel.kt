/*
 * Turns the saved privacy setting and the screen's events into screen states and the event that
 * saves the setting. Each toggle flips the show-profile flag, starting from the saved value, and
 * Save sends the current flag.
 */
package com.talsatro.perfectgym.profile.settings.privacy

import com.talsatro.perfectgym.data.AccountPrivacySettings
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.mapToLatestFrom
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType

fun privacySettingsModelImpl(appModelOutput: AppModelOutput, eventS: Observable<PrivacySettings.Event>): Pair<Observable<PrivacySettings.State>, Observable<AppEvent>> =
    privacySettingsModelImpl(appModelOutput.settings.privacySettingsS, appModelOutput.settings.updateInProgressS, eventS)

fun privacySettingsModelImpl(
    privacySettingsS: Observable<Optional<AccountPrivacySettings>>,
    isBusyS: Observable<Boolean>,
    eventS: Observable<PrivacySettings.Event>
): Pair<Observable<PrivacySettings.State>, Observable<AppEvent>> {
    // A new saved value restarts the flips from it. replay(1) shares the latest flag with both the
    // state and the save. For example, if true is saved, two toggles give true, false, true.
    val showProfileS = privacySettingsS.filterNotNull()
        .switchMap { saved -> eventS.ofType<PrivacySettings.Event.ToggleShowProfile>().scan(saved.showUserProfile) { show, _ -> !show } }
        .replay(1)
        .autoConnect()
    // Starts with null so the screen renders, with Save disabled, before the setting loads.
    val stateS = Observables.combineLatest(showProfileS.map { Optional(it) }.startWith(Optional(null)), isBusyS) { show, isBusy ->
        PrivacySettings.State(show.value, isBusy)
    }
    val saveS = eventS.ofType<PrivacySettings.Event.Save>()
        .mapToLatestFrom(showProfileS)
        .map { AppEvent.User.Settings.UpdatePrivacySettings(AccountPrivacySettings(it)) }
    return stateS to saveS.cast(AppEvent::class.java)
}
