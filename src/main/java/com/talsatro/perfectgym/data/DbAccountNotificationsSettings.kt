package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of the DbAccountNotificationsSettings table, in the shape the gym's API sends it.
 */
@Entity(indices = [Index("timestamp")])
data class DbAccountNotificationsSettings(
    @PrimaryKey
    val id: Long,
    val isClubNotificationsActive: Boolean,
    val isBookingsNotificationsActive: Boolean,
    val isClubGamesAndGoalsNotificationsActive: Boolean,
    val isDealsAndOffersNotificationsActive: Boolean,
    val isSmsNotificationsActive: Boolean,
    val isEmailNotificationsActive: Boolean,
    val isPushNotificationsChannelActive: Boolean,
    val isClassReminderActive: Boolean,
    val minutesBeforeClassReminderConfiguration: Long?,
    val timestamp: Long,
    val isDeleted: Boolean
)
