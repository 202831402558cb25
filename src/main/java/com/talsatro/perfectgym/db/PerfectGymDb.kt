/*
 * Defines the app's local store as an interface whose loads return Single or Maybe and whose
 * writes return Completable, built on three primitives an implementation supplies: read, write and
 * transaction. Everything else here with a body, the DbTable builders and the extension functions,
 * goes through read or write only. Each passes a lambda with a RoomPerfectGymDb.DB receiver that
 * calls its DAOs in turn. Inside those lambdas a DAO's Maybe is resolved with blockingGet and a
 * default, so an absent maximum becomes 0 and an absent list becomes empty. The extensions load
 * timestamps and save the CompanyData, MembershipData, NoMembershipData and AllData bundles.
 */
package com.talsatro.perfectgym.db

import com.talsatro.perfectgym.data.ActiveChallenge
import com.talsatro.perfectgym.data.AllData
import com.talsatro.perfectgym.data.AvailableChallenge
import com.talsatro.perfectgym.data.AvailableProduct
import com.talsatro.perfectgym.data.BoughtProduct
import com.talsatro.perfectgym.data.ChallengeDetails
import com.talsatro.perfectgym.data.ClassesDetails
import com.talsatro.perfectgym.data.ClassesFilter
import com.talsatro.perfectgym.data.ClubDetails
import com.talsatro.perfectgym.data.CompanyData
import com.talsatro.perfectgym.data.CompanyTimestamps
import com.talsatro.perfectgym.data.CompetitionDetails
import com.talsatro.perfectgym.data.DbAccount
import com.talsatro.perfectgym.data.DbAccountNotificationsSettings
import com.talsatro.perfectgym.data.DbAccountProduct
import com.talsatro.perfectgym.data.DbBooking
import com.talsatro.perfectgym.data.DbClassReminder
import com.talsatro.perfectgym.data.DbClassReminderDialogSettings
import com.talsatro.perfectgym.data.DbClasses
import com.talsatro.perfectgym.data.DbClassesParticipant
import com.talsatro.perfectgym.data.DbClassesVisit
import com.talsatro.perfectgym.data.DbClub
import com.talsatro.perfectgym.data.DbCompany
import com.talsatro.perfectgym.data.DbCompetition
import com.talsatro.perfectgym.data.DbContractCharge
import com.talsatro.perfectgym.data.DbFavouriteClassType
import com.talsatro.perfectgym.data.DbFavouriteClub
import com.talsatro.perfectgym.data.DbFavouriteTrainer
import com.talsatro.perfectgym.data.DbFavouritesSettings
import com.talsatro.perfectgym.data.DbFeatureSetting
import com.talsatro.perfectgym.data.DbPendingOrder
import com.talsatro.perfectgym.data.DbPerfectScore
import com.talsatro.perfectgym.data.DbPerfectScoreLevel
import com.talsatro.perfectgym.data.DbPerfectScoreSettings
import com.talsatro.perfectgym.data.DbProduct
import com.talsatro.perfectgym.data.DbProductCategory
import com.talsatro.perfectgym.data.DbProductClub
import com.talsatro.perfectgym.data.DbProductProductCategory
import com.talsatro.perfectgym.data.DbPushNotification
import com.talsatro.perfectgym.data.DbRateAppDialogSettings
import com.talsatro.perfectgym.data.DbReferral
import com.talsatro.perfectgym.data.DbReferralsPrize
import com.talsatro.perfectgym.data.DbReferralsRule
import com.talsatro.perfectgym.data.DbTrainer
import com.talsatro.perfectgym.data.FullClassesDetails
import com.talsatro.perfectgym.data.GoalWithProgresses
import com.talsatro.perfectgym.data.MembershipData
import com.talsatro.perfectgym.data.NoMembershipData
import com.talsatro.perfectgym.data.PastChallenge
import com.talsatro.perfectgym.data.PendingOrder
import com.talsatro.perfectgym.data.ReferralsDetails
import com.talsatro.perfectgym.data.RemoteAccountContract
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.data.TimelineActivityWithStats
import com.talsatro.perfectgym.data.Timestamps
import com.talsatro.perfectgym.data.TrackingService
import com.talsatro.perfectgym.data.TrackingServiceWithConfigurations

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import org.threeten.bp.Instant

