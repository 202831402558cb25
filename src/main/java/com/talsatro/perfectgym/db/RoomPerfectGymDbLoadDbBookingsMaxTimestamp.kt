/*
 * A callable object that returns the given booking DAO's loadMaxTimestamp Maybe.
 */
package com.talsatro.perfectgym.db

import com.talsatro.perfectgym.db.dao.DbBookingDao

import io.reactivex.Maybe

internal object RoomPerfectGymDbLoadDbBookingsMaxTimestamp : (DbBookingDao) -> Maybe<Long> by DbBookingDao::loadMaxTimestamp
