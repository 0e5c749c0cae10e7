/*
 * Presenter for editing one document's invoice rows. It loads settings, reader flags and the rows,
 * then matches RFID and barcode reads against each row's units and records each match as a unit
 * detail entry that is written to storage. It can also clear or remove rows, writing deletion
 * records first. `data`, `foundTemporary`, `isSelection` and `settingsEntity` are shared by all
 * handlers, and `start` must succeed before any read, clear or sort, since `data` and
 * `settingsEntity` are set only there.
 */
package tech.gardavex.erfid.core.ui.documents.edit

import com.nordicid.nurapi.AccBarcodeResultListener
import com.nordicid.nurapi.NurApiListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import tech.gardavex.erfid.core.analytics.Analytics
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.UseCase
import tech.gardavex.erfid.core.domain.database.DocInvoiceDetailUseCase
import tech.gardavex.erfid.core.domain.database.DocUnitDetailUseCase
import tech.gardavex.erfid.core.domain.database.EmbeddedEditUseCase
import tech.gardavex.erfid.core.domain.database.ObjectsDeletedUseCase
import tech.gardavex.erfid.core.domain.model.DocInvoiceDetailEntity
import tech.gardavex.erfid.core.domain.model.DocUnitDetailEntity
import tech.gardavex.erfid.core.domain.model.ObjectsDeletedEntity
import tech.gardavex.erfid.core.domain.model.SearchEntity
import tech.gardavex.erfid.core.domain.model.custom.DocInvoiceDetailEditEntity
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.domain.sdkUsecases.SearchUseCase
import tech.gardavex.erfid.core.domain.storage.IsReaderEnable
import tech.gardavex.erfid.core.domain.storage.IsUrovoEnable
import tech.gardavex.erfid.core.ui.base.BasePresenter

