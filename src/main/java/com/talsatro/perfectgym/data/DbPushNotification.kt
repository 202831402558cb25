package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of the DbPushNotification table, in the shape the gym's API sends it.
 */
@Entity(indices = [Index("timestamp")])
data class DbPushNotification(
    @PrimaryKey
    val id: Long,
    val companyId: Long?,
    val content: String?,
    val sentDate: String,
    val subject: String?,
    val isDeleted: Boolean,
    val timestamp: Long,
    val isRead: Boolean
)
