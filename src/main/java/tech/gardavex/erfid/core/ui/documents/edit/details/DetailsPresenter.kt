/*
 * Loads a document's unit detail rows, matches scanned RFID or barcode marks against them and
 * saves the matched rows with a new status. start reads the settings and both reader flags into
 * the view, then asks the view to load data. loadData fills the in-memory list that
 * updateFoundUnit, updateAdapter and updateAdapterItem later read and change. Scan results arrive
 * through the SearchUseCase listener set in initNurApiListener, so that call must come before
 * reading starts. settingsEntity must be set by start before any match is saved, and
 * foundTemporary keeps a mark that is scanned again from writing a second row.
 */
package tech.gardavex.erfid.core.ui.documents.edit.details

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
import tech.gardavex.erfid.core.domain.database.ObjectsDeletedUseCase
import tech.gardavex.erfid.core.domain.model.DocUnitDetailEntity
import tech.gardavex.erfid.core.domain.model.ObjectsDeletedEntity
import tech.gardavex.erfid.core.domain.model.SearchEntity
import tech.gardavex.erfid.core.domain.model.custom.DocUnitDetailCustomEntity
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.domain.sdkUsecases.SearchUseCase
import tech.gardavex.erfid.core.domain.storage.IsReaderEnable
import tech.gardavex.erfid.core.domain.storage.IsUrovoEnable
import tech.gardavex.erfid.core.ui.base.BasePresenter

import timber.log.Timber

