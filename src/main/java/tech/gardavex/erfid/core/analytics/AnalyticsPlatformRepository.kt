/*
 * Sends an event and its string parameters to Firebase Analytics, logging the event name and each
 * pair through Timber at debug level.
 */
package tech.gardavex.erfid.core.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import javax.inject.Inject
import timber.log.Timber

class AnalyticsPlatformRepository @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics
) : AnalyticsPlatformTracker {
    override fun logEvent(event: String, parametersMap: Map<String, String>?) {
        firebaseAnalytics.logEvent(event) {
            Timber.d("FirebaseAnalytics_event: $event")
            // A null map sends the event with no parameters. Each value is looked up again by key,
            // and a missing value falls back to an empty string; for example, "os_count" to "3"
            // adds param os_count = "3".
            parametersMap?.let { map ->
                map.keys.forEach { key ->
                    Timber.d("FirebaseAnalytics_param: $key to ${parametersMap[key] ?: ""}")
                    param(key, parametersMap[key] ?: "")
                }
            }
        }
    }
}
