package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable

/**
 * What the clubs app model shows the screens: the clubs, the user's filter and favourites, the
 * club the user looks at, the home club and how many people are in each club.
 */
data class ClubsAppOutput(
    /** Every club of the visible companies, whatever the clubs filter. */
    val currentFullListS: Observable<List<DbClub>>,
    /** The clubs members see, narrowed by the clubs filter. */
    val currentListS: Observable<List<DbClub>>,
    val currentFilterS: Observable<ClubsFilterType>,
    /** The ids of the user's favourite clubs. */
    val favouriteClubS: Observable<Set<Long>>,
    /** The id of the club the user chose last; its details may still be loading. */
    val selectedClubIdS: Observable<Long>,
    val selectedClubDetailsS: Observable<Optional<ClubDetails>>,
    val homeClubDetailsS: Observable<Optional<ClubDetails>>,
    /** People in each club by club id; empty while the who-is-in feature is off. */
    val peopleInClubsS: Observable<Map<Long, Long>>,
    /** The index of the photo of the selected club chosen for full screen. */
    val selectedPhotoS: Observable<Int>,
    val isLoadingS: Observable<Boolean>,
    /** True while a favourite club is being added or removed. */
    val favouriteInProgressS: Observable<Boolean>,
    val dbChangeS: Observable<Unit>
)
