/*
 * Extension functions on PerfectGymApi that turn one token into a single bundled snapshot by
 * firing many list requests and merging their results. Each function follows the same path: with a
 * null token it returns a default-constructed bundle at once, with no request made; otherwise it
 * hands a list of Singles to Single.zip and builds the bundle from the zipped array. The three
 * bundles draw on separate groups of requests: MembershipData and NoMembershipData take their
 * request arguments from a shared Timestamps, and CompanyData takes them from CompanyTimestamps
 * plus a company id. No state is kept between calls, and nothing is requested until the returned
 * Single is subscribed.
 */
package com.talsatro.perfectgym.api

import com.talsatro.perfectgym.data.CompanyData
import com.talsatro.perfectgym.data.CompanyTimestamps
import com.talsatro.perfectgym.data.DbAccountProduct
import com.talsatro.perfectgym.data.DbActivityConfiguration
import com.talsatro.perfectgym.data.DbBooking
import com.talsatro.perfectgym.data.DbChallenge
import com.talsatro.perfectgym.data.DbChallengeAttendance
import com.talsatro.perfectgym.data.DbChallengeJoin
import com.talsatro.perfectgym.data.DbChallengeParticipant
import com.talsatro.perfectgym.data.DbChallengeProgress
import com.talsatro.perfectgym.data.DbChallengeTrackingService
import com.talsatro.perfectgym.data.DbClassesParticipant
import com.talsatro.perfectgym.data.DbClassesRating
import com.talsatro.perfectgym.data.DbClassesTag
import com.talsatro.perfectgym.data.DbClassesType
import com.talsatro.perfectgym.data.DbClassesTypeTag
import com.talsatro.perfectgym.data.DbClassesTypesRatingSummary
import com.talsatro.perfectgym.data.DbClassesVisit
import com.talsatro.perfectgym.data.DbClub
import com.talsatro.perfectgym.data.DbClubLimit
import com.talsatro.perfectgym.data.DbClubPhoto
import com.talsatro.perfectgym.data.DbCompany
import com.talsatro.perfectgym.data.DbCompetition
import com.talsatro.perfectgym.data.DbCompetitionAttendance
import com.talsatro.perfectgym.data.DbCompetitionJoin
import com.talsatro.perfectgym.data.DbCompetitionParticipant
import com.talsatro.perfectgym.data.DbCompetitionProgress
import com.talsatro.perfectgym.data.DbCompetitionTrackingService
import com.talsatro.perfectgym.data.DbContact
import com.talsatro.perfectgym.data.DbContractCharge
import com.talsatro.perfectgym.data.DbEquipment
import com.talsatro.perfectgym.data.DbFavouriteClassType
import com.talsatro.perfectgym.data.DbFavouriteClub
import com.talsatro.perfectgym.data.DbFavouriteTrainer
import com.talsatro.perfectgym.data.DbFeatureSetting
import com.talsatro.perfectgym.data.DbGoal
import com.talsatro.perfectgym.data.DbGoalProgress
import com.talsatro.perfectgym.data.DbOpeningHours
import com.talsatro.perfectgym.data.DbOpeningHoursExceptions
import com.talsatro.perfectgym.data.DbPaymentPlan
import com.talsatro.perfectgym.data.DbPerfectScore
import com.talsatro.perfectgym.data.DbPerfectScoreLevel
import com.talsatro.perfectgym.data.DbProduct
import com.talsatro.perfectgym.data.DbProductCategory
import com.talsatro.perfectgym.data.DbProductClub
import com.talsatro.perfectgym.data.DbProductProductCategory
import com.talsatro.perfectgym.data.DbPushNotification
import com.talsatro.perfectgym.data.DbReferral
import com.talsatro.perfectgym.data.DbReferralsPrize
import com.talsatro.perfectgym.data.DbReferralsRule
import com.talsatro.perfectgym.data.DbRemoteAccount
import com.talsatro.perfectgym.data.DbRemoteAccountContract
import com.talsatro.perfectgym.data.DbTimelineActivity
import com.talsatro.perfectgym.data.DbTimelineActivityStat
import com.talsatro.perfectgym.data.DbTrackingService
import com.talsatro.perfectgym.data.DbTrackingServiceActivity
import com.talsatro.perfectgym.data.DbTrackingServiceConnection
import com.talsatro.perfectgym.data.DbTrainer
import com.talsatro.perfectgym.data.DbTrainerClub
import com.talsatro.perfectgym.data.DbUrl
import com.talsatro.perfectgym.data.MembershipData
import com.talsatro.perfectgym.data.NoMembershipData
import com.talsatro.perfectgym.data.Timestamps
import io.reactivex.Single

