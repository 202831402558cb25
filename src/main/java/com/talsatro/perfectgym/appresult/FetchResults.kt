package com.talsatro.perfectgym.appresult

sealed interface FetchDataSuccess : FetchDataResult, CallSuccess

sealed interface FetchDataFailure : FetchDataResult, Failure

/**
 * Booking or unbooking one class.
 */
sealed interface FetchClassBookingResult : FetchDataResult

data class FetchClassBookingFailure(override val message: String?, override val throwable: Throwable?) : FetchClassBookingResult, FetchDataFailure
