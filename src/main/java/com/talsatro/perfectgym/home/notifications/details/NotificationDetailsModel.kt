/*
 * Turns the selected notification into the details screen's state. The sent date is formatted with
 * displaySentDate. Empty selections are filtered out, so clearing the selection leaves the last
 * message on screen. No app events come back from the screen.
 */
package com.talsatro.perfectgym.home.notifications.details

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.DbPushNotification
import com.talsatro.perfectgym.home.notifications.displaySentDate
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import io.reactivex.Observable

/**
 * Takes the selected-notification stream from the app model output and ignores the screen's
 * events.
 */
fun notificationDetailsModelImpl(appModelOutput: AppModelOutput, eventS: Observable<NotificationDetails.Event>): Pair<Observable<NotificationDetails.State>, Observable<AppEvent>> =
    notificationDetailsModelImpl(appModelOutput.notifications.selectedNotificationS)

/**
 * The message the member opened from the history.
 */
fun notificationDetailsModelImpl(
    selectedNotificationS: Observable<Optional<DbPushNotification>>
): Pair<Observable<NotificationDetails.State>, Observable<AppEvent>> =
    selectedNotificationS.filterNotNull().map { NotificationDetails.State(it.subject, it.content, it.displaySentDate()) } to Observable.empty()
