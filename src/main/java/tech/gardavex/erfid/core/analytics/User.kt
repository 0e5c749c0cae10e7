/*
 * Holds the parameter name under which AnalyticsRepository attaches nurSerial to every event.
 */
package tech.gardavex.erfid.core.analytics

enum class User(val key: String) {
	RFID_ID("nur_serial_number"),
}
