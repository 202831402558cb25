/*
 * Stores the account's bought products and turns them into BoughtProduct values. loadBought joins
 * each unflagged, unexpired row to its product's and its club's names, and
 * BoughtProductRow.toBoughtProduct folds the two quantity columns into one ProductQuantity. The
 * remaining methods follow the shared soft-delete cycle.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.BoughtProduct
import com.talsatro.perfectgym.data.DbAccountProduct
import com.talsatro.perfectgym.data.ProductQuantity

import io.reactivex.Maybe

/**
 * A row of the bought products query; BoughtProduct holds the quantities as one ProductQuantity.
 */
data class BoughtProductRow(
    val id: Long,
    val name: String,
    val initialQuantity: Long?,
    val currentQuantity: Long?,
    val purchaseDateUtc: String,
    val expireDateUtc: String?,
    val clubName: String,
    val active: String?,
    val type: String
) {
    /**
     * A ProductQuantity is built only when both quantities are non-null, with current first:
     * initial 10 and current 4 give ProductQuantity(4, 10), and a null in either column gives no
     * quantity.
     */
    fun toBoughtProduct() = BoughtProduct(
        id, name, initialQuantity?.let { initial -> currentQuantity?.let { ProductQuantity(it, initial) } },
        purchaseDateUtc, expireDateUtc, clubName, active, type
    )
}

@Dao
interface DbAccountProductDao {

    @Query("SELECT * FROM DbAccountProduct")
    fun loadAll(): Maybe<List<DbAccountProduct>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbAccountProduct>)

    @Query("UPDATE DbAccountProduct SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbAccountProduct WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("SELECT MAX(timestamp) FROM DbAccountProduct")
    fun loadMaxTimestamp(): Maybe<Long>

    /** The user's products that haven't expired at [now], with the product's and the club's names. */
    @Query("SELECT DbAccountProduct.id, DbProduct.name, initialQuantity, currentQuantity, purchaseDateUtc, expireDateUtc,"
        + " DbClub.name AS clubName, active, type FROM DbAccountProduct"
        + " INNER JOIN DbProduct ON DbProduct.id = productId INNER JOIN DbClub ON DbClub.id = clubId"
        + " WHERE DbAccountProduct.isDeleted = 0 AND (expireDateUtc IS NULL OR datetime(expireDateUtc) >= datetime(:now))")
    /**
     * The inner joins drop a row whose product or club is missing, and those two tables are not
     * checked for isDeleted. A null expireDateUtc means the product never expires.
     */
    fun loadBought(now: String): Maybe<List<BoughtProductRow>>
}
