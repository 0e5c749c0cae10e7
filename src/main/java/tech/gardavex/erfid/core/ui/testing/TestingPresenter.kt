/*
 * Drives a reader test screen: it keeps a list of TestingModel rows, fills it from RFID or barcode
 * reads that arrive through SearchUseCase, and rewrites a tag through WriteTagUseCase. start must
 * complete first, because it loads the settings that initNurApiListener reads and sets the view
 * flags that stopRfidRead checks. initNurApiListener also registers the result listener, so it
 * belongs before reading starts. Changes to the list reach the view through setData. destroy
 * releases the search use case and every subscription.
 */
package tech.gardavex.erfid.core.ui.testing

import android.os.Build

import com.nordicid.nurapi.AccBarcodeResultListener
import com.nordicid.nurapi.NurApiListener

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.UseCase
import tech.gardavex.erfid.core.domain.model.SearchEntity
import tech.gardavex.erfid.core.domain.model.TestingModel
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.domain.sdkUsecases.SearchUseCase
import tech.gardavex.erfid.core.domain.sdkUsecases.WriteTagUseCase
import tech.gardavex.erfid.core.domain.storage.IsReaderEnable
import tech.gardavex.erfid.core.domain.storage.IsUrovoEnable
import tech.gardavex.erfid.core.ui.base.BasePresenter
import tech.gardavex.erfid.core.util.ConvertUtils

class TestingPresenter(
    private val view: TestingView,
    private val searchUseCase: SearchUseCase,
    private val writeTagUseCase: WriteTagUseCase,
    private val isReaderEnable: IsReaderEnable,
    private val isUrovoEnable: IsUrovoEnable,
    private val settingsUseCase: SettingsUseCase,
) : BasePresenter() {

    /**
     * Rows shown on screen; the same list instance is handed to the view, not a copy.
     */
    private var data: ArrayList<TestingModel> = arrayListOf()
    /**
     * Assigned only inside start; reading it before that emission throws
     * UninitializedPropertyAccessException.
     */
    lateinit var settingsEntity: SettingsEntity

    fun start() {
        // Each map runs for its side effect in order: store settings, set the reader flag, then
        // the Urovo flag, then onInitUi. No scheduler is applied here.
        disposables.plusAssign(settingsUseCase.getSettings()
            .map { settings -> settingsEntity = settings }
            .flatMap { isReaderEnable.execute(UseCase.None) }.map { enable -> view.isReaderEnable = enable }
            .flatMap { isUrovoEnable.execute(UseCase.None) }.map { enable -> view.isUrovoEnable = enable }
            .subscribe({ view.onInitUi() }, { e -> view.onError(e) }))
    }


    fun initNurApiListener(isRfidBtnChecked: Boolean): NurApiListener {
        // The listener must be in place before the NUR listener can deliver results.
        initSearchListener(isRfidBtnChecked)
        return searchUseCase.initNurApiListener(
            isRfidBtnChecked,
            rdAddress = settingsEntity.rdAddress,
            rdByteCount = settingsEntity.rdByteCount,
            bitNumber = settingsEntity.bitNumber
        )
    }


    fun startRead(isRfidBtnChecked: Boolean) {
        // Only RFID mode starts from an empty list; barcode rows keep accumulating.
        if (isRfidBtnChecked) clearDataAndSet()
        searchUseCase.startRfidRead(isRfidBtnChecked)
    }


    fun stopRfidRead(isRfidBtnChecked: Boolean, sendData: Boolean) {
        if (isRfidBtnChecked) {
            // sendData is passed only in RFID mode; the barcode stop ignores it.
            if (view.isUrovoEnable) searchUseCase.stopUrovoRfidRead(sendData) else searchUseCase.onStopManualRfid(sendData)
        } else searchUseCase.stopNordicBarcode()
    }

    private fun initSearchListener(isRfidBtnChecked: Boolean) {
        searchUseCase.onSetListener(object : SearchUseCase.Listener {
            override fun getData(data: ArrayList<SearchEntity>) {
                updateFoundUnit(data, isRfidBtnChecked)
            }

            override fun getError(ex: Exception) {
                view.onError(ex)
            }

            override fun onStartInventory() {
                clearDataAndSet()
            }

            override fun disconnectedEvent() {
                view.onShowDisconnectedDialog()
            }
        })
    }

    fun initBarcodeListener(): AccBarcodeResultListener {
        return searchUseCase.initBarcodeListener()
    }

    fun updateByBarcodeCamera(barcode: String?) {
        // Passing true routes the camera value through updateRfid, so it is appended with no
        // duplicate check and no hex barcode.
        if (!barcode.isNullOrEmpty()) {
            val list = ArrayList<SearchEntity>()
            list.add(SearchEntity(barcode.toString()))
            updateFoundUnit(list, true)
        }
    }

    fun updateFoundUnit(foundData: ArrayList<SearchEntity>, isRfidBtnChecked: Boolean) {
        if (isRfidBtnChecked) {
            updateRfid(foundData)
        } else {
            updateBarcode(foundData)
        }
        // An empty list after a batch skips the view update.
        if (data.isNotEmpty()) {
            setData()
        }
    }


    private fun updateRfid(foundData: ArrayList<SearchEntity>) {
        view.onEnableFab()
        // Every entity is appended, so a tag read twice appears twice.
        data.addAll(foundData.map { entity ->
            TestingModel(
                title = entity.mark,
                rssiValue = entity.rssiValue,
                tailMark = entity.tailMark,
            )
        })
    }

    private fun updateBarcode(foundData: ArrayList<SearchEntity>) {
        view.onEnableFab()
        // Only the first entity is used, and an empty list throws IndexOutOfBoundsException.
        // Scanning mark A twice leaves one row, because the none check finds the first.
        val entity = foundData[0]
        if (data.none {
                it.title == entity.mark
            }) {
            data.add(
                TestingModel(
                    title = entity.mark,
                    hexBarcode = ConvertUtils().convertBarcodeTo96bit(entity.mark),
                    tailMark = entity.tailMark
                )
            )
        }
    }

    fun writeTag(oldRfid: String, newRfid: String) {
        disposables.plusAssign(writeTagUseCase.execute(oldRfid, newRfid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ params ->
                if (params.tagString.isEmpty()) updateTag(
                    oldRfid,
                    newRfid
                ) else view.onShowErrorDialog()
            }, { e -> view.onError(e); view.onShowErrorDialog() }))
    }

    private fun updateTag(oldRfid: String, newRfid: String) {
        // The new row is appended first, and then rows titled oldRfid are removed.
        data.add(TestingModel(newRfid))
        // removeIf needs API 24, so on older devices the old row stays in the list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            data.removeIf { it.title == oldRfid }
        }
        setData()
        view.onShowSuccessToast()
    }

    private fun clearDataAndSet() {
        data.clear()
        setData()
    }

    private fun setData() {
        // Errors thrown by view.onSetData reach view.onError instead of escaping.
        disposables.plusAssign(
            Observable.fromCallable {
                view.onSetData(data)
            }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { e ->
                    view.onError(e)
                })
        )
    }

    /**
     * Unlike clearDataAndSet, the view is not told, so it still shows the old rows until the next
     * setData.
     */
    fun clearData() {
        data.clear()
    }

    fun showDialogEditRfid(position: Int) {
        // position must be a valid index into data.
        view.onShowDialogEditRfid(data[position].title)
    }

    fun destroy() {
        // The search use case is released before the presenter's own subscriptions.
        searchUseCase.dispose()
        dispose()
    }
}
