/*
 * Names each payload of the gym's API by the API's own terms while reusing an existing data-layer
 * or Room class as its type. Because a typealias adds no new type, a value parsed under an alias
 * is the very class the data layer takes, with no mapping step. In turn, a change to a property of
 * the aliased class changes the JSON key that payload is read from or written as. Several aliases
 * share one target, so such a change reaches all of them at once. The two data classes at the end
 * have no such counterpart and are declared here.
 */
package com.talsatro.perfectgym.entitiesendpoint

import com.talsatro.perfectgym.data.AccountPrivacySettings
import com.talsatro.perfectgym.data.AuthorizeResponse
import com.talsatro.perfectgym.data.ConnectIntegrationResponse
import com.talsatro.perfectgym.data.ContractFreezeLinkResponse
import com.talsatro.perfectgym.data.CreateContractLinkResponse
import com.talsatro.perfectgym.data.CreateGoalResponse
import com.talsatro.perfectgym.data.DbAccount
import com.talsatro.perfectgym.data.DbAccountNotificationsSettings
import com.talsatro.perfectgym.data.DbActivityConfiguration
import com.talsatro.perfectgym.data.DbBooking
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
import com.talsatro.perfectgym.data.DbProductCategory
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
import com.talsatro.perfectgym.data.PaymentStatus
import com.talsatro.perfectgym.data.PersonalTrainingLinkResponse
import com.talsatro.perfectgym.data.RegisterDeviceResponse
import com.talsatro.perfectgym.data.RequestTokenResponse
import com.talsatro.perfectgym.data.StreamingLinkResponse
import com.talsatro.perfectgym.data.UpdateAccountResponse

/*
 * What the gym's API sends inside the envelope's data. Most payloads have the shape of the Room entity or
 * the data-layer response they are stored or handed on as, so they are that class under the API's name:
 * the JSON keys are its property names.
 */
typealias AccountAuthorizationGoApiResult = AuthorizeResponse
/**
 * The account payload is DbAccount itself, so it can be passed to anything taking DbAccount as
 * received.
 */
typealias AccountGoApiDto = DbAccount
typealias AccountNotificationsSettingsGoApiDto = DbAccountNotificationsSettings
typealias AccountPrivacySettingsGoApiDto = AccountPrivacySettings
/**
 * Booking a class answers with the same DbBooking shape that ClassBookingGoApiDto lists, so a new
 * booking and a listed one are interchangeable values.
 */
typealias BookClassGoApiResult = DbBooking
/**
 * Cancelling a booking and rating a class (RateClassGoApiResult) both answer with EmptyResponse,
 * so callers of both get the same type.
 */
typealias CancelBookingGoApiResult = EmptyResponse
typealias ClassBookingGoApiDto = DbBooking
typealias ClassGoApiDto = DbClasses
typealias ClassRatingGoApiDto = DbClassesRating
typealias ClassTypeGoApiDto = DbClassesType
typealias ClassTypeRatingSummaryGoApiDto = DbClassesTypesRatingSummary
typealias ClassTypeTagGoApiDto = DbClassesTypeTag
typealias ClassVisitGoApiDto = DbClassesVisit
typealias ClassWhoIsInGoApiDto = DbClassesParticipant
typealias ClubContactGoApiDto = DbContact
typealias ClubEquipmentGoApiDto = DbEquipment
typealias ClubGoApiDto = DbClub
typealias ClubLimitGoApiDto = DbClubLimit
typealias ClubOpeningHoursExceptionGoApiDto = DbOpeningHoursExceptions
typealias ClubOpeningHoursGoApiDto = DbOpeningHours
typealias ClubPhotoGoApiDto = DbClubPhoto
/**
 * Club links are DbUrl rows, the table whose DAO loads them by club and by company.
 */
typealias ClubUrlGoApiDto = DbUrl
typealias CompanyGoApiDto = DbCompany
typealias ConnectTrackingServiceGoApiResult = ConnectIntegrationResponse
typealias ContractChargeGoApiDto = DbContractCharge
typealias ContractGoApiDto = DbRemoteAccountContract
typealias CreateGoalGoApiResult = CreateGoalResponse
typealias DiscountedProductPriceGoApiDto = DiscountedProductPrice
typealias EndGoalGoApiResult = EndGoalResponse
/**
 * This and the other link answers (contract freeze, contract creation, family booking, streaming,
 * personal training) are data-layer response classes rather than Db entities.
 */
