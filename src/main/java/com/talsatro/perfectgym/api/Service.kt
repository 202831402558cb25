/*
 * Describes the gym backend's HTTP API as a Retrofit interface, with one abstract method per
 * endpoint; Retrofit turns it into a working client at runtime. Each method maps a relative path
 * to a GET or POST. Request data travels as an @Body object serialized by the converter the
 * Retrofit instance was built with, as @Query pairs, or, for the account photo, as a multipart
 * part. Most calls take the complete Authorization header value from the caller, and the interface
 * holds no token or other state, so the caller owns the session and must pass it every time. Reads
 * return Single of ApiEnvelope and fire-and-forget writes return Completable; no request is sent
 * until the returned stream is subscribed.
 */
package com.talsatro.perfectgym.api

import com.talsatro.perfectgym.data.AccountPrivacySettings
import com.talsatro.perfectgym.data.CreateGoalParam
import com.talsatro.perfectgym.entitiesendpoint.AccountAuthorizationGoApiResult
import com.talsatro.perfectgym.entitiesendpoint.AccountGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.AccountNotificationsSettingsGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.AccountPrivacySettingsGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.AddAdditionalEmailParams
import com.talsatro.perfectgym.entitiesendpoint.ApiDiscoverRemoteAccountsParams
import com.talsatro.perfectgym.entitiesendpoint.ApiDropChallengeParams
import com.talsatro.perfectgym.entitiesendpoint.ApiDropCompetitionParams
import com.talsatro.perfectgym.entitiesendpoint.ApiJoinChallengeParams
import com.talsatro.perfectgym.entitiesendpoint.ApiJoinCompetitionParams
import com.talsatro.perfectgym.entitiesendpoint.AuthorizeWithFacebookParams
import com.talsatro.perfectgym.entitiesendpoint.BookClassGoApiResult
import com.talsatro.perfectgym.entitiesendpoint.BookClassParams
import com.talsatro.perfectgym.entitiesendpoint.CancelBookingGoApiResult
import com.talsatro.perfectgym.entitiesendpoint.CancelBookingParams
import com.talsatro.perfectgym.entitiesendpoint.ClassBookingGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.ClassGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.ClassRatingGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.ClassTypeGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.ClassTypeRatingSummaryGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.ClassTypeTagGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.ClassVisitGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.ClassWhoIsInGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.ClassesTypeFavouriteParams
import com.talsatro.perfectgym.entitiesendpoint.ClubContactGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.ClubEquipmentGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.ClubFavouriteParams
import com.talsatro.perfectgym.entitiesendpoint.ClubGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.ClubLimitGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.ClubOpeningHoursExceptionGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.ClubOpeningHoursGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.ClubPhotoGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.ClubUrlGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.ClubWhoIsInCountGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.CompanyGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.ConnectOAuth1ServiceParams
import com.talsatro.perfectgym.entitiesendpoint.ConnectOAuth2ServiceParams
import com.talsatro.perfectgym.entitiesendpoint.ConnectTrackingServiceGoApiResult
import com.talsatro.perfectgym.entitiesendpoint.ContractChargeGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.ContractGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.CreateGoalGoApiResult
import com.talsatro.perfectgym.entitiesendpoint.DeleteTimelineElementParams
import com.talsatro.perfectgym.entitiesendpoint.DisconnectServiceParams
import com.talsatro.perfectgym.entitiesendpoint.DiscountedProductPriceGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.DismissRatingParams
import com.talsatro.perfectgym.entitiesendpoint.EndGoalGoApiResult
import com.talsatro.perfectgym.entitiesendpoint.EndGoalParam
import com.talsatro.perfectgym.entitiesendpoint.FacilityBookingLinkGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.FavouriteClassesTypeGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.FavouriteClubGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.FavouriteInstructorGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.FeatureSettingGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.GenerateContractFreezeLinkGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.GenerateContractFreezeLinkParams
import com.talsatro.perfectgym.entitiesendpoint.GenerateCreateContractLinkGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.GenerateCreateContractLinkParams
import com.talsatro.perfectgym.entitiesendpoint.GenerateFacilityBookingLinkParams
import com.talsatro.perfectgym.entitiesendpoint.GenerateFamilyBookingGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.GenerateFamilyBookingLinkParams
import com.talsatro.perfectgym.entitiesendpoint.GeneratePaymentLinkGoApiResult
import com.talsatro.perfectgym.entitiesendpoint.GeneratePaymentLinkParams
import com.talsatro.perfectgym.entitiesendpoint.GeneratePersonalTrainingLinkParams
import com.talsatro.perfectgym.entitiesendpoint.GenerateQrCodeGoApiResult
import com.talsatro.perfectgym.entitiesendpoint.GenerateReferralGoApiResult
import com.talsatro.perfectgym.entitiesendpoint.GenerateStreamingLinkGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.GenerateStreamingLinkParams
import com.talsatro.perfectgym.entitiesendpoint.GetRequestTokenGoApiResult
import com.talsatro.perfectgym.entitiesendpoint.GoalGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.GoalProgressGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.InstructorClubGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.InstructorGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.LogInWithEmailParams
import com.talsatro.perfectgym.entitiesendpoint.OnlineJoiningGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.PaymentPlanGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.PaymentStatusGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.PerfectScoreElementGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.PerfectScoreLevelGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.PersonalTrainingLinkGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.ProductCategoryGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.ProductProductCategoryGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.PushNotificationGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.RateClassGoApiResult
import com.talsatro.perfectgym.entitiesendpoint.RateClassParams
import com.talsatro.perfectgym.entitiesendpoint.ReferralGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.ReferralPrizeGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.ReferralRuleGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.RegisterDeviceGoApiResult
import com.talsatro.perfectgym.entitiesendpoint.RegisterDeviceParams
import com.talsatro.perfectgym.entitiesendpoint.RemoteAccountGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.RequestPasswordResetLinkParams
import com.talsatro.perfectgym.entitiesendpoint.ResendEmailConfirmationLinkParams
import com.talsatro.perfectgym.entitiesendpoint.SelectMembershipContextParams
import com.talsatro.perfectgym.entitiesendpoint.SendTestPushParams
import com.talsatro.perfectgym.entitiesendpoint.ServiceActivityConfigurationParam
import com.talsatro.perfectgym.entitiesendpoint.SignUpWithEmailParams
import com.talsatro.perfectgym.entitiesendpoint.TagGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.TimelineElementDetailGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.TimelineElementGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.TrackingServiceActivityConfigurationGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.TrackingServiceActivityGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.TrackingServiceConnectionGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.TrackingServiceGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.TrainerFavouriteParams
import com.talsatro.perfectgym.entitiesendpoint.UnregisterDeviceParams
import com.talsatro.perfectgym.entitiesendpoint.UpdateAccountGoApiResult
import com.talsatro.perfectgym.entitiesendpoint.UpdateAccountNotificationsSettingsParams
import com.talsatro.perfectgym.entitiesendpoint.UpdateAccountParams
import com.talsatro.perfectgym.entitiesendpoint.UpdateDeviceRegistrationParams
import com.talsatro.perfectgym.entitiesendpoint.VerifyEmailGoApiResult
import com.talsatro.perfectgym.entitiesendpoint.VerifyEmailParams

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Internal, so only code in this module can create or call it. Retrofit serves these methods
 * through a dynamic proxy. Every path here lacks a leading slash, so each one resolves under the
 * base URL's path, and that base URL must end in "/" for this to work. The returned Single and
 * Completable values are cold: each subscription sends a fresh HTTP request, so resubscribing,
 * retrying or sharing an unsubscribed stream repeats the call, POSTs included.
 */
