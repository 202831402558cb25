/*
 * Room access to DbPushNotification: the soft-delete refresh, a lookup by id, and read marking for
 * one notification or for all of them.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbPushNotification

import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface DbPushNotificationDao {

    @Query("SELECT * FROM DbPushNotification")
    fun loadAll(): Maybe<List<DbPushNotification>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbPushNotification>)

    @Query("UPDATE DbPushNotification SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbPushNotification WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("SELECT MAX(timestamp) FROM DbPushNotification")
    fun loadMaxTimestamp(): Maybe<Long>

    /**
     * Returns a Single, so an id with no row ends in an error rather than an empty result; flagged
     * rows still match.
     */
    @Query("SELECT * FROM DbPushNotification WHERE id = :id")
    fun loadById(id: Long): Single<DbPushNotification>

    /**
     * An unknown id updates nothing and raises no error.
     */
    @Query("UPDATE DbPushNotification SET isRead = 1 WHERE id = :id")
    fun markAsRead(id: Long)

    /**
     * Includes flagged rows.
     */
    @Query("UPDATE DbPushNotification SET isRead = 1")
    fun markAllAsRead()
}
