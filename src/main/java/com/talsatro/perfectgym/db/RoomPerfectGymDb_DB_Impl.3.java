package com.talsatro.perfectgym.db;

import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;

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
import com.talsatro.perfectgym.db.dao.DbClassesDao;
import com.talsatro.perfectgym.db.dao.DbClassesDao_Impl;
import com.talsatro.perfectgym.db.dao.DbClassesParticipantsDao;
import com.talsatro.perfectgym.db.dao.DbClassesParticipantsDao_Impl;
import com.talsatro.perfectgym.db.dao.DbClassesTagDao;
import com.talsatro.perfectgym.db.dao.DbClassesTagDao_Impl;
import java.util.HashMap;
import java.util.Set;

/**
 * Room database implementation that hands out one lazily built DAO per type and can wipe every
 * entity table in a single call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomPerfectGymDb_DB_Impl extends RoomPerfectGymDb.DB {
  // Each DAO field is volatile so the unlocked null check in its getter sees only a fully
  // constructed DAO published by another thread.
  private volatile DbAccountDao _dbAccountDao;

  private volatile DbAccountNotificationsSettingsDao _dbAccountNotificationsSettingsDao;

  private volatile DbAccountProductDao _dbAccountProductDao;

  private volatile DbActivityConfigurationDao _dbActivityConfigurationDao;

  private volatile DbBookingDao _dbBookingDao;

  private volatile DbChallengeAttendanceDao _dbChallengeAttendanceDao;

  private volatile DbChallengeDao _dbChallengeDao;

  private volatile DbChallengeJoinDao _dbChallengeJoinDao;

  private volatile DbChallengeParticipantDao _dbChallengeParticipantDao;

  private volatile DbChallengeProgressDao _dbChallengeProgressDao;

  private volatile DbChallengeTrackingServiceDao _dbChallengeTrackingServiceDao;

  private volatile DbClassesDao _dbClassesDao;

  private volatile DbClassesParticipantsDao _dbClassesParticipantsDao;

  private volatile DbClassesTagDao _dbClassesTagDao;

  // Observers are notified only about tables named here, so a new entity table must be added to
  // this list and to clearAllTables, or its changes will not reach observers and it will survive a
  // wipe.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps stay empty because no table has a shadow table and no view is tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DbAccount","DbAccountNotificationsSettings","DbAccountProduct","DbActivityConfiguration","DbBooking","DbChallenge","DbChallengeAttendance","DbChallengeJoin","DbChallengeParticipant","DbChallengeProgress","DbChallengeTrackingService","DbClasses","DbClassesParticipant","DbClassesRating","DbClassesReminder","DbClassesReminderSettings","DbClassesTag","DbClassesType","DbClassesTypesRatingSummary","DbClassesTypeTag","DbClassesVisit","DbClub","DbClubPhoto","DbClubLimit","DbCompany","DbCompetition","DbCompetitionAttendance","DbCompetitionJoin","DbCompetitionParticipant","DbCompetitionProgress","DbCompetitionTrackingService","DbContact","DbContractCharge","DbEquipment","DbFavouriteClassType","DbFavouriteClub","DbFavouriteTrainer","DbFavouritesSettings","DbFeatureSetting","DbGoal","DbGoalProgress","DbOpeningHours","DbOpeningHoursExceptions","DbPaymentPlan","DbPendingOrder","DbPerfectScore","DbPerfectScoreLevel","DbPerfectScoreSettings","DbProduct","DbProductCategory","DbProductProductCategory","DbProductClub","DbPushNotification","DbRateAppDialogSettings","DbReferral","DbReferralsPrize","DbReferralsRule","DbRemoteAccount","DbRemoteAccountContract","DbTrackingService","DbTimelineActivity","DbTimelineActivityStat","DbTrackingServiceActivity","DbTrackingServiceConnection","DbTrainer","DbTrainerClub","DbUrl");
  }

  // Deletes the rows of every entity table in one transaction, then compacts the file; the schema
  // is kept.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, checkpoint and vacuum are
    // blocking disk work.
    super.assertNotMainThread();
    // The handle is taken before the transaction so the finally block can still checkpoint and
    // vacuum with it after the transaction ends.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If any delete throws, setTransactionSuccessful is never reached and every table rolls
      // back, so the tables are never left partly cleared.
      super.beginTransaction();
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
      // Marks the work to be committed; without this call endTransaction rolls all the deletes
      // back.
      super.setTransactionSuccessful();
    } finally {
      // The transaction must end before the steps below, because SQLite refuses to run VACUUM
      // inside a transaction.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file so VACUUM can shrink it;
      // the cursor is closed at once to free it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // If the caller had opened an outer transaction, ending the nested one leaves it open, so
      // VACUUM is skipped instead of failing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Lazy double-checked creation, the same as every DAO getter below: at most one DAO per database
  // instance, built on first request.
  @Override
  public DbAccountDao accountDao() {
    // The fast path takes no lock once the DAO exists.
    if (_dbAccountDao != null) {
      return _dbAccountDao;
    } else {
      // Locking on the database itself serialises first-time creation across all DAO getters.
      synchronized(this) {
        // Checked again under the lock because another thread may have built the DAO between the
        // first check and taking the lock.
        if(_dbAccountDao == null) {
          _dbAccountDao = new DbAccountDao_Impl(this);
        }
        // Returning inside the lock gives back the instance this thread built or the one another
        // thread built first, and never null.
        return _dbAccountDao;
      }
    }
  }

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
}