/**
 * The app's store of the gym's data (synced from the API) and of the device's own settings. Every
 * load and write runs off the caller's thread; a list load of an empty table gives an empty list,
 * and a load of one row gives an error when there is none.
 */
interface PerfectGymDb {

    /** Runs [work] on the DAOs in one transaction; the bulk loads and saves below build on it. */
    fun <T : Any> read(work: RoomPerfectGymDb.DB.() -> T): Single<T>

    /**
     * Completable counterpart of read. The save extensions below each put all their inserts into
     * one write lambda, and DbTable's insert and deleteAll also go through it.
     */
    fun write(work: RoomPerfectGymDb.DB.() -> Unit): Completable

    /** Runs the writes of [work] as one transaction, so that no load sees a part of them. */
    fun transaction(work: () -> Completable): Completable

    /** The tables the fetchers sync whole (fetchers/Common.kt). */
    fun accountsDao() = DbTable(this, { accountDao().loadAll() }, { accountDao().insertAll(it) }, { accountDao().clear() })
    /**
     * Each call builds a new DbTable bound to this store; the three lambdas do nothing until
     * getAll, insert or deleteAll run them inside read or write. The row type is inferred from the
     * DAO's loadAll, so all three lambdas of one builder must agree on that row type.
     */
    fun companiesDao() = DbTable(this, { companyDao().loadAll() }, { companyDao().insertAll(it) }, { companyDao().clear() })
    fun accountNotificationsSettingsDao() = DbTable(this, { accountNotificationsSettingsDao().loadAll() },
        { accountNotificationsSettingsDao().insertAll(it) }, { accountNotificationsSettingsDao().clear() })
    fun remoteAccountsDao() =
        DbTable(this, { remoteAccountDao().loadAll() }, { remoteAccountDao().insertAll(it) }, { remoteAccountDao().clear() })
    fun pushNotificationsDao() =
        DbTable(this, { pushNotificationDao().loadAll() }, { pushNotificationDao().insertAll(it) }, { pushNotificationDao().clear() })
    /**
     * Same name as the DB's DAO accessor: inside the lambdas the DB receiver is the nearer
     * implicit receiver, so the call reaches the DAO, not this builder. If the DB accessor were
     * renamed, the call would resolve to this builder, whose DbTable has no loadAll, and would not
     * compile.
     */
    fun classesTypesRatingSummariesDao() = DbTable(this, { classesTypesRatingSummariesDao().loadAll() },
        { classesTypesRatingSummariesDao().insertAll(it) }, { classesTypesRatingSummariesDao().clear() })
    fun favouriteTrainersDao() =
        DbTable(this, { favouriteTrainerDao().loadAll() }, { favouriteTrainerDao().insertAll(it) }, { favouriteTrainerDao().clear() })
    fun favouriteClubsDao() =
        DbTable(this, { favouriteClubDao().loadAll() }, { favouriteClubDao().insertAll(it) }, { favouriteClubDao().clear() })
    /**
     * As with classesTypesRatingSummariesDao above, classesVisitsDao inside the lambdas resolves
     * to the DB receiver's accessor of the same name.
     */
    fun classesVisitsDao() =
        DbTable(this, { classesVisitsDao().loadAll() }, { classesVisitsDao().insertAll(it) }, { classesVisitsDao().clear() })
    /**
     * Inserts through bookingDao().insertAll directly, whereas saveMembershipData and saveAll pass
     * bookings through RoomPerfectGymDbSaveDbBookings.
     */
    fun bookingsDao() = DbTable(this, { bookingDao().loadAll() }, { bookingDao().insertAll(it) }, { bookingDao().clear() })
    /**
     * Also shares its name with the DB accessor it wraps, resolved to the DB receiver as above.
     */
    fun classesParticipantsDao() = DbTable(this, { classesParticipantsDao().loadAll() },
        { classesParticipantsDao().insertAll(it) }, { classesParticipantsDao().clear() })
    /**
     * Wraps classesRatingDao, the same DAO whose maximum loadTimestamps reports as classesRatings.
     */
    fun classesRatingsDao() =
        DbTable(this, { classesRatingDao().loadAll() }, { classesRatingDao().insertAll(it) }, { classesRatingDao().clear() })

