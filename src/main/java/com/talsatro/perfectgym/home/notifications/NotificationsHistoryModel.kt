/*
 * Turns stored push notifications and the refresh flag into the history list state, and the list's
 * taps into app events.
 */
package com.talsatro.perfectgym.home.notifications

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.DbPushNotification
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType

/**
 * Unpacks the two notification streams of the app model output and delegates.
 */
fun notificationsHistoryModelImpl(appModelOutput: AppModelOutput, eventS: Observable<Notifications.Event>): Pair<Observable<Notifications.State>, Observable<AppEvent>> =
    notificationsHistoryModelImpl(appModelOutput.notifications.notificationsS, appModelOutput.notifications.isRefreshingS, eventS)

/**
 * The history list, newest first, with the refresh spinner; taps open a message, mark all as read
 * or refresh the history.
 */
fun notificationsHistoryModelImpl(
    notificationsS: Observable<List<DbPushNotification>>,
    isRefreshingS: Observable<Boolean>,
    eventS: Observable<Notifications.Event>
): Pair<Observable<Notifications.State>, Observable<AppEvent>> {
    // Emits only after both streams have emitted, then again on each change of either; dates are
    // formatted anew each time.
    val stateS = Observables.combineLatest(notificationsS, isRefreshingS) { notifications, isRefreshing ->
        Notifications.State(notifications.map { Notifications.Item(it.id, it.subject, it.content, it.displaySentDate(), it.isRead) }, isRefreshing)
    }
    // Each screen event maps to exactly one app event of the same meaning.
    return stateS to Observable.merge(
        eventS.ofType<Notifications.Event.ChooseNotification>().map { AppEvent.User.Notifications.ChooseDetails(it.notificationId) },
        eventS.ofType<Notifications.Event.MarkAllAsRead>().map { AppEvent.User.Notifications.MarkAllAsRead },
        eventS.ofType<Notifications.Event.Refresh>().map { AppEvent.User.Notifications.Refresh }
    )
}
