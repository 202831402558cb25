package com.talsatro.perfectgym.entitiesendpoint

/*
 * Request bodies of the gym's API (api/Service.kt), posted as JSON with these property names.
 */

/**
 * Which app calls: its lower-case application type and its white label, if any.
 */
data class ClientApplicationInfo(val type: String?, val whiteLabelId: String?)

data class LogInWithEmailParams(val email: String, val plainPassword: String, val client: ClientApplicationInfo)

data class AuthorizeWithFacebookParams(val facebookToken: String, val client: ClientApplicationInfo)

data class SignUpWithEmailParams(
    val email: String,
    val plainPassword: String,
    val client: ClientApplicationInfo,
    val firstName: String,
    val lastName: String
)

data class VerifyEmailParams(val email: String, val client: ClientApplicationInfo)

data class RequestPasswordResetLinkParams(val email: String, val client: ClientApplicationInfo)

/** Sent empty: the token says whose email it is. */
class ResendEmailConfirmationLinkParams

data class AddAdditionalEmailParams(val email: String)

/** The editable profile fields; null ones are cleared. */
data class UpdateAccountParams(
    val firstName: String,
    val lastName: String,
    val nickName: String?,
    val phoneNumber: String?,
    val birthdate: String?,
    val gender: String?,
    val instagramUrl: String?
)

/** The switches of DbAccountNotificationsSettings, as the settings screens set them. */
data class UpdateAccountNotificationsSettingsParams(
    val isClubNotificationsActive: Boolean,
    val isBookingsNotificationsActive: Boolean,
    val isClubGamesAndGoalsNotificationsActive: Boolean,
    val isDealsAndOffersNotificationsActive: Boolean,
    val isSmsNotificationsActive: Boolean,
    val isEmailNotificationsActive: Boolean,
    val isPushNotificationsChannelActive: Boolean,
    val isClassReminderActive: Boolean,
    val minutesBeforeClassReminderConfiguration: Long?
)

data class SelectMembershipContextParams(val remoteAccountId: Long)

data class ApiDiscoverRemoteAccountsParams(val email: String, val companyId: Long)

data class ClubFavouriteParams(val clubId: Long)

data class TrainerFavouriteParams(val trainerId: Long)

data class ClassesTypeFavouriteParams(val classesTypeId: Long)

data class BookClassParams(val classesId: Long)

data class CancelBookingParams(val classesBookingId: Long)

data class RateClassParams(val classVisitId: Long, val rating: Long)

data class DismissRatingParams(val classVisitId: Long)

data class GenerateStreamingLinkParams(val classId: Long)

data class ApiJoinChallengeParams(val challengeId: Long, val trackingServiceId: Long?)

data class ApiDropChallengeParams(val challengeJoinId: Long)

data class ApiJoinCompetitionParams(val competitionId: Long, val trackingServiceId: Long?)

data class ApiDropCompetitionParams(val competitionJoinId: Long)

data class DeleteTimelineElementParams(val activityId: Long)

data class EndGoalParam(val goalId: Long)

data class RegisterDeviceParams(val registrationId: String, val type: String)

data class UpdateDeviceRegistrationParams(val registrationId: String, val type: String, val expirationId: String)

data class UnregisterDeviceParams(val registrationId: String)

data class SendTestPushParams(
    val recipient: Long,
    val title: String,
    val content: String,
    val objectType: String?,
    val objectId: Long?
)

data class ConnectOAuth1ServiceParams(val trackingServiceId: Long, val requestToken: String, val verifier: String)

data class ConnectOAuth2ServiceParams(val trackingServiceId: Long, val authCode: String)

data class DisconnectServiceParams(val trackingServiceConnectionId: Long)

data class ServiceActivityConfigurationParam(val trackingServiceActivityId: Long, val isTurnedOn: Boolean)

/** Sent as query values, not as a body: the products whose prices the club discounts. */
data class DiscountedProductPriceParams(val productsIds: List<Long>, val clubId: Long)

/**
 * Pays for a product in a club, or for a contract's charges; the payment gate sends the member back
 * to callbackUrl.
 */
data class GeneratePaymentLinkParams(
    val productId: Long? = null,
    val clubId: Long? = null,
    val chargesIds: List<Long>? = null,
    val callbackUrl: String
)

/** Freezes the contract with this id. */
data class GenerateContractFreezeLinkParams(val invoiceId: Long, val callbackUrl: String)

data class GenerateCreateContractLinkParams(val paymentPlanId: Long, val callbackUrl: String)

data class GeneratePersonalTrainingLinkParams(val callbackUrl: String)

data class GenerateFacilityBookingLinkParams(val callbackUrl: String)

data class GenerateFamilyBookingLinkParams(val callbackUrl: String)
