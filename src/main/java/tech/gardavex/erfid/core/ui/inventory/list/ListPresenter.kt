/*
 * Presenter for an inventory list tied to one document (view.docId) and one location
 * (view.locationId). start() loads the settings and both reader flags, and loadDud() loads every
 * unit plus the document's unit details, showing only those at or moved to the current location.
 * RFID reads, scanner barcodes and camera barcodes are matched against the document's details:
 * matches are rewritten with a status and a location, while an unmatched mark that belongs to a
 * known unit is inserted as a surplus row with status 5. Scan handling reads the lateinit settings
 * and lists, so it only works after start and loadDud have both filled them. Subscriptions collect
 * in disposables, and destroy() releases them together with the search use case.
 */
package tech.gardavex.erfid.core.ui.inventory.list

import com.nordicid.nurapi.AccBarcodeResultListener
import com.nordicid.nurapi.NurApiListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import tech.gardavex.erfid.core.analytics.Analytics
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.UseCase
import tech.gardavex.erfid.core.domain.database.DocUnitDetailUseCase
import tech.gardavex.erfid.core.domain.database.EmbeddedDocUnitDetailUseCase
import tech.gardavex.erfid.core.domain.database.LocationUseCase
import tech.gardavex.erfid.core.domain.database.UnitUseCase
import tech.gardavex.erfid.core.domain.model.DocUnitDetailEntity
import tech.gardavex.erfid.core.domain.model.SearchEntity
import tech.gardavex.erfid.core.domain.model.UnitEntity
import tech.gardavex.erfid.core.domain.model.custom.DocUnitDetailCustomEntity
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.domain.sdkUsecases.SearchUseCase
import tech.gardavex.erfid.core.domain.storage.IsReaderEnable
import tech.gardavex.erfid.core.domain.storage.IsUrovoEnable
import tech.gardavex.erfid.core.ui.base.BasePresenter

