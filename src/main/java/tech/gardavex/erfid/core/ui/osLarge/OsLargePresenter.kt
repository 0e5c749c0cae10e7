/*
 * Presenter for a paged list of UnitDudOsEntity items, scoped either to one document or to all
 * units, with RFID and barcode search. start caches the settings and pushes the reader flags into
 * the view before asking it to build its UI and load data. The data methods return paging streams
 * for the view to subscribe to. Search results arrive through the SearchUseCase listener, and
 * these results and device-filtered lookups can open a card or marking screen depending on the
 * cached settings.
 */
package tech.gardavex.erfid.core.ui.osLarge

import androidx.paging.PagingData
import androidx.paging.rxjava2.filter

import com.nordicid.nurapi.AccBarcodeResultListener
import com.nordicid.nurapi.NurApiListener

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.UseCase
import tech.gardavex.erfid.core.domain.database.EmbeddedDocUnitDetailUseCase
import tech.gardavex.erfid.core.domain.database.EmbeddedUnitOsUseCase
import tech.gardavex.erfid.core.domain.model.SearchEntity
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.domain.model.custom.UnitDudOsEntity
import tech.gardavex.erfid.core.domain.sdkUsecases.SearchUseCase
import tech.gardavex.erfid.core.domain.storage.IsReaderEnable
import tech.gardavex.erfid.core.domain.storage.IsUrovoEnable
import tech.gardavex.erfid.core.ui.base.BasePresenter

