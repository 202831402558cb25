/*
 * Room queries over DbProduct: the soft-delete refresh, and loadAvailable, which joins
 * DbProductClub to list a club's sellable products with that club's price and currency.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.talsatro.perfectgym.data.AvailableProduct
import com.talsatro.perfectgym.data.DbProduct

import io.reactivex.Maybe

@Dao
interface DbProductDao {

    @Query("SELECT * FROM DbProduct")
    fun loadAll(): Maybe<List<DbProduct>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbProduct>)

    @Query("UPDATE DbProduct SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbProduct WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("SELECT MAX(timestamp) FROM DbProduct")
    fun loadMaxTimestamp(): Maybe<Long>

    /** The products on sale in one club, at the club's price when it has one. */
    @Transaction
    @Query("SELECT DbProduct.*, DbProductClub.value AS clubValue, DbProductClub.currencyIso AS clubCurrencyIso FROM DbProduct"
        + " INNER JOIN DbProductClub ON DbProductClub.productId = DbProduct.id AND DbProductClub.clubId = :clubId"
        + " AND DbProductClub.isDeleted = 0 WHERE DbProduct.isDeleted = 0 AND DbProduct.isVisibleForSale = 1")
    /**
     * INNER JOIN drops products without an unflagged DbProductClub row for clubId, and a product
     * with two such rows appears twice. Hidden or flagged products are excluded; clubValue and
     * clubCurrencyIso come from the club row.
     */
    fun loadAvailable(clubId: Long): Maybe<List<AvailableProduct>>
}