/**
 * Builds MembershipData from 34 requests, passing remoteId only to the getters that take it. Most
 * requests get one matching Timestamps field, but getPerfectScores gets only the token. The Single
 * succeeds only when all 34 succeed. If any one fails, Single.zip emits that error and disposes
 * the others, so a caller never sees a partly filled MembershipData.
 */
fun PerfectGymApi.getMembershipData(
        token: String?,
        remoteId: Long?,
        timestamps: Timestamps
): Single<MembershipData> =
        when (token) {
            // A null token short-circuits to the default MembershipData without calling any
            // getter, so none of the Timestamps fields or remoteId are read. Any non-null token,
            // even an empty string, takes the zip branch and sends every request.
            null -> Single.just(MembershipData())
            else -> Single.zip(listOf(
                    getAccountProducts(token, timestamps.accountProducts),
                    getBookings(token, remoteId, timestamps.booking),
                    getChallenges(token, timestamps.challenges),
                    getChallengesAttendances(token, timestamps.challengesAttendances),
                    getChallengesJoins(token, timestamps.challengesJoins),
                    getChallengesParticipants(token, timestamps.challengesParticipants),
                    getChallengesProgresses(token, timestamps.challengesProgresses),
                    getChallengesTrackingServices(token, timestamps.challengesTrackingServices),
                    getClassesParticipants(token, remoteId, timestamps.classesParticipant),
                    getClassesRatings(token, remoteId, timestamps.classesRatings),
                    getClassesVisits(token, remoteId, timestamps.classesVisits),
                    getCompetitions(token, timestamps.competitions),
                    getCompetitionsAttendances(token, timestamps.competitionsAttendances),
                    getCompetitionsJoins(token, timestamps.competitionsJoins),
                    getCompetitionsParticipants(token, timestamps.competitionsParticipants),
                    getCompetitionsProgresses(token, timestamps.competitionsProgresses),
                    getCompetitionsTrackingServices(token, timestamps.competitionsTrackingServices),
                    getContractCharges(token, remoteId, timestamps.contractCharges),
                    getFavouriteClassesTypes(token, remoteId, timestamps.favouriteClasses),
                    getFavouriteClubs(token, remoteId, timestamps.favouriteClubs),
                    getFavouriteTrainers(token, remoteId, timestamps.favouriteTrainers),
                    getFeatureSettings(token, remoteId, timestamps.featureSettings),
                    getPaymentPlans(token, timestamps.remotePaymentPlans),
                    getPerfectScores(token),
                    getPerfectScoreLevels(token, remoteId, timestamps.perfectScoreLevels),
                    getProducts(token, remoteId, timestamps.products),
                    getProductsCategories(token, remoteId, timestamps.productsCategories),
                    getProductProductCategories(token, remoteId, timestamps.productProductCategories),
                    getProductsClubs(token, remoteId, timestamps.productsClubs),
                    getPushNotifications(token, timestamps.notifications),
                    getReferrals(token, timestamps.referrals),
                    getReferralsPrizes(token, remoteId, timestamps.referralsPrizes),
                    getReferralsRules(token, remoteId, timestamps.referralsRules),
                    getRemoteAccountContracts(token, remoteId, timestamps.remoteAccountContracts))) {
                // The zipper receives an Array of results in exactly the order of the list above,
                // so it[0] is the first request (getAccountProducts) and it[33] the last
                // (getRemoteAccountContracts). Adding, removing or reordering a request means
                // renumbering every index after it. Because of erasure, each cast checks only that
                // the element is a List. A shifted index compiles and runs past this point, and
                // fails only later, when an element is read as the wrong Db type. For example,
                // putting a new call before getBookings would place the bookings list in it[2],
                // which is then read as challenges.
                MembershipData(
                        accountProducts = @Suppress("UNCHECKED_CAST") (it[0] as List<DbAccountProduct>),
                        bookings = @Suppress("UNCHECKED_CAST") (it[1] as List<DbBooking>),
                        challenges = @Suppress("UNCHECKED_CAST") (it[2] as List<DbChallenge>),
                        challengesAttendances = @Suppress("UNCHECKED_CAST") (it[3] as List<DbChallengeAttendance>),
                        challengesJoins = @Suppress("UNCHECKED_CAST") (it[4] as List<DbChallengeJoin>),
                        challengesParticipants = @Suppress("UNCHECKED_CAST") (it[5] as List<DbChallengeParticipant>),
                        challengesProgresses = @Suppress("UNCHECKED_CAST") (it[6] as List<DbChallengeProgress>),
                        challengesTrackingServices = @Suppress("UNCHECKED_CAST") (it[7] as List<DbChallengeTrackingService>),
                        classesParticipants = @Suppress("UNCHECKED_CAST") (it[8] as List<DbClassesParticipant>),
                        classesRatings = @Suppress("UNCHECKED_CAST") (it[9] as List<DbClassesRating>),
                        classesVisits = @Suppress("UNCHECKED_CAST") (it[10] as List<DbClassesVisit>),
                        competitions = @Suppress("UNCHECKED_CAST") (it[11] as List<DbCompetition>),
                        competitionsAttendances = @Suppress("UNCHECKED_CAST") (it[12] as List<DbCompetitionAttendance>),
                        competitionsJoins = @Suppress("UNCHECKED_CAST") (it[13] as List<DbCompetitionJoin>),
                        competitionsParticipants = @Suppress("UNCHECKED_CAST") (it[14] as List<DbCompetitionParticipant>),
                        competitionsProgresses = @Suppress("UNCHECKED_CAST") (it[15] as List<DbCompetitionProgress>),
                        competitionsTrackingServices = @Suppress("UNCHECKED_CAST") (it[16] as List<DbCompetitionTrackingService>),
                        contractCharges = @Suppress("UNCHECKED_CAST") (it[17] as List<DbContractCharge>),
                        favouriteClassesTypes = @Suppress("UNCHECKED_CAST") (it[18] as List<DbFavouriteClassType>),
                        favouriteClubs = @Suppress("UNCHECKED_CAST") (it[19] as List<DbFavouriteClub>),
                        favouriteTrainers = @Suppress("UNCHECKED_CAST") (it[20] as List<DbFavouriteTrainer>),
                        featureSettings = @Suppress("UNCHECKED_CAST") (it[21] as List<DbFeatureSetting>),
                        paymentPlans = @Suppress("UNCHECKED_CAST") (it[22] as List<DbPaymentPlan>),
                        perfectScores = @Suppress("UNCHECKED_CAST") (it[23] as List<DbPerfectScore>),
                        perfectScoreLevels = @Suppress("UNCHECKED_CAST") (it[24] as List<DbPerfectScoreLevel>),
                        products = @Suppress("UNCHECKED_CAST") (it[25] as List<DbProduct>),
                        productsCategories = @Suppress("UNCHECKED_CAST") (it[26] as List<DbProductCategory>),
                        productProductCategories = @Suppress("UNCHECKED_CAST") (it[27] as List<DbProductProductCategory>),
                        productsClubs = @Suppress("UNCHECKED_CAST") (it[28] as List<DbProductClub>),
                        notifications = @Suppress("UNCHECKED_CAST") (it[29] as List<DbPushNotification>),
                        referrals = @Suppress("UNCHECKED_CAST") (it[30] as List<DbReferral>),
                        referralsPrizes = @Suppress("UNCHECKED_CAST") (it[31] as List<DbReferralsPrize>),
                        referralsRules = @Suppress("UNCHECKED_CAST") (it[32] as List<DbReferralsRule>),
                        remoteAccountContracts = @Suppress("UNCHECKED_CAST") (it[33] as List<DbRemoteAccountContract>))
            }
        }

