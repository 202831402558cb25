/*
 * A callable object that runs clearDeleted on whichever booking DAO it is given.
 */
package com.talsatro.perfectgym.db

import com.talsatro.perfectgym.db.dao.DbBookingDao

internal object RoomPerfectGymDbClearDeletedDbBookings : (DbBookingDao) -> Unit by DbBookingDao::clearDeleted
