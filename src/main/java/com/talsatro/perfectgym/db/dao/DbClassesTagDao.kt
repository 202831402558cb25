/*
 * Stores class tags. Through loadByClub it finds the tags a club's classes carry by walking from
 * tag to type-tag link to class. The rest is the shared upsert, soft-delete and max-timestamp set.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbClassesTag

import io.reactivex.Maybe

@Dao
interface DbClassesTagDao {

    @Query("SELECT * FROM DbClassesTag")
    fun loadAll(): Maybe<List<DbClassesTag>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbClassesTag>)

    @Query("UPDATE DbClassesTag SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbClassesTag WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("SELECT MAX(timestamp) FROM DbClassesTag")
    fun loadMaxTimestamp(): Maybe<Long>

    /**
     * The tags of the classes a club holds from [from] until [until], each once, by name: the
     * class types its details offer. Dates compare as moments.
     */
    @Query("SELECT DISTINCT DbClassesTag.* FROM DbClassesTag"
        + " INNER JOIN DbClassesTypeTag ON DbClassesTypeTag.tagId = DbClassesTag.id AND DbClassesTypeTag.isDeleted = 0"
        + " INNER JOIN DbClasses ON DbClasses.classesTypeId = DbClassesTypeTag.classesTypeId AND DbClasses.isDeleted = 0"
        + " WHERE DbClassesTag.isDeleted = 0 AND DbClasses.clubId = :clubId"
        + " AND datetime(DbClasses.startDate) >= datetime(:from) AND datetime(DbClasses.startDate) < datetime(:until)"
        + " ORDER BY DbClassesTag.name")
    /**
     * The window is half-open: with from at 10:00 and until at 11:00, a class starting at 10:00
     * counts and one starting at 11:00 does not. A flagged row in any of the three joined tables
     * cuts that path.
     */
    fun loadByClub(clubId: Long, from: String, until: String): Maybe<List<DbClassesTag>>
}
