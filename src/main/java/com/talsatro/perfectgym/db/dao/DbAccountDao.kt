/*
 * Reads and writes DbAccount rows with a soft delete: clear only sets isDeleted, and nothing
 * leaves the table until clearDeleted removes the flagged rows.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbAccount

import io.reactivex.Maybe

@Dao
interface DbAccountDao {

    @Query("SELECT * FROM DbAccount")
    fun loadAll(): Maybe<List<DbAccount>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbAccount>)

    /**
     * loadAll returns rows flagged here until clearDeleted purges them, while loadUser skips them
     * at once.
     */
    @Query("UPDATE DbAccount SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbAccount WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("SELECT MAX(timestamp) FROM DbAccount")
    fun loadMaxTimestamp(): Maybe<Long>

    /** The user's own account: the one row a sync stores. */
    @Query("SELECT * FROM DbAccount WHERE isDeleted = 0 LIMIT 1")
    fun loadUser(): Maybe<DbAccount>
}
