/*
 * Keeps the app's synced data in one Room SQLite file and hands it to callers as RxJava Single,
 * Maybe and Completable values. Most loads wrap one DAO query with the helpers at the bottom of
 * the file: all turns an empty Maybe into an empty list, rows blocks on a query inside a
 * transaction that is already open, and io only moves a Single to the io scheduler. Writes go
 * through write, which puts the DAO calls in a Room transaction and either joins one opened by
 * transaction or moves to io on its own. Reads that span several tables run all their queries in
 * one transaction. The three clear methods differ in scope: clearUserData empties all tables,
 * clearMembershipData pairs clear with clearDeleted on a subset, and clearDeletedData calls only
 * clearDeleted.
 */
package com.talsatro.perfectgym.db

import android.content.Context
import androidx.room.Database
import androidx.room.EmptyResultSetException
import androidx.room.Room
import androidx.room.RoomDatabase
import com.talsatro.perfectgym.data.ClassesFilter
import com.talsatro.perfectgym.data.ClubDetails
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
import com.talsatro.perfectgym.data.DbClassReminder
import com.talsatro.perfectgym.data.DbClassReminderDialogSettings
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
import com.talsatro.perfectgym.data.DbFavouritesSettings
import com.talsatro.perfectgym.data.DbFeatureSetting
import com.talsatro.perfectgym.data.DbGoal
import com.talsatro.perfectgym.data.DbGoalProgress
import com.talsatro.perfectgym.data.DbOpeningHours
import com.talsatro.perfectgym.data.DbOpeningHoursExceptions
import com.talsatro.perfectgym.data.DbPaymentPlan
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
import com.talsatro.perfectgym.data.ReferralsDetails
import com.talsatro.perfectgym.db.dao.DbAccountDao
import com.talsatro.perfectgym.db.dao.DbAccountNotificationsSettingsDao
import com.talsatro.perfectgym.db.dao.DbAccountProductDao
import com.talsatro.perfectgym.db.dao.DbActivityConfigurationDao
import com.talsatro.perfectgym.db.dao.DbBookingDao
import com.talsatro.perfectgym.db.dao.DbChallengeAttendanceDao
import com.talsatro.perfectgym.db.dao.DbChallengeDao
import com.talsatro.perfectgym.db.dao.DbChallengeJoinDao
import com.talsatro.perfectgym.db.dao.DbChallengeParticipantDao
import com.talsatro.perfectgym.db.dao.DbChallengeProgressDao
import com.talsatro.perfectgym.db.dao.DbChallengeTrackingServiceDao
import com.talsatro.perfectgym.db.dao.DbClassReminderDao
import com.talsatro.perfectgym.db.dao.DbClassReminderSettingsDao
import com.talsatro.perfectgym.db.dao.DbClassesDao
import com.talsatro.perfectgym.db.dao.DbClassesParticipantsDao
import com.talsatro.perfectgym.db.dao.DbClassesRatingDao
import com.talsatro.perfectgym.db.dao.DbClassesTagDao
import com.talsatro.perfectgym.db.dao.DbClassesTypeDao
import com.talsatro.perfectgym.db.dao.DbClassesTypeTagDao
import com.talsatro.perfectgym.db.dao.DbClassesTypesRatingSummaryDao
import com.talsatro.perfectgym.db.dao.DbClassesVisitDao
import com.talsatro.perfectgym.db.dao.DbClubDao
import com.talsatro.perfectgym.db.dao.DbClubLimitDao
import com.talsatro.perfectgym.db.dao.DbClubPhotoDao
import com.talsatro.perfectgym.db.dao.DbCompanyDao
import com.talsatro.perfectgym.db.dao.DbCompetitionAttendanceDao
import com.talsatro.perfectgym.db.dao.DbCompetitionDao
import com.talsatro.perfectgym.db.dao.DbCompetitionJoinDao
import com.talsatro.perfectgym.db.dao.DbCompetitionParticipantDao
import com.talsatro.perfectgym.db.dao.DbCompetitionProgressDao
import com.talsatro.perfectgym.db.dao.DbCompetitionTrackingServiceDao
import com.talsatro.perfectgym.db.dao.DbContactDao
import com.talsatro.perfectgym.db.dao.DbContractChargeDao
import com.talsatro.perfectgym.db.dao.DbEquipmentDao
import com.talsatro.perfectgym.db.dao.DbFavouriteClassesDao
import com.talsatro.perfectgym.db.dao.DbFavouriteClubDao
import com.talsatro.perfectgym.db.dao.DbFavouriteTrainerDao
import com.talsatro.perfectgym.db.dao.DbFavouritesSettingsDao
import com.talsatro.perfectgym.db.dao.DbFeatureSettingsDao
import com.talsatro.perfectgym.db.dao.DbGoalDao
import com.talsatro.perfectgym.db.dao.DbGoalProgressDao
import com.talsatro.perfectgym.db.dao.DbOpeningHoursDao
import com.talsatro.perfectgym.db.dao.DbOpeningHoursExceptionsDao
import com.talsatro.perfectgym.db.dao.DbPaymentPlanDao
import com.talsatro.perfectgym.db.dao.DbPendingOrderDao
import com.talsatro.perfectgym.db.dao.DbPerfectScoreDao
import com.talsatro.perfectgym.db.dao.DbPerfectScoreLevelDao
import com.talsatro.perfectgym.db.dao.DbPerfectScoreSettingsDao
import com.talsatro.perfectgym.db.dao.DbProductCategoryDao
import com.talsatro.perfectgym.db.dao.DbProductClubDao
import com.talsatro.perfectgym.db.dao.DbProductDao
import com.talsatro.perfectgym.db.dao.DbProductProductCategoryDao
import com.talsatro.perfectgym.db.dao.DbPushNotificationDao
import com.talsatro.perfectgym.db.dao.DbRateAppDialogSettingsDao
import com.talsatro.perfectgym.db.dao.DbReferralDao
import com.talsatro.perfectgym.db.dao.DbReferralsPrizeDao
import com.talsatro.perfectgym.db.dao.DbReferralsRuleDao
import com.talsatro.perfectgym.db.dao.DbRemoteAccountContractDao
import com.talsatro.perfectgym.db.dao.DbRemoteAccountDao
import com.talsatro.perfectgym.db.dao.DbTimelineActivityDao
import com.talsatro.perfectgym.db.dao.DbTimelineActivityStatDao
import com.talsatro.perfectgym.db.dao.DbTrackingServiceActivityDao
import com.talsatro.perfectgym.db.dao.DbTrackingServiceConnectionDao
import com.talsatro.perfectgym.db.dao.DbTrackingServiceDao
import com.talsatro.perfectgym.db.dao.DbTrainerClubDao
import com.talsatro.perfectgym.db.dao.DbTrainerDao
import com.talsatro.perfectgym.db.dao.DbUrlDao

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.Callable

