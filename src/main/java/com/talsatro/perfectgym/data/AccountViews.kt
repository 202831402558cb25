package com.talsatro.perfectgym.data

import androidx.room.Relation

/**
 * A membership of the user at one company (a row of DbRemoteAccount) with the company's name,
 * logo, clubs and the payment plans a contract is bought on. remoteId is the account's id in the API.
 */
data class RemoteAccountDetails(
    val id: Long,
    val remoteId: Long,
    val companyId: Long,
    val homeClubId: Long,
    val isSelected: Boolean,
    val companyName: String?,
    val companyPhotoUrl: String?,
    @Relation(parentColumn = "companyId", entityColumn = "companyId")
    val companyClubs: List<DbClub>,
    @Relation(parentColumn = "companyId", entityColumn = "companyId")
    val companyPaymentPlans: List<DbPaymentPlan> = emptyList()
)

/**
 * A contract of a membership with its payment plan.
 */
data class RemoteAccountContract(
    val id: Long,
    val status: String,
    val startDate: String?,
    val cancelDate: String?,
    val endDate: String?,
    val companyId: Long,
    val remoteAccountId: Long,
    val paymentPlanId: Long,
    @Relation(parentColumn = "paymentPlanId", entityColumn = "id")
    val paymentPlan: DbPaymentPlan?
)

/**
 * A club with everything its details screen shows; the opening hours exceptions, and the tags of
 * the classes held (the class types its classes tab offers), are those of the days asked for.
 */
data class ClubDetails(
    val club: DbClub,
    val isFavourite: Boolean,
    val photos: List<DbClubPhoto>,
    val urls: List<DbUrl>,
    val contacts: List<DbContact>,
    val equipments: List<DbEquipment>,
    val openingHours: List<DbOpeningHours>,
    val openingHoursExceptions: List<DbOpeningHoursExceptions>,
    val classesTags: List<DbClassesTag> = emptyList()
) {
    val id get() = club.id
    val companyId get() = club.companyId
}

/**
 * The home tile of the user's home club: how many people are in and whether it is open now.
 */
data class HomeClubInfo(val id: Long, val name: String, val peopleInClub: Long?, val isOpen: Boolean)
