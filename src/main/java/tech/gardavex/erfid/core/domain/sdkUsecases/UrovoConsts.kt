/*
 * Byte constants for reading Urovo reader memory: bank numbers, word start addresses and word
 * counts, plus a four-byte access password.
 */
package tech.gardavex.erfid.core.domain.sdkUsecases

const val UROVO_MEMBANK_PASSWORD: Byte = 0
const val UROVO_MEMBANK_EPC: Byte = 1
const val UROVO_MEMBANK_TID: Byte = 2
const val UROVO_MEMBANK_USER: Byte = 3
const val UROVO_WORD_ADD_TID: Byte = 0
const val UROVO_WORD_ADD: Byte = 2
const val UROVO_WORD_COUNT_TID: Byte = 6
const val UROVO_WORD_COUNT: Byte = 6
val UROVO_PASSWORD = byteArrayOf(0, 0, 0, 0)
