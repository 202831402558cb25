/*
 * Implements DataFetcher by pairing each kind of data with a factory from the fetchers package and
 * handing the factory's result, together with the caller's trigger, to FetchOutput. Most factories
 * are called with both api and db. The who-is-in-club, book and unbook factories get api alone.
 * Each factory returns a function over the trigger type that builds the result Observable.
 * FetchOutput invokes that function immediately, so two calls with the same trigger give two
 * independent FetchOutput objects, each with its own stream and loading flag.
 */
package com.talsatro.perfectgym.data.repo

import com.talsatro.perfectgym.api.PerfectGymApi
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
import com.talsatro.perfectgym.data.repo.fetchers.accountSettingsFetcher
import com.talsatro.perfectgym.data.repo.fetchers.activitiesFetcher
import com.talsatro.perfectgym.data.repo.fetchers.bookingFetcher
import com.talsatro.perfectgym.data.repo.fetchers.classesFetcher
import com.talsatro.perfectgym.data.repo.fetchers.classesParticipantsFetcher
import com.talsatro.perfectgym.data.repo.fetchers.classesRatingsFetcher
import com.talsatro.perfectgym.data.repo.fetchers.clubsFetcher
import com.talsatro.perfectgym.data.repo.fetchers.companyDataFetcher
import com.talsatro.perfectgym.data.repo.fetchers.dashboardFetcher
import com.talsatro.perfectgym.data.repo.fetchers.goalsFetcher
import com.talsatro.perfectgym.data.repo.fetchers.loginDataFetcher
import com.talsatro.perfectgym.data.repo.fetchers.membershipFetcher
import com.talsatro.perfectgym.data.repo.fetchers.noMembershipFetcher
import com.talsatro.perfectgym.data.repo.fetchers.perfectScoreFetcher
import com.talsatro.perfectgym.data.repo.fetchers.productsFetcher
import com.talsatro.perfectgym.data.repo.fetchers.pushNotificationsFetcher
import com.talsatro.perfectgym.data.repo.fetchers.referralsFetcher
import com.talsatro.perfectgym.data.repo.fetchers.remoteAccountDetailsFetcher
import com.talsatro.perfectgym.data.repo.fetchers.remoteAccountsFetcher
import com.talsatro.perfectgym.data.repo.fetchers.trackingServicesFetcher
import com.talsatro.perfectgym.data.repo.fetchers.trainersFetcher
import com.talsatro.perfectgym.data.repo.fetchers.whoIsInClubFetcher
import com.talsatro.perfectgym.data.repo.fetchers.bookClass
import com.talsatro.perfectgym.data.repo.fetchers.unbookClass
import com.talsatro.perfectgym.db.PerfectGymDb

/**
 * api and db are passed to a fresh factory call on every method; the class keeps no other state.
 */
class PerfectGymDataFetcher(val api: PerfectGymApi, val db: PerfectGymDb) : DataFetcher {
    /**
     * A new accountSettingsFetcher is built per call, so each returned FetchOutput owns its own
     * fetcher.
     */
    override fun fetchAccountSettingsData(trigger: TokenI): FetchOutput<TokenI, FetchAccountSettingsResult> {
        return FetchOutput(accountSettingsFetcher(api, db), trigger)
    }

    /**
     * Activities use a TokenI trigger, as do account settings, goals, tracking services, remote
     * accounts, no-membership and who-is-in-club data.
     */
    override fun fetchActivitiesData(trigger: TokenI): FetchOutput<TokenI, FetchActivitiesResult> {
        return FetchOutput(activitiesFetcher(api, db), trigger)
    }

    /**
     * Bookings use a CompanyDataI trigger, the type whose DataRepo counterpart takes token,
     * company id and remote id.
     */
    override fun fetchBookingData(trigger: CompanyDataI): FetchOutput<CompanyDataI, FetchBookingDataResult> {
        return FetchOutput(bookingFetcher(api, db), trigger)
    }

    /**
     * Classes are the only data keyed by CompaniesI, matching the list of company ids that
     * DataRepo.fetchClasses takes.
     */
    override fun fetchClassesData(trigger: CompaniesI): FetchOutput<CompaniesI, FetchClassesResult> {
        return FetchOutput(classesFetcher(api, db), trigger)
    }

    /**
     * Participants use a RemoteAccountI trigger rather than CompanyDataI, so no company id is
     * involved.
     */
    override fun fetchClassesParticipants(trigger: RemoteAccountI): FetchOutput<RemoteAccountI, FetchClassesParticipantsResult> {
        return FetchOutput(classesParticipantsFetcher(api, db), trigger)
    }

    /**
     * Ratings, unlike participants, are keyed by CompanyDataI.
     */
    override fun fetchClassesRatings(trigger: CompanyDataI): FetchOutput<CompanyDataI, FetchClassesRatingsResult> {
        return FetchOutput(classesRatingsFetcher(api, db), trigger)
    }

