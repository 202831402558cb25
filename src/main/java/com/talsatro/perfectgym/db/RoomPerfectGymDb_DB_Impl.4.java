package com.talsatro.perfectgym.db;
import com.talsatro.perfectgym.db.dao.DbClassReminderDao;
import com.talsatro.perfectgym.db.dao.DbClassReminderDao_Impl;
import com.talsatro.perfectgym.db.dao.DbClassReminderSettingsDao;
import com.talsatro.perfectgym.db.dao.DbClassReminderSettingsDao_Impl;
import com.talsatro.perfectgym.db.dao.DbClassesRatingDao;
import com.talsatro.perfectgym.db.dao.DbClassesRatingDao_Impl;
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

/**
 * Room database implementation. Each DAO accessor creates its implementation lazily
 * under a lock and caches it in a volatile field.
 */
public final class RoomPerfectGymDb_DB_Impl extends RoomPerfectGymDb.DB {
  /**
   * Every DAO field is volatile because the accessors read it outside the lock. Without volatile,
   * a thread could see a non-null reference to a DAO whose constructor writes are not yet visible
   * to it. A field is only ever written from null to an instance inside the lock, and nothing here
   * resets it, so once set it stays fixed for the life of this database object.
   */
  private volatile DbCompanyDao _dbCompanyDao;

  private volatile DbClubDao _dbClubDao;

  private volatile DbClubLimitDao _dbClubLimitDao;

  private volatile DbClubPhotoDao _dbClubPhotoDao;

  private volatile DbEquipmentDao _dbEquipmentDao;

  private volatile DbContractChargeDao _dbContractChargeDao;

  private volatile DbContactDao _dbContactDao;

  private volatile DbClassesTypeDao _dbClassesTypeDao;

  private volatile DbClassesTypeTagDao _dbClassesTypeTagDao;

  private volatile DbFeatureSettingsDao _dbFeatureSettingsDao;

  private volatile DbFavouriteClassesDao _dbFavouriteClassesDao;

  private volatile DbFavouriteClubDao _dbFavouriteClubDao;

  private volatile DbFavouriteTrainerDao _dbFavouriteTrainerDao;

  private volatile DbFavouritesSettingsDao _dbFavouritesSettingsDao;

  private volatile DbGoalDao _dbGoalDao;

  private volatile DbGoalProgressDao _dbGoalProgressDao;

  private volatile DbClassesVisitDao _dbClassesVisitDao;

  private volatile DbClassesRatingDao _dbClassesRatingDao;

  private volatile DbClassesTypesRatingSummaryDao _dbClassesTypesRatingSummaryDao;

  private volatile DbClassReminderDao _dbClassReminderDao;

  private volatile DbClassReminderSettingsDao _dbClassReminderSettingsDao;

  private volatile DbCompetitionDao _dbCompetitionDao;

  private volatile DbCompetitionJoinDao _dbCompetitionJoinDao;

  private volatile DbCompetitionProgressDao _dbCompetitionProgressDao;

  private volatile DbCompetitionParticipantDao _dbCompetitionParticipantDao;

  private volatile DbCompetitionAttendanceDao _dbCompetitionAttendanceDao;

  private volatile DbCompetitionTrackingServiceDao _dbCompetitionTrackingServiceDao;

  /**
   * Every accessor below follows the same double-checked pattern, so each returns one shared DAO
   * instance per database object however many threads ask at once. A new DAO needs a volatile
   * field and the same steps; dropping any of them brings back either a race or a lock on every
   * call.
   */
  @Override
  public DbClassesTypeDao classesTypeDao() {
    // Fast path: after the first call the field is non-null and the method returns without taking
    // the lock.
    if (_dbClassesTypeDao != null) {
      return _dbClassesTypeDao;
    } else {
      // The monitor is this database object and all accessors share it. First-time creation of one
      // DAO therefore briefly blocks first-time creation of any other, and any outside code that
      // locks on the database contends with it too.
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // unlocked read and acquiring the monitor. Skipping this would build a second instance and
        // overwrite the first, leaving callers holding different objects.
        if(_dbClassesTypeDao == null) {
          // The DAO is built with this database instance and kept in this object's private field,
          // so each database object ends up with its own DAO instances.
          _dbClassesTypeDao = new DbClassesTypeDao_Impl(this);
        }
        // Returns the field rather than a local, still under the lock, so a thread that lost the
        // race gets the instance the winner stored.
        return _dbClassesTypeDao;
      }
    }
  }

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

  /**
   * The method name (classesVisitsDao) differs from the field and DAO type (DbClassesVisitDao). It
   * must match the abstract declaration in RoomPerfectGymDb.DB, so renaming one side alone breaks
   * the override.
   */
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

  /**
   * Same mismatch as classesVisitsDao: the plural method name is fixed by the overridden
   * declaration, while the field follows the singular DAO type.
   */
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

  /**
   * The order of fields and the order of accessors differ; neither order matters, since each field
   * is set only by its own accessor.
   */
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
}
