/*
 * Declares the reactive entry points for loading gym data. Each method takes its inputs as RxJava
 * Observables and returns a FetchOutputI, which carries a result stream and a loading flag. The
 * inputs come in a few shapes. The first type argument of each returned FetchOutputI names the
 * shape, and it matches the trigger type that the DataFetcher method for the same data accepts.
 * Token, company id and remote id arrive wrapped in Optional, so an emission may carry no value.
 */
package com.talsatro.perfectgym.data.repo

import com.talsatro.perfectgym.appresult.FetchAccountSettingsResult
import com.talsatro.perfectgym.appresult.FetchActivitiesResult
import com.talsatro.perfectgym.appresult.FetchBookingDataResult
import com.talsatro.perfectgym.appresult.FetchClassBookingResult
import com.talsatro.perfectgym.appresult.FetchClassesParticipantsResult
import com.talsatro.perfectgym.appresult.FetchClassesRatingsResult
import com.talsatro.perfectgym.appresult.FetchClassesResult
import com.talsatro.perfectgym.appresult.FetchClubsResult
import com.talsatro.perfectgym.appresult.FetchCompanyDataResult
import com.talsatro.perfectgym.appresult.FetchDashboardResult
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.appresult.FetchGoalsResult
import com.talsatro.perfectgym.appresult.FetchPerfectScoreResult
import com.talsatro.perfectgym.appresult.FetchProductsResult
import com.talsatro.perfectgym.appresult.FetchPushNotificationsResult
import com.talsatro.perfectgym.appresult.FetchReferralsResult
import com.talsatro.perfectgym.appresult.FetchRemoteAccountContractsResult
import com.talsatro.perfectgym.appresult.FetchRemoteAccountsResult
import com.talsatro.perfectgym.appresult.FetchTrackingServicesResult
import com.talsatro.perfectgym.appresult.FetchTrainersResult
import com.talsatro.perfectgym.appresult.FetchWhoIsInClubResult
import com.talsatro.perfectgym.util.Optional

import io.reactivex.Observable

import kotlin.Pair
import kotlin.Unit

/**
 * Every method also takes a triggerS stream of Unit, whose emissions carry no payload beyond their
 * timing.
 */
interface DataRepo {
    /**
     * Login data is keyed by token and remote id only and yields a RemoteAccountI-typed output,
     * the same shape as fetchClassesParticipants and the three remote account methods at the end.
     */
    fun fetchLoginData(tokenS: Observable<Optional<String>>, remoteIdS: Observable<Optional<Long>>, triggerS: Observable<Unit>): FetchOutputI<RemoteAccountI, FetchDataResult>
    /**
     * This method and the next five take just a token and a trigger, so their outputs are typed by
     * TokenI and need no company or remote id.
     */
    fun fetchTrackingServices(tokenS: Observable<Optional<String>>, triggerS: Observable<Unit>): FetchOutputI<TokenI, FetchTrackingServicesResult>
    fun fetchGoalsData(tokenS: Observable<Optional<String>>, triggerS: Observable<Unit>): FetchOutputI<TokenI, FetchGoalsResult>
    fun fetchWhoIsInHomeClub(tokenS: Observable<Optional<String>>, triggerS: Observable<Unit>): FetchOutputI<TokenI, FetchWhoIsInClubResult>
    fun fetchActivities(tokenS: Observable<Optional<String>>, triggerS: Observable<Unit>): FetchOutputI<TokenI, FetchActivitiesResult>
    fun fetchAccountSettings(tokenS: Observable<Optional<String>>, triggerS: Observable<Unit>): FetchOutputI<TokenI, FetchAccountSettingsResult>
    /**
     * This method shares FetchDataResult with fetchLoginData and fetchMembershipData, but this
     * variant needs only a token.
     */
    fun fetchNoMembershipData(tokenS: Observable<Optional<String>>, triggerS: Observable<Unit>): FetchOutputI<TokenI, FetchDataResult>