import org.threeten.bp.Instant

/**
 * PerfectGymDb on Room. The schema is version 35 and its implementation is the given
 * RoomPerfectGymDb_DB_Impl; a file of an older version is dropped and built anew, since the data
 * comes back with the next sync. Work runs on the io scheduler.
 */
class RoomPerfectGymDb(context: Context) : PerfectGymDb {

    /**
     * Room opens the file on the first query or transaction, not inside build(). Every method
     * below shares this one instance. Its transactions are bound to the thread that begins them,
     * which is why write and transaction pay close attention to threads.
     */
    private val db = Room.databaseBuilder(context, DB::class.java, "perfectgym.db")
        .fallbackToDestructiveMigration()
        .build()

    /**
     * Runs work with the database as receiver inside one Room transaction, so every query it
     * makes, including blocking rows() calls, sees the same state. The value work returns becomes
     * the Single's item, and the T : Any bound keeps that value non-null. Nothing runs until
     * subscription, and then on an io thread. If work throws, runInTransaction rethrows the same
     * exception after ending the transaction without marking it successful, and the Single fails
     * with it.
     */
    override fun <T : Any> read(work: DB.() -> T): Single<T> =
        Single.fromCallable { db.runInTransaction(Callable { db.work() }) }.subscribeOn(Schedulers.io())

    /** Inside [transaction] the write joins it, on its thread; else it runs on its own. */
    override fun write(work: DB.() -> Unit): Completable = Completable.defer {
        // defer delays the inTransaction() check until subscription, because the check only sees a
        // transaction held by the current thread. Inside transaction, the subscriber is the thread
        // that holds the open transaction. The write therefore runs there with no subscribeOn, and
        // its runInTransaction nests in the outer one; a failed nested transaction makes the outer
        // one roll back too. On an io thread it would sit outside that transaction while the
        // owning thread waits for it in blockingAwait.
        Completable.fromAction { db.runInTransaction { db.work() } }
            .let { if (db.inTransaction()) it else it.subscribeOn(Schedulers.io()) }
    }

    /**
     * Calls work() on an io thread inside a Room transaction and blocks that thread until the
     * returned Completable ends, so write-based steps subscribed from it see inTransaction() as
     * true and join. An error from the Completable is rethrown by blockingAwait, which ends the
     * transaction without success, rolls back every joined write, and then reaches this
     * Completable's subscriber. Steps that switch threads run outside the transaction; examples
     * are read, loads ending in all or io, and clearUserData.
     */
    override fun transaction(work: () -> Completable): Completable =
        Completable.fromAction { db.runInTransaction { work().blockingAwait() } }.subscribeOn(Schedulers.io())

