/*
 * Defines an unchecked exception reporting a combined CompanyPrefix and ItemReference error.
 */
package tech.gardavex.erfid.core.base.exceptions

class CompanyPrefixItemReferenceException : RuntimeException("Ошибка CompanyPrefix и ItemReference")
