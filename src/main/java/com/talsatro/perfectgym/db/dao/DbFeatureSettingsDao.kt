/*
 * Room access to DbFeatureSetting; unlike the flagged tables, clear here deletes every row at
 * once, and there is no clearDeleted.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbFeatureSetting

import io.reactivex.Maybe

@Dao
interface DbFeatureSettingsDao {

    @Query("SELECT * FROM DbFeatureSetting")
    fun loadAll(): Maybe<List<DbFeatureSetting>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbFeatureSetting>)

    @Query("DELETE FROM DbFeatureSetting")
    fun clear()

    /**
     * Completes without a value when the table holds no rows.
     */
    @Query("SELECT MAX(timestamp) FROM DbFeatureSetting")
    fun loadMaxTimestamp(): Maybe<Long>
}