class OsLargePresenter(
    private val view: OsLargeView,
    private val isReaderEnable: IsReaderEnable,
    private val embeddedUnitOsUseCase: EmbeddedUnitOsUseCase,
    private val embeddedDocUnitDetailUseCase: EmbeddedDocUnitDetailUseCase,
    private val searchUseCase: SearchUseCase,
    private val isUrovoEnable: IsUrovoEnable,
    private val settingsUseCase: SettingsUseCase
) : BasePresenter() {

    companion object {
        private const val SINGLE_ELEMENT = 1
    }

    /**
     * Filled by start and read by handleSingleMarksSearch and handleFilterNavigation, so a search
     * callback that arrives before start emits throws on the unset lateinit.
     */
    lateinit var settingsEntity: SettingsEntity

    fun start() {
        // Each map stores one result and passes Unit on, so the lookups run in order: settings,
        // then isReaderEnable, then isUrovoEnable. The view flags are set on the IO thread, before
        // the main-thread success callback runs.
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
                view.onInitUi()
                view.onInitRecyclerView()
                view.onLoadData()
            }, { view.onError(it) })
    }

    /**
     * A non-null docId selects the document-detail use case, and a null docId lists every unit.
     * The next three methods follow the same rule.
     */
    fun getData(docId: Long?): Flowable<PagingData<UnitDudOsEntity>> {
        return if (docId != null) embeddedDocUnitDetailUseCase.getItems(docId)
        else embeddedUnitOsUseCase.getItems()
    }

    fun getFilteredData(docId: Long?, searchValue: String): Flowable<PagingData<UnitDudOsEntity>> {
        return if (docId != null) embeddedDocUnitDetailUseCase.getFilteredItems(docId, searchValue)
        else embeddedUnitOsUseCase.getFilteredItems(searchValue)
    }

    fun getFilteredDataByList(
        docId: Long?,
        marks: List<String>
    ): Flowable<PagingData<UnitDudOsEntity>> {
        return if (docId != null) embeddedDocUnitDetailUseCase.getFilteredItemsByList(
            docId,
            marks
        ) else embeddedUnitOsUseCase.getFilteredItemsByList(marks)
    }

    fun getFilteredChipsData(
        docId: Long?,
        type: ChipsTypes
    ): Flowable<PagingData<UnitDudOsEntity>> {
        return if (docId != null) embeddedDocUnitDetailUseCase.getChipsFiltering(docId, type)
        else embeddedUnitOsUseCase.getChipsFiltering(type)
    }

    fun getStatusFilteringData(
        docId: Long,
        status: Long
    ): Flowable<PagingData<UnitDudOsEntity>> {
        // Always uses the document source and filters each emitted PagingData in memory. The
        // paging filter takes an asynchronous predicate, so the comparison is wrapped in
        // Single.just. For example, with status 3 an item is kept only when its status is 3.
        return embeddedDocUnitDetailUseCase.getItems(docId).map {
            it.filter { item ->
                Single.just(item.status == status)
            }
        }
    }

    fun initNurApiListener(isRfidBtnChecked: Boolean): NurApiListener {
        // Registers these callbacks on searchUseCase first, then returns the NurApiListener that
        // searchUseCase builds for the given mode.
        searchUseCase.onSetListener(object : SearchUseCase.Listener {
            override fun getData(data: ArrayList<SearchEntity>) {
                // Empty results are ignored. Otherwise every mark goes to onSearchManyMarks, and a
                // single result may also open that mark.
                if (data.isNotEmpty()) {
                    view.onEnableFab()
                    view.onSearchManyMarks(data.map { it.mark })
                    handleSingleMarksSearch(data)
                }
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

    private fun handleSingleMarksSearch(data: ArrayList<SearchEntity>) {
        // Fires only for exactly one result with either open option enabled. For example, one mark
        // with isOpenCardWhenSearch true calls onSearchSingleMarks, while two marks call nothing
        // here.
        if (data.size == SINGLE_ELEMENT &&
            (settingsEntity.isOpenCardWhenSearch || settingsEntity.isOpenMarkingWhenSearch)
        ) {
            view.onSearchSingleMarks(data[0].mark)
        }
    }

    fun startRead(isRfidBtnChecked: Boolean) {
        searchUseCase.startRfidRead(isRfidBtnChecked)
    }

    /**
     * In RFID mode this stops either the Urovo read or the manual RFID read and forwards sendData.
     * In barcode mode it stops the Nordic barcode read and ignores sendData.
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
     * Looks up the unit matching the mark from the device read and on success may navigate through
     * handleFilterNavigation. Errors produce no callback.
     */
    fun getDeviceFilteredData(docId: Long?, searchValue: String, isRfidBtnChecked: Boolean) {
        if (docId != null) {
            getDeviceFilterItem(docId, searchValue, isRfidBtnChecked)
        } else {
            getDeviceFilterItem(searchValue, isRfidBtnChecked)
        }
    }

    private fun getDeviceFilterItem(mark: String, isRfidBtnChecked: Boolean) {
        disposables += embeddedUnitOsUseCase.getDeviceFilteredItem(mark, isRfidBtnChecked)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                handleFilterNavigation(it)
            }, { /* no-op */ })
    }

    private fun getDeviceFilterItem(docId: Long, mark: String, isRfidBtnChecked: Boolean) {
        disposables += embeddedDocUnitDetailUseCase.getDeviceFilteredItem(docId, mark, isRfidBtnChecked)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                handleFilterNavigation(it)
            }, { /* no-op */ })

    }

    private fun handleFilterNavigation(unit: UnitDudOsEntity) {
        // Opening the card takes priority when both options are on, and with neither option set
        // nothing happens.
        when {
            settingsEntity.isOpenCardWhenSearch -> {
                view.onShowCardFragment(unit.id, unit.isUnitStatus, unit.status)
            }
            settingsEntity.isOpenMarkingWhenSearch -> {
                view.onShowMarkingFragment(unit.id)
            }
            else -> return
        }
    }

    /**
     * Disposes the search use case before clearing this presenter's subscriptions.
     */
    fun destroy() {
        searchUseCase.dispose()
        dispose()
    }

    /**
     * Passed unchanged to getChipsFiltering of whichever use case getFilteredChipsData selects.
     */
    enum class ChipsTypes {
        ONLY_BARCODE,
        ONLY_RFID,
        RFID_AND_BARCODE,
        DEFAULT
    }
}
