/*
 * Unchecked exception for a failed tag write when the old or new tag is absent.
 */
package tech.gardavex.erfid.core.base.exceptions

class RfidWriteException : RuntimeException("Не удалось осуществить запись метки. Отсутствует старая или новая метки.")
