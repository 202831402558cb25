/*
 * Declares the remote calls, grouped by area: sign-in and account, memberships and contracts,
 * company content, classes and bookings, challenges and competitions, tracking services, goals,
 * referrals, products and payments, favourites, and link generators. Apart from resetPassword,
 * register, onlineJoin, verifyEmail and the two logins, each call takes the user token first. Most
 * list reads take a timestamp and return Db entities; they are per company when they take a
 * companyId and per membership when they take a remoteId. Writes mostly return EmptyResponse, and
 * the few that create something return a response type of their own.
 */
package com.talsatro.perfectgym.api

import com.talsatro.perfectgym.data.AccountPrivacySettings
import com.talsatro.perfectgym.data.AuthorizeResponse
import com.talsatro.perfectgym.data.ConnectIntegrationResponse
import com.talsatro.perfectgym.data.ContractFreezeLinkResponse
import com.talsatro.perfectgym.data.CreateContractLinkResponse
import com.talsatro.perfectgym.data.CreateGoalParam
import com.talsatro.perfectgym.data.CreateGoalResponse
import com.talsatro.perfectgym.data.DbAccount
import com.talsatro.perfectgym.data.DbAccountNotificationsSettings
import com.talsatro.perfectgym.data.DbAccountProduct
import com.talsatro.perfectgym.data.DbActivityConfiguration
import com.talsatro.perfectgym.data.DbBooking
import com.talsatro.perfectgym.data.DbChallenge
import com.talsatro.perfectgym.data.DbChallengeAttendance
import com.talsatro.perfectgym.data.DbChallengeJoin
import com.talsatro.perfectgym.data.DbChallengeParticipant
import com.talsatro.perfectgym.data.DbChallengeProgress
import com.talsatro.perfectgym.data.DbChallengeTrackingService
import com.talsatro.perfectgym.data.DbClasses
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
import com.talsatro.perfectgym.data.DiscountedProductPrice
import com.talsatro.perfectgym.data.EmptyResponse
import com.talsatro.perfectgym.data.EndGoalResponse
import com.talsatro.perfectgym.data.FacilityBookingLinkResponse
import com.talsatro.perfectgym.data.FamilyBookingLinkResponse
import com.talsatro.perfectgym.data.GeneratePaymentLinkResponse
import com.talsatro.perfectgym.data.GenerateQrCodeResponse
import com.talsatro.perfectgym.data.GenerateReferralResponse
import com.talsatro.perfectgym.data.JoinChallengeResponse
import com.talsatro.perfectgym.data.JoinCompetitionResponse
import com.talsatro.perfectgym.data.PaymentStatus
import com.talsatro.perfectgym.data.PersonalTrainingLinkResponse
import com.talsatro.perfectgym.data.RegisterDeviceResponse
import com.talsatro.perfectgym.data.RequestTokenResponse
import com.talsatro.perfectgym.data.StreamingLinkResponse
import com.talsatro.perfectgym.data.UpdateAccountResponse
import com.talsatro.perfectgym.entitiesendpoint.ClubWhoIsInCountGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.DiscountedProductPriceParams
import com.talsatro.perfectgym.entitiesendpoint.GenerateCreateContractLinkParams
import com.talsatro.perfectgym.entitiesendpoint.GenerateFacilityBookingLinkParams
import com.talsatro.perfectgym.entitiesendpoint.GenerateFamilyBookingLinkParams
import com.talsatro.perfectgym.entitiesendpoint.GeneratePaymentLinkParams
import com.talsatro.perfectgym.entitiesendpoint.GeneratePersonalTrainingLinkParams
import com.talsatro.perfectgym.entitiesendpoint.RateClassParams
import com.talsatro.perfectgym.entitiesendpoint.UpdateAccountNotificationsSettingsParams
import com.talsatro.perfectgym.entitiesendpoint.UpdateAccountParams
import com.talsatro.perfectgym.entitiesendpoint.VerifyEmailGoApiResult
import io.reactivex.Single
import java.io.File

/**
 * The gym's HTTP API as the app uses it: each call is a cold Single of what the app keeps or shows
 * (Room entities, data responses), failing with RetrofitPerfectGymApi.PGApiException. A null remoteId
 * (no membership) gives an empty list without a call.
 */
