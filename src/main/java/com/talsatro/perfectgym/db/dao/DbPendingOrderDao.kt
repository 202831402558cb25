/*
 * Room store of pending orders: they are added with insertAll, dropped by payment id or all at
 * once, and read alone or with their products.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.talsatro.perfectgym.data.DbPendingOrder
import com.talsatro.perfectgym.data.PendingOrder

import io.reactivex.Maybe

/**
 * Product orders paid through a payment link whose outcome the app still waits for.
 */
@Dao
interface DbPendingOrderDao {

    @Query("SELECT * FROM DbPendingOrder")
    fun loadAll(): Maybe<List<DbPendingOrder>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbPendingOrder>)

    @Query("DELETE FROM DbPendingOrder")
    fun clear()

    /**
     * A payment id with no matching row deletes nothing.
     */
    @Query("DELETE FROM DbPendingOrder WHERE paymentId = :paymentId")
    fun delete(paymentId: String)

    /**
     * One transaction keeps the orders and the rows that PendingOrder relates to consistent.
     */
    @Transaction
    @Query("SELECT * FROM DbPendingOrder")
    fun loadWithProducts(): Maybe<List<PendingOrder>>
}