    /** The logged-in user's account; none before the first sync. */
    fun loadUserAccount(): Maybe<DbAccount>
    fun loadRemoteAccountsDetails(): Single<List<RemoteAccountDetails>>
    /** The contracts of the given statuses, in the order of [statuses]. */
    fun loadRemoteAccountContracts(statuses: List<String>): Single<List<RemoteAccountContract>>
    fun loadAccountNotificationsSettings(): Single<List<DbAccountNotificationsSettings>>
    fun loadFeatureSettings(): Single<List<DbFeatureSetting>>
    /**
     * Feature settings have their own save and clear here, and are also written by
     * saveMembershipData and saveAll.
     */
    fun saveFeatureSettings(rows: List<DbFeatureSetting>): Completable
    fun clearFeatureSettings(): Completable
    fun loadCompanies(): Single<List<DbCompany>>
    fun loadClubs(): Single<List<DbClub>>
    fun loadClub(id: Long): Single<DbClub>
    /** The clubs the gym doesn't hide from members. */
    fun loadVisibleClubs(): Single<List<DbClub>>
    /** A club with its opening hours exceptions and its classes' tags between [from] and [until]; none for an unknown club. */
    fun loadClubDetails(id: Long, from: Instant, until: Instant): Maybe<ClubDetails>
    fun loadContractCharges(): Single<List<DbContractCharge>>

    fun loadBookings(): Single<List<DbBooking>>
    fun loadClasses(): Single<List<DbClasses>>
    /** The classes of the list, by start; a filter field left null doesn't filter. */
    fun loadClassesDetails(filter: ClassesFilter): Single<List<ClassesDetails>>
    /**
     * A Single of FullClassesDetails, whereas the list load loadClassesDetails returns
     * ClassesDetails for each row.
     */
    fun loadClassDetails(id: Long): Single<FullClassesDetails>
    /** The user's booked classes that haven't ended at [now], of one company or (null) of all. */
    fun loadUpcomingClassesDetails(now: Instant, companyId: Long?): Single<List<FullClassesDetails>>
    fun loadParticipantsOfClasses(classesId: Long): Single<List<DbClassesParticipant>>
    /** The visited classes the user hasn't rated yet. */
    fun loadUnratedClasses(): Single<List<DbClassesVisit>>
    fun loadFavouriteClasses(): Single<List<DbFavouriteClassType>>
    fun loadFavouriteClubs(): Single<List<DbFavouriteClub>>
    fun loadFavouriteTrainers(): Single<List<DbFavouriteTrainer>>
    fun loadTrainer(id: Long): Single<DbTrainer>
    /** The competitions running at [now]. */
    fun loadActiveCompetitions(now: Instant): Single<List<DbCompetition>>
    /** The competition that started last by [now]. */
    fun loadNewestCompetitionDetails(now: Instant): Single<CompetitionDetails>
    /** The joined challenges still running at [now]. */
    fun loadActiveChallenges(now: Instant): Single<List<ActiveChallenge>>
    /** The challenges not joined that take sign-ups at [now]. */
    fun loadAvailableChallenges(now: Instant): Single<List<AvailableChallenge>>
    /** The joined challenges that ended before [now]. */
    fun loadPastChallenges(now: Instant): Single<List<PastChallenge>>
    /** The stored details of a challenge, whatever [now]. */
    fun loadChallengeDetails(id: Long, now: Instant): Single<ChallengeDetails>
    /**
     * A Maybe, so callers must handle completion with no goal as well as a value.
     */
    fun loadGoal(): Maybe<GoalWithProgresses>
    fun loadTrackingServices(): Single<List<TrackingService>>
    fun loadTrackingServicesWithConfigurations(): Single<List<TrackingServiceWithConfigurations>>
    /**
     * Looks one service up by id as a Maybe, unlike the Single of the list loads above.
     */
    fun loadTrackingServiceWithConfigurations(id: Long): Maybe<TrackingServiceWithConfigurations>
    /** The tracked activities of the given types, newest first. */
    fun loadActivities(types: List<String>): Single<List<TimelineActivityWithStats>>
    /**
     * A Maybe, so an id with no stored activity can complete empty instead of erroring.
     */
    fun loadActivityDetails(id: Long): Maybe<TimelineActivityWithStats>
    fun loadPerfectScores(): Single<List<DbPerfectScore>>
    /**
     * Levels are a separate table from scores; saveMembershipData and saveAll write both.
     */
    fun loadPerfectScoreLevels(): Single<List<DbPerfectScoreLevel>>

