/*
 * Turns the saved notifications settings and the screen's events into the list of reminder
 * options, with one selected, and an event that saves the pick. The selection starts from the
 * saved reminder time, or null when reminders are off, and each Select replaces it. Save rewrites
 * the saved settings with the current pick.
 */
package com.talsatro.perfectgym.profile.settings.reminders

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.DbAccountNotificationsSettings
import com.talsatro.perfectgym.entitiesendpoint.UpdateAccountNotificationsSettingsParams
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.optional
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.withLatestFrom

/** The reminder times offered, in minutes before the class; null turns the reminders off. */
private val REMINDER_OPTIONS = listOf(null, 15L, 30L, 60L, 120L)

fun classReminderModelImpl(
    appModelOutput: AppModelOutput,
    eventS: Observable<ClassReminder.Event>
): Pair<Observable<ClassReminder.State>, Observable<AppEvent>> = classReminderModelImpl(
    eventS,
    appModelOutput.settings.updateInProgressS,
    appModelOutput.settings.notificationsSettingsS
)

/**
 * Shows the saved reminder time selected until the user picks another; saving sends the
 * notifications settings with the picked one.
 */
fun classReminderModelImpl(
    eventS: Observable<ClassReminder.Event>,
    isBusyS: Observable<Boolean>,
    notificationsSettingsS: Observable<Optional<DbAccountNotificationsSettings>>
): Pair<Observable<ClassReminder.State>, Observable<AppEvent>> {
    // A reload of the settings drops picks made on the earlier value. For example, reminders saved
    // on at 30 select 30. Reminders off, or no settings yet, give null, which selects the off
    // option.
    val selectedS = notificationsSettingsS
        .map { it.value?.takeIf { settings -> settings.isClassReminderActive }?.minutesBeforeClassReminderConfiguration.optional }
        .switchMap { saved -> eventS.ofType<ClassReminder.Event.Select>().map { it.minutesBefore.optional }.startWith(saved) }
        .replay(1).autoConnect()
    val stateS = Observables.combineLatest(isBusyS, selectedS) { isBusy, selected ->
        ClassReminder.State(isBusy, REMINDER_OPTIONS.map { ClassReminder.Option(it, it == selected.value) })
    }
    // A Save before the settings load is dropped, since withLatestFrom needs a value from both
    // streams.
    val saveS = eventS.ofType<ClassReminder.Event.Save>()
        .withLatestFrom(selectedS, notificationsSettingsS.filterNotNull()) { _, selected, settings ->
            AppEvent.User.Settings.UpdateNotificationsSettings(settings.toParams(selected.value))
        }
    return stateS to saveS.cast(AppEvent::class.java)
}

/**
 * Off sends reminders inactive but keeps the saved minutes, so the params always carry a number.
 * For example, picking off with 60 saved sends false and 60.
 */
private fun DbAccountNotificationsSettings.toParams(minutesBefore: Long?) = UpdateAccountNotificationsSettingsParams(
    isClubNotificationsActive,
    isBookingsNotificationsActive,
    isClubGamesAndGoalsNotificationsActive,
    isDealsAndOffersNotificationsActive,
    isSmsNotificationsActive,
    isEmailNotificationsActive,
    isPushNotificationsChannelActive,
    minutesBefore != null,
    minutesBefore ?: minutesBeforeClassReminderConfiguration
)
