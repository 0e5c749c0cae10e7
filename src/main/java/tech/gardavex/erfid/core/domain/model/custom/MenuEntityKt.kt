/*
 * Fixed integer codes 0 through 7, one per main menu entry, declared as compile-time constants.
 */
@file:JvmName("MenuEntityKt")

package tech.gardavex.erfid.core.domain.model.custom

const val MENU_DOCUMENTS = 0
const val MENU_INVENTORY = 1
const val MENU_OS_OBJECTS = 2
const val MENU_SEARCH = 3
const val MENU_WRITE = 4
const val MENU_SYNC = 5
const val MENU_SYNC_TAGS = 6
const val MENU_STORAGE = 7
