/*
 * Binds RFID tags to the product units of one document. It reads a tag together with its TID,
 * builds a new EPC from the selected product's barcode and the TID serial, and writes it. A second
 * read then checks the write before the unit and its document detail are saved. start loads
 * settings, reader flags, write settings and the document's entries into data, and reads only
 * reach the presenter after initNurApiListener has set its listener. Each read batch goes to
 * updateFoundProduct, or to checkRfid once a write has succeeded and isChecking is set, while
 * per-scan state lives in mutable fields shared by these steps and is cleared by setDefaultValues.
 * Database writes subscribe on Schedulers.single() and their results come back on the main thread.
 */
package tech.gardavex.erfid.core.ui.documents.kiz

import com.nordicid.nurapi.AccBarcodeResultListener
import com.nordicid.nurapi.NurApiListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import tech.gardavex.erfid.core.base.exceptions.GtinException
import tech.gardavex.erfid.core.base.exceptions.GtinLengthException
import tech.gardavex.erfid.core.base.exceptions.RfidWriteException
import tech.gardavex.erfid.core.base.exceptions.RfidWriteIndividualException
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.UseCase
import tech.gardavex.erfid.core.domain.WriteSettingsUseCase
import tech.gardavex.erfid.core.domain.database.DocUnitDetailUseCase
import tech.gardavex.erfid.core.domain.database.EmbeddedEditUseCase
import tech.gardavex.erfid.core.domain.database.UnitUseCase
import tech.gardavex.erfid.core.domain.model.DocUnitDetailEntity
import tech.gardavex.erfid.core.domain.model.SearchEntity
import tech.gardavex.erfid.core.domain.model.UnitEntity
import tech.gardavex.erfid.core.domain.model.custom.DocInvoiceDetailEditEntity
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.domain.model.custom.WriteSettingsEntity
import tech.gardavex.erfid.core.domain.sdkUsecases.SearchUseCase
import tech.gardavex.erfid.core.domain.sdkUsecases.WriteTagUseCase
import tech.gardavex.erfid.core.domain.storage.IsReaderEnable
import tech.gardavex.erfid.core.domain.storage.IsUrovoEnable
import tech.gardavex.erfid.core.ui.base.BasePresenter
import tech.gardavex.erfid.core.util.tagConverter.MarkConverter
import tech.gardavex.erfid.core.util.tagConverter.Sgtin96
import tech.gardavex.erfid.core.util.tagConverter.TidSerializator

/**
 * Subscriptions are collected in BasePresenter's disposables, and destroy must be called to
 * release them together with the reader listener.
 */