    fun loadNotifications(): Single<List<DbPushNotification>>
    /**
     * A Single for one notification, while markNotificationAsRead and markAllNotificationsAsRead
     * below return Completable with no result.
     */
    fun loadNotification(id: Long): Single<DbPushNotification>
    fun markNotificationAsRead(id: Long): Completable
    fun markAllNotificationsAsRead(): Completable

    fun loadProducts(): Single<List<DbProduct>>
    /**
     * Products, product-club links, account products, categories and product-category links each
     * get the same load, save and clear triple.
     */
    fun saveProducts(rows: List<DbProduct>): Completable
    fun clearProducts(): Completable
    fun loadProductsClubs(): Single<List<DbProductClub>>
    fun saveProductsClubs(rows: List<DbProductClub>): Completable
    fun clearProductsClubs(): Completable
    fun loadAccountProducts(): Single<List<DbAccountProduct>>
    fun saveAccountProducts(rows: List<DbAccountProduct>): Completable
    fun clearAccountProducts(): Completable
    fun loadProductsCategories(): Single<List<DbProductCategory>>
    fun saveProductsCategories(rows: List<DbProductCategory>): Completable
    fun clearProductsCategories(): Completable
    fun loadProductProductCategories(): Single<List<DbProductProductCategory>>
    fun saveProductProductCategories(rows: List<DbProductProductCategory>): Completable
    fun clearProductProductCategories(): Completable
    /** The product categories of one company. */
    fun loadProductCategories(companyId: Long): Single<List<DbProductCategory>>
    /** The products on sale in one club, at its prices. */
    fun loadAvailableProducts(clubId: Long): Single<List<AvailableProduct>>
    /** The user's products not expired at [now]. */
    fun loadBoughtProducts(now: Instant): Single<List<BoughtProduct>>
    fun loadPendingOrders(): Single<List<PendingOrder>>
    /**
     * Returns the stored DbPendingOrder rows, the type savePendingOrders takes; loadPendingOrders
     * above returns PendingOrder instead.
     */
    fun loadDbPendingOrders(): Single<List<DbPendingOrder>>
    fun savePendingOrders(orders: List<DbPendingOrder>): Completable
    fun clearPendingOrders(): Completable
    /**
     * Deletes by payment id, a String, rather than by a numeric row id as deleteDbClassReminder
     * does.
     */
    fun deletePendingOrder(paymentId: String): Completable

    fun loadReferralsFromDb(): Single<List<DbReferral>>
    /**
     * The referral tables use load...FromDb, store and clear names for the same triple the
     * products use.
     */
    fun storeReferrals(rows: List<DbReferral>): Completable
    fun clearReferrals(): Completable
    fun loadReferralsRulesFromDb(): Single<List<DbReferralsRule>>
    fun storeReferralsRules(rows: List<DbReferralsRule>): Completable
    fun clearReferralsRules(): Completable
    fun loadReferralsPrizesFromDb(): Single<List<DbReferralsPrize>>
    fun storeReferralsPrizes(rows: List<DbReferralsPrize>): Completable
    fun clearReferralsPrizes(): Completable
    fun loadReferralsDetails(): Single<ReferralsDetails>

    fun loadClassReminderDialogSettings(): Single<DbClassReminderDialogSettings>
    /**
     * Takes the DbClassReminderDialogSettings type that loadClassReminderDialogSettings returns,
     * despite the shorter name.
     */
    fun saveClassReminderSettings(settings: DbClassReminderDialogSettings): Completable
    fun loadRateAppDialogSettings(): Single<DbRateAppDialogSettings>
    fun saveRateAppDialogSettings(settings: DbRateAppDialogSettings): Completable
    fun loadFavouriteSettings(): Single<DbFavouritesSettings>
    fun saveFavouriteSettings(settings: DbFavouritesSettings): Completable
    fun loadPerfectScoreSettings(): Single<DbPerfectScoreSettings>
    fun savePerfectScoreSettings(settings: DbPerfectScoreSettings): Completable

    /** The class reminders scheduled on this device. */
    fun loadDbClassReminders(): Single<List<DbClassReminder>>
    /**
     * Saves one reminder at a time; deleteDbClassReminder removes one by its id.
     */
    fun saveDbClassReminder(reminder: DbClassReminder): Completable
    fun deleteDbClassReminder(id: Long): Completable

