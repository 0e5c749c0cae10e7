/*
 * Defines an unchecked exception whose fixed message reports a GTIN that is too short.
 */
package tech.gardavex.erfid.core.base.exceptions

class GtinLengthException : RuntimeException("Короткий GTIN")
