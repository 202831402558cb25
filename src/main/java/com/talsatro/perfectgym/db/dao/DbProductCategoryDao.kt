/*
 * Room queries over DbProductCategory: the soft-delete refresh and a read of the categories of one
 * company.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbProductCategory

import io.reactivex.Maybe

@Dao
interface DbProductCategoryDao {

    @Query("SELECT * FROM DbProductCategory")
    fun loadAll(): Maybe<List<DbProductCategory>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbProductCategory>)

    /**
     * Flags every row; clearDeleted later removes the rows that insertAll did not replace.
     */
    @Query("UPDATE DbProductCategory SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbProductCategory WHERE isDeleted = 1")
    fun clearDeleted()

    /**
     * On an empty table the Maybe completes without a value.
     */
    @Query("SELECT MAX(timestamp) FROM DbProductCategory")
    fun loadMaxTimestamp(): Maybe<Long>

    /**
     * Filters on companyId only, so rows that are still flagged are returned too.
     */
    @Query("SELECT * FROM DbProductCategory WHERE companyId = :companyId")
    fun loadByCompany(companyId: Long): Maybe<List<DbProductCategory>>
}
