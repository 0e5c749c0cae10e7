/*
 * Declares the contract for locally stored settings and device state, which the use cases in this
 * package read and write. Most values come in pairs: an asynchronous getter typed as an RxJava
 * Single, and a setter returning a Completable that signals when the write ends or fails. Each use
 * case shown wraps exactly one member and adds no logic, so validation, defaults and persistence
 * all rest with whatever implements this interface.
 */
package tech.gardavex.erfid.core.domain.storage

import io.reactivex.Completable
import io.reactivex.Single
import tech.gardavex.erfid.core.domain.model.custom.InventoryStatusEntity
import tech.gardavex.erfid.core.domain.model.custom.MenuEntity
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.domain.model.custom.SettingsMenuEntity
import tech.gardavex.erfid.core.domain.model.custom.SyncTagsSettingsEntity
import tech.gardavex.erfid.core.domain.model.custom.WriteSettingsEntity

interface LocalStorageDataSource {


  val dbServer: Single<String>

  fun setDbServer(dbServer: String): Completable

  val dbPort: Single<String>

  fun setDbPort(dbPort: String): Completable

  val dbName: Single<String>

  fun setDbName(dbName: String): Completable

  val dbUser: Single<String>

  fun setDbUser(dbUser: String): Completable

  val dbPassword: Single<String>

  fun setDbPassword(dbPassword: String): Completable

  val isLocationFilterEnable: Single<Boolean>

  fun setLocationFilterEnable(isEnable: Boolean): Completable

  val settingsMenu: Single<List<SettingsMenuEntity>>

  fun setSettingsMenu(menu: List<SettingsMenuEntity>): Completable

  val settings: Single<SettingsEntity>

  fun setSettings(settings: SettingsEntity): Completable

  val menu: Single<List<MenuEntity>>

  fun setMenu(menu: List<MenuEntity>): Completable

  val inventoryStatuses: Single<InventoryStatusEntity>

  fun setInventoryStatuses(status: InventoryStatusEntity): Completable

  val backgroundId: Single<Long>

  fun setBackgroundId(id: Long): Completable

  /**
   * statusRoot and statusEmulator are synchronous Boolean reads, unlike rootStatus and
   * emulatorStatus, which are Singles. Nothing in this interface requires each pair to report the
   * same value.
   */
  val statusRoot: Boolean

  val rootStatus: Single<Boolean>

  fun setRootStatus(isRooted: Boolean): Completable

  val statusEmulator: Boolean

  val emulatorStatus: Single<Boolean>

  fun setEmulatorStatus(isEmulator: Boolean): Completable

  /**
   * nurSerial is read synchronously as a plain String, yet its setter still returns a Completable.
   * A caller that reads right after setting has nothing here that ties the two in order.
   */
  val nurSerial: String

  fun setNurSerial(nurSerial: String): Completable

  val versionCode: Single<String>

  fun setVersionCode(code: String): Completable

  /**
   * deviceId has no setter in this contract, so its value has to come from the implementation
   * itself.
   */
  val deviceId: String

  val isReaderEnable: Single<Boolean>

  fun setReaderEnable(isReaderEnable: Boolean): Completable

  val isUrovoEnable: Single<Boolean>

  fun setUrovoEnable(isEnable: Boolean): Completable

  val syncTagsSettings: Single<SyncTagsSettingsEntity>

  fun setSyncTagsSettings(syncTagsSettingsEntity: SyncTagsSettingsEntity): Completable

  val syncLogs: Single<String>

  fun setSyncLogs(syncLogs: String): Completable

  val writeSettings: Single<WriteSettingsEntity>

  fun setWriteSettings(writeSettingsEntity: WriteSettingsEntity): Completable
}
