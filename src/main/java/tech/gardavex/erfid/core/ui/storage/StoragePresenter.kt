/*
 * Drives a storage screen where the user picks a leaf location from a tree and assigns it an RFID
 * or barcode mark. start() runs one chained stream that loads settings, the reader flags and the
 * tree items, then builds the tree and hands it to the view. Marks arrive from the SearchUseCase
 * listener or from the camera, are checked against every stored item and the current session
 * marks, and are then passed to the view. The update methods save the mark first; only on success
 * do they patch the in-memory list and tree and reset the session through disableSessionItemData.
 * `data` is lateinit and is set in getLocationTreeModel, so reading it before start() delivers
 * throws UninitializedPropertyAccessException.
 */
package tech.gardavex.erfid.core.ui.storage

import com.nordicid.nurapi.AccBarcodeResultListener
import com.nordicid.nurapi.NurApiListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.UseCase
import tech.gardavex.erfid.core.domain.database.LocationUseCase
import tech.gardavex.erfid.core.domain.mappers.toTreeUi
import tech.gardavex.erfid.core.domain.model.SearchEntity
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.domain.model.locationTree.LocationTreeEntity
import tech.gardavex.erfid.core.domain.model.locationTree.LocationTreeModel
import tech.gardavex.erfid.core.domain.model.locationTree.LocationTreeUi
import tech.gardavex.erfid.core.domain.model.locationTree.Node
import tech.gardavex.erfid.core.domain.sdkUsecases.SearchUseCase
import tech.gardavex.erfid.core.domain.storage.IsReaderEnable
import tech.gardavex.erfid.core.domain.storage.IsUrovoEnable
import tech.gardavex.erfid.core.ui.base.BasePresenter
import tech.gardavex.erfid.core.util.LocationTreeUtil

