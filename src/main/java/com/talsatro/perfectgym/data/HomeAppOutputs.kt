package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable

/**
 * The member's check-in at a club: the club chosen on the selection screen, its QR code (empty
 * while none is made) and how many seconds the code stays valid (empty while it is being made, 0
 * once run out or when none could be made).
 */
data class CheckInAppOutput(
    val selectedClubS: Observable<Optional<DbClub>>,
    val qrCodeS: Observable<Optional<String>>,
    val secondsOfValidityLeftS: Observable<Optional<Long>>
)

/**
 * The history of pushed messages, newest first, with the number of unread ones, the message
 * opened in the details screen and whether the history is being refreshed.
 */
data class NotificationsHistoryAppOutput(
    val notificationsS: Observable<List<DbPushNotification>>,
    val newNotificationsS: Observable<Int>,
    val selectedNotificationS: Observable<Optional<DbPushNotification>>,
    val isRefreshingS: Observable<Boolean>,
    val dbChangeS: Observable<Unit>
)
