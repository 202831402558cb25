/*
 * Stores class types, with a per-company newest timestamp alongside the table-wide one.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbClassesType

import io.reactivex.Maybe

@Dao
interface DbClassesTypeDao {

    @Query("SELECT * FROM DbClassesType")
    fun loadAll(): Maybe<List<DbClassesType>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbClassesType>)

    @Query("UPDATE DbClassesType SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbClassesType WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("SELECT MAX(timestamp) FROM DbClassesType")
    fun loadMaxTimestamp(): Maybe<Long>

    /**
     * The maximum is limited to one company's rows, so another company's newer rows cannot raise
     * it. A company with no rows yields SQL NULL.
     */
    @Query("SELECT MAX(timestamp) FROM DbClassesType WHERE companyId = :companyId")
    fun loadCompanyMaxTimestamp(companyId: Long): Maybe<Long>
}
