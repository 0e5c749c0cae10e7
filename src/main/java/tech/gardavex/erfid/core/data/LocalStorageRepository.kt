/*
 * Persists the app's configuration in one SharedPreferences file and exposes it as the
 * LocalStorageDataSource contract. Covered values include database connection fields, reader and
 * filter switches, root and emulator flags, menus and several settings objects. Scalar values are
 * stored directly. Lists and settings objects are stored as Gson JSON strings and parsed back,
 * falling back to an empty list or a default-constructed entity when nothing is stored. Each
 * setter returns a Completable and most getters return a Single, so the disk access happens only
 * when a caller subscribes. A few synchronous properties read the same keys directly.
 */
package tech.gardavex.erfid.core.data

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.provider.Settings
import android.telephony.TelephonyManager

import androidx.core.content.edit

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.Completable
import io.reactivex.Single

import java.util.Locale
import java.util.UUID

import javax.inject.Inject

import tech.gardavex.erfid.core.domain.model.custom.InventoryStatusEntity
import tech.gardavex.erfid.core.domain.model.custom.MenuEntity
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.domain.model.custom.SettingsMenuEntity
import tech.gardavex.erfid.core.domain.model.custom.SyncTagsSettingsEntity
import tech.gardavex.erfid.core.domain.model.custom.WriteSettingsEntity
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource

/**
 * The SharedPreferences and Context are constructor-injected; the Context is used only to reach
 * the telephony service and the secure settings content resolver while building the device id.
 */
