/*
 * Unchecked exception that carries only the message passed to its constructor.
 */
package tech.gardavex.erfid.core.domain.exceptions

class AutoConnectException(message: String) : RuntimeException(message)