class StoragePresenter(
    private val view: StorageView,
    private val locationUseCase: LocationUseCase,
    private val searchUseCase: SearchUseCase,
    private val isReaderEnable: IsReaderEnable,
    private val isUrovoEnable: IsUrovoEnable,
    private val settingsUseCase: SettingsUseCase
) : BasePresenter() {

    /**
     * Holds the built tree and the flat item list; only getLocationTreeModel assigns it.
     */
    lateinit var data: LocationTreeModel
    lateinit var settingsEntity: SettingsEntity

    /**
     * The leaf value chosen by the last click, or null when nothing is chosen;
     * disableSessionItemData clears it.
     */
    var chooseItem: LocationTreeUi? = null

    private var stockStateList: List<Node<LocationTreeUi>>? = null

    /**
     * Newly read marks are compared with these to reject a repeat within the session;
     * disableSessionItemData resets both.
     */
    var currentRfidMark: String = ""
    var currentBarcodeMark: String = ""

    fun start() {
        // Each map returns Unit, so every flatMap ignores its input; the steps run in order:
        // settings, reader flag, Urovo flag, tree items.
        disposables.plusAssign(settingsUseCase.getSettings()
            .map {
                settingsEntity = it
            }
            .flatMap {
                isReaderEnable.execute(UseCase.None)
            }.map { isReaderEnable ->
                view.isReaderEnable = isReaderEnable
            }
            .flatMap {
                isUrovoEnable.execute(UseCase.None)
            }.map { isUrovoEnable ->
                view.isUrovoEnable = isUrovoEnable
            }
            .flatMap {
                locationUseCase.getTreeLocationItems()
            }
            .delay(500L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.onShowLoad() }
            .doAfterTerminate { view.onHideLoad() }
            .subscribe({
                // onInitUi runs before onSetData, so the UI is prepared before the tree arrives.
                view.onInitUi()
                view.onSetData(getLocationTreeModel(it))
            }, {
                view.onError(it)
            }))
    }

    /**
     * On failure only onError runs and the in-memory list and tree stay unchanged.
     */
    fun updateRfid(locId: Long, rfid: String) {
        disposables.plusAssign(locationUseCase.updateRfid(
            locId = locId, rfid = rfid
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                handleRfidUpdating(locId, rfid)
            }, { view.onError(it) }))
    }

    fun updateBarcode(locId: Long, barcode: String) {
        disposables.plusAssign(locationUseCase.updateBarcode(
            locId = locId, barcode = barcode
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                handleBarcodeUpdating(locId, barcode)
            }, { view.onError(it) }))
    }

    fun updateRfidBarcode(locId: Long, rfid: String, barcode: String) {
        disposables.plusAssign(locationUseCase.updateRfidBarcode(
            locId = locId, rfid = rfid, barcode = barcode
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                handleRfidBarcodeUpdating(locId, rfid, barcode)
            }, { view.onError(it) }))
    }

    private fun handleRfidUpdating(locId: Long, rfid: String) {
        // Mutates the flat item in place; if no item has this id, nothing changes here.
        data.allLocationTreeItems.firstOrNull { it.id == locId }?.also { it.rfid = rfid }
        // Every node returned by the search gets a new value built with copy, because node values
        // are replaced, not mutated.
        LocationTreeUtil.findNodeInTree(
            locId,
            data.currentLocationTree,
            LinkedHashSet(),
            rfid = rfid
        ).forEach { it.value = it.value.copy(rfid = rfid) }

        updatedLocation()
    }

    private fun handleBarcodeUpdating(locId: Long, barcode: String) {
        data.allLocationTreeItems.firstOrNull { it.id == locId }?.also { it.barcode = barcode }
        LocationTreeUtil.findNodeInTree(
            locId,
            data.currentLocationTree,
            LinkedHashSet(),
            barcode
        ).forEach { it.value = it.value.copy(barcode = barcode) }
        updatedLocation()
    }

    private fun handleRfidBarcodeUpdating(locId: Long, rfid: String, barcode: String) {
        // Both marks are written onto the same flat item in one pass.
        data.allLocationTreeItems.firstOrNull { it.id == locId }?.also {
            it.rfid = rfid
            it.barcode = barcode
        }
        LocationTreeUtil.findNodeInTree(
            locId,
            data.currentLocationTree,
            LinkedHashSet(),
            barcode,
            rfid
        )

        updatedLocation()
    }

    /**
     * Every successful update ends here, which clears the selection and session marks before the
     * dialog shows.
     */
    private fun updatedLocation() {
        disableSessionItemData()
        view.onShowLocationUpdateDialog()
    }

    fun disableSessionItemData() {
        chooseItem = null
        currentBarcodeMark = ""
        currentRfidMark = ""

        // Unchecks every node so no stale check survives, then redraws with refresh = true.
        LocationTreeUtil.makeAllNodeUnchecked(data)

        view.onSetFilterData(
            data,
            refresh = true
        )
        view.onSetSaveButtonStatus()
    }

    /**
     * Maps each entity with toTreeUi(true), builds the tree and replaces `data` as a whole.
     */
    private fun getLocationTreeModel(list: List<LocationTreeEntity>): LocationTreeModel {
        val listData = list.map { it.toTreeUi(true) }
        val tree = LocationTreeUtil.buildTree(listData)

        data = LocationTreeModel(tree, listData)

        stockStateList = tree.children

        return data
    }

    /**
     * Leaves toggle a single selection and branches toggle expansion. For a leaf, all nodes are
     * unchecked before this one flips, so at most one leaf stays checked. chooseItem takes the
     * value read before the flip, and onChooseItem gets true when the leaf has just become
     * checked.
     */
    fun treeItemClicked(node: Node<LocationTreeUi>) {
        val data = node.value
        if (!data.hasChildren) {
            LocationTreeUtil.makeAllNodeUnchecked(this.data)
            node.value = data.copy(isChecked = !data.isChecked)
            this.view.onSetFilterData(this.data)
            chooseItem = if (node.value.isChecked) {
                data
            } else null
            this.view.onChooseItem(!data.isChecked)
            return
        }
        // On first expansion, children are built from every flat item whose parentId matches.
        // Example: expanding a level 0 node with id 5 adds all items with parentId 5 at level 1.
        // Collapsing keeps the children, so a later expansion reuses them.
        if (data.isExpanded.not()) {
            node.value = data.copy(isExpanded = true)
            // Children are built lazily on the first expansion
            if (node.children.isEmpty()) {
                node.children = this.data.allLocationTreeItems
                    .filter { it.parentId == node.value.id }
                    .map {
                        Node(it.copy(level = data.level + 1))
                    }
            }
        } else {
            node.value = data.copy(isExpanded = false)
        }
        val tree = this.data.currentLocationTree
        this.data.copy(tree)
        this.view.onSetFilterData(this.data)
    }

    /**
     * The pair from startSearch supplies the first and second arguments of onSetFilterData.
     */
    fun startFiltering(value: String) {
        view.onSetFilterData(
            LocationTreeUtil.startSearch(
                value,
                data
            ).first,
            LocationTreeUtil.startSearch(
                value,
                data
            ).second,
            true
        )
    }

    /**
     * The listener captures isRfidBtnChecked when it is registered, so switching mode needs
     * another call to register a new listener.
     */
    fun initNurApiListener(isRfidBtnChecked: Boolean): NurApiListener {

        searchUseCase.onSetListener(object : SearchUseCase.Listener {
            override fun getData(data: ArrayList<SearchEntity>) {
                fetchNurData(data, isRfidBtnChecked)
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
            isRfidBtnChecked = isRfidBtnChecked
        )
    }

    fun startRead(isRfidBtnChecked: Boolean) {
        searchUseCase.startRfidRead(
            isRfidBtnChecked = isRfidBtnChecked
        )
    }

    /**
     * In RFID mode, view.isUrovoEnable (set in start) picks the Urovo or the manual stop. In
     * barcode mode, the Nordic barcode stop runs.
     */
    fun stopRfidRead(isRfidBtnChecked: Boolean, sendData: Boolean) {
        if (isRfidBtnChecked) {
            if (view.isUrovoEnable) {
                searchUseCase.stopUrovoRfidRead(sendData)
            } else {
                searchUseCase.onStopManualRfid(sendData)
            }
        } else searchUseCase.stopNordicBarcode()
    }

    fun initBarcodeListener(): AccBarcodeResultListener {
        return searchUseCase.initBarcodeListener()
    }

    /**
     * A null barcode is ignored.
     */
    fun updateByBarcodeCamera(barcode: String?) {
        barcode?.also { findLocationIdByBarcode(it) }
    }

    /**
     * onEnableFab runs for every batch. More than one mark shows an error and stops, an empty
     * batch does nothing, and exactly one mark goes on to validation.
     */
    private fun fetchNurData(data: ArrayList<SearchEntity>, isRfidBtnChecked: Boolean) {
        view.onEnableFab()

        if (data.size > 1) {
            view.onShowRfidErrorDialog()
            return
        }

        if (data.isNotEmpty()) {
            val mark = data[0]
            findLocationIdByNur(mark.mark, isRfidBtnChecked)
        }
    }

    /**
     * The database check comes first, so a mark both stored and repeated in the session reports
     * the database error; the false flag marks it as a barcode error.
     */
    private fun findLocationIdByBarcode(barcode: String) {
        if (barcodeFoundInDb(barcode)) {
            view.onShowErrorSameMarkInDb(false)
            return
        }
        if (barcode == currentBarcodeMark) {
            view.onShowErrorSameMarkInSession(false)
            return
        }

        view.onSetBarcode(barcode)
    }

    /**
     * With the RFID button off, the read mark is handled as a barcode, with the same two checks as
     * findLocationIdByBarcode.
     */
    private fun findLocationIdByNur(mark: String, isRfidBtnChecked: Boolean) {
        if (isRfidBtnChecked) {
            if (rfidFoundInDb(mark)) {
                view.onShowErrorSameMarkInDb(true)
                return
            }

            if (mark == currentRfidMark) {
                view.onShowErrorSameMarkInSession(true)
                return
            }

            view.onSetRfid(mark)
        } else {
            if (barcodeFoundInDb(mark)) {
                view.onShowErrorSameMarkInDb(false)
                return
            }

            if (mark == currentBarcodeMark) {
                view.onShowErrorSameMarkInSession(false)
                return
            }

            view.onSetBarcode(mark)
        }
    }

    /**
     * Scans the whole flat list each call, so the cost grows with the number of locations.
     */
    private fun barcodeFoundInDb(barcode: String?): Boolean {
        return data.allLocationTreeItems.any { it.barcode == barcode }
    }

    private fun rfidFoundInDb(rfid: String?): Boolean {
        return data.allLocationTreeItems.any { it.rfid == rfid }
    }

    /**
     * Releases the search use case first, then the presenter's own disposables.
     */
    fun destroy() {
        searchUseCase.dispose()
        dispose()
    }
}
