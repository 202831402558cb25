/*
 * Adapts a DataFetcher to the DataRepo interface. For each request it pairs a lambda that asks
 * dataFetcher for a result stream with an input object built from the caller's streams. The input
 * object's shape depends on what the request needs: TokenT takes a token only, RemoteAccountT adds
 * a remote account id, CompanyDataT adds a company id as well, CompaniesT takes a list of company
 * ids, and the booking calls have their own shapes. Each method only constructs a FetchOutput and
 * does not invoke the lambda, so no fetch starts here. The only state is the injected dataFetcher,
 * and every method passes triggerS through unchanged.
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

/**
 * Methods can be called in any order. Each call builds a new FetchOutput and a new input object,
 * though several outputs may share the same caller-supplied streams.
 */
class FetchDataRepo(private val dataFetcher: DataFetcher) : DataRepo {

    override fun fetchAccountSettings(tokenS: Observable<Optional<String>>, triggerS: Observable<Unit>): FetchOutputI<TokenI, FetchAccountSettingsResult> {
        // Only the streamS property of the fetcher's return value is kept, and the rest of that
        // object is dropped. The same lambda pattern, with the receiver passed as this, repeats in
        // every method below.
        return FetchOutput({ dataFetcher.fetchAccountSettingsData(this).streamS }, TokenT(tokenS, triggerS))
    }

    override fun fetchActivities(tokenS: Observable<Optional<String>>, triggerS: Observable<Unit>): FetchOutputI<TokenI, FetchActivitiesResult> {
        return FetchOutput({ dataFetcher.fetchActivitiesData(this).streamS }, TokenT(tokenS, triggerS))
    }

    override fun fetchBookingsData(tokenS: Observable<Optional<String>>, companyIdS: Observable<Optional<Long>>, remoteIdS: Observable<Optional<Long>>, triggerS: Observable<Unit>): FetchOutputI<CompanyDataI, FetchBookingDataResult> {
        // BookClassFetchT takes the company stream first and the token second, unlike the method's
        // own parameter order. companyIdS and remoteIdS are both Observable<Optional<Long>>, so
        // swapping them still compiles and silently sends the wrong ids.
        return FetchOutput({ dataFetcher.fetchBookingData(this).streamS }, BookClassFetchT(companyIdS, tokenS, remoteIdS, triggerS))
    }

    override fun fetchClasses(tokenS: Observable<Optional<String>>, companiesIdsS: Observable<List<Long>>, remoteIdS: Observable<Optional<Long>>, triggerS: Observable<Unit>): FetchOutputI<CompaniesI, FetchClassesResult> {
        // This is the only request keyed by a list of company ids rather than a single Optional
        // id. The list stream, including an empty list, is handed to CompaniesT unchanged, and no
        // check on it happens here.
        return FetchOutput({ dataFetcher.fetchClassesData(this).streamS }, CompaniesT(companiesIdsS, tokenS, remoteIdS, triggerS))
    }

    override fun fetchClassesParticipants(tokenS: Observable<Optional<String>>, remoteIdS: Observable<Optional<Long>>, triggerS: Observable<Unit>): FetchOutputI<RemoteAccountI, FetchClassesParticipantsResult> {
        // RemoteAccountT takes the token before the remote id, which matches this method's own
        // parameter order. CompanyDataT below does not.
        return FetchOutput({ dataFetcher.fetchClassesParticipants(this).streamS }, RemoteAccountT(tokenS, remoteIdS, triggerS))
    }

    /**
     * CompanyDataT puts companyIdS first and tokenS second. Because companyIdS and remoteIdS are
     * both Observable<Optional<Long>>, the argument order in this and the other CompanyDataT calls
     * must be kept by hand.
     */
    override fun fetchClassesRatings(tokenS: Observable<Optional<String>>, companyIdS: Observable<Optional<Long>>, remoteIdS: Observable<Optional<Long>>, triggerS: Observable<Unit>): FetchOutputI<CompanyDataI, FetchClassesRatingsResult> {
        return FetchOutput({ dataFetcher.fetchClassesRatings(this).streamS }, CompanyDataT(companyIdS, tokenS, remoteIdS, triggerS))
    }

