/*
 * Unchecked exception whose message says not to rebind the tag to the current product.
 */
package tech.gardavex.erfid.core.base.exceptions

class DoNotUpdateUnitException : RuntimeException("Не перепривязывать метку к текущему продукту")
