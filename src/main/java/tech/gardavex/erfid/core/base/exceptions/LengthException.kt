package tech.gardavex.erfid.core.base.exceptions

/**Длина больше 8 символов, не влезет в Int32 */
class LengthException : RuntimeException("Длина больше 8 символов, не влезет в Int32")
