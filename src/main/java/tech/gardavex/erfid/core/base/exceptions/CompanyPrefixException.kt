/*
 * Defines an unchecked exception whose message reports a Company prefix error.
 */
package tech.gardavex.erfid.core.base.exceptions

class CompanyPrefixException : RuntimeException("Ошибка Company prefix")
