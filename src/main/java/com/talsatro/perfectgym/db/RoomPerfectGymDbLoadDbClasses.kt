/*
 * A callable object that returns the given classes DAO's loadAll, which yields every DbClasses
 * row, flagged ones included.
 */
package com.talsatro.perfectgym.db

import com.talsatro.perfectgym.data.DbClasses
import com.talsatro.perfectgym.db.dao.DbClassesDao

import io.reactivex.Maybe

internal object RoomPerfectGymDbLoadDbClasses : (DbClassesDao) -> Maybe<List<DbClasses>> by DbClassesDao::loadAll
