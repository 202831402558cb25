/*
 * Defines the on-device SQLite schema of 67 tables for a Room database and keeps every copy of
 * that schema in step. The same table names appear in five places: the CREATE statements, the DROP
 * statements, the expected shapes checked on open, the list given to the invalidation tracker, and
 * the DELETE statements in clearAllTables. A table added or renamed in one place has to change in
 * all five. The open helper ties the created schema to an identity hash written into
 * room_master_table. Its open hook gives the database to the superclass and starts change tracking
 * before any registered callback runs, and the DAO accessors all lock on this database object and
 * pass it to each implementation they build.
 */
package com.talsatro.perfectgym.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.talsatro.perfectgym.db.dao.DbAccountDao;
import com.talsatro.perfectgym.db.dao.DbAccountDao_Impl;
import com.talsatro.perfectgym.db.dao.DbAccountNotificationsSettingsDao;
import com.talsatro.perfectgym.db.dao.DbAccountNotificationsSettingsDao_Impl;
import com.talsatro.perfectgym.db.dao.DbAccountProductDao;
import com.talsatro.perfectgym.db.dao.DbAccountProductDao_Impl;
import com.talsatro.perfectgym.db.dao.DbActivityConfigurationDao;
import com.talsatro.perfectgym.db.dao.DbActivityConfigurationDao_Impl;
import com.talsatro.perfectgym.db.dao.DbBookingDao;
import com.talsatro.perfectgym.db.dao.DbBookingDao_Impl;
import com.talsatro.perfectgym.db.dao.DbChallengeAttendanceDao;
import com.talsatro.perfectgym.db.dao.DbChallengeAttendanceDao_Impl;
import com.talsatro.perfectgym.db.dao.DbChallengeDao;
import com.talsatro.perfectgym.db.dao.DbChallengeDao_Impl;
import com.talsatro.perfectgym.db.dao.DbChallengeJoinDao;
import com.talsatro.perfectgym.db.dao.DbChallengeJoinDao_Impl;
import com.talsatro.perfectgym.db.dao.DbChallengeParticipantDao;
import com.talsatro.perfectgym.db.dao.DbChallengeParticipantDao_Impl;
import com.talsatro.perfectgym.db.dao.DbChallengeProgressDao;
import com.talsatro.perfectgym.db.dao.DbChallengeProgressDao_Impl;
import com.talsatro.perfectgym.db.dao.DbChallengeTrackingServiceDao;
import com.talsatro.perfectgym.db.dao.DbChallengeTrackingServiceDao_Impl;
import com.talsatro.perfectgym.db.dao.DbClassReminderDao;
import com.talsatro.perfectgym.db.dao.DbClassReminderDao_Impl;
import com.talsatro.perfectgym.db.dao.DbClassReminderSettingsDao;
import com.talsatro.perfectgym.db.dao.DbClassReminderSettingsDao_Impl;
import com.talsatro.perfectgym.db.dao.DbClassesDao;
import com.talsatro.perfectgym.db.dao.DbClassesDao_Impl;
import com.talsatro.perfectgym.db.dao.DbClassesParticipantsDao;
import com.talsatro.perfectgym.db.dao.DbClassesParticipantsDao_Impl;
import com.talsatro.perfectgym.db.dao.DbClassesRatingDao;
import com.talsatro.perfectgym.db.dao.DbClassesRatingDao_Impl;
import com.talsatro.perfectgym.db.dao.DbClassesTagDao;
import com.talsatro.perfectgym.db.dao.DbClassesTagDao_Impl;
import com.talsatro.perfectgym.db.dao.DbClassesTypeDao;
import com.talsatro.perfectgym.db.dao.DbClassesTypeDao_Impl;
import com.talsatro.perfectgym.db.dao.DbClassesTypeTagDao;
import com.talsatro.perfectgym.db.dao.DbClassesTypeTagDao_Impl;
import com.talsatro.perfectgym.db.dao.DbClassesTypesRatingSummaryDao;
import com.talsatro.perfectgym.db.dao.DbClassesTypesRatingSummaryDao_Impl;
import com.talsatro.perfectgym.db.dao.DbClassesVisitDao;
import com.talsatro.perfectgym.db.dao.DbClassesVisitDao_Impl;
import com.talsatro.perfectgym.db.dao.DbClubDao;
import com.talsatro.perfectgym.db.dao.DbClubDao_Impl;
import com.talsatro.perfectgym.db.dao.DbClubLimitDao;
import com.talsatro.perfectgym.db.dao.DbClubLimitDao_Impl;
import com.talsatro.perfectgym.db.dao.DbClubPhotoDao;
import com.talsatro.perfectgym.db.dao.DbClubPhotoDao_Impl;
import com.talsatro.perfectgym.db.dao.DbCompanyDao;
import com.talsatro.perfectgym.db.dao.DbCompanyDao_Impl;
import com.talsatro.perfectgym.db.dao.DbCompetitionAttendanceDao;
import com.talsatro.perfectgym.db.dao.DbCompetitionAttendanceDao_Impl;
import com.talsatro.perfectgym.db.dao.DbCompetitionDao;
import com.talsatro.perfectgym.db.dao.DbCompetitionDao_Impl;
import com.talsatro.perfectgym.db.dao.DbCompetitionJoinDao;
import com.talsatro.perfectgym.db.dao.DbCompetitionJoinDao_Impl;
import com.talsatro.perfectgym.db.dao.DbCompetitionParticipantDao;
import com.talsatro.perfectgym.db.dao.DbCompetitionParticipantDao_Impl;
import com.talsatro.perfectgym.db.dao.DbCompetitionProgressDao;
import com.talsatro.perfectgym.db.dao.DbCompetitionProgressDao_Impl;
import com.talsatro.perfectgym.db.dao.DbCompetitionTrackingServiceDao;
import com.talsatro.perfectgym.db.dao.DbCompetitionTrackingServiceDao_Impl;
import com.talsatro.perfectgym.db.dao.DbContactDao;
import com.talsatro.perfectgym.db.dao.DbContactDao_Impl;
import com.talsatro.perfectgym.db.dao.DbContractChargeDao;
import com.talsatro.perfectgym.db.dao.DbContractChargeDao_Impl;
import com.talsatro.perfectgym.db.dao.DbEquipmentDao;
import com.talsatro.perfectgym.db.dao.DbEquipmentDao_Impl;
import com.talsatro.perfectgym.db.dao.DbFavouriteClassesDao;
import com.talsatro.perfectgym.db.dao.DbFavouriteClassesDao_Impl;
import com.talsatro.perfectgym.db.dao.DbFavouriteClubDao;
import com.talsatro.perfectgym.db.dao.DbFavouriteClubDao_Impl;
import com.talsatro.perfectgym.db.dao.DbFavouriteTrainerDao;
import com.talsatro.perfectgym.db.dao.DbFavouriteTrainerDao_Impl;
import com.talsatro.perfectgym.db.dao.DbFavouritesSettingsDao;
import com.talsatro.perfectgym.db.dao.DbFavouritesSettingsDao_Impl;
import com.talsatro.perfectgym.db.dao.DbFeatureSettingsDao;
import com.talsatro.perfectgym.db.dao.DbFeatureSettingsDao_Impl;
import com.talsatro.perfectgym.db.dao.DbGoalDao;
import com.talsatro.perfectgym.db.dao.DbGoalDao_Impl;
import com.talsatro.perfectgym.db.dao.DbGoalProgressDao;
import com.talsatro.perfectgym.db.dao.DbGoalProgressDao_Impl;
import com.talsatro.perfectgym.db.dao.DbOpeningHoursDao;
import com.talsatro.perfectgym.db.dao.DbOpeningHoursDao_Impl;
import com.talsatro.perfectgym.db.dao.DbOpeningHoursExceptionsDao;
import com.talsatro.perfectgym.db.dao.DbOpeningHoursExceptionsDao_Impl;
import com.talsatro.perfectgym.db.dao.DbPaymentPlanDao;
import com.talsatro.perfectgym.db.dao.DbPaymentPlanDao_Impl;
import com.talsatro.perfectgym.db.dao.DbPendingOrderDao;
import com.talsatro.perfectgym.db.dao.DbPendingOrderDao_Impl;
import com.talsatro.perfectgym.db.dao.DbPerfectScoreDao;
import com.talsatro.perfectgym.db.dao.DbPerfectScoreDao_Impl;
import com.talsatro.perfectgym.db.dao.DbPerfectScoreLevelDao;
import com.talsatro.perfectgym.db.dao.DbPerfectScoreLevelDao_Impl;
import com.talsatro.perfectgym.db.dao.DbPerfectScoreSettingsDao;
import com.talsatro.perfectgym.db.dao.DbPerfectScoreSettingsDao_Impl;
import com.talsatro.perfectgym.db.dao.DbProductCategoryDao;
import com.talsatro.perfectgym.db.dao.DbProductCategoryDao_Impl;
import com.talsatro.perfectgym.db.dao.DbProductClubDao;
import com.talsatro.perfectgym.db.dao.DbProductClubDao_Impl;
import com.talsatro.perfectgym.db.dao.DbProductDao;
import com.talsatro.perfectgym.db.dao.DbProductDao_Impl;
import com.talsatro.perfectgym.db.dao.DbProductProductCategoryDao;
import com.talsatro.perfectgym.db.dao.DbProductProductCategoryDao_Impl;
import com.talsatro.perfectgym.db.dao.DbPushNotificationDao;
import com.talsatro.perfectgym.db.dao.DbPushNotificationDao_Impl;
import com.talsatro.perfectgym.db.dao.DbRateAppDialogSettingsDao;
import com.talsatro.perfectgym.db.dao.DbRateAppDialogSettingsDao_Impl;
import com.talsatro.perfectgym.db.dao.DbReferralDao;
import com.talsatro.perfectgym.db.dao.DbReferralDao_Impl;
import com.talsatro.perfectgym.db.dao.DbReferralsPrizeDao;
import com.talsatro.perfectgym.db.dao.DbReferralsPrizeDao_Impl;
import com.talsatro.perfectgym.db.dao.DbReferralsRuleDao;
import com.talsatro.perfectgym.db.dao.DbReferralsRuleDao_Impl;
import com.talsatro.perfectgym.db.dao.DbRemoteAccountContractDao;
import com.talsatro.perfectgym.db.dao.DbRemoteAccountContractDao_Impl;
import com.talsatro.perfectgym.db.dao.DbRemoteAccountDao;
import com.talsatro.perfectgym.db.dao.DbRemoteAccountDao_Impl;
import com.talsatro.perfectgym.db.dao.DbTimelineActivityDao;
import com.talsatro.perfectgym.db.dao.DbTimelineActivityDao_Impl;
import com.talsatro.perfectgym.db.dao.DbTimelineActivityStatDao;
import com.talsatro.perfectgym.db.dao.DbTimelineActivityStatDao_Impl;
import com.talsatro.perfectgym.db.dao.DbTrackingServiceActivityDao;
import com.talsatro.perfectgym.db.dao.DbTrackingServiceActivityDao_Impl;
import com.talsatro.perfectgym.db.dao.DbTrackingServiceConnectionDao;
import com.talsatro.perfectgym.db.dao.DbTrackingServiceConnectionDao_Impl;
import com.talsatro.perfectgym.db.dao.DbTrackingServiceDao;
import com.talsatro.perfectgym.db.dao.DbTrackingServiceDao_Impl;
import com.talsatro.perfectgym.db.dao.DbTrainerClubDao;
import com.talsatro.perfectgym.db.dao.DbTrainerClubDao_Impl;
import com.talsatro.perfectgym.db.dao.DbTrainerDao;
import com.talsatro.perfectgym.db.dao.DbTrainerDao_Impl;
import com.talsatro.perfectgym.db.dao.DbUrlDao;
import com.talsatro.perfectgym.db.dao.DbUrlDao_Impl;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/*
 * Builds the open helper: creates the tables and indexes, drops them, runs the open and
 * migration callbacks, and checks the stored schema of every table.
 */