    override fun fetchClubs(tokenS: Observable<Optional<String>>, companyIdS: Observable<Optional<Long>>, remoteIdS: Observable<Optional<Long>>, triggerS: Observable<Unit>): FetchOutputI<CompanyDataI, FetchClubsResult> {
        return FetchOutput({ dataFetcher.fetchClubsData(this).streamS }, CompanyDataT(companyIdS, tokenS, remoteIdS, triggerS))
    }

    override fun fetchCompanyData(tokenS: Observable<Optional<String>>, companyIdS: Observable<Optional<Long>>, remoteIdS: Observable<Optional<Long>>, triggerS: Observable<Unit>): FetchOutputI<CompanyDataI, FetchCompanyDataResult> {
        return FetchOutput({ dataFetcher.fetchCompanyData(this).streamS }, CompanyDataT(companyIdS, tokenS, remoteIdS, triggerS))
    }

    override fun fetchDashboardData(tokenS: Observable<Optional<String>>, companyIdS: Observable<Optional<Long>>, remoteIdS: Observable<Optional<Long>>, triggerS: Observable<Unit>): FetchOutputI<CompanyDataI, FetchDashboardResult> {
        return FetchOutput({ dataFetcher.fetchDashboardData(this).streamS }, CompanyDataT(companyIdS, tokenS, remoteIdS, triggerS))
    }

    override fun fetchGoalsData(tokenS: Observable<Optional<String>>, triggerS: Observable<Unit>): FetchOutputI<TokenI, FetchGoalsResult> {
        return FetchOutput({ dataFetcher.fetchGoalsData(this).streamS }, TokenT(tokenS, triggerS))
    }

    override fun fetchLoginData(tokenS: Observable<Optional<String>>, remoteIdS: Observable<Optional<Long>>, triggerS: Observable<Unit>): FetchOutputI<RemoteAccountI, FetchDataResult> {
        // Login, membership and no-membership data all produce FetchDataResult but need different
        // inputs. Login needs a token and a remote id, membership also needs a company id, and
        // no-membership needs only a token. Changing one of them therefore does not carry over to
        // the others.
        return FetchOutput({ dataFetcher.fetchLoginData(this).streamS }, RemoteAccountT(tokenS, remoteIdS, triggerS))
    }

    override fun fetchMembershipData(tokenS: Observable<Optional<String>>, companyIdS: Observable<Optional<Long>>, remoteIdS: Observable<Optional<Long>>, triggerS: Observable<Unit>): FetchOutputI<CompanyDataI, FetchDataResult> {
        return FetchOutput({ dataFetcher.fetchMembershipData(this).streamS }, CompanyDataT(companyIdS, tokenS, remoteIdS, triggerS))
    }

    override fun fetchNoMembershipData(tokenS: Observable<Optional<String>>, triggerS: Observable<Unit>): FetchOutputI<TokenI, FetchDataResult> {
        // With TokenT, the request depends only on the token and trigger streams. No account or
        // company selection reaches the fetcher through this call.
        return FetchOutput({ dataFetcher.fetchNoMembershipData(this).streamS }, TokenT(tokenS, triggerS))
    }

    override fun fetchPerfectScore(tokenS: Observable<Optional<String>>, companyIdS: Observable<Optional<Long>>, remoteIdS: Observable<Optional<Long>>, triggerS: Observable<Unit>): FetchOutputI<CompanyDataI, FetchPerfectScoreResult> {
        return FetchOutput({ dataFetcher.fetchPerfectScore(this).streamS }, CompanyDataT(companyIdS, tokenS, remoteIdS, triggerS))
    }

    override fun fetchProductsData(tokenS: Observable<Optional<String>>, companyIdS: Observable<Optional<Long>>, remoteIdS: Observable<Optional<Long>>, triggerS: Observable<Unit>): FetchOutputI<CompanyDataI, FetchProductsResult> {
        return FetchOutput({ dataFetcher.fetchProductsData(this).streamS }, CompanyDataT(companyIdS, tokenS, remoteIdS, triggerS))
    }

