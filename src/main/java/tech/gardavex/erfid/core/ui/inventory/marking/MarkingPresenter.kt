/*
 * Drives a screen that assigns an RFID mark or barcode to a unit, either as a row of a document or
 * as a standalone unit. start loads the settings and both reader flags. startFromDocument or
 * startFromOs then loads the models and keeps copies of them so that the view can detect edits.
 * Marks read from the reader listener or from the camera go through setRfidBarcode, which checks
 * the database and then either reports a duplicate or hands the mark to the view. The save methods
 * convert the photo models into plain entities stamped with settingsEntity.currentMolId. Most
 * chains run on the io scheduler, deliver on the main thread and are added to disposables, so
 * destroy cancels them.
 */
package tech.gardavex.erfid.core.ui.inventory.marking

import com.nordicid.nurapi.AccBarcodeResultListener
import com.nordicid.nurapi.NurApiListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.UseCase
import tech.gardavex.erfid.core.domain.database.DocUnitDetailUseCase
import tech.gardavex.erfid.core.domain.database.EmbeddedDocUnitDetailPhotoUseCase
import tech.gardavex.erfid.core.domain.database.EmbeddedUnitMarkingUseCase
import tech.gardavex.erfid.core.domain.database.LocationUseCase
import tech.gardavex.erfid.core.domain.database.PhotoUseCase
import tech.gardavex.erfid.core.domain.database.UnitUseCase
import tech.gardavex.erfid.core.domain.model.DocUnitDetailEntity
import tech.gardavex.erfid.core.domain.model.PhotoEntity
import tech.gardavex.erfid.core.domain.model.SearchEntity
import tech.gardavex.erfid.core.domain.model.UnitEntity
import tech.gardavex.erfid.core.domain.model.custom.DocUnitDetailPhotoEntity
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.domain.model.custom.UnitPhotoEntity
import tech.gardavex.erfid.core.domain.sdkUsecases.SearchUseCase
import tech.gardavex.erfid.core.domain.storage.IsReaderEnable
import tech.gardavex.erfid.core.domain.storage.IsUrovoEnable
import tech.gardavex.erfid.core.ui.base.BasePresenter