internal interface Service {

  /**
   * This is one of six methods that send no Authorization header. The others are the Facebook
   * login, register, resetPassword, verifyEmail and onlineJoin, so all six can run before any
   * session exists. The two login overloads and register share AccountAuthorizationGoApiResult as
   * their result type, so one handler can process the outcome of any of the three sign-in paths.
   */
  @POST("Authorize/LogInWithEmail")
  fun login(@Body params: LogInWithEmailParams): Single<ApiEnvelope<AccountAuthorizationGoApiResult>>

  /**
   * This overloads login by parameter type. Retrofit binds each JVM method on its own, so the
   * argument's static type decides whether the request goes to LogInWithEmail or
   * AuthorizeWithFacebook, even though Kotlin callers see a single name.
   */
  @POST("Authorize/AuthorizeWithFacebook")
  fun login(@Body params: AuthorizeWithFacebookParams): Single<ApiEnvelope<AccountAuthorizationGoApiResult>>

  /**
   * The method name differs from the server path SignUpWithEmail. A successful sign-up returns the
   * same authorization result type as a login.
   */
  @POST("Authorize/SignUpWithEmail")
  fun register(@Body params: SignUpWithEmailParams): Single<ApiEnvelope<AccountAuthorizationGoApiResult>>

  /**
   * The Authorization string is sent verbatim, and the interface adds no scheme prefix, so the
   * caller must supply the full header value; the same holds for every method below. A Long query
   * value is written with toString, so a timestamp of 1500 yields "?timestamp=1500".
   */
  @GET("Accounts/Account")
  fun getAccounts(
    @Header("Authorization") authorization: String,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<AccountGoApiDto>>>

  /**
   * The body is serialized by the Retrofit converter. The response arrives wrapped in ApiEnvelope,
   * so the caller unwraps it. The photo upload below returns the same UpdateAccountGoApiResult.
   */
  @POST("Accounts/UpdateAccount")
  fun updateAccount(
    @Header("Authorization") authorization: String,
    @Body params: UpdateAccountParams
  ): Single<ApiEnvelope<UpdateAccountGoApiResult>>

  @Multipart
  @POST("Accounts/UpdateAccountPhoto")
  fun updateAccountPhoto(
    @Header("Authorization") authorization: String,
    @Part content: MultipartBody.Part
  ): Single<ApiEnvelope<UpdateAccountGoApiResult>>

  /**
   * Unlike the club-detail endpoints further down, this list request carries only the timestamp
   * and no companyId.
   */
  @GET("Clubs/Clubs")
  fun getClubs(
    @Header("Authorization") authorization: String,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<ClubGoApiDto>>>

  /**
   * This returns FavouriteClubGoApiDto entries rather than full clubs. The add and remove calls
   * below change what it returns.
   */
  @GET("Clubs/Favourites")
  fun getFavouriteClubs(
    @Header("Authorization") authorization: String,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<FavouriteClubGoApiDto>>>

  /**
   * With Retrofit's RxJava2 adapter, a Completable completes on a 2xx status and discards any
   * response body, while a non-2xx status arrives as an error. The add and remove calls share
   * ClubFavouriteParams, so one params object can set or clear the same favourite.
   */
  @POST("Clubs/AddToFavourites")
  fun addClubToFavourites(
    @Header("Authorization") authorization: String,
    @Body params: ClubFavouriteParams
  ): Completable

  /**
   * This differs from the add call only in its path. Calling it for a club that is not a favourite
   * is left to the server to handle.
   */
  @POST("Clubs/RemoveFromFavourites")
  fun removeClubFromFavourites(
    @Header("Authorization") authorization: String,
    @Body params: ClubFavouriteParams
  ): Completable

  /**
   * Company-scoped lookups need both companyId and timestamp. Retrofit appends query pairs in
   * parameter order, giving, for example, "?companyId=4&timestamp=1500".
   */
  @GET("Clubs/Limits")
  fun getClubsLimits(
    @Header("Authorization") authorization: String,
    @Query("companyId") companyId: Long,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<ClubLimitGoApiDto>>>

  /**
   * This follows the same companyId-plus-timestamp query pattern as getClubsLimits.
   */
  @GET("Clubs/OpeningHours")
  fun getOpeningHours(
    @Header("Authorization") authorization: String,
    @Query("companyId") companyId: Long,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<ClubOpeningHoursGoApiDto>>>

  /**
   * Exceptions are fetched separately from the regular hours above, so a caller that needs a full
   * schedule must request both.
   */
  @GET("Clubs/OpeningHoursExceptions")
  fun getOpeningHoursExceptions(
    @Header("Authorization") authorization: String,
    @Query("companyId") companyId: Long,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<ClubOpeningHoursExceptionGoApiDto>>>

  @GET("Clubs/Contacts")
  fun getContacts(
    @Header("Authorization") authorization: String,
    @Query("companyId") companyId: Long,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<ClubContactGoApiDto>>>

  @GET("Clubs/Urls")
  fun getUrls(
    @Header("Authorization") authorization: String,
    @Query("companyId") companyId: Long,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<ClubUrlGoApiDto>>>

  @GET("Clubs/Photos")
  fun getClubsPhotos(
    @Header("Authorization") authorization: String,
    @Query("companyId") companyId: Long,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<ClubPhotoGoApiDto>>>

  /**
   * This is the last of the company-scoped club queries; all of them share the query layout
   * "?companyId=…&timestamp=…".
   */
  @GET("Clubs/Equipment")
  fun getEquipment(
    @Header("Authorization") authorization: String,
    @Query("companyId") companyId: Long,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<ClubEquipmentGoApiDto>>>

  /**
   * Only the header is sent; no query parameter narrows the request, so each call asks for the
   * whole count list the server returns.
   */
  @GET("Clubs/WhoIsInCount")
  fun getWhoIsInCount(
    @Header("Authorization") authorization: String
  ): Single<ApiEnvelope<List<ClubWhoIsInCountGoApiDto>>>

  /**
   * Companies are requested with a timestamp alone, without a companyId.
   */
  @GET("Companies/Companies")
  fun getCompanies(
    @Header("Authorization") authorization: String,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<CompanyGoApiDto>>>

  /**
   * This is company-scoped like the club details, so a companyId must be known before classes can
   * be fetched.
   */
  @GET("Classes/Classes")
  fun getClasses(
    @Header("Authorization") authorization: String,
    @Query("companyId") companyId: Long,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<ClassGoApiDto>>>

  /**
   * The Kotlin name says ClassesType, while the path is Classes/Favourites. The entries are
   * FavouriteClassesTypeGoApiDto, which is distinct from the class list above.
   */
  @GET("Classes/Favourites")
  fun getFavouriteClassesTypes(
    @Header("Authorization") authorization: String,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<FavouriteClassesTypeGoApiDto>>>

  /**
   * The add and remove calls share ClassesTypeFavouriteParams and return Completable, so success
   * carries no data back.
   */
  @POST("Classes/AddToFavourites")
  fun addClassesTypeToFavourites(
    @Header("Authorization") authorization: String,
    @Body params: ClassesTypeFavouriteParams
  ): Completable

  @POST("Classes/RemoveFromFavourites")
  fun removeClassesTypeFromFavourites(
    @Header("Authorization") authorization: String,
    @Body params: ClassesTypeFavouriteParams
  ): Completable

  /**
   * This returns the account's bookings for the given timestamp, with no companyId.
   */
  @GET("Classes/Bookings")
  fun getBookings(
    @Header("Authorization") authorization: String,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<ClassBookingGoApiDto>>>

  /**
   * Booking returns a result envelope rather than a Completable, so the caller can read the
   * server's outcome. Because the Single is cold, a retry operator sends the POST again and may
   * attempt a second booking.
   */
  @POST("Classes/Book")
  fun bookClasses(
    @Header("Authorization") authorization: String,
    @Body params: BookClassParams
  ): Single<ApiEnvelope<BookClassGoApiResult>>

  /**
   * The name unbookClasses maps to the server path CancelBooking. As with booking, it returns a
   * result, and a resubscribed Single repeats the POST.
   */
  @POST("Classes/CancelBooking")
  fun unbookClasses(
    @Header("Authorization") authorization: String,
    @Body params: CancelBookingParams
  ): Single<ApiEnvelope<CancelBookingGoApiResult>>

  /**
   * Although the request only generates a link, it is a POST with a params body, and the link
   * comes back inside the envelope's DTO.
   */
  @POST("Classes/GenerateFamilyBookingLink")
  fun generateFamilyBookingLink(
    @Header("Authorization") authorization: String,
    @Body params: GenerateFamilyBookingLinkParams
  ): Single<ApiEnvelope<GenerateFamilyBookingGoApiDto>>

  /**
   * This follows the same POST-and-return-DTO pattern as the family booking link, but with its own
   * params and result types.
   */
  @POST("Classes/GenerateStreamingLink")
  fun generateStreamingLink(
    @Header("Authorization") authorization: String,
    @Body params: GenerateStreamingLinkParams
  ): Single<ApiEnvelope<GenerateStreamingLinkGoApiDto>>

  /**
   * Class types are company-scoped, unlike the type tags and rating summaries below, which take
   * only a timestamp.
   */
  @GET("Classes/ClassesTypes")
  fun getClassesTypes(
    @Header("Authorization") authorization: String,
    @Query("companyId") companyId: Long,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<ClassTypeGoApiDto>>>

  @GET("Classes/ClassesVisits")
  fun getClassesVisits(
    @Header("Authorization") authorization: String,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<ClassVisitGoApiDto>>>

  /**
   * Two similar tag calls exist. This one fetches ClassesTypesTags as ClassTypeTagGoApiDto, and
   * getClassesTags fetches plain TagGoApiDto; the first type's name suggests it pairs types with
   * tags.
   */
  @GET("Classes/ClassesTypesTags")
  fun getClassesTypeTags(
    @Header("Authorization") authorization: String,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<ClassTypeTagGoApiDto>>>

  @GET("Classes/Tags")
  fun getClassesTags(
    @Header("Authorization") authorization: String,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<TagGoApiDto>>>

  @GET("Classes/ClassesRatings")
  fun getClassesRatings(
    @Header("Authorization") authorization: String,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<ClassRatingGoApiDto>>>

  @GET("Classes/ClassesTypesRatingSummaries")
  fun getClassesTypesRatingSummaries(
    @Header("Authorization") authorization: String,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<ClassTypeRatingSummaryGoApiDto>>>

  /**
   * The name getClassesParticipants maps to the server path WhoIsIn.
   */
  @GET("Classes/WhoIsIn")
  fun getClassesParticipants(
    @Header("Authorization") authorization: String,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<ClassWhoIsInGoApiDto>>>

  /**
   * The rating is posted with a params body, and the server's RateClassGoApiResult is returned.
   */
  @POST("Classes/RateClass")
  fun rateClass(
    @Header("Authorization") authorization: String,
    @Body rateParams: RateClassParams
  ): Single<ApiEnvelope<RateClassGoApiResult>>

  /**
   * The parameter is also named rateParams, but its type is DismissRatingParams. Dismissal returns
   * Completable, so no result comes back.
   */
  @POST("Classes/DismissClassRating")
  fun dismissClassRating(
    @Header("Authorization") authorization: String,
    @Body rateParams: DismissRatingParams
  ): Completable

  /**
   * The names differ from the paths: Attendances maps to CompetitionsParticipations, and
   * getCompetitionsParticipants below maps to CompetitionsLeaderboards. Competition and challenge
   * types come from this api package (Api*), not from entitiesendpoint.
   */
  @GET("Competitions/CompetitionsParticipations")
  fun getCompetitionsAttendances(
    @Header("Authorization") authorization: String,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<ApiCompetitionAttendance>>>

  @GET("Competitions/Competitions")
  fun getCompetitions(
    @Header("Authorization") authorization: String,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<ApiCompetition>>>

  /**
   * Joining returns an ApiJoinCompetitionResponse envelope, whereas leaving below is a
   * Completable.
   */
  @POST("Competitions/JoinCompetition")
  fun joinCompetition(
    @Header("Authorization") authorization: String,
    @Body params: ApiJoinCompetitionParams
  ): Single<ApiEnvelope<ApiJoinCompetitionResponse>>

  /**
   * The name leaveCompetition maps to the path DropCompetition.
   */
  @POST("Competitions/DropCompetition")
  fun leaveCompetition(
    @Header("Authorization") authorization: String,
    @Body params: ApiDropCompetitionParams
  ): Completable

  /**
   * Joins, progresses, leaderboards and tracking services are each separate timestamped GETs, so a
   * full competition view needs several calls.
   */
  @GET("Competitions/CompetitionsJoins")
  fun getCompetitionsJoins(
    @Header("Authorization") authorization: String,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<ApiCompetitionJoin>>>

  @GET("Competitions/CompetitionsProgresses")
  fun getCompetitionsProgresses(
    @Header("Authorization") authorization: String,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<ApiCompetitionProgress>>>

  @GET("Competitions/CompetitionsLeaderboards")
  fun getCompetitionsParticipants(
    @Header("Authorization") authorization: String,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<ApiCompetitionParticipant>>>

  @GET("Competitions/CompetitionsTrackingServices")
  fun getCompetitionsTrackingServices(
    @Header("Authorization") authorization: String,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<ApiCompetitionTrackingService>>>

  /**
   * The challenge endpoints mirror the competition endpoints one to one: list, join, drop, joins,
   * participations, progresses, leaderboards and tracking services.
   */
  @GET("Challenges/Challenges")
  fun getChallenges(
    @Header("Authorization") authorization: String,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<ApiChallenge>>>

  /**
   * Joining returns a response envelope, and dropping below returns a Completable.
   */
  @POST("Challenges/JoinChallenge")
  fun joinChallenge(
    @Header("Authorization") authorization: String,
    @Body params: ApiJoinChallengeParams
  ): Single<ApiEnvelope<ApiJoinChallengeResponse>>

  @POST("Challenges/DropChallenge")
  fun dropChallenge(
    @Header("Authorization") authorization: String,
    @Body params: ApiDropChallengeParams
  ): Completable

  @GET("Challenges/ChallengesJoins")
  fun getChallengesJoins(
    @Header("Authorization") authorization: String,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<ApiChallengeJoin>>>

  /**
   * The name getChallengesAttendances maps to the path ChallengesParticipations.
   */
  @GET("Challenges/ChallengesParticipations")
  fun getChallengesAttendances(
    @Header("Authorization") authorization: String,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<ApiChallengeAttendance>>>

  @GET("Challenges/ChallengesProgresses")
  fun getChallengesProgresses(
    @Header("Authorization") authorization: String,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<ApiChallengeProgress>>>

  /**
   * The name getChallengesParticipants maps to the path ChallengesLeaderboards.
   */
  @GET("Challenges/ChallengesLeaderboards")
  fun getChallengesParticipants(
    @Header("Authorization") authorization: String,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<ApiChallengeParticipant>>>

  @GET("Challenges/ChallengesTrackingServices")
  fun getChallengesTrackingServices(
    @Header("Authorization") authorization: String,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<ApiChallengeTrackingService>>>

  /**
   * Goals and their progress are separate lists, fetched by separate calls.
   */
  @GET("Goals/Goals")
  fun getGoals(
    @Header("Authorization") authorization: String,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<GoalGoApiDto>>>

  @GET("Goals/GoalsProgresses")
  fun getGoalsProgresses(
    @Header("Authorization") authorization: String,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<GoalProgressGoApiDto>>>

  /**
   * The body type CreateGoalParam comes from the data package rather than entitiesendpoint. Its
   * serialized form is sent as-is, so changing its fields changes the request the server receives.
   */
  @POST("Goals/CreateGoal")
  fun createGoal(
    @Header("Authorization") authorization: String,
    @Body params: CreateGoalParam
  ): Single<ApiEnvelope<CreateGoalGoApiResult>>

  /**
   * Ending a goal returns an EndGoalGoApiResult envelope rather than a Completable.
   */
  @POST("Goals/EndGoal")
  fun endGoal(
    @Header("Authorization") authorization: String,
    @Body params: EndGoalParam
  ): Single<ApiEnvelope<EndGoalGoApiResult>>

  /**
   * Kotlin uses "trainer" where the server uses "Instructors". The request is company-scoped, like
   * getTrainersClubs.
   */
  @GET("Instructors/Instructors")
  fun getTrainers(
    @Header("Authorization") authorization: String,
    @Query("companyId") companyId: Long,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<InstructorGoApiDto>>>

  /**
   * Favourite trainers need only a timestamp, even though the trainer list above needs a
   * companyId.
   */
  @GET("Instructors/Favourites")
  fun getFavouriteTrainers(
    @Header("Authorization") authorization: String,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<FavouriteInstructorGoApiDto>>>

  @GET("Instructors/InstructorsClubs")
  fun getTrainersClubs(
    @Header("Authorization") authorization: String,
    @Query("companyId") companyId: Long,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<InstructorClubGoApiDto>>>

  /**
   * The add and remove calls share TrainerFavouriteParams and return Completable.
   */
  @POST("Instructors/AddToFavourites")
  fun addTrainerToFavourites(
    @Header("Authorization") authorization: String,
    @Body params: TrainerFavouriteParams
  ): Completable

  @POST("Instructors/RemoveFromFavourites")
  fun removeTrainerFromFavourites(
    @Header("Authorization") authorization: String,
    @Body params: TrainerFavouriteParams
  ): Completable

  /**
   * Products come back as this package's ApiProduct, while categories use entitiesendpoint DTOs.
   */
  @GET("Products/Products")
  fun getProducts(
    @Header("Authorization") authorization: String,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<ApiProduct>>>

  /**
   * This fetches the product–category pairs, which are separate from the category list below.
   */
  @GET("Products/ProductsProductsCategories")
  fun getProductProductCategories(
    @Header("Authorization") authorization: String,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<ProductProductCategoryGoApiDto>>>

  @GET("Products/ProductsCategories")
  fun getProductsCategories(
    @Header("Authorization") authorization: String,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<ProductCategoryGoApiDto>>>

  @GET("Products/AccountProducts")
  fun getAccountProducts(
    @Header("Authorization") authorization: String,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<ApiAccountProduct>>>

  /**
   * The query key is "productsIds" while the Kotlin parameter is productIds. Retrofit repeats the
   * key once for each list element, so ids [3, 7] with club 2 give
   * "?productsIds=3&productsIds=7&clubId=2". An empty list adds no productsIds pair. There is no
   * timestamp query.
   */
  @GET("Products/DiscountedProductPrice")
  fun getDiscountedProductPrices(
    @Header("Authorization") authorization: String,
    @Query("productsIds") productIds: List<Long>,
    @Query("clubId") clubId: Long
  ): Single<ApiEnvelope<List<DiscountedProductPriceGoApiDto>>>

  /**
   * Product–club links come from a separate timestamped call.
   */
  @GET("Products/ProductsClubs")
  fun getProductsClubs(
    @Header("Authorization") authorization: String,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<ApiProductClub>>>

  /**
   * Timeline elements and their details come from separate endpoints.
   */
  @GET("Timeline/Timeline")
  fun getTimelineActivities(
    @Header("Authorization") authorization: String,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<TimelineElementGoApiDto>>>

  /**
   * The name mentions stats, but the path is TimelineElementsDetails.
   */
  @GET("Timeline/TimelineElementsDetails")
  fun getTimelineActivitiesStats(
    @Header("Authorization") authorization: String,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<TimelineElementDetailGoApiDto>>>

  /**
   * Deletion returns Completable, so any cached timeline must be refreshed or updated by the
   * caller.
   */
  @POST("Timeline/DeleteTimelineElement")
  fun deleteTimelineActivity(
    @Header("Authorization") authorization: String,
    @Body params: DeleteTimelineElementParams
  ): Completable

  /**
   * Only device registration returns a result envelope; the update and unregister calls below
   * return Completable.
   */
  @POST("PushNotifications/RegisterDevice")
  fun registerDevice(
    @Header("Authorization") authorization: String,
    @Body params: RegisterDeviceParams
  ): Single<ApiEnvelope<RegisterDeviceGoApiResult>>

  /**
   * The body is UpdateDeviceRegistrationParams, posted without any reply data.
   */
  @POST("PushNotifications/UpdateDeviceRegistration")
  fun updateDeviceRegistration(
    @Header("Authorization") authorization: String,
    @Body updateDeviceRegistrationParams: UpdateDeviceRegistrationParams
  ): Completable

  @POST("PushNotifications/UnregisterDevice")
  fun unregisterDevice(
    @Header("Authorization") authorization: String,
    @Body params: UnregisterDeviceParams
  ): Completable

  /**
   * This fetches notifications as a timestamped list.
   */
  @GET("PushNotifications/Notifications")
  fun getPushNotifications(
    @Header("Authorization") authorization: String,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<PushNotificationGoApiDto>>>

  /**
   * This sends a SendTestPushParams body, and the server reply is ignored beyond its status.
   */
  @POST("PushNotifications/SendTestPush")
  fun sendTestPush(
    @Header("Authorization") authorization: String,
    @Body sendTestPushParams: SendTestPushParams
  ): Completable

  /**
   * The name addNewEmail maps to the server path AddAdditionalEmail.
   */
  @POST("Accounts/AddAdditionalEmail")
  fun addNewEmail(
    @Header("Authorization") authorization: String,
    @Body params: AddAdditionalEmailParams
  ): Completable

  /**
   * This GET sends no timestamp, only the header. It returns AccountPrivacySettingsGoApiDto, while
   * the update below posts a different type.
   */
  @GET("Accounts/AccountPrivacySettings")
  fun getAccountPrivacySettings(
    @Header("Authorization") authorization: String
  ): Single<ApiEnvelope<List<AccountPrivacySettingsGoApiDto>>>

  /**
   * This returns a list of notification-setting DTOs for the timestamp.
   */
  @GET("Accounts/AccountNotificationsSettings")
  fun getAccountNotificationsSettings(
    @Header("Authorization") authorization: String,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<AccountNotificationsSettingsGoApiDto>>>

  /**
   * The update posts UpdateAccountNotificationsSettingsParams, a separate type from the DTO read
   * above.
   */
  @POST("Accounts/UpdateAccountNotificationsSettings")
  fun updateAccountNotificationsSettings(
    @Header("Authorization") authorization: String,
    @Body params: UpdateAccountNotificationsSettingsParams
  ): Completable

  /**
   * The body is the data-layer AccountPrivacySettings itself, so that class's serialized fields
   * form the request, and it differs from the GoApiDto read above.
   */
  @POST("Accounts/UpdateAccountPrivacySettings")
  fun updateAccountPrivacySettings(
    @Header("Authorization") authorization: String,
    @Body params: AccountPrivacySettings
  ): Completable

  /**
   * Resending the confirmation link requires the session header, unlike verifyEmail, which needs
   * none.
   */
  @POST("Accounts/ResendEmailConfirmationLink")
  fun resendEmailConfirmationLink(
    @Header("Authorization") authorization: String,
    @Body params: ResendEmailConfirmationLinkParams
  ): Completable

  /**
   * The name selectRemoteAccount maps to the path SelectMembershipContext.
   */
  @POST("Accounts/SelectMembershipContext")
  fun selectRemoteAccount(
    @Header("Authorization") authorization: String,
    @Body params: SelectMembershipContextParams
  ): Completable

  /**
   * This sends no Authorization header, so a reset can be requested without a session.
   */
  @POST("PasswordReset/RequestPasswordResetLink")
  fun resetPassword(
    @Body requestPasswordResetLinkParams: RequestPasswordResetLinkParams
  ): Completable

  /**
   * This also needs no session; it posts VerifyEmailParams and returns VerifyEmailGoApiResult.
   */
  @POST("Authorize/VerifyEmail")
  fun verifyEmail(@Body params: VerifyEmailParams): Single<ApiEnvelope<VerifyEmailGoApiResult>>

  /**
   * This sends only the header and no body or query, so it is an empty POST whose reply body is
   * discarded.
   */
  @POST("ApplicationLifetime/ApplicationStarted")
  fun startApplication(@Header("Authorization") authorization: String): Completable

  /**
   * This works like startApplication: a header-only POST that returns Completable.
   */
  @POST("ApplicationLifetime/ApplicationNeedsRefreshedUserData")
  fun refreshUserData(@Header("Authorization") authorization: String): Completable

  /**
   * This needs no session. Both values are String queries that Retrofit URL-encodes, so a value
   * containing a space arrives percent-encoded.
   */
  @GET("Authorize/OnlineJoining")
  fun onlineJoin(
    @Query("applicationType") applicationType: String,
    @Query("whiteLabelId") whiteLabelId: String
  ): Single<ApiEnvelope<OnlineJoiningGoApiDto>>

  /**
   * This sends no timestamp, unlike the levels call below.
   */
  @GET("PerfectScore/PerfectScore")
  fun getPerfectScores(@Header("Authorization") authorization: String): Single<ApiEnvelope<List<PerfectScoreElementGoApiDto>>>

  @GET("PerfectScore/PerfectScoreLevels")
  fun getPerfectScoreLevels(
    @Header("Authorization") authorization: String,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<PerfectScoreLevelGoApiDto>>>

  /**
   * Remote accounts and their contracts, charges and payment plans are each fetched by timestamp
   * alone.
   */
  @GET("RemoteAccounts/Accounts")
  fun getRemoteAccounts(
    @Header("Authorization") authorization: String,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<RemoteAccountGoApiDto>>>

  /**
   * Discovery is a POST returning Completable; any accounts it finds must be read through
   * getRemoteAccounts.
   */
  @POST("RemoteAccounts/DiscoverRemoteAccount")
  fun discoverRemoteAccount(
    @Header("Authorization") authorization: String,
    @Body params: ApiDiscoverRemoteAccountsParams
  ): Completable

  @GET("RemoteAccounts/ContractsCharges")
  fun getContractCharges(
    @Header("Authorization") authorization: String,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<ContractChargeGoApiDto>>>

  /**
   * This posts GenerateContractFreezeLinkParams and returns the link DTO in the envelope.
   */
  @POST("RemoteAccounts/GenerateContractFreezeLink")
  fun generateContractFreezeLink(
    @Header("Authorization") authorization: String,
    @Body generateContractFreezeLinkParams: GenerateContractFreezeLinkParams
  ): Single<ApiEnvelope<GenerateContractFreezeLinkGoApiDto>>

  @GET("RemoteAccounts/Contracts")
  fun getRemoteAccountContracts(
    @Header("Authorization") authorization: String,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<ContractGoApiDto>>>

  /**
   * This creates a contract link and returns a GenerateCreateContractLinkGoApiDto.
   */
  @POST("RemoteAccounts/GenerateCreateContractLink")
  fun generateCreateContractLink(
    @Header("Authorization") authorization: String,
    @Body params: GenerateCreateContractLinkParams
  ): Single<ApiEnvelope<GenerateCreateContractLinkGoApiDto>>

  @GET("RemoteAccounts/PaymentPlans")
  fun getRemotePaymentPlans(
    @Header("Authorization") authorization: String,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<PaymentPlanGoApiDto>>>

  /**
   * This posts GeneratePaymentLinkParams and returns GeneratePaymentLinkGoApiResult.
   */
  @POST("Payments/GeneratePaymentLink")
  fun generatePaymentLink(
    @Header("Authorization") authorization: String,
    @Body params: GeneratePaymentLinkParams
  ): Single<ApiEnvelope<GeneratePaymentLinkGoApiResult>>

  /**
   * The paymentId is a String, not a Long like the other ids, and it is URL-encoded into the
   * query.
   */
  @GET("Payments/GetPaymentStatus")
  fun getPaymentStatus(
    @Header("Authorization") authorization: String,
    @Query("paymentId") paymentId: String
  ): Single<ApiEnvelope<PaymentStatusGoApiDto>>

  /**
   * This posts its params and returns the FacilityBookingLinkGoApiDto.
   */
  @POST("FacilityBooking/GenerateFacilityBookingLink")
  fun generateFacilityBookingLink(
    @Header("Authorization") authorization: String,
    @Body params: GenerateFacilityBookingLinkParams
  ): Single<ApiEnvelope<FacilityBookingLinkGoApiDto>>

  /**
   * This GET is keyed only by trackingServiceId, sent as "?trackingServiceId=…".
   */
  @GET("TrackingServices/GetRequestToken")
  fun getRequestToken(
    @Header("Authorization") authorization: String,
    @Query("trackingServiceId") trackingServiceId: Long
  ): Single<ApiEnvelope<GetRequestTokenGoApiResult>>

  /**
   * The OAuth1 and OAuth2 connects take different params but both return
   * ConnectTrackingServiceGoApiResult, so one handler covers either flow.
   */
  @POST("TrackingServices/ConnectOAuth1Service")
  fun connectOAuth1Service(
    @Header("Authorization") authorization: String,
    @Body params: ConnectOAuth1ServiceParams
  ): Single<ApiEnvelope<ConnectTrackingServiceGoApiResult>>

  @POST("TrackingServices/ConnectOAuth2Service")
  fun connectOAuth2Service(
    @Header("Authorization") authorization: String,
    @Body params: ConnectOAuth2ServiceParams
  ): Single<ApiEnvelope<ConnectTrackingServiceGoApiResult>>

  /**
   * Disconnecting returns Completable.
   */
  @POST("TrackingServices/DisconnectService")
  fun disconnectTrackingService(
    @Header("Authorization") authorization: String,
    @Body params: DisconnectServiceParams
  ): Completable

  @GET("TrackingServices/Services")
  fun getTrackingServices(
    @Header("Authorization") authorization: String,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<TrackingServiceGoApiDto>>>

  @GET("TrackingServices/ServicesConnections")
  fun getTrackingServicesConnections(
    @Header("Authorization") authorization: String,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<TrackingServiceConnectionGoApiDto>>>

  /**
   * This reads activity configurations. The write counterpart, updateActivityConfiguration, posts
   * to the singular path ServiceActivityConfiguration.
   */
  @GET("TrackingServices/ServicesActivitiesConfigurations")
  fun getActivitiesConfigurations(
    @Header("Authorization") authorization: String,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<TrackingServiceActivityConfigurationGoApiDto>>>

  @GET("TrackingServices/ServicesActivities")
  fun getTrackingServicesActivities(
    @Header("Authorization") authorization: String,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<TrackingServiceActivityGoApiDto>>>

  /**
   * The body is ServiceActivityConfigurationParam, and the server reply is ignored beyond its
   * status.
   */
  @POST("TrackingServices/ServiceActivityConfiguration")
  fun updateActivityConfiguration(
    @Header("Authorization") authorization: String,
    @Body params: ServiceActivityConfigurationParam
  ): Completable

  /**
   * Feature settings are fetched by timestamp like the other list reads.
   */
  @GET("FeaturesSettings/FeaturesSettings")
  fun getFeatureSettings(
    @Header("Authorization") authorization: String,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<FeatureSettingGoApiDto>>>

  /**
   * This posts GeneratePersonalTrainingLinkParams and returns a PersonalTrainingLinkGoApiDto.
   */
  @POST("PersonalTrainings/GeneratePersonalTrainingsLink")
  fun generatePersonalTrainingsLink(
    @Header("Authorization") authorization: String,
    @Body params: GeneratePersonalTrainingLinkParams
  ): Single<ApiEnvelope<PersonalTrainingLinkGoApiDto>>

  /**
   * Despite the Generate name, this is a GET: clubId goes in the query, as in "?clubId=12", and no
   * body is sent. Each subscription issues a new request.
   */
  @GET("AccessControl/GenerateQrCode")
  fun generateQrCode(
    @Header("Authorization") authorization: String,
    @Query("clubId") clubId: Long
  ): Single<ApiEnvelope<GenerateQrCodeGoApiResult>>

  /**
   * This GET sends only the header, with no timestamp or other query.
   */
  @GET("Referrals/GenerateReferral")
  fun generateReferral(
    @Header("Authorization") authorization: String
  ): Single<ApiEnvelope<GenerateReferralGoApiResult>>

  @GET("Referrals/Referrals")
  fun getReferrals(
    @Header("Authorization") authorization: String,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<ReferralGoApiDto>>>

  /**
   * The path is the singular ReferralRule, but the reply is a list.
   */
  @GET("Referrals/ReferralRule")
  fun getReferralsRules(
    @Header("Authorization") authorization: String,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<ReferralRuleGoApiDto>>>

  /**
   * Prizes, rules and referrals are three separate timestamped calls.
   */
  @GET("Referrals/ReferralsPrizes")
  fun getReferralsPrizes(
    @Header("Authorization") authorization: String,
    @Query("timestamp") timestamp: Long
  ): Single<ApiEnvelope<List<ReferralPrizeGoApiDto>>>
}
