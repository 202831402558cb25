package com.talsatro.perfectgym.home

import com.talsatro.perfectgym.data.HomeClubInfo
import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable

/**
 * The home tile's club: the member's home club, how many people are in and whether it is open
 * now; empty without a home club.
 */
data class HomeClubAppOutput(val homeClubInfoS: Observable<Optional<HomeClubInfo>>)
