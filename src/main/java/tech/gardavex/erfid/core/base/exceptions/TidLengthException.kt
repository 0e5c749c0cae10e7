package tech.gardavex.erfid.core.base.exceptions

/**Длина TID меньше 96 бит или 24 шестнадцатеричных символов */
class TidLengthException : RuntimeException("Неверная длина TID: TID должен быть не короче 24 HEX-символов (96 бит)")
