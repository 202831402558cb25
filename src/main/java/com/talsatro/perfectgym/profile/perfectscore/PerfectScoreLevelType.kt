package com.talsatro.perfectgym.profile.perfectscore

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The perfect-score levels, lowest first, under the code the API sends as DbPerfectScoreLevel.type,
 * with the points a month needs for the member to keep the level. Green, the lowest, can't be lost.
 * The database keeps the code, an INTEGER column.
 */
@JsonClass(generateAdapter = true)
enum class PerfectScoreLevelType(val code: Int, val monthlyNeededPoints: Int) {
    Green(1, 100),
    Blue(2, 300),
    Black(3, 500);

    /** Room's conversion of the level to and from its code. */
    class Converter {
        @TypeConverter
        fun toType(code: Int) = of(code)

        @TypeConverter
        fun toCode(type: PerfectScoreLevelType) = type.code
    }

    companion object {
        fun of(code: Int) = values().first { it.code == code }
    }
}

/**
 * Reads and writes a level as its code. Moshi takes it for every [PerfectScoreLevelType], finding it
 * by the name [JsonClass] gives the adapter of a type (its own name followed by JsonAdapter).
 */
class PerfectScoreLevelTypeJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) : JsonAdapter<PerfectScoreLevelType>() {
    override fun fromJson(reader: JsonReader) = PerfectScoreLevelType.of(reader.nextInt())

    override fun toJson(writer: JsonWriter, value: PerfectScoreLevelType?) {
        writer.value(value?.code)
    }
}
