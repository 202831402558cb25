package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of the DbAccount table, in the shape the gym's API sends it.
 */
@Entity(indices = [Index("timestamp")])
data class DbAccount(
    @PrimaryKey
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val email: String,
    val firstName: String,
    val lastName: String,
    val birthdate: String?,
    val phoneNumber: String?,
    val gender: String?,
    val photoUrl: String?,
    val isEmailConfirmed: Boolean,
    val instagramUrl: String?,
    val nickName: String?
)