/**
 * Room database implementation. Each DAO accessor creates its implementation lazily
 * under a lock and caches it in a volatile field.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomPerfectGymDb_DB_Impl extends RoomPerfectGymDb.DB {
  /**
   * Volatile only publishes the reference; it does not make a check-for-null followed by an
   * assignment atomic. Two threads that both read null here could each create and store their own
   * instance, and the last write wins. Any code that fills this field lazily must lock around the
   * second check if a single instance is required.
   */
  // Each DAO field is volatile so the unlocked null check in its getter sees only a fully
  // constructed DAO published by another thread.
  private volatile DbAccountDao _dbAccountDao;

  // Like the first DAO field, each of these is assigned only inside its own accessor, only while
  // that accessor holds the lock on this database object, and is never set back to null anywhere
  // in this class. Once a field has been set, it keeps the same DAO object for as long as this
  // database object lives. No other method here reads these fields. clearAllTables leaves them
  // alone, so callers keep using the same DAO objects after the tables are emptied.
  private volatile DbAccountProductDao _dbAccountProductDao;

  private volatile DbUrlDao _dbUrlDao;

  private volatile DbTrainerDao _dbTrainerDao;

  private volatile DbChallengeDao _dbChallengeDao;

  private volatile DbChallengeParticipantDao _dbChallengeParticipantDao;

  private volatile DbChallengeProgressDao _dbChallengeProgressDao;

  private volatile DbChallengeAttendanceDao _dbChallengeAttendanceDao;

  private volatile DbChallengeJoinDao _dbChallengeJoinDao;

  private volatile DbChallengeTrackingServiceDao _dbChallengeTrackingServiceDao;

  private volatile DbActivityConfigurationDao _dbActivityConfigurationDao;

  private volatile DbAccountNotificationsSettingsDao _dbAccountNotificationsSettingsDao;

  private volatile DbPendingOrderDao _dbPendingOrderDao;

  private volatile DbFavouritesSettingsDao _dbFavouritesSettingsDao;

  private volatile DbEquipmentDao _dbEquipmentDao;

  private volatile DbFeatureSettingsDao _dbFeatureSettingsDao;

  private volatile DbClassReminderDao _dbClassReminderDao;

  private volatile DbClassReminderSettingsDao _dbClassReminderSettingsDao;

  private volatile DbTimelineActivityDao _dbTimelineActivityDao;

  private volatile DbTimelineActivityStatDao _dbTimelineActivityStatDao;

  private volatile DbTrackingServiceConnectionDao _dbTrackingServiceConnectionDao;

  private volatile DbPushNotificationDao _dbPushNotificationDao;

  private volatile DbRateAppDialogSettingsDao _dbRateAppDialogSettingsDao;

  private volatile DbRemoteAccountDao _dbRemoteAccountDao;

  private volatile DbRemoteAccountContractDao _dbRemoteAccountContractDao;

  private volatile DbContractChargeDao _dbContractChargeDao;

  private volatile DbTrackingServiceActivityDao _dbTrackingServiceActivityDao;

  private volatile DbTrackingServiceDao _dbTrackingServiceDao;

  private volatile DbCompetitionDao _dbCompetitionDao;

  private volatile DbCompetitionJoinDao _dbCompetitionJoinDao;

  private volatile DbCompetitionAttendanceDao _dbCompetitionAttendanceDao;

  private volatile DbCompetitionParticipantDao _dbCompetitionParticipantDao;

  private volatile DbCompetitionProgressDao _dbCompetitionProgressDao;

  private volatile DbCompetitionTrackingServiceDao _dbCompetitionTrackingServiceDao;

  private volatile DbGoalDao _dbGoalDao;

  private volatile DbGoalProgressDao _dbGoalProgressDao;

  private volatile DbBookingDao _dbBookingDao;

  private volatile DbClassesTypeDao _dbClassesTypeDao;

  private volatile DbClassesTypeTagDao _dbClassesTypeTagDao;

  private volatile DbClassesTagDao _dbClassesTagDao;

  private volatile DbOpeningHoursExceptionsDao _dbOpeningHoursExceptionsDao;

  private volatile DbClassesVisitDao _dbClassesVisitDao;

  private volatile DbClassesDao _dbClassesDao;

  private volatile DbClassesParticipantsDao _dbClassesParticipantsDao;

  private volatile DbClassesRatingDao _dbClassesRatingDao;

  private volatile DbClassesTypesRatingSummaryDao _dbClassesTypesRatingSummaryDao;

  private volatile DbCompanyDao _dbCompanyDao;

  private volatile DbFavouriteClassesDao _dbFavouriteClassesDao;

  private volatile DbFavouriteClubDao _dbFavouriteClubDao;

  private volatile DbFavouriteTrainerDao _dbFavouriteTrainerDao;

  private volatile DbClubDao _dbClubDao;

  private volatile DbTrainerClubDao _dbTrainerClubDao;

  private volatile DbClubPhotoDao _dbClubPhotoDao;

  private volatile DbPaymentPlanDao _dbPaymentPlanDao;

  private volatile DbProductDao _dbProductDao;

  private volatile DbProductCategoryDao _dbProductCategoryDao;

  private volatile DbProductClubDao _dbProductClubDao;

  private volatile DbProductProductCategoryDao _dbProductProductCategoryDao;

  private volatile DbClubLimitDao _dbClubLimitDao;

  private volatile DbOpeningHoursDao _dbOpeningHoursDao;

  private volatile DbReferralDao _dbReferralDao;

  private volatile DbReferralsPrizeDao _dbReferralsPrizeDao;

  private volatile DbReferralsRuleDao _dbReferralsRuleDao;

  private volatile DbContactDao _dbContactDao;

  private volatile DbPerfectScoreDao _dbPerfectScoreDao;

  private volatile DbPerfectScoreLevelDao _dbPerfectScoreLevelDao;

  private volatile DbPerfectScoreSettingsDao _dbPerfectScoreSettingsDao;

  // Builds the SQLite helper for this database from Room's configuration in three layers. The
  // anonymous delegate supplies table creation, dropping, the create and open hooks, the migration
  // hooks and the shape check. RoomOpenHelper wraps the delegate with version and identity
  // handling. The factory carried in the configuration then builds the concrete helper from a
  // configuration holding the name, the context and that wrapper. The delegate's methods are
  // called back through the returned helper; this method itself only assembles the pieces and
  // returns them.
  @NonNull
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // The delegate is built with schema version 35. The two strings passed after the delegate body
    // are the identity hash that createAllTables writes into room_master_table and a second hash
    // that the helper also accepts for the stored identity. The first of these must be exactly the
    // string inserted by createAllTables. If the schema changes and only one of the two copies is
    // updated, an existing database file will not match the identity this helper expects.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(35) {
      // Runs one statement at a time in a fixed order: each table's CREATE TABLE, then that
      // table's indexes, and finally the master table and its identity row. No table declares a
      // foreign key, so creation order matters only in that each index follows its own table.
      // Every statement uses IF NOT EXISTS. Run against a file that already holds some of these
      // objects, it skips them without checking their columns, which is why the shape check in
      // onValidateSchema reads each table back.
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
        // Thirteen columns. id is an INTEGER primary key written as a table constraint, which in
        // SQLite still makes it an alias for the rowid. email, firstName and lastName are NOT NULL
        // TEXT, so an insert with a null name fails. birthdate, phoneNumber, gender, nickName and
        // both URL columns accept NULL. timestamp and isDeleted, which lead most tables in this
        // schema, are required INTEGERs here as well.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbAccount` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `email` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `birthdate` TEXT, `phoneNumber` TEXT, `gender` TEXT, `photoUrl` TEXT, `isEmailConfirmed` INTEGER NOT NULL, `instagramUrl` TEXT, `nickName` TEXT, PRIMARY KEY(`id`))");
        // Every CREATE INDEX here is plain, not UNIQUE, so several rows may share a timestamp. The
        // shape check expects this exact name, column list and non-unique flag, so renaming the
        // index in one place and not the other fails validation.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbAccount_timestamp` ON `DbAccount` (`timestamp`)");
        // Twelve columns, eight of them required INTEGERs named is...Active, so every row must
        // supply each one. Only minutesBeforeClassReminderConfiguration may be NULL. Unlike most
        // tables here, timestamp and isDeleted come last in the column list. Position plays no
        // part in the shape check, which keys columns by name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbAccountNotificationsSettings` (`id` INTEGER NOT NULL, `isClubNotificationsActive` INTEGER NOT NULL, `isBookingsNotificationsActive` INTEGER NOT NULL, `isClubGamesAndGoalsNotificationsActive` INTEGER NOT NULL, `isDealsAndOffersNotificationsActive` INTEGER NOT NULL, `isSmsNotificationsActive` INTEGER NOT NULL, `isEmailNotificationsActive` INTEGER NOT NULL, `isPushNotificationsChannelActive` INTEGER NOT NULL, `isClassReminderActive` INTEGER NOT NULL, `minutesBeforeClassReminderConfiguration` INTEGER, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbAccountNotificationsSettings_timestamp` ON `DbAccountNotificationsSettings` (`timestamp`)");
        // Nine columns. purchaseDateUtc is required TEXT while expireDateUtc may be NULL, and both
        // quantity columns are nullable INTEGERs. productId and clubId are plain INTEGER columns
        // with no REFERENCES clause, so SQLite does not check that a matching product or club row
        // exists. Three indexes follow, on timestamp, productId and clubId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbAccountProduct` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `purchaseDateUtc` TEXT NOT NULL, `expireDateUtc` TEXT, `productId` INTEGER NOT NULL, `clubId` INTEGER NOT NULL, `initialQuantity` INTEGER, `currentQuantity` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbAccountProduct_timestamp` ON `DbAccountProduct` (`timestamp`)");
        // With three indexes on DbAccountProduct, each insert, update or delete of a row also
        // updates three index trees besides the table itself. In return, lookups by timestamp,
        // productId or clubId avoid a full scan.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbAccountProduct_productId` ON `DbAccountProduct` (`productId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbAccountProduct_clubId` ON `DbAccountProduct` (`clubId`)");
        // Five columns, all NOT NULL, so a row can never leave trackingServiceActivityId or
        // isTurnedOn empty. trackingServiceActivityId has no REFERENCES clause. The index created
        // for it below speeds up lookups by that value but does not require the referenced row to
        // exist.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbActivityConfiguration` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `trackingServiceActivityId` INTEGER NOT NULL, `isTurnedOn` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbActivityConfiguration_timestamp` ON `DbActivityConfiguration` (`timestamp`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbActivityConfiguration_trackingServiceActivityId` ON `DbActivityConfiguration` (`trackingServiceActivityId`)");
        // Seven columns. standbyPosition is the only nullable one, while isStandby and isCanceled
        // are required INTEGERs. classesId is indexed below, so the rows for one class can be
        // found without a full scan. classesId is listed before isDeleted here, an order the
        // name-keyed shape check ignores.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbBooking` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `classesId` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isStandby` INTEGER NOT NULL, `isCanceled` INTEGER NOT NULL, `standbyPosition` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbBooking_timestamp` ON `DbBooking` (`timestamp`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbBooking_classesId` ON `DbBooking` (`classesId`)");
        // Eighteen columns, the widest of the challenge tables. startDate, endDate and
        // signUpDueDateUtc are TEXT NOT NULL, so SQL compares them as strings. Only description,
        // iconUrl, targetActivityDailyLimitValue and participantsLimit may be NULL. regulations
        // and prizes must hold text, though an empty string satisfies NOT NULL. The three indexes
        // below cover companyId, timestamp and endDate.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbChallenge` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `iconUrl` TEXT, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `signUpDueDateUtc` TEXT NOT NULL, `targetActivityType` TEXT NOT NULL, `targetActivityValue` INTEGER NOT NULL, `targetActivityDailyLimitValue` INTEGER, `durationInDays` INTEGER NOT NULL, `regulations` TEXT NOT NULL, `prizes` TEXT NOT NULL, `prizePoints` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `participantsLimit` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbChallenge_companyId` ON `DbChallenge` (`companyId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbChallenge_timestamp` ON `DbChallenge` (`timestamp`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbChallenge_endDate` ON `DbChallenge` (`endDate`)");
        // Five NOT NULL columns: the common id, timestamp and isDeleted, plus challengeId and
        // participantsCount. Nothing makes challengeId unique, so the schema allows more than one
        // attendance row per challenge. The challengeId index below is likewise non-unique.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbChallengeAttendance` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `challengeId` INTEGER NOT NULL, `participantsCount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbChallengeAttendance_challengeId` ON `DbChallengeAttendance` (`challengeId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbChallengeAttendance_timestamp` ON `DbChallengeAttendance` (`timestamp`)");
        // Eight NOT NULL columns, including isCanceled and the two TEXT dates joinDate and
        // endDate. Both link columns, challengeId and trackingServiceId, get their own index in
        // the next two statements, alongside the usual timestamp index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbChallengeJoin` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isCanceled` INTEGER NOT NULL, `challengeId` INTEGER NOT NULL, `joinDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `trackingServiceId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbChallengeJoin_challengeId` ON `DbChallengeJoin` (`challengeId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbChallengeJoin_trackingServiceId` ON `DbChallengeJoin` (`trackingServiceId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbChallengeJoin_timestamp` ON `DbChallengeJoin` (`timestamp`)");
        // Eleven columns. The participant's firstName, lastName and photoUrl are nullable, while
        // accountId and the INTEGER position are required. completedInDays and
        // completionPercentage are nullable here. DbChallengeProgress below declares its
        // completionPercentage NOT NULL, so the same column name follows different rules in the
        // two tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbChallengeParticipant` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `challengeId` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `photoUrl` TEXT, `position` INTEGER NOT NULL, `completedInDays` INTEGER, `completionPercentage` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbChallengeParticipant_challengeId` ON `DbChallengeParticipant` (`challengeId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbChallengeParticipant_timestamp` ON `DbChallengeParticipant` (`timestamp`)");
        // Seven columns. activityValue and completionPercentage are required INTEGERs, and only
        // completedInDays may be NULL. As with the attendance table, challengeId is indexed but
        // not unique, so the schema permits several progress rows for one challenge.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbChallengeProgress` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `challengeId` INTEGER NOT NULL, `activityValue` INTEGER NOT NULL, `completionPercentage` INTEGER NOT NULL, `completedInDays` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbChallengeProgress_challengeId` ON `DbChallengeProgress` (`challengeId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbChallengeProgress_timestamp` ON `DbChallengeProgress` (`timestamp`)");
        // Five NOT NULL columns pairing a challengeId with a trackingServiceId, with isDeleted
        // placed after the two link columns. Three indexes follow, one per link column plus
        // timestamp. The competition counterpart further down creates only the timestamp index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbChallengeTrackingService` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `challengeId` INTEGER NOT NULL, `trackingServiceId` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbChallengeTrackingService_challengeId` ON `DbChallengeTrackingService` (`challengeId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbChallengeTrackingService_trackingServiceId` ON `DbChallengeTrackingService` (`trackingServiceId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbChallengeTrackingService_timestamp` ON `DbChallengeTrackingService` (`timestamp`)");
        // Fifteen columns. attendeesLimit and instructorId may be NULL, but attendeesStandbyLimit
        // may not. clubZone is the only nullable TEXT column. The five indexes that follow, on
        // timestamp, classesTypeId, instructorId, clubId and startDate, are the most on any table
        // in this schema. SQLite indexes store NULL keys too, so the instructorId index includes
        // rows with no instructor.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbClasses` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isReservationRequired` INTEGER NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `attendeesCount` INTEGER NOT NULL, `attendeesLimit` INTEGER, `attendeesStandbyLimit` INTEGER NOT NULL, `classesTypeId` INTEGER NOT NULL, `instructorId` INTEGER, `clubId` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `clubZone` TEXT, `isStreamingAvailable` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClasses_timestamp` ON `DbClasses` (`timestamp`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClasses_classesTypeId` ON `DbClasses` (`classesTypeId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClasses_instructorId` ON `DbClasses` (`instructorId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClasses_clubId` ON `DbClasses` (`clubId`)");
        // startDate is TEXT, so this index orders rows by their stored string. A range query on it
        // follows string order, which matches time order only when every value is written in one
        // fixed-width format. For example, '2024-1-9' sorts after '2024-1-10' as text.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClasses_startDate` ON `DbClasses` (`startDate`)");
        // Nine columns. firstName, lastName and photoUrl may be NULL, while isStandby, isCanceled
        // and classesId are required. The classesId index created next mirrors the one on
        // DbBooking, so both tables can be filtered by class the same way.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbClassesParticipant` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `photoUrl` TEXT, `isStandby` INTEGER NOT NULL, `isCanceled` INTEGER NOT NULL, `classesId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClassesParticipant_timestamp` ON `DbClassesParticipant` (`timestamp`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClassesParticipant_classesId` ON `DbClassesParticipant` (`classesId`)");
        // Six columns. rating, classVisitId and companyId are all nullable INTEGERs, so a row may
        // exist with no rating value at all. timestamp and isDeleted are required. This table's
        // two indexes are on classVisitId and companyId; unlike most tables that carry a
        // timestamp, it has no timestamp index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbClassesRating` (`id` INTEGER NOT NULL, `rating` INTEGER, `classVisitId` INTEGER, `companyId` INTEGER, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClassesRating_classVisitId` ON `DbClassesRating` (`classVisitId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClassesRating_companyId` ON `DbClassesRating` (`companyId`)");
        // Six columns with no timestamp or isDeleted and no index at all. startTime, clubName and
        // className are required TEXT, clubZone may be NULL, and reminderPeriod is a required
        // INTEGER. Any lookup by a column other than id scans the whole table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbClassesReminder` (`id` INTEGER NOT NULL, `startTime` TEXT NOT NULL, `clubName` TEXT NOT NULL, `className` TEXT NOT NULL, `clubZone` TEXT, `reminderPeriod` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Two columns, with the required INTEGER showReminderDialog declared before the id primary
        // key. The shape check keys columns by name, so this order is accepted there as long as
        // both columns keep their types and flags. No index is created.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbClassesReminderSettings` (`showReminderDialog` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Six columns. name is required, while type and photoUrl may be NULL. Only the timestamp
        // index is created, so finding tags by name or type scans the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbClassesTag` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` TEXT, `photoUrl` TEXT, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClassesTag_timestamp` ON `DbClassesTag` (`timestamp`)");
        // Eight columns, including the required isAvailableInMobileApp and the nullable
        // description and photoUrl. The companyId and timestamp indexes follow. DbClasses points
        // at rows here only through its plain classesTypeId column, with no foreign key declared
        // on either side.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbClassesType` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `isDeleted` INTEGER NOT NULL, `photoUrl` TEXT, `isAvailableInMobileApp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClassesType_companyId` ON `DbClassesType` (`companyId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClassesType_timestamp` ON `DbClassesType` (`timestamp`)");
        // Eight columns. rating is REAL NOT NULL, one of only three REAL columns in the schema,
        // beside the INTEGER ratingsCount. clubId is nullable, while classTypeId and companyId are
        // required. The only index is on timestamp, so no lookup by classTypeId is indexed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbClassesTypesRatingSummary` (`id` INTEGER NOT NULL, `rating` REAL NOT NULL, `ratingsCount` INTEGER NOT NULL, `classTypeId` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `clubId` INTEGER, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClassesTypesRatingSummary_timestamp` ON `DbClassesTypesRatingSummary` (`timestamp`)");
        // Six NOT NULL columns linking a tagId to a classesTypeId within a companyId. Four indexes
        // follow, one on each of those three columns and one on timestamp. None is UNIQUE, so the
        // same tag and class-type pair can appear in more than one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbClassesTypeTag` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `tagId` INTEGER NOT NULL, `classesTypeId` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClassesTypeTag_companyId` ON `DbClassesTypeTag` (`companyId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClassesTypeTag_tagId` ON `DbClassesTypeTag` (`tagId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClassesTypeTag_classesTypeId` ON `DbClassesTypeTag` (`classesTypeId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClassesTypeTag_timestamp` ON `DbClassesTypeTag` (`timestamp`)");
        // Nine columns. className, clubName and startDate are required TEXT, and classTagType is
        // the only nullable one. remoteAccountId and companyId are indexed alongside timestamp.
        // isDeleted and timestamp come last here, as in several other tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbClassesVisit` (`id` INTEGER NOT NULL, `remoteAccountId` INTEGER NOT NULL, `className` TEXT NOT NULL, `clubName` TEXT NOT NULL, `companyId` INTEGER NOT NULL, `startDate` TEXT NOT NULL, `classTagType` TEXT, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClassesVisit_timestamp` ON `DbClassesVisit` (`timestamp`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClassesVisit_remoteAccountId` ON `DbClassesVisit` (`remoteAccountId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClassesVisit_companyId` ON `DbClassesVisit` (`companyId`)");
        // Fourteen columns. latitude and longitude are REAL NOT NULL, so a club row always carries
        // both coordinates. description and the five address columns (country, city, postalCode,
        // line1, line2) are nullable. isHidden and isDeleted are separate required INTEGERs. Only
        // companyId and timestamp are indexed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbClub` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `name` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `isHidden` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `description` TEXT, `country` TEXT, `city` TEXT, `postalCode` TEXT, `line1` TEXT, `line2` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClub_companyId` ON `DbClub` (`companyId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClub_timestamp` ON `DbClub` (`timestamp`)");
        // Six NOT NULL columns, photoUrl included, so a row cannot be stored without a URL. The
        // clubId index below serves per-club lookups. companyId is stored but not indexed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbClubPhoto` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `clubId` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `photoUrl` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClubPhoto_clubId` ON `DbClubPhoto` (`clubId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClubPhoto_timestamp` ON `DbClubPhoto` (`timestamp`)");
        // Six columns, one named `limit`, which is an SQL keyword. Every statement that names this
        // column needs backtick quoting like this, or SQLite reads the word as a LIMIT clause and
        // rejects the statement. The column itself is a nullable INTEGER. Only timestamp is
        // indexed, so finding a club's row by clubId scans the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbClubLimit` (`id` INTEGER NOT NULL, `clubId` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `limit` INTEGER, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClubLimit_timestamp` ON `DbClubLimit` (`timestamp`)");
        // Seven columns. isActive and isVisibleInUniversal are required INTEGERs, and photoUrl is
        // the only nullable one. A single timestamp index follows. Many other tables carry a
        // companyId column, none of them with a declared foreign key to this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbCompany` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `name` TEXT NOT NULL, `photoUrl` TEXT, `isVisibleInUniversal` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbCompany_timestamp` ON `DbCompany` (`timestamp`)");
        // Sixteen columns, close to DbChallenge but with signUpDueDate instead of signUpDueDateUtc
        // and a nullable targetDescription. It has no durationInDays, targetActivityValue or
        // daily-limit columns. participantsLimit is nullable, while the other TEXT fields,
        // regulations and prizes included, are required. Its indexes match DbChallenge's:
        // companyId, timestamp and endDate.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbCompetition` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `iconUrl` TEXT, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `signUpDueDate` TEXT NOT NULL, `targetActivityType` TEXT NOT NULL, `targetDescription` TEXT, `regulations` TEXT NOT NULL, `prizes` TEXT NOT NULL, `prizePoints` INTEGER NOT NULL, `participantsLimit` INTEGER, `companyId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbCompetition_companyId` ON `DbCompetition` (`companyId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbCompetition_timestamp` ON `DbCompetition` (`timestamp`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbCompetition_endDate` ON `DbCompetition` (`endDate`)");
        // Five NOT NULL columns: a competitionId with a participantsCount, the same layout as
        // DbChallengeAttendance with the link column renamed. competitionId is indexed but not
        // unique.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbCompetitionAttendance` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `competitionId` INTEGER NOT NULL, `participantsCount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbCompetitionAttendance_competitionId` ON `DbCompetitionAttendance` (`competitionId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbCompetitionAttendance_timestamp` ON `DbCompetitionAttendance` (`timestamp`)");
        // Eight NOT NULL columns mirroring DbChallengeJoin. Only competitionId and timestamp are
        // indexed. DbChallengeJoin also indexes trackingServiceId; this table does not, so
        // filtering by trackingServiceId here scans the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbCompetitionJoin` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isCanceled` INTEGER NOT NULL, `competitionId` INTEGER NOT NULL, `joinDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `trackingServiceId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbCompetitionJoin_competitionId` ON `DbCompetitionJoin` (`competitionId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbCompetitionJoin_timestamp` ON `DbCompetitionJoin` (`timestamp`)");
        // Ten columns: nullable firstName, lastName and photoUrl, and required accountId, position
        // and activityValue. Unlike DbChallengeParticipant, it has no completion columns. Only
        // competitionId and timestamp are indexed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbCompetitionParticipant` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `competitionId` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `photoUrl` TEXT, `position` INTEGER NOT NULL, `activityValue` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbCompetitionParticipant_competitionId` ON `DbCompetitionParticipant` (`competitionId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbCompetitionParticipant_timestamp` ON `DbCompetitionParticipant` (`timestamp`)");
        // Five NOT NULL columns, the smallest progress table: the common id, timestamp and
        // isDeleted, plus competitionId and activityValue. Indexes on competitionId and timestamp
        // follow.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbCompetitionProgress` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `competitionId` INTEGER NOT NULL, `activityValue` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbCompetitionProgress_competitionId` ON `DbCompetitionProgress` (`competitionId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbCompetitionProgress_timestamp` ON `DbCompetitionProgress` (`timestamp`)");
        // Five NOT NULL columns pairing competitionId with trackingServiceId. Only the timestamp
        // index is created for this table, so filtering by either link column scans it. The shape
        // check expects exactly that one index, so adding another here also means adding it to the
        // expected set.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbCompetitionTrackingService` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `competitionId` INTEGER NOT NULL, `trackingServiceId` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbCompetitionTrackingService_timestamp` ON `DbCompetitionTrackingService` (`timestamp`)");
        // Eight NOT NULL columns. name, email and phoneNumber are all required TEXT, so a contact
        // row must carry all three. clubId and timestamp are indexed; companyId is not.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbContact` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `clubId` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `name` TEXT NOT NULL, `email` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbContact_clubId` ON `DbContact` (`clubId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbContact_timestamp` ON `DbContact` (`timestamp`)");
        // Fourteen columns and no index at all. The amounts and their currencies
        // (amountGrossValue, amountGrossCurrency, toPayValue, toPayCurrency) are TEXT NOT NULL.
        // Being text, the amounts compare as strings in SQL, so '10.00' sorts before '9.00'.
        // dueDate and description may be NULL. contractId, accountId, companyId and
        // remoteAccountId are required INTEGERs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbContractCharge` (`id` INTEGER NOT NULL, `dueDate` TEXT, `amountGrossValue` TEXT NOT NULL, `amountGrossCurrency` TEXT NOT NULL, `toPayValue` TEXT NOT NULL, `toPayCurrency` TEXT NOT NULL, `description` TEXT, `type` TEXT NOT NULL, `contractId` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `remoteAccountId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Seven NOT NULL columns, including name and an INTEGER quantity. Like DbContact and
        // DbUrl, it is indexed by clubId and timestamp.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbEquipment` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `clubId` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `name` TEXT NOT NULL, `quantity` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbEquipment_clubId` ON `DbEquipment` (`clubId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbEquipment_timestamp` ON `DbEquipment` (`timestamp`)");
        // Three columns, with classTypeId as the primary key, so there is at most one row per
        // class type. isDeleted and timestamp are required. No index is created. Lookups by
        // classTypeId need none, because an INTEGER primary key is the rowid alias.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbFavouriteClassType` (`classTypeId` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`classTypeId`))");
        // Same three-column shape, keyed on clubId, so each club appears at most once. A second
        // insert with the same clubId conflicts on the primary key, and the statement's conflict
        // clause decides whether it fails or replaces.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbFavouriteClub` (`clubId` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`clubId`))");
        // Same shape again, keyed on trainerId. None of the three favourite tables has an index
        // beyond its primary key, and none carries an id column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbFavouriteTrainer` (`trainerId` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`trainerId`))");
        // Four columns: an id primary key and three required INTEGER switches for classes, clubs
        // and trainers. No timestamp, no isDeleted and no index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbFavouritesSettings` (`id` INTEGER NOT NULL, `isFavouriteClassesEnabled` INTEGER NOT NULL, `isFavouriteClubsEnabled` INTEGER NOT NULL, `isFavouriteTrainersEnabled` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Five NOT NULL columns. featureName is required TEXT and isAvailable a required INTEGER.
        // companyId and timestamp are indexed. Nothing makes featureName unique within a company,
        // so the schema allows duplicate names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbFeatureSetting` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isAvailable` INTEGER NOT NULL, `featureName` TEXT NOT NULL, `companyId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbFeatureSetting_companyId` ON `DbFeatureSetting` (`companyId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbFeatureSetting_timestamp` ON `DbFeatureSetting` (`timestamp`)");
        // Twelve columns. status, targetActivityGoal, goalTimePeriod and activityType are INTEGER
        // NOT NULL here, while endDate and trackingServiceId may be NULL. The three indexes below
        // are on trackingServiceId, timestamp and startDate. The trackingServiceId index also
        // holds the rows where that column is NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbGoal` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `name` TEXT NOT NULL, `status` INTEGER NOT NULL, `targetActivityGoal` INTEGER NOT NULL, `goalTimePeriod` INTEGER NOT NULL, `activityType` INTEGER NOT NULL, `targetValue` INTEGER NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT, `trackingServiceId` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbGoal_trackingServiceId` ON `DbGoal` (`trackingServiceId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbGoal_timestamp` ON `DbGoal` (`timestamp`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbGoal_startDate` ON `DbGoal` (`startDate`)");
        // Six NOT NULL columns: goalId, iteration and activityValue, plus the common id, timestamp
        // and isDeleted. goalId is indexed, but nothing makes a goalId and iteration pair unique.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbGoalProgress` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `goalId` INTEGER NOT NULL, `iteration` INTEGER NOT NULL, `activityValue` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbGoalProgress_goalId` ON `DbGoalProgress` (`goalId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbGoalProgress_timestamp` ON `DbGoalProgress` (`timestamp`)");
        // Ten columns. dayOfWeekOrHoliday is required TEXT, isClosed and isOpen247 are required
        // INTEGERs, and openFrom and openUntil may be NULL. clubId and timestamp are indexed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbOpeningHours` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `clubId` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `dayOfWeekOrHoliday` TEXT NOT NULL, `isClosed` INTEGER NOT NULL, `isOpen247` INTEGER NOT NULL, `openFrom` TEXT, `openUntil` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbOpeningHours_clubId` ON `DbOpeningHours` (`clubId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbOpeningHours_timestamp` ON `DbOpeningHours` (`timestamp`)");
        // Ten columns like DbOpeningHours, but keyed by a required dateFrom and dateUntil range
        // instead of a day name, and with no isOpen247 column. openFrom and openUntil stay
        // nullable. clubId and timestamp are indexed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbOpeningHoursExceptions` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `clubId` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `dateFrom` TEXT NOT NULL, `dateUntil` TEXT NOT NULL, `isClosed` INTEGER NOT NULL, `openFrom` TEXT, `openUntil` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbOpeningHoursExceptions_clubId` ON `DbOpeningHoursExceptions` (`clubId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbOpeningHoursExceptions_timestamp` ON `DbOpeningHoursExceptions` (`timestamp`)");
        // Eleven NOT NULL columns. value and currencyIso are TEXT, and the four period columns
        // (commitmentPeriodMonths, commitmentPeriodDays, paymentIntervalMonths,
        // paymentIntervalDays) are required INTEGERs. timestamp and companyId are indexed, created
        // in that order.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbPaymentPlan` (`id` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL, `currencyIso` TEXT NOT NULL, `commitmentPeriodMonths` INTEGER NOT NULL, `commitmentPeriodDays` INTEGER NOT NULL, `paymentIntervalMonths` INTEGER NOT NULL, `paymentIntervalDays` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbPaymentPlan_timestamp` ON `DbPaymentPlan` (`timestamp`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbPaymentPlan_companyId` ON `DbPaymentPlan` (`companyId`)");
        // Six columns keyed by paymentId, a TEXT primary key. Unlike the INTEGER keys elsewhere it
        // is not a rowid alias, so SQLite keeps a separate hidden rowid and maintains its own
        // index to enforce the key. error is the only nullable column. There is no timestamp, no
        // isDeleted and no extra index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbPendingOrder` (`paymentId` TEXT NOT NULL, `productId` INTEGER NOT NULL, `status` INTEGER NOT NULL, `orderDate` TEXT NOT NULL, `companyId` INTEGER NOT NULL, `error` TEXT, PRIMARY KEY(`paymentId`))");
        // Two required INTEGER columns, id and points, and nothing else: no timestamp, no
        // isDeleted, no index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbPerfectScore` (`id` INTEGER NOT NULL, `points` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Seven columns. type and points are required INTEGERs, promotionDate is required TEXT,
        // and demotionDate may be NULL. It carries timestamp and isDeleted but, unlike most tables
        // that do, has no timestamp index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbPerfectScoreLevel` (`id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `points` INTEGER NOT NULL, `demotionDate` TEXT, `promotionDate` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Two columns: id and the required INTEGER showChangeCalculationModal. No index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbPerfectScoreSettings` (`id` INTEGER NOT NULL, `showChangeCalculationModal` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Eleven columns. value and currencyIso are required TEXT, so prices compare as strings in
        // SQL. The column named active is nullable TEXT, unlike the required INTEGER
        // isVisibleForSale. companyId and timestamp are indexed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbProduct` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `type` TEXT NOT NULL, `active` TEXT, `companyId` INTEGER NOT NULL, `isVisibleForSale` INTEGER NOT NULL, `value` TEXT NOT NULL, `currencyIso` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbProduct_companyId` ON `DbProduct` (`companyId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbProduct_timestamp` ON `DbProduct` (`timestamp`)");
        // Seven columns. parentCategoryId is the only nullable column and gets its own index
        // below, beside companyId and timestamp. No constraint stops a category's parentCategoryId
        // from naming a missing row or the row itself.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbProductCategory` (`id` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `isAvailable` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `name` TEXT NOT NULL, `parentCategoryId` INTEGER, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbProductCategory_companyId` ON `DbProductCategory` (`companyId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbProductCategory_timestamp` ON `DbProductCategory` (`timestamp`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbProductCategory_parentCategoryId` ON `DbProductCategory` (`parentCategoryId`)");
        // Six NOT NULL columns pairing productCategoryId with productId. The indexes cover
        // timestamp, productCategoryId and companyId but not productId, so finding the categories
        // of one product scans the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbProductProductCategory` (`id` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `productCategoryId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbProductProductCategory_timestamp` ON `DbProductProductCategory` (`timestamp`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbProductProductCategory_productCategoryId` ON `DbProductProductCategory` (`productCategoryId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbProductProductCategory_companyId` ON `DbProductProductCategory` (`companyId`)");
        // Eight columns. value and currencyIso are nullable here, unlike the required pair on
        // DbProduct. Four indexes follow, on companyId, timestamp, productId and clubId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbProductClub` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `clubId` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `value` TEXT, `currencyIso` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbProductClub_companyId` ON `DbProductClub` (`companyId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbProductClub_timestamp` ON `DbProductClub` (`timestamp`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbProductClub_productId` ON `DbProductClub` (`productId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbProductClub_clubId` ON `DbProductClub` (`clubId`)");
        // Eight columns. companyId, content and subject may be NULL, sentDate is required TEXT,
        // and isRead is a required INTEGER. Only timestamp is indexed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbPushNotification` (`id` INTEGER NOT NULL, `companyId` INTEGER, `content` TEXT, `sentDate` TEXT NOT NULL, `subject` TEXT, `isDeleted` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbPushNotification_timestamp` ON `DbPushNotification` (`timestamp`)");
        // Two columns: id and nextDialogAppearance, which is required TEXT. No index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbRateAppDialogSettings` (`id` INTEGER NOT NULL, `nextDialogAppearance` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Seven columns. refereeFirstName and status are required TEXT, while refereeLastName may
        // be NULL. timestamp and clubId are indexed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbReferral` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `refereeFirstName` TEXT NOT NULL, `refereeLastName` TEXT, `status` TEXT NOT NULL, `clubId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbReferral_timestamp` ON `DbReferral` (`timestamp`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbReferral_clubId` ON `DbReferral` (`clubId`)");
        // Six columns. name and description are required, and photoUrl may be NULL. Only timestamp
        // is indexed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbReferralsPrize` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `photoUrl` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbReferralsPrize_timestamp` ON `DbReferralsPrize` (`timestamp`)");
        // Five NOT NULL columns: the common id, timestamp and isDeleted, plus title and
        // description. Only timestamp is indexed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbReferralsRule` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbReferralsRule_timestamp` ON `DbReferralsRule` (`timestamp`)");
        // Seven NOT NULL columns. remoteId is a separate INTEGER from the id primary key, with no
        // index or uniqueness rule, so two rows may hold the same remoteId. isSelected is a
        // required INTEGER. companyId, homeClubId and timestamp are indexed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbRemoteAccount` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `homeClubId` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `remoteId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbRemoteAccount_companyId` ON `DbRemoteAccount` (`companyId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbRemoteAccount_homeClubId` ON `DbRemoteAccount` (`homeClubId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbRemoteAccount_timestamp` ON `DbRemoteAccount` (`timestamp`)");
        // Ten columns. status is required TEXT, while startDate, cancelDate and endDate may all be
        // NULL. paymentPlanId is required but not indexed. The indexes cover remoteAccountId,
        // companyId and timestamp.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbRemoteAccountContract` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `status` TEXT NOT NULL, `startDate` TEXT, `cancelDate` TEXT, `endDate` TEXT, `companyId` INTEGER NOT NULL, `paymentPlanId` INTEGER NOT NULL, `remoteAccountId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbRemoteAccountContract_remoteAccountId` ON `DbRemoteAccountContract` (`remoteAccountId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbRemoteAccountContract_companyId` ON `DbRemoteAccountContract` (`companyId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbRemoteAccountContract_timestamp` ON `DbRemoteAccountContract` (`timestamp`)");
        // Eleven columns. type, description, color, iconUrl and logoUrl are required TEXT, while
        // authMethod, authUrl and redirectUrl may be NULL. Only timestamp is indexed. Several
        // other tables hold a trackingServiceId, none with a declared foreign key to this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbTrackingService` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `type` TEXT NOT NULL, `description` TEXT NOT NULL, `color` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `logoUrl` TEXT NOT NULL, `authMethod` TEXT, `authUrl` TEXT, `redirectUrl` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbTrackingService_timestamp` ON `DbTrackingService` (`timestamp`)");
        // Six NOT NULL columns. activityType is TEXT here, while DbGoal and
        // DbTrackingServiceActivity declare their activityType as INTEGER; each is validated
        // against its own declaration. Indexes on timestamp, trackingServiceId and startDate
        // follow.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbTimelineActivity` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `activityType` TEXT NOT NULL, `trackingServiceId` INTEGER NOT NULL, `startDate` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbTimelineActivity_timestamp` ON `DbTimelineActivity` (`timestamp`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbTimelineActivity_trackingServiceId` ON `DbTimelineActivity` (`trackingServiceId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbTimelineActivity_startDate` ON `DbTimelineActivity` (`startDate`)");
        // Seven NOT NULL columns. type, value and valueType are all TEXT, so a numeric stat is
        // stored as text. activityId and timestamp are indexed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbTimelineActivityStat` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `activityId` INTEGER NOT NULL, `type` TEXT NOT NULL, `value` TEXT NOT NULL, `valueType` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbTimelineActivityStat_timestamp` ON `DbTimelineActivityStat` (`timestamp`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbTimelineActivityStat_activityId` ON `DbTimelineActivityStat` (`activityId`)");
        // Five NOT NULL columns, with activityType as an INTEGER. timestamp and trackingServiceId
        // are indexed. This is the first of the five tables whose shape is checked in
        // onValidateSchema2 rather than onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbTrackingServiceActivity` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `activityType` INTEGER NOT NULL, `trackingServiceId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbTrackingServiceActivity_timestamp` ON `DbTrackingServiceActivity` (`timestamp`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbTrackingServiceActivity_trackingServiceId` ON `DbTrackingServiceActivity` (`trackingServiceId`)");
        // Five NOT NULL columns: the common id, timestamp and isDeleted, plus trackingServiceId
        // and the INTEGER isConnected. It is indexed by timestamp and trackingServiceId. Nothing
        // makes trackingServiceId unique, so the schema allows more than one connection row per
        // service.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbTrackingServiceConnection` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `trackingServiceId` INTEGER NOT NULL, `isConnected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbTrackingServiceConnection_timestamp` ON `DbTrackingServiceConnection` (`timestamp`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbTrackingServiceConnection_trackingServiceId` ON `DbTrackingServiceConnection` (`trackingServiceId`)");
        // Twelve columns. firstName, lastName, displayName, position and sex are required TEXT,
        // photoUrl and description may be NULL, and isActive is a required INTEGER. position is
        // TEXT here, not the INTEGER position of the participant tables. companyId and timestamp
        // are indexed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbTrainer` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `displayName` TEXT NOT NULL, `photoUrl` TEXT, `position` TEXT NOT NULL, `sex` TEXT NOT NULL, `description` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbTrainer_companyId` ON `DbTrainer` (`companyId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbTrainer_timestamp` ON `DbTrainer` (`timestamp`)");
        // Six NOT NULL columns linking trainerId to clubId within a companyId. Four non-unique
        // indexes follow, one per link column plus timestamp, so the same trainer and club pair
        // may be stored twice.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbTrainerClub` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `trainerId` INTEGER NOT NULL, `clubId` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbTrainerClub_timestamp` ON `DbTrainerClub` (`timestamp`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbTrainerClub_trainerId` ON `DbTrainerClub` (`trainerId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbTrainerClub_clubId` ON `DbTrainerClub` (`clubId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbTrainerClub_companyId` ON `DbTrainerClub` (`companyId`)");
        // Seven NOT NULL columns, with mediaType and url as required TEXT. clubId and timestamp
        // are indexed. This is the last entity table created; only the master table follows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbUrl` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `clubId` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `mediaType` TEXT NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbUrl_clubId` ON `DbUrl` (`clubId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbUrl_timestamp` ON `DbUrl` (`timestamp`)");
        // room_master_table sits outside the entity list. dropAllTables does not drop it,
        // clearAllTables does not empty it, the shape check does not examine it, and the
        // invalidation tracker does not list it. Its single identity row is what ties a database
        // file to this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the same identity hash that is passed to RoomOpenHelper after the delegate body,
        // under row id 42. INSERT OR REPLACE overwrites that row on a repeat run instead of
        // failing on the primary key. If the statements in this method change, this string and the
        // one given to the helper must change together.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b344a94c8e0dfd0ab29ca9ed351f2da7')");
      }

      // Drops the 67 entity tables by name, in the same order they are created. Dropping a table
      // also drops its indexes, so no DROP INDEX statements are needed. IF EXISTS means a table
      // that is already gone does not stop the rest. The master table is left in place.
      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `DbAccount`");
        _db.execSQL("DROP TABLE IF EXISTS `DbAccountNotificationsSettings`");
        _db.execSQL("DROP TABLE IF EXISTS `DbAccountProduct`");
        _db.execSQL("DROP TABLE IF EXISTS `DbActivityConfiguration`");
        _db.execSQL("DROP TABLE IF EXISTS `DbBooking`");
        _db.execSQL("DROP TABLE IF EXISTS `DbChallenge`");
        _db.execSQL("DROP TABLE IF EXISTS `DbChallengeAttendance`");
        _db.execSQL("DROP TABLE IF EXISTS `DbChallengeJoin`");
        _db.execSQL("DROP TABLE IF EXISTS `DbChallengeParticipant`");
        _db.execSQL("DROP TABLE IF EXISTS `DbChallengeProgress`");
        _db.execSQL("DROP TABLE IF EXISTS `DbChallengeTrackingService`");
        _db.execSQL("DROP TABLE IF EXISTS `DbClasses`");
        _db.execSQL("DROP TABLE IF EXISTS `DbClassesParticipant`");
        _db.execSQL("DROP TABLE IF EXISTS `DbClassesRating`");
        _db.execSQL("DROP TABLE IF EXISTS `DbClassesReminder`");
        _db.execSQL("DROP TABLE IF EXISTS `DbClassesReminderSettings`");
        _db.execSQL("DROP TABLE IF EXISTS `DbClassesTag`");
        _db.execSQL("DROP TABLE IF EXISTS `DbClassesType`");
        _db.execSQL("DROP TABLE IF EXISTS `DbClassesTypesRatingSummary`");
        _db.execSQL("DROP TABLE IF EXISTS `DbClassesTypeTag`");
        _db.execSQL("DROP TABLE IF EXISTS `DbClassesVisit`");
        _db.execSQL("DROP TABLE IF EXISTS `DbClub`");
        _db.execSQL("DROP TABLE IF EXISTS `DbClubPhoto`");
        _db.execSQL("DROP TABLE IF EXISTS `DbClubLimit`");
        _db.execSQL("DROP TABLE IF EXISTS `DbCompany`");
        _db.execSQL("DROP TABLE IF EXISTS `DbCompetition`");
        _db.execSQL("DROP TABLE IF EXISTS `DbCompetitionAttendance`");
        _db.execSQL("DROP TABLE IF EXISTS `DbCompetitionJoin`");
        _db.execSQL("DROP TABLE IF EXISTS `DbCompetitionParticipant`");
        _db.execSQL("DROP TABLE IF EXISTS `DbCompetitionProgress`");
        _db.execSQL("DROP TABLE IF EXISTS `DbCompetitionTrackingService`");
        _db.execSQL("DROP TABLE IF EXISTS `DbContact`");
        _db.execSQL("DROP TABLE IF EXISTS `DbContractCharge`");
        _db.execSQL("DROP TABLE IF EXISTS `DbEquipment`");
        _db.execSQL("DROP TABLE IF EXISTS `DbFavouriteClassType`");
        _db.execSQL("DROP TABLE IF EXISTS `DbFavouriteClub`");
        _db.execSQL("DROP TABLE IF EXISTS `DbFavouriteTrainer`");
        _db.execSQL("DROP TABLE IF EXISTS `DbFavouritesSettings`");
        _db.execSQL("DROP TABLE IF EXISTS `DbFeatureSetting`");
        _db.execSQL("DROP TABLE IF EXISTS `DbGoal`");
        _db.execSQL("DROP TABLE IF EXISTS `DbGoalProgress`");
        _db.execSQL("DROP TABLE IF EXISTS `DbOpeningHours`");
        _db.execSQL("DROP TABLE IF EXISTS `DbOpeningHoursExceptions`");
        _db.execSQL("DROP TABLE IF EXISTS `DbPaymentPlan`");
        _db.execSQL("DROP TABLE IF EXISTS `DbPendingOrder`");
        _db.execSQL("DROP TABLE IF EXISTS `DbPerfectScore`");
        _db.execSQL("DROP TABLE IF EXISTS `DbPerfectScoreLevel`");
        _db.execSQL("DROP TABLE IF EXISTS `DbPerfectScoreSettings`");
        _db.execSQL("DROP TABLE IF EXISTS `DbProduct`");
        _db.execSQL("DROP TABLE IF EXISTS `DbProductCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `DbProductProductCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `DbProductClub`");
        _db.execSQL("DROP TABLE IF EXISTS `DbPushNotification`");
        _db.execSQL("DROP TABLE IF EXISTS `DbRateAppDialogSettings`");
        _db.execSQL("DROP TABLE IF EXISTS `DbReferral`");
        _db.execSQL("DROP TABLE IF EXISTS `DbReferralsPrize`");
        _db.execSQL("DROP TABLE IF EXISTS `DbReferralsRule`");
        _db.execSQL("DROP TABLE IF EXISTS `DbRemoteAccount`");
        _db.execSQL("DROP TABLE IF EXISTS `DbRemoteAccountContract`");
        _db.execSQL("DROP TABLE IF EXISTS `DbTrackingService`");
        _db.execSQL("DROP TABLE IF EXISTS `DbTimelineActivity`");
        _db.execSQL("DROP TABLE IF EXISTS `DbTimelineActivityStat`");
        _db.execSQL("DROP TABLE IF EXISTS `DbTrackingServiceActivity`");
        _db.execSQL("DROP TABLE IF EXISTS `DbTrackingServiceConnection`");
        _db.execSQL("DROP TABLE IF EXISTS `DbTrainer`");
        _db.execSQL("DROP TABLE IF EXISTS `DbTrainerClub`");
        _db.execSQL("DROP TABLE IF EXISTS `DbUrl`");
        // Once the tables are gone, each registered callback is told about the destructive
        // migration, with the same database handle. mCallbacks is null when no callbacks were
        // registered, hence the guard. The size is read once before looping, so a callback added
        // during the loop is not called this time.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs each registered callback's onCreate, in list order, for a freshly created database.
      // It issues no SQL of its own; tables come from createAllTables.
      @Override
      protected void onCreate(@NonNull SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Order matters here. The opened handle is stored in the superclass field mDatabase, and the
      // invalidation tracker is set up on that handle, before any callback's onOpen runs. A
      // callback that works through this database therefore finds both the handle and the tracker
      // already in place.
      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        // Callbacks run in registration order, each receiving the handle just stored in mDatabase;
        // the guard skips the loop when no list exists.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations. DBUtil.dropFtsSyncTriggers removes Room's FTS content-sync
      // triggers. This schema declares no FTS tables, and the invalidation tracker receives an
      // empty shadow-table map.
      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks each table in turn. It builds the expected TableInfo (columns keyed by name, an
      // empty foreign-key set, the expected indexes) and compares it with TableInfo.read from the
      // live database. The first table that differs ends the check: the result is not valid and
      // its message shows both shapes, and later tables are not read. Tables from
      // DbTrackingServiceActivity onward are checked in onValidateSchema2.
      @Override
      @NonNull
      protected RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
        // Thirteen expected columns, matching the map's capacity of 13. Each Column gives name,
        // declared type, NOT NULL flag, position in the primary key (1 for id, 0 for the rest), no
        // default value, and entity origin. For example, if an installed DbAccount lacked
        // nickName, the read shape would have twelve columns, equals would fail, and the result
        // would list both shapes.
        final HashMap<String, TableInfo.Column> _columnsDbAccount = new HashMap<String, TableInfo.Column>(13);
        _columnsDbAccount.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccount.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccount.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccount.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccount.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccount.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccount.put("birthdate", new TableInfo.Column("birthdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccount.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccount.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccount.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccount.put("isEmailConfirmed", new TableInfo.Column("isEmailConfirmed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccount.put("instagramUrl", new TableInfo.Column("instagramUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccount.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty foreign-key set. No table in this schema declares a foreign key, so every block
        // below also passes an empty set of capacity 0, and a foreign key added directly to the
        // database file would fail the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbAccount = new HashSet<TableInfo.Index>(1);
        // Each expected index carries its name, a unique flag (false for every index in this
        // schema) and its ordered column list. The name must match the CREATE INDEX name exactly,
        // for example index_DbAccount_timestamp.
        _indicesDbAccount.add(new TableInfo.Index("index_DbAccount_timestamp", false, Arrays.asList("timestamp")));
        final TableInfo _infoDbAccount = new TableInfo("DbAccount", _columnsDbAccount, _foreignKeysDbAccount, _indicesDbAccount);
        // TableInfo.read builds the same kind of description from the database file itself. A
        // missing table yields a description with no columns, which cannot equal the expected one,
        // so a missing table is reported like a changed one.
        final TableInfo _existingDbAccount = TableInfo.read(_db, "DbAccount");
        if (!_infoDbAccount.equals(_existingDbAccount)) {
          // The message starts with the table name and the entity class in parentheses, then gives
          // the expected shape and the found shape on separate lines. Returning here means no
          // later table is read.
          return new RoomOpenHelper.ValidationResult(false, "DbAccount(com.talsatro.perfectgym.data.DbAccount).\n"
                  + " Expected:\n" + _infoDbAccount + "\n"
                  + " Found:\n" + _existingDbAccount);
        }
        // Twelve expected columns, with only minutesBeforeClassReminderConfiguration carrying a
        // false NOT NULL flag. The map lists timestamp and isDeleted last, as the CREATE statement
        // does, though order plays no part in the comparison. One index is expected, on timestamp.
        final HashMap<String, TableInfo.Column> _columnsDbAccountNotificationsSettings = new HashMap<String, TableInfo.Column>(12);
        _columnsDbAccountNotificationsSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccountNotificationsSettings.put("isClubNotificationsActive", new TableInfo.Column("isClubNotificationsActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccountNotificationsSettings.put("isBookingsNotificationsActive", new TableInfo.Column("isBookingsNotificationsActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccountNotificationsSettings.put("isClubGamesAndGoalsNotificationsActive", new TableInfo.Column("isClubGamesAndGoalsNotificationsActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccountNotificationsSettings.put("isDealsAndOffersNotificationsActive", new TableInfo.Column("isDealsAndOffersNotificationsActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccountNotificationsSettings.put("isSmsNotificationsActive", new TableInfo.Column("isSmsNotificationsActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccountNotificationsSettings.put("isEmailNotificationsActive", new TableInfo.Column("isEmailNotificationsActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccountNotificationsSettings.put("isPushNotificationsChannelActive", new TableInfo.Column("isPushNotificationsChannelActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccountNotificationsSettings.put("isClassReminderActive", new TableInfo.Column("isClassReminderActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccountNotificationsSettings.put("minutesBeforeClassReminderConfiguration", new TableInfo.Column("minutesBeforeClassReminderConfiguration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccountNotificationsSettings.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccountNotificationsSettings.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbAccountNotificationsSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbAccountNotificationsSettings = new HashSet<TableInfo.Index>(1);
        _indicesDbAccountNotificationsSettings.add(new TableInfo.Index("index_DbAccountNotificationsSettings_timestamp", false, Arrays.asList("timestamp")));
        final TableInfo _infoDbAccountNotificationsSettings = new TableInfo("DbAccountNotificationsSettings", _columnsDbAccountNotificationsSettings, _foreignKeysDbAccountNotificationsSettings, _indicesDbAccountNotificationsSettings);
        final TableInfo _existingDbAccountNotificationsSettings = TableInfo.read(_db, "DbAccountNotificationsSettings");
        if (!_infoDbAccountNotificationsSettings.equals(_existingDbAccountNotificationsSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "DbAccountNotificationsSettings(com.talsatro.perfectgym.data.DbAccountNotificationsSettings).\n"
                  + " Expected:\n" + _infoDbAccountNotificationsSettings + "\n"
                  + " Found:\n" + _existingDbAccountNotificationsSettings);
        }
        // Nine columns and three indexes expected; the HashSet capacity of 3 equals the three
        // entries added next. If, say, index_DbAccountProduct_clubId were dropped from the file
        // but kept here, this block would fail at the next validation.
        final HashMap<String, TableInfo.Column> _columnsDbAccountProduct = new HashMap<String, TableInfo.Column>(9);
        _columnsDbAccountProduct.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccountProduct.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccountProduct.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccountProduct.put("purchaseDateUtc", new TableInfo.Column("purchaseDateUtc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccountProduct.put("expireDateUtc", new TableInfo.Column("expireDateUtc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccountProduct.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccountProduct.put("clubId", new TableInfo.Column("clubId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccountProduct.put("initialQuantity", new TableInfo.Column("initialQuantity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccountProduct.put("currentQuantity", new TableInfo.Column("currentQuantity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbAccountProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbAccountProduct = new HashSet<TableInfo.Index>(3);
        _indicesDbAccountProduct.add(new TableInfo.Index("index_DbAccountProduct_timestamp", false, Arrays.asList("timestamp")));
        _indicesDbAccountProduct.add(new TableInfo.Index("index_DbAccountProduct_productId", false, Arrays.asList("productId")));
        _indicesDbAccountProduct.add(new TableInfo.Index("index_DbAccountProduct_clubId", false, Arrays.asList("clubId")));
        final TableInfo _infoDbAccountProduct = new TableInfo("DbAccountProduct", _columnsDbAccountProduct, _foreignKeysDbAccountProduct, _indicesDbAccountProduct);
        final TableInfo _existingDbAccountProduct = TableInfo.read(_db, "DbAccountProduct");
        if (!_infoDbAccountProduct.equals(_existingDbAccountProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "DbAccountProduct(com.talsatro.perfectgym.data.DbAccountProduct).\n"
                  + " Expected:\n" + _infoDbAccountProduct + "\n"
                  + " Found:\n" + _existingDbAccountProduct);
        }
        // Five columns, all NOT NULL, and two indexes, on timestamp and trackingServiceActivityId,
        // mirroring this table's CREATE statements. A change to either side without the other ends
        // validation at this table.
        final HashMap<String, TableInfo.Column> _columnsDbActivityConfiguration = new HashMap<String, TableInfo.Column>(5);
        _columnsDbActivityConfiguration.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbActivityConfiguration.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbActivityConfiguration.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbActivityConfiguration.put("trackingServiceActivityId", new TableInfo.Column("trackingServiceActivityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbActivityConfiguration.put("isTurnedOn", new TableInfo.Column("isTurnedOn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbActivityConfiguration = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbActivityConfiguration = new HashSet<TableInfo.Index>(2);
        _indicesDbActivityConfiguration.add(new TableInfo.Index("index_DbActivityConfiguration_timestamp", false, Arrays.asList("timestamp")));
        _indicesDbActivityConfiguration.add(new TableInfo.Index("index_DbActivityConfiguration_trackingServiceActivityId", false, Arrays.asList("trackingServiceActivityId")));
        final TableInfo _infoDbActivityConfiguration = new TableInfo("DbActivityConfiguration", _columnsDbActivityConfiguration, _foreignKeysDbActivityConfiguration, _indicesDbActivityConfiguration);
        final TableInfo _existingDbActivityConfiguration = TableInfo.read(_db, "DbActivityConfiguration");
        if (!_infoDbActivityConfiguration.equals(_existingDbActivityConfiguration)) {
          return new RoomOpenHelper.ValidationResult(false, "DbActivityConfiguration(com.talsatro.perfectgym.data.DbActivityConfiguration).\n"
                  + " Expected:\n" + _infoDbActivityConfiguration + "\n"
                  + " Found:\n" + _existingDbActivityConfiguration);
        }
        // Seven columns, with standbyPosition the only one whose NOT NULL flag is false. The
        // timestamp and classesId indexes are expected. If an older file had standbyPosition NOT
        // NULL, the flags would differ and DbBooking would be reported.
        final HashMap<String, TableInfo.Column> _columnsDbBooking = new HashMap<String, TableInfo.Column>(7);
        _columnsDbBooking.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbBooking.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbBooking.put("classesId", new TableInfo.Column("classesId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbBooking.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbBooking.put("isStandby", new TableInfo.Column("isStandby", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbBooking.put("isCanceled", new TableInfo.Column("isCanceled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbBooking.put("standbyPosition", new TableInfo.Column("standbyPosition", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbBooking = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbBooking = new HashSet<TableInfo.Index>(2);
        _indicesDbBooking.add(new TableInfo.Index("index_DbBooking_timestamp", false, Arrays.asList("timestamp")));
        _indicesDbBooking.add(new TableInfo.Index("index_DbBooking_classesId", false, Arrays.asList("classesId")));
        final TableInfo _infoDbBooking = new TableInfo("DbBooking", _columnsDbBooking, _foreignKeysDbBooking, _indicesDbBooking);
        final TableInfo _existingDbBooking = TableInfo.read(_db, "DbBooking");
        if (!_infoDbBooking.equals(_existingDbBooking)) {
          return new RoomOpenHelper.ValidationResult(false, "DbBooking(com.talsatro.perfectgym.data.DbBooking).\n"
                  + " Expected:\n" + _infoDbBooking + "\n"
                  + " Found:\n" + _existingDbBooking);
        }
        // Eighteen columns expected. The four with a false NOT NULL flag are description, iconUrl,
        // targetActivityDailyLimitValue and participantsLimit. Three indexes are expected:
        // companyId, timestamp and endDate.
        final HashMap<String, TableInfo.Column> _columnsDbChallenge = new HashMap<String, TableInfo.Column>(18);
        _columnsDbChallenge.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallenge.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallenge.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallenge.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallenge.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallenge.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallenge.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallenge.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallenge.put("signUpDueDateUtc", new TableInfo.Column("signUpDueDateUtc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallenge.put("targetActivityType", new TableInfo.Column("targetActivityType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallenge.put("targetActivityValue", new TableInfo.Column("targetActivityValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallenge.put("targetActivityDailyLimitValue", new TableInfo.Column("targetActivityDailyLimitValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallenge.put("durationInDays", new TableInfo.Column("durationInDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallenge.put("regulations", new TableInfo.Column("regulations", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallenge.put("prizes", new TableInfo.Column("prizes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallenge.put("prizePoints", new TableInfo.Column("prizePoints", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallenge.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallenge.put("participantsLimit", new TableInfo.Column("participantsLimit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbChallenge = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbChallenge = new HashSet<TableInfo.Index>(3);
        _indicesDbChallenge.add(new TableInfo.Index("index_DbChallenge_companyId", false, Arrays.asList("companyId")));
        _indicesDbChallenge.add(new TableInfo.Index("index_DbChallenge_timestamp", false, Arrays.asList("timestamp")));
        _indicesDbChallenge.add(new TableInfo.Index("index_DbChallenge_endDate", false, Arrays.asList("endDate")));
        final TableInfo _infoDbChallenge = new TableInfo("DbChallenge", _columnsDbChallenge, _foreignKeysDbChallenge, _indicesDbChallenge);
        final TableInfo _existingDbChallenge = TableInfo.read(_db, "DbChallenge");
        if (!_infoDbChallenge.equals(_existingDbChallenge)) {
          return new RoomOpenHelper.ValidationResult(false, "DbChallenge(com.talsatro.perfectgym.data.DbChallenge).\n"
                  + " Expected:\n" + _infoDbChallenge + "\n"
                  + " Found:\n" + _existingDbChallenge);
        }
        // Five NOT NULL columns and two indexes, on challengeId and timestamp. The column map and
        // index set are sized 5 and 2 to match.
        final HashMap<String, TableInfo.Column> _columnsDbChallengeAttendance = new HashMap<String, TableInfo.Column>(5);
        _columnsDbChallengeAttendance.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeAttendance.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeAttendance.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeAttendance.put("challengeId", new TableInfo.Column("challengeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeAttendance.put("participantsCount", new TableInfo.Column("participantsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbChallengeAttendance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbChallengeAttendance = new HashSet<TableInfo.Index>(2);
        _indicesDbChallengeAttendance.add(new TableInfo.Index("index_DbChallengeAttendance_challengeId", false, Arrays.asList("challengeId")));
        _indicesDbChallengeAttendance.add(new TableInfo.Index("index_DbChallengeAttendance_timestamp", false, Arrays.asList("timestamp")));
        final TableInfo _infoDbChallengeAttendance = new TableInfo("DbChallengeAttendance", _columnsDbChallengeAttendance, _foreignKeysDbChallengeAttendance, _indicesDbChallengeAttendance);
        final TableInfo _existingDbChallengeAttendance = TableInfo.read(_db, "DbChallengeAttendance");
        if (!_infoDbChallengeAttendance.equals(_existingDbChallengeAttendance)) {
          return new RoomOpenHelper.ValidationResult(false, "DbChallengeAttendance(com.talsatro.perfectgym.data.DbChallengeAttendance).\n"
                  + " Expected:\n" + _infoDbChallengeAttendance + "\n"
                  + " Found:\n" + _existingDbChallengeAttendance);
        }
        // Eight NOT NULL columns and three indexes: challengeId, trackingServiceId and timestamp.
        // The index set's capacity of 3 matches the entries added.
        final HashMap<String, TableInfo.Column> _columnsDbChallengeJoin = new HashMap<String, TableInfo.Column>(8);
        _columnsDbChallengeJoin.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeJoin.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeJoin.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeJoin.put("isCanceled", new TableInfo.Column("isCanceled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeJoin.put("challengeId", new TableInfo.Column("challengeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeJoin.put("joinDate", new TableInfo.Column("joinDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeJoin.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeJoin.put("trackingServiceId", new TableInfo.Column("trackingServiceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbChallengeJoin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbChallengeJoin = new HashSet<TableInfo.Index>(3);
        _indicesDbChallengeJoin.add(new TableInfo.Index("index_DbChallengeJoin_challengeId", false, Arrays.asList("challengeId")));
        _indicesDbChallengeJoin.add(new TableInfo.Index("index_DbChallengeJoin_trackingServiceId", false, Arrays.asList("trackingServiceId")));
        _indicesDbChallengeJoin.add(new TableInfo.Index("index_DbChallengeJoin_timestamp", false, Arrays.asList("timestamp")));
        final TableInfo _infoDbChallengeJoin = new TableInfo("DbChallengeJoin", _columnsDbChallengeJoin, _foreignKeysDbChallengeJoin, _indicesDbChallengeJoin);
        final TableInfo _existingDbChallengeJoin = TableInfo.read(_db, "DbChallengeJoin");
        if (!_infoDbChallengeJoin.equals(_existingDbChallengeJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "DbChallengeJoin(com.talsatro.perfectgym.data.DbChallengeJoin).\n"
                  + " Expected:\n" + _infoDbChallengeJoin + "\n"
                  + " Found:\n" + _existingDbChallengeJoin);
        }
        // Eleven columns. The five with a false NOT NULL flag are firstName, lastName, photoUrl,
        // completedInDays and completionPercentage. Two indexes are expected, on challengeId and
        // timestamp.
        final HashMap<String, TableInfo.Column> _columnsDbChallengeParticipant = new HashMap<String, TableInfo.Column>(11);
        _columnsDbChallengeParticipant.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeParticipant.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeParticipant.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeParticipant.put("challengeId", new TableInfo.Column("challengeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeParticipant.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeParticipant.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeParticipant.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeParticipant.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeParticipant.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeParticipant.put("completedInDays", new TableInfo.Column("completedInDays", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeParticipant.put("completionPercentage", new TableInfo.Column("completionPercentage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbChallengeParticipant = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbChallengeParticipant = new HashSet<TableInfo.Index>(2);
        _indicesDbChallengeParticipant.add(new TableInfo.Index("index_DbChallengeParticipant_challengeId", false, Arrays.asList("challengeId")));
        _indicesDbChallengeParticipant.add(new TableInfo.Index("index_DbChallengeParticipant_timestamp", false, Arrays.asList("timestamp")));
        final TableInfo _infoDbChallengeParticipant = new TableInfo("DbChallengeParticipant", _columnsDbChallengeParticipant, _foreignKeysDbChallengeParticipant, _indicesDbChallengeParticipant);
        final TableInfo _existingDbChallengeParticipant = TableInfo.read(_db, "DbChallengeParticipant");
        if (!_infoDbChallengeParticipant.equals(_existingDbChallengeParticipant)) {
          return new RoomOpenHelper.ValidationResult(false, "DbChallengeParticipant(com.talsatro.perfectgym.data.DbChallengeParticipant).\n"
                  + " Expected:\n" + _infoDbChallengeParticipant + "\n"
                  + " Found:\n" + _existingDbChallengeParticipant);
        }
        // Seven columns. completionPercentage is expected NOT NULL here and completedInDays
        // nullable. Each table is compared on its own, so the participant table's nullable
        // completionPercentage does not affect this block.
        final HashMap<String, TableInfo.Column> _columnsDbChallengeProgress = new HashMap<String, TableInfo.Column>(7);
        _columnsDbChallengeProgress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeProgress.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeProgress.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeProgress.put("challengeId", new TableInfo.Column("challengeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeProgress.put("activityValue", new TableInfo.Column("activityValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeProgress.put("completionPercentage", new TableInfo.Column("completionPercentage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeProgress.put("completedInDays", new TableInfo.Column("completedInDays", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbChallengeProgress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbChallengeProgress = new HashSet<TableInfo.Index>(2);
        _indicesDbChallengeProgress.add(new TableInfo.Index("index_DbChallengeProgress_challengeId", false, Arrays.asList("challengeId")));
        _indicesDbChallengeProgress.add(new TableInfo.Index("index_DbChallengeProgress_timestamp", false, Arrays.asList("timestamp")));
        final TableInfo _infoDbChallengeProgress = new TableInfo("DbChallengeProgress", _columnsDbChallengeProgress, _foreignKeysDbChallengeProgress, _indicesDbChallengeProgress);
        final TableInfo _existingDbChallengeProgress = TableInfo.read(_db, "DbChallengeProgress");
        if (!_infoDbChallengeProgress.equals(_existingDbChallengeProgress)) {
          return new RoomOpenHelper.ValidationResult(false, "DbChallengeProgress(com.talsatro.perfectgym.data.DbChallengeProgress).\n"
                  + " Expected:\n" + _infoDbChallengeProgress + "\n"
                  + " Found:\n" + _existingDbChallengeProgress);
        }
        // Five NOT NULL columns and three indexes. The file must hold the challengeId,
        // trackingServiceId and timestamp indexes under exactly these names.
        final HashMap<String, TableInfo.Column> _columnsDbChallengeTrackingService = new HashMap<String, TableInfo.Column>(5);
        _columnsDbChallengeTrackingService.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeTrackingService.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeTrackingService.put("challengeId", new TableInfo.Column("challengeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeTrackingService.put("trackingServiceId", new TableInfo.Column("trackingServiceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeTrackingService.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbChallengeTrackingService = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbChallengeTrackingService = new HashSet<TableInfo.Index>(3);
        _indicesDbChallengeTrackingService.add(new TableInfo.Index("index_DbChallengeTrackingService_challengeId", false, Arrays.asList("challengeId")));
        _indicesDbChallengeTrackingService.add(new TableInfo.Index("index_DbChallengeTrackingService_trackingServiceId", false, Arrays.asList("trackingServiceId")));
        _indicesDbChallengeTrackingService.add(new TableInfo.Index("index_DbChallengeTrackingService_timestamp", false, Arrays.asList("timestamp")));
        final TableInfo _infoDbChallengeTrackingService = new TableInfo("DbChallengeTrackingService", _columnsDbChallengeTrackingService, _foreignKeysDbChallengeTrackingService, _indicesDbChallengeTrackingService);
        final TableInfo _existingDbChallengeTrackingService = TableInfo.read(_db, "DbChallengeTrackingService");
        if (!_infoDbChallengeTrackingService.equals(_existingDbChallengeTrackingService)) {
          return new RoomOpenHelper.ValidationResult(false, "DbChallengeTrackingService(com.talsatro.perfectgym.data.DbChallengeTrackingService).\n"
                  + " Expected:\n" + _infoDbChallengeTrackingService + "\n"
                  + " Found:\n" + _existingDbChallengeTrackingService);
        }
        // Fifteen columns and the five indexes created for DbClasses. The nullable columns
        // expected are attendeesLimit, instructorId and clubZone. If attendeesStandbyLimit had
        // been created without NOT NULL, this block would report the difference.
        final HashMap<String, TableInfo.Column> _columnsDbClasses = new HashMap<String, TableInfo.Column>(15);
        _columnsDbClasses.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClasses.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClasses.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClasses.put("isReservationRequired", new TableInfo.Column("isReservationRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClasses.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClasses.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClasses.put("attendeesCount", new TableInfo.Column("attendeesCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClasses.put("attendeesLimit", new TableInfo.Column("attendeesLimit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClasses.put("attendeesStandbyLimit", new TableInfo.Column("attendeesStandbyLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClasses.put("classesTypeId", new TableInfo.Column("classesTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClasses.put("instructorId", new TableInfo.Column("instructorId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClasses.put("clubId", new TableInfo.Column("clubId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClasses.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClasses.put("clubZone", new TableInfo.Column("clubZone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClasses.put("isStreamingAvailable", new TableInfo.Column("isStreamingAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbClasses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbClasses = new HashSet<TableInfo.Index>(5);
        _indicesDbClasses.add(new TableInfo.Index("index_DbClasses_timestamp", false, Arrays.asList("timestamp")));
        _indicesDbClasses.add(new TableInfo.Index("index_DbClasses_classesTypeId", false, Arrays.asList("classesTypeId")));
        _indicesDbClasses.add(new TableInfo.Index("index_DbClasses_instructorId", false, Arrays.asList("instructorId")));
        _indicesDbClasses.add(new TableInfo.Index("index_DbClasses_clubId", false, Arrays.asList("clubId")));
        _indicesDbClasses.add(new TableInfo.Index("index_DbClasses_startDate", false, Arrays.asList("startDate")));
        final TableInfo _infoDbClasses = new TableInfo("DbClasses", _columnsDbClasses, _foreignKeysDbClasses, _indicesDbClasses);
        final TableInfo _existingDbClasses = TableInfo.read(_db, "DbClasses");
        if (!_infoDbClasses.equals(_existingDbClasses)) {
          return new RoomOpenHelper.ValidationResult(false, "DbClasses(com.talsatro.perfectgym.data.DbClasses).\n"
                  + " Expected:\n" + _infoDbClasses + "\n"
                  + " Found:\n" + _existingDbClasses);
        }
        // Nine columns, with the three name and photo columns flagged nullable. Two indexes are
        // expected, timestamp and classesId.
        final HashMap<String, TableInfo.Column> _columnsDbClassesParticipant = new HashMap<String, TableInfo.Column>(9);
        _columnsDbClassesParticipant.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesParticipant.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesParticipant.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesParticipant.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesParticipant.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesParticipant.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesParticipant.put("isStandby", new TableInfo.Column("isStandby", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesParticipant.put("isCanceled", new TableInfo.Column("isCanceled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesParticipant.put("classesId", new TableInfo.Column("classesId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbClassesParticipant = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbClassesParticipant = new HashSet<TableInfo.Index>(2);
        _indicesDbClassesParticipant.add(new TableInfo.Index("index_DbClassesParticipant_timestamp", false, Arrays.asList("timestamp")));
        _indicesDbClassesParticipant.add(new TableInfo.Index("index_DbClassesParticipant_classesId", false, Arrays.asList("classesId")));
        final TableInfo _infoDbClassesParticipant = new TableInfo("DbClassesParticipant", _columnsDbClassesParticipant, _foreignKeysDbClassesParticipant, _indicesDbClassesParticipant);
        final TableInfo _existingDbClassesParticipant = TableInfo.read(_db, "DbClassesParticipant");
        if (!_infoDbClassesParticipant.equals(_existingDbClassesParticipant)) {
          return new RoomOpenHelper.ValidationResult(false, "DbClassesParticipant(com.talsatro.perfectgym.data.DbClassesParticipant).\n"
                  + " Expected:\n" + _infoDbClassesParticipant + "\n"
                  + " Found:\n" + _existingDbClassesParticipant);
        }
        // Six columns, three of them nullable (rating, classVisitId, companyId). Two indexes are
        // expected, on classVisitId and companyId, and no timestamp index.
        final HashMap<String, TableInfo.Column> _columnsDbClassesRating = new HashMap<String, TableInfo.Column>(6);
        _columnsDbClassesRating.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesRating.put("rating", new TableInfo.Column("rating", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesRating.put("classVisitId", new TableInfo.Column("classVisitId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesRating.put("companyId", new TableInfo.Column("companyId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesRating.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesRating.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbClassesRating = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbClassesRating = new HashSet<TableInfo.Index>(2);
        _indicesDbClassesRating.add(new TableInfo.Index("index_DbClassesRating_classVisitId", false, Arrays.asList("classVisitId")));
        _indicesDbClassesRating.add(new TableInfo.Index("index_DbClassesRating_companyId", false, Arrays.asList("companyId")));
        final TableInfo _infoDbClassesRating = new TableInfo("DbClassesRating", _columnsDbClassesRating, _foreignKeysDbClassesRating, _indicesDbClassesRating);
        final TableInfo _existingDbClassesRating = TableInfo.read(_db, "DbClassesRating");
        if (!_infoDbClassesRating.equals(_existingDbClassesRating)) {
          return new RoomOpenHelper.ValidationResult(false, "DbClassesRating(com.talsatro.perfectgym.data.DbClassesRating).\n"
                  + " Expected:\n" + _infoDbClassesRating + "\n"
                  + " Found:\n" + _existingDbClassesRating);
        }
        // Six columns and an index set of capacity 0 with nothing added, so the file must hold no
        // created index on this table for the shapes to match.
        final HashMap<String, TableInfo.Column> _columnsDbClassesReminder = new HashMap<String, TableInfo.Column>(6);
        _columnsDbClassesReminder.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesReminder.put("startTime", new TableInfo.Column("startTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesReminder.put("clubName", new TableInfo.Column("clubName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesReminder.put("className", new TableInfo.Column("className", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesReminder.put("clubZone", new TableInfo.Column("clubZone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesReminder.put("reminderPeriod", new TableInfo.Column("reminderPeriod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbClassesReminder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbClassesReminder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbClassesReminder = new TableInfo("DbClassesReminder", _columnsDbClassesReminder, _foreignKeysDbClassesReminder, _indicesDbClassesReminder);
        final TableInfo _existingDbClassesReminder = TableInfo.read(_db, "DbClassesReminder");
        if (!_infoDbClassesReminder.equals(_existingDbClassesReminder)) {
          return new RoomOpenHelper.ValidationResult(false, "DbClassesReminder(com.talsatro.perfectgym.data.DbClassReminder).\n"
                  + " Expected:\n" + _infoDbClassesReminder + "\n"
                  + " Found:\n" + _existingDbClassesReminder);
        }
        // Two columns, entered with showReminderDialog first and id second. The map is keyed by
        // name, so the match with the CREATE statement does not depend on that order. No indexes
        // are expected.
        final HashMap<String, TableInfo.Column> _columnsDbClassesReminderSettings = new HashMap<String, TableInfo.Column>(2);
        _columnsDbClassesReminderSettings.put("showReminderDialog", new TableInfo.Column("showReminderDialog", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesReminderSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbClassesReminderSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbClassesReminderSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbClassesReminderSettings = new TableInfo("DbClassesReminderSettings", _columnsDbClassesReminderSettings, _foreignKeysDbClassesReminderSettings, _indicesDbClassesReminderSettings);
        final TableInfo _existingDbClassesReminderSettings = TableInfo.read(_db, "DbClassesReminderSettings");
        if (!_infoDbClassesReminderSettings.equals(_existingDbClassesReminderSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "DbClassesReminderSettings(com.talsatro.perfectgym.data.DbClassReminderDialogSettings).\n"
                  + " Expected:\n" + _infoDbClassesReminderSettings + "\n"
                  + " Found:\n" + _existingDbClassesReminderSettings);
        }
        // Six columns, with type and photoUrl the nullable ones. One index, on timestamp.
        final HashMap<String, TableInfo.Column> _columnsDbClassesTag = new HashMap<String, TableInfo.Column>(6);
        _columnsDbClassesTag.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesTag.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesTag.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesTag.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesTag.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesTag.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbClassesTag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbClassesTag = new HashSet<TableInfo.Index>(1);
        _indicesDbClassesTag.add(new TableInfo.Index("index_DbClassesTag_timestamp", false, Arrays.asList("timestamp")));
        final TableInfo _infoDbClassesTag = new TableInfo("DbClassesTag", _columnsDbClassesTag, _foreignKeysDbClassesTag, _indicesDbClassesTag);
        final TableInfo _existingDbClassesTag = TableInfo.read(_db, "DbClassesTag");
        if (!_infoDbClassesTag.equals(_existingDbClassesTag)) {
          return new RoomOpenHelper.ValidationResult(false, "DbClassesTag(com.talsatro.perfectgym.data.DbClassesTag).\n"
                  + " Expected:\n" + _infoDbClassesTag + "\n"
                  + " Found:\n" + _existingDbClassesTag);
        }
        // Eight columns, with description and photoUrl nullable. Indexes on companyId and
        // timestamp are expected.
        final HashMap<String, TableInfo.Column> _columnsDbClassesType = new HashMap<String, TableInfo.Column>(8);
        _columnsDbClassesType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesType.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesType.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesType.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesType.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesType.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesType.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesType.put("isAvailableInMobileApp", new TableInfo.Column("isAvailableInMobileApp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbClassesType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbClassesType = new HashSet<TableInfo.Index>(2);
        _indicesDbClassesType.add(new TableInfo.Index("index_DbClassesType_companyId", false, Arrays.asList("companyId")));
        _indicesDbClassesType.add(new TableInfo.Index("index_DbClassesType_timestamp", false, Arrays.asList("timestamp")));
        final TableInfo _infoDbClassesType = new TableInfo("DbClassesType", _columnsDbClassesType, _foreignKeysDbClassesType, _indicesDbClassesType);
        final TableInfo _existingDbClassesType = TableInfo.read(_db, "DbClassesType");
        if (!_infoDbClassesType.equals(_existingDbClassesType)) {
          return new RoomOpenHelper.ValidationResult(false, "DbClassesType(com.talsatro.perfectgym.data.DbClassesType).\n"
                  + " Expected:\n" + _infoDbClassesType + "\n"
                  + " Found:\n" + _existingDbClassesType);
        }
        // Eight columns. rating is expected as REAL and clubId is the only nullable one. One
        // index, on timestamp.
        final HashMap<String, TableInfo.Column> _columnsDbClassesTypesRatingSummary = new HashMap<String, TableInfo.Column>(8);
        _columnsDbClassesTypesRatingSummary.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesTypesRatingSummary.put("rating", new TableInfo.Column("rating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesTypesRatingSummary.put("ratingsCount", new TableInfo.Column("ratingsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesTypesRatingSummary.put("classTypeId", new TableInfo.Column("classTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesTypesRatingSummary.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesTypesRatingSummary.put("clubId", new TableInfo.Column("clubId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesTypesRatingSummary.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesTypesRatingSummary.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbClassesTypesRatingSummary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbClassesTypesRatingSummary = new HashSet<TableInfo.Index>(1);
        _indicesDbClassesTypesRatingSummary.add(new TableInfo.Index("index_DbClassesTypesRatingSummary_timestamp", false, Arrays.asList("timestamp")));
        final TableInfo _infoDbClassesTypesRatingSummary = new TableInfo("DbClassesTypesRatingSummary", _columnsDbClassesTypesRatingSummary, _foreignKeysDbClassesTypesRatingSummary, _indicesDbClassesTypesRatingSummary);
        final TableInfo _existingDbClassesTypesRatingSummary = TableInfo.read(_db, "DbClassesTypesRatingSummary");
        if (!_infoDbClassesTypesRatingSummary.equals(_existingDbClassesTypesRatingSummary)) {
          return new RoomOpenHelper.ValidationResult(false, "DbClassesTypesRatingSummary(com.talsatro.perfectgym.data.DbClassesTypesRatingSummary).\n"
                  + " Expected:\n" + _infoDbClassesTypesRatingSummary + "\n"
                  + " Found:\n" + _existingDbClassesTypesRatingSummary);
        }
        // Six NOT NULL columns and four indexes; the index set's capacity of 4 matches companyId,
        // tagId, classesTypeId and timestamp.
        final HashMap<String, TableInfo.Column> _columnsDbClassesTypeTag = new HashMap<String, TableInfo.Column>(6);
        _columnsDbClassesTypeTag.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesTypeTag.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesTypeTag.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesTypeTag.put("tagId", new TableInfo.Column("tagId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesTypeTag.put("classesTypeId", new TableInfo.Column("classesTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesTypeTag.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbClassesTypeTag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbClassesTypeTag = new HashSet<TableInfo.Index>(4);
        _indicesDbClassesTypeTag.add(new TableInfo.Index("index_DbClassesTypeTag_companyId", false, Arrays.asList("companyId")));
        _indicesDbClassesTypeTag.add(new TableInfo.Index("index_DbClassesTypeTag_tagId", false, Arrays.asList("tagId")));
        _indicesDbClassesTypeTag.add(new TableInfo.Index("index_DbClassesTypeTag_classesTypeId", false, Arrays.asList("classesTypeId")));
        _indicesDbClassesTypeTag.add(new TableInfo.Index("index_DbClassesTypeTag_timestamp", false, Arrays.asList("timestamp")));
        final TableInfo _infoDbClassesTypeTag = new TableInfo("DbClassesTypeTag", _columnsDbClassesTypeTag, _foreignKeysDbClassesTypeTag, _indicesDbClassesTypeTag);
        final TableInfo _existingDbClassesTypeTag = TableInfo.read(_db, "DbClassesTypeTag");
        if (!_infoDbClassesTypeTag.equals(_existingDbClassesTypeTag)) {
          return new RoomOpenHelper.ValidationResult(false, "DbClassesTypeTag(com.talsatro.perfectgym.data.DbClassesTypeTag).\n"
                  + " Expected:\n" + _infoDbClassesTypeTag + "\n"
                  + " Found:\n" + _existingDbClassesTypeTag);
        }
        // Nine columns, with classTagType the only nullable one. Three indexes are expected:
        // timestamp, remoteAccountId and companyId.
        final HashMap<String, TableInfo.Column> _columnsDbClassesVisit = new HashMap<String, TableInfo.Column>(9);
        _columnsDbClassesVisit.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesVisit.put("remoteAccountId", new TableInfo.Column("remoteAccountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesVisit.put("className", new TableInfo.Column("className", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesVisit.put("clubName", new TableInfo.Column("clubName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesVisit.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesVisit.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesVisit.put("classTagType", new TableInfo.Column("classTagType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesVisit.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesVisit.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbClassesVisit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbClassesVisit = new HashSet<TableInfo.Index>(3);
        _indicesDbClassesVisit.add(new TableInfo.Index("index_DbClassesVisit_timestamp", false, Arrays.asList("timestamp")));
        _indicesDbClassesVisit.add(new TableInfo.Index("index_DbClassesVisit_remoteAccountId", false, Arrays.asList("remoteAccountId")));
        _indicesDbClassesVisit.add(new TableInfo.Index("index_DbClassesVisit_companyId", false, Arrays.asList("companyId")));
        final TableInfo _infoDbClassesVisit = new TableInfo("DbClassesVisit", _columnsDbClassesVisit, _foreignKeysDbClassesVisit, _indicesDbClassesVisit);
        final TableInfo _existingDbClassesVisit = TableInfo.read(_db, "DbClassesVisit");
        if (!_infoDbClassesVisit.equals(_existingDbClassesVisit)) {
          return new RoomOpenHelper.ValidationResult(false, "DbClassesVisit(com.talsatro.perfectgym.data.DbClassesVisit).\n"
                  + " Expected:\n" + _infoDbClassesVisit + "\n"
                  + " Found:\n" + _existingDbClassesVisit);
        }
        // Fourteen columns. latitude and longitude are expected as REAL NOT NULL, and the six
        // nullable ones are description and the five address columns. Indexes on companyId and
        // timestamp are expected.
        final HashMap<String, TableInfo.Column> _columnsDbClub = new HashMap<String, TableInfo.Column>(14);
        _columnsDbClub.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClub.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClub.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClub.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClub.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClub.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClub.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClub.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClub.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClub.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClub.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClub.put("postalCode", new TableInfo.Column("postalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClub.put("line1", new TableInfo.Column("line1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClub.put("line2", new TableInfo.Column("line2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbClub = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbClub = new HashSet<TableInfo.Index>(2);
        _indicesDbClub.add(new TableInfo.Index("index_DbClub_companyId", false, Arrays.asList("companyId")));
        _indicesDbClub.add(new TableInfo.Index("index_DbClub_timestamp", false, Arrays.asList("timestamp")));
        final TableInfo _infoDbClub = new TableInfo("DbClub", _columnsDbClub, _foreignKeysDbClub, _indicesDbClub);
        final TableInfo _existingDbClub = TableInfo.read(_db, "DbClub");
        if (!_infoDbClub.equals(_existingDbClub)) {
          return new RoomOpenHelper.ValidationResult(false, "DbClub(com.talsatro.perfectgym.data.DbClub).\n"
                  + " Expected:\n" + _infoDbClub + "\n"
                  + " Found:\n" + _existingDbClub);
        }
        // Six NOT NULL columns, photoUrl included, and indexes on clubId and timestamp.
        final HashMap<String, TableInfo.Column> _columnsDbClubPhoto = new HashMap<String, TableInfo.Column>(6);
        _columnsDbClubPhoto.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClubPhoto.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClubPhoto.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClubPhoto.put("clubId", new TableInfo.Column("clubId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClubPhoto.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClubPhoto.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbClubPhoto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbClubPhoto = new HashSet<TableInfo.Index>(2);
        _indicesDbClubPhoto.add(new TableInfo.Index("index_DbClubPhoto_clubId", false, Arrays.asList("clubId")));
        _indicesDbClubPhoto.add(new TableInfo.Index("index_DbClubPhoto_timestamp", false, Arrays.asList("timestamp")));
        final TableInfo _infoDbClubPhoto = new TableInfo("DbClubPhoto", _columnsDbClubPhoto, _foreignKeysDbClubPhoto, _indicesDbClubPhoto);
        final TableInfo _existingDbClubPhoto = TableInfo.read(_db, "DbClubPhoto");
        if (!_infoDbClubPhoto.equals(_existingDbClubPhoto)) {
          return new RoomOpenHelper.ValidationResult(false, "DbClubPhoto(com.talsatro.perfectgym.data.DbClubPhoto).\n"
                  + " Expected:\n" + _infoDbClubPhoto + "\n"
                  + " Found:\n" + _existingDbClubPhoto);
        }
        // Six columns, with limit the only nullable one. Here the name is a plain map key and
        // needs no quoting; quoting matters only in SQL text. One index is expected, on timestamp.
        final HashMap<String, TableInfo.Column> _columnsDbClubLimit = new HashMap<String, TableInfo.Column>(6);
        _columnsDbClubLimit.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClubLimit.put("clubId", new TableInfo.Column("clubId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClubLimit.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClubLimit.put("limit", new TableInfo.Column("limit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClubLimit.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClubLimit.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbClubLimit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbClubLimit = new HashSet<TableInfo.Index>(1);
        _indicesDbClubLimit.add(new TableInfo.Index("index_DbClubLimit_timestamp", false, Arrays.asList("timestamp")));
        final TableInfo _infoDbClubLimit = new TableInfo("DbClubLimit", _columnsDbClubLimit, _foreignKeysDbClubLimit, _indicesDbClubLimit);
        final TableInfo _existingDbClubLimit = TableInfo.read(_db, "DbClubLimit");
        if (!_infoDbClubLimit.equals(_existingDbClubLimit)) {
          return new RoomOpenHelper.ValidationResult(false, "DbClubLimit(com.talsatro.perfectgym.data.DbClubLimit).\n"
                  + " Expected:\n" + _infoDbClubLimit + "\n"
                  + " Found:\n" + _existingDbClubLimit);
        }
        // Seven columns, with photoUrl the only nullable one. One index, on timestamp.
        final HashMap<String, TableInfo.Column> _columnsDbCompany = new HashMap<String, TableInfo.Column>(7);
        _columnsDbCompany.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompany.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompany.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompany.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompany.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompany.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompany.put("isVisibleInUniversal", new TableInfo.Column("isVisibleInUniversal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbCompany = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbCompany = new HashSet<TableInfo.Index>(1);
        _indicesDbCompany.add(new TableInfo.Index("index_DbCompany_timestamp", false, Arrays.asList("timestamp")));
        final TableInfo _infoDbCompany = new TableInfo("DbCompany", _columnsDbCompany, _foreignKeysDbCompany, _indicesDbCompany);
        final TableInfo _existingDbCompany = TableInfo.read(_db, "DbCompany");
        if (!_infoDbCompany.equals(_existingDbCompany)) {
          return new RoomOpenHelper.ValidationResult(false, "DbCompany(com.talsatro.perfectgym.data.DbCompany).\n"
                  + " Expected:\n" + _infoDbCompany + "\n"
                  + " Found:\n" + _existingDbCompany);
        }
        // Sixteen columns. The nullable ones are description, iconUrl, targetDescription and
        // participantsLimit. Three indexes are expected: companyId, timestamp and endDate.
        final HashMap<String, TableInfo.Column> _columnsDbCompetition = new HashMap<String, TableInfo.Column>(16);
        _columnsDbCompetition.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetition.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetition.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetition.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetition.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetition.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetition.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetition.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetition.put("signUpDueDate", new TableInfo.Column("signUpDueDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetition.put("targetActivityType", new TableInfo.Column("targetActivityType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetition.put("targetDescription", new TableInfo.Column("targetDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetition.put("regulations", new TableInfo.Column("regulations", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetition.put("prizes", new TableInfo.Column("prizes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetition.put("prizePoints", new TableInfo.Column("prizePoints", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetition.put("participantsLimit", new TableInfo.Column("participantsLimit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetition.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbCompetition = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbCompetition = new HashSet<TableInfo.Index>(3);
        _indicesDbCompetition.add(new TableInfo.Index("index_DbCompetition_companyId", false, Arrays.asList("companyId")));
        _indicesDbCompetition.add(new TableInfo.Index("index_DbCompetition_timestamp", false, Arrays.asList("timestamp")));
        _indicesDbCompetition.add(new TableInfo.Index("index_DbCompetition_endDate", false, Arrays.asList("endDate")));
        final TableInfo _infoDbCompetition = new TableInfo("DbCompetition", _columnsDbCompetition, _foreignKeysDbCompetition, _indicesDbCompetition);
        final TableInfo _existingDbCompetition = TableInfo.read(_db, "DbCompetition");
        if (!_infoDbCompetition.equals(_existingDbCompetition)) {
          return new RoomOpenHelper.ValidationResult(false, "DbCompetition(com.talsatro.perfectgym.data.DbCompetition).\n"
                  + " Expected:\n" + _infoDbCompetition + "\n"
                  + " Found:\n" + _existingDbCompetition);
        }
        // Five NOT NULL columns, with indexes on competitionId and timestamp.
        final HashMap<String, TableInfo.Column> _columnsDbCompetitionAttendance = new HashMap<String, TableInfo.Column>(5);
        _columnsDbCompetitionAttendance.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionAttendance.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionAttendance.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionAttendance.put("competitionId", new TableInfo.Column("competitionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionAttendance.put("participantsCount", new TableInfo.Column("participantsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbCompetitionAttendance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbCompetitionAttendance = new HashSet<TableInfo.Index>(2);
        _indicesDbCompetitionAttendance.add(new TableInfo.Index("index_DbCompetitionAttendance_competitionId", false, Arrays.asList("competitionId")));
        _indicesDbCompetitionAttendance.add(new TableInfo.Index("index_DbCompetitionAttendance_timestamp", false, Arrays.asList("timestamp")));
        final TableInfo _infoDbCompetitionAttendance = new TableInfo("DbCompetitionAttendance", _columnsDbCompetitionAttendance, _foreignKeysDbCompetitionAttendance, _indicesDbCompetitionAttendance);
        final TableInfo _existingDbCompetitionAttendance = TableInfo.read(_db, "DbCompetitionAttendance");
        if (!_infoDbCompetitionAttendance.equals(_existingDbCompetitionAttendance)) {
          return new RoomOpenHelper.ValidationResult(false, "DbCompetitionAttendance(com.talsatro.perfectgym.data.DbCompetitionAttendance).\n"
                  + " Expected:\n" + _infoDbCompetitionAttendance + "\n"
                  + " Found:\n" + _existingDbCompetitionAttendance);
        }
        // Eight NOT NULL columns and an index set of capacity 2: competitionId and timestamp only,
        // matching the two CREATE INDEX statements for this table.
        final HashMap<String, TableInfo.Column> _columnsDbCompetitionJoin = new HashMap<String, TableInfo.Column>(8);
        _columnsDbCompetitionJoin.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionJoin.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionJoin.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionJoin.put("isCanceled", new TableInfo.Column("isCanceled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionJoin.put("competitionId", new TableInfo.Column("competitionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionJoin.put("joinDate", new TableInfo.Column("joinDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionJoin.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionJoin.put("trackingServiceId", new TableInfo.Column("trackingServiceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbCompetitionJoin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbCompetitionJoin = new HashSet<TableInfo.Index>(2);
        _indicesDbCompetitionJoin.add(new TableInfo.Index("index_DbCompetitionJoin_competitionId", false, Arrays.asList("competitionId")));
        _indicesDbCompetitionJoin.add(new TableInfo.Index("index_DbCompetitionJoin_timestamp", false, Arrays.asList("timestamp")));
        final TableInfo _infoDbCompetitionJoin = new TableInfo("DbCompetitionJoin", _columnsDbCompetitionJoin, _foreignKeysDbCompetitionJoin, _indicesDbCompetitionJoin);
        final TableInfo _existingDbCompetitionJoin = TableInfo.read(_db, "DbCompetitionJoin");
        if (!_infoDbCompetitionJoin.equals(_existingDbCompetitionJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "DbCompetitionJoin(com.talsatro.perfectgym.data.DbCompetitionJoin).\n"
                  + " Expected:\n" + _infoDbCompetitionJoin + "\n"
                  + " Found:\n" + _existingDbCompetitionJoin);
        }
        // Ten columns, with firstName, lastName and photoUrl nullable. Indexes on competitionId
        // and timestamp are expected.
        final HashMap<String, TableInfo.Column> _columnsDbCompetitionParticipant = new HashMap<String, TableInfo.Column>(10);
        _columnsDbCompetitionParticipant.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionParticipant.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionParticipant.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionParticipant.put("competitionId", new TableInfo.Column("competitionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionParticipant.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionParticipant.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionParticipant.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionParticipant.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionParticipant.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionParticipant.put("activityValue", new TableInfo.Column("activityValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbCompetitionParticipant = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbCompetitionParticipant = new HashSet<TableInfo.Index>(2);
        _indicesDbCompetitionParticipant.add(new TableInfo.Index("index_DbCompetitionParticipant_competitionId", false, Arrays.asList("competitionId")));
        _indicesDbCompetitionParticipant.add(new TableInfo.Index("index_DbCompetitionParticipant_timestamp", false, Arrays.asList("timestamp")));
        final TableInfo _infoDbCompetitionParticipant = new TableInfo("DbCompetitionParticipant", _columnsDbCompetitionParticipant, _foreignKeysDbCompetitionParticipant, _indicesDbCompetitionParticipant);
        final TableInfo _existingDbCompetitionParticipant = TableInfo.read(_db, "DbCompetitionParticipant");
        if (!_infoDbCompetitionParticipant.equals(_existingDbCompetitionParticipant)) {
          return new RoomOpenHelper.ValidationResult(false, "DbCompetitionParticipant(com.talsatro.perfectgym.data.DbCompetitionParticipant).\n"
                  + " Expected:\n" + _infoDbCompetitionParticipant + "\n"
                  + " Found:\n" + _existingDbCompetitionParticipant);
        }
        // Five NOT NULL columns, with indexes on competitionId and timestamp.
        final HashMap<String, TableInfo.Column> _columnsDbCompetitionProgress = new HashMap<String, TableInfo.Column>(5);
        _columnsDbCompetitionProgress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionProgress.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionProgress.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionProgress.put("competitionId", new TableInfo.Column("competitionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionProgress.put("activityValue", new TableInfo.Column("activityValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbCompetitionProgress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbCompetitionProgress = new HashSet<TableInfo.Index>(2);
        _indicesDbCompetitionProgress.add(new TableInfo.Index("index_DbCompetitionProgress_competitionId", false, Arrays.asList("competitionId")));
        _indicesDbCompetitionProgress.add(new TableInfo.Index("index_DbCompetitionProgress_timestamp", false, Arrays.asList("timestamp")));
        final TableInfo _infoDbCompetitionProgress = new TableInfo("DbCompetitionProgress", _columnsDbCompetitionProgress, _foreignKeysDbCompetitionProgress, _indicesDbCompetitionProgress);
        final TableInfo _existingDbCompetitionProgress = TableInfo.read(_db, "DbCompetitionProgress");
        if (!_infoDbCompetitionProgress.equals(_existingDbCompetitionProgress)) {
          return new RoomOpenHelper.ValidationResult(false, "DbCompetitionProgress(com.talsatro.perfectgym.data.DbCompetitionProgress).\n"
                  + " Expected:\n" + _infoDbCompetitionProgress + "\n"
                  + " Found:\n" + _existingDbCompetitionProgress);
        }
        // Five NOT NULL columns and a single timestamp index. An index on competitionId present in
        // the file but missing here would make this block fail, because the index sets are
        // compared too.
        final HashMap<String, TableInfo.Column> _columnsDbCompetitionTrackingService = new HashMap<String, TableInfo.Column>(5);
        _columnsDbCompetitionTrackingService.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionTrackingService.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionTrackingService.put("competitionId", new TableInfo.Column("competitionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionTrackingService.put("trackingServiceId", new TableInfo.Column("trackingServiceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionTrackingService.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbCompetitionTrackingService = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbCompetitionTrackingService = new HashSet<TableInfo.Index>(1);
        _indicesDbCompetitionTrackingService.add(new TableInfo.Index("index_DbCompetitionTrackingService_timestamp", false, Arrays.asList("timestamp")));
        final TableInfo _infoDbCompetitionTrackingService = new TableInfo("DbCompetitionTrackingService", _columnsDbCompetitionTrackingService, _foreignKeysDbCompetitionTrackingService, _indicesDbCompetitionTrackingService);
        final TableInfo _existingDbCompetitionTrackingService = TableInfo.read(_db, "DbCompetitionTrackingService");
        if (!_infoDbCompetitionTrackingService.equals(_existingDbCompetitionTrackingService)) {
          return new RoomOpenHelper.ValidationResult(false, "DbCompetitionTrackingService(com.talsatro.perfectgym.data.DbCompetitionTrackingService).\n"
                  + " Expected:\n" + _infoDbCompetitionTrackingService + "\n"
                  + " Found:\n" + _existingDbCompetitionTrackingService);
        }
        // Eight NOT NULL columns, with indexes on clubId and timestamp.
        final HashMap<String, TableInfo.Column> _columnsDbContact = new HashMap<String, TableInfo.Column>(8);
        _columnsDbContact.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContact.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContact.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContact.put("clubId", new TableInfo.Column("clubId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContact.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContact.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContact.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContact.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbContact = new HashSet<TableInfo.Index>(2);
        _indicesDbContact.add(new TableInfo.Index("index_DbContact_clubId", false, Arrays.asList("clubId")));
        _indicesDbContact.add(new TableInfo.Index("index_DbContact_timestamp", false, Arrays.asList("timestamp")));
        final TableInfo _infoDbContact = new TableInfo("DbContact", _columnsDbContact, _foreignKeysDbContact, _indicesDbContact);
        final TableInfo _existingDbContact = TableInfo.read(_db, "DbContact");
        if (!_infoDbContact.equals(_existingDbContact)) {
          return new RoomOpenHelper.ValidationResult(false, "DbContact(com.talsatro.perfectgym.data.DbContact).\n"
                  + " Expected:\n" + _infoDbContact + "\n"
                  + " Found:\n" + _existingDbContact);
        }
        // Fourteen columns, with dueDate and description nullable. The index set is empty,
        // matching the absence of any CREATE INDEX for this table.
        final HashMap<String, TableInfo.Column> _columnsDbContractCharge = new HashMap<String, TableInfo.Column>(14);
        _columnsDbContractCharge.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContractCharge.put("dueDate", new TableInfo.Column("dueDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContractCharge.put("amountGrossValue", new TableInfo.Column("amountGrossValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContractCharge.put("amountGrossCurrency", new TableInfo.Column("amountGrossCurrency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContractCharge.put("toPayValue", new TableInfo.Column("toPayValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContractCharge.put("toPayCurrency", new TableInfo.Column("toPayCurrency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContractCharge.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContractCharge.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContractCharge.put("contractId", new TableInfo.Column("contractId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContractCharge.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContractCharge.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContractCharge.put("remoteAccountId", new TableInfo.Column("remoteAccountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContractCharge.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContractCharge.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbContractCharge = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbContractCharge = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbContractCharge = new TableInfo("DbContractCharge", _columnsDbContractCharge, _foreignKeysDbContractCharge, _indicesDbContractCharge);
        final TableInfo _existingDbContractCharge = TableInfo.read(_db, "DbContractCharge");
        if (!_infoDbContractCharge.equals(_existingDbContractCharge)) {
          return new RoomOpenHelper.ValidationResult(false, "DbContractCharge(com.talsatro.perfectgym.data.DbContractCharge).\n"
                  + " Expected:\n" + _infoDbContractCharge + "\n"
                  + " Found:\n" + _existingDbContractCharge);
        }
        // Seven NOT NULL columns, with indexes on clubId and timestamp.
        final HashMap<String, TableInfo.Column> _columnsDbEquipment = new HashMap<String, TableInfo.Column>(7);
        _columnsDbEquipment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbEquipment.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbEquipment.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbEquipment.put("clubId", new TableInfo.Column("clubId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbEquipment.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbEquipment.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbEquipment.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbEquipment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbEquipment = new HashSet<TableInfo.Index>(2);
        _indicesDbEquipment.add(new TableInfo.Index("index_DbEquipment_clubId", false, Arrays.asList("clubId")));
        _indicesDbEquipment.add(new TableInfo.Index("index_DbEquipment_timestamp", false, Arrays.asList("timestamp")));
        final TableInfo _infoDbEquipment = new TableInfo("DbEquipment", _columnsDbEquipment, _foreignKeysDbEquipment, _indicesDbEquipment);
        final TableInfo _existingDbEquipment = TableInfo.read(_db, "DbEquipment");
        if (!_infoDbEquipment.equals(_existingDbEquipment)) {
          return new RoomOpenHelper.ValidationResult(false, "DbEquipment(com.talsatro.perfectgym.data.DbEquipment).\n"
                  + " Expected:\n" + _infoDbEquipment + "\n"
                  + " Found:\n" + _existingDbEquipment);
        }
        // Three columns, with classTypeId at primary-key position 1 and no indexes expected.
        final HashMap<String, TableInfo.Column> _columnsDbFavouriteClassType = new HashMap<String, TableInfo.Column>(3);
        _columnsDbFavouriteClassType.put("classTypeId", new TableInfo.Column("classTypeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbFavouriteClassType.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbFavouriteClassType.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbFavouriteClassType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbFavouriteClassType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbFavouriteClassType = new TableInfo("DbFavouriteClassType", _columnsDbFavouriteClassType, _foreignKeysDbFavouriteClassType, _indicesDbFavouriteClassType);
        final TableInfo _existingDbFavouriteClassType = TableInfo.read(_db, "DbFavouriteClassType");
        if (!_infoDbFavouriteClassType.equals(_existingDbFavouriteClassType)) {
          return new RoomOpenHelper.ValidationResult(false, "DbFavouriteClassType(com.talsatro.perfectgym.data.DbFavouriteClassType).\n"
                  + " Expected:\n" + _infoDbFavouriteClassType + "\n"
                  + " Found:\n" + _existingDbFavouriteClassType);
        }
        // Three columns, with clubId at primary-key position 1 and no indexes expected.
        final HashMap<String, TableInfo.Column> _columnsDbFavouriteClub = new HashMap<String, TableInfo.Column>(3);
        _columnsDbFavouriteClub.put("clubId", new TableInfo.Column("clubId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbFavouriteClub.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbFavouriteClub.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbFavouriteClub = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbFavouriteClub = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbFavouriteClub = new TableInfo("DbFavouriteClub", _columnsDbFavouriteClub, _foreignKeysDbFavouriteClub, _indicesDbFavouriteClub);
        final TableInfo _existingDbFavouriteClub = TableInfo.read(_db, "DbFavouriteClub");
        if (!_infoDbFavouriteClub.equals(_existingDbFavouriteClub)) {
          return new RoomOpenHelper.ValidationResult(false, "DbFavouriteClub(com.talsatro.perfectgym.data.DbFavouriteClub).\n"
                  + " Expected:\n" + _infoDbFavouriteClub + "\n"
                  + " Found:\n" + _existingDbFavouriteClub);
        }
        // Three columns, with trainerId as the key and no indexes expected.
        final HashMap<String, TableInfo.Column> _columnsDbFavouriteTrainer = new HashMap<String, TableInfo.Column>(3);
        _columnsDbFavouriteTrainer.put("trainerId", new TableInfo.Column("trainerId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbFavouriteTrainer.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbFavouriteTrainer.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbFavouriteTrainer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbFavouriteTrainer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbFavouriteTrainer = new TableInfo("DbFavouriteTrainer", _columnsDbFavouriteTrainer, _foreignKeysDbFavouriteTrainer, _indicesDbFavouriteTrainer);
        final TableInfo _existingDbFavouriteTrainer = TableInfo.read(_db, "DbFavouriteTrainer");
        if (!_infoDbFavouriteTrainer.equals(_existingDbFavouriteTrainer)) {
          return new RoomOpenHelper.ValidationResult(false, "DbFavouriteTrainer(com.talsatro.perfectgym.data.DbFavouriteTrainer).\n"
                  + " Expected:\n" + _infoDbFavouriteTrainer + "\n"
                  + " Found:\n" + _existingDbFavouriteTrainer);
        }
        // Four NOT NULL columns and no indexes.
        final HashMap<String, TableInfo.Column> _columnsDbFavouritesSettings = new HashMap<String, TableInfo.Column>(4);
        _columnsDbFavouritesSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbFavouritesSettings.put("isFavouriteClassesEnabled", new TableInfo.Column("isFavouriteClassesEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbFavouritesSettings.put("isFavouriteClubsEnabled", new TableInfo.Column("isFavouriteClubsEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbFavouritesSettings.put("isFavouriteTrainersEnabled", new TableInfo.Column("isFavouriteTrainersEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbFavouritesSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbFavouritesSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbFavouritesSettings = new TableInfo("DbFavouritesSettings", _columnsDbFavouritesSettings, _foreignKeysDbFavouritesSettings, _indicesDbFavouritesSettings);
        final TableInfo _existingDbFavouritesSettings = TableInfo.read(_db, "DbFavouritesSettings");
        if (!_infoDbFavouritesSettings.equals(_existingDbFavouritesSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "DbFavouritesSettings(com.talsatro.perfectgym.data.DbFavouritesSettings).\n"
                  + " Expected:\n" + _infoDbFavouritesSettings + "\n"
                  + " Found:\n" + _existingDbFavouritesSettings);
        }
        // Five NOT NULL columns, with indexes on companyId and timestamp.
        final HashMap<String, TableInfo.Column> _columnsDbFeatureSetting = new HashMap<String, TableInfo.Column>(5);
        _columnsDbFeatureSetting.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbFeatureSetting.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbFeatureSetting.put("isAvailable", new TableInfo.Column("isAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbFeatureSetting.put("featureName", new TableInfo.Column("featureName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbFeatureSetting.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbFeatureSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbFeatureSetting = new HashSet<TableInfo.Index>(2);
        _indicesDbFeatureSetting.add(new TableInfo.Index("index_DbFeatureSetting_companyId", false, Arrays.asList("companyId")));
        _indicesDbFeatureSetting.add(new TableInfo.Index("index_DbFeatureSetting_timestamp", false, Arrays.asList("timestamp")));
        final TableInfo _infoDbFeatureSetting = new TableInfo("DbFeatureSetting", _columnsDbFeatureSetting, _foreignKeysDbFeatureSetting, _indicesDbFeatureSetting);
        final TableInfo _existingDbFeatureSetting = TableInfo.read(_db, "DbFeatureSetting");
        if (!_infoDbFeatureSetting.equals(_existingDbFeatureSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "DbFeatureSetting(com.talsatro.perfectgym.data.DbFeatureSetting).\n"
                  + " Expected:\n" + _infoDbFeatureSetting + "\n"
                  + " Found:\n" + _existingDbFeatureSetting);
        }
        // Twelve columns. endDate and trackingServiceId are the nullable ones, and activityType is
        // expected as INTEGER. Three indexes: trackingServiceId, timestamp and startDate.
        final HashMap<String, TableInfo.Column> _columnsDbGoal = new HashMap<String, TableInfo.Column>(12);
        _columnsDbGoal.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbGoal.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbGoal.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbGoal.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbGoal.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbGoal.put("targetActivityGoal", new TableInfo.Column("targetActivityGoal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbGoal.put("goalTimePeriod", new TableInfo.Column("goalTimePeriod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbGoal.put("activityType", new TableInfo.Column("activityType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbGoal.put("targetValue", new TableInfo.Column("targetValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbGoal.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbGoal.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbGoal.put("trackingServiceId", new TableInfo.Column("trackingServiceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbGoal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbGoal = new HashSet<TableInfo.Index>(3);
        _indicesDbGoal.add(new TableInfo.Index("index_DbGoal_trackingServiceId", false, Arrays.asList("trackingServiceId")));
        _indicesDbGoal.add(new TableInfo.Index("index_DbGoal_timestamp", false, Arrays.asList("timestamp")));
        _indicesDbGoal.add(new TableInfo.Index("index_DbGoal_startDate", false, Arrays.asList("startDate")));
        final TableInfo _infoDbGoal = new TableInfo("DbGoal", _columnsDbGoal, _foreignKeysDbGoal, _indicesDbGoal);
        final TableInfo _existingDbGoal = TableInfo.read(_db, "DbGoal");
        if (!_infoDbGoal.equals(_existingDbGoal)) {
          return new RoomOpenHelper.ValidationResult(false, "DbGoal(com.talsatro.perfectgym.data.DbGoal).\n"
                  + " Expected:\n" + _infoDbGoal + "\n"
                  + " Found:\n" + _existingDbGoal);
        }
        // Six NOT NULL columns, with indexes on goalId and timestamp.
        final HashMap<String, TableInfo.Column> _columnsDbGoalProgress = new HashMap<String, TableInfo.Column>(6);
        _columnsDbGoalProgress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbGoalProgress.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbGoalProgress.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbGoalProgress.put("goalId", new TableInfo.Column("goalId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbGoalProgress.put("iteration", new TableInfo.Column("iteration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbGoalProgress.put("activityValue", new TableInfo.Column("activityValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbGoalProgress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbGoalProgress = new HashSet<TableInfo.Index>(2);
        _indicesDbGoalProgress.add(new TableInfo.Index("index_DbGoalProgress_goalId", false, Arrays.asList("goalId")));
        _indicesDbGoalProgress.add(new TableInfo.Index("index_DbGoalProgress_timestamp", false, Arrays.asList("timestamp")));
        final TableInfo _infoDbGoalProgress = new TableInfo("DbGoalProgress", _columnsDbGoalProgress, _foreignKeysDbGoalProgress, _indicesDbGoalProgress);
        final TableInfo _existingDbGoalProgress = TableInfo.read(_db, "DbGoalProgress");
        if (!_infoDbGoalProgress.equals(_existingDbGoalProgress)) {
          return new RoomOpenHelper.ValidationResult(false, "DbGoalProgress(com.talsatro.perfectgym.data.DbGoalProgress).\n"
                  + " Expected:\n" + _infoDbGoalProgress + "\n"
                  + " Found:\n" + _existingDbGoalProgress);
        }
        // Ten columns, with openFrom and openUntil nullable. Indexes on clubId and timestamp are
        // expected.
        final HashMap<String, TableInfo.Column> _columnsDbOpeningHours = new HashMap<String, TableInfo.Column>(10);
        _columnsDbOpeningHours.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOpeningHours.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOpeningHours.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOpeningHours.put("clubId", new TableInfo.Column("clubId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOpeningHours.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOpeningHours.put("dayOfWeekOrHoliday", new TableInfo.Column("dayOfWeekOrHoliday", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOpeningHours.put("isClosed", new TableInfo.Column("isClosed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOpeningHours.put("isOpen247", new TableInfo.Column("isOpen247", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOpeningHours.put("openFrom", new TableInfo.Column("openFrom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOpeningHours.put("openUntil", new TableInfo.Column("openUntil", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbOpeningHours = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbOpeningHours = new HashSet<TableInfo.Index>(2);
        _indicesDbOpeningHours.add(new TableInfo.Index("index_DbOpeningHours_clubId", false, Arrays.asList("clubId")));
        _indicesDbOpeningHours.add(new TableInfo.Index("index_DbOpeningHours_timestamp", false, Arrays.asList("timestamp")));
        final TableInfo _infoDbOpeningHours = new TableInfo("DbOpeningHours", _columnsDbOpeningHours, _foreignKeysDbOpeningHours, _indicesDbOpeningHours);
        final TableInfo _existingDbOpeningHours = TableInfo.read(_db, "DbOpeningHours");
        if (!_infoDbOpeningHours.equals(_existingDbOpeningHours)) {
          return new RoomOpenHelper.ValidationResult(false, "DbOpeningHours(com.talsatro.perfectgym.data.DbOpeningHours).\n"
                  + " Expected:\n" + _infoDbOpeningHours + "\n"
                  + " Found:\n" + _existingDbOpeningHours);
        }
        // Ten columns. openFrom and openUntil are nullable, and dateFrom and dateUntil are
        // required. Indexes on clubId and timestamp are expected.
        final HashMap<String, TableInfo.Column> _columnsDbOpeningHoursExceptions = new HashMap<String, TableInfo.Column>(10);
        _columnsDbOpeningHoursExceptions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOpeningHoursExceptions.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOpeningHoursExceptions.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOpeningHoursExceptions.put("clubId", new TableInfo.Column("clubId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOpeningHoursExceptions.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOpeningHoursExceptions.put("dateFrom", new TableInfo.Column("dateFrom", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOpeningHoursExceptions.put("dateUntil", new TableInfo.Column("dateUntil", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOpeningHoursExceptions.put("isClosed", new TableInfo.Column("isClosed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOpeningHoursExceptions.put("openFrom", new TableInfo.Column("openFrom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOpeningHoursExceptions.put("openUntil", new TableInfo.Column("openUntil", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbOpeningHoursExceptions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbOpeningHoursExceptions = new HashSet<TableInfo.Index>(2);
        _indicesDbOpeningHoursExceptions.add(new TableInfo.Index("index_DbOpeningHoursExceptions_clubId", false, Arrays.asList("clubId")));
        _indicesDbOpeningHoursExceptions.add(new TableInfo.Index("index_DbOpeningHoursExceptions_timestamp", false, Arrays.asList("timestamp")));
        final TableInfo _infoDbOpeningHoursExceptions = new TableInfo("DbOpeningHoursExceptions", _columnsDbOpeningHoursExceptions, _foreignKeysDbOpeningHoursExceptions, _indicesDbOpeningHoursExceptions);
        final TableInfo _existingDbOpeningHoursExceptions = TableInfo.read(_db, "DbOpeningHoursExceptions");
        if (!_infoDbOpeningHoursExceptions.equals(_existingDbOpeningHoursExceptions)) {
          return new RoomOpenHelper.ValidationResult(false, "DbOpeningHoursExceptions(com.talsatro.perfectgym.data.DbOpeningHoursExceptions).\n"
                  + " Expected:\n" + _infoDbOpeningHoursExceptions + "\n"
                  + " Found:\n" + _existingDbOpeningHoursExceptions);
        }
        // Eleven NOT NULL columns, with timestamp and companyId indexes. The indexes compare as a
        // set, so the order they are added in does not matter.
        final HashMap<String, TableInfo.Column> _columnsDbPaymentPlan = new HashMap<String, TableInfo.Column>(11);
        _columnsDbPaymentPlan.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPaymentPlan.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPaymentPlan.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPaymentPlan.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPaymentPlan.put("currencyIso", new TableInfo.Column("currencyIso", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPaymentPlan.put("commitmentPeriodMonths", new TableInfo.Column("commitmentPeriodMonths", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPaymentPlan.put("commitmentPeriodDays", new TableInfo.Column("commitmentPeriodDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPaymentPlan.put("paymentIntervalMonths", new TableInfo.Column("paymentIntervalMonths", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPaymentPlan.put("paymentIntervalDays", new TableInfo.Column("paymentIntervalDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPaymentPlan.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPaymentPlan.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbPaymentPlan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbPaymentPlan = new HashSet<TableInfo.Index>(2);
        _indicesDbPaymentPlan.add(new TableInfo.Index("index_DbPaymentPlan_timestamp", false, Arrays.asList("timestamp")));
        _indicesDbPaymentPlan.add(new TableInfo.Index("index_DbPaymentPlan_companyId", false, Arrays.asList("companyId")));
        final TableInfo _infoDbPaymentPlan = new TableInfo("DbPaymentPlan", _columnsDbPaymentPlan, _foreignKeysDbPaymentPlan, _indicesDbPaymentPlan);
        final TableInfo _existingDbPaymentPlan = TableInfo.read(_db, "DbPaymentPlan");
        if (!_infoDbPaymentPlan.equals(_existingDbPaymentPlan)) {
          return new RoomOpenHelper.ValidationResult(false, "DbPaymentPlan(com.talsatro.perfectgym.data.DbPaymentPlan).\n"
                  + " Expected:\n" + _infoDbPaymentPlan + "\n"
                  + " Found:\n" + _existingDbPaymentPlan);
        }
        // Six columns, with paymentId expected as TEXT at primary-key position 1 and error
        // nullable. No indexes are expected.
        final HashMap<String, TableInfo.Column> _columnsDbPendingOrder = new HashMap<String, TableInfo.Column>(6);
        _columnsDbPendingOrder.put("paymentId", new TableInfo.Column("paymentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPendingOrder.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPendingOrder.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPendingOrder.put("orderDate", new TableInfo.Column("orderDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPendingOrder.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPendingOrder.put("error", new TableInfo.Column("error", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbPendingOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbPendingOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbPendingOrder = new TableInfo("DbPendingOrder", _columnsDbPendingOrder, _foreignKeysDbPendingOrder, _indicesDbPendingOrder);
        final TableInfo _existingDbPendingOrder = TableInfo.read(_db, "DbPendingOrder");
        if (!_infoDbPendingOrder.equals(_existingDbPendingOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "DbPendingOrder(com.talsatro.perfectgym.data.DbPendingOrder).\n"
                  + " Expected:\n" + _infoDbPendingOrder + "\n"
                  + " Found:\n" + _existingDbPendingOrder);
        }
        // Two NOT NULL INTEGER columns and no indexes.
        final HashMap<String, TableInfo.Column> _columnsDbPerfectScore = new HashMap<String, TableInfo.Column>(2);
        _columnsDbPerfectScore.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPerfectScore.put("points", new TableInfo.Column("points", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbPerfectScore = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbPerfectScore = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbPerfectScore = new TableInfo("DbPerfectScore", _columnsDbPerfectScore, _foreignKeysDbPerfectScore, _indicesDbPerfectScore);
        final TableInfo _existingDbPerfectScore = TableInfo.read(_db, "DbPerfectScore");
        if (!_infoDbPerfectScore.equals(_existingDbPerfectScore)) {
          return new RoomOpenHelper.ValidationResult(false, "DbPerfectScore(com.talsatro.perfectgym.data.DbPerfectScore).\n"
                  + " Expected:\n" + _infoDbPerfectScore + "\n"
                  + " Found:\n" + _existingDbPerfectScore);
        }
        // Seven columns, with demotionDate the only nullable one. No indexes, timestamp index
        // included.
        final HashMap<String, TableInfo.Column> _columnsDbPerfectScoreLevel = new HashMap<String, TableInfo.Column>(7);
        _columnsDbPerfectScoreLevel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPerfectScoreLevel.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPerfectScoreLevel.put("points", new TableInfo.Column("points", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPerfectScoreLevel.put("demotionDate", new TableInfo.Column("demotionDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPerfectScoreLevel.put("promotionDate", new TableInfo.Column("promotionDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPerfectScoreLevel.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPerfectScoreLevel.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbPerfectScoreLevel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbPerfectScoreLevel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbPerfectScoreLevel = new TableInfo("DbPerfectScoreLevel", _columnsDbPerfectScoreLevel, _foreignKeysDbPerfectScoreLevel, _indicesDbPerfectScoreLevel);
        final TableInfo _existingDbPerfectScoreLevel = TableInfo.read(_db, "DbPerfectScoreLevel");
        if (!_infoDbPerfectScoreLevel.equals(_existingDbPerfectScoreLevel)) {
          return new RoomOpenHelper.ValidationResult(false, "DbPerfectScoreLevel(com.talsatro.perfectgym.data.DbPerfectScoreLevel).\n"
                  + " Expected:\n" + _infoDbPerfectScoreLevel + "\n"
                  + " Found:\n" + _existingDbPerfectScoreLevel);
        }
        // Two NOT NULL columns and no indexes.
        final HashMap<String, TableInfo.Column> _columnsDbPerfectScoreSettings = new HashMap<String, TableInfo.Column>(2);
        _columnsDbPerfectScoreSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPerfectScoreSettings.put("showChangeCalculationModal", new TableInfo.Column("showChangeCalculationModal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbPerfectScoreSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbPerfectScoreSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbPerfectScoreSettings = new TableInfo("DbPerfectScoreSettings", _columnsDbPerfectScoreSettings, _foreignKeysDbPerfectScoreSettings, _indicesDbPerfectScoreSettings);
        final TableInfo _existingDbPerfectScoreSettings = TableInfo.read(_db, "DbPerfectScoreSettings");
        if (!_infoDbPerfectScoreSettings.equals(_existingDbPerfectScoreSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "DbPerfectScoreSettings(com.talsatro.perfectgym.data.DbPerfectScoreSettings).\n"
                  + " Expected:\n" + _infoDbPerfectScoreSettings + "\n"
                  + " Found:\n" + _existingDbPerfectScoreSettings);
        }
        // Eleven columns. description and active are nullable, and active is expected as TEXT.
        // Indexes on companyId and timestamp are expected.
        final HashMap<String, TableInfo.Column> _columnsDbProduct = new HashMap<String, TableInfo.Column>(11);
        _columnsDbProduct.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProduct.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProduct.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProduct.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProduct.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProduct.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProduct.put("active", new TableInfo.Column("active", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProduct.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProduct.put("isVisibleForSale", new TableInfo.Column("isVisibleForSale", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProduct.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProduct.put("currencyIso", new TableInfo.Column("currencyIso", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbProduct = new HashSet<TableInfo.Index>(2);
        _indicesDbProduct.add(new TableInfo.Index("index_DbProduct_companyId", false, Arrays.asList("companyId")));
        _indicesDbProduct.add(new TableInfo.Index("index_DbProduct_timestamp", false, Arrays.asList("timestamp")));
        final TableInfo _infoDbProduct = new TableInfo("DbProduct", _columnsDbProduct, _foreignKeysDbProduct, _indicesDbProduct);
        final TableInfo _existingDbProduct = TableInfo.read(_db, "DbProduct");
        if (!_infoDbProduct.equals(_existingDbProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "DbProduct(com.talsatro.perfectgym.data.DbProduct).\n"
                  + " Expected:\n" + _infoDbProduct + "\n"
                  + " Found:\n" + _existingDbProduct);
        }
        // Seven columns, with parentCategoryId nullable. Three indexes are expected, on companyId,
        // timestamp and parentCategoryId.
        final HashMap<String, TableInfo.Column> _columnsDbProductCategory = new HashMap<String, TableInfo.Column>(7);
        _columnsDbProductCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProductCategory.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProductCategory.put("isAvailable", new TableInfo.Column("isAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProductCategory.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProductCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProductCategory.put("parentCategoryId", new TableInfo.Column("parentCategoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProductCategory.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbProductCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbProductCategory = new HashSet<TableInfo.Index>(3);
        _indicesDbProductCategory.add(new TableInfo.Index("index_DbProductCategory_companyId", false, Arrays.asList("companyId")));
        _indicesDbProductCategory.add(new TableInfo.Index("index_DbProductCategory_timestamp", false, Arrays.asList("timestamp")));
        _indicesDbProductCategory.add(new TableInfo.Index("index_DbProductCategory_parentCategoryId", false, Arrays.asList("parentCategoryId")));
        final TableInfo _infoDbProductCategory = new TableInfo("DbProductCategory", _columnsDbProductCategory, _foreignKeysDbProductCategory, _indicesDbProductCategory);
        final TableInfo _existingDbProductCategory = TableInfo.read(_db, "DbProductCategory");
        if (!_infoDbProductCategory.equals(_existingDbProductCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "DbProductCategory(com.talsatro.perfectgym.data.DbProductCategory).\n"
                  + " Expected:\n" + _infoDbProductCategory + "\n"
                  + " Found:\n" + _existingDbProductCategory);
        }
        // Six NOT NULL columns. Three indexes are expected, on timestamp, productCategoryId and
        // companyId.
        final HashMap<String, TableInfo.Column> _columnsDbProductProductCategory = new HashMap<String, TableInfo.Column>(6);
        _columnsDbProductProductCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProductProductCategory.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProductProductCategory.put("productCategoryId", new TableInfo.Column("productCategoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProductProductCategory.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProductProductCategory.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProductProductCategory.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbProductProductCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbProductProductCategory = new HashSet<TableInfo.Index>(3);
        _indicesDbProductProductCategory.add(new TableInfo.Index("index_DbProductProductCategory_timestamp", false, Arrays.asList("timestamp")));
        _indicesDbProductProductCategory.add(new TableInfo.Index("index_DbProductProductCategory_productCategoryId", false, Arrays.asList("productCategoryId")));
        _indicesDbProductProductCategory.add(new TableInfo.Index("index_DbProductProductCategory_companyId", false, Arrays.asList("companyId")));
        final TableInfo _infoDbProductProductCategory = new TableInfo("DbProductProductCategory", _columnsDbProductProductCategory, _foreignKeysDbProductProductCategory, _indicesDbProductProductCategory);
        final TableInfo _existingDbProductProductCategory = TableInfo.read(_db, "DbProductProductCategory");
        if (!_infoDbProductProductCategory.equals(_existingDbProductProductCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "DbProductProductCategory(com.talsatro.perfectgym.data.DbProductProductCategory).\n"
                  + " Expected:\n" + _infoDbProductProductCategory + "\n"
                  + " Found:\n" + _existingDbProductProductCategory);
        }
        // Eight columns, with value and currencyIso nullable. Four indexes are expected, on
        // companyId, timestamp, productId and clubId.
        final HashMap<String, TableInfo.Column> _columnsDbProductClub = new HashMap<String, TableInfo.Column>(8);
        _columnsDbProductClub.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProductClub.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProductClub.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProductClub.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProductClub.put("clubId", new TableInfo.Column("clubId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProductClub.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProductClub.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProductClub.put("currencyIso", new TableInfo.Column("currencyIso", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbProductClub = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbProductClub = new HashSet<TableInfo.Index>(4);
        _indicesDbProductClub.add(new TableInfo.Index("index_DbProductClub_companyId", false, Arrays.asList("companyId")));
        _indicesDbProductClub.add(new TableInfo.Index("index_DbProductClub_timestamp", false, Arrays.asList("timestamp")));
        _indicesDbProductClub.add(new TableInfo.Index("index_DbProductClub_productId", false, Arrays.asList("productId")));
        _indicesDbProductClub.add(new TableInfo.Index("index_DbProductClub_clubId", false, Arrays.asList("clubId")));
        final TableInfo _infoDbProductClub = new TableInfo("DbProductClub", _columnsDbProductClub, _foreignKeysDbProductClub, _indicesDbProductClub);
        final TableInfo _existingDbProductClub = TableInfo.read(_db, "DbProductClub");
        if (!_infoDbProductClub.equals(_existingDbProductClub)) {
          return new RoomOpenHelper.ValidationResult(false, "DbProductClub(com.talsatro.perfectgym.data.DbProductClub).\n"
                  + " Expected:\n" + _infoDbProductClub + "\n"
                  + " Found:\n" + _existingDbProductClub);
        }
        // Eight columns, with companyId, content and subject nullable. One index, on timestamp.
        final HashMap<String, TableInfo.Column> _columnsDbPushNotification = new HashMap<String, TableInfo.Column>(8);
        _columnsDbPushNotification.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPushNotification.put("companyId", new TableInfo.Column("companyId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPushNotification.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPushNotification.put("sentDate", new TableInfo.Column("sentDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPushNotification.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPushNotification.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPushNotification.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPushNotification.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbPushNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbPushNotification = new HashSet<TableInfo.Index>(1);
        _indicesDbPushNotification.add(new TableInfo.Index("index_DbPushNotification_timestamp", false, Arrays.asList("timestamp")));
        final TableInfo _infoDbPushNotification = new TableInfo("DbPushNotification", _columnsDbPushNotification, _foreignKeysDbPushNotification, _indicesDbPushNotification);
        final TableInfo _existingDbPushNotification = TableInfo.read(_db, "DbPushNotification");
        if (!_infoDbPushNotification.equals(_existingDbPushNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "DbPushNotification(com.talsatro.perfectgym.data.DbPushNotification).\n"
                  + " Expected:\n" + _infoDbPushNotification + "\n"
                  + " Found:\n" + _existingDbPushNotification);
        }
        // Two NOT NULL columns, id and nextDialogAppearance, and no indexes.
        final HashMap<String, TableInfo.Column> _columnsDbRateAppDialogSettings = new HashMap<String, TableInfo.Column>(2);
        _columnsDbRateAppDialogSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbRateAppDialogSettings.put("nextDialogAppearance", new TableInfo.Column("nextDialogAppearance", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbRateAppDialogSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbRateAppDialogSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbRateAppDialogSettings = new TableInfo("DbRateAppDialogSettings", _columnsDbRateAppDialogSettings, _foreignKeysDbRateAppDialogSettings, _indicesDbRateAppDialogSettings);
        final TableInfo _existingDbRateAppDialogSettings = TableInfo.read(_db, "DbRateAppDialogSettings");
        if (!_infoDbRateAppDialogSettings.equals(_existingDbRateAppDialogSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "DbRateAppDialogSettings(com.talsatro.perfectgym.data.DbRateAppDialogSettings).\n"
                  + " Expected:\n" + _infoDbRateAppDialogSettings + "\n"
                  + " Found:\n" + _existingDbRateAppDialogSettings);
        }
        // Seven columns, with refereeLastName nullable. Indexes on timestamp and clubId are
        // expected.
        final HashMap<String, TableInfo.Column> _columnsDbReferral = new HashMap<String, TableInfo.Column>(7);
        _columnsDbReferral.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbReferral.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbReferral.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbReferral.put("refereeFirstName", new TableInfo.Column("refereeFirstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbReferral.put("refereeLastName", new TableInfo.Column("refereeLastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbReferral.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbReferral.put("clubId", new TableInfo.Column("clubId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbReferral = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbReferral = new HashSet<TableInfo.Index>(2);
        _indicesDbReferral.add(new TableInfo.Index("index_DbReferral_timestamp", false, Arrays.asList("timestamp")));
        _indicesDbReferral.add(new TableInfo.Index("index_DbReferral_clubId", false, Arrays.asList("clubId")));
        final TableInfo _infoDbReferral = new TableInfo("DbReferral", _columnsDbReferral, _foreignKeysDbReferral, _indicesDbReferral);
        final TableInfo _existingDbReferral = TableInfo.read(_db, "DbReferral");
        if (!_infoDbReferral.equals(_existingDbReferral)) {
          return new RoomOpenHelper.ValidationResult(false, "DbReferral(com.talsatro.perfectgym.data.DbReferral).\n"
                  + " Expected:\n" + _infoDbReferral + "\n"
                  + " Found:\n" + _existingDbReferral);
        }
        // Six columns, with photoUrl nullable. One index, on timestamp.
        final HashMap<String, TableInfo.Column> _columnsDbReferralsPrize = new HashMap<String, TableInfo.Column>(6);
        _columnsDbReferralsPrize.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbReferralsPrize.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbReferralsPrize.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbReferralsPrize.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbReferralsPrize.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbReferralsPrize.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbReferralsPrize = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbReferralsPrize = new HashSet<TableInfo.Index>(1);
        _indicesDbReferralsPrize.add(new TableInfo.Index("index_DbReferralsPrize_timestamp", false, Arrays.asList("timestamp")));
        final TableInfo _infoDbReferralsPrize = new TableInfo("DbReferralsPrize", _columnsDbReferralsPrize, _foreignKeysDbReferralsPrize, _indicesDbReferralsPrize);
        final TableInfo _existingDbReferralsPrize = TableInfo.read(_db, "DbReferralsPrize");
        if (!_infoDbReferralsPrize.equals(_existingDbReferralsPrize)) {
          return new RoomOpenHelper.ValidationResult(false, "DbReferralsPrize(com.talsatro.perfectgym.data.DbReferralsPrize).\n"
                  + " Expected:\n" + _infoDbReferralsPrize + "\n"
                  + " Found:\n" + _existingDbReferralsPrize);
        }
        // Five NOT NULL columns and one timestamp index.
        final HashMap<String, TableInfo.Column> _columnsDbReferralsRule = new HashMap<String, TableInfo.Column>(5);
        _columnsDbReferralsRule.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbReferralsRule.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbReferralsRule.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbReferralsRule.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbReferralsRule.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbReferralsRule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbReferralsRule = new HashSet<TableInfo.Index>(1);
        _indicesDbReferralsRule.add(new TableInfo.Index("index_DbReferralsRule_timestamp", false, Arrays.asList("timestamp")));
        final TableInfo _infoDbReferralsRule = new TableInfo("DbReferralsRule", _columnsDbReferralsRule, _foreignKeysDbReferralsRule, _indicesDbReferralsRule);
        final TableInfo _existingDbReferralsRule = TableInfo.read(_db, "DbReferralsRule");
        if (!_infoDbReferralsRule.equals(_existingDbReferralsRule)) {
          return new RoomOpenHelper.ValidationResult(false, "DbReferralsRule(com.talsatro.perfectgym.data.DbReferralsRule).\n"
                  + " Expected:\n" + _infoDbReferralsRule + "\n"
                  + " Found:\n" + _existingDbReferralsRule);
        }
        // Seven NOT NULL columns. Three indexes are expected, on companyId, homeClubId and
        // timestamp.
        final HashMap<String, TableInfo.Column> _columnsDbRemoteAccount = new HashMap<String, TableInfo.Column>(7);
        _columnsDbRemoteAccount.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbRemoteAccount.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbRemoteAccount.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbRemoteAccount.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbRemoteAccount.put("homeClubId", new TableInfo.Column("homeClubId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbRemoteAccount.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbRemoteAccount.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbRemoteAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbRemoteAccount = new HashSet<TableInfo.Index>(3);
        _indicesDbRemoteAccount.add(new TableInfo.Index("index_DbRemoteAccount_companyId", false, Arrays.asList("companyId")));
        _indicesDbRemoteAccount.add(new TableInfo.Index("index_DbRemoteAccount_homeClubId", false, Arrays.asList("homeClubId")));
        _indicesDbRemoteAccount.add(new TableInfo.Index("index_DbRemoteAccount_timestamp", false, Arrays.asList("timestamp")));
        final TableInfo _infoDbRemoteAccount = new TableInfo("DbRemoteAccount", _columnsDbRemoteAccount, _foreignKeysDbRemoteAccount, _indicesDbRemoteAccount);
        final TableInfo _existingDbRemoteAccount = TableInfo.read(_db, "DbRemoteAccount");
        if (!_infoDbRemoteAccount.equals(_existingDbRemoteAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "DbRemoteAccount(com.talsatro.perfectgym.data.DbRemoteAccount).\n"
                  + " Expected:\n" + _infoDbRemoteAccount + "\n"
                  + " Found:\n" + _existingDbRemoteAccount);
        }
        // Ten columns, with startDate, cancelDate and endDate nullable. Three indexes are
        // expected, on remoteAccountId, companyId and timestamp.
        final HashMap<String, TableInfo.Column> _columnsDbRemoteAccountContract = new HashMap<String, TableInfo.Column>(10);
        _columnsDbRemoteAccountContract.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbRemoteAccountContract.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbRemoteAccountContract.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbRemoteAccountContract.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbRemoteAccountContract.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbRemoteAccountContract.put("cancelDate", new TableInfo.Column("cancelDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbRemoteAccountContract.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbRemoteAccountContract.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbRemoteAccountContract.put("paymentPlanId", new TableInfo.Column("paymentPlanId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbRemoteAccountContract.put("remoteAccountId", new TableInfo.Column("remoteAccountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbRemoteAccountContract = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbRemoteAccountContract = new HashSet<TableInfo.Index>(3);
        _indicesDbRemoteAccountContract.add(new TableInfo.Index("index_DbRemoteAccountContract_remoteAccountId", false, Arrays.asList("remoteAccountId")));
        _indicesDbRemoteAccountContract.add(new TableInfo.Index("index_DbRemoteAccountContract_companyId", false, Arrays.asList("companyId")));
        _indicesDbRemoteAccountContract.add(new TableInfo.Index("index_DbRemoteAccountContract_timestamp", false, Arrays.asList("timestamp")));
        final TableInfo _infoDbRemoteAccountContract = new TableInfo("DbRemoteAccountContract", _columnsDbRemoteAccountContract, _foreignKeysDbRemoteAccountContract, _indicesDbRemoteAccountContract);
        final TableInfo _existingDbRemoteAccountContract = TableInfo.read(_db, "DbRemoteAccountContract");
        if (!_infoDbRemoteAccountContract.equals(_existingDbRemoteAccountContract)) {
          return new RoomOpenHelper.ValidationResult(false, "DbRemoteAccountContract(com.talsatro.perfectgym.data.DbRemoteAccountContract).\n"
                  + " Expected:\n" + _infoDbRemoteAccountContract + "\n"
                  + " Found:\n" + _existingDbRemoteAccountContract);
        }
        // Eleven columns, with authMethod, authUrl and redirectUrl nullable. One index, on
        // timestamp.
        final HashMap<String, TableInfo.Column> _columnsDbTrackingService = new HashMap<String, TableInfo.Column>(11);
        _columnsDbTrackingService.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrackingService.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrackingService.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrackingService.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrackingService.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrackingService.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrackingService.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrackingService.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrackingService.put("authMethod", new TableInfo.Column("authMethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrackingService.put("authUrl", new TableInfo.Column("authUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrackingService.put("redirectUrl", new TableInfo.Column("redirectUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbTrackingService = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbTrackingService = new HashSet<TableInfo.Index>(1);
        _indicesDbTrackingService.add(new TableInfo.Index("index_DbTrackingService_timestamp", false, Arrays.asList("timestamp")));
        final TableInfo _infoDbTrackingService = new TableInfo("DbTrackingService", _columnsDbTrackingService, _foreignKeysDbTrackingService, _indicesDbTrackingService);
        final TableInfo _existingDbTrackingService = TableInfo.read(_db, "DbTrackingService");
        if (!_infoDbTrackingService.equals(_existingDbTrackingService)) {
          return new RoomOpenHelper.ValidationResult(false, "DbTrackingService(com.talsatro.perfectgym.data.DbTrackingService).\n"
                  + " Expected:\n" + _infoDbTrackingService + "\n"
                  + " Found:\n" + _existingDbTrackingService);
        }
        // Six NOT NULL columns, with activityType expected as TEXT. Three indexes are expected, on
        // timestamp, trackingServiceId and startDate.
        final HashMap<String, TableInfo.Column> _columnsDbTimelineActivity = new HashMap<String, TableInfo.Column>(6);
        _columnsDbTimelineActivity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTimelineActivity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTimelineActivity.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTimelineActivity.put("activityType", new TableInfo.Column("activityType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTimelineActivity.put("trackingServiceId", new TableInfo.Column("trackingServiceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTimelineActivity.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbTimelineActivity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbTimelineActivity = new HashSet<TableInfo.Index>(3);
        _indicesDbTimelineActivity.add(new TableInfo.Index("index_DbTimelineActivity_timestamp", false, Arrays.asList("timestamp")));
        _indicesDbTimelineActivity.add(new TableInfo.Index("index_DbTimelineActivity_trackingServiceId", false, Arrays.asList("trackingServiceId")));
        _indicesDbTimelineActivity.add(new TableInfo.Index("index_DbTimelineActivity_startDate", false, Arrays.asList("startDate")));
        final TableInfo _infoDbTimelineActivity = new TableInfo("DbTimelineActivity", _columnsDbTimelineActivity, _foreignKeysDbTimelineActivity, _indicesDbTimelineActivity);
        final TableInfo _existingDbTimelineActivity = TableInfo.read(_db, "DbTimelineActivity");
        if (!_infoDbTimelineActivity.equals(_existingDbTimelineActivity)) {
          return new RoomOpenHelper.ValidationResult(false, "DbTimelineActivity(com.talsatro.perfectgym.data.DbTimelineActivity).\n"
                  + " Expected:\n" + _infoDbTimelineActivity + "\n"
                  + " Found:\n" + _existingDbTimelineActivity);
        }
        // Seven NOT NULL columns, with indexes on timestamp and activityId. This is the last table
        // this method checks itself.
        final HashMap<String, TableInfo.Column> _columnsDbTimelineActivityStat = new HashMap<String, TableInfo.Column>(7);
        _columnsDbTimelineActivityStat.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTimelineActivityStat.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTimelineActivityStat.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTimelineActivityStat.put("activityId", new TableInfo.Column("activityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTimelineActivityStat.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTimelineActivityStat.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTimelineActivityStat.put("valueType", new TableInfo.Column("valueType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbTimelineActivityStat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbTimelineActivityStat = new HashSet<TableInfo.Index>(2);
        _indicesDbTimelineActivityStat.add(new TableInfo.Index("index_DbTimelineActivityStat_timestamp", false, Arrays.asList("timestamp")));
        _indicesDbTimelineActivityStat.add(new TableInfo.Index("index_DbTimelineActivityStat_activityId", false, Arrays.asList("activityId")));
        final TableInfo _infoDbTimelineActivityStat = new TableInfo("DbTimelineActivityStat", _columnsDbTimelineActivityStat, _foreignKeysDbTimelineActivityStat, _indicesDbTimelineActivityStat);
        final TableInfo _existingDbTimelineActivityStat = TableInfo.read(_db, "DbTimelineActivityStat");
        if (!_infoDbTimelineActivityStat.equals(_existingDbTimelineActivityStat)) {
          return new RoomOpenHelper.ValidationResult(false, "DbTimelineActivityStat(com.talsatro.perfectgym.data.DbTimelineActivityStat).\n"
                  + " Expected:\n" + _infoDbTimelineActivityStat + "\n"
                  + " Found:\n" + _existingDbTimelineActivityStat);
        }
        // Hands the remaining five tables to onValidateSchema2. An invalid result from there is
        // returned unchanged, so a mismatch in those tables is reported the same way as one above.
        final RoomOpenHelper.ValidationResult _resultSchema2 = onValidateSchema2(_db);
        if (!_resultSchema2.isValid) {
          return _resultSchema2;
        }
        // Reached only when every table in both methods matched; a null message goes with a valid
        // result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Same per-table pattern for DbTrackingServiceActivity, DbTrackingServiceConnection,
      // DbTrainer, DbTrainerClub and DbUrl, in that order. It is private to this delegate and
      // called only from onValidateSchema.
      @NonNull
      private RoomOpenHelper.ValidationResult onValidateSchema2(@NonNull SupportSQLiteDatabase _db) {
        // Five NOT NULL columns, with activityType expected as INTEGER. Indexes on timestamp and
        // trackingServiceId are expected.
        final HashMap<String, TableInfo.Column> _columnsDbTrackingServiceActivity = new HashMap<String, TableInfo.Column>(5);
        _columnsDbTrackingServiceActivity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrackingServiceActivity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrackingServiceActivity.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrackingServiceActivity.put("activityType", new TableInfo.Column("activityType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrackingServiceActivity.put("trackingServiceId", new TableInfo.Column("trackingServiceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbTrackingServiceActivity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbTrackingServiceActivity = new HashSet<TableInfo.Index>(2);
        _indicesDbTrackingServiceActivity.add(new TableInfo.Index("index_DbTrackingServiceActivity_timestamp", false, Arrays.asList("timestamp")));
        _indicesDbTrackingServiceActivity.add(new TableInfo.Index("index_DbTrackingServiceActivity_trackingServiceId", false, Arrays.asList("trackingServiceId")));
        final TableInfo _infoDbTrackingServiceActivity = new TableInfo("DbTrackingServiceActivity", _columnsDbTrackingServiceActivity, _foreignKeysDbTrackingServiceActivity, _indicesDbTrackingServiceActivity);
        final TableInfo _existingDbTrackingServiceActivity = TableInfo.read(_db, "DbTrackingServiceActivity");
        if (!_infoDbTrackingServiceActivity.equals(_existingDbTrackingServiceActivity)) {
          return new RoomOpenHelper.ValidationResult(false, "DbTrackingServiceActivity(com.talsatro.perfectgym.data.DbTrackingServiceActivity).\n"
                  + " Expected:\n" + _infoDbTrackingServiceActivity + "\n"
                  + " Found:\n" + _existingDbTrackingServiceActivity);
        }
        // Five NOT NULL columns, with indexes on timestamp and trackingServiceId.
        final HashMap<String, TableInfo.Column> _columnsDbTrackingServiceConnection = new HashMap<String, TableInfo.Column>(5);
        _columnsDbTrackingServiceConnection.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrackingServiceConnection.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrackingServiceConnection.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrackingServiceConnection.put("trackingServiceId", new TableInfo.Column("trackingServiceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrackingServiceConnection.put("isConnected", new TableInfo.Column("isConnected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbTrackingServiceConnection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbTrackingServiceConnection = new HashSet<TableInfo.Index>(2);
        _indicesDbTrackingServiceConnection.add(new TableInfo.Index("index_DbTrackingServiceConnection_timestamp", false, Arrays.asList("timestamp")));
        _indicesDbTrackingServiceConnection.add(new TableInfo.Index("index_DbTrackingServiceConnection_trackingServiceId", false, Arrays.asList("trackingServiceId")));
        final TableInfo _infoDbTrackingServiceConnection = new TableInfo("DbTrackingServiceConnection", _columnsDbTrackingServiceConnection, _foreignKeysDbTrackingServiceConnection, _indicesDbTrackingServiceConnection);
        final TableInfo _existingDbTrackingServiceConnection = TableInfo.read(_db, "DbTrackingServiceConnection");
        if (!_infoDbTrackingServiceConnection.equals(_existingDbTrackingServiceConnection)) {
          return new RoomOpenHelper.ValidationResult(false, "DbTrackingServiceConnection(com.talsatro.perfectgym.data.DbTrackingServiceConnection).\n"
                  + " Expected:\n" + _infoDbTrackingServiceConnection + "\n"
                  + " Found:\n" + _existingDbTrackingServiceConnection);
        }
        // Twelve columns. photoUrl and description are nullable, and position is expected as TEXT.
        // Indexes on companyId and timestamp are expected.
        final HashMap<String, TableInfo.Column> _columnsDbTrainer = new HashMap<String, TableInfo.Column>(12);
        _columnsDbTrainer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrainer.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrainer.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrainer.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrainer.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrainer.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrainer.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrainer.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrainer.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrainer.put("position", new TableInfo.Column("position", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrainer.put("sex", new TableInfo.Column("sex", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrainer.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbTrainer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbTrainer = new HashSet<TableInfo.Index>(2);
        _indicesDbTrainer.add(new TableInfo.Index("index_DbTrainer_companyId", false, Arrays.asList("companyId")));
        _indicesDbTrainer.add(new TableInfo.Index("index_DbTrainer_timestamp", false, Arrays.asList("timestamp")));
        final TableInfo _infoDbTrainer = new TableInfo("DbTrainer", _columnsDbTrainer, _foreignKeysDbTrainer, _indicesDbTrainer);
        final TableInfo _existingDbTrainer = TableInfo.read(_db, "DbTrainer");
        if (!_infoDbTrainer.equals(_existingDbTrainer)) {
          return new RoomOpenHelper.ValidationResult(false, "DbTrainer(com.talsatro.perfectgym.data.DbTrainer).\n"
                  + " Expected:\n" + _infoDbTrainer + "\n"
                  + " Found:\n" + _existingDbTrainer);
        }
        // Six NOT NULL columns and four indexes: timestamp, trainerId, clubId and companyId.
        final HashMap<String, TableInfo.Column> _columnsDbTrainerClub = new HashMap<String, TableInfo.Column>(6);
        _columnsDbTrainerClub.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrainerClub.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrainerClub.put("trainerId", new TableInfo.Column("trainerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrainerClub.put("clubId", new TableInfo.Column("clubId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrainerClub.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrainerClub.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbTrainerClub = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbTrainerClub = new HashSet<TableInfo.Index>(4);
        _indicesDbTrainerClub.add(new TableInfo.Index("index_DbTrainerClub_timestamp", false, Arrays.asList("timestamp")));
        _indicesDbTrainerClub.add(new TableInfo.Index("index_DbTrainerClub_trainerId", false, Arrays.asList("trainerId")));
        _indicesDbTrainerClub.add(new TableInfo.Index("index_DbTrainerClub_clubId", false, Arrays.asList("clubId")));
        _indicesDbTrainerClub.add(new TableInfo.Index("index_DbTrainerClub_companyId", false, Arrays.asList("companyId")));
        final TableInfo _infoDbTrainerClub = new TableInfo("DbTrainerClub", _columnsDbTrainerClub, _foreignKeysDbTrainerClub, _indicesDbTrainerClub);
        final TableInfo _existingDbTrainerClub = TableInfo.read(_db, "DbTrainerClub");
        if (!_infoDbTrainerClub.equals(_existingDbTrainerClub)) {
          return new RoomOpenHelper.ValidationResult(false, "DbTrainerClub(com.talsatro.perfectgym.data.DbTrainerClub).\n"
                  + " Expected:\n" + _infoDbTrainerClub + "\n"
                  + " Found:\n" + _existingDbTrainerClub);
        }
        // Seven NOT NULL columns, with indexes on clubId and timestamp. This is the last table
        // checked.
        final HashMap<String, TableInfo.Column> _columnsDbUrl = new HashMap<String, TableInfo.Column>(7);
        _columnsDbUrl.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbUrl.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbUrl.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbUrl.put("clubId", new TableInfo.Column("clubId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbUrl.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbUrl.put("mediaType", new TableInfo.Column("mediaType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbUrl.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbUrl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbUrl = new HashSet<TableInfo.Index>(2);
        _indicesDbUrl.add(new TableInfo.Index("index_DbUrl_clubId", false, Arrays.asList("clubId")));
        _indicesDbUrl.add(new TableInfo.Index("index_DbUrl_timestamp", false, Arrays.asList("timestamp")));
        final TableInfo _infoDbUrl = new TableInfo("DbUrl", _columnsDbUrl, _foreignKeysDbUrl, _indicesDbUrl);
        final TableInfo _existingDbUrl = TableInfo.read(_db, "DbUrl");
        if (!_infoDbUrl.equals(_existingDbUrl)) {
          return new RoomOpenHelper.ValidationResult(false, "DbUrl(com.talsatro.perfectgym.data.DbUrl).\n"
                  + " Expected:\n" + _infoDbUrl + "\n"
                  + " Found:\n" + _existingDbUrl);
        }
        // Valid only after all five tables here have matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Has no body, so nothing runs after migrations. onPreMigrate is the only migration hook in
      // this delegate that does any work.
      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
      }
    }, "b344a94c8e0dfd0ab29ca9ed351f2da7", "e1a5d68ba196d485904fe070e9a70e84");
    // The helper configuration carries the context and database name from Room's configuration,
    // plus the RoomOpenHelper callback built above. Under SupportSQLiteOpenHelper rules, a null
    // name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen in Room's configuration decides which SQLite implementation backs the
    // helper. This method never calls getWritableDatabase or getReadableDatabase on the helper
    // itself.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that watches these tables for writes so observers can be notified.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty with capacity 0, since this schema has no FTS shadow tables and no
    // views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The 67 table names are listed in createAllTables order. Only tables named here can be
    // observed, so a new table must be added to this list as well as to the create, drop,
    // validation and clear code.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DbAccount","DbAccountNotificationsSettings","DbAccountProduct","DbActivityConfiguration","DbBooking","DbChallenge","DbChallengeAttendance","DbChallengeJoin","DbChallengeParticipant","DbChallengeProgress","DbChallengeTrackingService","DbClasses","DbClassesParticipant","DbClassesRating","DbClassesReminder","DbClassesReminderSettings","DbClassesTag","DbClassesType","DbClassesTypesRatingSummary","DbClassesTypeTag","DbClassesVisit","DbClub","DbClubPhoto","DbClubLimit","DbCompany","DbCompetition","DbCompetitionAttendance","DbCompetitionJoin","DbCompetitionParticipant","DbCompetitionProgress","DbCompetitionTrackingService","DbContact","DbContractCharge","DbEquipment","DbFavouriteClassType","DbFavouriteClub","DbFavouriteTrainer","DbFavouritesSettings","DbFeatureSetting","DbGoal","DbGoalProgress","DbOpeningHours","DbOpeningHoursExceptions","DbPaymentPlan","DbPendingOrder","DbPerfectScore","DbPerfectScoreLevel","DbPerfectScoreSettings","DbProduct","DbProductCategory","DbProductProductCategory","DbProductClub","DbPushNotification","DbRateAppDialogSettings","DbReferral","DbReferralsPrize","DbReferralsRule","DbRemoteAccount","DbRemoteAccountContract","DbTrackingService","DbTimelineActivity","DbTimelineActivityStat","DbTrackingServiceActivity","DbTrackingServiceConnection","DbTrainer","DbTrainerClub","DbUrl");
  }

  // Deletes every row of every entity table inside one transaction, then checkpoints and compacts
  // the file. The writable database is fetched before the transaction starts. The transaction is
  // begun and ended through the superclass methods, and endTransaction runs in the finally block
  // whether or not the deletes succeed.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database was configured to allow
    // main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Rows are deleted table by table in creation order; since the schema has no foreign keys,
      // the order has no effect on the result. DELETE without WHERE removes all rows but keeps
      // each table, its indexes and room_master_table's identity row.
      _db.execSQL("DELETE FROM `DbAccount`");
      _db.execSQL("DELETE FROM `DbAccountNotificationsSettings`");
      _db.execSQL("DELETE FROM `DbAccountProduct`");
      _db.execSQL("DELETE FROM `DbActivityConfiguration`");
      _db.execSQL("DELETE FROM `DbBooking`");
      _db.execSQL("DELETE FROM `DbChallenge`");
      _db.execSQL("DELETE FROM `DbChallengeAttendance`");
      _db.execSQL("DELETE FROM `DbChallengeJoin`");
      _db.execSQL("DELETE FROM `DbChallengeParticipant`");
      _db.execSQL("DELETE FROM `DbChallengeProgress`");
      _db.execSQL("DELETE FROM `DbChallengeTrackingService`");
      _db.execSQL("DELETE FROM `DbClasses`");
      _db.execSQL("DELETE FROM `DbClassesParticipant`");
      _db.execSQL("DELETE FROM `DbClassesRating`");
      _db.execSQL("DELETE FROM `DbClassesReminder`");
      _db.execSQL("DELETE FROM `DbClassesReminderSettings`");
      _db.execSQL("DELETE FROM `DbClassesTag`");
      _db.execSQL("DELETE FROM `DbClassesType`");
      _db.execSQL("DELETE FROM `DbClassesTypesRatingSummary`");
      _db.execSQL("DELETE FROM `DbClassesTypeTag`");
      _db.execSQL("DELETE FROM `DbClassesVisit`");
      _db.execSQL("DELETE FROM `DbClub`");
      _db.execSQL("DELETE FROM `DbClubPhoto`");
      _db.execSQL("DELETE FROM `DbClubLimit`");
      _db.execSQL("DELETE FROM `DbCompany`");
      _db.execSQL("DELETE FROM `DbCompetition`");
      _db.execSQL("DELETE FROM `DbCompetitionAttendance`");
      _db.execSQL("DELETE FROM `DbCompetitionJoin`");
      _db.execSQL("DELETE FROM `DbCompetitionParticipant`");
      _db.execSQL("DELETE FROM `DbCompetitionProgress`");
      _db.execSQL("DELETE FROM `DbCompetitionTrackingService`");
      _db.execSQL("DELETE FROM `DbContact`");
      _db.execSQL("DELETE FROM `DbContractCharge`");
      _db.execSQL("DELETE FROM `DbEquipment`");
      _db.execSQL("DELETE FROM `DbFavouriteClassType`");
      _db.execSQL("DELETE FROM `DbFavouriteClub`");
      _db.execSQL("DELETE FROM `DbFavouriteTrainer`");
      _db.execSQL("DELETE FROM `DbFavouritesSettings`");
      _db.execSQL("DELETE FROM `DbFeatureSetting`");
      _db.execSQL("DELETE FROM `DbGoal`");
      _db.execSQL("DELETE FROM `DbGoalProgress`");
      _db.execSQL("DELETE FROM `DbOpeningHours`");
      _db.execSQL("DELETE FROM `DbOpeningHoursExceptions`");
      _db.execSQL("DELETE FROM `DbPaymentPlan`");
      _db.execSQL("DELETE FROM `DbPendingOrder`");
      _db.execSQL("DELETE FROM `DbPerfectScore`");
      _db.execSQL("DELETE FROM `DbPerfectScoreLevel`");
      _db.execSQL("DELETE FROM `DbPerfectScoreSettings`");
      _db.execSQL("DELETE FROM `DbProduct`");
      _db.execSQL("DELETE FROM `DbProductCategory`");
      _db.execSQL("DELETE FROM `DbProductProductCategory`");
      _db.execSQL("DELETE FROM `DbProductClub`");
      _db.execSQL("DELETE FROM `DbPushNotification`");
      _db.execSQL("DELETE FROM `DbRateAppDialogSettings`");
      _db.execSQL("DELETE FROM `DbReferral`");
      _db.execSQL("DELETE FROM `DbReferralsPrize`");
      _db.execSQL("DELETE FROM `DbReferralsRule`");
      _db.execSQL("DELETE FROM `DbRemoteAccount`");
      _db.execSQL("DELETE FROM `DbRemoteAccountContract`");
      _db.execSQL("DELETE FROM `DbTrackingService`");
      _db.execSQL("DELETE FROM `DbTimelineActivity`");
      _db.execSQL("DELETE FROM `DbTimelineActivityStat`");
      _db.execSQL("DELETE FROM `DbTrackingServiceActivity`");
      _db.execSQL("DELETE FROM `DbTrackingServiceConnection`");
      _db.execSQL("DELETE FROM `DbTrainer`");
      _db.execSQL("DELETE FROM `DbTrainerClub`");
      _db.execSQL("DELETE FROM `DbUrl`");
      // Marks success only after all 67 deletes. If any DELETE throws, this is skipped,
      // endTransaction rolls every delete back, and the exception leaves the method after the
      // finally block has run.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so this is skipped while an outer transaction
      // opened by the caller is still active. Called alone, inTransaction() is false here and
      // VACUUM rebuilds the file without the freed pages. Called inside another transaction, it is
      // true and the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Trace: on the first call _dbAccountDao is null, so the caller takes the lock, finds the field
  // still null, builds DbAccountDao_Impl with this database, stores it and returns it. Every later
  // call returns at the first check without locking.
  @Override
  public DbAccountDao accountDao() {
    if (_dbAccountDao != null) {
      return _dbAccountDao;
    } else {
      synchronized(this) {
        if(_dbAccountDao == null) {
          _dbAccountDao = new DbAccountDao_Impl(this);
        }
        return _dbAccountDao;
      }
    }
  }

  // The check inside the lock repeats the outer one because two threads may both see null outside.
  // The second thread to get the lock then finds the first thread's instance and returns it rather
  // than building another.
  @Override
  public DbAccountNotificationsSettingsDao accountNotificationsSettingsDao() {
    if (_dbAccountNotificationsSettingsDao != null) {
      return _dbAccountNotificationsSettingsDao;
    } else {
      synchronized(this) {
        if(_dbAccountNotificationsSettingsDao == null) {
          _dbAccountNotificationsSettingsDao = new DbAccountNotificationsSettingsDao_Impl(this);
        }
        return _dbAccountNotificationsSettingsDao;
      }
    }
  }

  // Every accessor here locks on the same object, this database. Building this DAO therefore
  // briefly blocks any other accessor building its own DAO at that moment, while calls that find a
  // cached DAO never wait.
  @Override
  public DbAccountProductDao accountProductDao() {
    if (_dbAccountProductDao != null) {
      return _dbAccountProductDao;
    } else {
      synchronized(this) {
        if(_dbAccountProductDao == null) {
          _dbAccountProductDao = new DbAccountProductDao_Impl(this);
        }
        return _dbAccountProductDao;
      }
    }
  }

  // The implementation receives this database as its only constructor argument, so it is bound to
  // the same database object as every other DAO handed out by this class.
  @Override
  public DbActivityConfigurationDao activityConfigurationDao() {
    if (_dbActivityConfigurationDao != null) {
      return _dbActivityConfigurationDao;
    } else {
      synchronized(this) {
        if(_dbActivityConfigurationDao == null) {
          _dbActivityConfigurationDao = new DbActivityConfigurationDao_Impl(this);
        }
        return _dbActivityConfigurationDao;
      }
    }
  }

  // Inside the lock, the field is read again for the return value, so the caller gets whatever
  // instance the lock holder saw, never null.
  @Override
  public DbBookingDao bookingDao() {
    if (_dbBookingDao != null) {
      return _dbBookingDao;
    } else {
      synchronized(this) {
        if(_dbBookingDao == null) {
          _dbBookingDao = new DbBookingDao_Impl(this);
        }
        return _dbBookingDao;
      }
    }
  }

  // Overrides the superclass accessor, so the method name and return type are fixed by that
  // declaration. Only the implementation class chosen here can change without touching the
  // superclass.
  @Override
  public DbChallengeAttendanceDao challengeAttendanceDao() {
    if (_dbChallengeAttendanceDao != null) {
      return _dbChallengeAttendanceDao;
    } else {
      synchronized(this) {
        if(_dbChallengeAttendanceDao == null) {
          _dbChallengeAttendanceDao = new DbChallengeAttendanceDao_Impl(this);
        }
        return _dbChallengeAttendanceDao;
      }
    }
  }

  // Once set, _dbChallengeDao is never reassigned or cleared in this class, so every caller shares
  // one DbChallengeDao_Impl for the life of this database object.
  @Override
  public DbChallengeDao challengeDao() {
    if (_dbChallengeDao != null) {
      return _dbChallengeDao;
    } else {
      synchronized(this) {
        if(_dbChallengeDao == null) {
          _dbChallengeDao = new DbChallengeDao_Impl(this);
        }
        return _dbChallengeDao;
      }
    }
  }

  // Nothing is built until the first call, so a database that never asks for this DAO never
  // constructs DbChallengeJoinDao_Impl.
  @Override
  public DbChallengeJoinDao challengeJoinDao() {
    if (_dbChallengeJoinDao != null) {
      return _dbChallengeJoinDao;
    } else {
      synchronized(this) {
        if(_dbChallengeJoinDao == null) {
          _dbChallengeJoinDao = new DbChallengeJoinDao_Impl(this);
        }
        return _dbChallengeJoinDao;
      }
    }
  }

  // If the DbChallengeParticipantDao_Impl constructor throws, the field stays null, leaving the
  // synchronized block releases the lock, and the next call tries construction again.
  @Override
  public DbChallengeParticipantDao challengeParticipantDao() {
    if (_dbChallengeParticipantDao != null) {
      return _dbChallengeParticipantDao;
    } else {
      synchronized(this) {
        if(_dbChallengeParticipantDao == null) {
          _dbChallengeParticipantDao = new DbChallengeParticipantDao_Impl(this);
        }
        return _dbChallengeParticipantDao;
      }
    }
  }

  // After the field has been set, no caller reaches the synchronized block again, so only the
  // first call, or callers racing with it, pays for the lock.
  @Override
  public DbChallengeProgressDao challengeProgressDao() {
    if (_dbChallengeProgressDao != null) {
      return _dbChallengeProgressDao;
    } else {
      synchronized(this) {
        if(_dbChallengeProgressDao == null) {
          _dbChallengeProgressDao = new DbChallengeProgressDao_Impl(this);
        }
        return _dbChallengeProgressDao;
      }
    }
  }

  // The lock object is this database instance, which outside code can also reach. Anything else
  // that synchronizes on this database contends with a first call here.
  @Override
  public DbChallengeTrackingServiceDao challengeTrackingServiceDao() {
    if (_dbChallengeTrackingServiceDao != null) {
      return _dbChallengeTrackingServiceDao;
    } else {
      synchronized(this) {
        if(_dbChallengeTrackingServiceDao == null) {
          _dbChallengeTrackingServiceDao = new DbChallengeTrackingServiceDao_Impl(this);
        }
        return _dbChallengeTrackingServiceDao;
      }
    }
  }

  // Trace with two threads: both read null outside the lock. Thread A locks and builds
  // DbClassesDao_Impl; thread B then locks, sees A's instance at the inner check, and returns that
  // same object.
  @Override
  public DbClassesDao classesDao() {
    if (_dbClassesDao != null) {
      return _dbClassesDao;
    } else {
      synchronized(this) {
        if(_dbClassesDao == null) {
          _dbClassesDao = new DbClassesDao_Impl(this);
        }
        return _dbClassesDao;
      }
    }
  }

  // The accessor name uses the plural participants, and so does the returned type
  // DbClassesParticipantsDao. The name comes from the superclass declaration this method
  // overrides.
  @Override
  public DbClassesParticipantsDao classesParticipantsDao() {
    if (_dbClassesParticipantsDao != null) {
      return _dbClassesParticipantsDao;
    } else {
      synchronized(this) {
        if(_dbClassesParticipantsDao == null) {
          _dbClassesParticipantsDao = new DbClassesParticipantsDao_Impl(this);
        }
        return _dbClassesParticipantsDao;
      }
    }
  }

  // Returns the same DbClassesTagDao instance to every caller after the first. Callers may keep
  // the reference, since nothing here replaces it.
  @Override
  public DbClassesTagDao classesTagDao() {
    if (_dbClassesTagDao != null) {
      return _dbClassesTagDao;
    } else {
      synchronized(this) {
        if(_dbClassesTagDao == null) {
          _dbClassesTagDao = new DbClassesTagDao_Impl(this);
        }
        return _dbClassesTagDao;
      }
    }
  }

  // After the first call, this costs a single volatile read and a return, with no locking and no
  // allocation.
  @Override
  public DbClassesTypeDao classesTypeDao() {
    if (_dbClassesTypeDao != null) {
      return _dbClassesTypeDao;
    } else {
      synchronized(this) {
        if(_dbClassesTypeDao == null) {
          _dbClassesTypeDao = new DbClassesTypeDao_Impl(this);
        }
        return _dbClassesTypeDao;
      }
    }
  }

  // First-call construction happens inside the lock, so a successful DbClassesTypeTagDao_Impl
  // constructor runs once, whichever thread gets there first.
  @Override
  public DbClassesTypeTagDao classesTypeTagDao() {
    if (_dbClassesTypeTagDao != null) {
      return _dbClassesTypeTagDao;
    } else {
      synchronized(this) {
        if(_dbClassesTypeTagDao == null) {
          _dbClassesTypeTagDao = new DbClassesTypeTagDao_Impl(this);
        }
        return _dbClassesTypeTagDao;
      }
    }
  }

  // The accessor is named classesVisitsDao, while its field and type use the singular Visit.
  // Renaming either side must keep the superclass signature intact.
  @Override
  public DbClassesVisitDao classesVisitsDao() {
    if (_dbClassesVisitDao != null) {
      return _dbClassesVisitDao;
    } else {
      synchronized(this) {
        if(_dbClassesVisitDao == null) {
          _dbClassesVisitDao = new DbClassesVisitDao_Impl(this);
        }
        return _dbClassesVisitDao;
      }
    }
  }

  // An exception while building DbClassesRatingDao_Impl reaches the caller with the field left
  // null, so the same failure repeats on each call until construction succeeds.
  @Override
  public DbClassesRatingDao classesRatingDao() {
    if (_dbClassesRatingDao != null) {
      return _dbClassesRatingDao;
    } else {
      synchronized(this) {
        if(_dbClassesRatingDao == null) {
          _dbClassesRatingDao = new DbClassesRatingDao_Impl(this);
        }
        return _dbClassesRatingDao;
      }
    }
  }

  // The plural accessor name classesTypesRatingSummariesDao maps to the singular field
  // _dbClassesTypesRatingSummaryDao; that mapping exists only in this method.
  @Override
  public DbClassesTypesRatingSummaryDao classesTypesRatingSummariesDao() {
    if (_dbClassesTypesRatingSummaryDao != null) {
      return _dbClassesTypesRatingSummaryDao;
    } else {
      synchronized(this) {
        if(_dbClassesTypesRatingSummaryDao == null) {
          _dbClassesTypesRatingSummaryDao = new DbClassesTypesRatingSummaryDao_Impl(this);
        }
        return _dbClassesTypesRatingSummaryDao;
      }
    }
  }

  // Returns DbClassReminderDao from _dbClassReminderDao. The lock and the inner null check make
  // concurrent first callers share one instance.
  @Override
  public DbClassReminderDao classReminderDao() {
    if (_dbClassReminderDao != null) {
      return _dbClassReminderDao;
    } else {
      synchronized(this) {
        if(_dbClassReminderDao == null) {
          _dbClassReminderDao = new DbClassReminderDao_Impl(this);
        }
        return _dbClassReminderDao;
      }
    }
  }

  // No argument other than this database is passed to DbClassReminderSettingsDao_Impl, so every
  // DAO from this class is built from that same object.
  @Override
  public DbClassReminderSettingsDao classReminderSettingsDao() {
    if (_dbClassReminderSettingsDao != null) {
      return _dbClassReminderSettingsDao;
    } else {
      synchronized(this) {
        if(_dbClassReminderSettingsDao == null) {
          _dbClassReminderSettingsDao = new DbClassReminderSettingsDao_Impl(this);
        }
        return _dbClassReminderSettingsDao;
      }
    }
  }

  // The outer check reads the volatile field once. If it is non-null, the method returns without
  // touching the monitor on this database.
  @Override
  public DbCompanyDao companyDao() {
    if (_dbCompanyDao != null) {
      return _dbCompanyDao;
    } else {
      synchronized(this) {
        if(_dbCompanyDao == null) {
          _dbCompanyDao = new DbCompanyDao_Impl(this);
        }
        return _dbCompanyDao;
      }
    }
  }

  // Nothing resets _dbCompetitionAttendanceDao, not even clearAllTables, so after the tables are
  // cleared they are queried through the same DAO object.
  @Override
  public DbCompetitionAttendanceDao competitionAttendanceDao() {
    if (_dbCompetitionAttendanceDao != null) {
      return _dbCompetitionAttendanceDao;
    } else {
      synchronized(this) {
        if(_dbCompetitionAttendanceDao == null) {
          _dbCompetitionAttendanceDao = new DbCompetitionAttendanceDao_Impl(this);
        }
        return _dbCompetitionAttendanceDao;
      }
    }
  }

  // Apart from the DAO constructor it calls, this method runs no SQL; it only constructs or
  // returns the object.
  @Override
  public DbCompetitionDao competitionDao() {
    if (_dbCompetitionDao != null) {
      return _dbCompetitionDao;
    } else {
      synchronized(this) {
        if(_dbCompetitionDao == null) {
          _dbCompetitionDao = new DbCompetitionDao_Impl(this);
        }
        return _dbCompetitionDao;
      }
    }
  }

  // The order in which these accessors are first called does not matter, since each one reads and
  // writes only its own field.
  @Override
  public DbCompetitionJoinDao competitionJoinDao() {
    if (_dbCompetitionJoinDao != null) {
      return _dbCompetitionJoinDao;
    } else {
      synchronized(this) {
        if(_dbCompetitionJoinDao == null) {
          _dbCompetitionJoinDao = new DbCompetitionJoinDao_Impl(this);
        }
        return _dbCompetitionJoinDao;
      }
    }
  }

  // There are two early returns: the outer non-null return, and the inner return for a thread that
  // waited on the lock while another thread built the DAO.
  @Override
  public DbCompetitionParticipantDao competitionParticipantDao() {
    if (_dbCompetitionParticipantDao != null) {
      return _dbCompetitionParticipantDao;
    } else {
      synchronized(this) {
        if(_dbCompetitionParticipantDao == null) {
          _dbCompetitionParticipantDao = new DbCompetitionParticipantDao_Impl(this);
        }
        return _dbCompetitionParticipantDao;
      }
    }
  }

  // When several threads call this together on first use and construction succeeds, one of them
  // builds DbCompetitionProgressDao_Impl. The others wait on the lock and then return that
  // instance.
  @Override
  public DbCompetitionProgressDao competitionProgressDao() {
    if (_dbCompetitionProgressDao != null) {
      return _dbCompetitionProgressDao;
    } else {
      synchronized(this) {
        if(_dbCompetitionProgressDao == null) {
          _dbCompetitionProgressDao = new DbCompetitionProgressDao_Impl(this);
        }
        return _dbCompetitionProgressDao;
      }
    }
  }

  // The synchronized block both tests and assigns, so the check and the set cannot interleave
  // between threads for _dbCompetitionTrackingServiceDao.
  @Override
  public DbCompetitionTrackingServiceDao competitionTrackingServiceDao() {
    if (_dbCompetitionTrackingServiceDao != null) {
      return _dbCompetitionTrackingServiceDao;
    } else {
      synchronized(this) {
        if(_dbCompetitionTrackingServiceDao == null) {
          _dbCompetitionTrackingServiceDao = new DbCompetitionTrackingServiceDao_Impl(this);
        }
        return _dbCompetitionTrackingServiceDao;
      }
    }
  }

  // Returns the DbContactDao bound to this database. A second database object of this class would
  // hold its own DbContactDao_Impl, because the field belongs to each instance.
  @Override
  public DbContactDao contactDao() {
    if (_dbContactDao != null) {
      return _dbContactDao;
    } else {
      synchronized(this) {
        if(_dbContactDao == null) {
          _dbContactDao = new DbContactDao_Impl(this);
        }
        return _dbContactDao;
      }
    }
  }

  // The returned DbContractChargeDao is the field's value at the moment of return; after the first
  // build, that value never changes.
  @Override
  public DbContractChargeDao contractChargeDao() {
    if (_dbContractChargeDao != null) {
      return _dbContractChargeDao;
    } else {
      synchronized(this) {
        if(_dbContractChargeDao == null) {
          _dbContractChargeDao = new DbContractChargeDao_Impl(this);
        }
        return _dbContractChargeDao;
      }
    }
  }

  // The accessors are not in the same order as the fields. Each accessor is tied to its field only
  // by the name used inside it, here _dbClubDao.
  @Override
  public DbClubDao clubDao() {
    if (_dbClubDao != null) {
      return _dbClubDao;
    } else {
      synchronized(this) {
        if(_dbClubDao == null) {
          _dbClubDao = new DbClubDao_Impl(this);
        }
        return _dbClubDao;
      }
    }
  }

  // DbClubLimitDao_Impl is built on whichever thread first calls this, the main thread included;
  // unlike clearAllTables, this method has no thread check.
  @Override
  public DbClubLimitDao clubLimitDao() {
    if (_dbClubLimitDao != null) {
      return _dbClubLimitDao;
    } else {
      synchronized(this) {
        if(_dbClubLimitDao == null) {
          _dbClubLimitDao = new DbClubLimitDao_Impl(this);
        }
        return _dbClubLimitDao;
      }
    }
  }

  // This method cannot return null. The outer read returns a non-null field, or the inner block
  // assigns one before returning, or the constructor throws.
  @Override
  public DbClubPhotoDao clubPhotoDao() {
    if (_dbClubPhotoDao != null) {
      return _dbClubPhotoDao;
    } else {
      synchronized(this) {
        if(_dbClubPhotoDao == null) {
          _dbClubPhotoDao = new DbClubPhotoDao_Impl(this);
        }
        return _dbClubPhotoDao;
      }
    }
  }

  // The inner check reads the field while holding the same lock that every write of
  // _dbEquipmentDao holds, so it always sees the latest assignment.
  @Override
  public DbEquipmentDao equipmentDao() {
    if (_dbEquipmentDao != null) {
      return _dbEquipmentDao;
    } else {
      synchronized(this) {
        if(_dbEquipmentDao == null) {
          _dbEquipmentDao = new DbEquipmentDao_Impl(this);
        }
        return _dbEquipmentDao;
      }
    }
  }

  // The implementation class name is the interface name with _Impl appended, as in every accessor
  // here. Renaming the DAO interface means updating both names in this method.
  @Override
  public DbFavouriteClassesDao favouriteClassesDao() {
    if (_dbFavouriteClassesDao != null) {
      return _dbFavouriteClassesDao;
    } else {
      synchronized(this) {
        if(_dbFavouriteClassesDao == null) {
          _dbFavouriteClassesDao = new DbFavouriteClassesDao_Impl(this);
        }
        return _dbFavouriteClassesDao;
      }
    }
  }

  // The monitor is held only for the null check and at most one constructor call, so contention on
  // this database object ends once DbFavouriteClubDao_Impl exists.
  @Override
  public DbFavouriteClubDao favouriteClubDao() {
    if (_dbFavouriteClubDao != null) {
      return _dbFavouriteClubDao;
    } else {
      synchronized(this) {
        if(_dbFavouriteClubDao == null) {
          _dbFavouriteClubDao = new DbFavouriteClubDao_Impl(this);
        }
        return _dbFavouriteClubDao;
      }
    }
  }

  // After the first successful call, _dbFavouriteTrainerDao stays set, and this accessor returns
  // it from the outer branch every time.
  @Override
  public DbFavouriteTrainerDao favouriteTrainerDao() {
    if (_dbFavouriteTrainerDao != null) {
      return _dbFavouriteTrainerDao;
    } else {
      synchronized(this) {
        if(_dbFavouriteTrainerDao == null) {
          _dbFavouriteTrainerDao = new DbFavouriteTrainerDao_Impl(this);
        }
        return _dbFavouriteTrainerDao;
      }
    }
  }

  // The return inside the synchronized block happens before the lock is released, so the value
  // returned is the one this thread saw under the lock.
  @Override
  public DbFavouritesSettingsDao favouritesSettingsDao() {
    if (_dbFavouritesSettingsDao != null) {
      return _dbFavouritesSettingsDao;
    } else {
      synchronized(this) {
        if(_dbFavouritesSettingsDao == null) {
          _dbFavouritesSettingsDao = new DbFavouritesSettingsDao_Impl(this);
        }
        return _dbFavouritesSettingsDao;
      }
    }
  }

  // Each call after the first costs only a volatile read, with no object created per call.
  @Override
  public DbFeatureSettingsDao featureSettingsDao() {
    if (_dbFeatureSettingsDao != null) {
      return _dbFeatureSettingsDao;
    } else {
      synchronized(this) {
        if(_dbFeatureSettingsDao == null) {
          _dbFeatureSettingsDao = new DbFeatureSettingsDao_Impl(this);
        }
        return _dbFeatureSettingsDao;
      }
    }
  }

  // goalDao and goalProgressDao each guard their own field, so asking for one never builds the
  // other.
  @Override
  public DbGoalDao goalDao() {
    if (_dbGoalDao != null) {
      return _dbGoalDao;
    } else {
      synchronized(this) {
        if(_dbGoalDao == null) {
          _dbGoalDao = new DbGoalDao_Impl(this);
        }
        return _dbGoalDao;
      }
    }
  }

  // Shares the lock with every other accessor: a slow first build of DbGoalProgressDao_Impl delays
  // other accessors' concurrent first builds, but not calls that hit their cached fields.
  @Override
  public DbGoalProgressDao goalProgressDao() {
    if (_dbGoalProgressDao != null) {
      return _dbGoalProgressDao;
    } else {
      synchronized(this) {
        if(_dbGoalProgressDao == null) {
          _dbGoalProgressDao = new DbGoalProgressDao_Impl(this);
        }
        return _dbGoalProgressDao;
      }
    }
  }

  // Opening-hours exceptions and regular opening hours use separate fields and separate DAO
  // objects; caching one does not cache the other.
  @Override
  public DbOpeningHoursExceptionsDao openingHoursExceptionsDao() {
    if (_dbOpeningHoursExceptionsDao != null) {
      return _dbOpeningHoursExceptionsDao;
    } else {
      synchronized(this) {
        if(_dbOpeningHoursExceptionsDao == null) {
          _dbOpeningHoursExceptionsDao = new DbOpeningHoursExceptionsDao_Impl(this);
        }
        return _dbOpeningHoursExceptionsDao;
      }
    }
  }

  // The first call builds DbOpeningHoursDao_Impl with this database, and later calls return that
  // object, including calls made after clearAllTables has emptied the tables.
  @Override
  public DbOpeningHoursDao openingHoursDao() {
    if (_dbOpeningHoursDao != null) {
      return _dbOpeningHoursDao;
    } else {
      synchronized(this) {
        if(_dbOpeningHoursDao == null) {
          _dbOpeningHoursDao = new DbOpeningHoursDao_Impl(this);
        }
        return _dbOpeningHoursDao;
      }
    }
  }

  // The inner if has no else: a thread that finds the field already set falls straight through to
  // the return under the lock.
  @Override
  public DbPaymentPlanDao paymentPlanDao() {
    if (_dbPaymentPlanDao != null) {
      return _dbPaymentPlanDao;
    } else {
      synchronized(this) {
        if(_dbPaymentPlanDao == null) {
          _dbPaymentPlanDao = new DbPaymentPlanDao_Impl(this);
        }
        return _dbPaymentPlanDao;
      }
    }
  }

  // Returns one DbPendingOrderDao per database object, shared by every caller and thread.
  @Override
  public DbPendingOrderDao pendingOrderDao() {
    if (_dbPendingOrderDao != null) {
      return _dbPendingOrderDao;
    } else {
      synchronized(this) {
        if(_dbPendingOrderDao == null) {
          _dbPendingOrderDao = new DbPendingOrderDao_Impl(this);
        }
        return _dbPendingOrderDao;
      }
    }
  }

  // After the first call, calls from many threads never wait on the lock, because the outer branch
  // returns the volatile value directly.
  @Override
  public DbPerfectScoreDao perfectScoreDao() {
    if (_dbPerfectScoreDao != null) {
      return _dbPerfectScoreDao;
    } else {
      synchronized(this) {
        if(_dbPerfectScoreDao == null) {
          _dbPerfectScoreDao = new DbPerfectScoreDao_Impl(this);
        }
        return _dbPerfectScoreDao;
      }
    }
  }

  // If construction of DbPerfectScoreLevelDao_Impl fails, nothing is stored: the assignment
  // happens only after the constructor returns.
  @Override
  public DbPerfectScoreLevelDao perfectScoreLevelDao() {
    if (_dbPerfectScoreLevelDao != null) {
      return _dbPerfectScoreLevelDao;
    } else {
      synchronized(this) {
        if(_dbPerfectScoreLevelDao == null) {
          _dbPerfectScoreLevelDao = new DbPerfectScoreLevelDao_Impl(this);
        }
        return _dbPerfectScoreLevelDao;
      }
    }
  }

  // The class is final, so no subclass can override this accessor or change how
  // _dbPerfectScoreSettingsDao is filled.
  @Override
  public DbPerfectScoreSettingsDao perfectScoreSettingsDao() {
    if (_dbPerfectScoreSettingsDao != null) {
      return _dbPerfectScoreSettingsDao;
    } else {
      synchronized(this) {
        if(_dbPerfectScoreSettingsDao == null) {
          _dbPerfectScoreSettingsDao = new DbPerfectScoreSettingsDao_Impl(this);
        }
        return _dbPerfectScoreSettingsDao;
      }
    }
  }

  // productDao, productCategoryDao, productProductCategoryDao and productClubDao each cache a
  // distinct object, and none shares a field with another.
  @Override
  public DbProductDao productDao() {
    if (_dbProductDao != null) {
      return _dbProductDao;
    } else {
      synchronized(this) {
        if(_dbProductDao == null) {
          _dbProductDao = new DbProductDao_Impl(this);
        }
        return _dbProductDao;
      }
    }
  }

  // Blocking happens only on first use: the synchronized block is entered while
  // _dbProductCategoryDao is null, and never again once it is set.
  @Override
  public DbProductCategoryDao productCategoryDao() {
    if (_dbProductCategoryDao != null) {
      return _dbProductCategoryDao;
    } else {
      synchronized(this) {
        if(_dbProductCategoryDao == null) {
          _dbProductCategoryDao = new DbProductCategoryDao_Impl(this);
        }
        return _dbProductCategoryDao;
      }
    }
  }

  // The common case takes no lock; only the first call, or a call racing with it, enters
  // synchronized(this).
  @Override
  public DbProductProductCategoryDao productProductCategoryDao() {
    if (_dbProductProductCategoryDao != null) {
      return _dbProductProductCategoryDao;
    } else {
      synchronized(this) {
        if(_dbProductProductCategoryDao == null) {
          _dbProductProductCategoryDao = new DbProductProductCategoryDao_Impl(this);
        }
        return _dbProductProductCategoryDao;
      }
    }
  }

  // Returns DbProductClubDao bound to this database. The instance is not tied to any thread, so
  // any thread that asks receives the same object.
  @Override
  public DbProductClubDao productClubDao() {
    if (_dbProductClubDao != null) {
      return _dbProductClubDao;
    } else {
      synchronized(this) {
        if(_dbProductClubDao == null) {
          _dbProductClubDao = new DbProductClubDao_Impl(this);
        }
        return _dbProductClubDao;
      }
    }
  }

  // The method body never calls the open helper; it only constructs or returns the
  // DbPushNotificationDao_Impl.
  @Override
  public DbPushNotificationDao pushNotificationDao() {
    if (_dbPushNotificationDao != null) {
      return _dbPushNotificationDao;
    } else {
      synchronized(this) {
        if(_dbPushNotificationDao == null) {
          _dbPushNotificationDao = new DbPushNotificationDao_Impl(this);
        }
        return _dbPushNotificationDao;
      }
    }
  }

  // Every path ends by returning _dbReferralDao, read without the lock on the fast path or with it
  // on the slow path.
  @Override
  public DbReferralDao referralDao() {
    if (_dbReferralDao != null) {
      return _dbReferralDao;
    } else {
      synchronized(this) {
        if(_dbReferralDao == null) {
          _dbReferralDao = new DbReferralDao_Impl(this);
        }
        return _dbReferralDao;
      }
    }
  }

  // Built with this database as its only input; the returned DbRateAppDialogSettingsDao is shared
  // by every caller of this database object.
  @Override
  public DbRateAppDialogSettingsDao rateAppDialogSettingsDao() {
    if (_dbRateAppDialogSettingsDao != null) {
      return _dbRateAppDialogSettingsDao;
    } else {
      synchronized(this) {
        if(_dbRateAppDialogSettingsDao == null) {
          _dbRateAppDialogSettingsDao = new DbRateAppDialogSettingsDao_Impl(this);
        }
        return _dbRateAppDialogSettingsDao;
      }
    }
  }

  // Concurrency trace: thread A holds the lock while building. Thread B returns at the outer check
  // only if A's write is already visible; otherwise it waits and returns A's object from inside
  // the lock.
  @Override
  public DbReferralsPrizeDao referralsPrizeDao() {
    if (_dbReferralsPrizeDao != null) {
      return _dbReferralsPrizeDao;
    } else {
      synchronized(this) {
        if(_dbReferralsPrizeDao == null) {
          _dbReferralsPrizeDao = new DbReferralsPrizeDao_Impl(this);
        }
        return _dbReferralsPrizeDao;
      }
    }
  }

  // Nothing ever evicts _dbReferralsRuleDao, so the object lives as long as this database object
  // does.
  @Override
  public DbReferralsRuleDao referralsRuleDao() {
    if (_dbReferralsRuleDao != null) {
      return _dbReferralsRuleDao;
    } else {
      synchronized(this) {
        if(_dbReferralsRuleDao == null) {
          _dbReferralsRuleDao = new DbReferralsRuleDao_Impl(this);
        }
        return _dbReferralsRuleDao;
      }
    }
  }

  // remoteAccountDao and remoteAccountContractDao keep separate objects in separate fields, each
  // created only when its own accessor is first called.
  @Override
  public DbRemoteAccountDao remoteAccountDao() {
    if (_dbRemoteAccountDao != null) {
      return _dbRemoteAccountDao;
    } else {
      synchronized(this) {
        if(_dbRemoteAccountDao == null) {
          _dbRemoteAccountDao = new DbRemoteAccountDao_Impl(this);
        }
        return _dbRemoteAccountDao;
      }
    }
  }

  // Like every accessor here, it returns the interface type DbRemoteAccountContractDao, so callers
  // never depend on DbRemoteAccountContractDao_Impl directly.
  @Override
  public DbRemoteAccountContractDao remoteAccountContractDao() {
    if (_dbRemoteAccountContractDao != null) {
      return _dbRemoteAccountContractDao;
    } else {
      synchronized(this) {
        if(_dbRemoteAccountContractDao == null) {
          _dbRemoteAccountContractDao = new DbRemoteAccountContractDao_Impl(this);
        }
        return _dbRemoteAccountContractDao;
      }
    }
  }

  // The plural accessor name timelineActivitiesDao returns the singular DbTimelineActivityDao
  // stored in _dbTimelineActivityDao.
  @Override
  public DbTimelineActivityDao timelineActivitiesDao() {
    if (_dbTimelineActivityDao != null) {
      return _dbTimelineActivityDao;
    } else {
      synchronized(this) {
        if(_dbTimelineActivityDao == null) {
          _dbTimelineActivityDao = new DbTimelineActivityDao_Impl(this);
        }
        return _dbTimelineActivityDao;
      }
    }
  }

  // timelineActivitiesStatsDao returns DbTimelineActivityStatDao from _dbTimelineActivityStatDao.
  // The accessor name comes from the superclass, while the field name is local to this class.
  @Override
  public DbTimelineActivityStatDao timelineActivitiesStatsDao() {
    if (_dbTimelineActivityStatDao != null) {
      return _dbTimelineActivityStatDao;
    } else {
      synchronized(this) {
        if(_dbTimelineActivityStatDao == null) {
          _dbTimelineActivityStatDao = new DbTimelineActivityStatDao_Impl(this);
        }
        return _dbTimelineActivityStatDao;
      }
    }
  }

  // The inner null check means however many threads enter on first use, at most one
  // DbTrackingServiceActivityDao_Impl is stored and returned to all of them.
  @Override
  public DbTrackingServiceActivityDao trackingServiceActivityDao() {
    if (_dbTrackingServiceActivityDao != null) {
      return _dbTrackingServiceActivityDao;
    } else {
      synchronized(this) {
        if(_dbTrackingServiceActivityDao == null) {
          _dbTrackingServiceActivityDao = new DbTrackingServiceActivityDao_Impl(this);
        }
        return _dbTrackingServiceActivityDao;
      }
    }
  }

  // The lock is taken only while the field is null; the first successful assignment ends all
  // locking for this accessor.
  @Override
  public DbTrackingServiceConnectionDao trackingServiceConnectionDao() {
    if (_dbTrackingServiceConnectionDao != null) {
      return _dbTrackingServiceConnectionDao;
    } else {
      synchronized(this) {
        if(_dbTrackingServiceConnectionDao == null) {
          _dbTrackingServiceConnectionDao = new DbTrackingServiceConnectionDao_Impl(this);
        }
        return _dbTrackingServiceConnectionDao;
      }
    }
  }

  // trackingServiceDao, trackingServiceActivityDao and trackingServiceConnectionDao each keep
  // their own field, so their first calls build three distinct objects.
  @Override
  public DbTrackingServiceDao trackingServiceDao() {
    if (_dbTrackingServiceDao != null) {
      return _dbTrackingServiceDao;
    } else {
      synchronized(this) {
        if(_dbTrackingServiceDao == null) {
          _dbTrackingServiceDao = new DbTrackingServiceDao_Impl(this);
        }
        return _dbTrackingServiceDao;
      }
    }
  }

  // trainerDao and trainerClubDao follow the same pattern with separate fields, so asking for one
  // never builds the other.
  @Override
  public DbTrainerDao trainerDao() {
    if (_dbTrainerDao != null) {
      return _dbTrainerDao;
    } else {
      synchronized(this) {
        if(_dbTrainerDao == null) {
          _dbTrainerDao = new DbTrainerDao_Impl(this);
        }
        return _dbTrainerDao;
      }
    }
  }

  // Returns the DbTrainerClubDao for this database. A caller never receives null, since a failing
  // constructor throws instead of returning.
  @Override
  public DbTrainerClubDao trainerClubDao() {
    if (_dbTrainerClubDao != null) {
      return _dbTrainerClubDao;
    } else {
      synchronized(this) {
        if(_dbTrainerClubDao == null) {
          _dbTrainerClubDao = new DbTrainerClubDao_Impl(this);
        }
        return _dbTrainerClubDao;
      }
    }
  }

  // The last accessor: DbUrlDao_Impl is built from this database on first use, and _dbUrlDao is
  // returned on every call after that.
  @Override
  public DbUrlDao urlDao() {
    if (_dbUrlDao != null) {
      return _dbUrlDao;
    } else {
      synchronized(this) {
        if(_dbUrlDao == null) {
          _dbUrlDao = new DbUrlDao_Impl(this);
        }
        return _dbUrlDao;
      }
    }
  }
}
