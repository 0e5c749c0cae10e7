/*
 * Unchecked exception with a fixed message and no constructor arguments.
 */
package tech.gardavex.erfid.core.base.exceptions

class GtinException : RuntimeException("Не найден GTIN")
