package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.appresult.Failure
import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable

/**
 * The account's settings: enabled features, notification and privacy switches, the class reminder
 * dialog setting, and whether an update is being sent.
 */
data class SettingsAppOutput(
    val featureSettingsS: Observable<List<DbFeatureSetting>>,
    val notificationsSettingsS: Observable<Optional<DbAccountNotificationsSettings>>,
    val privacySettingsS: Observable<Optional<AccountPrivacySettings>>,
    val classReminderDialogSettingsS: Observable<DbClassReminderDialogSettings>,
    val updateInProgressS: Observable<Boolean>,
    val failureS: Observable<Failure>,
    val dbChangeS: Observable<Unit>
)

/**
 * The member's timeline activities, filtered by the chosen activity types, and the one opened.
 */
data class ActivitiesAppOutput(
    val activitiesS: Observable<List<TimelineActivityWithStats>>,
    val selectedActivityS: Observable<Optional<TimelineActivityWithStats>>,
    val selectedActivityTypesS: Observable<List<String>>,
    val deleteActivityInProgressS: Observable<Boolean>,
    val deleteActivityFailureS: Observable<Failure>,
    val dbChangedS: Observable<Unit>
)

/**
 * The tracking services (integrations), the one opened, and the progress of connecting,
 * disconnecting and switching its activity configurations.
 */
data class IntegrationsAppOutput(
    val trackingServicesS: Observable<List<TrackingService>>,
    val selectedTrackingServiceS: Observable<Optional<TrackingServiceWithConfigurations>>,
    val connectIntegrationInProgressS: Observable<Boolean>,
    val disconnectIntegrationInProgressS: Observable<Boolean>,
    val switchConfigurationInProgressS: Observable<Boolean>,
    val failureS: Observable<Failure>,
    val dbChangeS: Observable<Unit>
)

/**
 * The member's current goal with its progress, the trackers a new goal can use, and whether a goal
 * is being created or ended.
 */
data class GoalAppOutput(
    val goalS: Observable<Optional<GoalWithProgresses>>,
    val trackingServicesS: Observable<List<TrackingServiceWithConfigurations>>,
    val goalInProgressS: Observable<Boolean>,
    val dbChangeS: Observable<Unit>
)