    /**
     * Only shifts the DAO's stream to io. It applies no empty-result default, so whatever the DAO
     * emits when no account is stored reaches the caller unchanged.
     */
    override fun loadUserAccount() = db.accountDao().loadUser().subscribeOn(Schedulers.io())
    /**
     * Like the other list loads, all() makes a query that finds nothing succeed with an empty
     * list, not complete without a value.
     */
    override fun loadRemoteAccountsDetails() = db.remoteAccountDao().loadDetails().all()
    /**
     * The same statuses list goes to the query and to the mapping function applied to its rows.
     * With no matching rows, the mapper receives an empty list.
     */
    override fun loadRemoteAccountContracts(statuses: List<String>) =
        db.remoteAccountContractDao().loadByStatuses(statuses).all()
            .map(RoomPerfectGymDbSortRemoteAccountContractsByStatuses(statuses))
    override fun loadAccountNotificationsSettings() = db.accountNotificationsSettingsDao().loadAll().all()
    override fun loadFeatureSettings() = db.featureSettingsDao().loadAll().all()
    /**
     * The whole list is inserted inside one write transaction, so an exception partway through
     * leaves none of these rows saved.
     */
    override fun saveFeatureSettings(rows: List<DbFeatureSetting>) = write { featureSettingsDao().insertAll(rows) }
    /**
     * A clear followed by a save is two separate transactions. Only when both are subscribed
     * inside transaction does a failing save also undo the clear.
     */
    override fun clearFeatureSettings() = write { featureSettingsDao().clear() }
    override fun loadCompanies() = db.companyDao().loadAll().all()
    override fun loadClubs() = db.clubDao().loadAll().all()
    /**
     * io() adds only the scheduler, so an empty result behaves however the DAO's Single does, with
     * no default here.
     */
    override fun loadClub(id: Long) = db.clubDao().loadById(id).io()
    override fun loadVisibleClubs() = db.clubDao().loadVisible().all()
    /**
     * Maybe.fromCallable completes without a value when the lambda returns null, which happens
     * when no club has this id. In that case the ?.let skips all the other queries.
     */
    override fun loadClubDetails(id: Long, from: Instant, until: Instant): Maybe<ClubDetails> = Maybe.fromCallable<ClubDetails> {
        // One transaction covers the club and its eight follow-up queries, so no write can land
        // between them and mix old and new rows in one ClubDetails.
        db.runInTransaction(Callable {
            with(db) {
                // Each rows() call blocks this io thread for its query. Because rows() maps an
                // empty result to an empty list, a club with no photos, URLs or hours still yields
                // a ClubDetails with empty lists. from and until reach the queries as
                // Instant.toString() text and limit only the opening-hours exceptions and the
                // tags.
                clubDao().loadOne(id)?.let { club ->
                    ClubDetails(
                        club, favouriteClubDao().isFavourite(id), clubPhotoDao().loadByClub(id).rows(),
                        urlDao().loadByClub(id).rows(), contactDao().loadByClub(id).rows(),
                        equipmentDao().loadByClub(id).rows(), openingHoursDao().loadByClub(id).rows(),
                        openingHoursExceptionsDao().loadByClub(id, from.toString(), until.toString()).rows(),
                        classesTagDao().loadByClub(id, from.toString(), until.toString()).rows()
                    )
                }
            }
        })
    }.subscribeOn(Schedulers.io())
    override fun loadContractCharges() = db.contractChargeDao().loadAll().all()

