/*
 * Lets Room store java.util.Date values as epoch-millisecond Long columns and rebuild them on
 * read, passing null straight through in both directions.
 */
package tech.gardavex.erfid.database.data.database

import androidx.room.TypeConverter
import java.util.Date

class Converters {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }
}
