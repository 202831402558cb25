package com.talsatro.perfectgym.data

/**
 * The member's own rows, changed since Timestamps (api.getMembershipData); empty without a token.
 */
data class MembershipData(
    val accountProducts: List<DbAccountProduct> = emptyList(),
    val bookings: List<DbBooking> = emptyList(),
    val challenges: List<DbChallenge> = emptyList(),
    val challengesAttendances: List<DbChallengeAttendance> = emptyList(),
    val challengesJoins: List<DbChallengeJoin> = emptyList(),
    val challengesParticipants: List<DbChallengeParticipant> = emptyList(),
    val challengesProgresses: List<DbChallengeProgress> = emptyList(),
    val challengesTrackingServices: List<DbChallengeTrackingService> = emptyList(),
    val classesParticipants: List<DbClassesParticipant> = emptyList(),
    val classesRatings: List<DbClassesRating> = emptyList(),
    val classesVisits: List<DbClassesVisit> = emptyList(),
    val competitions: List<DbCompetition> = emptyList(),
    val competitionsAttendances: List<DbCompetitionAttendance> = emptyList(),
    val competitionsJoins: List<DbCompetitionJoin> = emptyList(),
    val competitionsParticipants: List<DbCompetitionParticipant> = emptyList(),
    val competitionsProgresses: List<DbCompetitionProgress> = emptyList(),
    val competitionsTrackingServices: List<DbCompetitionTrackingService> = emptyList(),
    val contractCharges: List<DbContractCharge> = emptyList(),
    val favouriteClassesTypes: List<DbFavouriteClassType> = emptyList(),
    val favouriteClubs: List<DbFavouriteClub> = emptyList(),
    val favouriteTrainers: List<DbFavouriteTrainer> = emptyList(),
    val featureSettings: List<DbFeatureSetting> = emptyList(),
    val paymentPlans: List<DbPaymentPlan> = emptyList(),
    val perfectScores: List<DbPerfectScore> = emptyList(),
    val perfectScoreLevels: List<DbPerfectScoreLevel> = emptyList(),
    val products: List<DbProduct> = emptyList(),
    val productsCategories: List<DbProductCategory> = emptyList(),
    val productProductCategories: List<DbProductProductCategory> = emptyList(),
    val productsClubs: List<DbProductClub> = emptyList(),
    val notifications: List<DbPushNotification> = emptyList(),
    val referrals: List<DbReferral> = emptyList(),
    val referralsPrizes: List<DbReferralsPrize> = emptyList(),
    val referralsRules: List<DbReferralsRule> = emptyList(),
    val remoteAccountContracts: List<DbRemoteAccountContract> = emptyList()
)

/**
 * Rows every logged-in account gets, changed since Timestamps (api.getNoMembershipData).
 */
data class NoMembershipData(
    val activitiesConfigurations: List<DbActivityConfiguration> = emptyList(),
    val challengesTrackingServices: List<DbChallengeTrackingService> = emptyList(),
    val classesTags: List<DbClassesTag> = emptyList(),
    val classesTypesRatingSummaries: List<DbClassesTypesRatingSummary> = emptyList(),
    val classesTypesTags: List<DbClassesTypeTag> = emptyList(),
    val clubs: List<DbClub> = emptyList(),
    val companies: List<DbCompany> = emptyList(),
    val goals: List<DbGoal> = emptyList(),
    val goalsProgresses: List<DbGoalProgress> = emptyList(),
    val remoteAccounts: List<DbRemoteAccount> = emptyList(),
    val timelineActivities: List<DbTimelineActivity> = emptyList(),
    val timelineActivityStats: List<DbTimelineActivityStat> = emptyList(),
    val trackingServices: List<DbTrackingService> = emptyList(),
    val trackingServicesActivities: List<DbTrackingServiceActivity> = emptyList(),
    val trackingServicesConnections: List<DbTrackingServiceConnection> = emptyList()
)

/**
 * One company's rows, changed since CompanyTimestamps (api.getCompanyData).
 */
data class CompanyData(
    val classesTypes: List<DbClassesType> = emptyList(),
    val clubsLimits: List<DbClubLimit> = emptyList(),
    val clubsPhotos: List<DbClubPhoto> = emptyList(),
    val contacts: List<DbContact> = emptyList(),
    val equipment: List<DbEquipment> = emptyList(),
    val openingHours: List<DbOpeningHours> = emptyList(),
    val openingHoursExceptions: List<DbOpeningHoursExceptions> = emptyList(),
    val trainers: List<DbTrainer> = emptyList(),
    val trainersClubs: List<DbTrainerClub> = emptyList(),
    val urls: List<DbUrl> = emptyList()
)