    /**
     * RoomPerfectGymDbLoadDbBookings is given the DAO and yields a Maybe of a list, since all() is
     * defined only on that type. The same holds for RoomPerfectGymDbLoadDbClasses below.
     */
    override fun loadBookings() = RoomPerfectGymDbLoadDbBookings(db.bookingDao()).all()
    override fun loadClasses() = RoomPerfectGymDbLoadDbClasses(db.classesDao()).all()
    /**
     * A null start time, end time or tag reaches the query as null. The club filter is sent twice,
     * as selectedClubsIds == null plus the list or an empty one. This keeps null (flag true, empty
     * list) and an empty selection (flag false, empty list) apart, although both send the same
     * empty list.
     */
    override fun loadClassesDetails(filter: ClassesFilter) = with(filter) {
        db.classesDao().loadDetails(
            startTime?.toString(), endTime?.toString(), selectedClubsIds == null, selectedClubsIds.orEmpty(), tag?.id
        ).all()
    }
    override fun loadClassDetails(id: Long) = db.classesDao().loadFullDetails(id).io()
    /**
     * now is converted to Instant.toString() text, and companyId is passed on as is, null
     * included.
     */
    override fun loadUpcomingClassesDetails(now: Instant, companyId: Long?) =
        db.classesDao().loadUpcomingFullDetails(now.toString(), companyId).all()
    override fun loadParticipantsOfClasses(classesId: Long) = db.classesParticipantsDao().loadByClasses(classesId).all()
    override fun loadUnratedClasses() = db.classesVisitsDao().loadUnrated().all()
    override fun loadFavouriteClasses() = db.favouriteClassesDao().loadAll().all()
    override fun loadFavouriteClubs() = db.favouriteClubDao().loadAll().all()
    override fun loadFavouriteTrainers() = db.favouriteTrainerDao().loadAll().all()
    override fun loadTrainer(id: Long) = db.trainerDao().loadById(id).io()
    /**
     * Every method here that takes an Instant hands it to its query as Instant.toString() text,
     * not as a number.
     */
    override fun loadActiveCompetitions(now: Instant) = db.competitionDao().loadActive(now.toString()).all()
    override fun loadNewestCompetitionDetails(now: Instant) = db.competitionDao().loadNewestDetails(now.toString()).io()
    override fun loadActiveChallenges(now: Instant) = db.challengeDao().loadActive(now.toString()).all()
    override fun loadAvailableChallenges(now: Instant) = db.challengeDao().loadAvailable(now.toString()).all()
    override fun loadPastChallenges(now: Instant) = db.challengeDao().loadPast(now.toString()).all()
    override fun loadChallengeDetails(id: Long, now: Instant) = db.challengeDao().loadDetails(id).io()
    /**
     * Adds only the io scheduler and no empty-result handling, like loadUserAccount.
     */
    override fun loadGoal() = db.goalDao().loadLatest().subscribeOn(Schedulers.io())
    override fun loadTrackingServices() = db.trackingServiceDao().loadWithConnections().all()
    override fun loadTrackingServicesWithConfigurations() = db.trackingServiceDao().loadWithConfigurations().all()
    override fun loadTrackingServiceWithConfigurations(id: Long) =
        db.trackingServiceDao().loadWithConfigurations(id).subscribeOn(Schedulers.io())
    /**
     * types is passed to the query as given, and an empty result still becomes an empty list
     * through all().
     */
    override fun loadActivities(types: List<String>) = db.timelineActivitiesDao().loadWithStats(types).all()
    override fun loadActivityDetails(id: Long) = db.timelineActivitiesDao().loadWithStats(id).subscribeOn(Schedulers.io())
    override fun loadPerfectScores() = db.perfectScoreDao().loadAll().all()
    override fun loadPerfectScoreLevels() = db.perfectScoreLevelDao().loadAll().all()

    override fun loadNotifications() = db.pushNotificationDao().loadAll().all()
    override fun loadNotification(id: Long) = db.pushNotificationDao().loadById(id).io()
    /**
     * Goes through write, so it joins an open transaction when subscribed inside transaction and
     * otherwise runs on io in its own.
     */
    override fun markNotificationAsRead(id: Long) = write { pushNotificationDao().markAsRead(id) }
    override fun markAllNotificationsAsRead() = write { pushNotificationDao().markAllAsRead() }

    override fun loadProducts() = db.productDao().loadAll().all()
    override fun saveProducts(rows: List<DbProduct>) = write { productDao().insertAll(rows) }
    override fun clearProducts() = write { productDao().clear() }
    override fun loadProductsClubs() = db.productClubDao().loadAll().all()
    override fun saveProductsClubs(rows: List<DbProductClub>) = write { productClubDao().insertAll(rows) }
    override fun clearProductsClubs() = write { productClubDao().clear() }
    override fun loadAccountProducts() = db.accountProductDao().loadAll().all()
    override fun saveAccountProducts(rows: List<DbAccountProduct>) = write { accountProductDao().insertAll(rows) }
    override fun clearAccountProducts() = write { accountProductDao().clear() }
    override fun loadProductsCategories() = db.productCategoryDao().loadAll().all()
    override fun saveProductsCategories(rows: List<DbProductCategory>) = write { productCategoryDao().insertAll(rows) }
    override fun clearProductsCategories() = write { productCategoryDao().clear() }
    override fun loadProductProductCategories() = db.productProductCategoryDao().loadAll().all()
    override fun saveProductProductCategories(rows: List<DbProductProductCategory>) =
        write { productProductCategoryDao().insertAll(rows) }
    override fun clearProductProductCategories() = write { productProductCategoryDao().clear() }
    override fun loadProductCategories(companyId: Long) = db.productCategoryDao().loadByCompany(companyId).all()
    override fun loadAvailableProducts(clubId: Long) = db.productDao().loadAvailable(clubId).all()
    /**
     * all() comes first, so an empty result maps to an empty list of bought products. Each row is
     * converted on its own by toBoughtProduct after the query finishes.
     */
    override fun loadBoughtProducts(now: Instant) =
        db.accountProductDao().loadBought(now.toString()).all().map { rows -> rows.map { it.toBoughtProduct() } }
    override fun loadPendingOrders() = db.pendingOrderDao().loadWithProducts().all()
    override fun loadDbPendingOrders() = db.pendingOrderDao().loadAll().all()
    override fun savePendingOrders(orders: List<DbPendingOrder>) = write { pendingOrderDao().insertAll(orders) }
    override fun clearPendingOrders() = write { pendingOrderDao().clear() }
    override fun deletePendingOrder(paymentId: String) = write { pendingOrderDao().delete(paymentId) }

