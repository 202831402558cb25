package com.talsatro.perfectgym.db;

import com.talsatro.perfectgym.db.dao.DbAccountDao;
import com.talsatro.perfectgym.db.dao.DbAccountNotificationsSettingsDao;
import com.talsatro.perfectgym.db.dao.DbAccountProductDao;
import com.talsatro.perfectgym.db.dao.DbActivityConfigurationDao;
import com.talsatro.perfectgym.db.dao.DbBookingDao;
import com.talsatro.perfectgym.db.dao.DbChallengeAttendanceDao;
import com.talsatro.perfectgym.db.dao.DbChallengeDao;
import com.talsatro.perfectgym.db.dao.DbChallengeJoinDao;
import com.talsatro.perfectgym.db.dao.DbChallengeParticipantDao;
import com.talsatro.perfectgym.db.dao.DbChallengeProgressDao;
import com.talsatro.perfectgym.db.dao.DbChallengeTrackingServiceDao;
import com.talsatro.perfectgym.db.dao.DbClassReminderDao;
import com.talsatro.perfectgym.db.dao.DbClassReminderSettingsDao;
import com.talsatro.perfectgym.db.dao.DbClassesDao;
import com.talsatro.perfectgym.db.dao.DbClassesParticipantsDao;
import com.talsatro.perfectgym.db.dao.DbClassesRatingDao;
import com.talsatro.perfectgym.db.dao.DbClassesTagDao;
import com.talsatro.perfectgym.db.dao.DbClassesTypeDao;
import com.talsatro.perfectgym.db.dao.DbClassesTypeTagDao;
import com.talsatro.perfectgym.db.dao.DbClassesTypesRatingSummaryDao;
import com.talsatro.perfectgym.db.dao.DbClassesVisitDao;
import com.talsatro.perfectgym.db.dao.DbClubDao;
import com.talsatro.perfectgym.db.dao.DbClubLimitDao;
import com.talsatro.perfectgym.db.dao.DbClubPhotoDao;
import com.talsatro.perfectgym.db.dao.DbCompanyDao;
import com.talsatro.perfectgym.db.dao.DbCompetitionAttendanceDao;
import com.talsatro.perfectgym.db.dao.DbCompetitionDao;
import com.talsatro.perfectgym.db.dao.DbCompetitionJoinDao;
import com.talsatro.perfectgym.db.dao.DbCompetitionParticipantDao;
import com.talsatro.perfectgym.db.dao.DbCompetitionProgressDao;
import com.talsatro.perfectgym.db.dao.DbCompetitionTrackingServiceDao;
import com.talsatro.perfectgym.db.dao.DbContactDao;
import com.talsatro.perfectgym.db.dao.DbContractChargeDao;
import com.talsatro.perfectgym.db.dao.DbEquipmentDao;
import com.talsatro.perfectgym.db.dao.DbFavouriteClassesDao;
import com.talsatro.perfectgym.db.dao.DbFavouriteClubDao;
import com.talsatro.perfectgym.db.dao.DbFavouriteTrainerDao;
import com.talsatro.perfectgym.db.dao.DbFavouritesSettingsDao;
import com.talsatro.perfectgym.db.dao.DbFeatureSettingsDao;
import com.talsatro.perfectgym.db.dao.DbGoalDao;
import com.talsatro.perfectgym.db.dao.DbGoalProgressDao;
import com.talsatro.perfectgym.db.dao.DbOpeningHoursDao;
import com.talsatro.perfectgym.db.dao.DbOpeningHoursExceptionsDao;
import com.talsatro.perfectgym.db.dao.DbPaymentPlanDao;
import com.talsatro.perfectgym.db.dao.DbPendingOrderDao;
import com.talsatro.perfectgym.db.dao.DbPerfectScoreDao;
import com.talsatro.perfectgym.db.dao.DbPerfectScoreLevelDao;
import com.talsatro.perfectgym.db.dao.DbPerfectScoreSettingsDao;
import com.talsatro.perfectgym.db.dao.DbProductCategoryDao;
import com.talsatro.perfectgym.db.dao.DbProductClubDao;
import com.talsatro.perfectgym.db.dao.DbProductDao;
import com.talsatro.perfectgym.db.dao.DbProductProductCategoryDao;
import com.talsatro.perfectgym.db.dao.DbPushNotificationDao;
import com.talsatro.perfectgym.db.dao.DbRateAppDialogSettingsDao;
import com.talsatro.perfectgym.db.dao.DbReferralDao;
import com.talsatro.perfectgym.db.dao.DbReferralsPrizeDao;
import com.talsatro.perfectgym.db.dao.DbReferralsRuleDao;
import com.talsatro.perfectgym.db.dao.DbRemoteAccountContractDao;
import com.talsatro.perfectgym.db.dao.DbRemoteAccountDao;
import com.talsatro.perfectgym.db.dao.DbTimelineActivityDao;
import com.talsatro.perfectgym.db.dao.DbTimelineActivityStatDao;
import com.talsatro.perfectgym.db.dao.DbTrackingServiceActivityDao;
import com.talsatro.perfectgym.db.dao.DbTrackingServiceConnectionDao;
import com.talsatro.perfectgym.db.dao.DbTrackingServiceDao;
import com.talsatro.perfectgym.db.dao.DbTrainerClubDao;
import com.talsatro.perfectgym.db.dao.DbTrainerDao;
import com.talsatro.perfectgym.db.dao.DbUrlDao;

/**
 * Final class, so no further subclass can redeclare or shadow these fields. Each field below is
 * volatile and holds at most one reference per DAO type, starting as null until something assigns
 * it. Volatile makes a reference written by one thread visible to every thread that reads the
 * field afterwards, together with everything the writer set on that object before the write.
 */
public final class RoomPerfectGymDb_DB_Impl extends RoomPerfectGymDb.DB {
  /**
   * Volatile only publishes the reference; it does not make a check-for-null followed by an
   * assignment atomic. Two threads that both read null here could each create and store their own
   * instance, and the last write wins. Any code that fills this field lazily must lock around the
   * second check if a single instance is required.
   */
  private volatile DbAccountDao _dbAccountDao;

  /**
   * Dropping volatile from this or any sibling field would let another thread keep seeing a stale
   * null, or see the object before its construction is fully visible. The same rule applies to
   * every field in this class, so a new DAO field should be declared the same way.
   */
  private volatile DbAccountProductDao _dbAccountProductDao;

  private volatile DbUrlDao _dbUrlDao;

  private volatile DbTrainerDao _dbTrainerDao;

  /**
   * The six challenge fields here and the six competition fields further down are independent.
   * Holding one of them never populates or clears another, so each must be checked for null on its
   * own.
   */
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

  /**
   * Any reader of these fields must treat null as "not yet assigned" rather than as an error,
   * since every field starts as null.
   */
  private volatile DbPerfectScoreSettingsDao _dbPerfectScoreSettingsDao;
}
