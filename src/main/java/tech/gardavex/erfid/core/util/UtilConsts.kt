/*
 * Shared top-level constants: sentinel and zero numbers, demo database file names, delays, alpha
 * levels, connection timeouts, a timestamp pattern and string keys.
 */
package tech.gardavex.erfid.core.util

const val INVALID_INT_VALUE = -1
const val ZERO_INT_VALUE = 0
const val INVALID_LONG_VALUE = -1L
const val ZERO_LONG_VALUE = 0L

const val IS_CHANGED = 1L
const val DEMO_DATABASE = "DataDemo.db"
const val DEMO_DATABASE_ENG = "DataDemoEng.db"

const val DELAY_100 = 100L
const val DELAY_200 = 200L
const val DELAY_300 = 300L
const val DELAY_500 = 500L
const val DELAY_1000 = 1000L
const val DELAY_1500 = 1500L
const val DELAY_2000 = 2000L

/**
 * Alpha levels lie between 0 and 1.
 */
const val ALPHA03 = 0.3f
const val HALF_ALPHA05 = 0.5f
const val FULL_ALPHA = 1.0f

const val TIMEOUT_CONNECTION_10 = 10L
const val TIMEOUT_CONNECTION_20 = 20L

/**
 * The pattern letters give year, month, day, 24-hour time and milliseconds.
 */
const val TIME_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS"

const val DOC_ID = "DocId"
const val OS_ID = "OsId"
const val OS_DOC_ID = "OsDocId"
const val UNIT_IDS = "unitIds"
const val LOCATION_ID = "LocationId"
const val FULL_MENU = "fullMenu"
const val DUD_STATUS = "dudStatus"
const val IS_UNIT_STATUS = "isUnitStatus"
const val UNIT_MARK = "unitMARK"
const val UNIT_IS_RFID = "unitIsRfid"
const val IS_FROM_DOCUMENTS = "IsFromDocs"

const val ARG_UNIT_ID = "unitId"
const val ARG_IS_FROM_DOC = "isFromDoc"
const val ARG_IMAGE = "image"