    /**
     * From here through fetchPushNotifications, each method takes token, company id and remote id,
     * all Optional, and yields a CompanyDataI-typed output; fetchClassesRatings below uses the
     * same shape.
     */
    fun fetchPerfectScore(tokenS: Observable<Optional<String>>, companyIdS: Observable<Optional<Long>>, remoteIdS: Observable<Optional<Long>>, triggerS: Observable<Unit>): FetchOutputI<CompanyDataI, FetchPerfectScoreResult>
    fun fetchMembershipData(tokenS: Observable<Optional<String>>, companyIdS: Observable<Optional<Long>>, remoteIdS: Observable<Optional<Long>>, triggerS: Observable<Unit>): FetchOutputI<CompanyDataI, FetchDataResult>
    fun fetchCompanyData(tokenS: Observable<Optional<String>>, companyIdS: Observable<Optional<Long>>, remoteIdS: Observable<Optional<Long>>, triggerS: Observable<Unit>): FetchOutputI<CompanyDataI, FetchCompanyDataResult>
    fun fetchDashboardData(tokenS: Observable<Optional<String>>, companyIdS: Observable<Optional<Long>>, remoteIdS: Observable<Optional<Long>>, triggerS: Observable<Unit>): FetchOutputI<CompanyDataI, FetchDashboardResult>
    fun fetchProductsData(tokenS: Observable<Optional<String>>, companyIdS: Observable<Optional<Long>>, remoteIdS: Observable<Optional<Long>>, triggerS: Observable<Unit>): FetchOutputI<CompanyDataI, FetchProductsResult>
    fun fetchClubs(tokenS: Observable<Optional<String>>, companyIdS: Observable<Optional<Long>>, remoteIdS: Observable<Optional<Long>>, triggerS: Observable<Unit>): FetchOutputI<CompanyDataI, FetchClubsResult>
    fun fetchTrainers(tokenS: Observable<Optional<String>>, companyIdS: Observable<Optional<Long>>, remoteIdS: Observable<Optional<Long>>, triggerS: Observable<Unit>): FetchOutputI<CompanyDataI, FetchTrainersResult>
    fun fetchBookingsData(tokenS: Observable<Optional<String>>, companyIdS: Observable<Optional<Long>>, remoteIdS: Observable<Optional<Long>>, triggerS: Observable<Unit>): FetchOutputI<CompanyDataI, FetchBookingDataResult>
    fun fetchPushNotifications(tokenS: Observable<Optional<String>>, companyIdS: Observable<Optional<Long>>, remoteIdS: Observable<Optional<Long>>, triggerS: Observable<Unit>): FetchOutputI<CompanyDataI, FetchPushNotificationsResult>

    /**
     * Classes take a plain List of company ids rather than one Optional id, so the list stream
     * itself is never wrapped; the output is typed by CompaniesI.
     */
    fun fetchClasses(tokenS: Observable<Optional<String>>, companiesIdsS: Observable<List<Long>>, remoteIdS: Observable<Optional<Long>>, triggerS: Observable<Unit>): FetchOutputI<CompaniesI, FetchClassesResult>
    /**
     * Participants are keyed by token and remote id only, with no company id, unlike ratings on
     * the next line.
     */
    fun fetchClassesParticipants(tokenS: Observable<Optional<String>>, remoteIdS: Observable<Optional<Long>>, triggerS: Observable<Unit>): FetchOutputI<RemoteAccountI, FetchClassesParticipantsResult>
    fun fetchClassesRatings(tokenS: Observable<Optional<String>>, companyIdS: Observable<Optional<Long>>, remoteIdS: Observable<Optional<Long>>, triggerS: Observable<Unit>): FetchOutputI<CompanyDataI, FetchClassesRatingsResult>
    /**
     * Booking is exposed like a fetch. classId is a non-Optional Long stream, the output is typed
     * by BookClassI, and the result type is shared with unbookClass.
     */
    fun bookClass(tokenS: Observable<Optional<String>>, classId: Observable<Long>, triggerS: Observable<Unit>): FetchOutputI<BookClassI, FetchClassBookingResult>
    /**
     * Unbooking takes a Pair of two Long values per emission instead of a single id, and its
     * output is typed by UnbookClassI.
     */
    fun unbookClass(tokenS: Observable<Optional<String>>, bookingS: Observable<Pair<Long, Long>>, triggerS: Observable<Unit>): FetchOutputI<UnbookClassI, FetchClassBookingResult>

    /**
     * The last three methods take token and remote id and produce RemoteAccountI-typed outputs.
     */
    fun fetchRemoteAccounts(tokenS: Observable<Optional<String>>, remoteIdS: Observable<Optional<Long>>, triggerS: Observable<Unit>): FetchOutputI<RemoteAccountI, FetchRemoteAccountsResult>
    fun fetchRemoteAccountContracts(tokenS: Observable<Optional<String>>, remoteIdS: Observable<Optional<Long>>, triggerS: Observable<Unit>): FetchOutputI<RemoteAccountI, FetchRemoteAccountContractsResult>
    fun fetchReferrals(tokenS: Observable<Optional<String>>, remoteIdS: Observable<Optional<Long>>, triggerS: Observable<Unit>): FetchOutputI<RemoteAccountI, FetchReferralsResult>
}