    override fun fetchPushNotifications(tokenS: Observable<Optional<String>>, companyIdS: Observable<Optional<Long>>, remoteIdS: Observable<Optional<Long>>, triggerS: Observable<Unit>): FetchOutputI<CompanyDataI, FetchPushNotificationsResult> {
        return FetchOutput({ dataFetcher.fetchPushNotifications(this).streamS }, CompanyDataT(companyIdS, tokenS, remoteIdS, triggerS))
    }

    override fun fetchReferrals(tokenS: Observable<Optional<String>>, remoteIdS: Observable<Optional<Long>>, triggerS: Observable<Unit>): FetchOutputI<RemoteAccountI, FetchReferralsResult> {
        // Referrals, remote accounts and contracts all share the RemoteAccountT shape. Adding a
        // company id to any of them would mean switching that method's input type and return type
        // together.
        return FetchOutput({ dataFetcher.fetchReferrals(this).streamS }, RemoteAccountT(tokenS, remoteIdS, triggerS))
    }

    override fun fetchRemoteAccounts(tokenS: Observable<Optional<String>>, remoteIdS: Observable<Optional<Long>>, triggerS: Observable<Unit>): FetchOutputI<RemoteAccountI, FetchRemoteAccountsResult> {
        return FetchOutput({ dataFetcher.fetchRemoteAccounts(this).streamS }, RemoteAccountT(tokenS, remoteIdS, triggerS))
    }

    override fun fetchRemoteAccountContracts(tokenS: Observable<Optional<String>>, remoteIdS: Observable<Optional<Long>>, triggerS: Observable<Unit>): FetchOutputI<RemoteAccountI, FetchRemoteAccountContractsResult> {
        return FetchOutput({ dataFetcher.fetchRemoteAccountContracts(this).streamS }, RemoteAccountT(tokenS, remoteIdS, triggerS))
    }

    override fun fetchTrackingServices(tokenS: Observable<Optional<String>>, triggerS: Observable<Unit>): FetchOutputI<TokenI, FetchTrackingServicesResult> {
        // This is a token-only request like fetchAccountSettings; its result type alone differs
        // from the other TokenT methods.
        return FetchOutput({ dataFetcher.fetchTrackingServices(this).streamS }, TokenT(tokenS, triggerS))
    }

    override fun fetchTrainers(tokenS: Observable<Optional<String>>, companyIdS: Observable<Optional<Long>>, remoteIdS: Observable<Optional<Long>>, triggerS: Observable<Unit>): FetchOutputI<CompanyDataI, FetchTrainersResult> {
        return FetchOutput({ dataFetcher.fetchTrainers(this).streamS }, CompanyDataT(companyIdS, tokenS, remoteIdS, triggerS))
    }

    override fun fetchWhoIsInHomeClub(tokenS: Observable<Optional<String>>, triggerS: Observable<Unit>): FetchOutputI<TokenI, FetchWhoIsInClubResult> {
        // The repo method is named fetchWhoIsInHomeClub, but it delegates to
        // dataFetcher.fetchWhoIsInClub with only a token. No club id is passed from any stream in
        // this call.
        return FetchOutput({ dataFetcher.fetchWhoIsInClub(this).streamS }, TokenT(tokenS, triggerS))
    }

    override fun bookClass(tokenS: Observable<Optional<String>>, classId: Observable<Long>, triggerS: Observable<Unit>): FetchOutputI<BookClassI, FetchClassBookingResult> {
        // BookClassT takes the class id stream before the token. classId is a plain
        // Observable<Long> rather than Optional, so this input has no empty case of its own. Only
        // the token stream can be empty here.
        return FetchOutput({ dataFetcher.bookClasses(this).streamS }, BookClassT(classId, tokenS, triggerS))
    }

    override fun unbookClass(tokenS: Observable<Optional<String>>, bookingS: Observable<Pair<Long, Long>>, triggerS: Observable<Unit>): FetchOutputI<UnbookClassI, FetchClassBookingResult> {
        // bookingS pairs two Long values, and their meaning is fixed by UnbookClassT and the
        // fetcher rather than here. Since both halves share a type, a Pair built in the wrong
        // order still compiles. Booking and unbooking return the same FetchClassBookingResult
        // type, so callers cannot tell them apart by type alone.
        return FetchOutput({ dataFetcher.unbookClasses(this).streamS }, UnbookClassT(bookingS, tokenS, triggerS))
    }

}
