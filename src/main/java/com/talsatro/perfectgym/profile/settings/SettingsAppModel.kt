/*
 * Builds the app-wide settings streams. Database-backed settings reload on each database change,
 * and errors from loads and saves all go into one relay that becomes notifications. API calls turn
 * into streams of results whose type tells success from failure. Those results drive the outputs:
 * the privacy settings, a running flag, a failure stream, a navigate-back command and refresh
 * signals.
 */
package com.talsatro.perfectgym.profile.settings

import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.appresult.Failure
import com.talsatro.perfectgym.appresult.FetchAccountSettingsFailure
import com.talsatro.perfectgym.appresult.FetchAccountSettingsSuccess
import com.talsatro.perfectgym.appresult.SettingsFailure
import com.talsatro.perfectgym.auth.callS
import com.talsatro.perfectgym.auth.isCallRunningS
import com.talsatro.perfectgym.data.AccountPrivacySettings
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.DbAccountNotificationsSettings
import com.talsatro.perfectgym.data.DbClassReminderDialogSettings
import com.talsatro.perfectgym.data.DbFeatureSetting
import com.talsatro.perfectgym.data.EmptyResponse
import com.talsatro.perfectgym.data.RequestPhoto
import com.talsatro.perfectgym.data.SettingsAppOutput
import com.talsatro.perfectgym.data.mapToNotifyAppCommandS
import com.talsatro.perfectgym.data.repo.DataRepo
import com.talsatro.perfectgym.entitiesendpoint.UpdateAccountNotificationsSettingsParams
import com.talsatro.perfectgym.profile.loadEachS
import com.talsatro.perfectgym.profile.navigateBack
import com.talsatro.perfectgym.profile.toNotify
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.or
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.withLatestOptionalValue
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.ofType

data class SettingsAppModelOutput(val output: SettingsAppOutput, val appCommandS: Observable<AppCommand>)

/**
 * The account's settings. Feature and notification settings come from the database, privacy
 * settings from the API (read on each login); both are updated through the API, which closes the
 * screen that asked, and new notification settings are fetched back into the database. The class
 * reminder dialog is offered until the user has answered it once. A photo asked for on the edit
 * profile screen is requested from the platform.
 */