    /** Logging out: every table is emptied. */
    fun clearUserData(): Completable
    /** The tables of MembershipData are emptied, so the next sync fetches them whole. */
    fun clearMembershipData(): Completable
    /** Removes the rows the API marked as deleted. */
    fun clearDeletedData(): Completable
    /** Removes the classes that ended before [now]. */
    fun clearOutdatedClasses(now: Instant): Completable
}

/**
 * The newest timestamp of each synced table, 0 for an empty one: the API sends the rows changed
 * after it.
 */
fun PerfectGymDb.loadTimestamps(): Single<Timestamps> = read {
    // Builds every field inside one read lambda, so the whole Timestamps arrives in one Single.
    // Each loadMaxTimestamp is a Maybe: blockingGet(0L) turns its empty completion into 0, while
    // an error it emits is thrown out of blockingGet rather than defaulted. Arguments are named,
    // so their order here does not matter, but a new table needs both a field in Timestamps and a
    // line here. Only booking is read through RoomPerfectGymDbLoadDbBookingsMaxTimestamp instead
    // of a DAO method.
    Timestamps(
        accountProducts = accountProductDao().loadMaxTimestamp().blockingGet(0L),
        booking = RoomPerfectGymDbLoadDbBookingsMaxTimestamp(bookingDao()).blockingGet(0L),
        challenges = challengeDao().loadMaxTimestamp().blockingGet(0L),
        challengesAttendances = challengeAttendanceDao().loadMaxTimestamp().blockingGet(0L),
        challengesJoins = challengeJoinDao().loadMaxTimestamp().blockingGet(0L),
        challengesParticipants = challengeParticipantDao().loadMaxTimestamp().blockingGet(0L),
        challengesProgresses = challengeProgressDao().loadMaxTimestamp().blockingGet(0L),
        challengesTrackingServices = challengeTrackingServiceDao().loadMaxTimestamp().blockingGet(0L),
        classesParticipant = classesParticipantsDao().loadMaxTimestamp().blockingGet(0L),
        classesRatings = classesRatingDao().loadMaxTimestamp().blockingGet(0L),
        classesVisits = classesVisitsDao().loadMaxTimestamp().blockingGet(0L),
        competitions = competitionDao().loadMaxTimestamp().blockingGet(0L),
        competitionsAttendances = competitionAttendanceDao().loadMaxTimestamp().blockingGet(0L),
        competitionsJoins = competitionJoinDao().loadMaxTimestamp().blockingGet(0L),
        competitionsParticipants = competitionParticipantDao().loadMaxTimestamp().blockingGet(0L),
        competitionsProgresses = competitionProgressDao().loadMaxTimestamp().blockingGet(0L),
        competitionsTrackingServices = competitionTrackingServiceDao().loadMaxTimestamp().blockingGet(0L),
        contractCharges = contractChargeDao().loadMaxTimestamp().blockingGet(0L),
        favouriteClasses = favouriteClassesDao().loadMaxTimestamp().blockingGet(0L),
        favouriteClubs = favouriteClubDao().loadMaxTimestamp().blockingGet(0L),
        favouriteTrainers = favouriteTrainerDao().loadMaxTimestamp().blockingGet(0L),
        featureSettings = featureSettingsDao().loadMaxTimestamp().blockingGet(0L),
        remotePaymentPlans = paymentPlanDao().loadMaxTimestamp().blockingGet(0L),
        perfectScoreLevels = perfectScoreLevelDao().loadMaxTimestamp().blockingGet(0L),
        products = productDao().loadMaxTimestamp().blockingGet(0L),
        productsCategories = productCategoryDao().loadMaxTimestamp().blockingGet(0L),
        productProductCategories = productProductCategoryDao().loadMaxTimestamp().blockingGet(0L),
        productsClubs = productClubDao().loadMaxTimestamp().blockingGet(0L),
        notifications = pushNotificationDao().loadMaxTimestamp().blockingGet(0L),
        referrals = referralDao().loadMaxTimestamp().blockingGet(0L),
        referralsPrizes = referralsPrizeDao().loadMaxTimestamp().blockingGet(0L),
        referralsRules = referralsRuleDao().loadMaxTimestamp().blockingGet(0L),
        remoteAccountContracts = remoteAccountContractDao().loadMaxTimestamp().blockingGet(0L),
        activityConfiguration = activityConfigurationDao().loadMaxTimestamp().blockingGet(0L),
        classTag = classesTagDao().loadMaxTimestamp().blockingGet(0L),
        classesTypesRatingSummaries = classesTypesRatingSummariesDao().loadMaxTimestamp().blockingGet(0L),
        classTypeTag = classesTypeTagDao().loadMaxTimestamp().blockingGet(0L),
        club = clubDao().loadMaxTimestamp().blockingGet(0L),
        companies = companyDao().loadMaxTimestamp().blockingGet(0L),
        goals = goalDao().loadMaxTimestamp().blockingGet(0L),
        goalsProgresses = goalProgressDao().loadMaxTimestamp().blockingGet(0L),
        remoteAccounts = remoteAccountDao().loadMaxTimestamp().blockingGet(0L),
        timelineActivity = timelineActivitiesDao().loadMaxTimestamp().blockingGet(0L),
        timelineActivityStat = timelineActivitiesStatsDao().loadMaxTimestamp().blockingGet(0L),
        trackingService = trackingServiceDao().loadMaxTimestamp().blockingGet(0L),
        trackingServiceActivity = trackingServiceActivityDao().loadMaxTimestamp().blockingGet(0L),
        trackingServiceConnection = trackingServiceConnectionDao().loadMaxTimestamp().blockingGet(0L)
    )
}

