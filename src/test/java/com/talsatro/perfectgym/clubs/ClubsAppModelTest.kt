/*
 * Tests three parts of the clubs code on their own: the filterBy list extension, favourite
 * toggling inside clubsAppModel, and composeSelectedClubIdListS. Inputs are fixed streams and
 * relays. clubsAppModel runs on the trampoline scheduler, so each event's API call has run before
 * the next line. The DataRepo is a reflective proxy whose every method returns the same idle fetch
 * output.
 */
package com.talsatro.perfectgym.clubs

import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.ClubsFilterType
import com.talsatro.perfectgym.data.DbClub
import com.talsatro.perfectgym.data.DbFavouriteClub
import com.talsatro.perfectgym.data.EmptyResponse
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.data.repo.DataRepo
import com.talsatro.perfectgym.data.repo.FetchOutputI
import com.talsatro.perfectgym.util.Optional
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

class ClubsAppModelTest {

    private fun club(id: Long, companyId: Long) =
        DbClub(id, 0, companyId, "Club $id", 0.0, 0.0, false, false, null, null, null, null, null, null)

    @Test
    fun clubsFilterLetsThroughAllTheFavouritesOrTheMembershipsClubs() {
        // Worked through: ALL_CLUBS keeps all three, favourites {12} keep club 12, membership
        // company 2 keeps club 21, and no company keeps none.
        val clubs = listOf(club(11, 1), club(12, 1), club(21, 2))
        assertEquals(clubs, clubs.filterBy(ClubsFilterType.ALL_CLUBS, setOf(12), 2))
        assertEquals(listOf(club(12, 1)), clubs.filterBy(ClubsFilterType.FAVOURITE_CLUBS, setOf(12), 2))
        assertEquals(listOf(club(21, 2)), clubs.filterBy(ClubsFilterType.MY_MEMBERSHIP, setOf(12), 2))
        assertEquals(emptyList<DbClub>(), clubs.filterBy(ClubsFilterType.MY_MEMBERSHIP, setOf(12), null))
    }

    @Test
    fun toggleRemovesAFavouriteAndAddsAClubWhoseFavouriteWasDeleted() {
        val calls = mutableListOf<String>()
        val eventS = PublishRelay.create<AppEvent>()
        // Only the fetches' outputs are read; they never emit here.
        val dataRepo = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DataRepo::class.java)) { _, _, _ ->
            object : FetchOutputI<Nothing, Any> {
                override val streamS = Observable.never<Any>()
                override val isLoadingS = Observable.just(false)
            }
        } as DataRepo
        // The favourites load returns club 11 with false and club 12 with true in the second
        // field. Toggling removes 11 and adds 12, so the row with true counts as deleted.
        val output = clubsAppModel(
            eventS, dataRepo, Observable.just(Optional("token")), Observable.just(Optional(1L)),
            Observable.just(Optional<RemoteAccountDetails>(null)), Observable.never(), Observable.never(),
            Observable.just(emptyList()), Observable.never(), Observable.never(), Observable.just(emptyList()),
            { Single.just(emptyList()) }, { Single.just(emptyList()) }, { _, _, _ -> Maybe.empty() },
            { Single.just(listOf(DbFavouriteClub(11, false, 0), DbFavouriteClub(12, true, 0))) },
            { token, id -> calls += "add $id with $token"; Single.just(EmptyResponse()) },
            { token, id -> calls += "remove $id with $token"; Single.just(EmptyResponse()) },
            null, Schedulers.trampoline()
        ).output

        eventS.accept(AppEvent.User.Clubs.ToggleFavourite(11))
        eventS.accept(AppEvent.User.Clubs.ToggleFavourite(12))

        assertEquals(listOf("remove 11 with token", "add 12 with token"), calls)
        // Both calls have answered, so nothing is left in progress.
        assertEquals(false, output.favouriteInProgressS.blockingFirst())
    }

    @Test
    fun selectedClubsDropUnknownClubsAndFallBackToTheHomeClub() {
        val pickS = PublishRelay.create<AppEvent.User.SelectClubIdList>()
        val account = RemoteAccountDetails(1, 3001, 1, 12, true, null, null, emptyList())
        // The stored selection is [11, 99]; club 99 is not among the known clubs 11 and 12, so the
        // first value is [11]. Picking [99] then leaves no known club, and the selection falls
        // back to 12 from the account.
        val selected = composeSelectedClubIdListS(
            Observable.just(listOf(account)), pickS, Observable.never(), Observable.just(listOf(club(11, 1), club(12, 1))),
            listOf(11L, 99L), Observable.never(), Observable.never()
        ).map { it.value }.test()

        pickS.accept(AppEvent.User.SelectClubIdList(listOf(99)))

        selected.assertValues(listOf(11L), listOf(12L))
    }
}
