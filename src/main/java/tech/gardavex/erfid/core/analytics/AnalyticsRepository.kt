/*
 * Adds a user parameter taken from LocalStorageDataSource.nurSerial to every event, then forwards
 * the merged map to AnalyticsPlatformTracker.
 */
package tech.gardavex.erfid.core.analytics

import javax.inject.Inject
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource

class AnalyticsRepository @Inject constructor(
    private val analyticsPlatformTracker: AnalyticsPlatformTracker,
    private val dataSource: LocalStorageDataSource,
) : AnalyticsTracker {

    override fun logEvent(event: String, parameters: (() -> Map<String, String>)?) {
        // Map plus keeps the right-hand value when keys clash, so a caller's nur_serial_number
        // entry replaces the stored one. The lambda runs only at this point.
        val params = getUserParams() + (parameters?.invoke() ?: emptyMap())
        analyticsPlatformTracker.logEvent(event, params)
    }

    private fun getUserParams(): Map<String, String> {
        // An empty serial becomes NO_LICENSE, so this parameter is never blank.
        val rfidId = dataSource.nurSerial.ifEmpty { NO_LICENSE }
        return mapOf(User.RFID_ID.key to rfidId)
    }

    companion object {
        private const val NO_LICENSE = "NO_LICENSE"
    }
}
