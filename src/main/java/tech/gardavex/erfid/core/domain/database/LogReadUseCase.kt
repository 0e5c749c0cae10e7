/*
 * Turns a log file of divider-separated text records into LogEntity values, and deletes that file.
 * Both operations are deferred RxJava sources, so no file work happens until a subscriber arrives.
 * readLogs reads the whole file and splits it on LOG_DIVIDER. It cuts each field out of a record
 * by taking the text between one marker constant and the next. A missing file gives an empty list,
 * not an error.
 */
package tech.gardavex.erfid.core.domain.database

import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import java.io.FileNotFoundException
import tech.gardavex.erfid.core.domain.model.LogEntity

class LogReadUseCase {

    fun readLogs(file: File): Single<List<LogEntity>> {
        // The list is created when readLogs is called, not on each subscription, so every
        // subscription to the returned Single appends to this same list.
        val logsList: ArrayList<LogEntity> = ArrayList()

        return Single.fromCallable {
            try {
                file.absoluteFile
                    .readText()
                    .trimStart()
                    .split(LOG_DIVIDER)
                    .forEach { logItem ->
                        val type = if (logItem.contains(LOG_CRASH)) TITLE_CRASH else TITLE_LOG
                        // Line-start markers keep "*** Device:" apart from "*** Device database size:"
                        val date = logItem.substringAfter("\n$LOG_DATE").substringBefore("\n$LOG_VERSION_PARSE").trim()

                        // Kotlin's substringAfter and substringBefore return the whole input when
                        // the marker is missing, so a record that lacks a marker puts the full
                        // record text into that field.
                        val exception = logItem.substringAfter(LOG_EXCEPTION).substringBefore(LOG_MESSAGE).trim()
                        val version = logItem.substringAfter("\n$LOG_VERSION_PARSE").substringBefore("\n$LOG_DEVICE").trim()
                        val device = logItem.substringAfter("\n$LOG_DEVICE").substringBefore("\n$LOG_ANDROID").trim()
                        val android = logItem.substringAfter(LOG_ANDROID).substringBefore(LOG_RESOLUTION).trim()
                        // Resolution ends where the database-size line begins, and dbSize then
                        // runs up to the exception marker, so each field depends on that marker
                        // order inside a record.
                        val resolution = logItem.substringAfter(LOG_RESOLUTION).substringBefore(DB_SIZE_TITLE).trim()

                        val dbSize = logItem.substringAfter(DB_SIZE_TITLE).substringBefore(LOG_EXCEPTION).trim()

                        // If the record has no Message marker, indexOf returns -1 and substring
                        // throws; that exception is rethrown below and errors the Single. The end
                        // index length - 1 drops the record's last character.
                        val stackTrace = logItem.substring(logItem.indexOf(LOG_MESSAGE), logItem.length - 1).trim()
                        logsList.add(
                            LogEntity(
                                type,
                                date,
                                version,
                                device,
                                android,
                                resolution,
                                dbSize,
                                exception,
                                stackTrace
                            )
                        )
                    }
            } catch (e: Exception) {
                // Only a missing file is swallowed, and the list built so far is returned; any
                // other failure, including a parse failure, propagates as an error.
                when (e) {
                    is FileNotFoundException -> { }
                    else -> throw e
                }
            }
            return@fromCallable logsList
        }
    }

    fun dropLogFile(file: File): Completable {
        // When the file does not exist this completes without doing anything.
        return Completable.fromAction {
            try {
                if (file.exists()) {
                    file.delete()
                }
            } catch (e: Exception) {
                throw e
            }
        }
    }

    companion object {
        /**
         * A record boundary is three newlines followed by a line of asterisks; trimStart above
         * removes leading whitespace before the first record.
         */
        const val LOG_DIVIDER = "\n\n\n" + "****************************\n"
        const val TITLE_CRASH = "CrashException"
        const val TITLE_LOG = "LogException"
        const val LOG_CRASH = "*** $TITLE_CRASH"
        const val LOG_LOG_EXCEPTION = "*** LogException"
        const val LOG_DATE = "*** Date:"
        const val LOG_VERSION = "*** Version: %s (%d)"
        const val LOG_VERSION_PARSE = "*** Version:"
        const val LOG_DEVICE = "*** Device:"
        const val DB_SIZE_TITLE = "*** Device database size:"
        const val LOG_ANDROID = "*** Android(API):"
        const val LOG_RESOLUTION = "*** Resolution:"
        const val EMULATOR_TITLE = "*** Emulator:"
        const val LOG_MESSAGE = "*** Message:"
        const val LOG_EXCEPTION = "*** Exception:"
        const val LOG_STACKTRACE = "*** Stacktrace:"
        const val ROOT_TITLE = "*** Root:"
    }
}