/** The newest timestamp of each company-scoped table among [companyId]'s rows, 0 for none. */
fun PerfectGymDb.loadCompanyTimestamps(companyId: Long): Single<CompanyTimestamps> = read {
    // Reads the same ten tables that saveCompanyData writes and loadCompanyData reads, so a table
    // added to CompanyData needs a line in all three. Example: if company 7 has opening hours rows
    // but no equipment rows, openingHours takes its maximum and equipment gets 0 from blockingGet,
    // whatever rows other companies hold.
    CompanyTimestamps(
        classType = classesTypeDao().loadCompanyMaxTimestamp(companyId).blockingGet(0L),
        clubLimit = clubLimitDao().loadCompanyMaxTimestamp(companyId).blockingGet(0L),
        clubPhoto = clubPhotoDao().loadCompanyMaxTimestamp(companyId).blockingGet(0L),
        contact = contactDao().loadCompanyMaxTimestamp(companyId).blockingGet(0L),
        equipment = equipmentDao().loadCompanyMaxTimestamp(companyId).blockingGet(0L),
        openingHours = openingHoursDao().loadCompanyMaxTimestamp(companyId).blockingGet(0L),
        openingHoursExceptions = openingHoursExceptionsDao().loadCompanyMaxTimestamp(companyId).blockingGet(0L),
        trainer = trainerDao().loadCompanyMaxTimestamp(companyId).blockingGet(0L),
        trainerClub = trainerClubDao().loadCompanyMaxTimestamp(companyId).blockingGet(0L),
        url = urlDao().loadCompanyMaxTimestamp(companyId).blockingGet(0L)
    )
}

/**
 * Inserts all ten company lists in one write call, in the order written. The data carries no
 * companyId argument, and nothing is cleared first; what happens to rows already stored is up to
 * each DAO's insertAll.
 */
fun PerfectGymDb.saveCompanyData(data: CompanyData): Completable = write {
    classesTypeDao().insertAll(data.classesTypes)
    clubLimitDao().insertAll(data.clubsLimits)
    clubPhotoDao().insertAll(data.clubsPhotos)
    contactDao().insertAll(data.contacts)
    equipmentDao().insertAll(data.equipment)
    openingHoursDao().insertAll(data.openingHours)
    openingHoursExceptionsDao().insertAll(data.openingHoursExceptions)
    trainerDao().insertAll(data.trainers)
    trainerClubDao().insertAll(data.trainersClubs)
    urlDao().insertAll(data.urls)
}

