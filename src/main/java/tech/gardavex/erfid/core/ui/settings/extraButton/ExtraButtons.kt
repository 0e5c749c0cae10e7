/*
 * String keys for each button that can be picked as the extra button, grouped into main menu and
 * settings entries. The chosen key is stored as extraButtonName in the settings, and the
 * presenter's analytics switch matches on it.
 */
package tech.gardavex.erfid.core.ui.settings.extraButton

const val MAIN_MENU_WRITE = "mainMenuWrite"
const val MAIN_MENU_SEARCH = "mainMenuSearch"
const val MAIN_MENU_OS = "mainMenuOs"
const val MAIN_MENU_INVENTORY = "mainMenuInventory"
const val MAIN_MENU_DOCUMENTS = "mainMenuDocuments"
const val MAIN_MENU_STORAGE = "mainMenuStorage"
const val MAIN_MENU_SYNC = "mainMenuSync"
const val MAIN_MENU_SYNC_TAGS = "mainMenuSyncTags"

const val SETTINGS_LICENSE = "settingsLicense"
const val SETTINGS_ANTENNA = "settingsAntenna"
const val SETTINGS_FILTER = "settingsFilter"
const val SETTINGS_READ_WRITE = "settingsReadWrite"
const val SETTINGS_DATABASE = "settingsDatabase"
const val SETTINGS_SYNC_TAGS = "settingsSyncTags"
const val SETTINGS_INVENTORY = "settingsInventory"
const val SETTINGS_LOG = "settingsLog"
const val SETTINGS_ADMIN = "settingsAdmin"