class DetailsPresenter(
    private val view: DetailsView,
    private val embeddedDocUnitDetailUseCase: EmbeddedDocUnitDetailUseCase,
    private val isReaderEnable: IsReaderEnable,
    private val searchUseCase: SearchUseCase,
    private val docUnitDetailUseCase: DocUnitDetailUseCase,
    private val objectsDeletedUseCase: ObjectsDeletedUseCase,
    private val analytics: Analytics,
    private val isUrovoEnable: IsUrovoEnable,
    private val settingsUseCase: SettingsUseCase
) : BasePresenter() {

    /**
     * DELAY spaces the three chip colour steps, and DELAY_LOAD holds loaded or deleted results
     * back before they reach the view.
     */
    companion object {
        private const val DELAY = 100L
        private const val DELAY_LOAD = 500L
    }

    lateinit var settingsEntity: SettingsEntity

    /**
     * Rows currently shown, replaced by loadData and then edited in place after each save or
     * deletion.
     */
    private var data = ArrayList<DocUnitDetailCustomEntity>()
    /**
     * Reused buffer that updateFoundUnit clears on each call; updateItems copies it into new
     * entities at once, so the next clear does not touch rows already queued for saving.
     */
    private var updateData = ArrayList<DocUnitDetailCustomEntity>()
    /**
     * Marks already matched; since this is private and only ever added to, each mark is saved at
     * most once for the life of the presenter, even after its row is cleared.
     */
    private var foundTemporary = ArrayList<String?>()

    /**
     * Formatted on each use, so every row written by updateItems gets the time it was read.
     */
    private val currentTime: String get() = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()))

    /**
     * With these defaults, loadData skips the query and shows an empty list.
     */
    var unitIdsList: List<Long> = listOf()
    var docId: Long = -1L

    fun start() {
        // Each map stores one result and each flatMap moves to the next source, so view.onLoadData
        // runs only after settings and both flags succeed; any failure goes to onError instead.
        disposables += settingsUseCase.getSettings()
            .map {
                settingsEntity = it
            }
            .flatMap {
                isReaderEnable.execute(UseCase.None)
            }
            .map {
                view.isReaderEnable = it
            }
            .flatMap {
                isUrovoEnable.execute(UseCase.None)
            }
            .map {
                view.isUrovoEnable = it
            }
            .doOnSubscribe {
                view.onShowLoad()
            }
            .subscribe({
                view.onLoadData()
            }, {
                view.onError(it)
            })
    }

    fun loadData() {
        // Both the unit ids and a real document id are needed; otherwise the screen is still
        // initialised, but with no rows.
        if (unitIdsList.isNotEmpty() && docId != -1L) {
            // The result waits DELAY_LOAD ms and is delivered on the main thread; doAfterSuccess
            // runs after the success handler, so onSetData comes before onInitUi and onHideLoad.
            disposables += embeddedDocUnitDetailUseCase.getEmbeddedListByDocId(unitIdsList, docId)
                .delay(DELAY_LOAD, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterSuccess {
                    view.onInitUi()
                    view.onHideLoad()
                }
                .subscribe({
                    // Keeping the returned list as data is what later scans are matched against.
                    data = it as ArrayList<DocUnitDetailCustomEntity>
                    view.onSetData(it)
                    Timber.d("data size ${it.size}")
                }, {
                    view.onError(it)
                })
        } else {
            view.onHideLoad()
            view.onInitUi()
            view.onSetData(emptyList())
        }
    }

    fun upgradeChipsStatuses() {
        // Emits once and steps green, then red 100 ms later, then grey another 100 ms later, about
        // 200 ms in all.
        disposables += Observable.fromCallable { }
            .map {
                view.onUpgradeGreen()
            }
            .delay(DELAY, TimeUnit.MILLISECONDS)
            .map {
                view.onUpgradeRed()
            }
            .delay(DELAY, TimeUnit.MILLISECONDS)
            .map {
                view.onUpgradeGrey()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, {
                view.onError(it)
            })
    }

    /**
     * In barcode mode without chip filtering, results only filter the view by the first mark; in
     * every other case they are matched against rows and saved.
     */
    fun initNurApiListener(isRfidBtnChecked: Boolean): NurApiListener {
        searchUseCase.onSetListener(object : SearchUseCase.Listener {
            override fun getData(data: ArrayList<SearchEntity>) {
                view.onEnableFab()
                //return search by barcode
                if (!isRfidBtnChecked && !view.isChipsFilteringEnable) {
                    updateFilteringBarcode(data)
                } else {
                    //return search by rfid or manual rfid(onScroll for example)
                    updateFoundUnit(data)
                }
            }

            override fun onStartInventory() {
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

    fun startRead(isRfidBtnChecked: Boolean) {
        searchUseCase.startRfidRead(isRfidBtnChecked)
    }

    /**
     * RFID mode picks the Urovo or manual stop from view.isUrovoEnable, which start set; barcode
     * mode stops the Nordic barcode reader and ignores sendData.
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

    fun initBarcodeListener(): AccBarcodeResultListener {
        return searchUseCase.initBarcodeListener()
    }

    /**
     * Only the first result is used, and an empty list is ignored.
     */
    fun updateFilteringBarcode(foundData: ArrayList<SearchEntity>) {
        if (foundData.isNotEmpty()) {
            val searchEntity = foundData[0]
            view.onSearchByBarcode(searchEntity.mark)
        }
    }

    /**
     * Camera barcodes skip filtering and go straight to matching as a one-item list; a null or
     * empty barcode is ignored.
     */
    fun updateByBarcodeCamera(barcode: String?) {
        if (!barcode.isNullOrEmpty()) {
            val list = arrayListOf(SearchEntity(barcode.toString()))
            updateFoundUnit(list)
        }
    }

    /**
     * Every found mark is compared with every row by rfid or barcode. For example, if mark A
     * matches two rows, only the first row is queued, because checkIfDataUpdated records A on that
     * first match. A later scan of A queues nothing.
     */
    private fun updateFoundUnit(foundData: ArrayList<SearchEntity>) {
        updateData.clear()
        foundData.forEach { itemFound ->
            data.forEach { itemAdapter ->
                if (itemAdapter.modelUnit?.rfid == itemFound.mark ||
                    itemAdapter.modelUnit?.barcode == itemFound.mark
                ) {
                    if (checkIfDataUpdated(itemFound.mark, itemAdapter)) {
                        updateData.add(itemAdapter)
                    }
                }
            }
        }
        updateItems(updateData)
    }

    /**
     * Returns true only for a mark not seen before on a row whose status is not 1. The mark is
     * recorded only when returning true, so a mark rejected for a status-1 row can still match a
     * later row.
     */
    private fun checkIfDataUpdated(mark: String?, doc: DocUnitDetailCustomEntity): Boolean {
        if (!foundTemporary.contains(mark) && doc.status != 1L) {
            foundTemporary.add(mark)
            return true
        }
        return false
    }

    private fun updateItems(dudList: ArrayList<DocUnitDetailCustomEntity>) {
        // Each queued row is rewritten with its new status, the read time, the current MOL id from
        // settings and changed set to 1.
        val docUnitDetail = arrayListOf<DocUnitDetailEntity>()

        dudList.forEach {
            docUnitDetail.add(
                DocUnitDetailEntity(
                    it.docId,
                    it.unitId,
                    it.productId,
                    getEditStatus(it),
                    currentTime,
                    it.locationId,
                    it.newLocationId,
                    it.sequenceNumber,
                    it.rfid,
                    it.tid,
                    settingsEntity.currentMolId,
                    1L
                )
            )
        }

        // data changes only after the save completes, so a failed save leaves the shown rows as
        // they were.
        disposables += docUnitDetailUseCase.addList(docUnitDetail)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                view.onShowLoad()
            }
            .subscribe({
                updateAdapter(docUnitDetail)
            }, {
                view.onError(it)
            })
    }

    private fun updateAdapter(list: ArrayList<DocUnitDetailEntity>) {
        // Rows are matched on the productId and unitId pair, and four fields are copied from the
        // saved entity; indexOf finds the row again by equality.
        data.forEach { item ->
            list.forEach { currentInfo ->
                if (item.productId == currentInfo.productId && item.unitId == currentInfo.unitId) {
                    val index = data.indexOf(item)
                    data[index].status = currentInfo.status
                    data[index].readDate = currentInfo.readDate
                    data[index].userId = currentInfo.userId
                    data[index].changed = currentInfo.changed
                }
            }
        }
        view.onSetData(data)
        view.onHideLoad()
    }

    /**
     * Status 2 becomes 1 and any other status becomes 5, so a status of 0 or 3 is saved as 5.
     * Status-1 rows never arrive here, because checkIfDataUpdated rejects them.
     */
    private fun getEditStatus(docUnitDetail: DocUnitDetailCustomEntity): Long {
        return if (docUnitDetail.status != 2L) {
            5L
        } else {
            1L
        }
    }

    /**
     * andThen makes the deletion record get written before the detail row is deleted by product
     * and unit. The list update then waits DELAY_LOAD ms and runs on the main thread.
     */
    fun clearItemFact(dudModel: DocUnitDetailCustomEntity) {
        disposables += objectsDeletedUseCase.add(getObjectDocUnitDetailDeleted(dudModel))
            .andThen(docUnitDetailUseCase.deleteByProductIdUnitId(dudModel.productId, dudModel.unitId))
            .delay(DELAY_LOAD, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                updateAdapterItem(dudModel)
            }, {
                view.onError(it)
            })
    }

    /**
     * If several rows match, the last one wins. With no match, neither data nor the view is
     * changed.
     */
    private fun updateAdapterItem(item: DocUnitDetailCustomEntity) {
        var removePosition = -1
        data.forEach {
            if (it.productId == item.productId &&
                it.unitId == item.unitId
            ) {
                removePosition = data.indexOf(it)
            }
        }
        if (removePosition == -1) return
        data.removeAt(removePosition)
        view.onUpdatePosition(data, removePosition)
    }

    /**
     * Records the docId and unitId under the table name Doc_Unit_Detail, leaving the other three
     * fields null.
     */
    private fun getObjectDocUnitDetailDeleted(dudModel: DocUnitDetailCustomEntity) =
        ObjectsDeletedEntity(
            dudModel.docId,
            dudModel.unitId,
            null,
            null,
            null,
            "Doc_Unit_Detail"
        )

    fun analyticsDetailsTagsCount(result: String) {
        analytics.detailsFragmentTagsCount(result)
    }

    /**
     * The search use case is disposed first, then the inherited dispose is called.
     */
    fun destroy() {
        searchUseCase.dispose()
        dispose()
    }
}