class ListPresenter(
    private val view: ListView,
    private val embeddedDocUnitDetailUseCase: EmbeddedDocUnitDetailUseCase,
    private val searchUseCase: SearchUseCase,
    private val docUnitDetailUseCase: DocUnitDetailUseCase,
    private val isReaderEnable: IsReaderEnable,
    private val unitUseCase: UnitUseCase,
    private val analytics: Analytics,
    private val isUrovoEnable: IsUrovoEnable,
    private val settingsUseCase: SettingsUseCase,
    private val locationUseCase: LocationUseCase
) : BasePresenter() {

    /**
     * Formatted on each use, so every readDate carries the moment of its scan as
     * millisecond-precision text in this pattern.
     */
    private val currentTime: String get() =
        LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()))
    /**
     * Set by start() and read by scan handling and saveSettings(). Any read before the settings
     * stream emits throws UninitializedPropertyAccessException.
     */
    lateinit var settingsEntity: SettingsEntity
    /**
     * Holds the unit found by addSurplusStatus only until createSurplusDud has read it, and is
     * reset to null after a successful insert.
     */
    private var surplusUnit: UnitEntity? = null
    /**
     * Every unit from unitUseCase.getAll(). It is used only to resolve a scanned mark that matches
     * no detail of the document.
     */
    private lateinit var listUnit: ArrayList<UnitEntity>

    /**
     * All details of the document, whatever their location. Scans are matched against this list,
     * not against the displayed one.
     */
    private lateinit var dataByDocId: ArrayList<DocUnitDetailCustomEntity>
    /**
     * Rows shown in the list: the location-filtered details from loadDud, plus rows added or
     * replaced after each successful update.
     */
    private lateinit var dataFiltered: ArrayList<DocUnitDetailCustomEntity>

    fun start() {
        // Each map step stores a value and returns Unit, which the following flatMap ignores, so
        // the order is strictly: settings, then the reader flag, then the Urovo flag. The recycler
        // is initialised only after all three succeed, and onLoadData follows. An error at any
        // step skips both and goes to onError.
        disposables +=
            settingsUseCase
                .getSettings()
                .map {
                    settingsEntity = it
                }
                .flatMap {
                    isReaderEnable.execute(UseCase.None)
                }
                .map { view.isReaderEnable = it }
                .flatMap {
                    isUrovoEnable.execute(UseCase.None)
                }
                .map {
                    view.isUrovoEnable = it
                }
                .doAfterSuccess {
                    view.onInitRecyclerView()
                }
                .subscribe({ view.onLoadData() }, { view.onError(it) })
    }

    fun loadDud() {
        disposables +=
            unitUseCase
                .getAll()
                .map {
                    listUnit = it as ArrayList<UnitEntity>
                }
                .flatMap {
                    embeddedDocUnitDetailUseCase
                        .getEmbeddedByDocId(view.docId)
                }
                .map { list ->
                    dataByDocId = list as ArrayList<DocUnitDetailCustomEntity>
                    // keep only the details that are in, or were moved to, the current location
                    val res = ArrayList<DocUnitDetailCustomEntity>()
                    // Example with view.locationId = 7: a detail with locationId 7 and
                    // newLocationId null is kept, one with locationId 3 and newLocationId 7 is
                    // kept, and one with 3 and 4 is dropped.
                    list.forEach {
                        if (it.locationId == view.locationId || it.newLocationId == view.locationId)
                            res.add(it)
                    }
                    res
                }
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // The loader is shown on subscribe. doAfterTerminate hides it and calls
                    // onInitUi after success and after error alike, so the UI is initialised even
                    // when loading fails.
                    view.onShowLoad()
                }
                .doAfterTerminate {
                    view.onHideLoad()
                    view.onInitUi()
                }
                .subscribe({
                    // Replaces the displayed rows with the fresh filtered list. dataByDocId
                    // already holds the full list from the map step above.
                    dataFiltered = it as ArrayList<DocUnitDetailCustomEntity>
                    view.onSetData(it)
                    view.onCheckEmpty(it)
                }, {
                    view.onError(it)
                })
    }

    fun upgradeChipsStatuses() {
        // fromCallable emits one item, so each of the five callbacks runs once, in the order
        // green, red, orange, blue, grey, with 200 ms between them (about 800 ms in all).
        disposables +=
            Observable.fromCallable { Unit }
                .map { view.onUpgradeGreen() }.delay(200, TimeUnit.MILLISECONDS)
                .map { view.onUpgradeRed() }.delay(200, TimeUnit.MILLISECONDS)
                .map { view.onUpgradeOrange() }.delay(200, TimeUnit.MILLISECONDS)
                .map { view.onUpgradeBlue() }.delay(200, TimeUnit.MILLISECONDS)
                .map { view.onUpgradeGrey() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                }, {
                    view.onError(it)
                })
    }

    fun initNurApiListener(isRfidBtnChecked: Boolean): NurApiListener = run {
        // Registers the callbacks that route scan results, then returns the NurApiListener that
        // searchUseCase builds for the same mode.
        searchUseCase.onSetListener(object : SearchUseCase.Listener {
            override fun getData(data: ArrayList<SearchEntity>) {
                view.onEnableFab()
                // With RFID off and chip filtering off, only the list filter is updated. Otherwise
                // the marks are processed as found units: for example, RFID off with chip
                // filtering on calls updateFoundUnit with buttonChecked false, so any surplus
                // lookup compares barcodes.
                if (!isRfidBtnChecked && !view.isChipsFilteringEnable) updateFilteringBarcode(data)
                else updateFoundUnit(data, isRfidBtnChecked)
            }

            override fun getError(ex: Exception) {
                view.onError(ex)
            }

            override fun disconnectedEvent() {
                view.onShowDisconnectedDialog()
            }

            override fun onStartInventory() {}
        })
        searchUseCase.initNurApiListener(isRfidBtnChecked)
    }

    fun startRead(isRfidBtnChecked: Boolean) {
        searchUseCase.startRfidRead(isRfidBtnChecked)
    }

    fun stopRfidRead(isRfidBtnChecked: Boolean, sendData: Boolean) {
        // In RFID mode, view.isUrovoEnable (set in start) chooses between the manual Nordic stop
        // and the Urovo stop, and sendData is passed through to either. Barcode mode ignores
        // sendData.
        if (isRfidBtnChecked) {
            if (!view.isUrovoEnable)
                searchUseCase.onStopManualRfid(sendData)
            else
                searchUseCase.stopUrovoRfidRead(sendData)
        } else
            searchUseCase.stopNordicBarcode()
    }

    fun updateFilteringBarcode(foundData: ArrayList<SearchEntity>) {
        // Only the first mark becomes the search text. An empty result changes nothing.
        if (foundData.isNotEmpty()) {
            view.onSearchByBarcode(foundData[0].mark)
        }
    }

    fun updateByBarcodeCamera(barcode: String?) {
        // A camera scan is always handled as a barcode (buttonChecked false), even when chip
        // filtering is off. A null or empty value is ignored.
        if (!barcode.isNullOrEmpty()) {
            val data = ArrayList<SearchEntity>()
            data.add(SearchEntity(barcode.toString()))
            updateFoundUnit(data, false)
        }
    }

    fun initBarcodeListener(): AccBarcodeResultListener = searchUseCase.initBarcodeListener()

    private fun updateFoundUnit(foundData: ArrayList<SearchEntity>, buttonChecked: Boolean) {
        // A mark can equal either the rfid or the barcode of a detail's unit, and every matching
        // detail is processed, not only the first. When isDisableChangeStatusFound is set, details
        // already at status 1 are left unchanged and a message is shown instead. A mark that
        // matches no detail is tried as a surplus unit.
        foundData.forEach { searchModel ->
            if (dataByDocId.find { it.modelUnit?.rfid == searchModel.mark || it.modelUnit?.barcode == searchModel.mark } != null) {
                dataByDocId.forEach { model ->
                    if (model.modelUnit?.rfid == searchModel.mark || model.modelUnit?.barcode == searchModel.mark) {
                        if (settingsEntity.isDisableChangeStatusFound) {
                            if (model.status == 1L) view.onShowDisableChangeStatusMessage()
                            else caseDocument(model, searchModel.mark)
                        } else caseDocument(model, searchModel.mark)
                    }
                }
            } else {
                // addSurplusStatus hides this loader itself when no unit matches or when the
                // insert fails.
                view.onShowLoad()
                addSurplusStatus(searchModel.mark, buttonChecked)
            }
        }
    }

    private fun addSurplusStatus(mark: String, buttonChecked: Boolean) {
        // buttonChecked picks the unit field to compare: rfid in RFID mode, barcode otherwise. For
        // example, barcode "123" with buttonChecked false finds the first unit whose barcode is
        // "123".
        surplusUnit = if (buttonChecked) listUnit.find { it.rfid == mark }
        else listUnit.find { it.barcode == mark }
        if (surplusUnit != null) {
            disposables +=
                docUnitDetailUseCase
                    .add(createSurplusDud())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // After the insert, all cached lists are cleared and start() runs again,
                        // so the settings, the flags and the list are reloaded and the surplus row
                        // comes from the database rather than being appended here.
                        dataFiltered.clear()
                        dataByDocId.clear()
                        listUnit.clear()
                        surplusUnit = null
                        start()
                    }, {
                        view.onHideLoad()
                        view.onError(it)
                    })
        } else view.onHideLoad()
    }

    /**
     * Builds a surplus row at the current location with status 5 and no new location or sequence
     * number. The -1 fallbacks only apply if surplusUnit is null, and the only caller checks that
     * it is not.
     */
    private fun createSurplusDud() = DocUnitDetailEntity(
        docId = view.docId,
        unitId = surplusUnit?.id ?: -1,
        productId = surplusUnit?.productId ?: -1,
        status = 5,
        readDate = currentTime,
        locationId = view.locationId,
        newLocationId = null,
        sequenceNumber = null,
        rfid = surplusUnit?.rfid,
        tid = surplusUnit?.tid,
        userId = settingsEntity.currentMolId,
        changed = 1
    )

    /**
     * A detail with a null status is treated as first seen here: it gets status 5, the view's
     * docId, and the current location as its new location. Otherwise the status and new location
     * come from getDocStatus and getDocNewLocation. Every update stamps the read time, the current
     * user from settings, and changed = 1.
     */
    private fun caseDocument(model: DocUnitDetailCustomEntity, mark: String) {
        val entity: DocUnitDetailEntity =
            if (model.status == null) {
                DocUnitDetailEntity(
                    docId = view.docId,
                    unitId = model.unitId,
                    productId = model.productId,
                    status = 5,
                    readDate = currentTime,
                    locationId = model.locationId,
                    newLocationId = view.locationId,
                    sequenceNumber = model.sequenceNumber,
                    rfid = model.rfid,
                    tid = model.tid,
                    userId = settingsEntity.currentMolId,
                    changed = 1
                )
            } else {
                DocUnitDetailEntity(
                    docId = model.docId,
                    unitId = model.unitId,
                    productId = model.productId,
                    status = getDocStatus(model),
                    readDate = currentTime,
                    locationId = model.locationId,
                    newLocationId = getDocNewLocation(model),
                    sequenceNumber = model.sequenceNumber,
                    rfid = model.rfid,
                    tid = model.tid,
                    userId = settingsEntity.currentMolId,
                    changed = 1
                )
            }

        disposables +=
            docUnitDetailUseCase
                .update(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    view.onShowLoad()
                }
                .doAfterTerminate {
                    view.onHideLoad()
                }
                .subscribe({
                    // After the database update, a row that is already displayed (same docId and
                    // unitId) is replaced. Otherwise the row is appended.
                    val itemFiltered = dataFiltered.find { it.docId == model.docId && it.unitId == model.unitId }
                    if (itemFiltered != null) updateDataFiltered(entity)
                    else updateDataByDocId(entity)
                }, {
                    view.onError(it)
                })
    }

    /**
     * Copies the stored fields from the entity but keeps the unit, location and comment models of
     * the displayed row. The old row is removed and the new one appended, so an updated item moves
     * to the end of the list.
     */
    private fun updateDataFiltered(docUnitDetail: DocUnitDetailEntity) {
        val foundItem = dataFiltered.find { it.docId == docUnitDetail.docId && it.unitId == docUnitDetail.unitId }
        val position = dataFiltered.indexOf(foundItem)
        // The caller has already confirmed the row exists. Without that check indexOf would return
        // -1 and this access would throw.
        val dudCustomEntity = dataFiltered[position]

        val updatedDudCustom = DocUnitDetailCustomEntity(
            docId = docUnitDetail.docId,
            unitId = docUnitDetail.unitId,
            productId = docUnitDetail.productId,
            status = docUnitDetail.status,
            readDate = docUnitDetail.readDate,
            locationId = docUnitDetail.locationId,
            newLocationId = docUnitDetail.newLocationId,
            sequenceNumber = docUnitDetail.sequenceNumber,
            rfid = docUnitDetail.rfid,
            tid = docUnitDetail.tid,
            userId = docUnitDetail.userId,
            changed = docUnitDetail.changed,
            modelUnit = dudCustomEntity.modelUnit,
            modelLocation = dudCustomEntity.modelLocation,
            modelComment = dudCustomEntity.modelComment
        )

        dataFiltered.remove(dataFiltered[position])
        dataFiltered.add(updatedDudCustom)

        view.onUpdatePosition(dataFiltered)
        upgradeChipsStatuses()
    }

    /**
     * Handles a detail from another location that has just been moved here: it is appended with
     * the display models from the full list. If no match is found, those models stay null.
     * dataByDocId itself keeps the statuses it was loaded with.
     */
    private fun updateDataByDocId(docUnitDetail: DocUnitDetailEntity) {
        val foundItem = dataByDocId.find { it.docId == docUnitDetail.docId && it.unitId == docUnitDetail.unitId }

        dataFiltered.add(
            DocUnitDetailCustomEntity(
                docId = docUnitDetail.docId,
                unitId = docUnitDetail.unitId,
                productId = docUnitDetail.productId,
                status = docUnitDetail.status,
                readDate = docUnitDetail.readDate,
                locationId = docUnitDetail.locationId,
                newLocationId = docUnitDetail.newLocationId,
                sequenceNumber = docUnitDetail.sequenceNumber,
                rfid = docUnitDetail.rfid,
                tid = docUnitDetail.tid,
                userId = docUnitDetail.userId,
                changed = docUnitDetail.changed,
                modelUnit = foundItem?.modelUnit,
                modelLocation = foundItem?.modelLocation,
                modelComment = foundItem?.modelComment
            )
        )
        view.onUpdatePosition(dataFiltered)
        upgradeChipsStatuses()
    }

    private fun getDocNewLocation(model: DocUnitDetailCustomEntity) =
        if (model.locationId == view.locationId) {
            model.locationId
        } else view.locationId

    private fun getDocStatus(model: DocUnitDetailCustomEntity): Long =
        if (model.status == 5L) 5L
        else {
            if (model.locationId == view.locationId) 1L else 3L
        }

    fun initLocationTitle(locationId: Long) {
        // Looks up the location by id and shows its name as the title. A failure goes to onError.
        disposables +=
            locationUseCase
                .getLocationsById(locationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.onSetLocationTitle(it.name)
                }, {
                    view.onError(it)
                })
    }

    fun saveSettings() {
        // Persists settingsEntity as it is held now. Because the property is public, the view may
        // have changed it since start().
        disposables +=
            settingsUseCase
                .setSettings(settingsEntity)
                .subscribe({
                }, {
                    view.onError(it)
                })
    }

    fun analyticsSelection(result: String) {
        // Forwards the result text unchanged to the analytics counter for list tags.
        analytics.listFragmentTagsCount(result)
    }

    fun destroy() {
        // Releases the search use case first, then this presenter's own subscriptions.
        searchUseCase.dispose()
        dispose()
    }
}
