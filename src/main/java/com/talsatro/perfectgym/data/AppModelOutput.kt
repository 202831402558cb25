package com.talsatro.perfectgym.data

import android.location.Location
import com.talsatro.perfectgym.Module
import com.talsatro.perfectgym.appresult.Failure
import com.talsatro.perfectgym.home.HomeClubAppOutput
import com.talsatro.perfectgym.onlinejoin.OnlineJoinAppModelOutput
import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable
import org.threeten.bp.Instant

/**
 * Everything the app model offers the screens: one output per feature, then the app-wide streams,
 * in the order appModel() builds them.
 */
data class AppModelOutput(
    val account: AccountAppOutput,
    val activities: ActivitiesAppOutput,
    val auth: AuthAppOutput,
    val appType: AppTypeAppOutput,
    val buyContract: BuyContractAppOutput,
    val buyProducts: BuyProductsAppOutput,
    val checkIn: CheckInAppOutput,
    val classes: ClassesAppOutput,
    val clubGames: ClubGamesAppOutput,
    val clubs: ClubsAppOutput,
    val companies: CompaniesAppOutput,
    val companyAvailable: CompanyAvailableAppOutput,
    val contractFreeze: ContractFreezeAppOutput,
    val contractPayments: ContractPaymentsAppOutput,
    val discountedPrices: DiscountedPricesAppOutput,
    val favouriteClasses: FavouriteClassesAppOutput,
    val favourites: FavouritesSettingsAppOutput,
    val goals: GoalAppOutput,
    val homeClub: HomeClubAppOutput,
    val integrations: IntegrationsAppOutput,
    val notifications: NotificationsHistoryAppOutput,
    val onlineJoin: OnlineJoinAppModelOutput,
    val perfectScore: PerfectScoreAppOutput,
    val products: ProductsAppOutput,
    val rateApp: RateAppAppOutput,
    val referrals: ReferralsAppOutput,
    val settings: SettingsAppOutput,
    val trainers: TrainersAppOutput,
    val allCommandsS: Observable<AppCommand>,
    val currentTimeOneMinuteS: Observable<Instant>,
    val currentTimeTenMinutesS: Observable<Instant>,
    val currentTimeFifteenMinutesS: Observable<Instant>,
    val currentTimeOneDayS: Observable<Instant>,
    val failureS: Observable<Failure>,
    /** True while a navigation-blocking call (login, booking, …) runs. */
    val isBusyS: Observable<Boolean>,
    val networkAvailableS: Observable<Boolean>,
    val locationS: Observable<Optional<Location>>,
    val moduleS: Observable<Module>,
    val onlineJoinPopupS: Observable<Unit>,
    val unitsS: Observable<Units>
)