    override fun loadReferralsFromDb() = db.referralDao().loadAll().all()
    override fun storeReferrals(rows: List<DbReferral>) = write { referralDao().insertAll(rows) }
    override fun clearReferrals() = write { referralDao().clear() }
    override fun loadReferralsRulesFromDb() = db.referralsRuleDao().loadAll().all()
    override fun storeReferralsRules(rows: List<DbReferralsRule>) = write { referralsRuleDao().insertAll(rows) }
    override fun clearReferralsRules() = write { referralsRuleDao().clear() }
    override fun loadReferralsPrizesFromDb() = db.referralsPrizeDao().loadAll().all()
    override fun storeReferralsPrizes(rows: List<DbReferralsPrize>) = write { referralsPrizeDao().insertAll(rows) }
    override fun clearReferralsPrizes() = write { referralsPrizeDao().clear() }
    /**
     * read wraps the three list queries in one transaction on io, so referrals, prizes and rules
     * come from the same state. An empty table gives an empty list through rows(), not an error.
     */
    override fun loadReferralsDetails() = read {
        ReferralsDetails(referralDao().loadAll().rows(), referralsPrizeDao().loadAll().rows(), referralsRuleDao().loadAll().rows())
    }

    override fun loadClassReminderDialogSettings() = db.classReminderSettingsDao().load().io()
    override fun saveClassReminderSettings(settings: DbClassReminderDialogSettings) =
        write { classReminderSettingsDao().insert(settings) }
    override fun loadRateAppDialogSettings() = db.rateAppDialogSettingsDao().load().io()
    override fun saveRateAppDialogSettings(settings: DbRateAppDialogSettings) =
        write { rateAppDialogSettingsDao().insert(settings) }
    override fun loadFavouriteSettings() = db.favouritesSettingsDao().load().io()
    override fun saveFavouriteSettings(settings: DbFavouritesSettings) = write { favouritesSettingsDao().insert(settings) }
    /** Before anything is saved, the defaults: the notice of the new calculation is shown. */
    override fun loadPerfectScoreSettings() = db.perfectScoreSettingsDao().load()
        .onErrorResumeNext { if (it is EmptyResultSetException) Single.just(DbPerfectScoreSettings(1, true)) else Single.error(it) }.io()
    /**
     * Stores the settings that loadPerfectScoreSettings then returns instead of its fallback
     * value.
     */
    override fun savePerfectScoreSettings(settings: DbPerfectScoreSettings) =
        write { perfectScoreSettingsDao().insert(settings) }

    override fun loadDbClassReminders() = db.classReminderDao().loadAll().all()
    override fun saveDbClassReminder(reminder: DbClassReminder) = write { classReminderDao().insert(reminder) }
    /**
     * Deletes by id inside write, without loading the reminder first.
     */
    override fun deleteDbClassReminder(id: Long) = write { classReminderDao().delete(id) }

    /**
     * Bypasses write: it never checks inTransaction() and always moves to io, so subscribed inside
     * transaction it runs on another thread, outside that transaction. Room's clearAllTables
     * empties all entity tables of this database, including the settings, reminders and pending
     * orders that the other clear methods do not list.
     */
    override fun clearUserData(): Completable =
        Completable.fromAction { db.clearAllTables() }.subscribeOn(Schedulers.io())

