package com.talsatro.perfectgym.db

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * One synced table as the fetchers read, fill and clear it whole (PerfectGymDb's xDao()), on its
 * DAO's loadAll, insertAll and clear (which flags every row deleted). Like PerfectGymDb's own loads
 * and writes, each runs off the caller's thread.
 */
class DbTable<E : Any>(
    private val db: PerfectGymDb,
    private val loadAll: RoomPerfectGymDb.DB.() -> Maybe<List<E>>,
    private val insertAll: RoomPerfectGymDb.DB.(List<E>) -> Unit,
    private val clear: RoomPerfectGymDb.DB.() -> Unit
) {
    fun getAll(): Single<List<E>> = db.read { loadAll().blockingGet(emptyList()) }
    fun insert(rows: List<E>): Completable = db.write { insertAll(rows) }
    fun deleteAll(): Completable = db.write { clear() }
}
