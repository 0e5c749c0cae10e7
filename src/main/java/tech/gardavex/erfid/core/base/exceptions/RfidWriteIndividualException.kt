/*
 * Unchecked exception reporting failed individualization, with a message asking to retry.
 */
package tech.gardavex.erfid.core.base.exceptions

class RfidWriteIndividualException : RuntimeException("Индивидуализация не удалась. Повторите.")
