/*
 * Abstracts the analytics backend: takes an event name and optional string parameters, which
 * default to none.
 */
package tech.gardavex.erfid.core.analytics

interface AnalyticsPlatformTracker {
    fun logEvent(event: String, parametersMap: Map<String, String>? = null)
}
