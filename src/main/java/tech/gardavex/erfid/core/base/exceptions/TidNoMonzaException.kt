package tech.gardavex.erfid.core.base.exceptions

/**Не определена модель чипа Monza */
class TidNoMonzaException : RuntimeException("Не определена модель чипа Monza")
