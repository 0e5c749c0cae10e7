/*
 * Each language has one entry in each group under the same prefix, so UA_LANG, UA_COUNTRY and
 * UA_TITLE describe one locale.
 */
package tech.gardavex.erfid.core.util

//Language codes, country codes and display titles
const val UA_LANG = "uk"
const val RU_LANG = "ru"
const val AZ_LANG = "az"
/**
 * The prefix is not the ISO 639 code: AM maps to "hy", as UA maps to "uk".
 */
const val AM_LANG = "hy"
const val ENG_LANG = "en"

const val UA_COUNTRY = "UA"
const val RU_COUNTRY = "RU"
const val AZ_COUNTRY = "AZ"
const val AM_COUNTRY = "AM"
const val ENG_COUNTRY = "US"

const val UA_TITLE = "Український"
const val RU_TITLE = "Русский"
const val AZ_TITLE = "Azərbaycan"
const val AM_TITLE = "հայերեն"
const val ENG_TITLE = "English"
