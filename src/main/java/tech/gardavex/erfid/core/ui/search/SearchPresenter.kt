/*
 * Drives the search screen. start() loads the settings and two reader flags, puts the flags on the
 * view, and then passes the result of embeddedUnitOsUseCase.checkIfEmpty() to onInitUi. The filter
 * methods hand the use case's paged Flowables straight through. The RFID and barcode methods
 * connect SearchUseCase reader events to the view. The isUrovoEnable flag written during start()
 * later selects the stop routine.
 */
package tech.gardavex.erfid.core.ui.search

import androidx.paging.PagingData
import com.nordicid.nurapi.AccBarcodeResultListener
import com.nordicid.nurapi.NurApiListener
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.UseCase
import tech.gardavex.erfid.core.domain.database.EmbeddedUnitOsUseCase
import tech.gardavex.erfid.core.domain.model.SearchEntity
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.domain.model.custom.UnitDudOsEntity
import tech.gardavex.erfid.core.domain.sdkUsecases.SearchUseCase
import tech.gardavex.erfid.core.domain.storage.IsReaderEnable
import tech.gardavex.erfid.core.domain.storage.IsUrovoEnable
import tech.gardavex.erfid.core.ui.base.BasePresenter

class SearchPresenter(
    private val view: SearchView,
    private val searchUseCase: SearchUseCase,
    private val embeddedUnitOsUseCase: EmbeddedUnitOsUseCase,
    private val isReaderEnable: IsReaderEnable,
    private val isUrovoEnable: IsUrovoEnable,
    private val settingsUseCase: SettingsUseCase
) : BasePresenter() {

    /**
     * Assigned inside start()'s chain, so reading it before the settings emission arrives throws
     * UninitializedPropertyAccessException.
     */
    lateinit var settingsEntity: SettingsEntity

    fun start() {
        // Each flatMap waits for the step before it, so both flags are on the view before onInitUi
        // runs. The map steps emit Unit, which the next flatMap ignores. Work runs on the io
        // scheduler, results arrive on the main thread, and any failure in the chain goes to
        // onError.
        disposables.plusAssign(
            settingsUseCase.getSettings()
                .map { settingsEntity = it }
                .flatMap { isReaderEnable.execute(UseCase.None) }
                .map { view.isReaderEnable = it }
                .flatMap { isUrovoEnable.execute(UseCase.None) }
                .map { view.isUrovoEnable = it }
                .flatMap { embeddedUnitOsUseCase.checkIfEmpty() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { view.onInitUi(it) },
                    { view.onError(it) }
                )
        )
    }

    fun getFilteredData(searchValue: String): Flowable<PagingData<UnitDudOsEntity>> =
        embeddedUnitOsUseCase.getFilteredItems(searchValue)

    fun getFilteredDataByList(marks: List<String>): Flowable<PagingData<UnitDudOsEntity>> =
        embeddedUnitOsUseCase.getFilteredItemsByList(marks)

    fun initNurApiListener(isRfidBtnChecked: Boolean): NurApiListener {
        // Registers the view-facing callbacks with the use case first, then returns the use case's
        // own NurApiListener built for the given RFID mode.
        searchUseCase.onSetListener(object : SearchUseCase.Listener {

            override fun getData(data: ArrayList<SearchEntity>) {
                // The FAB is re-enabled on every result, even an empty one, before the size check.
                // For example, 0 items stop here, 1 item goes to onSearchSingleMarks, and 3 items
                // go to onSearchManyMarks as a list of marks.
                view.onEnableFab()
                if (data.isEmpty()) {
                    return
                } else if (data.size == SINGLE_ELEMENT) {
                    view.onSearchSingleMarks(data[0].mark)
                } else {
                    view.onSearchManyMarks(data.map { it.mark })
                }
            }

            override fun disconnectedEvent() {
                view.onShowDisconnectedDialog()
            }

            override fun onStartInventory() {
            }

            override fun getError(ex: Exception) {
                view.onError(ex)
            }
        })
        return searchUseCase.initNurApiListener(isRfidBtnChecked)
    }

    fun startRead(isRfidBtnChecked: Boolean) {
        searchUseCase.startRfidRead(isRfidBtnChecked)
    }

    fun stopRfidRead(isRfidBtnChecked: Boolean, sendData: Boolean) {
        // The Urovo or manual stop is chosen by view.isUrovoEnable, which start() sets. With the
        // RFID button off, sendData is not used and only the barcode scan stops.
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

    fun initBarcodeListener(): AccBarcodeResultListener = searchUseCase.initBarcodeListener()

    fun destroy() {
        // Releases the use case first, then this presenter's own subscriptions.
        searchUseCase.dispose()
        dispose()
    }

    companion object {
        private const val SINGLE_ELEMENT = 1
    }

}