/**
 * Builds NoMembershipData from 15 token-only requests, with no remoteId. Each request is keyed by
 * one field of the same Timestamps used for membership data, and this list also requests
 * getChallengesTrackingServices with timestamps.challengesTrackingServices. As with the membership
 * bundle, one failed request fails the whole Single through Single.zip.
 */
fun PerfectGymApi.getNoMembershipData(
        token: String?,
        timestamps: Timestamps
): Single<NoMembershipData> =
        when (token) {
            // With no token, returns the default NoMembershipData immediately and issues none of
            // the 15 requests.
            null -> Single.just(NoMembershipData())
            else -> Single.zip(listOf(
                    getActivitiesConfigurations(token, timestamps.activityConfiguration),
                    getChallengesTrackingServices(token, timestamps.challengesTrackingServices),
                    getClassesTags(token, timestamps.classTag),
                    getClassesTypesRatingSummaries(token, timestamps.classesTypesRatingSummaries),
                    getClassesTypeTags(token, timestamps.classTypeTag),
                    getClubs(token, timestamps.club),
                    getCompanies(token, timestamps.companies),
                    getGoals(token, timestamps.goals),
                    getGoalsProgresses(token, timestamps.goalsProgresses),
                    getRemoteAccounts(token, timestamps.remoteAccounts),
                    getTimelineActivities(token, timestamps.timelineActivity),
                    getTimelineActivitiesStats(token, timestamps.timelineActivityStat),
                    getTrackingServices(token, timestamps.trackingService),
                    getTrackingServicesActivities(token, timestamps.trackingServiceActivity),
                    getTrackingServicesConnections(token, timestamps.trackingServiceConnection))) {
                // Indices 0 to 14 follow the request list order one for one:
                // getActivitiesConfigurations is it[0] and getTrackingServicesConnections is
                // it[14]. The casts are unchecked, so keeping this mapping aligned with the list
                // is the only guard against putting, say, clubs data into companies.
                NoMembershipData(
                        activitiesConfigurations = @Suppress("UNCHECKED_CAST") (it[0] as List<DbActivityConfiguration>),
                        challengesTrackingServices = @Suppress("UNCHECKED_CAST") (it[1] as List<DbChallengeTrackingService>),
                        classesTags = @Suppress("UNCHECKED_CAST") (it[2] as List<DbClassesTag>),
                        classesTypesRatingSummaries = @Suppress("UNCHECKED_CAST") (it[3] as List<DbClassesTypesRatingSummary>),
                        classesTypesTags = @Suppress("UNCHECKED_CAST") (it[4] as List<DbClassesTypeTag>),
                        clubs = @Suppress("UNCHECKED_CAST") (it[5] as List<DbClub>),
                        companies = @Suppress("UNCHECKED_CAST") (it[6] as List<DbCompany>),
                        goals = @Suppress("UNCHECKED_CAST") (it[7] as List<DbGoal>),
                        goalsProgresses = @Suppress("UNCHECKED_CAST") (it[8] as List<DbGoalProgress>),
                        remoteAccounts = @Suppress("UNCHECKED_CAST") (it[9] as List<DbRemoteAccount>),
                        timelineActivities = @Suppress("UNCHECKED_CAST") (it[10] as List<DbTimelineActivity>),
                        timelineActivityStats = @Suppress("UNCHECKED_CAST") (it[11] as List<DbTimelineActivityStat>),
                        trackingServices = @Suppress("UNCHECKED_CAST") (it[12] as List<DbTrackingService>),
                        trackingServicesActivities = @Suppress("UNCHECKED_CAST") (it[13] as List<DbTrackingServiceActivity>),
                        trackingServicesConnections = @Suppress("UNCHECKED_CAST") (it[14] as List<DbTrackingServiceConnection>))
            }
        }

