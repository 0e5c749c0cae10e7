/*
 * Timeouts in milliseconds for one, two, three and five minutes, a device brand check, and the
 * database file name.
 */
@file:JvmName("SettingsEntityKt")

package tech.gardavex.erfid.core.domain.model.custom

import android.os.Build

const val ONE_MIN = 60000L
const val TWO_MIN = 120000L
const val THREE_MIN = 180000L
const val FIVE_MIN = 300000L

internal fun isUrovo() = Build.BRAND == "Urovo"

internal fun getDatabase() = "DataDemo.db"
