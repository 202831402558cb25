package com.talsatro.perfectgym.data

/*
 * What the gym's API answers to the app model's calls (see PGAppModel's api* parameters).
 */

/**
 * A call that succeeded with nothing to hand on.
 */
class EmptyResponse

/** The member's privacy choice: whether others see the profile, e.g. among class participants. */
data class AccountPrivacySettings(val showUserProfile: Boolean)

data class UpdateAccountResponse(val accountId: Long)

/** The id under which the API keeps this device's push token, used to update or drop it. */
data class RegisterDeviceResponse(val registrationId: String)

data class GeneratePaymentLinkResponse(val paymentLink: String, val paymentId: String)

enum class PaymentStatus { PENDING, PAID, FAILED }

/** A product's price for the member in one club. */
data class DiscountedProductPrice(val productId: Long, val value: String, val currencyIso: String)

data class CreateGoalResponse(val goalId: Long)

data class EndGoalResponse(val goalId: Long)

data class JoinChallengeResponse(val joinId: Long)

data class JoinCompetitionResponse(val joinId: Long)

data class GenerateReferralResponse(val link: String)

/** The text the check-in QR code encodes. */
data class GenerateQrCodeResponse(val qrCode: String)

/** The OAuth 1 request token and the page where the member authorizes it. */
data class RequestTokenResponse(val requestToken: String, val authorizationUrl: String)

data class ConnectIntegrationResponse(val trackingServiceConnectionId: Long)

/*
 * Web pages the app opens: each answer is the page's link.
 */
data class StreamingLinkResponse(val link: String)

data class PersonalTrainingLinkResponse(val link: String)

data class FacilityBookingLinkResponse(val link: String)

data class FamilyBookingLinkResponse(val link: String)

data class CreateContractLinkResponse(val link: String)

data class ContractFreezeLinkResponse(val link: String)

/** A goal the member sets in the goal wizard. */
data class CreateGoalParam(
    val activityType: Long,
    val targetActivityGoal: Long,
    val goalTimePeriod: Long,
    val targetValue: Long
)