/** The stored rows of the company-scoped tables, of every company. */
fun PerfectGymDb.loadCompanyData(): Single<CompanyData> = read {
    // Each list is loaded with blockingGet(emptyList()), so an empty table gives an empty list.
    // The arguments are positional, so this order has to follow CompanyData's constructor
    // parameters.
    CompanyData(
        classesTypeDao().loadAll().blockingGet(emptyList()), clubLimitDao().loadAll().blockingGet(emptyList()),
        clubPhotoDao().loadAll().blockingGet(emptyList()), contactDao().loadAll().blockingGet(emptyList()),
        equipmentDao().loadAll().blockingGet(emptyList()), openingHoursDao().loadAll().blockingGet(emptyList()),
        openingHoursExceptionsDao().loadAll().blockingGet(emptyList()), trainerDao().loadAll().blockingGet(emptyList()),
        trainerClubDao().loadAll().blockingGet(emptyList()), urlDao().loadAll().blockingGet(emptyList())
    )
}

/**
 * Writes the membership lists in one write call. Field and DAO names differ in places:
 * favouriteClassesTypes feeds favouriteClassesDao, paymentPlans feeds paymentPlanDao and
 * notifications feeds pushNotificationDao.
 */
fun PerfectGymDb.saveMembershipData(data: MembershipData): Completable = write {
    accountProductDao().insertAll(data.accountProducts)
    // RoomPerfectGymDbSaveDbBookings takes the bookings first and returns a function, which is
    // then invoked with the booking DAO. Bookings are the only list here not saved through
    // insertAll.
    RoomPerfectGymDbSaveDbBookings(data.bookings)(bookingDao())
    challengeDao().insertAll(data.challenges)
    challengeAttendanceDao().insertAll(data.challengesAttendances)
    challengeJoinDao().insertAll(data.challengesJoins)
    challengeParticipantDao().insertAll(data.challengesParticipants)
    challengeProgressDao().insertAll(data.challengesProgresses)
    challengeTrackingServiceDao().insertAll(data.challengesTrackingServices)
    classesParticipantsDao().insertAll(data.classesParticipants)
    classesRatingDao().insertAll(data.classesRatings)
    classesVisitsDao().insertAll(data.classesVisits)
    competitionDao().insertAll(data.competitions)
    competitionAttendanceDao().insertAll(data.competitionsAttendances)
    competitionJoinDao().insertAll(data.competitionsJoins)
    competitionParticipantDao().insertAll(data.competitionsParticipants)
    competitionProgressDao().insertAll(data.competitionsProgresses)
    competitionTrackingServiceDao().insertAll(data.competitionsTrackingServices)
    contractChargeDao().insertAll(data.contractCharges)
    favouriteClassesDao().insertAll(data.favouriteClassesTypes)
    favouriteClubDao().insertAll(data.favouriteClubs)
    favouriteTrainerDao().insertAll(data.favouriteTrainers)
    featureSettingsDao().insertAll(data.featureSettings)
    paymentPlanDao().insertAll(data.paymentPlans)
    perfectScoreDao().insertAll(data.perfectScores)
    perfectScoreLevelDao().insertAll(data.perfectScoreLevels)
    productDao().insertAll(data.products)
    productCategoryDao().insertAll(data.productsCategories)
    productProductCategoryDao().insertAll(data.productProductCategories)
    productClubDao().insertAll(data.productsClubs)
    pushNotificationDao().insertAll(data.notifications)
    referralDao().insertAll(data.referrals)
    referralsPrizeDao().insertAll(data.referralsPrizes)
    referralsRuleDao().insertAll(data.referralsRules)
    // remoteAccountContractDao is filled here, while remoteAccountDao itself is filled by
    // saveNoMembershipData.
    remoteAccountContractDao().insertAll(data.remoteAccountContracts)
}

/**
 * Writes the lists not tied to a membership in one write call. challengeTrackingServiceDao is
 * written here from NoMembershipData, and saveMembershipData also writes it from MembershipData's
 * own list, so both calls insert into that table.
 */
fun PerfectGymDb.saveNoMembershipData(data: NoMembershipData): Completable = write {
    activityConfigurationDao().insertAll(data.activitiesConfigurations)
    challengeTrackingServiceDao().insertAll(data.challengesTrackingServices)
    classesTagDao().insertAll(data.classesTags)
    classesTypesRatingSummariesDao().insertAll(data.classesTypesRatingSummaries)
    classesTypeTagDao().insertAll(data.classesTypesTags)
    clubDao().insertAll(data.clubs)
    companyDao().insertAll(data.companies)
    goalDao().insertAll(data.goals)
    goalProgressDao().insertAll(data.goalsProgresses)
    remoteAccountDao().insertAll(data.remoteAccounts)
    timelineActivitiesDao().insertAll(data.timelineActivities)
    timelineActivitiesStatsDao().insertAll(data.timelineActivityStats)
    trackingServiceDao().insertAll(data.trackingServices)
    trackingServiceActivityDao().insertAll(data.trackingServicesActivities)
    trackingServiceConnectionDao().insertAll(data.trackingServicesConnections)
}

