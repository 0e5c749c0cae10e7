package tech.gardavex.erfid.core.base.exceptions

/**Символ не является HEX */
class TidHexException : RuntimeException("Символ не является HEX")
