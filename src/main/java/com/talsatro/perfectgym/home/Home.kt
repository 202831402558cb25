/*
 * Holds the home screen's contract inside the Home interface, which declares no members of its
 * own: the events the view sends, the item types and the State it draws. State carries one Boolean
 * per feature flag alongside the data lists, and the tile helpers read it to decide which tiles
 * show.
 */
package com.talsatro.perfectgym.home

import com.talsatro.perfectgym.data.DbClub
import com.talsatro.perfectgym.data.FullClassesDetails
import com.talsatro.perfectgym.data.HomeClubInfo
import com.talsatro.perfectgym.profile.perfectscore.PerfectScoreLevelType
import com.talsatro.perfectgym.util.ClassesTag
import org.threeten.bp.Instant

interface Home {

    /**
     * Actions with nothing to carry are objects; those that must say which classes or which
     * company was tapped are data classes.
     */
    sealed class Event {
        object AddNewMemberships : Event()
        object ChooseBuyProducts : Event()
        object ChooseCheckIn : Event()
        data class ChooseClassesDetails(val classesId: Long) : Event()
        object ChooseClasses : Event()
        /**
         * Carries the whole CompanyItem, not just its id, so the handler has the company's name
         * and clubs at hand.
         */
        data class ChooseCompany(val item: CompanyItem) : Event()
        object ChooseFacilityBooking : Event()
        object ChooseFamilyBooking : Event()
        object ChooseHomeClubDetails : Event()
        object ChooseMemberships : Event()
        object ChoosePerfectScore : Event()
        object ChoosePersonalTraining : Event()
        object ChoosePushNotificationHistory : Event()
        object ChooseRateClasses : Event()
        object OpenGoalScreen : Event()
        object OpenSetGoalScreen : Event()
        /**
         * Asks for the dashboard data again; it carries nothing, so every refresh looks the same.
         */
        object RefreshDashboard : Event()
        object SendReferralCode : Event()
    }

    /**
     * A membership of the member in the drawer: id is the remote account's.
     */
    data class CompanyItem(val id: Long, val companyName: String?, val companyLogoUrl: String?, val clubs: List<DbClub>)

    data class GoalProgressData(val progressPercent: Int, val name: String, val target: String)

    /**
     * The classes waiting for the member's rating, with the newest one's date and club.
     */
    data class RatingItem(val classesTags: List<ClassesTag>, val newestDate: Instant?, val newestClubName: String?)

    /**
     * The feature flags say which tiles show; the data, what they show.
     */
    data class State(
        val isInProgress: Boolean,
        val classesEnabled: Boolean,
        val referralsEnabled: Boolean,
        val mobileCheckInEnabled: Boolean,
        val classesRatingEnabled: Boolean,
        val buyProductsEnabled: Boolean,
        val personalTrainingEnabled: Boolean,
        val facilityBookingEnabled: Boolean,
        val companiesItems: List<CompanyItem>,
        val upcomingClasses: List<FullClassesDetails>,
        val goalProgress: GoalProgressData?,
        val selectedCompanyName: String?,
        val selectedCompanyPhotoUrl: String?,
        val ratingItem: RatingItem?,
        val homeClubInfo: HomeClubInfo?,
        val goalEnabled: Boolean,
        val newNotifications: Int,
        val perfectScoreAvailable: Boolean,
        val perfectScore: Int,
        val familyBookingEnabled: Boolean,
        val perfectScoreLevelType: PerfectScoreLevelType?
    )
}
