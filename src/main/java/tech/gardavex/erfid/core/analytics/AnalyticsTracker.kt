/*
 * Entry point for logging events, with parameters supplied by an optional lambda that is invoked
 * when the event is logged.
 */
package tech.gardavex.erfid.core.analytics

interface AnalyticsTracker {
    fun logEvent(event: String, parameters: (() -> Map<String, String>)? = null)
}
