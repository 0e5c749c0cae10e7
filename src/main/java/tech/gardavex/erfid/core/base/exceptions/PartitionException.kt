/*
 * Defines an unchecked exception with a fixed message reporting a Partition error.
 */
package tech.gardavex.erfid.core.base.exceptions

class PartitionException : RuntimeException("Ошибка Partition")