/**
 * Fetches the 10 per-company lists for companyId, each keyed by its own CompanyTimestamps field.
 * Unlike the two functions above, the id here is a non-null Long and is passed to every request.
 * Success needs all 10 Singles to succeed, and the first error ends the whole result.
 */
fun PerfectGymApi.getCompanyData(
        token: String?,
        companyId: Long,
        timestamps: CompanyTimestamps
): Single<CompanyData> =
        when (token) {
            // A null token yields the default CompanyData, and companyId is then never used.
            null -> Single.just(CompanyData())
            else -> Single.zip(listOf(
                    getClassesTypes(token, companyId, timestamps.classType),
                    getClubsLimits(token, companyId, timestamps.clubLimit),
                    getClubsPhotos(token, companyId, timestamps.clubPhoto),
                    getContacts(token, companyId, timestamps.contact),
                    getEquipment(token, companyId, timestamps.equipment),
                    getOpeningHours(token, companyId, timestamps.openingHours),
                    getOpeningHoursExceptions(token, companyId, timestamps.openingHoursExceptions),
                    getTrainers(token, companyId, timestamps.trainer),
                    getTrainersClubs(token, companyId, timestamps.trainerClub),
                    getUrls(token, companyId, timestamps.url))) {
                // Positions run from getClassesTypes at it[0] to getUrls at it[9], in list order.
                // A request inserted in the middle shifts every later index, for example turning
                // it[4] from equipment into whatever was added. Such a shift is not caught by the
                // unchecked casts until the wrongly typed elements are used.
                CompanyData(
                        classesTypes = @Suppress("UNCHECKED_CAST") (it[0] as List<DbClassesType>),
                        clubsLimits = @Suppress("UNCHECKED_CAST") (it[1] as List<DbClubLimit>),
                        clubsPhotos = @Suppress("UNCHECKED_CAST") (it[2] as List<DbClubPhoto>),
                        contacts = @Suppress("UNCHECKED_CAST") (it[3] as List<DbContact>),
                        equipment = @Suppress("UNCHECKED_CAST") (it[4] as List<DbEquipment>),
                        openingHours = @Suppress("UNCHECKED_CAST") (it[5] as List<DbOpeningHours>),
                        openingHoursExceptions = @Suppress("UNCHECKED_CAST") (it[6] as List<DbOpeningHoursExceptions>),
                        trainers = @Suppress("UNCHECKED_CAST") (it[7] as List<DbTrainer>),
                        trainersClubs = @Suppress("UNCHECKED_CAST") (it[8] as List<DbTrainerClub>),
                        urls = @Suppress("UNCHECKED_CAST") (it[9] as List<DbUrl>))
            }
        }
