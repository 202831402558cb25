package com.talsatro.perfectgym.checkin.qrcode

interface CheckInQrCode {

    sealed class Event {
        object GenerateNewCode : Event()
    }

    /**
     * The code is empty while one is made; the seconds of validity left are empty while it is
     * made, and 0 once it ran out or none could be made.
     */
    data class State(val clubName: String?, val clubAddress: String?, val qrCode: String?, val secondsOfValidityLeft: Long?) {
        val isLoading: Boolean get() = secondsOfValidityLeft == null
        val isExpired: Boolean get() = secondsOfValidityLeft == 0L
    }
}
