/*
 * Exercises the settings storage end to end through its use cases. One test reads the defaults of
 * a fresh install. The other writes settings, menu, write settings, the sync-tags server and the
 * database credentials through one storage, then reads them back through a second storage built
 * over the same preferences file. Finally it overwrites the stored settings JSON with a single
 * key, showing that missing keys fall back to their defaults.
 */
package tech.gardavex.erfid.core.data

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import tech.gardavex.erfid.core.storage
import tech.gardavex.erfid.core.domain.IconStyleType
import tech.gardavex.erfid.core.domain.MenuType
import tech.gardavex.erfid.core.domain.MenuUseCase
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.UseCase.None
import tech.gardavex.erfid.core.domain.WriteSettingsUseCase
import tech.gardavex.erfid.core.domain.model.custom.*
import tech.gardavex.erfid.core.domain.storage.*
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.base.extensions.sharedPrefs

/** The app's settings storage (EncryptedSharedPreferences via DataSourceModule) through its use cases. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SettingsStorageTest {

    /**
     * Reads the five database connection values in a fixed order (server, port, name, user,
     * password), so they can be compared as one list.
     */
    private val db = { s: LocalStorageDataSource ->
        listOf(GetDbServer(s), GetDbPort(s), GetDbName(s), GetDbUser(s), GetDbPassword(s)).map { it.execute(None).blockingGet() }
    }

    @Test
    fun freshInstallGivesDefaults() {
        val s = storage()
        with(SettingsUseCase(SetSettings(s), GetSettings(s)).getSettings().blockingGet()) {
            assertEquals("default", appLocale)
            assertEquals(TWO_MIN, authCountDownTime)
            assertEquals(-1L, currentMolId)
            assertEquals(false, licenseStatus)
            assertEquals("DataDemo.db", importDatabaseName)
            assertEquals(true, isEnableOsMarking)
        }
        // With no menu saved yet, the stored menu has the same item ids, in the same order, as the
        // default menu.
        MenuUseCase(GetMenu(s), SetMenu(s)).run { assertEquals(getDefaultMenu().map { it.menuId }, getMenu().blockingGet().map { it.menuId }) }
        with(WriteSettingsUseCase(SetWriteSettings(s), GetWriteSettings(s)).getWriteSettings().blockingGet()) {
            // The list order is rssiMin, rssiMax, inventoryTarget, inventorySession.
            assertEquals(listOf(-100, 0, 2, 0), listOf(rssiMin, rssiMax, inventoryTarget, inventorySession))
            assertEquals("Штрих-код", writeAlgorithm)
            assertEquals("464000403", writeCompanyPrefix)
        }
        with(GetSyncTagsSettings(s).execute(None).blockingGet()) {
            assertEquals("192.168.31.10:1433", "$syncTagsServer:$syncTagsServerPort")
        }
        // take(4) leaves out the password, so no default password is asserted.
        assertEquals(listOf("192.168.31.10", "1433", "epcis", "sa"), db(s).take(4))
        // By default the reader is enabled, while the Urovo reader and the location filter are
        // off.
        assertEquals(listOf(true, false, false), listOf(IsReaderEnable(s), IsUrovoEnable(s), IsLocationFilterEnable(s)).map { it.execute(None).blockingGet() })
    }

    @Test
    fun savedValuesReadBackThroughANewStorage() {
        val s = storage()
        SettingsUseCase(SetSettings(s), GetSettings(s)).setSettings(
            SettingsEntity(appLocale = "ru", licenseStatus = true, authCountDownTime = FIVE_MIN, currentMolId = 7, nurConnectionType = "type=BLE;addr=AA")
        ).blockingAwait()
        // The default menu holds ids 0 to 7, so after reversal menu[0] is the item with id 7.
        val menu = MenuUseCase(GetMenu(s), SetMenu(s)).run { getDefaultMenu().reversed() }
        menu[0].apply { position = 9; typeOfGrids = MenuType.FOUR_TYPE; typeOfIcons = IconStyleType.BLACK_TYPE; isVisible = false; isDisabled = true }
        MenuUseCase(GetMenu(s), SetMenu(s)).setMenu(menu).blockingAwait()
        WriteSettingsUseCase(SetWriteSettings(s), GetWriteSettings(s)).setWriteSettings(
            WriteSettingsEntity(rssiMin = -70, inventorySession = 2, writeAlgorithm = "EAN-13", writeFilterStatus = true)
        ).blockingAwait()
        SetSyncTagsSettings(s).execute(SetSyncTagsSettings.Param(SyncTagsSettingsEntity("10.0.0.5", "9100"))).blockingAwait()
        listOf(SetDbServer(s).execute(SetDbServer.Param("sql.local")), SetDbPort(s).execute(SetDbPort.Param("1500")),
            SetDbName(s).execute(SetDbName.Param("stock")), SetDbUser(s).execute(SetDbUser.Param("rfid")),
            SetDbPassword(s).execute(SetDbPassword.Param("p@ss"))).forEach { it.blockingAwait() }

        // A second storage shows that the values were persisted in the file and not only held in
        // memory.
        val r = storage()
        with(GetSettings(r).execute(None).blockingGet()) {
            assertEquals(listOf<Any>("ru", true, FIVE_MIN, 7L, "type=BLE;addr=AA"), listOf(appLocale, licenseStatus, authCountDownTime, currentMolId, nurConnectionType))
            assertEquals("DataDemo.db", importDatabaseName)
        }
        // MainActivity.attachBaseContext reads the locale straight from the same file
        assertTrue(App.instance.sharedPrefs().getString(LocalStorageRepository.SETTINGS_ITEM, "")!!.contains("\"appLocale\":\"ru\""))
        val read = GetMenu(r).execute(None).blockingGet()
        // Items come back in the order they were saved, 7 down to 0, not sorted by id.
        assertEquals((7 downTo 0).toList(), read.map { it.menuId })
        with(read[0]) { assertEquals(listOf<Any>(9, MenuType.FOUR_TYPE, IconStyleType.BLACK_TYPE, false, true), listOf(position, typeOfGrids, typeOfIcons, isVisible, isDisabled)) }
        // read[1] is id 6, which was left unchanged, so it keeps the default position (equal to
        // its id), one grid, colour icons, visible and enabled.
        with(read[1]) { assertEquals(listOf<Any>(6, MenuType.ONE_TYPE, IconStyleType.COLOR_TYPE, true, false), listOf(position, typeOfGrids, typeOfIcons, isVisible, isDisabled)) }
        with(GetWriteSettings(r).execute(None).blockingGet()) {
            // rssiMax (0) and writePart ("3") were not passed to WriteSettingsEntity, so these are
            // the entity's own defaults that were saved.
            assertEquals(listOf<Any>(-70, 0, 2, "EAN-13", true, "3"), listOf(rssiMin, rssiMax, inventorySession, writeAlgorithm, writeFilterStatus, writePart))
        }
        with(GetSyncTagsSettings(r).execute(None).blockingGet()) { assertEquals("10.0.0.5:9100", "$syncTagsServer:$syncTagsServerPort") }
        assertEquals(listOf("sql.local", "1500", "stock", "rfid", "p@ss"), db(r))

        // settings stored by an older version lack newer keys: those keep their defaults
        App.instance.sharedPrefs().edit().putString(LocalStorageRepository.SETTINGS_ITEM, "{\"appLocale\":\"uk\"}").commit()
        // A fresh storage reads the single-key JSON: appLocale is "uk" and every other field takes
        // its default.
        with(GetSettings(storage()).execute(None).blockingGet()) {
            assertEquals(listOf<Any>("uk", TWO_MIN, true, ""), listOf(appLocale, authCountDownTime, isEnableOsMarking, licenseDate))
        }
    }
}