    /** Each table is flagged, then purged: clear only flags rows as deleted. */
    override fun clearMembershipData() = write {
            // All these calls run in one write transaction, so an exception from any DAO call
            // rolls back the tables cleared before it. Accounts, clubs, companies, classes,
            // trainers, goals, timeline and tracking-service tables, pending orders, class
            // reminders and the dialog and favourites settings are not listed here.
            accountProductDao().clear()
        accountProductDao().clearDeleted()
        // Bookings are cleared through RoomPerfectGymDbClearDbBookings and
        // RoomPerfectGymDbClearDeletedDbBookings, which are given the DAO, not through DAO
        // methods. They keep the same pair order as the other tables.
        RoomPerfectGymDbClearDbBookings(bookingDao())
        RoomPerfectGymDbClearDeletedDbBookings(bookingDao())
        challengeDao().clear()
        challengeDao().clearDeleted()
        challengeAttendanceDao().clear()
        challengeAttendanceDao().clearDeleted()
        challengeJoinDao().clear()
        challengeJoinDao().clearDeleted()
        challengeParticipantDao().clear()
        challengeParticipantDao().clearDeleted()
        challengeProgressDao().clear()
        challengeProgressDao().clearDeleted()
        challengeTrackingServiceDao().clear()
        challengeTrackingServiceDao().clearDeleted()
        classesParticipantsDao().clear()
        classesParticipantsDao().clearDeleted()
        classesRatingDao().clear()
        classesRatingDao().clearDeleted()
        classesVisitsDao().clear()
        classesVisitsDao().clearDeleted()
        competitionDao().clear()
        competitionDao().clearDeleted()
        competitionAttendanceDao().clear()
        competitionAttendanceDao().clearDeleted()
        competitionJoinDao().clear()
        competitionJoinDao().clearDeleted()
        competitionParticipantDao().clear()
        competitionParticipantDao().clearDeleted()
        competitionProgressDao().clear()
        competitionProgressDao().clearDeleted()
        competitionTrackingServiceDao().clear()
        competitionTrackingServiceDao().clearDeleted()
        contractChargeDao().clear()
        contractChargeDao().clearDeleted()
        favouriteClassesDao().clear()
        favouriteClassesDao().clearDeleted()
        favouriteClubDao().clear()
        favouriteClubDao().clearDeleted()
        favouriteTrainerDao().clear()
        favouriteTrainerDao().clearDeleted()
        featureSettingsDao().clear()
        paymentPlanDao().clear()
        paymentPlanDao().clearDeleted()
        perfectScoreDao().clear()
        perfectScoreLevelDao().clear()
        perfectScoreLevelDao().clearDeleted()
        productDao().clear()
        productDao().clearDeleted()
        productCategoryDao().clear()
        productCategoryDao().clearDeleted()
        productProductCategoryDao().clear()
        productProductCategoryDao().clearDeleted()
        productClubDao().clear()
        productClubDao().clearDeleted()
        pushNotificationDao().clear()
        pushNotificationDao().clearDeleted()
        referralDao().clear()
        referralDao().clearDeleted()
        referralsPrizeDao().clear()
        referralsPrizeDao().clearDeleted()
        referralsRuleDao().clear()
        referralsRuleDao().clearDeleted()
        remoteAccountContractDao().clear()
        remoteAccountContractDao().clearDeleted()
    }

    /**
     * Calls only clearDeleted on each listed DAO, all in one write transaction. Unlike
     * clearMembershipData, it also covers accounts, clubs, companies, classes, trainers, goals,
     * timeline and tracking-service tables. Pending orders, class reminders, feature settings,
     * perfect scores and the dialog and favourites settings are not listed.
     */
    override fun clearDeletedData() = write {
            accountDao().clearDeleted()
        accountNotificationsSettingsDao().clearDeleted()
        accountProductDao().clearDeleted()
        activityConfigurationDao().clearDeleted()
        // Bookings again go through RoomPerfectGymDbClearDeletedDbBookings, given the DAO, not
        // through a method on it.
        RoomPerfectGymDbClearDeletedDbBookings(bookingDao())
        challengeAttendanceDao().clearDeleted()
        challengeDao().clearDeleted()
        challengeJoinDao().clearDeleted()
        challengeParticipantDao().clearDeleted()
        challengeProgressDao().clearDeleted()
        challengeTrackingServiceDao().clearDeleted()
        classesDao().clearDeleted()
        classesParticipantsDao().clearDeleted()
        classesRatingDao().clearDeleted()
        classesTagDao().clearDeleted()
        classesTypeDao().clearDeleted()
        classesTypeTagDao().clearDeleted()
        classesTypesRatingSummariesDao().clearDeleted()
        classesVisitsDao().clearDeleted()
        clubDao().clearDeleted()
        clubLimitDao().clearDeleted()
        clubPhotoDao().clearDeleted()
        companyDao().clearDeleted()
        competitionAttendanceDao().clearDeleted()
        competitionDao().clearDeleted()
        competitionJoinDao().clearDeleted()
        competitionParticipantDao().clearDeleted()
        competitionProgressDao().clearDeleted()
        competitionTrackingServiceDao().clearDeleted()
        contactDao().clearDeleted()
        contractChargeDao().clearDeleted()
        equipmentDao().clearDeleted()
        favouriteClassesDao().clearDeleted()
        favouriteClubDao().clearDeleted()
        favouriteTrainerDao().clearDeleted()
        goalDao().clearDeleted()
        goalProgressDao().clearDeleted()
        openingHoursDao().clearDeleted()
        openingHoursExceptionsDao().clearDeleted()
        paymentPlanDao().clearDeleted()
        perfectScoreLevelDao().clearDeleted()
        productCategoryDao().clearDeleted()
        productClubDao().clearDeleted()
        productDao().clearDeleted()
        productProductCategoryDao().clearDeleted()
        pushNotificationDao().clearDeleted()
        referralDao().clearDeleted()
        referralsPrizeDao().clearDeleted()
        referralsRuleDao().clearDeleted()
        remoteAccountContractDao().clearDeleted()
        remoteAccountDao().clearDeleted()
        timelineActivitiesDao().clearDeleted()
        timelineActivitiesStatsDao().clearDeleted()
        trackingServiceActivityDao().clearDeleted()
        trackingServiceConnectionDao().clearDeleted()
        trackingServiceDao().clearDeleted()
        trainerClubDao().clearDeleted()
        trainerDao().clearDeleted()
        urlDao().clearDeleted()
    }

