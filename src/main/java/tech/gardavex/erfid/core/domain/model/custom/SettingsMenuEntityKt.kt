/*
 * Integer codes 0 through 10, one per settings menu section, kept as distinct compile-time
 * constants so each can serve as a key or a when branch.
 */
@file:JvmName("SettingsMenuEntityKt")

package tech.gardavex.erfid.core.domain.model.custom

const val SM_DATABASE = 0
const val SM_SYNC_TAGS = 1
const val SM_INVENTORY = 2
const val SM_READ_WRITE = 3
const val SM_ANTENNA = 4
const val SM_LICENSE = 5
const val SM_LOGS = 6
const val SM_FILTER = 7
const val SM_EXTRA_BUTTONS = 8
const val SM_ADMINISTRATION = 9
const val SM_OTHER = 10
