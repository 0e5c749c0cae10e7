package tech.gardavex.erfid.core.base.exceptions

/**Длина TID меньше 5 шестнадцатеричных символов, производителя не определить */
class TidLengthForVendorException : RuntimeException("Неверная длина TID: TID должен быть не короче 5 HEX-символов для определения производителя")
