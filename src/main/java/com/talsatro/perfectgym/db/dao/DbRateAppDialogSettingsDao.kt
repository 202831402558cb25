package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbRateAppDialogSettings

import io.reactivex.Single

/**
 * One row of device settings. As a Single, load gives an error while nothing has been saved.
 */
@Dao
interface DbRateAppDialogSettingsDao {

    @Query("SELECT * FROM DbRateAppDialogSettings LIMIT 1")
    fun load(): Single<DbRateAppDialogSettings>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(settings: DbRateAppDialogSettings)
}
