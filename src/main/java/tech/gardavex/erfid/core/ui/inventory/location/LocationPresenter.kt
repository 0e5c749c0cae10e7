/*
 * Drives a location picker. start loads the settings and both reader flags, then builds a location
 * tree either from all units or from one document's unit details, and hands it to the view. Tree
 * clicks expand nodes lazily from the flat item list. A leaf click, a camera barcode or a single
 * RFID or barcode read from the search use case picks a location and navigates to inventory.
 * Clicks, filtering and lookups all read data, so they need the load started by start to have
 * finished; destroy releases the search use case and all subscriptions.
 */
package tech.gardavex.erfid.core.ui.inventory.location

import com.nordicid.nurapi.AccBarcodeResultListener
import com.nordicid.nurapi.NurApiListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.UseCase
import tech.gardavex.erfid.core.domain.database.EmbeddedDocUnitDetailUseCase
import tech.gardavex.erfid.core.domain.database.EmbeddedUnitOsUseCase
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

class LocationPresenter(
    private val view: LocationView,
    private val locationUseCase: LocationUseCase,
    private val searchUseCase: SearchUseCase,
    private val isReaderEnable: IsReaderEnable,
    private val isUrovoEnable: IsUrovoEnable,
    private val settingsUseCase: SettingsUseCase,
    private val embeddedDocUnitDetailUseCase: EmbeddedDocUnitDetailUseCase,
    private val embeddedUnitOsUseCase: EmbeddedUnitOsUseCase
) : BasePresenter() {

    /**
     * Set only in getLocationTreeModel; reading it before the first load completes throws
     * UninitializedPropertyAccessException.
     */
    lateinit var data: LocationTreeModel
    /**
     * Filled by start's chain and written back by saveSettings, so saveSettings throws if called
     * before start has loaded it.
     */
    lateinit var settingsEntity: SettingsEntity
    /**
     * Holds the root's top-level children from the most recent tree build.
     */
    private var stockStateList: List<Node<LocationTreeUi>>? = null

    /**
     * Each map stores one result and yields Unit, which the next flatMap ignores, so settings, the
     * reader flag and the Urovo flag are set in that order before the tree load begins.
     */
    fun start(docId: Long) {
        disposables += settingsUseCase.getSettings()
            .map { settingsEntity = it }
            .flatMap { isReaderEnable.execute(UseCase.None) }
            .map { view.isReaderEnable = it }
            .flatMap { isUrovoEnable.execute(UseCase.None) }
            .map { view.isUrovoEnable = it }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.onShowLoad() }
            .subscribe({
                // A docId of -1 selects the path over all units; any other value loads that
                // document's unit details.
                if (docId == -1L) handleCommonLocationLogic()
                else handleListLocationLogic(docId)
            }) { view.onError(it) }
    }

    private fun handleCommonLocationLogic() {
        // Units are turned into tree items and held 500 ms, then the UI is initialised before the
        // data is set; the loader hides once the stream ends, on success or error.
        disposables += embeddedUnitOsUseCase.getOsForLocation()
            .flatMap { locationUseCase.getTreeLocationItemsOs(it) }
            .delay(500L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate { view.onHideLoad() }
            .subscribe({
                view.onInitUi()
                view.onSetData(getLocationTreeModel(it))
            }, {
                view.onError(it)
            })
    }

    private fun handleListLocationLogic(docId: Long) {
        // Same flow as the common path, but limited to the unit details of the given document.
        disposables += embeddedDocUnitDetailUseCase.getEmbeddedDudForLocation(docId)
            .flatMap { locationUseCase.getTreeLocationItemsDud(it) }
            .delay(500L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate { view.onHideLoad() }
            .subscribe({
                view.onInitUi()
                view.onSetData(getLocationTreeModel(it))
            }, {
                view.onError(it)
            })
    }

    /**
     * Converts each entity to a UI item and builds the tree from them, then stores the tree with
     * the flat list that lazy expansion and lookups search later.
     */
    private fun getLocationTreeModel(list: List<LocationTreeEntity>): LocationTreeModel {
        val result = list.map { it.toTreeUi() }
        result.let {
            val root = LocationTreeUtil.buildTree(it)
            data = LocationTreeModel(root, it)
            stockStateList = root.children
            return data
        }
    }

    /**
     * Expanding sets the node's children, on first expansion only, to items whose parentId equals
     * the node's id, one level deeper; a level-0 parent gets level-1 children. They are kept, so
     * re-expanding reuses them.
     */
    fun treeItemClicked(node: Node<LocationTreeUi>) {
        node.value.also {
            if (!it.hasChildren) view.onNavigateToInventory(it.id)
            else {
                if (it.isExpanded) node.value = it.copy(isExpanded = false)
                else {
                    node.value = it.copy(isExpanded = true)
                    if (node.children.isEmpty()) {
                        node.children = data
                            .allLocationTreeItems
                            .filter { c -> c.parentId == node.value.id }
                            .map { ltu -> Node(ltu.copy(level = it.level + 1)) }
                    }
                }
                // The view receives the same data object, whose nodes were changed in place above.
                data.copy(data.currentLocationTree)
                view.onSetFilterData(data)
            }
        }
    }

    /**
     * The two halves of the pair returned by startSearch go to the view; the search runs once for
     * each half.
     */
    fun startFiltering(value: String) {
        view.onSetFilterData(
            LocationTreeUtil.startSearch(
                value,
                data
            ).first,
            LocationTreeUtil.startSearch(value, data).second
        )
    }

    /**
     * The callbacks are registered before the API listener is created, so each later read goes to
     * fetchNurData with this isRfidBtnChecked value.
     */
    fun initNurApiListener(isRfidBtnChecked: Boolean): NurApiListener {
        searchUseCase.onSetListener(object : SearchUseCase.Listener {
            override fun onStartInventory() {
                // stub
            }

            override fun getData(data: ArrayList<SearchEntity>) {
                fetchNurData(data, isRfidBtnChecked)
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
     * In RFID mode, Urovo devices stop through the Urovo path and others through the manual stop;
     * barcode mode stops the Nordic barcode read.
     */
    fun stopRfidRead(isRfidBtnChecked: Boolean, sendData: Boolean) {
        if (isRfidBtnChecked) {
            if (view.isUrovoEnable) searchUseCase.stopUrovoRfidRead(sendData)
            else searchUseCase.onStopManualRfid(sendData)
        }
        else searchUseCase.stopNordicBarcode()
    }

    fun initBarcodeListener(): AccBarcodeResultListener {
        return searchUseCase.initBarcodeListener()
    }

    /**
     * A null barcode is ignored.
     */
    fun updateByBarcodeCamera(barcode: String?) {
        barcode?.let { findLocationIdByBarcode(it) }
    }

    /**
     * The button is re-enabled for every batch. Two or more tags show an error and nothing else;
     * an empty batch does nothing; exactly one tag has its mark looked up.
     */
    private fun fetchNurData(data: ArrayList<SearchEntity>, isRfidBtnChecked: Boolean) {
        view.onEnableFab()
        if (data.size > 1) {
            view.onShowRfidErrorDialog()
            return
        }
        if (data.isNotEmpty()) {
            val mark = data.getOrNull(0)?.mark
            findLocationIdByNur(mark, isRfidBtnChecked)
        }
    }

    /**
     * The first item with an equal barcode wins; no match shows the search error dialog.
     */
    private fun findLocationIdByBarcode(barcode: String) {
        val id = data.allLocationTreeItems.firstOrNull { it.barcode == barcode }?.id
        if (id != null) view.onNavigateToInventory(id)
        else view.onShowErrorSearchLocationDialog()
    }

    /**
     * RFID mode compares the mark with each item's rfid, otherwise with its barcode; a null mark
     * matches only an item whose field is also null.
     */
    private fun findLocationIdByNur(mark: String?, isRfidBtnChecked: Boolean) {
        val id = data.allLocationTreeItems.let {
            if (isRfidBtnChecked) it.firstOrNull { mu -> mu.rfid == mark }?.id
            else it.firstOrNull { mu -> mu.barcode == mark }?.id
        }
        if (id != null) view.onNavigateToInventory(id)
        else view.onShowErrorSearchLocationDialog()
    }

    /**
     * Saves the settings object loaded in start, including any changes made to it since.
     */
    fun saveSettings() {
        disposables += settingsUseCase.setSettings(settingsEntity)
            .subscribe({}, { view.onError(it) })
    }

    /**
     * The search use case is released before the presenter's own subscriptions.
     */
    fun destroy() {
        searchUseCase.dispose()
        dispose()
    }
}