typealias FacilityBookingLinkGoApiDto = FacilityBookingLinkResponse
typealias FavouriteClassesTypeGoApiDto = DbFavouriteClassType
typealias FavouriteClubGoApiDto = DbFavouriteClub
/**
 * The API says instructor where the data layer says trainer, as also in InstructorGoApiDto and
 * InstructorClubGoApiDto.
 */
typealias FavouriteInstructorGoApiDto = DbFavouriteTrainer
typealias FeatureSettingGoApiDto = DbFeatureSetting
typealias GenerateContractFreezeLinkGoApiDto = ContractFreezeLinkResponse
typealias GenerateCreateContractLinkGoApiDto = CreateContractLinkResponse
typealias GenerateFamilyBookingGoApiDto = FamilyBookingLinkResponse
typealias GeneratePaymentLinkGoApiResult = GeneratePaymentLinkResponse
typealias GenerateQrCodeGoApiResult = GenerateQrCodeResponse
typealias GenerateReferralGoApiResult = GenerateReferralResponse
typealias GenerateStreamingLinkGoApiDto = StreamingLinkResponse
typealias GetRequestTokenGoApiResult = RequestTokenResponse
typealias GoalGoApiDto = DbGoal
typealias GoalProgressGoApiDto = DbGoalProgress
/**
 * Links an instructor to a club as a DbTrainerClub row, the table DbTrainerClubDao reads and
 * writes.
 */
typealias InstructorClubGoApiDto = DbTrainerClub
typealias InstructorGoApiDto = DbTrainer
/**
 * Online joining arrives as a bare string rather than an object, so its payload is used as a
 * String directly.
 */
typealias OnlineJoiningGoApiDto = String
typealias PaymentPlanGoApiDto = DbPaymentPlan
typealias PaymentStatusGoApiDto = PaymentStatus
typealias PerfectScoreElementGoApiDto = DbPerfectScore
typealias PerfectScoreLevelGoApiDto = DbPerfectScoreLevel
typealias PersonalTrainingLinkGoApiDto = PersonalTrainingLinkResponse
typealias ProductCategoryGoApiDto = DbProductCategory
typealias ProductProductCategoryGoApiDto = DbProductProductCategory
typealias PushNotificationGoApiDto = DbPushNotification
typealias RateClassGoApiResult = EmptyResponse
typealias ReferralGoApiDto = DbReferral
typealias ReferralPrizeGoApiDto = DbReferralsPrize
typealias ReferralRuleGoApiDto = DbReferralsRule
typealias RegisterDeviceGoApiResult = RegisterDeviceResponse
typealias RemoteAccountGoApiDto = DbRemoteAccount
typealias TagGoApiDto = DbClassesTag
/**
 * Detail and element map to two classes, DbTimelineActivityStat and DbTimelineActivity, so details
 * are a payload of their own type.
 */
typealias TimelineElementDetailGoApiDto = DbTimelineActivityStat
typealias TimelineElementGoApiDto = DbTimelineActivity
/**
 * ServiceActivityConfigurationParam is the request that switches one of these configurations on or
 * off.
 */
typealias TrackingServiceActivityConfigurationGoApiDto = DbActivityConfiguration
typealias TrackingServiceActivityGoApiDto = DbTrackingServiceActivity
typealias TrackingServiceConnectionGoApiDto = DbTrackingServiceConnection
typealias TrackingServiceGoApiDto = DbTrackingService
/**
 * UpdateAccountParams sends the profile; this alias is the answer parsed back.
 */
typealias UpdateAccountGoApiResult = UpdateAccountResponse

/**
 * What the API says to do with an email typed at login: the action picks the next auth screen
 * (password, registration, first password, Facebook, or the online-join offer).
 */
data class VerifyEmailGoApiResult(val action: Action) {
    enum class Action { LOGIN, REGISTER, NO_PASSWORD, FACEBOOK, ONLINE_JOIN }
}

/**
 * How many members are in one club now.
 */
data class ClubWhoIsInCountGoApiDto(val clubId: Long, val count: Long)
