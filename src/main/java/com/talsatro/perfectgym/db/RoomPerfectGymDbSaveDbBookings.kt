/*
 * Holds a booking list and, when called with a booking DAO, passes that list to its insertAll.
 */
package com.talsatro.perfectgym.db

import com.talsatro.perfectgym.data.DbBooking
import com.talsatro.perfectgym.db.dao.DbBookingDao

internal class RoomPerfectGymDbSaveDbBookings(private val list: List<DbBooking>) : (DbBookingDao) -> Unit by { it.insertAll(list) }
