/*
 * A callable object that runs clear on whichever booking DAO it is given.
 */
package com.talsatro.perfectgym.db

import com.talsatro.perfectgym.db.dao.DbBookingDao

internal object RoomPerfectGymDbClearDbBookings : (DbBookingDao) -> Unit by DbBookingDao::clear
