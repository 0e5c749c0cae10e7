/*
 * Drives an inventory screen that lists the units of one location and marks them as found when an
 * RFID tag or barcode is read. start() loads the settings and reader flags before the view asks
 * for data, and loadUnit() then fills the two lists that every scan handler reads. Scan results
 * come through the listener set in initNurApiListener or through updateByBarcodeCamera. They are
 * matched against all units, written through unitUseCase.updateItem, and patched into the shown
 * list before the view is refreshed. settingsEntity, dataAllUnits and dataFiltered are lateinit,
 * so reading them before start and loadUnit have succeeded throws
 * UninitializedPropertyAccessException.
 */
package tech.gardavex.erfid.core.ui.inventory.listCommon

import com.nordicid.nurapi.AccBarcodeResultListener
import com.nordicid.nurapi.NurApiListener

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import tech.gardavex.erfid.core.analytics.Analytics
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.UseCase
import tech.gardavex.erfid.core.domain.database.EmbeddedUnitOsUseCase
import tech.gardavex.erfid.core.domain.database.LocationUseCase
import tech.gardavex.erfid.core.domain.database.UnitUseCase
import tech.gardavex.erfid.core.domain.model.SearchEntity
import tech.gardavex.erfid.core.domain.model.UnitEntity
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.domain.model.custom.UnitOsEntity
import tech.gardavex.erfid.core.domain.sdkUsecases.SearchUseCase
import tech.gardavex.erfid.core.domain.storage.IsReaderEnable
import tech.gardavex.erfid.core.domain.storage.IsUrovoEnable
import tech.gardavex.erfid.core.ui.base.BasePresenter