class MarkingPresenter(
    private val view: MarkingView,
    private val photoUseCase: PhotoUseCase,
    private val searchUseCase: SearchUseCase,
    private val unitUseCase: UnitUseCase,
    private val isReaderEnable: IsReaderEnable,
    private val embeddedDocUnitDetailPhotoUseCase: EmbeddedDocUnitDetailPhotoUseCase,
    private val docUnitDetailUseCase: DocUnitDetailUseCase,
    private val embeddedUnitMarkingUseCase: EmbeddedUnitMarkingUseCase,
    private val locationUseCase: LocationUseCase,
    private val isUrovoEnable: IsUrovoEnable,
    private val settingsUseCase: SettingsUseCase
) : BasePresenter() {

    /**
     * Set only by startFromDocument. savePhoto reads it in document mode, so it must be loaded
     * first or the lateinit access throws.
     */
    private lateinit var dudModel: DocUnitDetailPhotoEntity //Document Unit Detail
    /**
     * Snapshot taken at load time; isDudSame compares against it with equals to tell whether the
     * row was edited.
     */
    private lateinit var dudModelCopy: DocUnitDetailPhotoEntity //Копия Document Unit Detail
    /**
     * Assigned by start. getDud, getUnit, savePhoto and saveSettings all read it, so start must
     * have emitted before any of them runs.
     */
    lateinit var settingsEntity: SettingsEntity
    /**
     * Set by startFromOs, or by startFromDocument only when the row carries a modelUnit.
     */
    private lateinit var unitModel: UnitPhotoEntity //Приходящая модель Unit
    private lateinit var unitModelCopy: UnitPhotoEntity //Копия модели Unit
    /**
     * Both defaults come from toString on nullable values, so a missing rfid or barcode is stored
     * as the text "null" rather than as an empty string.
     */
    var rfidDefault = ""
    var barcodeDefault = ""

    /**
     * Steps run in order: settings, then the reader flag, then the Urovo flag, each written before
     * the next request starts. Loading is shown on subscribe, but nothing in this chain hides it.
     */
    fun start() {
        disposables += settingsUseCase.getSettings()
            .map {
                this.settingsEntity = it
                // Returns Unit only to move the chain on; the next flatMap ignores the value.
                Unit
            }
            .flatMap {
                // None is passed as the use case's no-argument input.
                isReaderEnable.execute(UseCase.None)
            }
            .map { isReaderEnable ->
                view.isReaderEnable = isReaderEnable
                Unit
            }
            .flatMap {
                isUrovoEnable.execute(UseCase.None)
            }
            .map { isUrovoEnable ->
                view.isUrovoEnable = isUrovoEnable
                Unit
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.onShowLoad() }
            .subscribe({
                view.onCallData()
            }, { view.onError(it) })
    }

    /** Загрузка строки документа по unitId*/
    fun startFromDocument(unitId: Long) {
        // Loads the document row together with its unit. The loading indicator is left for
        // setDudLocationData to hide.
        disposables += embeddedDocUnitDetailPhotoUseCase.getEmbeddedByUnitId(unitId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                this.dudModel = it
                dudModelCopy = dudModel.copy()

                val modelUnit = it.modelUnit
                // Without an embedded unit, unitModel and unitModelCopy keep whatever they held
                // before and may still be uninitialized.
                if (modelUnit != null) {
                    this.unitModel = modelUnit
                    this.unitModelCopy = unitModel.copy()
                }
                view.onSetDataDud(it)
                // Safe calls on a null modelUnit give null, which becomes the text "null".
                rfidDefault = dudModel.modelUnit?.rfid.toString()
                barcodeDefault = dudModel.modelUnit?.barcode.toString()
            }, { view.onError(it) })
    }

    /**
     *Зоны*/
    fun setDudLocationData(locationId: Long?) {
        // Both branches end with onInitUi and onHideLoad. In the fetch branch, doAfterTerminate
        // runs them after success or error alike.
        if (locationId != null) {
            disposables += locationUseCase.getLocationsById(locationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate {
                    view.onInitUi()
                    view.onHideLoad()
                }
                .subscribe({
                    view.onSetLocationData(it.name)
                    // The location button is disabled once the name is shown.
                    view.onDisableLocationBtn()
                }, { view.onError(it) })
        } else {
            view.onInitUi()
            view.onHideLoad()
            view.onDisableLocationBtn()
            // With no location id, the location field is cleared instead of being looked up.
            view.onSetLocationData("")
        }
    }

    /** Загрузка unit по unitId*/
    fun startFromOs(unitId: Long) {
        // Standalone unit path; doAfterTerminate initialises the UI and hides loading whether the
        // load succeeds or fails.
        disposables += embeddedUnitMarkingUseCase.getUnitMarkingEmbeddedById(unitId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate {
                view.onInitUi()
                view.onHideLoad()
            }
            .subscribe({
                unitModel = it
                unitModelCopy = unitModel.copy()
                view.onSetDataUnit(unitModel)
                rfidDefault = unitModel.rfid.toString()
                barcodeDefault = unitModel.barcode.toString()
            }, { view.onError(it) })
    }

    /** метод для сохранения фотографии в БД*/
    fun savePhoto(fileBytes: ByteArray) {
        val engineeringHandle: Long
        // Chooses the id the photo is attached to: the row's unitId in document mode, otherwise
        // the unit's own id.
        engineeringHandle = if (view.isFromDocument) {
            dudModel.unitId
        } else {
            unitModel.id
        }

        disposables += photoUseCase.add(
            engineeringHandle,
            fileBytes,
            settingsEntity.currentMolId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // After the photo is stored, start reruns, which ends in view.onCallData.
                start()
            }, { view.onError(it) })
    }

    /** метод для сохранения dudModel в БД*/
    fun saveDudAndUnit(unitModel: UnitPhotoEntity, dud: DocUnitDetailPhotoEntity) {
        view.onShowLoad()
        // Completables run in sequence: the row update starts only after the unit update
        // completes, so a failed unit update leaves the row untouched. The success dialog appears
        // only after both succeed.
        disposables += unitUseCase.updateItem(getUnit(unitModel))
            .andThen(docUnitDetailUseCase.update(getDud(dud)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate { view.onHideLoad() }
            .subscribe({
                view.onShowSuccessDialog()
            }, { view.onError(it) })
    }

    /** метод для сохранения unitModel в БД*/
    fun saveUnit(unitModel: UnitPhotoEntity) {
        view.onShowLoad()

        disposables += unitUseCase.updateItem(getUnit(unitModel))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate { view.onHideLoad() }
            .subscribe({
                view.onShowSuccessDialog()
            }, { view.onError(it) })
    }

    /**
     * Создание DocUnitDetailEntity(dud)
     * c проставлением соответствующих значений*/
    private fun getDud(dud: DocUnitDetailPhotoEntity): DocUnitDetailEntity {
        // Copies the row fields in order; the last two come from the current settings'
        // currentMolId and a fixed 1L, not from dud.
        return DocUnitDetailEntity(
            dud.docId,
            dud.unitId,
            dud.productId,
            dud.status,
            dud.readDate,
            dud.locationId,
            dud.newLocationId,
            dud.sequenceNumber,
            dud.rfid,
            dud.tid,
            settingsEntity.currentMolId,
            1L
        )
    }

    /**
     * Создание UnitEntity
     * c проставлением соответствующих значений*/
    private fun getUnit(unitModel: UnitPhotoEntity): UnitEntity {
        // Same pattern as getDud: the unit fields are copied, then currentMolId and tid are added,
        // with 1L last.
        return UnitEntity(
            unitModel.id,
            unitModel.productId,
            unitModel.rfid,
            unitModel.barcode,
            unitModel.serial,
            unitModel.locationId,
            unitModel.newLocationId,
            unitModel.respPersonId,
            unitModel.ownerId,
            unitModel.inventoryId,
            unitModel.customStatus,
            unitModel.status,
            unitModel.purchaseDate,
            unitModel.balanceCost,
            unitModel.amortizationCost,
            unitModel.packagValue,
            unitModel.type,
            settingsEntity.currentMolId,
            unitModel.tid,
            1L
        )
    }

    /**
     *Реализация удаления фотографии
     */
    fun removePhoto(model: PhotoEntity) {
        // The photo is identified by its owner id, owner type name and image. A successful delete
        // reruns start, just as adding a photo does.
        disposables += photoUseCase.delete(model.objId, model.objTypeName, model.image)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.onShowLoad() }
            .doAfterTerminate { view.onHideLoad() }
            .subscribe({
                start()
            }, { view.onError(it) })
    }

    /**
     * Инициализация Nurapi Listener
     */
    fun initNurApiListener(isRfidBtnChecked: Boolean): NurApiListener {
        // The callback captures isRfidBtnChecked when it is created, so switching between RFID and
        // barcode needs a new call to this method.
        searchUseCase.onSetListener(object : SearchUseCase.Listener {
            override fun onStartInventory() {
            }

            override fun getData(data: ArrayList<SearchEntity>) {
                view.onEnableFab()
                // Two or more marks read at once give the error dialog; exactly one is checked
                // through setRfidBarcode; an empty list only re-enables the FAB.
                if (data.size > 1) {
                    view.onShowMoreOneErrorDialog()
                } else {
                    if (data.isNotEmpty()) {
                        setRfidBarcode(isRfidBtnChecked, data[0].mark)
                    }
                }
            }

            override fun getError(ex: Exception) {
                view.onError(ex)
            }

            override fun disconnectedEvent() {
                view.onShowDisconnectedDialog()
            }
        })
        return searchUseCase.initNurApiListener(isRfidBtnChecked)
    }

    /**
     * Запуск сканирования. При передаче true - чтение идет с RFID метки, false - чтение идет с штрих-кода */
    fun startRead(isRfidBtnChecked: Boolean) {
        searchUseCase.startRfidRead(isRfidBtnChecked)
    }

    /**
     * Остановка сканирования. При передаче true - чтение идет с RFID метки, false - чтение идет с штрих-кода */
    fun stopRfidRead(isRfidBtnChecked: Boolean, sendData: Boolean) {
        // In RFID mode the stop call depends on view.isUrovoEnable. In barcode mode
        // stopNordicBarcode is called and sendData is not used.
        if (isRfidBtnChecked) {
            if (view.isUrovoEnable) {
                searchUseCase.stopUrovoRfidRead(sendData)
            } else {
                searchUseCase.onStopManualRfid(sendData)
            }
        } else {
            searchUseCase.stopNordicBarcode()
        }
    }

    /**
     * Обработка полученных данных с камеры c типом Barcode*/
    fun updateByBarcodeCamera(barcode: String?) {
        // Null or empty camera results are dropped. A camera read always takes the barcode path,
        // whatever mode the screen is in.
        if (!barcode.isNullOrEmpty()) {
            setRfidBarcode(false, barcode)
        }
    }

    /**
     * Запрос в БД на проверку rfid-метки/barcode
     */
    fun setRfidBarcode(isRfidBtnChecked: Boolean, mark: String) {
        // The flag only chooses which column is checked; the same flag is then passed on to the
        // view's setter.
        if (isRfidBtnChecked) {
            isRfidInDb(isRfidBtnChecked, mark)
        } else {
            isBarcodeInDb(isRfidBtnChecked, mark)
        }
    }

    /**
     * Сравниваем dud с сохранённой копией*/
    fun isDudSame(dud: DocUnitDetailPhotoEntity): Boolean {
        // Relies on the entity's equals, so any differing field counts as a change.
        return dud == dudModelCopy
    }

    /** Сравниваем unit с сохранённой копией*/
    fun isUnitSame(unit: UnitPhotoEntity): Boolean {
        // Same comparison as isDudSame, but against the unit snapshot.
        return unit == unitModelCopy
    }

    /**
     *Проверка rfid в БД: если уже есть - сообщение, иначе проставляем метку
     */
    private fun isRfidInDb(isRfidBtnChecked: Boolean, mark: String) {
        disposables += unitUseCase.isRfidInDb(mark)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A true result means the mark is already stored, so the view reports it instead
                // of assigning it.
                if (it) {
                    view.onShowRfidMessage(mark)
                } else {
                    view.onSetRfid(mark, isRfidBtnChecked)
                }
            }, { view.onError(it) })
    }

    /**
     *Проверка barcode в БД: если уже есть - сообщение, иначе проставляем штрих-код
     */
    private fun isBarcodeInDb(isRfidBtnChecked: Boolean, mark: String) {
        disposables += unitUseCase.isBarcodeInDb(mark)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Mirrors isRfidInDb: a barcode already found in the database is reported,
                // otherwise it is passed to the view.
                if (it) {
                    view.onShowBarcodeMessage(mark)
                } else {
                    view.onSetBarcode(mark, isRfidBtnChecked)

                }
            }, { view.onError(it) })
    }

    /**
     * Сохранить смену настроек
     */
    fun saveSettings(){
        // No schedulers are applied here, and success is ignored; only errors reach the view.
        disposables += settingsUseCase.setSettings(settingsEntity)
            .subscribe({

            }, {view.onError(it)})
    }

    fun initBarcodeListener(): AccBarcodeResultListener {
        // The listener comes straight from the search use case.
        return searchUseCase.initBarcodeListener()
    }

    fun destroy() {
        // The search use case is released first, then the presenter's own subscriptions.
        searchUseCase.dispose()
        dispose()
    }
}