class KizPresenter(
    val view: KizView,
    private val embeddedEditUseCase: EmbeddedEditUseCase,
    private val searchUseCase: SearchUseCase,
    private val isReaderEnable: IsReaderEnable,
    private val writeSettingsUseCase: WriteSettingsUseCase,
    private val writeTagUseCase: WriteTagUseCase,
    private var docUnitDetailUseCase: DocUnitDetailUseCase,
    private val unitUseCase: UnitUseCase,
    private val settingsUseCase: SettingsUseCase,
    private val isUrovoEnable: IsUrovoEnable
) : BasePresenter() {

    /**
     * The document's entries as last loaded. start sets them, and they are replaced after each
     * saved tag; since the property is lateinit, reading it before start has delivered throws.
     */
    internal lateinit var data: ArrayList<DocInvoiceDetailEditEntity>

    /**
     * Set when a read batch is taken up. While it is set, further batches only end the operation
     * in the view. A successful write and setDefaultValues clear it.
     */
    private var isBlockManyClicks = false
    /**
     * Routes read batches: false sends them to updateFoundProduct, true to checkRfid, which
     * handles the check read after a write.
     */
    private var isChecking = false
    /**
     * Tells checkUnit to insert a new unit with unitNewId instead of updating the unit found by
     * TID.
     */
    internal var isCreateUnit = false
    /**
     * Set once the create dialog has been shown for an unknown TID, so checkUnitTid does not show
     * it again in this cycle.
     */
    internal var isWriteNewTags = false
    private var isWriteTagOk = false

    /**
     * EPC built by checkGtin, written by writeTag and compared by checkMarksForEquals. Because it
     * is lateinit, reading it before checkGtin or setDefaultValues has assigned it throws.
     */
    private lateinit var newEpc: String

    lateinit var settingsEntity: SettingsEntity

    /**
     * Unit whose current rfid equals the scanned EPC, as found by checkGtin. writeTag uses it to
     * skip the write when the unit belongs to another product.
     */
    private var updateUnitTagInfo: UnitEntity? = null
    /**
     * Detail built by createDudModel; updateCustomsStatusBatch takes its docId from here.
     */
    private var updatedDudModel: DocUnitDetailEntity? = null
    /**
     * Unit saved by createUnitModel or updateUnitModel. createDudModel and
     * updateCustomsStatusBatch read its id, productId and rfid.
     */
    private var updatedUnitModel: UnitEntity? = null
    lateinit var writeSettingsEntity: WriteSettingsEntity

    /**
     * This value is refreshed each time a detail record is built, so every record carries the time
     * of its own change.
     */
    private var currentTime =
        LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())).toString()

    /**
     * Hex TID of the tag being handled. It is saved as the unit's tid and converted to the decimal
     * serial.
     */
    internal var hexTID: String = ""
    internal var oldEpc: String = ""
    private var gtin: String = ""

    /**
     * -1 means no unit of another product matched. checkUnit deletes only when oldProductID is
     * positive, and oldUnitID names the unit to delete.
     */
    private var oldProductID: Long = -1
    private var oldUnitID: Long = -1
    /**
     * Max unit id plus one, set in updateFoundProduct before checkUnitTid runs, and used as the id
     * of a new unit.
     */
    private var unitNewId: Long = -1

    /**
     * Each step runs only after the previous one emits, so settings, reader flags and write
     * settings are all stored before the entries arrive. The map steps only store values, and the
     * next flatMap discards their result. onInitUi runs after success and after error alike.
     */
    fun start() {
        disposables += settingsUseCase.getSettings()
            .map {
                settingsEntity = it
            }
            .flatMap { isReaderEnable.execute(UseCase.None) }
            .map { view.isReaderEnable = it }
            .flatMap { isUrovoEnable.execute(UseCase.None) }
            .map { view.isUrovoEnable = it }
            .flatMap { writeSettingsUseCase.getWriteSettings() }
            .map {
                writeSettingsEntity = it
            }
            .flatMap { embeddedEditUseCase.getEditEmbeddedById(view.docId) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.onShowLoad() }
            .doAfterTerminate {
                view.onInitUi()
                view.onHideLoad()
            }
            .subscribe({
                // The cast assumes the use case returns an ArrayList; any other list type would
                // throw ClassCastException here.
                val dataR = it as ArrayList<DocInvoiceDetailEditEntity>
                data = dataR
                view.onSetData(it)
            }, {
                view.onError(it)
            })
    }

    /**
     * The returned listener is handed to the reader, and read batches arrive in getData below.
     * readTid is passed as true because checkUnitTid matches units by the TID of each read.
     */
    fun initNurApiListener(isRfidBtnChecked: Boolean): NurApiListener {
        searchUseCase.onSetListener(object : SearchUseCase.Listener {
            override fun getData(data: ArrayList<SearchEntity>) {
                // Only one batch is handled at a time. The first batch sets the flag, and later
                // batches just end the operation in the view until a successful write or a reset
                // clears it.
                if (!isBlockManyClicks) {
                    isBlockManyClicks = true
                    if (!isChecking) updateFoundProduct(data) else checkRfid(data)
                } else view.onFinishOperation()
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
        return searchUseCase.initNurApiListener(
            isRfidBtnChecked,
            readTid = true
        )
    }

    fun startRead() {
        searchUseCase.startRfidRead(true, isTidScanning = true)
    }

    /**
     * The Urovo flag loaded in start picks which stop call is used; sendData is passed through
     * unchanged.
     */
    fun stopRfidRead(sendData: Boolean) {
        if (view.isUrovoEnable) searchUseCase.stopUrovoRfidRead(sendData) else searchUseCase.onStopManualRfid(
            sendData
        )
    }

    /**
     * At most one tag may be read per batch. An empty batch goes no further, and more than one tag
     * resets the state and shows an error. The max id is fetched first so that unitNewId is ready
     * if the tag needs a new unit.
     */
    private fun updateFoundProduct(foundData: ArrayList<SearchEntity>) {
        view.onEnableFab()
        if (view.onGetSelectedItem() != null) {
            if (foundData.size <= 1) {
                view.onUpdateStatuses(data)
                foundData.firstOrNull()?.let { dataFound ->
                    disposables += unitUseCase.getMaxId()
                        .map { unitNewId = it + 1 }
                        .toObservable()
                        .map { dataFound }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .checkUnitTid()
                        .subscribe({
                        }, { t -> view.onError(t) })
                }
            } else {
                setDefaultValues()
                view.onShowMultiScanError()
            }
        } else {
            setDefaultValues()
            view.onShowNoChoiceProductError()
        }
    }

    /**
     * Runs on the main thread because it shows dialogs and changes view and presenter state. It
     * emits once for the read, whether that read stops at the create dialog or goes on to
     * checkGtin.
     */
    private fun Observable<SearchEntity>.checkUnitTid(): Observable<Unit> {
        return subscribeOn(AndroidSchedulers.mainThread())
            .map { rfidData ->
                hexTID = rfidData.tid
                oldEpc = rfidData.mark
                // Computed before the branch, so the dialog and checkGtin get the same decimal
                // serial. A conversion error fails the stream and reaches onError in
                // updateFoundProduct.
                val tidSerial = TidSerializator().getSerialDec(rfidData.tid)
                // The dialog is shown only when no entry has this TID. return@map then skips
                // checkGtin. isWriteNewTags stays true until setDefaultValues, so later scans in
                // the same cycle go on to checkGtin.
                val unitTid = data.mapNotNull { it.unit?.firstOrNull { unit -> unit.tid == rfidData.tid } }.firstOrNull()
                if (unitTid == null) {
                    if(!isWriteNewTags) {
                        view.onShowCreateMarkLabelsDialog(rfidData, tidSerial)
                        isWriteNewTags = true
                        isCreateUnit = true
                        return@map
                    }
                }
                checkGtin(rfidData, tidSerial)
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Builds the EPC to write from the selected product's barcode, the write settings and the TID
     * serial. It then either writes at once or shows the update dialog when the scanned EPC
     * already belongs to another product's unit.
     */
    fun checkGtin(rfidData: SearchEntity, tidSerial: String) {
        val scannedProduct = view.onGetSelectedItem()
        gtin = scannedProduct?.productModel?.barcode.toString()

        if (gtin.isEmpty()) {
            view.onError(GtinException())
            return
        }

        if (gtin.isNotEmpty()) {
            // Number of leading digits that go to gtin1, leaving the last writePart digits plus
            // one trailing digit. A 13-digit barcode with writePart 6 gives 13 - 6 - 1 = 6. A
            // result of 0 or less, which occurs when writePart is at least length - 1, is
            // rejected.
            val mgtiLength = gtin.length - writeSettingsEntity.writePart.toInt() - 1
            if (mgtiLength <= 0 || mgtiLength > gtin.length) {
                view.onError(GtinLengthException())
                return
            }

            val gtinString = gtin.substring(0)
            val gtin1 = gtinString.take(mgtiLength)
            // gtin2 takes the digits after gtin1 and drops the last character. For 4601234567890
            // with mgtiLength 6, gtin1 is 460123 and gtin2 is 456789.
            val gtin2 = gtin.substring(mgtiLength).substring(0).take(gtin.substring(mgtiLength).length - 1)

            val gtin3 = gtin.substring(0).take(1)
            // Barcodes shorter than 14 characters get a leading 0, and 14-character ones keep
            // their own first digit. In the example above eanValue is 0456789. For 14601234567890
            // with writePart 6, gtin1 is 1460123 and eanValue is 1456789.
            val zero = if (gtin.length < 14) "0" else gtin3
            val eanValue = zero + gtin2

            try {
                // If the converter throws, the error is shown and execution continues with newEpc
                // unchanged.
                newEpc = MarkConverter().generateEan13(
                    writeSettingsEntity.markType,
                    writeSettingsEntity.writeFilter,
                    writeSettingsEntity.writePart,
                    gtin1,
                    eanValue,
                    tidSerial
                )?.hex.toString()

            } catch (ex: Exception) {
                view.onError(ex)
            }
            // The first match across all entries in data, or null, is kept.
            updateUnitTagInfo = data.mapNotNull {
                it.unit?.firstOrNull { unit ->
                    unit.rfid == rfidData.mark
                }
            }.firstOrNull()
            // A match for another product shows the update dialog and stores that unit's product
            // and id for checkUnit. A match for the selected product, or no match at all, goes
            // straight to writeTag.
            if (updateUnitTagInfo != null && updateUnitTagInfo?.productId != view.onGetSelectedItem()?.productId) {
                view.onShowUpdateUnitDialog(rfidData)
                updateUnitTagInfo?.productId?.let { oldProductID = it }
                updateUnitTagInfo?.id?.let { oldUnitID = it }
            } else writeTag(rfidData)
        } else {
            view.onError(GtinLengthException())
        }
    }

    /**
     * Repeats checkGtin's test. While updateUnitTagInfo points to another product's unit, nothing
     * is written; only isWriteTagOk is set and the check message is shown.
     */
    fun writeTag(rfidData: SearchEntity) {
        if (updateUnitTagInfo != null && updateUnitTagInfo?.productId != view.onGetSelectedItem()?.productId) {
            isWriteTagOk = true
            view.onShowCheckManualMessage()
        } else {
            // The inventory stream is stopped before writing, so the reader is not scanning during
            // the write; its reads were handled already, so they are not sent again (a late copy
            // would be taken for the check read).
            searchUseCase.onStopInventoryStream(sendData = false)
            // Both EPCs must be non-empty. After setDefaultValues newEpc is empty, so a call at
            // that point ends in RfidWriteException.
            if (newEpc.isNotEmpty() && rfidData.mark.isNotEmpty()) {
                // Writes newEpc to the tag that currently holds rfidData.mark. On success,
                // isChecking routes the next read to checkRfid, and clearing isBlockManyClicks
                // lets that read be handled.
                disposables += writeTagUseCase.execute(rfidData.mark, newEpc)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterSuccess {
                        isWriteTagOk = true
                        isChecking = true // setManual
                        isBlockManyClicks = false
                    }
                    .subscribe(
                        { view.onShowCheckManualMessage() },
                        { view.onError(RfidWriteIndividualException()) }
                    )
            } else view.onError(RfidWriteException())
        }
    }

    /**
     * Handles the check read after a write with the same single-tag rule as updateFoundProduct.
     * Unlike updateFoundProduct, it does not call setDefaultValues on these errors.
     */
    private fun checkRfid(foundData: ArrayList<SearchEntity>) {
        if (view.onGetSelectedItem() != null) {
            if (foundData.size <= 1) {
                view.onUpdateStatuses(data)

                foundData.firstOrNull()?.let { checkMarksForEquals(it.mark) }
            } else view.onShowMultiScanError()
        } else view.onShowNoChoiceProductError()
    }

    /**
     * Saving happens only when the EPC read back exactly equals newEpc; a mismatch only shows the
     * status.
     */
    private fun checkMarksForEquals(readMark: String) {
        if (newEpc == readMark) {
            view.onShowEqualStatus(true)
            checkUnit()
        } else view.onShowEqualStatus(false)
    }

    private fun checkUnit() {
        // oldProductID is positive only when checkGtin matched the EPC to a unit of another
        // product. That unit and its details are removed before the new data is saved: these
        // deletes and the writes below run in order on the single scheduler.
        if (oldProductID > 0) {
            deleteUnitByUnitId()
            deleteDudByUnitId()
        }
        // isCreateUnit is set only when checkUnitTid found no unit with this TID; otherwise the
        // unit with that TID is updated.
        if (isCreateUnit) {
            createUnitModel()
        } else updateUnitModel()
        // createDudModel reads updatedUnitModel, which the calls above assign synchronously before
        // their database writes are queued.
        checkDud()
    }

    /**
     * On success, the cached entries also lose the deleted unit, so data matches the database
     * without a reload. From each entry only the first unit with oldUnitID is removed, and entries
     * without one stay unchanged.
     */
    private fun deleteUnitByUnitId() {
        disposables += unitUseCase.deleteById(oldUnitID)
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.onShowLoad() }
            .doAfterTerminate { view.onHideLoad() }
            .subscribe({
                data.forEach { data ->
                    val unitById = data.unit?.firstOrNull { it.id == oldUnitID }
                    data.unit?.remove(unitById)
                }
            }, { view.onError(it) })
    }

    /**
     * Works like deleteUnitByUnitId, but for document details: the first detail with oldUnitID is
     * removed from each cached entry. checkDud can also call it.
     */
    private fun deleteDudByUnitId() {
        disposables += docUnitDetailUseCase.deleteByUnitId(oldUnitID)
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.onShowLoad() }
            .doAfterTerminate { view.onHideLoad() }
            .subscribe({
                data.forEach { data ->
                    val detailByUnitId = data.docUnitDetailList?.firstOrNull { it.unitId == oldUnitID }
                    data.docUnitDetailList?.remove(detailByUnitId)
                }
            }, { view.onError(it) })
    }

    /**
     * Builds a new unit for the scanned tag with id unitNewId, the selected product and the new
     * EPC, and marks it with changed = 1.
     */
    private fun createUnitModel() {
        var tidSerial = ""
        // If the TID cannot be converted to a serial, the error is shown and the unit is saved
        // with an empty serial.
        try {
            tidSerial = TidSerializator().getSerialDec(hexTID)
        } catch (e: Exception) {
            view.onError(e)
        }
        val unitModel = UnitEntity(
            id = unitNewId,
            productId = view.onGetSelectedItem()?.productId,
            rfid = newEpc,
            barcode = null,
            serial = tidSerial,
            locationId = null,
            newLocationId = null,
            respPersonId = null,
            ownerId = null,
            inventoryId = null,
            customStatus = null,
            status = 0,
            purchaseDate = null,
            balanceCost = null,
            amortizationCost = null,
            packagValue = 0,
            type = 0,
            userId = settingsEntity.currentMolId,
            tid = hexTID,
            changed = 1
        )
        // Stored before the save is queued, so createDudModel and updateCustomsStatusBatch can use
        // the unit without waiting for the database.
        updatedUnitModel = unitModel
        updateUnitDb(unitModel)
    }

    /**
     * Keeps every field of the found unit except productId, rfid and status, which become the
     * selected product, newEpc and 0.
     */
    private fun updateUnitModel() {
        var unitModel: UnitEntity? = null
        // As in checkGtin, the first match by TID across all entries, or null, is kept.
        unitModel = data.mapNotNull {
            it.unit?.firstOrNull { unitRaw -> unitRaw.tid == hexTID }
        }.firstOrNull()
        if (unitModel != null) {
            unitModel = UnitEntity(
                id = unitModel!!.id,
                productId = view.onGetSelectedItem()?.productId,
                rfid = newEpc,
                barcode = unitModel!!.barcode,
                serial = unitModel!!.serial,
                locationId = unitModel!!.locationId,
                newLocationId = unitModel!!.newLocationId,
                respPersonId = unitModel!!.respPersonId,
                ownerId = unitModel!!.ownerId,
                inventoryId = unitModel!!.inventoryId,
                customStatus = unitModel!!.customStatus,
                status = 0,
                purchaseDate = unitModel!!.purchaseDate,
                balanceCost = unitModel!!.balanceCost,
                amortizationCost = unitModel!!.amortizationCost,
                packagValue = unitModel!!.packagValue,
                type = unitModel!!.type,
                userId = unitModel!!.userId,
                tid = unitModel!!.tid,
                changed = unitModel!!.changed
            )
            updatedUnitModel = unitModel
        }
        // If no unit has the TID, updatedUnitModel keeps its earlier value. After setDefaultValues
        // that value is null, so nothing is saved and createDudModel then resets the state.
        updatedUnitModel?.let { updateUnitDb(it) }
    }

    /**
     * The same add call serves both new units and existing ids. A fresh UnitEntity with identical
     * field values is passed.
     */
    private fun updateUnitDb(unit: UnitEntity) {
        disposables += unitUseCase.add(
            UnitEntity(
                id = unit.id,
                productId = unit.productId,
                rfid = unit.rfid,
                barcode = unit.barcode,
                serial = unit.serial,
                locationId = unit.locationId,
                newLocationId = unit.newLocationId,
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
                userId = unit.userId,
                tid = unit.tid,
                changed = unit.changed
            )
        )
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { },
                { view.onError(it) }
            )
    }

    /**
     * detail is reassigned for every entry, so after the loop it holds the result for the last
     * entry of data only. The document detail is then created and the status update is queued.
     */
    private fun checkDud() {
        var detail: DocUnitDetailEntity? = null
        data.forEach { data ->
            detail = data.docUnitDetailList?.firstOrNull { it.unitId == oldUnitID }
        }
        if (detail != null) deleteDudByUnitId()
        createDudModel()
        updateCustomsStatusBatch()
    }

    private fun createDudModel() {
        // The selected item's docId and updatedUnitModel's id and productId must all be present.
        // If any is missing, the per-scan state is reset instead of saved, which then makes
        // updateCustomsStatusBatch report a RuntimeException.
        if (view.onGetSelectedItem()?.docId != null) {
            if (updatedUnitModel?.id != null) {
                if (updatedUnitModel?.productId != null) {
                    // Refreshed here so the detail records the time of this save, not the time the
                    // presenter was created.
                    currentTime = LocalDateTime.now()
                        .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())).toString()
                    // docId, unitId, productId, customStatus, dateChanged, ..., rfid, tid, userId, type
                    val dudModel = DocUnitDetailEntity(
                        view.onGetSelectedItem()?.docId!!,
                        updatedUnitModel?.id!!,
                        updatedUnitModel?.productId!!,
                        4,
                        currentTime,
                        null,
                        null,
                        null,
                        updatedUnitModel?.rfid,
                        hexTID,
                        settingsEntity.currentMolId,
                        1
                    )
                    updatedDudModel = dudModel
                    updateDudDb(dudModel)
                } else setDefaultValues()
            } else setDefaultValues()
        } else setDefaultValues()
    }

    /**
     * Queued on the same single scheduler as the unit writes, after them in call order.
     */
    private fun updateDudDb(dud: DocUnitDetailEntity) {
        disposables += docUnitDetailUseCase.add(dud)
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { },
                { view.onError(it) }
            )
    }

    /**
     * Sets the detail's final status: 6 when the TID's decimal serial equals the serial inside the
     * new EPC, 7 otherwise. The entries are then reloaded and the screen is refreshed.
     */
    private fun updateCustomsStatusBatch() {
        if (updatedUnitModel != null && updatedDudModel != null) {
            var serialDec: String? = ""
            try {
                // If the TID cannot be converted, the raw hex TID is compared instead.
                serialDec = TidSerializator().getSerialDec(hexTID)
            } catch (e: Exception) {
                serialDec = hexTID
            }
            var serialEpc: String?
            try {
                // A parse failure resets the state before the docId check below. Since
                // updatedDudModel is then null, docId is null too and the method returns without
                // updating.
                serialEpc = Sgtin96(newEpc).serialEpc
            } catch (e: Exception) {
                setDefaultValues()
                view.onError(e)
                serialEpc = ""
            }
            val customStatus: Long = if (serialDec == serialEpc) 6 else 7

            val docId = updatedDudModel?.docId
            if (docId == null) {
                setDefaultValues()
                return
            }
            // The update completes without a value, so toSingle gives it one to chain the reload
            // of the document's entries. unitId uses !! on updatedUnitModel, which was checked as
            // non-null above on this thread.
            disposables += docUnitDetailUseCase.updateByDocIdUnitId(
                docId = docId,
                unitId = updatedUnitModel?.id!!,
                status = customStatus,
                tid = hexTID,
                userId = settingsEntity.currentMolId
            )
                .toSingle { }
                .flatMap { embeddedEditUseCase.getEditEmbeddedById(view.docId) }
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view.onShowLoad() }
                .doAfterTerminate { view.onHideLoad() }
                .subscribe(
                    {
                        // The state is reset first, so the next read starts again in
                        // updateFoundProduct. The old list is emptied before data points to the
                        // reloaded one.
                        setDefaultValues()
                        data.clear()
                        view.onShowSuccessKizMessage()
                        val dataR = it as ArrayList<DocInvoiceDetailEditEntity>
                        data = dataR
                        view.onSetData(it)
                    },
                    {
                        setDefaultValues()
                        view.onError(it)
                    }
                )
        } else view.onError(RuntimeException())
    }

    /**
     * Persists the current settingsEntity. No subscribeOn is set, so subscription happens on the
     * calling thread.
     */
    fun saveSettings() {
        disposables += settingsUseCase
            .setSettings(settingsEntity)
            .subscribe(
                { },
                { view.onError(it) }
            )
    }


    /**
     * Ends the current scan cycle. It clears the view's selection and every per-scan field, so the
     * next batch reaches updateFoundProduct with no block, no dialog flags and no remembered unit
     * or ids.
     */
    fun setDefaultValues() {
        view.onSetDefaultSelectedItems()
        newEpc = ""
        isChecking = false
        isWriteTagOk = false
        isCreateUnit = false
        isWriteNewTags = false
        isBlockManyClicks = false
        hexTID = ""
        oldEpc = ""
        gtin = ""
        oldProductID = -1
        oldUnitID = -1
        unitNewId = -1
        updateUnitTagInfo = null
        updatedUnitModel = null
        updatedDudModel = null
    }

    /**
     * Entries with at least one detail whose changed is non-null come first. An empty detail list
     * gives false, and a null list gives null and sorts last. The sort is stable, so the order
     * within each group is kept, and data is refilled in place.
     */
    fun sortData() {
        val sortedDataResult = data.sortedByDescending {
            it.docUnitDetailList?.any { dud ->
                dud.changed != null || dud.changed == 0L
            }
        }
        data.clear()
        data.addAll(sortedDataResult)
        view.onSetData(data)
    }

    /**
     * Restores the order by productId, refilling the same list that the view receives.
     */
    fun unSortData() {
        val sortedDataResult = data.sortedBy { it.productId }
        data.clear()
        data.addAll(sortedDataResult)
        view.onSetData(data)
    }

    fun initBarcodeListener(): AccBarcodeResultListener {
        return searchUseCase.initBarcodeListener()
    }

    /**
     * Releases the reader listener first, then this presenter's own subscriptions through
     * BasePresenter.
     */
    fun destroy() {
        searchUseCase.dispose()
        dispose()
    }
}