class ListCommonPresenter(
    private val view: ListCommonView,
    private val searchUseCase: SearchUseCase,
    private val unitUseCase: UnitUseCase,
    private val isReaderEnable: IsReaderEnable,
    private val embeddedUnitOsUseCase: EmbeddedUnitOsUseCase,
    private val analytics: Analytics,
    private val isUrovoEnable: IsUrovoEnable,
    private val settingsUseCase: SettingsUseCase,
    private val locationUseCase: LocationUseCase
) : BasePresenter() {

    /**
     * Units currently shown. Set by loadUnit; updated entries are moved to its end, and units
     * scanned from other locations are appended.
     */
    private lateinit var dataFiltered: ArrayList<UnitOsEntity>
    /**
     * Every unit as loaded. Scans are matched against this list, not the filtered one, so a unit
     * from another location can still be found. Updates never write back into it, so later scans
     * start from the loaded values.
     */
    private lateinit var dataAllUnits: ArrayList<UnitOsEntity>
    /**
     * Read when scans are handled and written back by saveSettings; a null check will not guard
     * it, because it is lateinit.
     */
    lateinit var settingsEntity: SettingsEntity

    /**
     * Each map stores a value and passes Unit on, which the next flatMap ignores, so the steps run
     * strictly in order. doAfterSuccess runs after the downstream success callback, so onLoadData
     * is called before onInitRecyclerView. Any failure skips both and goes to onError.
     */
    fun start() {
        val disposable =
            settingsUseCase.getSettings().map { settingsEntity = it }
                .flatMap { isReaderEnable.execute(UseCase.None) }
                .map { view.isReaderEnable = it }
                .flatMap { isUrovoEnable.execute(UseCase.None) }
                .map { view.isUrovoEnable = it }
                .doAfterSuccess { view.onInitRecyclerView() }
                .subscribe({ view.onLoadData() }, { view.onError(it) })

        disposables += disposable
    }

    /**
     * Loads all units after a 500 ms delay and keeps those tied to the view's location. For
     * example, with view.locationId 7, a unit at 7 is kept, a unit at 3 moving to 7 is kept, and a
     * unit at 3 with no new location is dropped.
     */
    fun loadUnit() {
        val disposable = embeddedUnitOsUseCase.getAllItems()
            .map {
                dataAllUnits = it as ArrayList<UnitOsEntity>
                // Units that are at the current location or are being moved to it
                ArrayList(dataAllUnits)
                    .filter { model ->
                        model.locationId == view.locationId || model.newLocationId == view.locationId
                    }
            }
            .delay(500L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.onShowLoad() }
            .doAfterTerminate {
                // Runs after success or error, so the loader is always hidden and the UI
                // initialised.
                view.onHideLoad()
                view.onInitUi()
            }
            .subscribe({
                dataFiltered = it as ArrayList<UnitOsEntity>
                view.onSetData(it)
                view.onCheckEmpty(it)
            }, { view.onError(it) })
        disposables += disposable
    }


    /**
     * Fires the five chip callbacks once, in the order green, red, orange, blue, grey, with 200 ms
     * between each (about 800 ms in all). It runs after each unit update.
     */
    fun upgradeChipsStatuses() {
        disposables += Observable.fromCallable { }
            .map { view.onUpgradeGreen() }
            .delay(200L, TimeUnit.MILLISECONDS)
            .map { view.onUpgradeRed() }
            .delay(200L, TimeUnit.MILLISECONDS)
            .map { view.onUpgradeOrange() }
            .delay(200L, TimeUnit.MILLISECONDS)
            .map { view.onUpgradeBlue() }
            .delay(200L, TimeUnit.MILLISECONDS)
            .map { view.onUpgradeGrey() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { view.onError(it) })
    }

    /**
     * Registers the result listener on searchUseCase before building the reader listener, so reads
     * that arrive are routed through this presenter.
     */
    fun initNurApiListener(isRfidBtnChecked: Boolean): NurApiListener? {
        searchUseCase.onSetListener(object : SearchUseCase.Listener {
            override fun getData(data: ArrayList<SearchEntity>) {
                view.onEnableFab()
                // In RFID mode, or while chip filtering is on, the marks are matched against
                // units. Otherwise the first mark is used as a barcode search term.
                if (isRfidBtnChecked || view.isChipsFilteringEnable) {
                    updateFoundUnit(data)
                } else
                    updateFilteringBarcode(data)
            }

            override fun getError(ex: Exception) {
                view.onError(ex)
            }

            override fun disconnectedEvent() {
                view.onShowDisconnectedDialog()
            }

            override fun onStartInventory() {

            }
        })
        return searchUseCase.initNurApiListener(isRfidBtnChecked)
    }

    fun startRead(isRfidBtnChecked: Boolean) {
        searchUseCase.startRfidRead(isRfidBtnChecked)
    }

    /**
     * view.isUrovoEnable, set in start, chooses the RFID stop path. In barcode mode the Nordic
     * barcode reader is stopped and sendData is ignored.
     */
    fun stopRfidRead(isRfidBtnChecked: Boolean, sendData: Boolean) {

        if (isRfidBtnChecked) {
            if (view.isUrovoEnable)
                searchUseCase.stopUrovoRfidRead(sendData)
            else
                searchUseCase.onStopManualRfid(sendData)
        } else
            searchUseCase.stopNordicBarcode()
    }

    /**
     * Only the first mark is used; an empty result does nothing.
     */
    fun updateFilteringBarcode(foundData: ArrayList<SearchEntity>) {
        if (foundData.isNotEmpty())
            view.onSearchByBarcode(foundData[0].mark)
    }

    fun updateByBarcodeCamera(barcode: String?) {
        // A null or empty barcode is skipped; the camera result is treated like a single scanned
        // mark.
        if (!barcode.isNullOrEmpty()) {
            val searchData = arrayListOf<SearchEntity>()
            searchData.add(SearchEntity(barcode.toString()))
            updateFoundUnit(searchData)
        }
    }

    fun initBarcodeListener(): AccBarcodeResultListener {
        return searchUseCase.initBarcodeListener()
    }

    /**
     * Each mark is compared with both the rfid and the barcode of every unit, so one mark can
     * update several units. A unit already at status 1 is left unchanged when the setting forbids
     * changing found units, and the view shows a message instead.
     */
    private fun updateFoundUnit(foundData: ArrayList<SearchEntity>) {
        foundData.forEach { newUnitData ->
            dataAllUnits
                .filter {
                    it.rfid == newUnitData.mark || it.barcode == newUnitData.mark
                }
                .forEach {
                    if (settingsEntity.isDisableChangeStatusFound && it.status == 1L)
                        view.onShowDisableChangeStatusMessage()
                    else
                        updateUnitModel(it)
                }
        }
    }

    /**
     * Status 5 keeps its status and only gets the view's location as its new location. Any other
     * unit gets its status and new location from the helpers below. For example, with view
     * location 7, a unit at 7 becomes status 1 and a unit at 3 becomes status 3; both get new
     * location 7. Every branch stamps the current MOL as userId and sets changed to 1.
     */
    private fun updateUnitModel(unit: UnitOsEntity) {
        val unitEntity: UnitEntity =
            if (unit.status == 5L)
                UnitEntity(
                    id = unit.id,
                    productId = unit.productId,
                    rfid = unit.rfid,
                    barcode = unit.barcode,
                    serial = unit.serial,
                    locationId = unit.locationId,
                    newLocationId = view.locationId,
                    respPersonId = unit.respPersonId,
                    ownerId = unit.ownerId,
                    inventoryId = unit.inventoryId,
                    customStatus = unit.customStatus,
                    status = unit.status,
                    purchaseDate = unit.purchaseDate,
                    balanceCost = unit.balanceCost,
                    amortizationCost = unit.amortizationCost,
                    packagValue = unit.packagValue,
                    type = unit.type,
                    userId = settingsEntity.currentMolId,
                    tid = unit.tid,
                    changed = 1L
                )
            else
                UnitEntity(
                    id = unit.id,
                    productId = unit.productId,
                    rfid = unit.rfid,
                    barcode = unit.barcode,
                    serial = unit.serial,
                    locationId = unit.locationId,
                    newLocationId = getUnitNewLocation(unit),
                    respPersonId = unit.respPersonId,
                    ownerId = unit.ownerId,
                    inventoryId = unit.inventoryId,
                    customStatus = unit.customStatus,
                    status = getUnitStatus(unit),
                    purchaseDate = unit.purchaseDate,
                    balanceCost = unit.balanceCost,
                    amortizationCost = unit.amortizationCost,
                    packagValue = unit.packagValue,
                    type = unit.type,
                    userId = settingsEntity.currentMolId,
                    tid = unit.tid,
                    changed = 1L
                )

        disposables += unitUseCase.updateItem(unitEntity)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.onShowLoad() }
            .doAfterTerminate { view.onHideLoad() }
            .subscribe({
                // A unit already shown, matched by id and productId, is replaced in place. Any
                // other unit is appended, so a second scan of the same outside unit replaces it
                // instead of adding it twice.
                if (dataFiltered.firstOrNull { it.id == unit.id && it.productId == unit.productId } != null)
                    updateCommonData(unitEntity)
                else
                    updateCommonDataAll(unitEntity)
            }, { view.onError(it) })

    }

    /**
     * UnitEntity has no related models, so product, persons and location are copied from the shown
     * entry being replaced.
     */
    private fun updateCommonData(model: UnitEntity) {
        val itemToUpgrade =
            dataFiltered.firstOrNull { it.id == model.id && it.productId == model.productId }
        val unitPosition = dataFiltered.indexOf(itemToUpgrade)

        val unit = UnitOsEntity(
            model.id,
            model.productId,
            model.rfid,
            model.barcode,
            model.serial,
            model.locationId,
            model.newLocationId,
            model.respPersonId,
            model.ownerId,
            model.inventoryId,
            model.customStatus,
            model.status,
            model.purchaseDate,
            model.balanceCost,
            model.amortizationCost,
            model.packagValue,
            model.type,
            model.userId,
            model.tid,
            model.changed,
            dataFiltered[unitPosition].modelProduct,
            dataFiltered[unitPosition].modelMolPerson,
            dataFiltered[unitPosition].modelOwnerPerson,
            dataFiltered[unitPosition].modelLocation
        )

        // The old entry is removed and the new one is appended, so an updated unit moves to the
        // end of the list the view receives.
        dataFiltered.remove(dataFiltered[unitPosition])
        dataFiltered.add(unit)
        view.onUpdatePosition(dataFiltered)
        upgradeChipsStatuses()
    }

    /**
     * Related models come from the full list and stay null if no unit matches by id and productId.
     */
    private fun updateCommonDataAll(model: UnitEntity) {
        val itemToUpgrade =
            dataAllUnits.firstOrNull { it.id == model.id && it.productId == model.productId }
        val unit = UnitOsEntity(
            model.id,
            model.productId,
            model.rfid,
            model.barcode,
            model.serial,
            model.locationId,
            model.newLocationId,
            model.respPersonId,
            model.ownerId,
            model.inventoryId,
            model.customStatus,
            model.status,
            model.purchaseDate,
            model.balanceCost,
            model.amortizationCost,
            model.packagValue,
            model.type,
            model.userId,
            model.tid,
            model.changed,
            itemToUpgrade?.modelProduct,
            itemToUpgrade?.modelMolPerson,
            itemToUpgrade?.modelOwnerPerson,
            itemToUpgrade?.modelLocation
        )

        dataFiltered.add(unit)
        view.onUpdatePosition(dataFiltered)
        upgradeChipsStatuses()
    }


    /**
     * Both branches return the view's location, because the first applies only when the unit's
     * location already equals it.
     */
    private fun getUnitNewLocation(model: UnitOsEntity): Long? {
        return if (model.locationId == view.locationId)
            model.locationId
        else
            view.locationId
    }

    /**
     * A unit found at its own location is given status 1; a unit found elsewhere is given status
     * 3.
     */
    private fun getUnitStatus(model: UnitOsEntity): Long {
        return if (model.locationId == view.locationId) 1L else 3L
    }

    /**
     * Looks only at shown units and matches by id alone; an unknown id does nothing. The unit is
     * placed at the view's location with status 1, no pending new location and changed set to 1.
     * It is then saved and patched into the shown list.
     */
    fun setToUnitCurrentLocation(unitId: Long) {
        val itemToUpgrade =
            dataFiltered.firstOrNull { it.id == unitId }
        if (itemToUpgrade != null) {
            val unit = UnitEntity(
                itemToUpgrade.id,
                itemToUpgrade.productId,
                itemToUpgrade.rfid,
                itemToUpgrade.barcode,
                itemToUpgrade.serial,
                view.locationId,
                null,
                itemToUpgrade.respPersonId,
                itemToUpgrade.ownerId,
                itemToUpgrade.inventoryId,
                itemToUpgrade.customStatus,
                1L,
                itemToUpgrade.purchaseDate,
                itemToUpgrade.balanceCost,
                itemToUpgrade.amortizationCost,
                itemToUpgrade.packagValue,
                itemToUpgrade.type,
                settingsEntity.currentMolId,
                itemToUpgrade.tid,
                1L
            )

            disposables += unitUseCase.updateItem(unit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view.onShowLoad() }
                .doAfterTerminate { view.onHideLoad() }
                .subscribe({ updateCommonData(unit) }, { view.onError(it) })
        }
    }

    /**
     * Fetches the location by id off the main thread and shows its name as the title.
     */
    fun initLocationTitle(locationId: Long) {
        disposables += locationUseCase.getLocationsById(locationId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view.onSetLocationTitle(it.name) }, { view.onError(it) })
    }

    /**
     * No scheduler is set, so saving runs on whatever thread setSettings emits on; only failures
     * reach the view.
     */
    fun saveSettings() {
        disposables += settingsUseCase.setSettings(settingsEntity)
            .subscribe({}, { view.onError(it) })
    }

    fun analyticsSelection(result: String) {
        analytics.listCommonFragmentTagsCount(result)
    }

    /**
     * Releases the search use case first, then the presenter's own disposal.
     */
    fun destroy() {
        searchUseCase.dispose()
        this.dispose()
    }
}
