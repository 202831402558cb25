/*
 * Carries out each AppCommand by handing its fields to a platform hook injected through the
 * constructor. Most hooks are plain functions: navigation, browser, sharing, permissions, photos
 * and the setters of stored settings. Reminders, location, alerts and push-style notifications go
 * through manager objects instead. The executor is itself a function of AppCommand, so a stream of
 * commands can be subscribed with it directly. It keeps no state of its own. Commands that carry
 * an Optional pass its value, which may be null, to the matching setter; per AppCommand's own
 * notes, an empty value forgets the stored setting.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.classes.reminder.ReminderManager
import com.talsatro.perfectgym.util.AlertPresenter
import com.talsatro.perfectgym.util.AppEvaluator
import com.talsatro.perfectgym.util.LocationRequester
import com.talsatro.perfectgym.util.Notifier
import com.talsatro.perfectgym.util.Permission
import com.talsatro.perfectgym.util.PhotoSource

/**
 * Carries out the app model's commands, each through the platform piece DI provides for it, and
 * stores the settings the commands choose.
 */
class AppCommandExecutor(
    private val appEvaluator: AppEvaluator,
    private val integrationAuthorizer: (url: String) -> Unit,
    private val browser: (url: String) -> Unit,
    private val locationRequester: LocationRequester,
    private val navigator: (screen: Screen, withHistory: Boolean, clearTasks: Boolean) -> Unit,
    private val notifier: (String) -> Unit,
    private val emailOpenClient: () -> Unit,
    private val reminderManager: ReminderManager,
    private val firebaseTokenRequester: () -> Unit,
    private val permissionsRequester: (permissions: List<Permission>) -> Unit,
    private val photoRequester: (type: PhotoSource) -> Unit,
    private val setDeviceTokenRegistrationId: (String?) -> Unit,
    private val setSelectedActivityTypes: (List<String>?) -> Unit,
    private val setSelectedClubsFilterType: (ClubsFilterType?) -> Unit,
    private val setSelectedClubsIds: (List<Long>?) -> Unit,
    private val setSelectedClubIdForProducts: (Long?) -> Unit,
    private val setToken: (String?) -> Unit,
    private val setUnits: (Units?) -> Unit,
    private val sharer: (text: String) -> Unit,
    private val dialogPresenter: (ShowDialog) -> Unit,
    private val boxNotifier: Notifier,
    private val alertPresenter: AlertPresenter
) : (AppCommand) -> Unit {

    /**
     * The when is the expression body over a sealed class, so it must be exhaustive: a new
     * AppCommand subclass won't compile until it gets a branch here. Each branch forwards the
     * command's fields unchanged to exactly one hook.
     */
    override fun invoke(command: AppCommand) = when (command) {
        is AppCommand.ShareText -> sharer(command.text)
        is AppCommand.ShowNotification -> boxNotifier.notify(command.message)
        is Navigate -> navigator(command.screen, command.withHistory, command.clearTasks)
        is Notify -> {
            // The throwable, when present, is logged with the raw message before the user is told
            // anything; a Notify without one skips logging.
            command.throwable?.logErrorDetails(command.message)
            // orEmpty gives the notifier, which takes a non-null String, something to show even
            // when the command has no display text.
            notifier(command.messageToDisplay.orEmpty())
        }
        is OpenBrowser -> browser(command.url)
        is AuthorizeIntegration -> integrationAuthorizer(command.url)
        is OpenEmailClient -> emailOpenClient()
        is RequestFirebaseToken -> firebaseTokenRequester()
        is SaveDeviceRegistrationId -> setDeviceTokenRegistrationId(command.registrationId.value)
        is SaveToken -> setToken(command.token.value)
        is RequestPermissions -> permissionsRequester(command.permissions)
        is RequestPhoto -> photoRequester(command.source)
        is SelectActivityTypes -> setSelectedActivityTypes(command.types)
        is SelectClubs -> setSelectedClubsIds(command.clubsIds.value)
        is SelectClubsFilter -> setSelectedClubsFilterType(command.type)
        is SelectClubForProducts -> setSelectedClubIdForProducts(command.clubId)
        is SelectUnits -> setUnits(command.units)
        is ShowAlert -> alertPresenter.present(command)
        is ShowDialog -> dialogPresenter(command)
        is UpdateClassReminders -> reminderManager.updateReminders(command.reminders)
        is UpdateLocation -> locationRequester.requestLocationUpdates(command.enabled)
    }
}
