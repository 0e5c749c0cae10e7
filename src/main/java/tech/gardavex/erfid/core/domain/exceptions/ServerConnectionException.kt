/*
 * Extends Exception, not RuntimeException, and has no message or cause, so only its type
 * identifies it.
 */
package tech.gardavex.erfid.core.domain.exceptions

class ServerConnectionException : Exception()
