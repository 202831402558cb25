/*
 * Result types for reading perfect scores, their levels and their settings from the database, and
 * for saving the settings. Each operation has a sealed interface under DbResult with one success
 * and one DbFailure, so a `when` over the interface needs no else branch. A failure is a value
 * that a stream carries, rather than an error that ends the stream.
 */
package com.talsatro.perfectgym.appresult

import com.talsatro.perfectgym.data.DbPerfectScore
import com.talsatro.perfectgym.data.DbPerfectScoreLevel
import com.talsatro.perfectgym.data.DbPerfectScoreSettings

sealed interface LoadPerfectScoreResult : DbResult

data class LoadPerfectScoreSuccess(val perfectScores: List<DbPerfectScore>) : LoadPerfectScoreResult, DbSuccess

data class LoadPerfectScoreFailure(override val message: String?, override val throwable: Throwable?) : LoadPerfectScoreResult, DbFailure {
    /**
     * A null throwable also gives a null message: LoadPerfectScoreFailure(null) has message null
     * and throwable null. The other secondary constructors in this group work the same way.
     */
    constructor(throwable: Throwable?) : this(throwable?.message, throwable)
}

sealed interface LoadPerfectScoreLevelsResult : DbResult

data class LoadPerfectScoreLevelsSuccess(val levels: List<DbPerfectScoreLevel>) : LoadPerfectScoreLevelsResult, DbSuccess

data class LoadPerfectScoreLevelsFailure(override val message: String?, override val throwable: Throwable?) : LoadPerfectScoreLevelsResult, DbFailure {
    constructor(throwable: Throwable?) : this(throwable?.message, throwable)
}

sealed interface LoadPerfectScoreSettingsResult : DbResult

data class LoadPerfectScoreSettingsSuccess(val perfectScoreSettings: DbPerfectScoreSettings) : LoadPerfectScoreSettingsResult, DbSuccess

data class LoadPerfectScoreSettingsFailure(override val message: String?, override val throwable: Throwable?) : LoadPerfectScoreSettingsResult, DbFailure {
    constructor(throwable: Throwable?) : this(throwable?.message, throwable)
}

sealed interface SavePerfectScoreSettingsResult : DbResult

/**
 * Saving gives back nothing worth keeping, so success is one shared object.
 */
object SavePerfectScoreSettingsSuccess : SavePerfectScoreSettingsResult, DbSuccess

data class SavePerfectScoreSettingsFailure(override val message: String?, override val throwable: Throwable?) : SavePerfectScoreSettingsResult, DbFailure {
    constructor(throwable: Throwable?) : this(throwable?.message, throwable)
}