    override fun fetchClubsData(trigger: CompanyDataI): FetchOutput<CompanyDataI, FetchClubsResult> {
        return FetchOutput(clubsFetcher(api, db), trigger)
    }

    /**
     * Company data shares the CompanyDataI trigger with nine others: dashboard, products, clubs,
     * trainers, bookings, membership, perfect score, push notifications and ratings.
     */
    override fun fetchCompanyData(trigger: CompanyDataI): FetchOutput<CompanyDataI, FetchCompanyDataResult> {
        return FetchOutput(companyDataFetcher(api, db), trigger);
    }

    override fun fetchDashboardData(trigger: CompanyDataI): FetchOutput<CompanyDataI, FetchDashboardResult> {
        return FetchOutput(dashboardFetcher(api, db), trigger)
    }

    override fun fetchGoalsData(trigger: TokenI): FetchOutput<TokenI, FetchGoalsResult> {
        return FetchOutput(goalsFetcher(api, db), trigger)
    }

    /**
     * Login data returns FetchDataResult, like membership and no-membership data, but it is the
     * only one of the three keyed by RemoteAccountI.
     */
    override fun fetchLoginData(trigger: RemoteAccountI): FetchOutput<RemoteAccountI, FetchDataResult> {
        return FetchOutput(loginDataFetcher(api, db), trigger)
    }

    /**
     * Membership data is the CompanyDataI variant of FetchDataResult.
     */
    override fun fetchMembershipData(trigger: CompanyDataI): FetchOutput<CompanyDataI, FetchDataResult> {
        return FetchOutput(membershipFetcher(api, db), trigger)
    }

    /**
     * The no-membership variant of FetchDataResult needs only a TokenI.
     */
    override fun fetchNoMembershipData(trigger: TokenI): FetchOutput<TokenI, FetchDataResult> {
        return FetchOutput(noMembershipFetcher(api, db), trigger)
    }

    override fun fetchPerfectScore(trigger: CompanyDataI): FetchOutput<CompanyDataI, FetchPerfectScoreResult> {
        return FetchOutput(perfectScoreFetcher(api, db), trigger)
    }

    override fun fetchProductsData(trigger: CompanyDataI): FetchOutput<CompanyDataI, FetchProductsResult> {
        return FetchOutput(productsFetcher(api, db), trigger)
    }

    override fun fetchPushNotifications(trigger: CompanyDataI): FetchOutput<CompanyDataI, FetchPushNotificationsResult> {
        return FetchOutput(pushNotificationsFetcher(api, db), trigger)
    }

    /**
     * Referrals, contracts, login data and participants are the methods keyed by RemoteAccountI.
     */
    override fun fetchReferrals(trigger: RemoteAccountI): FetchOutput<RemoteAccountI, FetchReferralsResult> {
        return FetchOutput(referralsFetcher(api, db), trigger)
    }

    /**
     * Contracts come from remoteAccountDetailsFetcher; no separately named contracts factory is
     * used here.
     */
    override fun fetchRemoteAccountContracts(trigger: RemoteAccountI): FetchOutput<RemoteAccountI, FetchRemoteAccountContractsResult> {
        return FetchOutput(remoteAccountDetailsFetcher(api, db), trigger)
    }

    override fun fetchRemoteAccounts(trigger: TokenI): FetchOutput<TokenI, FetchRemoteAccountsResult> {
        return FetchOutput(remoteAccountsFetcher(api, db), trigger)
    }

    override fun fetchTrackingServices(trigger: TokenI): FetchOutput<TokenI, FetchTrackingServicesResult> {
        return FetchOutput(trackingServicesFetcher(api, db), trigger)
    }

    override fun fetchTrainers(trigger: CompanyDataI): FetchOutput<CompanyDataI, FetchTrainersResult> {
        return FetchOutput(trainersFetcher(api, db), trigger)
    }

    /**
     * whoIsInClubFetcher receives only api, so no db is handed to it.
     */
    override fun fetchWhoIsInClub(trigger: TokenI): FetchOutput<TokenI, FetchWhoIsInClubResult> {
        return FetchOutput(whoIsInClubFetcher(api), trigger)
    }

    /**
     * Booking and unbooking also take only api and share FetchClassBookingResult; only their
     * trigger types set them apart.
     */
    override fun bookClasses(trigger: BookClassI): FetchOutput<BookClassI, FetchClassBookingResult> {
        return FetchOutput(bookClass(api), trigger)
    }

    /**
     * Unbooking mirrors bookClasses but is keyed by UnbookClassI.
     */
    override fun unbookClasses(trigger: UnbookClassI): FetchOutput<UnbookClassI, FetchClassBookingResult> {
        return FetchOutput(unbookClass(api), trigger)
    }

}
