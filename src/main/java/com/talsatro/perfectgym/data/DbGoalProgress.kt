package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of the DbGoalProgress table, in the shape the gym's API sends it.
 */
@Entity(indices = [Index("goalId"), Index("timestamp")])
data class DbGoalProgress(
    @PrimaryKey
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val goalId: Long,
    val iteration: Long,
    val activityValue: Long
)
