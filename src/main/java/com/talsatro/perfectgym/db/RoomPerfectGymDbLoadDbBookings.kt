/*
 * A callable object that returns the given booking DAO's loadAll Maybe, so the caller picks the
 * DAO.
 */
package com.talsatro.perfectgym.db

import com.talsatro.perfectgym.data.DbBooking
import com.talsatro.perfectgym.db.dao.DbBookingDao

import io.reactivex.Maybe

internal object RoomPerfectGymDbLoadDbBookings : (DbBookingDao) -> Maybe<List<DbBooking>> by DbBookingDao::loadAll
