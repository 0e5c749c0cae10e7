package tech.gardavex.erfid.core.base.exceptions

/** Неверный заголовок TID */
class TidHeaderException : RuntimeException("Неверный заголовок TID: TID должен начинаться последовательностью E2")
