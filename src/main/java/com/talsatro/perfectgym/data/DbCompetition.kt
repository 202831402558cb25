package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of the DbCompetition table, in the shape the gym's API sends it.
 */
@Entity(indices = [Index("companyId"), Index("timestamp"), Index("endDate")])
data class DbCompetition(
    @PrimaryKey
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    override val name: String,
    override val description: String?,
    val iconUrl: String?,
    val startDate: String,
    val endDate: String,
    val signUpDueDate: String,
    val targetActivityType: String,
    val targetDescription: String?,
    override val regulations: String,
    override val prizes: String,
    override val prizePoints: Long,
    val participantsLimit: Long?,
    val companyId: Long
) : DbGame
