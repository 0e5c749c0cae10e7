/*
 * Formats a LocalDateTime by pattern, defaulting to day, full month name, year and time.
 */
package tech.gardavex.erfid.core.base.extension

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

fun LocalDateTime.getDateTimeOfPattern(pattern: String = "dd LLLL yyyy, HH:mm"): String =
    DateTimeFormatter.ofPattern(pattern).format(this)
