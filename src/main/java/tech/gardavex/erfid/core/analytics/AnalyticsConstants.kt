/*
 * Lists the analytics event names as enum constants, each carrying its reported string in key. The
 * entries are grouped by screen or control: main menu taps, settings entries, inventory and card
 * status slots, extra button and extra option toggles, filters, and screen openings. The enum
 * holds no logic. A caller picks a constant and passes its key as the event string that
 * AnalyticsTracker.logEvent takes, and AnalyticsParam holds the matching parameter names.
 */
package tech.gardavex.erfid.core.analytics

/**
 * The reported name comes from key, not from the constant's name. Renaming a constant leaves
 * recorded events unchanged, while editing a key string starts a new event name; for example,
 * ANTENNA_READ_WRITE_POWER_SET is sent as antenna_params_set.
 */
enum class AnalyticsConstants(val key: String) {

	/**
	 * Main menu tap events, mixed with opened events for the OS and documents screens.
	 */
	MAIN_MENU_OS_CLICK("main_menu_os_click"),
	OS_OPENED("os_opened"),
	MAIN_MENU_DOCUMENTS_CLICK("main_menu_documents_click"),
	DOCUMENTS_OPENED("documents_opened"),
	MAIN_MENU_WRITE_CLICK("main_menu_write_click"),
	MAIN_MENU_SEARCH_CLICK("main_menu_search_click"),
	MAIN_MENU_INVENTORY_CLICK("main_menu_inventory_click"),
	MAIN_MENU_TESTING_CLICK("main_menu_testing_click"),
	MAIN_MENU_EXTRA_BUTTON_CLICK("main_menu_extra_button_click"),
	MAIN_MENU_SETTINGS_CLICK("main_menu_settings_click"),
	MAIN_MENU_FULL_SETTINGS_CLICK("main_menu_full_settings_click"),
	MAIN_MENU_SYNC_TAGS_CLICK("main_menu_sync_tags_click"),
	MAIN_MENU_STORAGE_CLICK("main_menu_storage_click"),
	MAIN_MENU_SYNC_CLICK("main_menu_sync_click"),
	MAIN_MENU_ABOUT_CLICK("main_menu_about_click"),
	/**
	 * Taps on settings screen entries; SETTING_SYNC_TAGS_CLICK is still reported as
	 * settings_sync_tags_click.
	 */
	SETTINGS_DATABASE_CLICK("settings_database_click"),
	SETTING_SYNC_TAGS_CLICK("settings_sync_tags_click"),
	SETTINGS_INVENTORY_CLICK("settings_inventory_click"),
	SETTINGS_READ_WRITE_CLICK("settings_read_write_click"),
	SETTINGS_ANTENNA_CLICK("settings_antenna_click"),
	SETTINGS_LICENSE_CLICK("settings_license_click"),
	SETTINGS_LOG_CLICK("settings_log_click"),
	SETTINGS_FILTER_CLICK("settings_filter_click"),
	SETTINGS_EXTRA_BUTTON_CLICK("settings_extra_button_click"),
	SETTINGS_ADMIN_CLICK("settings_admin_click"),
	SETTINGS_EXTRA_CLICK("settings_extra_click"),
	SETTINGS_DATABASE_PRESET_CLICK("through_settings_database_click"),
	/**
	 * Connection checks and the database import choice; the result parameter names for these live
	 * in AnalyticsParam.
	 */
	SETTINGS_DATABASE_CHECK_CONNECTION_CLICK("settings_database_check_connection_click"),
	IMPORT_DATABASE_SELECTED("import_database_selected"),
	SYNC_TAGS_CHECK_CONNECTION_CLICK("sync_tags_check_connection_click"),
	WRITE_ALGORITHM_CHOICE("write_algorithm_choice"),
	READ_DEFAULT_PARAMS_SET("read_default_params_set"),
	ANTENNA_READ_WRITE_POWER_SET("antenna_params_set"),
	/**
	 * One tap event per status slot, numbered one to five, each with a matching state key in
	 * AnalyticsParam.
	 */
	INVENTORY_STATUS_ONE_CLICK("inventory_status_one_click"),
	INVENTORY_STATUS_TWO_CLICK("inventory_status_two_click"),
	INVENTORY_STATUS_THREE_CLICK("inventory_status_three_click"),
	INVENTORY_STATUS_FOUR_CLICK("inventory_status_four_click"),
	INVENTORY_STATUS_FIVE_CLICK("inventory_status_five_click"),
	/**
	 * Extra button assignments, split into menu targets and settings targets.
	 */
	EXTRA_BUTTON_MENU_DOCUMENTS_CLICK("extra_button_documents_click"),
	EXTRA_BUTTON_MENU_INVENTORY_CLICK("extra_button_inventory_click"),
	EXTRA_BUTTON_MENU_OS_CLICK("extra_button_os_click"),
	EXTRA_BUTTON_MENU_SEARCH_CLICK("extra_button_search_click"),
	EXTRA_BUTTON_MENU_WRITE_CLICK("extra_button_write_click"),
	EXTRA_BUTTON_MENU_SYNC_CLICK("extra_button_sync_click"),
	EXTRA_BUTTON_MENU_SYNC_TAGS_CLICK("extra_button_sync_tags_click"),
	EXTRA_BUTTON_SETTINGS_DATABASE_CLICK("extra_button_database_click"),
	EXTRA_BUTTON_SETTINGS_SYNC_TAGS_CLICK("extra_button_sync_tags_click"),
	EXTRA_BUTTON_SETTINGS_INVENTORY_CLICK("extra_button_inventory_click"),
	EXTRA_BUTTON_SETTINGS_READ_WRITE_CLICK("extra_button_read_write_click"),
	EXTRA_BUTTON_SETTINGS_ANTENNA_CLICK("extra_button_antenna_click"),
	EXTRA_BUTTON_SETTINGS_LICENSE_CLICK("extra_button_license_click"),
	EXTRA_BUTTON_SETTINGS_LOG_CLICK("extra_button_log_click"),
	EXTRA_BUTTON_SETTINGS_FILTER_CLICK("extra_button_filter_click"),
	EXTRA_BUTTON_SETTINGS_ADMIN_CLICK("extra_button_admin_click"),
	/**
	 * Toggles of extra options that hide menu items or switch features.
	 */
	EXTRA_HIDE_TEST_CLICK("extra_hide_test_click"),
	EXTRA_HIDE_WRITE_CLICK("extra_hide_write_click"),
	EXTRA_HIDE_SEARCH_CLICK("extra_hide_search_click"),
	EXTRA_HIDE_ABOUT_CLICK("extra_hide_about_click"),
	EXTRA_ENABLE_INVENTORY_MENU_CLICK("extra_enable_inventory_menu_click"),
	EXTRA_SET_AUTH_CLICK("extra_set_auth_click"),
	EXTRA_DISABLE_CHANGE_STATUS_FOUND_CLICK("extra_disable_change_status_found_click"),
	EXTRA_SHOW_SCAN_BUTTON_CLICK("extra_show_scan_button_click"),
	FILTER_LOCATION_CLICK("filter_location_click"),
	FILTER_ADD_CLICK("filter_add_click"),
	LOCATION_ITEM_CLICK("location_item_click"),
	/**
	 * Screen-opened events for the common list, list, edit and details views.
	 */
	LIST_COMMON_OPENED("list_common_opened"),
	LIST_FRAGMENT_OPENED("list_fragment_opened"),
	EDIT_FRAGMENT_OPENED("edit_fragment_opened"),
	DETAILS_FRAGMENT_OPENED("details_fragment_opened"),
	/**
	 * CARD_STATUSES_SET covers the whole set, followed by one tap event for each card status slot
	 * from one to five.
	 */
	CARD_STATUSES_SET("card_statuses_set"),
	CARD_STATUS_ONE_CLICK("card_status_one_click"),
	CARD_STATUS_TWO_CLICK("card_status_two_click"),
	CARD_STATUS_THREE_CLICK("card_status_three_click"),
	CARD_STATUS_FOUR_CLICK("card_status_four_click"),
	CARD_STATUS_FIVE_CLICK("card_status_five_click"),
}
