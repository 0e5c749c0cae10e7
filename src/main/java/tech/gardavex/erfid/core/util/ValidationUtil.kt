/*
 * Provides date and elapsed-time checks. isDateValid returns null when the year and month pass
 * both checks; otherwise it names the first check that failed. isTimeGone compares an
 * epoch-millisecond timestamp with the current time in whole days.
 */
package tech.gardavex.erfid.core.util

import java.util.concurrent.TimeUnit
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import timber.log.Timber

object ValidationUtil {

    private const val MINIMAL_VALID_YEAR = 1500
    private const val MAX_MONTH = 12

    fun isDateValid(dateYear: Int, dateMonth: Int) =
        when {
            // This check runs first, so isDateInThePast never gets an out-of-range month that
            // LocalDate.of would reject.
            validateGeneralError(dateYear, dateMonth) -> InvalidDateType.GeneralError
            isDateInThePast(dateYear, dateMonth) -> InvalidDateType.InThePast
            else -> null
        }

    private fun validateGeneralError(dateYear: Int, dateMonth: Int) =
        !isYearValid(dateYear) || !isMonthValid(dateMonth) || !checkDate(dateYear, dateMonth)

    private fun isDateInThePast(dateYear: Int, dateMonth: Int): Boolean {
        // Uses the first day of the month, so the current month counts as past on every day except
        // the first.
        val dateToValidate = LocalDate.of(dateYear, dateMonth, 1)
        val dateToday = LocalDate.now()
        return dateToValidate.compareTo(dateToday) < 0
    }

    private fun isYearValid(dateYear: Int) =
        dateYear >= MINIMAL_VALID_YEAR

    private fun isMonthValid(dateMonth: Int) =
        (dateMonth in 1 until MAX_MONTH + 1) && dateMonth.toString().isNotEmpty()

    /**
     * Catches years too large for LocalDate, logging the error and returning false.
     */
    private fun checkDate(dateYear: Int, dateMonth: Int): Boolean = try {
        LocalDate.of(dateYear, dateMonth, 1)
        true
    } catch (e: Exception) {
        Timber.e(e)
        false
    }

    fun isTimeGone(
        storedTime: Long,
        maxTime: Long,
    ): Boolean {
        val currentTime = LocalDateTime
            .now()
            .atZone(ZoneId.systemDefault())
            .toInstant().toEpochMilli()

        val timeDif = currentTime - storedTime
        // toDays truncates, so 2.9 elapsed days with maxTime 2 counts as not gone; a future
        // storedTime gives a negative difference.
        return TimeUnit.MILLISECONDS.toDays(timeDif) > maxTime
    }

}
