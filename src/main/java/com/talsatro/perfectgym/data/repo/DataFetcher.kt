/*
 * Declares every fetch operation of the data repository. Each method takes a trigger object, one
 * of the input-stream bundles CompanyDataI, TokenI, RemoteAccountI, CompaniesI, BookClassI or
 * UnbookClassI. It returns an output typed by that same trigger and by a result class from
 * appresult. The trigger type fixes which input streams an implementation has to read. Some calls
 * share a result type, so a caller cannot tell their results apart by type alone.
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

interface DataFetcher {

    /**
     * Login, no-membership and membership fetches all yield FetchDataResult, each from a different
     * trigger: RemoteAccountI, TokenI and CompanyDataI.
     */
    fun fetchLoginData(trigger: RemoteAccountI): FetchOutput<RemoteAccountI, FetchDataResult>
    fun fetchNoMembershipData(trigger: TokenI): FetchOutput<TokenI, FetchDataResult>
    fun fetchAccountSettingsData(trigger: TokenI): FetchOutput<TokenI, FetchAccountSettingsResult>
    fun fetchMembershipData(trigger: CompanyDataI): FetchOutput<CompanyDataI, FetchDataResult>
    fun fetchDashboardData(trigger: CompanyDataI): FetchOutput<CompanyDataI, FetchDashboardResult>
    fun fetchClubsData(trigger: CompanyDataI): FetchOutput<CompanyDataI, FetchClubsResult>
    fun fetchTrainers(trigger: CompanyDataI): FetchOutput<CompanyDataI, FetchTrainersResult>
    fun fetchCompanyData(trigger: CompanyDataI): FetchOutput<CompanyDataI, FetchCompanyDataResult>
    fun fetchBookingData(trigger: CompanyDataI): FetchOutput<CompanyDataI, FetchBookingDataResult>
    /**
     * Booking and unbooking share FetchClassBookingResult and differ only in trigger type,
     * BookClassI versus UnbookClassI.
     */
    fun bookClasses(trigger: BookClassI): FetchOutput<BookClassI, FetchClassBookingResult>
    fun unbookClasses(trigger: UnbookClassI): FetchOutput<UnbookClassI, FetchClassBookingResult>
    fun fetchWhoIsInClub(trigger: TokenI): FetchOutput<TokenI, FetchWhoIsInClubResult>
    /**
     * Contracts, referrals and class participants take a RemoteAccountI, as login does, rather
     * than a company-scoped trigger.
     */
    fun fetchRemoteAccountContracts(trigger: RemoteAccountI): FetchOutput<RemoteAccountI, FetchRemoteAccountContractsResult>
    fun fetchRemoteAccounts(trigger: TokenI): FetchOutput<TokenI, FetchRemoteAccountsResult>
    fun fetchGoalsData(trigger: TokenI): FetchOutput<TokenI, FetchGoalsResult>
    fun fetchActivitiesData(trigger: TokenI): FetchOutput<TokenI, FetchActivitiesResult>
    fun fetchProductsData(trigger: CompanyDataI): FetchOutput<CompanyDataI, FetchProductsResult>
    fun fetchTrackingServices(trigger: TokenI): FetchOutput<TokenI, FetchTrackingServicesResult>
    /**
     * The only method taking CompaniesI, so one call is driven by a list of company ids, as
     * CompaniesT supplies them.
     */
    fun fetchClassesData(trigger: CompaniesI): FetchOutput<CompaniesI, FetchClassesResult>
    /**
     * Returns FetchOutputI, not the FetchOutput every other method here returns, so callers must
     * handle that type instead.
     */
    fun fetchPerfectScore(trigger: CompanyDataI): FetchOutputI<CompanyDataI, FetchPerfectScoreResult>
    fun fetchReferrals(trigger: RemoteAccountI): FetchOutput<RemoteAccountI, FetchReferralsResult>
    fun fetchPushNotifications(trigger: CompanyDataI): FetchOutput<CompanyDataI, FetchPushNotificationsResult>
    fun fetchClassesParticipants(trigger: RemoteAccountI): FetchOutput<RemoteAccountI, FetchClassesParticipantsResult>
    /**
     * Takes a CompanyDataI, while fetchClassesParticipants above takes a RemoteAccountI, though
     * both results concern classes.
     */
    fun fetchClassesRatings(trigger: CompanyDataI): FetchOutput<CompanyDataI, FetchClassesRatingsResult>
}
