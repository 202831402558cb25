/*
 * Builds the notification-history model from app events and injected database functions. It
 * returns the streams the screens read, plus commands that report failures. A fetch runs for a
 * newly chosen company, on a push or on a refresh. Successful fetches and successful mark-as-read
 * writes both come out on dbChangedS. The list is reloaded once at subscription and again on each
 * dbChangeS signal. Opening a message both marks it as read and loads it as the selected one.
 * Failures from the fetch, the marking and both loads are merged into notify commands.
 */
package com.talsatro.perfectgym.home.notifications

import com.talsatro.perfectgym.appresult.Failure
import com.talsatro.perfectgym.appresult.FetchPushNotificationsSuccess
import com.talsatro.perfectgym.appresult.LoadNotificationFailure
import com.talsatro.perfectgym.appresult.LoadNotificationSuccess
import com.talsatro.perfectgym.appresult.LoadNotificationsFailure
import com.talsatro.perfectgym.appresult.LoadNotificationsSuccess
import com.talsatro.perfectgym.appresult.MarkNotificationsAsReadFailure
import com.talsatro.perfectgym.appresult.MarkNotificationsAsReadResult
import com.talsatro.perfectgym.appresult.MarkNotificationsAsReadSuccess
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.DbPushNotification
import com.talsatro.perfectgym.data.NotificationsHistoryAppOutput
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.data.mapToNotifyAppCommandS
import com.talsatro.perfectgym.data.repo.DataRepo
import com.talsatro.perfectgym.db.loadFromDbSingle
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.isNotNull
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.toInstant
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.ofType

/**
 * Pairs the output the screens read with the stream of commands that report failures.
 */
data class NotificationsHistoryAppModelOutput(val output: NotificationsHistoryAppOutput, val commandS: Observable<AppCommand>)

/**
 * The history of pushed messages: fetched when the company is chosen, on a pushed message and on
 * a refresh, read from the database on each of its changes; opening a message marks it as read.
 */
fun pushNotificationsHistoryAppModel(
    dataRepo: DataRepo,
    eventS: Observable<AppEvent>,
    tokenS: Observable<Optional<String>>,
    selectedCompanyIdS: Observable<Optional<Long>>,
    selectedRemoteAccountS: Observable<Optional<RemoteAccountDetails>>,
    dbLoadNotifications: () -> Single<List<DbPushNotification>>,
    dbLoadNotification: (Long) -> Single<DbPushNotification>,
    dbMarkNotificationAsRead: (Long) -> Completable,
    dbMarkAllNotificationsAsRead: () -> Completable,
    dbChangeS: Observable<Unit>
): NotificationsHistoryAppModelOutput {
    /**
     * Ids of opened messages, shared between the mark-as-read write and the single-row load below.
     */
    val chooseDetailsS = eventS.ofType<AppEvent.User.Notifications.ChooseDetails>()
        .map { it.notificationId }
        .shareEventsForever()
    // Not shared, so a company chosen before the fetch subscribes still triggers it.
    val fetchTriggerS = Observable.merge(
        selectedCompanyIdS.filter { it.isNotNull }.distinctUntilChanged(),
        eventS.ofType<AppEvent.System.FirebasePush>(),
        eventS.ofType<AppEvent.User.Notifications.Refresh>()
    )
        .map { }
    /**
     * The remote account stream is reduced to its remote id, which is empty when no account is
     * selected.
     */
    val fetchOutput = dataRepo.fetchPushNotifications(
        tokenS,
        selectedCompanyIdS,
        selectedRemoteAccountS.map { it.value?.remoteId.optional }.shareStatesForever(),
        fetchTriggerS
    )
    /**
     * An opened id marks one row and MarkAllAsRead marks all rows. Each Completable becomes a
     * success or failure value, so a database error reaches the command stream instead of ending
     * the chain.
     */
    val markAsReadResultS = Observable.merge(
        chooseDetailsS.map(dbMarkNotificationAsRead),
        eventS.ofType<AppEvent.User.Notifications.MarkAllAsRead>().map { dbMarkAllNotificationsAsRead() }
    )
        .flatMapSingle { mark ->
            mark.toSingleDefault<MarkNotificationsAsReadResult>(MarkNotificationsAsReadSuccess)
                .onErrorReturn { MarkNotificationsAsReadFailure(it.message, it) }
        }
        .shareEventsForever()
    /**
     * startWith(Unit) triggers one load before any change signal arrives; after that, every signal
     * reloads the whole table.
     */
    val loadNotificationsResultS = dbChangeS.startWith(Unit)
        .loadFromDbSingle({ dbLoadNotifications() }, ::LoadNotificationsSuccess, ::LoadNotificationsFailure)
        .shareStatesForever()
    // Rows the API deleted stay in the table, flagged, until the next clean-up.
    val notificationsS = loadNotificationsResultS.ofType<LoadNotificationsSuccess>()
        .map { result -> result.notifications.filterNot { it.isDeleted }.sortedByDescending { it.sentDate.toInstant() } }
        .shareStatesForever()
    /**
     * The unread count is emitted only when it changes: successive lists with 3, 3 and 2 unread
     * give 3, then 2.
     */
    val newNotificationsS = notificationsS
        .map { notifications -> notifications.count { !it.isRead } }
        .distinctUntilChanged()
        .shareStatesForever()
    /**
     * Loads the opened row by id from the database.
     */
    val loadNotificationResultS = chooseDetailsS
        .loadFromDbSingle(dbLoadNotification, ::LoadNotificationSuccess, ::LoadNotificationFailure)
        .shareStatesForever()
    /**
     * A failed load gives an empty Optional, so the previous message does not stay selected.
     */
    val selectedNotificationS = loadNotificationResultS
        .map { (it as? LoadNotificationSuccess)?.notification.optional }
        .shareStatesForever()
    /**
     * A unit for each successful fetch or mark-as-read write, that is, each time this model
     * changed the table.
     */
    val dbChangedS = Observable.merge(
        fetchOutput.streamS.ofType<FetchPushNotificationsSuccess>(),
        markAsReadResultS.ofType<MarkNotificationsAsReadSuccess>()
    )
        .map { }
        .shareEventsForever()
    /**
     * Failures from the four sources become notify commands, widened to AppCommand for the output.
     */
    val commandS = Observable.mergeArray(
        fetchOutput.streamS.ofType<Failure>(),
        markAsReadResultS.ofType<Failure>(),
        loadNotificationsResultS.ofType<Failure>(),
        loadNotificationResultS.ofType<Failure>()
    )
        .mapToNotifyAppCommandS()
        .cast(AppCommand::class.java)
        .shareEventsForever()
    return NotificationsHistoryAppModelOutput(
        NotificationsHistoryAppOutput(
            notificationsS,
            newNotificationsS,
            selectedNotificationS,
            fetchOutput.isLoadingS,
            dbChangedS
        ),
        commandS
    )
}
