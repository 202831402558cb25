package com.talsatro.perfectgym.db;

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

/**
 * Backs each DAO accessor of RoomPerfectGymDb.DB with a lazily created DAO per database instance.
 * Each field stays null until its accessor is first called.
 */
public final class RoomPerfectGymDb_DB_Impl extends RoomPerfectGymDb.DB {
  /**
   * Every DAO field is volatile because the accessors read it without holding the lock. Without
   * volatile, a thread could see the reference before the DAO's constructor writes are visible and
   * use a half-built object.
   */
  private volatile DbTrainerDao _dbTrainerDao;

  private volatile DbPendingOrderDao _dbPendingOrderDao;

  private volatile DbTimelineActivityStatDao _dbTimelineActivityStatDao;

  private volatile DbTimelineActivityDao _dbTimelineActivityDao;

  private volatile DbOpeningHoursDao _dbOpeningHoursDao;

  private volatile DbOpeningHoursExceptionsDao _dbOpeningHoursExceptionsDao;

  private volatile DbPaymentPlanDao _dbPaymentPlanDao;

  private volatile DbPerfectScoreLevelDao _dbPerfectScoreLevelDao;

  private volatile DbProductDao _dbProductDao;

  private volatile DbProductCategoryDao _dbProductCategoryDao;

  private volatile DbProductProductCategoryDao _dbProductProductCategoryDao;

  private volatile DbProductClubDao _dbProductClubDao;

  private volatile DbPushNotificationDao _dbPushNotificationDao;

  private volatile DbReferralsRuleDao _dbReferralsRuleDao;

  private volatile DbReferralsPrizeDao _dbReferralsPrizeDao;

  private volatile DbRemoteAccountDao _dbRemoteAccountDao;

  private volatile DbRemoteAccountContractDao _dbRemoteAccountContractDao;

  private volatile DbTrackingServiceDao _dbTrackingServiceDao;

  private volatile DbTrackingServiceActivityDao _dbTrackingServiceActivityDao;

  private volatile DbPerfectScoreDao _dbPerfectScoreDao;

  private volatile DbPerfectScoreSettingsDao _dbPerfectScoreSettingsDao;

  private volatile DbRateAppDialogSettingsDao _dbRateAppDialogSettingsDao;

  private volatile DbTrainerClubDao _dbTrainerClubDao;

  private volatile DbReferralDao _dbReferralDao;

  private volatile DbTrackingServiceConnectionDao _dbTrackingServiceConnectionDao;

  private volatile DbUrlDao _dbUrlDao;

  /**
   * Creates the DAO on first call and returns that same instance afterwards. A new accessor must
   * keep the volatile field and both null checks.
   */
  @Override
  public DbOpeningHoursExceptionsDao openingHoursExceptionsDao() {
    // Fast path. Nothing here ever clears the field once it is set, so later calls return it
    // without taking the lock.
    if (_dbOpeningHoursExceptionsDao != null) {
      return _dbOpeningHoursExceptionsDao;
    } else {
      // The lock is this database object, shared by every accessor. The first creation of any DAO
      // briefly blocks the first creation of all the others, and outside code locking on the same
      // instance contends with it.
      synchronized(this) {
        // Checked again under the lock because two threads can both pass the outer null check. The
        // second must reuse the first one's instance so this database holds at most one DAO of
        // each type.
        if(_dbOpeningHoursExceptionsDao == null) {
          // The DAO is bound to this database instance, so another database object gets its own
          // DAO rather than sharing this one.
          _dbOpeningHoursExceptionsDao = new DbOpeningHoursExceptionsDao_Impl(this);
        }
        // Read inside the lock so the value returned is the one stored by this thread or by the
        // thread that got there first.
        return _dbOpeningHoursExceptionsDao;
      }
    }
  }

  /**
   * Same lazy, double-checked creation as openingHoursExceptionsDao, with one instance per
   * database.
   */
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

  /**
   * Same lazy, double-checked creation, with one instance per database.
   */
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

  /**
   * Same lazy, double-checked creation, with one instance per database.
   */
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

  /**
   * Same lazy, double-checked creation, with one instance per database.
   */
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

  /**
   * Same lazy, double-checked creation, with one instance per database.
   */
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

  /**
   * Same lazy, double-checked creation, with one instance per database.
   */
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

  /**
   * Same lazy, double-checked creation, with one instance per database.
   */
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

  /**
   * Same lazy, double-checked creation, with one instance per database.
   */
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

  /**
   * Same lazy, double-checked creation, with one instance per database.
   */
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

  /**
   * Same lazy, double-checked creation, with one instance per database.
   */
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

  /**
   * Same lazy, double-checked creation, with one instance per database.
   */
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

  /**
   * Same lazy, double-checked creation, with one instance per database.
   */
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

  /**
   * Same lazy, double-checked creation, with one instance per database.
   */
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

  /**
   * Same lazy, double-checked creation, with one instance per database.
   */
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

  /**
   * Same lazy, double-checked creation, with one instance per database.
   */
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

  /**
   * Same lazy, double-checked creation, with one instance per database.
   */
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

  /**
   * Same lazy, double-checked creation, with one instance per database.
   */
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

  /**
   * Same lazy, double-checked creation, backed by the _dbTimelineActivityDao field.
   */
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

  /**
   * Same lazy, double-checked creation, backed by the _dbTimelineActivityStatDao field.
   */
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

  /**
   * Same lazy, double-checked creation, with one instance per database.
   */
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

  /**
   * Same lazy, double-checked creation, with one instance per database.
   */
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

  /**
   * Same lazy, double-checked creation, with one instance per database.
   */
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

  /**
   * Same lazy, double-checked creation, with one instance per database.
   */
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

  /**
   * Same lazy, double-checked creation, with one instance per database.
   */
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

  /**
   * Same lazy, double-checked creation, with one instance per database.
   */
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
