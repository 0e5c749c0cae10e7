/*
 * Declares the RSSI and write defaults as compile-time constants, with values equal to
 * WriteSettingsEntity's constructor defaults.
 */
@file:JvmName("WriteSettingsEntityKt")

package tech.gardavex.erfid.core.domain.model.custom

const val RSSI_DEF_MIN = -100
const val RSSI_DEF_MAX = 0
const val WRITE_DEF_VALUE_PART = "3"
const val WRITE_DEF_VALUE_FILTER = "1"
const val WRITE_DEF_VALUE_COMPANY_PREFIX = "464000403"
const val WRITE_DEF_VALUE_ITEM_REF = "9999"
