/*
 * Stores clubs and reads them by id, by visibility or all at once, on top of the shared table
 * operations.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbClub

import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface DbClubDao {

    @Query("SELECT * FROM DbClub")
    fun loadAll(): Maybe<List<DbClub>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbClub>)

    @Query("UPDATE DbClub SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbClub WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("SELECT MAX(timestamp) FROM DbClub")
    fun loadMaxTimestamp(): Maybe<Long>

    /**
     * When no row has the id, loadById fails its Single, while loadOne returns null. loadOne also
     * blocks the calling thread, so Room refuses to run it on the main thread by default.
     */
    @Query("SELECT * FROM DbClub WHERE id = :id")
    fun loadById(id: Long): Single<DbClub>

    @Query("SELECT * FROM DbClub WHERE isHidden = 0")
    fun loadVisible(): Maybe<List<DbClub>>

    @Query("SELECT * FROM DbClub WHERE id = :id")
    fun loadOne(id: Long): DbClub?
}
