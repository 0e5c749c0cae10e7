/*
 * Sends each user action from the app's main menu, settings screens, tag lists and item cards to
 * an injected AnalyticsTracker as one named event. Every public method picks a fixed event key
 * from the imported constants and calls logEvent. When the action carries a value, the method also
 * passes a trailing lambda that returns a one-entry parameter map. Values reach the tracker as
 * strings exactly as the caller passed them, so counts and states must be turned into text before
 * the call. The class keeps no state apart from the tracker, so its methods can be called in any
 * order; the only fixed sequence is inside the antenna power method, which logs its read event
 * before its write event.
 */
package tech.gardavex.erfid.core.analytics

import tech.gardavex.erfid.core.analytics.AnalyticsConstants.*
import tech.gardavex.erfid.core.analytics.AnalyticsParam.*
import javax.inject.Inject

/**
 * The tracker comes in through javax.inject constructor injection, and the class keeps only that
 * reference. It adds no buffering, filtering or checking of values, so whatever a caller passes is
 * handed straight to logEvent.
 */
class Analytics @Inject constructor(
    private val analyticsTracker: AnalyticsTracker
) {

    /**
     * Plain clicks like this one call logEvent with only the event argument, so the tracker's
     * signature must accept a missing parameter block. No map is built for these events.
     */
    fun mainMenuInventoryClick() {
        analyticsTracker.logEvent(
            event = MAIN_MENU_INVENTORY_CLICK.key
        )
    }

    fun mainMenuDocumentsClick() {
        analyticsTracker.logEvent(
            event = MAIN_MENU_DOCUMENTS_CLICK.key
        )
    }

    /**
     * Despite its name, result is the document count, already turned into text by the caller. For
     * example, documentsOpened("12") sends DOCUMENTS_OPENED with a single entry mapping
     * DOCUMENTS_COUNT.key to "12".
     */
    fun documentsOpened(result: String) {
        analyticsTracker.logEvent(
            event = DOCUMENTS_OPENED.key
        ) {
            // The labelled return@logEvent leaves only the lambda and hands the map to logEvent. A
            // bare return here would not compile, because the lambda is not inlined into
            // documentsOpened.
            return@logEvent mapOf(
                DOCUMENTS_COUNT.key to result
            )
        }
    }

    fun mainMenuOsClick() {
        analyticsTracker.logEvent(
            event = MAIN_MENU_OS_CLICK.key
        )
    }

    /**
     * Has the same shape as documentsOpened but uses the OS keys. osCount is forwarded unchanged,
     * so any formatting of the number is up to the caller.
     */
    fun osOpened(osCount: String) {
        analyticsTracker.logEvent(
            event = OS_OPENED.key
        ) {
            return@logEvent mapOf(
                OS_COUNT.key to osCount
            )
        }
    }

    fun mainMenuSearchClick() {
        analyticsTracker.logEvent(
            event = MAIN_MENU_SEARCH_CLICK.key
        )
    }

    fun mainMenuWriteClick() {
        analyticsTracker.logEvent(
            event = MAIN_MENU_WRITE_CLICK.key
        )
    }

    fun mainMenuSyncTagsClick() {
        analyticsTracker.logEvent(
            event = MAIN_MENU_SYNC_TAGS_CLICK.key
        )
    }

    fun mainMenuStorageClick() {
        analyticsTracker.logEvent(
            event = MAIN_MENU_STORAGE_CLICK.key
        )
    }

    /**
     * Unlike the other main-menu clicks, this one takes a result string, so the caller must
     * already have an outcome when it calls. The value is stored under SYNC_RESULT.key on the same
     * event as the click itself.
     */
    fun mainMenuSyncClick(result: String) {
        analyticsTracker.logEvent(
            event = MAIN_MENU_SYNC_CLICK.key
        ) {
            return@logEvent mapOf(
                SYNC_RESULT.key to result
            )
        }
    }

    fun mainMenuTestingClick() {
        analyticsTracker.logEvent(
            event = MAIN_MENU_TESTING_CLICK.key
        )
    }

    /**
     * The extra button's click event carries its result under EXTRA_BUTTON_RESULT.key. The same
     * button's settings toggles are logged through the separate settingsExtraButton* methods
     * further down.
     */
    fun mainMenuExtraButtonClick(result: String) {
        analyticsTracker.logEvent(
            event = MAIN_MENU_EXTRA_BUTTON_CLICK.key
        ) {
            return@logEvent mapOf(
                EXTRA_BUTTON_RESULT.key to result
            )
        }
    }

    fun mainMenuSettingsClick() {
        analyticsTracker.logEvent(
            event = MAIN_MENU_SETTINGS_CLICK.key
        )
    }

    fun mainMenuFullSettingsClick() {
        analyticsTracker.logEvent(
            event = MAIN_MENU_FULL_SETTINGS_CLICK.key
        )
    }

    fun mainMenuAboutClick() {
        analyticsTracker.logEvent(
            event = MAIN_MENU_ABOUT_CLICK.key
        )
    }

    fun settingsDatabaseClick() {
        analyticsTracker.logEvent(
            event = SETTINGS_DATABASE_CLICK.key
        )
    }

    fun settingsDatabasePresetClick() {
        analyticsTracker.logEvent(
            event = SETTINGS_DATABASE_PRESET_CLICK.key
        )
    }

    /**
     * The connection-check outcome travels as a parameter of the click event rather than as an
     * event of its own. One test therefore yields exactly one tracker call, whatever the result.
     */
    fun settingsDatabaseCheckConnectionClick(result: String) {
        analyticsTracker.logEvent(
            event = SETTINGS_DATABASE_CHECK_CONNECTION_CLICK.key
        ) {
            return@logEvent mapOf(
                DATABASE_CHECK_CONNECTION_RESULT.key to result
            )
        }
    }

    /**
     * Sends the chosen database name under IMPORT_DATABASE_NAME.key. The event key itself does not
     * depend on which database was picked.
     */
    fun settingsImportDatabaseChoice(databaseName: String) {
        analyticsTracker.logEvent(
            event = IMPORT_DATABASE_SELECTED.key
        ) {
            return@logEvent mapOf(
                IMPORT_DATABASE_NAME.key to databaseName
            )
        }
    }

    /**
     * The event constant here is SETTING_SYNC_TAGS_CLICK, so a search for the SETTINGS_ prefix
     * will not find this event.
     */
    fun settingsSyncTagsClick() {
        analyticsTracker.logEvent(
            event = SETTING_SYNC_TAGS_CLICK.key
        )
    }

    /**
     * Has the same pattern as the database connection check, but uses the sync-tags keys. Both
     * checks can be told apart in the tracker only by their event names.
     */
    fun settingsSyncTagsCheckConnectionClick(result: String) {
        analyticsTracker.logEvent(
            event = SYNC_TAGS_CHECK_CONNECTION_CLICK.key
        ) {
            return@logEvent mapOf(
                SYNC_TAGS_CHECK_CONNECTION_RESULT.key to result
            )
        }
    }

    fun settingsInventoryClick() {
        analyticsTracker.logEvent(
            event = SETTINGS_INVENTORY_CLICK.key
        )
    }

    /**
     * The five inventory status methods differ only in their event key and state key. Each call
     * sends one entry, so changing status two and then status three produces two separate events,
     * not one combined record.
     */
    fun settingsInventoryStatusOneClick(result: String) {
        analyticsTracker.logEvent(
            event = INVENTORY_STATUS_ONE_CLICK.key
        ) {
            return@logEvent mapOf(
                INVENTORY_STATUS_ONE_STATE.key to result
            )
        }
    }

    fun settingsInventoryStatusTwoClick(result: String) {
        analyticsTracker.logEvent(
            event = INVENTORY_STATUS_TWO_CLICK.key
        ) {
            return@logEvent mapOf(
                INVENTORY_STATUS_TWO_STATE.key to result
            )
        }
    }

    fun settingsInventoryStatusThreeClick(result: String) {
        analyticsTracker.logEvent(
            event = INVENTORY_STATUS_THREE_CLICK.key
        ) {
            return@logEvent mapOf(
                INVENTORY_STATUS_THREE_STATE.key to result
            )
        }
    }

    fun settingsInventoryStatusFourClick(result: String) {
        analyticsTracker.logEvent(
            event = INVENTORY_STATUS_FOUR_CLICK.key
        ) {
            return@logEvent mapOf(
                INVENTORY_STATUS_FOUR_STATE.key to result
            )
        }
    }

    fun settingsInventoryStatusFiveClick(result: String) {
        analyticsTracker.logEvent(
            event = INVENTORY_STATUS_FIVE_CLICK.key
        ) {
            return@logEvent mapOf(
                INVENTORY_STATUS_FIVE_STATE.key to result
            )
        }
    }

    fun settingsReadWriteClick() {
        analyticsTracker.logEvent(
            event = SETTINGS_READ_WRITE_CLICK.key
        )
    }

    /**
     * The name of the chosen write algorithm travels as the parameter, so a new algorithm needs no
     * new constant here.
     */
    fun settingsWriteAlgorithmChoice(result: String) {
        analyticsTracker.logEvent(
            event = WRITE_ALGORITHM_CHOICE.key
        ) {
            return@logEvent mapOf(
                WRITE_ALGORITHM_NAME.key to result
            )
        }
    }

    /**
     * Carries no parameters, so the event records that defaults were applied but not which values
     * they set.
     */
    fun settingsReadDefaultParamsSet() {
        analyticsTracker.logEvent(
            event = READ_DEFAULT_PARAMS_SET.key
        )
    }

    fun settingsAntennaClick() {
        analyticsTracker.logEvent(
            event = SETTINGS_ANTENNA_CLICK.key
        )
    }

    /**
     * Splits one user action into two tracker calls that share the event key
     * ANTENNA_READ_WRITE_POWER_SET, read first and then write. Each call carries only one power
     * parameter. For example, ("20", "25") produces one event mapping ANTENNA_READ_POWER.key to
     * "20", followed by one mapping ANTENNA_WRITE_POWER.key to "25". Anything that matches read
     * and write values must pair these two events instead of expecting both keys in one map.
     */
    fun settingsAntennaReadWritePowerSet(powerRead: String, powerWrite: String) {
        settingsAntennaReadPowerSet(powerRead)
        settingsAntennaWritePowerSet(powerWrite)
    }

    /**
     * This method is private, so it runs only as the first half of
     * settingsAntennaReadWritePowerSet.
     */
    private fun settingsAntennaReadPowerSet(powerRead: String) {
        analyticsTracker.logEvent(
            event = ANTENNA_READ_WRITE_POWER_SET.key
        ) {
            return@logEvent mapOf(
                ANTENNA_READ_POWER.key to powerRead
            )
        }
    }

    /**
     * This is the second half of the pair. Its event key is the same as the read half's, and only
     * the parameter key tells the two apart.
     */
    private fun settingsAntennaWritePowerSet(powerWrite: String) {
        analyticsTracker.logEvent(
            event = ANTENNA_READ_WRITE_POWER_SET.key
        ) {
            return@logEvent mapOf(
                ANTENNA_WRITE_POWER.key to powerWrite
            )
        }
    }

    fun settingsLicenseClick() {
        analyticsTracker.logEvent(
            event = SETTINGS_LICENSE_CLICK.key
        )
    }

    fun settingsLogClick() {
        analyticsTracker.logEvent(
            event = SETTINGS_LOG_CLICK.key
        )
    }

    fun settingsFilterClick() {
        analyticsTracker.logEvent(
            event = SETTINGS_FILTER_CLICK.key
        )
    }

    /**
     * The filter-location state travels as a parameter, so turning it on and turning it off give
     * the same event name with different values.
     */
    fun settingsFilterLocationClick(result: String) {
        analyticsTracker.logEvent(
            event = FILTER_LOCATION_CLICK.key
        ) {
            return@logEvent mapOf(
                FILTER_LOCATION_STATE.key to result
            )
        }
    }

    fun settingsFilterAddClick() {
        analyticsTracker.logEvent(
            event = FILTER_ADD_CLICK.key
        )
    }

    fun settingsLocationItemClick() {
        analyticsTracker.logEvent(
            event = LOCATION_ITEM_CLICK.key
        )
    }

    fun settingsExtraButtonClick() {
        analyticsTracker.logEvent(
            event = SETTINGS_EXTRA_BUTTON_CLICK.key
        )
    }

    /**
     * Seven methods, from here through settingsExtraButtonMenuSyncTagsClick, follow one pattern.
     * Each menu target has its own EXTRA_BUTTON_MENU_*_CLICK event and a matching *_STATE
     * parameter, so the event name says which target it is and the string carries only its state.
     */
    fun settingsExtraButtonMenuDocumentsClick(result: String) {
        analyticsTracker.logEvent(
            event = EXTRA_BUTTON_MENU_DOCUMENTS_CLICK.key
        ) {
            return@logEvent mapOf(
                EXTRA_BUTTON_MENU_DOCUMENTS_STATE.key to result
            )
        }
    }

    fun settingsExtraButtonMenuInventoryClick(result: String) {
        analyticsTracker.logEvent(
            event = EXTRA_BUTTON_MENU_INVENTORY_CLICK.key
        ) {
            return@logEvent mapOf(
                EXTRA_BUTTON_MENU_INVENTORY_STATE.key to result
            )
        }
    }

    fun settingsExtraButtonMenuOsClick(result: String) {
        analyticsTracker.logEvent(
            event = EXTRA_BUTTON_MENU_OS_CLICK.key
        ) {
            return@logEvent mapOf(
                EXTRA_BUTTON_MENU_OS_STATE.key to result
            )
        }
    }

    fun settingsExtraButtonMenuSearchClick(result: String) {
        analyticsTracker.logEvent(
            event = EXTRA_BUTTON_MENU_SEARCH_CLICK.key
        ) {
            return@logEvent mapOf(
                EXTRA_BUTTON_MENU_SEARCH_STATE.key to result
            )
        }
    }

    fun settingsExtraButtonMenuWriteClick(result: String) {
        analyticsTracker.logEvent(
            event = EXTRA_BUTTON_MENU_WRITE_CLICK.key
        ) {
            return@logEvent mapOf(
                EXTRA_BUTTON_MENU_WRITE_STATE.key to result
            )
        }
    }

    fun settingsExtraButtonMenuSyncClick(result: String) {
        analyticsTracker.logEvent(
            event = EXTRA_BUTTON_MENU_SYNC_CLICK.key
        ) {
            return@logEvent mapOf(
                EXTRA_BUTTON_MENU_SYNC_STATE.key to result
            )
        }
    }

    fun settingsExtraButtonMenuSyncTagsClick(result: String) {
        analyticsTracker.logEvent(
            event = EXTRA_BUTTON_MENU_SYNC_TAGS_CLICK.key
        ) {
            return@logEvent mapOf(
                EXTRA_BUTTON_MENU_SYNC_TAGS_STATE.key to result
            )
        }
    }

    /**
     * Nine methods, from here through settingsExtraButtonSettingsAdminClick, repeat the menu
     * pattern for settings screens. Adding a new target means a new event constant and a new state
     * constant, plus a method here.
     */
    fun settingsExtraButtonSettingsDatabaseClick(result: String) {
        analyticsTracker.logEvent(
            event = EXTRA_BUTTON_SETTINGS_DATABASE_CLICK.key
        ) {
            return@logEvent mapOf(
                EXTRA_BUTTON_SETTINGS_DATABASE_STATE.key to result
            )
        }
    }

    fun settingsExtraButtonSettingsSyncTagsClick(result: String) {
        analyticsTracker.logEvent(
            event = EXTRA_BUTTON_SETTINGS_SYNC_TAGS_CLICK.key
        ) {
            return@logEvent mapOf(
                EXTRA_BUTTON_SETTINGS_SYNC_TAGS_STATE.key to result
            )
        }
    }

    fun settingsExtraButtonSettingsInventoryClick(result: String) {
        analyticsTracker.logEvent(
            event = EXTRA_BUTTON_SETTINGS_INVENTORY_CLICK.key
        ) {
            return@logEvent mapOf(
                EXTRA_BUTTON_SETTINGS_INVENTORY_STATE.key to result
            )
        }
    }

    fun settingsExtraButtonSettingsReadWriteClick(result: String) {
        analyticsTracker.logEvent(
            event = EXTRA_BUTTON_SETTINGS_READ_WRITE_CLICK.key
        ) {
            return@logEvent mapOf(
                EXTRA_BUTTON_SETTINGS_READ_WRITE_STATE.key to result
            )
        }
    }

    fun settingsExtraButtonSettingsAntennaClick(result: String) {
        analyticsTracker.logEvent(
            event = EXTRA_BUTTON_SETTINGS_ANTENNA_CLICK.key
        ) {
            return@logEvent mapOf(
                EXTRA_BUTTON_SETTINGS_ANTENNA_STATE.key to result
            )
        }
    }

    fun settingsExtraButtonSettingsLicenseClick(result: String) {
        analyticsTracker.logEvent(
            event = EXTRA_BUTTON_SETTINGS_LICENSE_CLICK.key
        ) {
            return@logEvent mapOf(
                EXTRA_BUTTON_SETTINGS_LICENSE_STATE.key to result
            )
        }
    }

    fun settingsExtraButtonSettingsLogClick(result: String) {
        analyticsTracker.logEvent(
            event = EXTRA_BUTTON_SETTINGS_LOG_CLICK.key
        ) {
            return@logEvent mapOf(
                EXTRA_BUTTON_SETTINGS_LOG_STATE.key to result
            )
        }
    }

    fun settingsExtraButtonSettingsFilterClick(result: String) {
        analyticsTracker.logEvent(
            event = EXTRA_BUTTON_SETTINGS_FILTER_CLICK.key
        ) {
            return@logEvent mapOf(
                EXTRA_BUTTON_SETTINGS_FILTER_STATE.key to result
            )
        }
    }

    fun settingsExtraButtonSettingsAdminClick(result: String) {
        analyticsTracker.logEvent(
            event = EXTRA_BUTTON_SETTINGS_ADMIN_CLICK.key
        ) {
            return@logEvent mapOf(
                EXTRA_BUTTON_SETTINGS_ADMIN_STATE.key to result
            )
        }
    }

    /**
     * This is a plain click with no parameters. The admin toggle for the extra button is logged
     * separately by settingsExtraButtonSettingsAdminClick.
     */
    fun settingsAdminClick() {
        analyticsTracker.logEvent(
            event = SETTINGS_ADMIN_CLICK.key
        )
    }

    fun settingsExtraClick() {
        analyticsTracker.logEvent(
            event = SETTINGS_EXTRA_CLICK.key
        )
    }

    /**
     * The four EXTRA_HIDE_* methods share one shape: each has its own event and its own state
     * parameter, and the caller's string is forwarded unchanged.
     */
    fun settingsExtraHideTestClick(result: String) {
        analyticsTracker.logEvent(
            event = EXTRA_HIDE_TEST_CLICK.key
        ) {
            return@logEvent mapOf(
                EXTRA_HIDE_TEST_STATE.key to result
            )
        }
    }

    fun settingsExtraHideWriteClick(result: String) {
        analyticsTracker.logEvent(
            event = EXTRA_HIDE_WRITE_CLICK.key
        ) {
            return@logEvent mapOf(
                EXTRA_HIDE_WRITE_STATE.key to result
            )
        }
    }

    fun settingsExtraHideSearchClick(result: String) {
        analyticsTracker.logEvent(
            event = EXTRA_HIDE_SEARCH_CLICK.key
        ) {
            return@logEvent mapOf(
                EXTRA_HIDE_SEARCH_STATE.key to result
            )
        }
    }

    fun settingsExtraHideAboutClick(result: String) {
        analyticsTracker.logEvent(
            event = EXTRA_HIDE_ABOUT_CLICK.key
        ) {
            return@logEvent mapOf(
                EXTRA_HIDE_ABOUT_STATE.key to result
            )
        }
    }

    /**
     * This extra toggle and the three after it each pair a distinct event with a distinct state
     * key, just like the hide methods. Only their constants differ.
     */
    fun settingsExtraEnableInventoryMenuClick(result: String) {
        analyticsTracker.logEvent(
            event = EXTRA_ENABLE_INVENTORY_MENU_CLICK.key
        ) {
            return@logEvent mapOf(
                EXTRA_ENABLE_INVENTORY_MENU_STATE.key to result
            )
        }
    }

    fun settingsExtraSetAuthClick(result: String) {
        analyticsTracker.logEvent(
            event = EXTRA_SET_AUTH_CLICK.key
        ) {
            return@logEvent mapOf(
                EXTRA_SET_AUTH_STATE.key to result
            )
        }
    }

    fun settingsExtraDisableChangeStatusFoundClick(result: String) {
        analyticsTracker.logEvent(
            event = EXTRA_DISABLE_CHANGE_STATUS_FOUND_CLICK.key
        ) {
            return@logEvent mapOf(
                EXTRA_DISABLE_CHANGE_STATUS_FOUND_STATE.key to result
            )
        }
    }

    fun settingsExtraShowScanButtonClick(result: String) {
        analyticsTracker.logEvent(
            event = EXTRA_SHOW_SCAN_BUTTON_CLICK.key
        ) {
            return@logEvent mapOf(
                EXTRA_SHOW_SCAN_BUTTON_STATE.key to result
            )
        }
    }

    /**
     * The event key marks the screen as opened, and the same call records the tag count. Calling
     * it twice for one screen therefore logs two openings.
     */
    fun listCommonFragmentTagsCount(result: String) {
        analyticsTracker.logEvent(
            event = LIST_COMMON_OPENED.key
        ) {
            return@logEvent mapOf(
                LIST_COMMON_TAGS_COUNT.key to result
            )
        }
    }

    /**
     * Follows the same open-plus-count pattern as listCommonFragmentTagsCount, but under the
     * LIST_FRAGMENT keys.
     */
    fun listFragmentTagsCount(result: String) {
        analyticsTracker.logEvent(
            event = LIST_FRAGMENT_OPENED.key
        ) {
            return@logEvent mapOf(
                LIST_FRAGMENT_TAGS_COUNT.key to result
            )
        }
    }

    /**
     * The edit screen reports its tag count the same way, so callers must invoke it once for each
     * opening to keep the open counts accurate.
     */
    fun editFragmentTagsCount(result: String) {
        analyticsTracker.logEvent(
            event = EDIT_FRAGMENT_OPENED.key
        ) {
            return@logEvent mapOf(
                EDIT_FRAGMENT_TAGS_COUNT.key to result
            )
        }
    }

    /**
     * This is the details-screen version of the open-plus-count pattern, sending
     * DETAILS_FRAGMENT_OPENED with its tag count.
     */
    fun detailsFragmentTagsCount(result: String) {
        analyticsTracker.logEvent(
            event = DETAILS_FRAGMENT_OPENED.key
        ) {
            return@logEvent mapOf(
                DETAILS_FRAGMENT_TAGS_COUNT.key to result
            )
        }
    }

    /**
     * The five card status methods mirror the inventory status settings but use CARD_* keys, so a
     * status changed on an item card can be told apart from the same status toggled in settings.
     */
    fun cardStatusOneClick(result: String) {
        analyticsTracker.logEvent(
            event = CARD_STATUS_ONE_CLICK.key
        ) {
            return@logEvent mapOf(
                CARD_STATUS_ONE_STATE.key to result
            )
        }
    }

    fun cardStatusTwoClick(result: String) {
        analyticsTracker.logEvent(
            event = CARD_STATUS_TWO_CLICK.key
        ) {
            return@logEvent mapOf(
                CARD_STATUS_TWO_STATE.key to result
            )
        }
    }

    fun cardStatusThreeClick(result: String) {
        analyticsTracker.logEvent(
            event = CARD_STATUS_THREE_CLICK.key
        ) {
            return@logEvent mapOf(
                CARD_STATUS_THREE_STATE.key to result
            )
        }
    }

    fun cardStatusFourClick(result: String) {
        analyticsTracker.logEvent(
            event = CARD_STATUS_FOUR_CLICK.key
        ) {
            return@logEvent mapOf(
                CARD_STATUS_FOUR_STATE.key to result
            )
        }
    }

    /**
     * This is the last status method. Each status number from one to five has its own click event
     * and state key, and no method takes the status number as a parameter.
     */
    fun cardStatusFiveClick(result: String) {
        analyticsTracker.logEvent(
            event = CARD_STATUS_FIVE_CLICK.key
        ) {
            return@logEvent mapOf(
                CARD_STATUS_FIVE_STATE.key to result
            )
        }
    }
}