class LocalStorageRepository @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val context: Context
) : LocalStorageDataSource {
    /**
     * Every setter follows this pattern: fromAction defers the write until subscription, and
     * commit = true writes synchronously, so completion means the value has been committed and a
     * failed write cannot be mistaken for success by a later read.
     */
    override fun setDbServer(dbServer: String): Completable = Completable.fromAction {
        sharedPreferences.edit(commit = true) { this.putString(DB_SERVER, dbServer) }
    }

    /**
     * Every Single getter builds a fresh Single on each property access and reads the preference
     * only when subscribed, so it reflects the latest committed value; an absent key yields the
     * given default.
     */
    override val dbServer: Single<String> get() = Single.fromCallable {
        sharedPreferences.getString(DB_SERVER, "192.168.31.10")
    }

    override fun setDbPort(dbPort: String): Completable = Completable.fromAction {
        sharedPreferences.edit(commit = true) { this.putString(DB_PORT, dbPort) }
    }

    override val dbPort: Single<String> get() = Single.fromCallable {
        sharedPreferences.getString(DB_PORT, "1433")
    }

    override fun setDbName(dbName: String): Completable = Completable.fromAction {
        sharedPreferences.edit(commit = true) { this.putString(DB_NAME, dbName) }
    }

    override val dbName: Single<String> get() = Single.fromCallable {
        sharedPreferences.getString(DB_NAME, "epcis")
    }

    override fun setDbUser(dbUser: String): Completable = Completable.fromAction {
        sharedPreferences.edit(commit = true) { this.putString(DB_USER, dbUser) }
    }

    override val dbUser: Single<String> get() = Single.fromCallable {
        sharedPreferences.getString(DB_USER, "sa")
    }

    override fun setDbPassword(dbPassword: String): Completable = Completable.fromAction {
        sharedPreferences.edit(commit = true) { this.putString(DB_PASSWORD, dbPassword) }
    }

    override val dbPassword: Single<String> get() = Single.fromCallable {
        sharedPreferences.getString(DB_PASSWORD, "DB_PASSWORD_PLACEHOLDER")
    }

    override fun setNurSerial(nurSerial: String): Completable = Completable.fromAction {
        sharedPreferences.edit(commit = true) { this.putString(NUR_SERIAL_DATA, nurSerial) }
    }

    /**
     * Unlike most getters this reads synchronously on the calling thread, and an absent serial
     * comes back as an empty string.
     */
    override val nurSerial: String get() {
        return sharedPreferences.getString(NUR_SERIAL_DATA, "").toString()
    }

    override fun setReaderEnable(isReaderEnable: Boolean): Completable = Completable.fromAction {
        sharedPreferences.edit(commit = true) { this.putBoolean(IS_READER_ENABLE, isReaderEnable) }
    }

    override val isReaderEnable: Single<Boolean> get() = Single.fromCallable {
        sharedPreferences.getBoolean(IS_READER_ENABLE, true)
    }

    override fun setLocationFilterEnable(isEnable: Boolean): Completable = Completable.fromAction {
        sharedPreferences.edit(commit = true) { this.putBoolean(IS_LOCATION_FILTER_ENABLE, isEnable) }
    }

    override val isLocationFilterEnable: Single<Boolean> get() = Single.fromCallable {
        sharedPreferences.getBoolean(IS_LOCATION_FILTER_ENABLE, false)
    }

    override fun setUrovoEnable(isEnable: Boolean): Completable = Completable.fromAction {
        sharedPreferences.edit(commit = true) { this.putBoolean(IS_UROVO_ENABLE, isEnable) }
    }

    override val isUrovoEnable: Single<Boolean> get() = Single.fromCallable {
        sharedPreferences.getBoolean(IS_UROVO_ENABLE, false)
    }

    // Generated once and cached; Nordic devices keep a blank id.
    override val deviceId: String get() {
        // A stored non-blank id is returned as is, so after the first successful generation the
        // same id survives later calls and restarts until the preference is cleared.
        val deviceId = sharedPreferences.getString(DEVICE_ID, "").orEmpty()
        return if (deviceId.isBlank() && !isNordic()) {
            ("${UUID.randomUUID().toString().take(UUID_LENGTH)}-${getDeviceID()}").uppercase(Locale.getDefault()).also {
                sharedPreferences.edit(commit = true) { this.putString(DEVICE_ID, it) }
            }
        } else {
            deviceId
        }
    }

    @SuppressLint("HardwareIds")
    private fun getDeviceID(): String {
        // Inside this with block the unqualified imei and deviceId resolve to the TelephonyManager
        // receiver, not to this class's deviceId property, so there is no recursion.
        val serialNumber = with(context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager) {
            when {
                // Android 10 and later use the secure ANDROID_ID, Android 8 to 9 use the IMEI, and
                // older versions use the telephony device id.
                SDK_INT >= Build.VERSION_CODES.Q -> onGetUniqueID()
                SDK_INT >= Build.VERSION_CODES.O -> imei
                else -> deviceId
            }
        }

        // Only the last eight characters are kept; a shorter source string is returned whole, so
        // the suffix can be under eight characters.
        return serialNumber.takeLast(DEVICE_ID_LENGTH)
    }

    /**
     * Reads Settings.Secure.ANDROID_ID through the context's content resolver and returns it
     * unchanged.
     */
    private fun onGetUniqueID(): String {
        @SuppressLint("HardwareIds")
        val androidId = Settings.Secure.getString(context.contentResolver,
            Settings.Secure.ANDROID_ID)
        return androidId
    }

    override fun setRootStatus(isRooted: Boolean): Completable {
        return Completable.fromAction {
            sharedPreferences.edit(commit = true) { this.putBoolean(ROOT_STATUS, isRooted) }
        }
    }

    override val rootStatus: Single<Boolean> get() {
        return Single.fromCallable {
            sharedPreferences.getBoolean(ROOT_STATUS, false)
        }
    }

    /**
     * Synchronous read of the same key that emulatorStatus wraps in a Single, so both always agree
     * on the stored value.
     */
    override val statusEmulator: Boolean get() {
        return sharedPreferences.getBoolean(EMULATOR_STATUS, false)
    }

    override fun setEmulatorStatus(isEmulator: Boolean): Completable {
        return Completable.fromAction {
            sharedPreferences.edit(commit = true) { this.putBoolean(EMULATOR_STATUS, isEmulator) }
        }
    }

    override val emulatorStatus: Single<Boolean> get() {
        return Single.fromCallable {
            sharedPreferences.getBoolean(EMULATOR_STATUS, false)
        }
    }

    /**
     * Synchronous counterpart of rootStatus over the same ROOT_STATUS key, defaulting to false
     * when never set.
     */
    override val statusRoot: Boolean get() {
        return sharedPreferences.getBoolean(ROOT_STATUS, false)
    }

    override fun setBackgroundId(id: Long): Completable = Completable.fromAction {
        sharedPreferences.edit(commit = true) { this.putLong(BACKGROUND_ID, id) }
    }

    /**
     * Zero is returned when no background id has been stored.
     */
    override val backgroundId: Single<Long> get() = Single.fromCallable {
        sharedPreferences.getLong(BACKGROUND_ID, 0)
    }

    override fun setVersionCode(code: String): Completable = Completable.fromAction {
        sharedPreferences.edit(commit = true) { this.putString(VERSION_CODE, code) }
    }

    override val versionCode: Single<String> get() = Single.fromCallable {
        sharedPreferences.getString(VERSION_CODE, "")
    }

    /**
     * The whole list is serialised to one JSON string and replaces any earlier menu in full; a new
     * Gson instance is created per call.
     */
    override fun setMenu(menu: List<MenuEntity>): Completable = Completable.fromAction {
        val menuJson = Gson().toJson(menu)
        sharedPreferences.edit(commit = true) { this.putString(MENU_ITEMS, menuJson) }
    }

    override val menu: Single<List<MenuEntity>> get() = Single.fromCallable {
        val menuJson = sharedPreferences.getString(MENU_ITEMS, "")
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // MenuEntity objects rather than generic maps.
        val listType = object : TypeToken<List<MenuEntity>>() {}.type
        // When nothing is stored the empty default string parses to null, and orEmpty turns that
        // into an empty list; malformed JSON throws inside the callable and reaches the subscriber
        // as an error.
        Gson().fromJson<List<MenuEntity>>(menuJson, listType).orEmpty()
    }

    override fun setSettings(settings: SettingsEntity): Completable = Completable.fromAction {
        val settingsJson = Gson().toJson(settings)
        sharedPreferences.edit(commit = true) { this.putString(SETTINGS_ITEM, settingsJson) }
    }

    override val settings: Single<SettingsEntity> get() = Single.fromCallable {
        val settingsJson = sharedPreferences.getString(SETTINGS_ITEM, "")
        // A missing entry parses to null and is replaced by a default SettingsEntity, so
        // subscribers never receive null; the other settings getters below use the same fallback.
        Gson().fromJson<SettingsEntity>(settingsJson, object: TypeToken<SettingsEntity>() {}.type)
            ?: SettingsEntity()
    }

    override fun setInventoryStatuses(status: InventoryStatusEntity): Completable = Completable.fromAction {
        val settingsJson = Gson().toJson(status)
        sharedPreferences.edit(commit = true) { this.putString(INVENTORY_STATUS, settingsJson) }
    }

    override val inventoryStatuses: Single<InventoryStatusEntity> get() = Single.fromCallable {
        val settingsJson = sharedPreferences.getString(INVENTORY_STATUS, "")
        Gson().fromJson<InventoryStatusEntity>(settingsJson, object: TypeToken<InventoryStatusEntity>() {}.type)
            ?: InventoryStatusEntity()
    }

    override fun setWriteSettings(writeSettingsEntity: WriteSettingsEntity): Completable = Completable.fromAction {
        val settingsJson = Gson().toJson(writeSettingsEntity)
        sharedPreferences.edit(commit = true) { this.putString(WRITE_SETTINGS, settingsJson) }
    }

    override val writeSettings: Single<WriteSettingsEntity> get() = Single.fromCallable {
        val settingsJson = sharedPreferences.getString(WRITE_SETTINGS, "")
        Gson().fromJson<WriteSettingsEntity>(settingsJson, object: TypeToken<WriteSettingsEntity>() {}.type)
            ?: WriteSettingsEntity()
    }

    override fun setSyncTagsSettings(syncTagsSettingsEntity: SyncTagsSettingsEntity): Completable =
        Completable.fromAction {
            val settingsJson = Gson().toJson(syncTagsSettingsEntity)
            sharedPreferences.edit(commit = true) { this.putString(SYNC_TAGS_SETTINGS, settingsJson) }
        }

    override val syncTagsSettings: Single<SyncTagsSettingsEntity> get() = Single.fromCallable {
        val settingsJson = sharedPreferences.getString(SYNC_TAGS_SETTINGS, "")
        Gson().fromJson<SyncTagsSettingsEntity>(
            settingsJson,
            object : TypeToken<SyncTagsSettingsEntity>() {}.type
        )
            ?: SyncTagsSettingsEntity()
    }

    override fun setSettingsMenu(menu: List<SettingsMenuEntity>): Completable =
        Completable.fromAction {
            val menuJson = Gson().toJson(menu)
            sharedPreferences.edit(commit = true) { this.putString(SETTINGS_MENU_ITEMS, menuJson) }
        }

    /**
     * Uses the same storage scheme as menu under its own key, so the two lists never overwrite
     * each other.
     */
    override val settingsMenu: Single<List<SettingsMenuEntity>> get() = Single.fromCallable {
        val menuJson = sharedPreferences.getString(SETTINGS_MENU_ITEMS, "")
        val listType = object : TypeToken<List<SettingsMenuEntity>>() {}.type
        Gson().fromJson<List<SettingsMenuEntity>>(menuJson, listType).orEmpty()
    }

    /**
     * The logs are stored as one plain string, and each call replaces the previous text entirely.
     */
    override fun setSyncLogs(syncLogs: String): Completable = Completable.fromAction {
        sharedPreferences.edit(commit = true) { this.putString(SYNC_LOGS, syncLogs) }
    }

    override val syncLogs: Single<String> get() = Single.fromCallable {
        sharedPreferences.getString(SYNC_LOGS, "")
    }

    /**
     * Lowercases both the manufacturer and the literal with Locale.ROOT so the substring check is
     * case-insensitive and unaffected by the device locale.
     */
    private fun isNordic() = Build.MANUFACTURER.lowercase(Locale.ROOT)
        .contains("Nordic".lowercase(Locale.ROOT))

    /**
     * Each preference key is prefixed with the package name, and each setter and getter pair
     * shares one key; ROOT_STATUS and EMULATOR_STATUS are each read by both a Single getter and a
     * synchronous property.
     */
    companion object {
        const val DB_SERVER = "tech.gardavex.erfid.core.DB_SERVER"
        const val DB_PORT = "tech.gardavex.erfid.core.DB_PORT"
        const val DB_NAME = "tech.gardavex.erfid.core.DB_NAME"
        const val DB_USER = "tech.gardavex.erfid.core.DB_USER"
        const val DB_PASSWORD = "tech.gardavex.erfid.core.DB_PASSWORD"

        private const val NUR_SERIAL_DATA = "tech.gardavex.erfid.core.NUR_SERIAL"
        private const val IS_READER_ENABLE = "tech.gardavex.erfid.core.IS_READER_ENABLE"
        const val IS_LOCATION_FILTER_ENABLE = "tech.gardavex.erfid.core.IS_LOCATION_FILTER_ENABLE"
        private const val IS_UROVO_ENABLE = "tech.gardavex.erfid.core.IS_UROVO_ENABLE"

        private const val DEVICE_ID = "tech.gardavex.erfid.core.DEVICE_ID"
        const val ROOT_STATUS = "tech.gardavex.erfid.core.ROOT_STATUS"
        const val EMULATOR_STATUS = "tech.gardavex.erfid.core.EMULATOR_STATUS"

        private const val BACKGROUND_ID = "tech.gardavex.erfid.core.BACKGROUND_ID"
        private const val VERSION_CODE = "tech.gardavex.erfid.core.VERSION_CODE"
        private const val MENU_ITEMS = "tech.gardavex.erfid.core.MENU_ITEMS"
        private const val SYNC_LOGS = "tech.gardavex.erfid.core.SYNC_LOGS"

        const val SETTINGS_ITEM = "tech.gardavex.erfid.core.SETTINGS_ITEM"
        private const val INVENTORY_STATUS = "tech.gardavex.erfid.core.INVENTORY_STATUS"
        private const val WRITE_SETTINGS = "tech.gardavex.erfid.core.WRITE_SETTINGS"
        private const val SYNC_TAGS_SETTINGS = "tech.gardavex.erfid.core.SYNC_TAGS_SETTINGS"
        private const val SETTINGS_MENU_ITEMS = "tech.gardavex.erfid.core.SETTINGS_MENU_ITEMS"

        // Eight characters is exactly the first hyphen-free group of a UUID string, so the random
        // prefix never contains a hyphen.
        private const val UUID_LENGTH = 8
        private const val DEVICE_ID_LENGTH = 8
        const val DEFAULT_LOCALE = "default"
    }
}
