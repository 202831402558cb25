package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.Permission
import com.talsatro.perfectgym.util.PermissionChange
import com.talsatro.perfectgym.util.PhotoSource
import com.talsatro.perfectgym.views.dialog.DialogState

/**
 * What the app model asks the platform to do; [AppCommandExecutor] carries each one out.
 */
sealed class AppCommand {
    /**
     * Shows a pushed message as a system notification.
     */
    data class ShowNotification(val message: String) : AppCommand()

    data class ShareText(val text: String) : AppCommand()
}

data class Navigate(val screen: Screen, val withHistory: Boolean, val clearTasks: Boolean) : AppCommand()

/**
 * Tells the user about a failure.
 */
data class Notify(val message: String, val throwable: Throwable?) : AppCommand()

data class OpenBrowser(val url: String) : AppCommand()

/**
 * Opens a tracking service's page where the user lets the app read their activities.
 */
data class AuthorizeIntegration(val url: String) : AppCommand()

object OpenEmailClient : AppCommand()

/**
 * Asks Firebase for this device's push token, which comes back as a FirebaseTokenRefresh event.
 */
object RequestFirebaseToken : AppCommand()

/**
 * Stores the id under which the API keeps this device's push token; an empty value forgets it.
 */
data class SaveDeviceRegistrationId(val registrationId: Optional<String>) : AppCommand()

/**
 * Stores the user's token; an empty value forgets it (logging out).
 */
data class SaveToken(val token: Optional<String>) : AppCommand()

data class RequestPermissions(val permissions: List<Permission>) : AppCommand()

/**
 * Asks the user for a photo from the camera or the gallery; it comes back as a PhotoPicked event.
 */
data class RequestPhoto(val source: PhotoSource) : AppCommand()

/**
 * Stores the activity types the activities list shows.
 */
data class SelectActivityTypes(val types: List<String>) : AppCommand()

/**
 * Stores the clubs the user picked; an empty value forgets them.
 */
data class SelectClubs(val clubsIds: Optional<List<Long>>) : AppCommand()

/**
 * Stores the clubs filter the user picked.
 */
data class SelectClubsFilter(val type: ClubsFilterType) : AppCommand()

/**
 * Stores the club whose products the user looks at.
 */
data class SelectClubForProducts(val clubId: Long) : AppCommand()

/**
 * Stores the units the user picked.
 */
data class SelectUnits(val units: Units) : AppCommand()

data class ShowAlert(val alert: String, val icon: Int, val iconColor: Int) : AppCommand()

/**
 * Sets the alarms of the class reminders to exactly these, cancelling the others.
 */
data class UpdateClassReminders(val reminders: List<DbClassReminder>) : AppCommand()

data class ShowDialog(val state: DialogState<Nothing?>) : AppCommand()

/**
 * Starts or stops following the user's location.
 */
data class UpdateLocation(val enabled: Boolean) : AppCommand()

data class PermissionsGranted(val permissions: List<Permission>) : PermissionChange

data class PermissionsDenied(val permissions: List<Permission>) : PermissionChange

val locationPermissions = listOf(Permission.FINE_LOCATION, Permission.COARSE_LOCATION)
