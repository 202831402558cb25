/*
 * Class booking state: ids, plus separate flags for a direct sign-up and a reserve-list sign-up.
 */
package com.talsatro.perfectgym.appresult

data class FetchClassBookingSuccess(
    val classesId: Long,
    val bookingId: Long,
    val signedUp: Boolean,
    val signedUpOnReserveList: Boolean
) : FetchClassBookingResult, FetchDataSuccess
