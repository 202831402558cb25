/*
 * Result types for loading push notifications, one or all, for marking them as read, and for
 * making a check-in QR code. Each operation has a sealed interface with exactly one success and
 * one failure type, so a `when` over it needs no else branch. Failures are values that carry a
 * message and the throwable, not errors that end a stream.
 */
package com.talsatro.perfectgym.appresult

import com.talsatro.perfectgym.data.DbPushNotification
import org.threeten.bp.Instant

sealed interface LoadNotificationsResult : DbResult

data class LoadNotificationsSuccess(val notifications: List<DbPushNotification>) : LoadNotificationsResult, DbSuccess

data class LoadNotificationsFailure(override val message: String?, override val throwable: Throwable?) : LoadNotificationsResult, DbFailure

sealed interface LoadNotificationResult : DbResult

data class LoadNotificationSuccess(val notification: DbPushNotification) : LoadNotificationResult, DbSuccess

data class LoadNotificationFailure(override val message: String?, override val throwable: Throwable?) : LoadNotificationResult, DbFailure

/**
 * Marking one message, or all of them, as read.
 */
sealed interface MarkNotificationsAsReadResult : DbResult

/**
 * Success carries no data, so it is a single shared object.
 */
object MarkNotificationsAsReadSuccess : MarkNotificationsAsReadResult, DbSuccess

data class MarkNotificationsAsReadFailure(override val message: String?, override val throwable: Throwable?) : MarkNotificationsAsReadResult, DbFailure

/**
 * Making the check-in QR code of a club, from the API or, failing that, on the phone.
 */
sealed interface GenerateQrCodeResult : CallResult

/**
 * generatedAt is when the code was made. Adding QR_CODE_VALIDITY_SECONDS (60) to it gives the
 * moment the code runs out.
 */
data class GenerateQrCodeSuccess(val qrCode: String, val generatedAt: Instant) : GenerateQrCodeResult, CallSuccess

data class GenerateQrCodeFailure(override val message: String?, override val throwable: Throwable?) : GenerateQrCodeResult, Failure {
    /**
     * The message comes from the throwable, and is null when the throwable has none.
     */
    constructor(throwable: Throwable) : this(throwable.message, throwable)
}