    /**
     * Runs through write, so a caller can group it with other writes inside transaction. now
     * reaches the query as Instant.toString() text.
     */
    override fun clearOutdatedClasses(now: Instant) = write { classesDao().clearOutdated(now.toString()) }

    /**
     * Room checks an existing file against these entities through an identity hash. Changing any
     * entity's columns without raising version makes opening the file fail, while raising it
     * triggers the destructive rebuild configured on the builder. exportSchema = false means no
     * schema file is written at build time.
     */
    @Database(
        entities = [
            DbAccount::class,
            DbAccountNotificationsSettings::class,
            DbAccountProduct::class,
            DbActivityConfiguration::class,
            DbBooking::class,
            DbChallenge::class,
            DbChallengeAttendance::class,
            DbChallengeJoin::class,
            DbChallengeParticipant::class,
            DbChallengeProgress::class,
            DbChallengeTrackingService::class,
            DbClassReminder::class,
            DbClassReminderDialogSettings::class,
            DbClasses::class,
            DbClassesParticipant::class,
            DbClassesRating::class,
            DbClassesTag::class,
            DbClassesType::class,
            DbClassesTypeTag::class,
            DbClassesTypesRatingSummary::class,
            DbClassesVisit::class,
            DbClub::class,
            DbClubLimit::class,
            DbClubPhoto::class,
            DbCompany::class,
            DbCompetition::class,
            DbCompetitionAttendance::class,
            DbCompetitionJoin::class,
            DbCompetitionParticipant::class,
            DbCompetitionProgress::class,
            DbCompetitionTrackingService::class,
            DbContact::class,
            DbContractCharge::class,
            DbEquipment::class,
            DbFavouriteClassType::class,
            DbFavouriteClub::class,
            DbFavouriteTrainer::class,
            DbFavouritesSettings::class,
            DbFeatureSetting::class,
            DbGoal::class,
            DbGoalProgress::class,
            DbOpeningHours::class,
            DbOpeningHoursExceptions::class,
            DbPaymentPlan::class,
            DbPendingOrder::class,
            DbPerfectScore::class,
            DbPerfectScoreLevel::class,
            DbPerfectScoreSettings::class,
            DbProduct::class,
            DbProductCategory::class,
            DbProductClub::class,
            DbProductProductCategory::class,
            DbPushNotification::class,
            DbRateAppDialogSettings::class,
            DbReferral::class,
            DbReferralsPrize::class,
            DbReferralsRule::class,
            DbRemoteAccount::class,
            DbRemoteAccountContract::class,
            DbTimelineActivity::class,
            DbTimelineActivityStat::class,
            DbTrackingService::class,
            DbTrackingServiceActivity::class,
            DbTrackingServiceConnection::class,
            DbTrainer::class,
            DbTrainerClub::class,
            DbUrl::class
        ],
        version = 35,
        exportSchema = false
    )
    /**
     * Room generates the concrete subclass and implements every getter below. The lambdas passed
     * to read and write take DB as receiver, which is why they call these getters without a db
     * prefix.
     */
    abstract class DB : RoomDatabase() {
        abstract fun accountDao(): DbAccountDao
        abstract fun accountNotificationsSettingsDao(): DbAccountNotificationsSettingsDao
        abstract fun accountProductDao(): DbAccountProductDao
        abstract fun activityConfigurationDao(): DbActivityConfigurationDao
        // The booking DAO is also handed whole to RoomPerfectGymDbLoadDbBookings and to the two
        // booking clear functions.
        abstract fun bookingDao(): DbBookingDao
        abstract fun challengeAttendanceDao(): DbChallengeAttendanceDao
        abstract fun challengeDao(): DbChallengeDao
        abstract fun challengeJoinDao(): DbChallengeJoinDao
        abstract fun challengeParticipantDao(): DbChallengeParticipantDao
        abstract fun challengeProgressDao(): DbChallengeProgressDao
        abstract fun challengeTrackingServiceDao(): DbChallengeTrackingServiceDao
        abstract fun classesDao(): DbClassesDao
        abstract fun classesParticipantsDao(): DbClassesParticipantsDao
        abstract fun classesTagDao(): DbClassesTagDao
        abstract fun classesTypeDao(): DbClassesTypeDao
        abstract fun classesTypeTagDao(): DbClassesTypeTagDao
        abstract fun classesVisitsDao(): DbClassesVisitDao
        abstract fun classesRatingDao(): DbClassesRatingDao
        abstract fun classesTypesRatingSummariesDao(): DbClassesTypesRatingSummaryDao
        abstract fun classReminderDao(): DbClassReminderDao
        abstract fun classReminderSettingsDao(): DbClassReminderSettingsDao
        abstract fun companyDao(): DbCompanyDao
        abstract fun competitionAttendanceDao(): DbCompetitionAttendanceDao
        abstract fun competitionDao(): DbCompetitionDao
        abstract fun competitionJoinDao(): DbCompetitionJoinDao
        abstract fun competitionParticipantDao(): DbCompetitionParticipantDao
        abstract fun competitionProgressDao(): DbCompetitionProgressDao
        abstract fun competitionTrackingServiceDao(): DbCompetitionTrackingServiceDao
        abstract fun contactDao(): DbContactDao
        abstract fun contractChargeDao(): DbContractChargeDao
        abstract fun clubDao(): DbClubDao
        abstract fun clubLimitDao(): DbClubLimitDao
        abstract fun clubPhotoDao(): DbClubPhotoDao
        abstract fun equipmentDao(): DbEquipmentDao
        abstract fun favouriteClassesDao(): DbFavouriteClassesDao
        abstract fun favouriteClubDao(): DbFavouriteClubDao
        abstract fun favouriteTrainerDao(): DbFavouriteTrainerDao
        abstract fun favouritesSettingsDao(): DbFavouritesSettingsDao
        abstract fun featureSettingsDao(): DbFeatureSettingsDao
        abstract fun goalDao(): DbGoalDao
        abstract fun goalProgressDao(): DbGoalProgressDao
        abstract fun openingHoursExceptionsDao(): DbOpeningHoursExceptionsDao
        abstract fun openingHoursDao(): DbOpeningHoursDao
        abstract fun paymentPlanDao(): DbPaymentPlanDao
        abstract fun pendingOrderDao(): DbPendingOrderDao
        abstract fun perfectScoreDao(): DbPerfectScoreDao
        abstract fun perfectScoreLevelDao(): DbPerfectScoreLevelDao
        abstract fun perfectScoreSettingsDao(): DbPerfectScoreSettingsDao
        abstract fun productDao(): DbProductDao
        abstract fun productCategoryDao(): DbProductCategoryDao
        abstract fun productProductCategoryDao(): DbProductProductCategoryDao
        abstract fun productClubDao(): DbProductClubDao
        abstract fun pushNotificationDao(): DbPushNotificationDao
        abstract fun referralDao(): DbReferralDao
        abstract fun rateAppDialogSettingsDao(): DbRateAppDialogSettingsDao
        abstract fun referralsPrizeDao(): DbReferralsPrizeDao
        abstract fun referralsRuleDao(): DbReferralsRuleDao
        abstract fun remoteAccountDao(): DbRemoteAccountDao
        abstract fun remoteAccountContractDao(): DbRemoteAccountContractDao
        abstract fun timelineActivitiesDao(): DbTimelineActivityDao
        abstract fun timelineActivitiesStatsDao(): DbTimelineActivityStatDao
        abstract fun trackingServiceActivityDao(): DbTrackingServiceActivityDao
        abstract fun trackingServiceConnectionDao(): DbTrackingServiceConnectionDao
        abstract fun trackingServiceDao(): DbTrackingServiceDao
        abstract fun trainerDao(): DbTrainerDao
        abstract fun trainerClubDao(): DbTrainerClubDao
        abstract fun urlDao(): DbUrlDao
    }
}

/**
 * When the Maybe completes without a value, toSingle substitutes an empty list, so callers get a
 * Single that succeeds with a list, possibly empty, unless the query fails. subscribeOn makes the
 * query run on an io thread once the caller subscribes.
 */
private fun <T> Maybe<List<T>>.all(): Single<List<T>> = toSingle(emptyList()).subscribeOn(Schedulers.io())

/**
 * Blocks the calling thread until the query finishes and changes no scheduler, so inside a
 * runInTransaction callable the query runs on the thread that holds the transaction. An empty
 * completion yields an empty list. Called from any other thread, it runs the query on that thread.
 */
private fun <T> Maybe<List<T>>.rows(): List<T> = blockingGet(emptyList())

/**
 * Only sets the scheduler and, unlike all(), gives no default. A Single query that finds no row
 * still fails with EmptyResultSetException, which loadPerfectScoreSettings handles before calling
 * it.
 */
private fun <T> Single<T>.io(): Single<T> = subscribeOn(Schedulers.io())
