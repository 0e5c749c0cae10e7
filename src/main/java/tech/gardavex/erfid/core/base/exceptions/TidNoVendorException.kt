package tech.gardavex.erfid.core.base.exceptions

/**Не определен производитель чипов */
class TidNoVendorException : RuntimeException("Не определён производитель чипа")
