package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of the DbClassesRating table, in the shape the gym's API sends it.
 */
@Entity(indices = [Index("classVisitId"), Index("companyId")])
data class DbClassesRating(
    @PrimaryKey
    val id: Long,
    val rating: Long?,
    val classVisitId: Long?,
    val companyId: Long?,
    val timestamp: Long,
    val isDeleted: Boolean
)
