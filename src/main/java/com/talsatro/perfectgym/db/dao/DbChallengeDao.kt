/*
 * Reads challenges relative to a [now] string. The active and past lists inner join the user's
 * uncanceled, unflagged DbChallengeJoin rows and split them at the join's endDate. The available
 * list takes challenges with no such join whose sign-up date has not passed. The relation-loading
 * reads carry @Transaction, so Room reads each parent and its related rows in one transaction.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.talsatro.perfectgym.data.ActiveChallenge
import com.talsatro.perfectgym.data.AvailableChallenge
import com.talsatro.perfectgym.data.ChallengeDetails
import com.talsatro.perfectgym.data.DbChallenge
import com.talsatro.perfectgym.data.PastChallenge

import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface DbChallengeDao {

    @Query("SELECT * FROM DbChallenge")
    fun loadAll(): Maybe<List<DbChallenge>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbChallenge>)

    @Query("UPDATE DbChallenge SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbChallenge WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("SELECT MAX(timestamp) FROM DbChallenge")
    fun loadMaxTimestamp(): Maybe<Long>

    /** The challenges the user joined whose time hasn't run out at [now]. */
    @Transaction
    @Query("SELECT DbChallenge.* FROM DbChallenge INNER JOIN DbChallengeJoin ON DbChallengeJoin.challengeId = DbChallenge.id"
        + " AND DbChallengeJoin.isCanceled = 0 AND DbChallengeJoin.isDeleted = 0"
        + " WHERE DbChallenge.isDeleted = 0 AND datetime(DbChallengeJoin.endDate) >= datetime(:now)")
    /**
     * A join that ends exactly at now counts as active. A join whose endDate is null or
     * unparseable lands in neither this list nor loadPast, because datetime() then yields NULL.
     */
    fun loadActive(now: String): Maybe<List<ActiveChallenge>>

    /** The challenges the user hasn't joined that take sign-ups at [now]. */
    @Transaction
    @Query("SELECT * FROM DbChallenge WHERE isDeleted = 0 AND datetime(signUpDueDateUtc) >= datetime(:now) AND id NOT IN"
        + " (SELECT challengeId FROM DbChallengeJoin WHERE isCanceled = 0 AND isDeleted = 0)")
    /**
     * A challenge leaves this list once its sign-up due date has passed, and canceling its join
     * makes it eligible here again.
     */
    fun loadAvailable(now: String): Maybe<List<AvailableChallenge>>

    /** The challenges the user joined whose time ran out before [now]. */
    @Transaction
    @Query("SELECT DbChallenge.* FROM DbChallenge INNER JOIN DbChallengeJoin ON DbChallengeJoin.challengeId = DbChallenge.id"
        + " AND DbChallengeJoin.isCanceled = 0 AND DbChallengeJoin.isDeleted = 0"
        + " WHERE DbChallenge.isDeleted = 0 AND datetime(DbChallengeJoin.endDate) < datetime(:now)")
    fun loadPast(now: String): Maybe<List<PastChallenge>>

    @Transaction
    @Query("SELECT * FROM DbChallenge WHERE id = :id")
    fun loadDetails(id: Long): Single<ChallengeDetails>
}