@Suppress("UNUSED_PARAMETER")
fun settingsAppModel(
    dataRepo: DataRepo,
    eventS: Observable<AppEvent>,
    tokenS: Observable<Optional<String>>,
    authRefreshS: Observable<Unit>,
    apiUpdateAccountNotificationsSettings: (String, UpdateAccountNotificationsSettingsParams) -> Single<EmptyResponse>,
    apiGetAccountPrivacySettings: (String) -> Single<List<AccountPrivacySettings>>,
    apiUpdateAccountPrivacySettings: (String, AccountPrivacySettings) -> Single<EmptyResponse>,
    dbLoadFeatureSettings: () -> Single<List<DbFeatureSetting>>,
    dbLoadAccountNotificationsSettings: () -> Single<List<DbAccountNotificationsSettings>>,
    dbLoadClassReminderDialogSettings: () -> Single<DbClassReminderDialogSettings>,
    dbSaveClassReminderSettings: (DbClassReminderDialogSettings) -> Completable,
    dbChangeS: Observable<Unit>,
    scheduler: Scheduler
): SettingsAppModelOutput {
    /**
     * Collects errors from the loads and saves below so they become notifications instead of
     * ending the streams that hit them.
     */
    val loadFailureS = PublishRelay.create<Throwable>()
    /**
     * startWith(Unit) makes each setting load once before any database change arrives.
     */
    val reloadS = dbChangeS.startWith(Unit)

    val featureSettingsS = reloadS.loadEachS(loadFailureS) { dbLoadFeatureSettings() }
    val notificationsSettingsS = reloadS.loadEachS(loadFailureS) {
        // Takes the first entry not marked deleted; an empty list, or one where every entry is
        // deleted, gives an empty Optional.
        dbLoadAccountNotificationsSettings().map { list -> Optional<DbAccountNotificationsSettings>(list.firstOrNull { !it.isDeleted }) }
    }
    // Nothing saved yet means the dialog was never answered.
    val classReminderDialogSettingsS = reloadS
        .switchMapSingle { dbLoadClassReminderDialogSettings().onErrorReturnItem(DbClassReminderDialogSettings(true, 0)) }
        .distinctUntilChanged()
        .shareStatesForever()
    /**
     * On the reminder settings event, the latest stored dialog settings are saved with
     * showReminderDialog set to false. Success emits Unit, which feeds the refresh signal in the
     * output; a failure goes to loadFailureS and emits nothing. switchMapMaybe drops a save still
     * running when another event arrives.
     */
    val reminderDialogAnsweredS = eventS.ofType<AppEvent.UpdateClassReminderSettings>()
        .mapToLatestFrom(classReminderDialogSettingsS)
        .switchMapMaybe { dbSaveClassReminderSettings(it.copy(showReminderDialog = false)).toSingleDefault(Unit).toMaybe().doOnError(loadFailureS).onErrorComplete() }

    /**
     * The results of callS are split by type further down: EmptyResponse means success and
     * SettingsFailure means failure.
     */
    val updateNotificationsResultS = eventS.ofType<AppEvent.User.Settings.UpdateNotificationsSettings>()
        .withLatestOptionalValue(tokenS)
        .callS({ SettingsFailure(it) }) { (event, token) -> apiUpdateAccountNotificationsSettings(token, event.params) }
    /**
     * Success is mapped to the settings that were sent, so a successful update can replace the
     * privacy settings shown without another request.
     */
    val updatePrivacyResultS = eventS.ofType<AppEvent.User.Settings.UpdatePrivacySettings>()
        .withLatestOptionalValue(tokenS)
        .callS({ SettingsFailure(it) }) { (event, token) -> apiUpdateAccountPrivacySettings(token, event.settings).map { event.settings } }
    /**
     * A successful notifications update triggers a fetch of the account settings through the
     * repository.
     */
    val fetchSettings = dataRepo.fetchAccountSettings(tokenS, updateNotificationsResultS.ofType<EmptyResponse>().map { })

    /**
     * Each new token reads the privacy settings again and keeps the first entry. No token gives an
     * empty Optional, and a failed read goes to loadFailureS without emitting. switchMapMaybe
     * drops the read for an older token, and distinctUntilChanged skips a value equal to the last
     * one.
     */
    val privacySettingsS = Observable
        .merge(
            tokenS.switchMapMaybe { token ->
                token.value?.let { apiGetAccountPrivacySettings(it).map { list -> Optional<AccountPrivacySettings>(list.firstOrNull()) }.toMaybe().doOnError(loadFailureS).onErrorComplete() }
                    ?: Maybe.just(Optional<AccountPrivacySettings>(null))
            },
            updatePrivacyResultS.ofType<AccountPrivacySettings>().map { Optional(it) }
        )
        .distinctUntilChanged()
        .shareStatesForever()

    /**
     * Update failures of both kinds and failed settings fetches share one stream, cast to their
     * common Failure type.
     */
    val failureS = Observable
        .merge(updateNotificationsResultS.ofType<SettingsFailure>(), updatePrivacyResultS.ofType<SettingsFailure>(), fetchSettings.streamS.ofType<FetchAccountSettingsFailure>())
        .cast(Failure::class.java)
        .shareEventsForever()

    /**
     * Example: a successful privacy update emits a navigateBack here and, at the same time, the
     * new settings through privacySettingsS.
     */
    val appCommandS = Observable.mergeArray(
        failureS.mapToNotifyAppCommandS(),
        loadFailureS.map { it.toNotify() },
        Observable.merge(updateNotificationsResultS.ofType<EmptyResponse>(), updatePrivacyResultS.ofType<AccountPrivacySettings>()).map { navigateBack },
        eventS.ofType<AppEvent.User.Profile.ChoosePhoto>().map { RequestPhoto(it.source) }
    ).cast(AppCommand::class.java)

    val output = SettingsAppOutput(
        featureSettingsS,
        notificationsSettingsS,
        privacySettingsS,
        classReminderDialogSettingsS,
        updateNotificationsResultS.isCallRunningS().or(updatePrivacyResultS.isCallRunningS()),
        failureS,
        Observable.merge(fetchSettings.streamS.ofType<FetchAccountSettingsSuccess>().map { }, reminderDialogAnsweredS).shareEventsForever()
    )
    return SettingsAppModelOutput(output, appCommandS)
}