/**
 * Saves the lists of [data] that a fetcher filled (the privacy settings are not stored).
 */
fun PerfectGymDb.saveAll(data: AllData): Completable = write {
    // Covers more tables than any other save here: accountDao, accountNotificationsSettingsDao and
    // classesDao appear in none of saveCompanyData, saveMembershipData or saveNoMembershipData.
    // Every insert runs inside this single write lambda, in the order written.
    accountDao().insertAll(data.accounts)
    accountNotificationsSettingsDao().insertAll(data.accountNotificationsSettings)
    featureSettingsDao().insertAll(data.featureSettings)
    remoteAccountDao().insertAll(data.remoteAccounts)
    accountProductDao().insertAll(data.accountProducts)
    productDao().insertAll(data.products)
    productCategoryDao().insertAll(data.productsCategories)
    productProductCategoryDao().insertAll(data.productProductCategories)
    productClubDao().insertAll(data.productsClubs)
    // Bookings again go through RoomPerfectGymDbSaveDbBookings rather than insertAll, as in
    // saveMembershipData.
    RoomPerfectGymDbSaveDbBookings(data.bookings)(bookingDao())
    classesDao().insertAll(data.classes)
    classesParticipantsDao().insertAll(data.classesParticipants)
    classesTagDao().insertAll(data.classesTags)
    classesTypeDao().insertAll(data.classesTypes)
    classesTypeTagDao().insertAll(data.classesTypesTags)
    classesTypesRatingSummariesDao().insertAll(data.classesTypesRatingSummaries)
    classesVisitsDao().insertAll(data.classesVisits)
    classesRatingDao().insertAll(data.classesRatings)
    favouriteClassesDao().insertAll(data.favouriteClasses)
    clubDao().insertAll(data.clubs)
    clubLimitDao().insertAll(data.clubsLimits)
    clubPhotoDao().insertAll(data.clubsPhotos)
    // AllData names club tables with a clubs prefix: clubsPhotosUrls goes to urlDao, and
    // clubsContacts, clubsEquipments and clubsOpeningHours below go to contactDao, equipmentDao
    // and openingHoursDao.
    urlDao().insertAll(data.clubsPhotosUrls)
    contactDao().insertAll(data.clubsContacts)
    equipmentDao().insertAll(data.clubsEquipments)
    favouriteClubDao().insertAll(data.favouriteClubs)
    openingHoursDao().insertAll(data.clubsOpeningHours)
    openingHoursExceptionsDao().insertAll(data.clubsOpeningHoursExceptions)
    favouriteTrainerDao().insertAll(data.favouriteTrainers)
    trainerDao().insertAll(data.trainers)
    trainerClubDao().insertAll(data.trainerClubs)
    referralDao().insertAll(data.referrals)
    referralsPrizeDao().insertAll(data.referralsPrizes)
    referralsRuleDao().insertAll(data.referralsRules)
    trackingServiceDao().insertAll(data.trackingServices)
    trackingServiceActivityDao().insertAll(data.trackingServiceActivities)
    activityConfigurationDao().insertAll(data.activityConfigurations)
    trackingServiceConnectionDao().insertAll(data.trackingServiceConnections)
    companyDao().insertAll(data.companies)
    pushNotificationDao().insertAll(data.notifications)
    perfectScoreDao().insertAll(data.perfectScores)
    perfectScoreLevelDao().insertAll(data.perfectScoreLevels)
    goalDao().insertAll(data.goals)
    goalProgressDao().insertAll(data.goalsProgresses)
    // timelineActivities and timelineActivityStats are written here under the same field names
    // that saveNoMembershipData uses.
    timelineActivitiesDao().insertAll(data.timelineActivities)
    timelineActivitiesStatsDao().insertAll(data.timelineActivityStats)
    remoteAccountContractDao().insertAll(data.remoteAccountContracts)
    contractChargeDao().insertAll(data.contractCharges)
}
