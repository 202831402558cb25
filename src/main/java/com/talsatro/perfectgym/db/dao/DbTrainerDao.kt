/*
 * A Room DAO for DbTrainer rows, flagged by clear and removed by clearDeleted.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.SkipQueryVerification
import com.talsatro.perfectgym.data.DbTrainer

import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface DbTrainerDao {

    @Query("SELECT * FROM DbTrainer")
    fun loadAll(): Maybe<List<DbTrainer>>

    /**
     * The Single fails when no trainer has this id.
     */
    @Query("SELECT * FROM DbTrainer WHERE id = :trainerId LIMIT 1")
    fun loadById(trainerId: Long): Single<DbTrainer>

    /**
     * The query isn't checked against the schema at build time; rows with clubId -1 come back for
     * any club.
     */
    @SkipQueryVerification
    @Query("SELECT * FROM DbTrainer WHERE clubId = :clubId or clubId = -1")
    fun loadByClub(clubId: Long): Maybe<List<DbTrainer>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(trainers: List<DbTrainer>)

    @Query("UPDATE DbTrainer SET isDeleted = 1")
    fun clear()

    /**
     * Matches the companyId argument against the clubId column, plus the -1 rows, and reads
     * lastModifiedDate rather than timestamp.
     */
    @SkipQueryVerification
    @Query("SELECT MAX(lastModifiedDate) FROM DbTrainer WHERE clubId = :companyId OR clubId = -1")
    fun loadMaxTimestamp(companyId: Long): Maybe<Long>

    @Query("DELETE FROM DbTrainer WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("SELECT MAX(timestamp) FROM DbTrainer WHERE companyId = :companyId")
    fun loadCompanyMaxTimestamp(companyId: Long): Maybe<Long>
}