class EditPresenter(
        private val view: EditView,
        private val embeddedEditUseCase: EmbeddedEditUseCase,
        private val docUnitDetailUseCase: DocUnitDetailUseCase,
        private val objectsDeletedUseCase: ObjectsDeletedUseCase,
        private val searchUseCase: SearchUseCase,
        private val docInvoiceDetailUseCase: DocInvoiceDetailUseCase,
        private val isReaderEnable: IsReaderEnable,
        private val analytics: Analytics,
        private val isUrovoEnable: IsUrovoEnable,
        private val settingsUseCase: SettingsUseCase
) : BasePresenter() {

    companion object {
        /**
         * Object type tags stored in the deletion records built by the two builders near the end
         * of the class.
         */
        private const val OBJ_DOC_INVOICE = "Doc_Invoice_Detail"
        const val OBJ_DOC_UNIT = "Doc_Unit_Detail"
        /**
         * Added to the load in `start` before the rows are emitted.
         */
        private const val DELAY = 500L
    }

    /**
     * Picks the mode: when true, a read appends a new unit entry; when false, it updates the
     * unit's existing entry. Set only when `start`'s load succeeds.
     */
    private var isSelection = false
    lateinit var settingsEntity: SettingsEntity
    /**
     * Marks already accepted this session, so a tag seen again by the reader is not processed
     * twice. `clearAllFacts` empties it and `clearItemFact` prunes it.
     */
    var foundTemporary: ArrayList<String> = ArrayList()
    /**
     * Formatted on each use, so every read stored carries the time it was read.
     */
    private val currentTime: String get() = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()))
    private lateinit var data: ArrayList<DocInvoiceDetailEditEntity>

    /**
     * The steps run in sequence: each `map` stores a value and each `flatMap` moves to the next
     * source. The loader shows on subscribe, and `onInitUi` plus `onHideLoad` run after success or
     * error.
     */
    fun start(docId: Long, isSelection: Boolean) {
        disposables.plusAssign(
                settingsUseCase.getSettings()
                        .map { this.settingsEntity = it }
                        .flatMap { isReaderEnable.execute(UseCase.None) }
                        .map { view.isReaderEnable = it }
                        .flatMap { isUrovoEnable.execute(UseCase.None) }
                        .map { view.isUrovoEnable = it }
                        .flatMap { embeddedEditUseCase.getEditEmbeddedById(docId) }
                        .delay(DELAY, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { view.onShowLoad() }
                        .doAfterTerminate {
                            view.onInitUi()
                            view.onHideLoad()
                        }
                        .subscribe({
                            this.isSelection = isSelection
                            // `data` keeps the same list instance handed to the view, so later
                            // in-place edits are seen by both.
                            data = it as ArrayList<DocInvoiceDetailEditEntity>
                            view.onSetData(it)
                        }, { view.onError(it) })
        )
    }

    fun initNurApiListener(isRfidBtnChecked: Boolean): NurApiListener {
        // Routes found tags into the same matching used for camera scans, errors to the view, and
        // disconnects to a dialog. Inventory start needs no action.
        searchUseCase.onSetListener(object : SearchUseCase.Listener {

            override fun getData(foundData: ArrayList<SearchEntity>) {
                updateFoundUnit(foundData)
            }

            override fun getError(ex: Exception) {
                view.onError(ex)
            }

            override fun onStartInventory() {}

            override fun disconnectedEvent() {
                view.onShowDisconnectedDialog()
            }

        })
        return searchUseCase.initNurApiListener(isRfidBtnChecked)
    }

    fun startRead(isRfidBtnChecked: Boolean) {
        searchUseCase.startRfidRead(isRfidBtnChecked)
    }

    /**
     * A checked RFID toggle stops the Urovo or manual RFID read, passing `sendData` on. An
     * unchecked one stops the Nordic barcode read.
     */
    fun stopRfidRead(isRfidBtnChecked: Boolean, sendData: Boolean) {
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

    fun updateByBarcodeCamera(barcode: String?) {
        // A null or empty barcode is skipped.
        if (!barcode.isNullOrEmpty()) {
            val list = ArrayList<SearchEntity>()
            // Wraps the code as a one-mark list, so camera scans go through the same matching as
            // reader results.
            list.add(SearchEntity(barcode.toString()))
            updateFoundUnit(list)
        }
    }

    fun initBarcodeListener(): AccBarcodeResultListener {
        return searchUseCase.initBarcodeListener()
    }

    /**
     * Each scanned mark is checked against every unit of every row, by RFID or barcode. Example:
     * mark "A" on unit 7 of the row at index 2 passes the check, adds an invoice detail if needed,
     * then a unit entry at index 2. A second "A" is rejected by `foundTemporary`.
     */
    private fun updateFoundUnit(foundData: ArrayList<SearchEntity>) {
        view.onEnableFab()
        for (scanData in foundData) {
            for (doc in data) {

                    doc.unit?.forEach {
                        if ((it.rfid == scanData.mark || it.barcode == scanData.mark) && checkIfDataUpdated(scanData.mark, doc, it.id)) {
                            addDocInvoiceDetail(doc)
                            // `indexOf` uses equality, so it returns the first row equal to `doc`.
                            addDocUnitDetail(doc, it.id, data.indexOf(doc))
                        }
                    }

            }
        }
    }

    // Remembers the mark and returns true only if it has not been registered for this unit yet
    private fun checkIfDataUpdated(mark: String, doc: DocInvoiceDetailEditEntity, unitId: Long): Boolean {
        // A row with a null unit list returns false without recording the mark. In selection mode,
        // any entry for this doc and unit blocks it. Otherwise, only an entry with status 1 blocks
        // it.
        if (foundTemporary.contains(mark)) return false
        doc.docUnitDetailList?.let {
            if (isSelection) {
                if (it.any { docUnit -> docUnit.docId == doc.docId && docUnit.unitId == unitId })
                    return false
            } else {
                if (it.any { docUnit -> docUnit.docId == doc.docId && docUnit.unitId == unitId && docUnit.status == 1L })
                    return false
            }
            foundTemporary.add(mark)
            return true
        } ?: return false
    }

    private fun addDocInvoiceDetail(docInvoiceDetail: DocInvoiceDetailEditEntity) {
        // Only a row whose `quantityExternal` is exactly 0 gets a new invoice detail stored. A
        // null value is not 0, so it is skipped.
        if (docInvoiceDetail.quantityExternal == 0L) {
            disposables.plusAssign(
                    docInvoiceDetailUseCase.add(DocInvoiceDetailEntity(docInvoiceDetail.docId, docInvoiceDetail.productId, 0, 0, settingsEntity.currentMolId, 1))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe { view.onShowLoad() }
                            .doAfterTerminate { view.onHideLoad() }
                            .subscribe({}, { view.onError(it) })
            )
        }
    }

    private fun addDocUnitDetail(docInvoiceDetail: DocInvoiceDetailEditEntity, unitId: Long, position: Int) {
        // In the non-selection branch, if no entry has this `unitId`, nothing changes, but the
        // list is still written below.
        if (isSelection) {
            data[position].docUnitDetailList?.let {
                it.add(DocUnitDetailEntity(docInvoiceDetail.docId, unitId, docInvoiceDetail.productId, getEditStatus(docInvoiceDetail, null), currentTime, null, null, null, null, null, settingsEntity.currentMolId, 1))
            }
        } else {
            docInvoiceDetail.docUnitDetailList?.find { it.unitId == unitId }?.let {
                it.status = getEditStatus(docInvoiceDetail, it)
                it.readDate = currentTime
                it.userId = settingsEntity.currentMolId
                it.changed = 1
            }
        }
        // The row's whole unit list is written, not only the changed entry. The row is refreshed
        // only on success; the loader is hidden on failure too.
        data[position].docUnitDetailList?.let {
            disposables.plusAssign(docUnitDetailUseCase.addList(it)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { view.onShowLoad() }
                    .subscribe({ updateAdapterData(position) }, {
                        view.onHideLoad()
                        view.onError(it)
                    })
            )
        }
    }

    /**
     * Status is computed before the new entry is added, so the count excludes it. Selection
     * example: quantityExternal 3 with two entries at status 1 or 2 gives 2; with three it gives
     * 5. Otherwise, an existing status of 2 becomes 1 and anything else becomes 5.
     */
    private fun getEditStatus(docInvoiceDetailModel: DocInvoiceDetailEditEntity, checkDocUnitDetailModel: DocUnitDetailEntity?): Long {
        return if (isSelection) {
            val quantityExternal = docInvoiceDetailModel.quantityExternal?.toInt() ?: 0
            val count = docInvoiceDetailModel.docUnitDetailList?.count { it.status == 1L || it.status == 2L }
                    ?: 0
            if (quantityExternal > count)2
            else 5
        } else {
            if (checkDocUnitDetailModel?.status == 2L) 1
            else 5
        }
    }

    /**
     * Also hides the loader, because the write in `addDocUnitDetail` has no terminate hook.
     */
    private fun updateAdapterData(position: Int) {
        view.onUpdatePosition(data, position)
        view.onHideLoad()
    }

    /**
     * Builds one chain per row, and each row's deletion records are built when the chain is built,
     * before any list is cleared. Every successful chain clears all rows and `foundTemporary`, so
     * with N rows the reset runs up to N times. An empty `data` does nothing.
     */
    fun clearAllFacts() {
        data.forEach { item ->
            disposables.plusAssign(objectsDeletedUseCase.addList(getObjectDocUnitDetailDeleted(item))
                    .andThen(docUnitDetailUseCase.delete(item.productId, item.docId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { view.onShowLoad() }
                    .doAfterTerminate { view.onHideLoad() }
                    .subscribe({
                        for (element in data) {
                            element.docUnitDetailList?.clear()
                        }
                        foundTemporary.clear()
                        view.onSetData(data)
                    }, { view.onError(it) })
            )
        }
    }

    fun clearItemFact(model: DocInvoiceDetailEditEntity, position: Int) {

        // Writes deletion records for the row's unit entries, then deletes its stored unit
        // details. A failure stops the chain before the delete.
        disposables.plusAssign(objectsDeletedUseCase.addList(getObjectDocUnitDetailDeleted(model))
                .andThen(docUnitDetailUseCase.delete(model.productId, model.docId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view.onShowLoad() }
                .doAfterTerminate { view.onHideLoad() }
                .subscribe({
                    // The row is looked up again by equality once the async work finishes.
                    val index = data.indexOf(model)
                    data[index].docUnitDetailList?.removeAll(
                            data[index].docUnitDetailList?.filter {
                                it.docId == model.docId && it.productId == model.productId
                            }!!.toSet())
                    // Each unit's RFID and barcode removes one stored occurrence, so those tags
                    // can be read and matched again.
                    if (foundTemporary.isNotEmpty()) {
                        model.unit?.forEach {
                            val indexRfid = foundTemporary.indexOf(it.rfid)
                            if (indexRfid != -1) foundTemporary.removeAt(indexRfid)
                            val indexBarcode = foundTemporary.indexOf(it.barcode)
                            if (indexBarcode != -1) foundTemporary.removeAt(indexBarcode)
                        }
                    }
                    view.onUpdatePosition(data, index)
                }, { view.onError(it) })
        )

    }

    fun removeItem(model: DocInvoiceDetailEditEntity, position: Int) {

        // `andThen` runs the steps in order: unit deletion records, row deletion record, unit
        // deletes, row delete. A failure skips the rest and the in-memory row stays.
        disposables.plusAssign(objectsDeletedUseCase.addList(getObjectDocUnitDetailDeleted(model))
                .andThen(objectsDeletedUseCase.add(getObjectDocInvoiceDetailDeleted(model)))
                .andThen(docUnitDetailUseCase.delete(model.productId, model.docId))
                .andThen(docInvoiceDetailUseCase.deleteById(model.productId, model.docId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view.onShowLoad() }
                .doAfterTerminate { view.onHideLoad() }
                .subscribe({
                    val index = data.indexOf(model)
                    data.removeAt(index)
                    view.onRemoveByPosition(data, index)
                }, { view.onError(it) })
        )

    }

    /**
     * One record per unit entry, keyed by docId and unitId. A null list gives an empty list.
     */
    private fun getObjectDocUnitDetailDeleted(model: DocInvoiceDetailEditEntity): List<ObjectsDeletedEntity> {
        val list = ArrayList<ObjectsDeletedEntity>()
        model.docUnitDetailList?.forEach {
            list.add(ObjectsDeletedEntity(it.docId, it.unitId, null, null, null, OBJ_DOC_UNIT))
        }
        return list
    }

    /**
     * Keyed by docId and productId, unlike unit records, which use unitId.
     */
    private fun getObjectDocInvoiceDetailDeleted(model: DocInvoiceDetailEditEntity): ObjectsDeletedEntity {
        return ObjectsDeletedEntity(model.docId, model.productId, null, null, null, OBJ_DOC_INVOICE)
    }

    fun showClearIcon(): Boolean {
        // A row with a null unit list counts in both helpers, because the null comparison results
        // are not equal to true or 0.
        return getListFact(data) > 0 || getListBadFact(data) > 0
    }

    private fun getListFact(list: List<DocInvoiceDetailEditEntity>): Int {
        return list.count { it.docUnitDetailList?.isEmpty() != true }
    }

    private fun getListBadFact(list: List<DocInvoiceDetailEditEntity>): Int {
        return list.count { it.docUnitDetailList?.count { doc -> doc.status == 5L } != 0 }
    }

    fun unSortData() {
        // The sorted copy is put back into the same list instance, so `data` and the view keep
        // sharing it.
        val list = data.sortedBy { it.productId }
        data.clear()
        data.addAll(list)
        view.onSetData(data)
    }

    fun sortData() {
        // The keys are `Boolean?`. Descending order puts true before false and null-list rows
        // last, and the stable sort keeps ties in their current order.
        val list = data.sortedByDescending { it.docUnitDetailList?.any { doc -> doc.changed != null || doc.changed != 0L } }
        data.clear()
        data.addAll(list)
        view.onSetData(data)
    }

    fun analyticsCountTags(result: String) {
        analytics.editFragmentTagsCount(result)
    }

    /**
     * Releases the search resources first, then the presenter's own subscriptions.
     */
    fun destroy() {
        searchUseCase.dispose()
        dispose()
    }
}
