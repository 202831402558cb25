/*
 * Turns the saved notifications settings and the screen's events into screen states and a save
 * event for the app model. Once loaded, the saved settings seed a set of switched-on items, and
 * each Toggle flips one item in that set. The state pairs that set, which is null until loading,
 * with the busy flag. Save sends the saved settings rewritten with the current set.
 */
package com.talsatro.perfectgym.profile.settings.notifications

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.DbAccountNotificationsSettings
import com.talsatro.perfectgym.entitiesendpoint.UpdateAccountNotificationsSettingsParams
import com.talsatro.perfectgym.profile.settings.notifications.NotificationsSettings.Item
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.withLatestFrom

/**
 * Picks the settings streams from the app model output and hands them to the overload below.
 */
fun notificationsSettingsModelImpl(appModelOutput: AppModelOutput, eventS: Observable<NotificationsSettings.Event>): Pair<Observable<NotificationsSettings.State>, Observable<AppEvent>> =
    notificationsSettingsModelImpl(appModelOutput.settings.notificationsSettingsS, appModelOutput.settings.updateInProgressS, eventS)

/**
 * Toggles start from the saved settings; saving sends them with the toggled items and leaves the
 * rest (push channel, class reminders) as saved.
 */
fun notificationsSettingsModelImpl(
    notificationsSettingsS: Observable<Optional<DbAccountNotificationsSettings>>,
    isBusyS: Observable<Boolean>,
    eventS: Observable<NotificationsSettings.Event>
): Pair<Observable<NotificationsSettings.State>, Observable<AppEvent>> {
    val savedS = notificationsSettingsS.filterNotNull()
    // switchMap drops the toggles scanned on an earlier saved value when a new one arrives, so a
    // reload wipes unsaved toggles. For example, if CLUB and EMAIL are saved, toggling EMAIL then
    // SMS gives {CLUB}, then {CLUB, SMS}. replay(1) with autoConnect shares one scan between the
    // state and the save, and hands the latest set to later subscribers.
    val checkedS = savedS
        .switchMap { saved ->
            eventS.ofType<NotificationsSettings.Event.Toggle>()
                .scan(saved.checkedItems()) { checked, toggle -> if (toggle.item in checked) checked - toggle.item else checked + toggle.item }
        }
        .replay(1)
        .autoConnect()
    // startWith(Optional(null)) lets a state show before the settings load, with checked null. The
    // Optional wrapper carries that null through the stream.
    val stateS = Observables.combineLatest(checkedS.map<Optional<Set<Item>>> { Optional(it) }.startWith(Optional(null)), isBusyS) { checked, isBusy ->
        NotificationsSettings.State(checked.value, isBusy)
    }
    // withLatestFrom fires only once both the saved settings and the set have a value, so a Save
    // made before loading is dropped.
    val saveS = eventS.ofType<NotificationsSettings.Event.Save>()
        .withLatestFrom(savedS, checkedS) { _, saved, checked -> AppEvent.User.Settings.UpdateNotificationsSettings(saved.toParams(checked)) }
    return stateS to saveS.cast(AppEvent::class.java)
}

private fun DbAccountNotificationsSettings.checkedItems(): Set<Item> = mapOf(
    Item.CLUB to isClubNotificationsActive,
    Item.CLASSES to isBookingsNotificationsActive,
    Item.GOALS to isClubGamesAndGoalsNotificationsActive,
    Item.DEALS to isDealsAndOffersNotificationsActive,
    Item.SMS to isSmsNotificationsActive,
    Item.EMAIL to isEmailNotificationsActive
).filterValues { it }.keys

private fun DbAccountNotificationsSettings.toParams(checked: Set<Item>) = UpdateAccountNotificationsSettingsParams(
    isClubNotificationsActive = Item.CLUB in checked,
    isBookingsNotificationsActive = Item.CLASSES in checked,
    isClubGamesAndGoalsNotificationsActive = Item.GOALS in checked,
    isDealsAndOffersNotificationsActive = Item.DEALS in checked,
    isSmsNotificationsActive = Item.SMS in checked,
    isEmailNotificationsActive = Item.EMAIL in checked,
    isPushNotificationsChannelActive = isPushNotificationsChannelActive,
    isClassReminderActive = isClassReminderActive,
    minutesBeforeClassReminderConfiguration = minutesBeforeClassReminderConfiguration
)
