package tech.gardavex.erfid.core.base.exceptions

/**Символ не является HEX */
class HexException : RuntimeException("Символ не является HEX")
