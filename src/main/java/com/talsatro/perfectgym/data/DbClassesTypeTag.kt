package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of the DbClassesTypeTag table, in the shape the gym's API sends it.
 */
@Entity(indices = [Index("companyId"), Index("tagId"), Index("classesTypeId"), Index("timestamp")])
data class DbClassesTypeTag(
    @PrimaryKey
    val id: Long,
    val timestamp: Long,
    val companyId: Long,
    val tagId: Long,
    val classesTypeId: Long,
    val isDeleted: Boolean
)
