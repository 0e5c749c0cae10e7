/*
 * Lists the parameter names that go with analytics events, each stored as a string in key. Both
 * maps in the tracker chain are Map<String, String>, so every value under these names, counts and
 * flags included, must be turned into text first. For example, an os_count of 12 is sent as "12".
 */
package tech.gardavex.erfid.core.analytics

/**
 * As with event names, the reported name is key, not the constant name. The
 * EXTRA_BUTTON_SETTINGS_* keys include "settings", which keeps them apart from the
 * EXTRA_BUTTON_MENU_* keys.
 */
enum class AnalyticsParam(val key: String) {

	/**
	 * Item counts for the OS and documents screens.
	 */
	OS_COUNT("os_count"),
	DOCUMENTS_COUNT("documents_count"),
	/**
	 * Outcome values for connection checks, database import and sync.
	 */
	DATABASE_CHECK_CONNECTION_RESULT("database_check_connection_result"),
	IMPORT_DATABASE_NAME("import_database_name"),
	SYNC_RESULT("sync_result"),
	SYNC_TAGS_CHECK_CONNECTION_RESULT("sync_tags_check_connection_result"),
	WRITE_ALGORITHM_NAME("write_algorithm_name"),
	/**
	 * Antenna read and write power levels.
	 */
	ANTENNA_READ_POWER("antenna_read_power"),
	ANTENNA_WRITE_POWER("antenna_write_power"),
	/**
	 * State of each of the five inventory status slots.
	 */
	INVENTORY_STATUS_ONE_STATE("inventory_status_one_state"),
	INVENTORY_STATUS_TWO_STATE("inventory_status_two_state"),
	INVENTORY_STATUS_THREE_STATE("inventory_status_three_state"),
	INVENTORY_STATUS_FOUR_STATE("inventory_status_four_state"),
	INVENTORY_STATUS_FIVE_STATE("inventory_status_five_state"),
	EXTRA_BUTTON_MENU_DOCUMENTS_STATE("extra_button_documents_state"),
	EXTRA_BUTTON_MENU_INVENTORY_STATE("extra_button_inventory_state"),
	EXTRA_BUTTON_MENU_OS_STATE("extra_button_os_state"),
	EXTRA_BUTTON_MENU_SEARCH_STATE("extra_button_search_state"),
	EXTRA_BUTTON_MENU_WRITE_STATE("extra_button_write_state"),
	EXTRA_BUTTON_MENU_SYNC_STATE("extra_button_sync_state"),
	EXTRA_BUTTON_MENU_SYNC_TAGS_STATE("extra_button_sync_tags_state"),
	EXTRA_BUTTON_SETTINGS_DATABASE_STATE("extra_button_settings_database_state"),
	EXTRA_BUTTON_SETTINGS_SYNC_TAGS_STATE("extra_button_settings_sync_tags_state"),
	EXTRA_BUTTON_SETTINGS_INVENTORY_STATE("extra_button_settings_inventory_state"),
	EXTRA_BUTTON_SETTINGS_READ_WRITE_STATE("extra_button_settings_read_write_state"),
	EXTRA_BUTTON_SETTINGS_ANTENNA_STATE("extra_button_settings_antenna_state"),
	EXTRA_BUTTON_SETTINGS_LICENSE_STATE("extra_button_settings_license_state"),
	EXTRA_BUTTON_SETTINGS_LOG_STATE("extra_button_settings_log_state"),
	EXTRA_BUTTON_SETTINGS_FILTER_STATE("extra_button_settings_filter_state"),
	EXTRA_BUTTON_SETTINGS_ADMIN_STATE("extra_button_settings_admin_state"),
	EXTRA_HIDE_TEST_STATE("extra_hide_test_state"),
	EXTRA_HIDE_WRITE_STATE("extra_hide_write_state"),
	EXTRA_HIDE_SEARCH_STATE("extra_hide_search_state"),
	EXTRA_HIDE_ABOUT_STATE("extra_hide_about_state"),
	EXTRA_ENABLE_INVENTORY_MENU_STATE("extra_enable_inventory_menu_state"),
	EXTRA_SET_AUTH_STATE("extra_set_auth_state"),
	EXTRA_DISABLE_CHANGE_STATUS_FOUND_STATE("extra_disable_change_status_found_state"),
	EXTRA_SHOW_SCAN_BUTTON_STATE("extra_show_scan_button_state"),
	/**
	 * Filter location state and the extra button outcome.
	 */
	FILTER_LOCATION_STATE("filter_location_state"),
	EXTRA_BUTTON_RESULT("extra_button_result"),
	/**
	 * Tag counts for each list, edit and details screen.
	 */
	LIST_COMMON_TAGS_COUNT("lise_common_tags_count"),
	LIST_FRAGMENT_TAGS_COUNT("list_fragment_tags_count"),
	EDIT_FRAGMENT_TAGS_COUNT("edit_fragment_tags_count"),
	DETAILS_FRAGMENT_TAGS_COUNT("details_fragment_tags_count"),
	/**
	 * The number of enabled card statuses, then the state of each slot.
	 */
	CARD_ENABLED_STATUSES_AMOUNT("card_enabled_statuses_amount"),
	CARD_STATUS_ONE_STATE("card_status_one_state"),
	CARD_STATUS_TWO_STATE("card_status_two_state"),
	CARD_STATUS_THREE_STATE("card_status_three_state"),
	CARD_STATUS_FOUR_STATE("card_status_four_state"),
	CARD_STATUS_FIVE_STATE("card_status_five_state"),
}