interface PerfectGymApi {
    fun resetPassword(email: String): Single<EmptyResponse>
    fun resendEmailConfirmationLink(token: String): Single<EmptyResponse>
    fun register(firstName: String, lastName: String, email: String, password: String): Single<AuthorizeResponse>
    /**
     * Takes no arguments at all and returns a bare String rather than a response object.
     */
    fun onlineJoin(): Single<String>
    /**
     * Returns only the Action type nested in VerifyEmailGoApiResult.
     */
    fun verifyEmail(email: String): Single<VerifyEmailGoApiResult.Action>
    fun loginWithEmail(email: String, password: String): Single<AuthorizeResponse>
    /**
     * Takes the Facebook token in place of email and password; both logins return the same
     * AuthorizeResponse type as register.
     */
    fun loginWithFacebook(facebookToken: String): Single<AuthorizeResponse>
    fun sendNewUserStarted(token: String): Single<EmptyResponse>
    fun sendRefreshUserData(token: String): Single<EmptyResponse>
    fun getAccounts(token: String, timestamp: Long): Single<List<DbAccount>>
    fun getAccountNotificationsSettings(token: String, timestamp: Long): Single<List<DbAccountNotificationsSettings>>
    fun updateAccountNotificationsSettings(token: String, accountNotificationsSettings: UpdateAccountNotificationsSettingsParams): Single<EmptyResponse>
    /**
     * Privacy settings are read without a timestamp and written back as the same
     * AccountPrivacySettings type, not as a params object the way notification settings are.
     */
    fun getAccountPrivacySettings(token: String): Single<List<AccountPrivacySettings>>
    fun updateAccountPrivacySettings(token: String, accountPrivacySettings: AccountPrivacySettings): Single<EmptyResponse>
    fun updateAccount(token: String, updateAccountParams: UpdateAccountParams): Single<UpdateAccountResponse>
    /**
     * The only settings read scoped by membership through remoteId; account and notification
     * settings are scoped by the token alone.
     */
    fun getFeatureSettings(token: String, remoteId: Long?, timestamp: Long): Single<List<DbFeatureSetting>>
    /**
     * Uploads the given File and answers with the same UpdateAccountResponse type as
     * updateAccount.
     */
    fun updateAccountPhoto(token: String, photoFile: File): Single<UpdateAccountResponse>
    fun getRemoteAccounts(token: String, timestamp: Long): Single<List<DbRemoteAccount>>
    /**
     * Picks a membership by its id; it returns only EmptyResponse, so the reply does not contain
     * the resulting selection.
     */
    fun selectRemoteAccount(token: String, remoteAccountId: Long): Single<EmptyResponse>
    fun addNewEmail(token: String, email: String): Single<EmptyResponse>
    fun getRemoteAccountContracts(token: String, remoteId: Long?, timestamp: Long): Single<List<DbRemoteAccountContract>>
    /**
     * Looks up a membership by company and email, unlike the other membership calls, which work
     * from the token or a remoteId.
     */
    fun discoverRemoteAccount(token: String, companyId: Long, email: String): Single<EmptyResponse>
    /**
     * Payment plans are read with the token alone, while contracts and charges are scoped by
     * remoteId.
     */
    fun getPaymentPlans(token: String, timestamp: Long): Single<List<DbPaymentPlan>>
    fun getContractCharges(token: String, remoteId: Long?, timestamp: Long): Single<List<DbContractCharge>>
    fun getCompanies(token: String, timestamp: Long): Single<List<DbCompany>>
    /**
     * Clubs and companies are read for the token without a companyId; the per-company reads that
     * follow need one.
     */
    fun getClubs(token: String, timestamp: Long): Single<List<DbClub>>
    /**
     * From here, each company content read requires a non-null companyId, unlike remoteId, which
     * may be null.
     */
    fun getOpeningHours(token: String, companyId: Long, timestamp: Long): Single<List<DbOpeningHours>>
    fun getOpeningHoursExceptions(token: String, companyId: Long, timestamp: Long): Single<List<DbOpeningHoursExceptions>>
    fun getUrls(token: String, companyId: Long, timestamp: Long): Single<List<DbUrl>>
    fun getEquipment(token: String, companyId: Long, timestamp: Long): Single<List<DbEquipment>>
    fun getContacts(token: String, companyId: Long, timestamp: Long): Single<List<DbContact>>
    fun getClubsPhotos(token: String, companyId: Long, timestamp: Long): Single<List<DbClubPhoto>>
    fun getTrainers(token: String, companyId: Long, timestamp: Long): Single<List<DbTrainer>>
    fun getTrainersClubs(token: String, companyId: Long, timestamp: Long): Single<List<DbTrainerClub>>
    /**
     * Tags, type tags and rating summaries are read without a companyId, although classes types
     * are read per company.
     */
    fun getClassesTags(token: String, timestamp: Long): Single<List<DbClassesTag>>
    fun getClassesTypesRatingSummaries(token: String, timestamp: Long): Single<List<DbClassesTypesRatingSummary>>
    fun getClassesTypes(token: String, companyId: Long, timestamp: Long): Single<List<DbClassesType>>
    fun getClassesTypeTags(token: String, timestamp: Long): Single<List<DbClassesTypeTag>>
    fun getClassesRatings(token: String, remoteId: Long?, timestamp: Long): Single<List<DbClassesRating>>
    fun getClassesVisits(token: String, remoteId: Long?, timestamp: Long): Single<List<DbClassesVisit>>
    /**
     * rateClass sends all rating fields in RateClassParams, while dismissClassRating names only
     * the class by classesId.
     */
    fun rateClass(token: String, rateClassParams: RateClassParams): Single<EmptyResponse>
    fun dismissClassRating(token: String, classesId: Long): Single<EmptyResponse>
    /**
     * Challenges are read as six separate lists, one per entity type, each with its own call and
     * timestamp. The competition calls below mirror this set call for call.
     */
    fun getChallenges(token: String, timestamp: Long): Single<List<DbChallenge>>
    fun getChallengesTrackingServices(token: String, timestamp: Long): Single<List<DbChallengeTrackingService>>
    fun getChallengesJoins(token: String, timestamp: Long): Single<List<DbChallengeJoin>>
    fun getChallengesProgresses(token: String, timestamp: Long): Single<List<DbChallengeProgress>>
    fun getChallengesParticipants(token: String, timestamp: Long): Single<List<DbChallengeParticipant>>
    fun getChallengesAttendances(token: String, timestamp: Long): Single<List<DbChallengeAttendance>>
    /**
     * trackingServiceId is nullable, so a challenge can be joined without naming a tracking
     * service. The reply is a JoinChallengeResponse rather than a join entity.
     */
    fun joinChallenge(token: String, challengeId: Long, trackingServiceId: Long?): Single<JoinChallengeResponse>
    /**
     * Takes the id of the join, not of the challenge, so dropping needs the id of a join record
     * such as those getChallengesJoins lists.
     */
    fun dropChallenge(token: String, challengeJoinId: Long): Single<EmptyResponse>
    fun getCompetitions(token: String, timestamp: Long): Single<List<DbCompetition>>
    fun getCompetitionsTrackingServices(token: String, timestamp: Long): Single<List<DbCompetitionTrackingService>>
    fun getCompetitionsJoins(token: String, timestamp: Long): Single<List<DbCompetitionJoin>>
    fun getCompetitionsProgresses(token: String, timestamp: Long): Single<List<DbCompetitionProgress>>
    fun getCompetitionsParticipants(token: String, timestamp: Long): Single<List<DbCompetitionParticipant>>
    fun getCompetitionsAttendances(token: String, timestamp: Long): Single<List<DbCompetitionAttendance>>
    fun joinCompetition(token: String, competitionId: Long, trackingServiceId: Long?): Single<JoinCompetitionResponse>
    /**
     * Like dropChallenge, it takes the join id rather than the competition id.
     */
    fun leaveCompetition(token: String, competitionJoinId: Long): Single<EmptyResponse>
    /**
     * Classes are read per company, but bookings and participants are read per membership with a
     * nullable remoteId.
     */
    fun getClasses(token: String, companyId: Long, timestamp: Long): Single<List<DbClasses>>
    fun getBookings(token: String, remoteId: Long?, timestamp: Long): Single<List<DbBooking>>
    fun getClassesParticipants(token: String, remoteId: Long?, timestamp: Long): Single<List<DbClassesParticipant>>
    fun getTimelineActivities(token: String, timestamp: Long): Single<List<DbTimelineActivity>>
    fun getTimelineActivitiesStats(token: String, timestamp: Long): Single<List<DbTimelineActivityStat>>
    fun deleteTimelineActivity(token: String, activityId: Long): Single<EmptyResponse>
    /**
     * Returns the new booking as a DbBooking, the same entity type getBookings lists.
     * unbookClasses then takes the booking's id, not the class id.
     */
    fun bookClasses(token: String, classesId: Long): Single<DbBooking>
    fun unbookClasses(token: String, classesBookingId: Long): Single<EmptyResponse>
    fun getTrackingServices(token: String, timestamp: Long): Single<List<DbTrackingService>>
    fun getTrackingServicesConnections(token: String, timestamp: Long): Single<List<DbTrackingServiceConnection>>
    fun getTrackingServicesActivities(token: String, timestamp: Long): Single<List<DbTrackingServiceActivity>>
    fun getActivitiesConfigurations(token: String, timestamp: Long): Single<List<DbActivityConfiguration>>
    /**
     * In the OAuth 1.0 flow, the request token returned here is what connectOAuth1Service later
     * sends back together with the verifier.
     */
    fun getRequestTokenForOAuth1Service(token: String, trackingServiceId: Long): Single<RequestTokenResponse>
    /**
     * Firebase registration uses userToken for the app user and deviceToken for the device. Update
     * and unregister identify the registration by the registrationId string instead.
     */
    fun registerDeviceForFirebase(userToken: String, deviceToken: String): Single<RegisterDeviceResponse>
    fun updateDeviceRegistrationForFirebase(userToken: String, deviceToken: String, registrationId: String): Single<EmptyResponse>
    fun unregisterDeviceForFirebase(userToken: String, registrationId: String): Single<EmptyResponse>
    /**
     * objectType and objectId are both optional, and objectId is an Int where other ids are Long.
     */
    fun sendTestPush(userToken: String, recipientId: Long, title: String, content: String, objectType: String?, objectId: Int?): Single<EmptyResponse>
    fun connectOAuth1Service(token: String, trackingServiceId: Long, requestToken: String, verifier: String): Single<ConnectIntegrationResponse>
    /**
     * OAuth 2 needs only the authorization code, with no earlier request token call.
     */
    fun connectOAuth2Service(token: String, trackingServiceId: Long, authCode: String): Single<ConnectIntegrationResponse>
    /**
     * Disconnects by connection id, not by the tracking service id that the connect calls take.
     */
    fun disconnectTrackingService(token: String, trackingServiceConnectionId: Long): Single<EmptyResponse>
    /**
     * Sets one tracking activity on or off; the setting is a plain Boolean, not a params object.
     */
    fun updateActivityConfiguration(token: String, trackingServiceActivityId: Long, isTurnedOn: Boolean): Single<EmptyResponse>
    fun getGoals(token: String, timestamp: Long): Single<List<DbGoal>>
    fun getGoalsProgresses(token: String, timestamp: Long): Single<List<DbGoalProgress>>
    /**
     * Goals are created from a CreateGoalParam and ended by goalId; both calls return their own
     * response types instead of EmptyResponse.
     */
    fun createGoal(token: String, createGoalParam: CreateGoalParam): Single<CreateGoalResponse>
    fun endGoal(token: String, goalId: Long): Single<EndGoalResponse>
    /**
     * The QR code is generated per club, from the clubId given.
     */
    fun generateQrCode(token: String, clubId: Long): Single<GenerateQrCodeResponse>
    fun generateReferral(token: String): Single<GenerateReferralResponse>
    fun getReferrals(token: String, timestamp: Long): Single<List<DbReferral>>
    fun getReferralsRules(token: String, remoteId: Long?, timestamp: Long): Single<List<DbReferralsRule>>
    fun getReferralsPrizes(token: String, remoteId: Long?, timestamp: Long): Single<List<DbReferralsPrize>>
    /**
     * Read without a timestamp or remoteId, unlike the score levels, which take both.
     */
    fun getPerfectScores(token: String): Single<List<DbPerfectScore>>
    fun getPerfectScoreLevels(token: String, remoteId: Long?, timestamp: Long): Single<List<DbPerfectScoreLevel>>
    fun getProducts(token: String, remoteId: Long?, timestamp: Long): Single<List<DbProduct>>
    fun getProductsCategories(token: String, remoteId: Long?, timestamp: Long): Single<List<DbProductCategory>>
    fun getProductProductCategories(token: String, remoteId: Long?, timestamp: Long): Single<List<DbProductProductCategory>>
    fun getProductsClubs(token: String, remoteId: Long?, timestamp: Long): Single<List<DbProductClub>>
    fun getAccountProducts(token: String, timestamp: Long): Single<List<DbAccountProduct>>
    /**
     * Prices are asked for with a params object and come back as a list of DiscountedProductPrice,
     * with no timestamp.
     */
    fun getDiscountedProductPrice(token: String, params: DiscountedProductPriceParams): Single<List<DiscountedProductPrice>>
    fun generatePaymentLink(token: String, params: GeneratePaymentLinkParams): Single<GeneratePaymentLinkResponse>
    /**
     * Takes the payment id as a String, unlike the Long ids used elsewhere.
     */
    fun getPaymentStatus(token: String, paymentId: String): Single<PaymentStatus>
    fun generateStreamingLink(token: String, classId: Long): Single<StreamingLinkResponse>
    /**
     * Returns API DTOs rather than Db entities, and takes no timestamp or companyId.
     */
    fun getWhoIsInClubCount(token: String): Single<List<ClubWhoIsInCountGoApiDto>>
    /**
     * Club limits are read per company, alongside the other company content.
     */
    fun getClubsLimits(token: String, companyId: Long, timestamp: Long): Single<List<DbClubLimit>>
    fun generatePersonalTrainingLink(token: String, params: GeneratePersonalTrainingLinkParams): Single<PersonalTrainingLinkResponse>
    fun generateFacilityBookingLink(token: String, params: GenerateFacilityBookingLinkParams): Single<FacilityBookingLinkResponse>
    fun getPushNotifications(token: String, timestamp: Long): Single<List<DbPushNotification>>
    /**
     * Besides the contractId, it passes a callbackUrl for the freeze link.
     */
    fun generateContractFreezeLink(token: String, contractId: Long, callbackUrl: String): Single<ContractFreezeLinkResponse>
    /**
     * Each favourite kind is read per membership with a nullable remoteId, but added or removed by
     * the entity id alone.
     */
    fun getFavouriteClubs(token: String, remoteId: Long?, timestamp: Long): Single<List<DbFavouriteClub>>
    fun addClubToFavourites(token: String, clubId: Long): Single<EmptyResponse>
    fun removeClubFromFavourites(token: String, clubId: Long): Single<EmptyResponse>
    fun getFavouriteTrainers(token: String, remoteId: Long?, timestamp: Long): Single<List<DbFavouriteTrainer>>
    fun addTrainerToFavourites(token: String, trainerId: Long): Single<EmptyResponse>
    fun removeTrainerFromFavourites(token: String, trainerId: Long): Single<EmptyResponse>
    fun getFavouriteClassesTypes(token: String, remoteId: Long?, timestamp: Long): Single<List<DbFavouriteClassType>>
    fun addClassesTypeToFavourites(token: String, classesTypeId: Long): Single<EmptyResponse>
    fun removeClassesTypeFromFavourites(token: String, classesTypeId: Long): Single<EmptyResponse>
    /**
     * Like the other link generators, these take a params object and answer with a response type
     * specific to the link.
     */
    fun generateFamilyBookingLink(token: String, params: GenerateFamilyBookingLinkParams): Single<FamilyBookingLinkResponse>
    fun generateCreateContractLink(token: String, params: GenerateCreateContractLinkParams): Single<CreateContractLinkResponse>
}
