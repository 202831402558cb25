/*
 * Result types for the classes screens. Some come from database loads (DbResult): participants,
 * classes to rate, bookings and details. Others come from API calls (CallResult): rating a class,
 * dismissing a rating and getting a streaming link. Each pairs a Success, which carries the loaded
 * list or link, with a Failure holding a message and the throwable. Where a one-argument
 * constructor exists, it takes the message from the throwable, so a null throwable gives a null
 * message.
 */
package com.talsatro.perfectgym.appresult

import com.talsatro.perfectgym.data.DbBooking
import com.talsatro.perfectgym.data.DbClassesParticipant
import com.talsatro.perfectgym.data.DbClassesVisit

sealed class LoadClassesDetailsResult : DbResult

/**
 * Unlike the other failures here, it has no one-argument constructor, so the message is always
 * passed explicitly.
 */
data class LoadClassesDetailsFailure(override val message: String?, override val throwable: Throwable?) : LoadClassesDetailsResult(), DbFailure

sealed interface LoadClassesParticipantsResult : DbResult

data class LoadClassesParticipantsSuccess(val list: List<DbClassesParticipant>) : LoadClassesParticipantsResult, DbSuccess

data class LoadClassesParticipantsFailure(override val message: String?, override val throwable: Throwable?) : LoadClassesParticipantsResult, DbFailure {
    constructor(throwable: Throwable?) : this(throwable?.message, throwable)
}

/**
 * Loading the visited classes the user hasn't rated yet.
 */
sealed interface LoadClassesToRateResult : DbResult

data class LoadClassesToRateSuccess(val list: List<DbClassesVisit>) : LoadClassesToRateResult, DbSuccess

data class LoadClassesToRateFailure(override val message: String?, override val throwable: Throwable?) : LoadClassesToRateResult, DbFailure {
    constructor(throwable: Throwable?) : this(throwable?.message, throwable)
}

sealed interface LoadBookingsResult : DbResult

data class LoadBookingsSuccess(val list: List<DbBooking>) : LoadBookingsResult, DbSuccess

data class LoadBookingsFailure(override val message: String?, override val throwable: Throwable?) : LoadBookingsResult, DbFailure {
    constructor(throwable: Throwable?) : this(throwable?.message, throwable)
}

/**
 * Asking the API for the link that joins a streamed class.
 */
sealed interface GenerateStreamingLinkResult : CallResult

data class GenerateStreamingLinkSuccess(val link: String) : GenerateStreamingLinkResult, CallSuccess

data class GenerateStreamingLinkFailure(override val message: String?, override val throwable: Throwable?) : GenerateStreamingLinkResult, Failure {
    constructor(throwable: Throwable?) : this(throwable?.message, throwable)
}

sealed interface RateClassesResult : CallResult

/**
 * An object rather than a class, since this success carries nothing: there is one instance,
 * matched with is or ==, and the same holds for DismissClassRatingSuccess.
 */
object RateClassesSuccess : RateClassesResult, CallSuccess

data class RateClassesFailure(override val message: String?, override val throwable: Throwable?) : RateClassesResult, Failure {
    constructor(throwable: Throwable?) : this(throwable?.message, throwable)
}

sealed interface DismissClassRatingResult : CallResult

object DismissClassRatingSuccess : DismissClassRatingResult, CallSuccess

data class DismissClassRatingFailure(override val message: String?, override val throwable: Throwable?) : DismissClassRatingResult, Failure {
    constructor(throwable: Throwable?) : this(throwable?.message, throwable)
}
