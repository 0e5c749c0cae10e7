package tech.gardavex.erfid.core.ui.write

import com.nordicid.nurapi.AccBarcodeResultListener
import com.nordicid.nurapi.NurApiListener

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import tech.gardavex.erfid.core.base.exceptions.LengthException
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.UseCase
import tech.gardavex.erfid.core.domain.WriteSettingsUseCase
import tech.gardavex.erfid.core.domain.database.EmbeddedUnitOsUseCase
import tech.gardavex.erfid.core.domain.model.SearchEntity
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.domain.model.custom.WriteSettingsEntity
import tech.gardavex.erfid.core.domain.sdkUsecases.SearchUseCase
import tech.gardavex.erfid.core.domain.sdkUsecases.WriteTagUseCase
import tech.gardavex.erfid.core.domain.storage.IsReaderEnable
import tech.gardavex.erfid.core.domain.storage.IsUrovoEnable
import tech.gardavex.erfid.core.ui.base.BasePresenter
import tech.gardavex.erfid.core.util.ConvertUtils
import tech.gardavex.erfid.core.util.tagConverter.MarkConverter

/**
 * Presenter for the tag-writing screen. start loads settings into the two lateinit entities. The
 * search listener passes each scan result to updateFoundUnit. That method either reads a tag back
 * to compare it, captures a TID or barcode, or rewrites a tag's mark through writeTag. Every Rx
 * subscription is added to disposables and released in destroy.
 */
class WritePresenter(
    private val view: WriteView,
    private val writeTagUseCase: WriteTagUseCase,
    private val searchUseCase: SearchUseCase,
    private val isReaderEnable: IsReaderEnable,
    private val writeSettingsUseCase: WriteSettingsUseCase,
    private val embeddedUnitOsUseCase: EmbeddedUnitOsUseCase,
    private val isUrovoEnable: IsUrovoEnable,
    private val settingsUseCase: SettingsUseCase
) : BasePresenter() {

    /**
     * Set to false by the listener's getError and never set back to true here. Every view.initNur
     * call passes it on.
     */
    var isNoError = true
    /**
     * Holds the pending new mark from getAlgorithmBarcode. An empty value means none is pending,
     * so the write and check paths convert view.barcodeFromEt instead.
     */
    private var barcodeString = ""
    /**
     * Drives a two-pass TID flow. The first scan captures the tag's TID and the second scan writes
     * a mark derived from it. Only makeDefaultValues sets it back to true.
     */
    private var isTidFirstReadIteration = true
    /**
     * The TID captured on the first pass, kept for the second pass of the same cycle.
     */
    private var tidMark = ""

    /**
     * Assigned inside start's chain. Reading either entity before that chain has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var settingsEntity : SettingsEntity
    lateinit var writeSettingsEntity : WriteSettingsEntity

    /**
     * Exact match on the algorithm label, so any other spelling counts as not TID.
     */
    fun getIsTid() : Boolean = writeSettingsEntity.writeAlgorithm == "TID"

    fun start() {
        // Each screen start begins outside manual-write mode.
        view.isManualWrite = false

        // Each map returns Unit, so values travel only through the assignments. The flatMap order
        // makes sure writeSettingsEntity is set before the success callback reads it.
        disposables += settingsUseCase.getSettings()
            .map {
                settingsEntity = it
            }.flatMap {
                isReaderEnable.execute(UseCase.None)
            }.map {
                view.isReaderEnable = it
            }.flatMap {
                writeSettingsUseCase.getWriteSettings()
            }.map {
                writeSettingsEntity = it
            }
            .flatMap {
                isUrovoEnable.execute(UseCase.None)
            }
            .map {
                view.isUrovoEnable = it
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.onShowLoad() }
            .doAfterTerminate { view.onHideLoad() }
            .subscribe(
                {
                    // Runs on the main thread once the whole chain has emitted, when both entities
                    // are set.
                    view.onInitUi()
                    view.onSetAlgorithm(writeSettingsEntity.writeAlgorithm)
                },
                { view.onError(it) }
            )
    }

    /**
     * Registers the screen's callbacks, then builds the NurApiListener through searchUseCase with
     * readTid fixed to true. The callbacks keep the isRfidBtnChecked and isRfidRead values passed
     * here, so a mode change needs a new call.
     */
    fun initNurApiListener(
        isRfidBtnChecked: Boolean,
        isRfidRead: Boolean
    ): NurApiListener = searchUseCase.run {
        onSetListener(object : SearchUseCase.Listener {
            override fun getData(data: ArrayList<SearchEntity>) = updateFoundUnit(isRfidBtnChecked, isRfidRead, data)
            override fun getError(ex: Exception) {
                isNoError = false
                view.onError(ex)
            }
            override fun onStartInventory() {
                // Applies read power when reading back and write power otherwise. In manual-write
                // mode it clears barcodeString, so the next write converts the text field.
                updatePower(isRfidRead)
                if(view.isManualWrite) {
                    barcodeString = ""
                }
            }
            override fun disconnectedEvent() { view.onShowDisconnectedDialog() }
        })
        initNurApiListener(
            isRfidBtnChecked = isRfidBtnChecked, readTid = true
        )
    }

    fun updateFoundUnit(
        isRfidBtnChecked: Boolean,
        isRfidRead: Boolean,
        data: ArrayList<SearchEntity>
    ) {
        // The fab is enabled on every result, even an empty one.
        view.onEnableFab()
        if (isRfidBtnChecked) {
            if (isRfidRead) {
                // With more than one tag in the field the read-back is ambiguous, so it is
                // refused. An empty list does nothing.
                if(data.size > 1) {
                    view.onShowRfidError()
                } else {
                    data.firstOrNull()?. let {
                        checkMarksForEquals(it.mark)
                    }
                }
                // Returns early, skipping onClearRfid so the checked mark stays shown.
                return
            } else if(data.size > 1) {
                // A write with several tags present is refused before anything is sent.
                view.onShowErrorDialog()
                return
            } else {
                if(writeSettingsEntity.writeAlgorithm == "TID" ) {
                    data.firstOrNull()?. let {
                        // First pass: stores the TID, loads matching items and switches the hint
                        // to ask for the second scan.
                        if (isTidFirstReadIteration) {
                            tidMark = it.tid
                            view.onSetRfid(tidMark)
                            onSearchRfidBarcodeItems(it.mark)
                            view.initNur(isNoError, true, false)

                            isTidFirstReadIteration = false
                            view.onSetRfidTidHint()
                        } else {
                            // Second pass: the new mark is derived from the stored TID, not from
                            // this scan. getAlgorithmBarcode is called three times, and each
                            // failing call can show its own error toast.
                            writeTag(
                                oldRfid = it.mark,
                                newRfid = getAlgorithmBarcode(tidMark)
                            )
                            barcodeString = getAlgorithmBarcode(tidMark)
                            view.onSetRfid(getAlgorithmBarcode(tidMark))
                            view.onSetRfidDefaultHint()
                        }

                    }
                } else {
                    data.firstOrNull()?. let {
                        // A barcode scanned earlier wins over the text field. For example,
                        // barcodeString "A1" is written as is, while "" converts
                        // view.barcodeFromEt.
                        val newRfid = if(barcodeString != "") {
                            barcodeString
                        } else {
                            getAlgorithmBarcode(view.barcodeFromEt)
                        }
                        writeTag(
                            oldRfid = it.mark,
                            newRfid = newRfid
                        )
                    }
                }

            }
        } else {
            // Barcode-scanner mode: the first result's mark is the scanned barcode. If conversion
            // returns "", nothing is shown or searched.
            data.firstOrNull()?. let {
                barcodeString = getAlgorithmBarcode(it.mark)
                if(barcodeString != "") {
                    view.onSetBarcode(it.mark)
                    onSearchRfidBarcodeItems(it.mark)
                    view.initNur(isNoError, true, false)
                }
            }
        }
        // Reached on every path except the read-back branch and the multi-tag write error.
        view.onClearRfid()
    }

    fun startRead(isRfidBtnChecked: Boolean)
    {
        // TID algorithm makes the reader scan for TIDs instead of marks.
        val seekType = writeSettingsEntity.writeAlgorithm == "TID"
        searchUseCase.run {
            startRfidRead(isRfidBtnChecked = isRfidBtnChecked,
                isTidScanning = seekType)
        }
    }

    fun stopRfidRead(isRfidBtnChecked: Boolean, sendData: Boolean) {
        // In RFID mode the stop call depends on view.isUrovoEnable. Otherwise barcode scanning is
        // stopped. sendData is passed through unchanged.
        if (isRfidBtnChecked) {
            if(view.isUrovoEnable) {
                searchUseCase.stopUrovoRfidRead(sendData)
            } else {
                searchUseCase.onStopManualRfid(sendData)
            }
        } else {
            searchUseCase.stopNordicBarcode()
        }
    }

    /**
     * Looks up items matching the mark off the main thread and hands them to view.onSetData.
     */
    private fun onSearchRfidBarcodeItems(mark: String) {
        disposables += embeddedUnitOsUseCase.getDeviceFilteredItems(mark)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { view.onSetData(it) },
                { view.onError(it) }
            )
    }

    fun getAlgorithmBarcode(barcode: String): String {
        // Reads the lateinit property once into a local for the whole conversion.
        val writeSettingsEntity = this.writeSettingsEntity
        try {
            // An unknown algorithm label yields "".
            return when (writeSettingsEntity.writeAlgorithm) {
                "Штрих-код" -> ConvertUtils().convertBarcodeTo96bit(barcode)
                "TID" -> MarkConverter().generateTid(
                    typeRfid = writeSettingsEntity.markType,
                    filter = writeSettingsEntity.writeFilter,
                    part = writeSettingsEntity.writePart,
                    companyPrefix = writeSettingsEntity.writeCompanyPrefix,
                    itemReference = writeSettingsEntity.writeItemReference,
                    tidValue = barcode)?.hex.toString()
                "EAN-13" -> MarkConverter().generateEan13(
                    typeRfid = writeSettingsEntity.markType,
                    filter = writeSettingsEntity.writeFilter,
                    part = writeSettingsEntity.writePart,
                    companyPrefix = writeSettingsEntity.writeCompanyPrefix,
                    itemReference = writeSettingsEntity.writeItemReference,
                    barcodeValue = barcode)?.hex.toString()
                else -> ""
            }
        } catch (e: Exception){
            // LengthException gets its own toast. Any other exception is shown as a toast and also
            // sent to onError.
            if (e is LengthException) {
                view.onErrorToastSgtin()
            } else {
                view.onToast(e.message.toString())
                view.onError(e)
            }
            // "" signals failure to callers. writeTag then shows onShowWriteError, and the barcode
            // branch of updateFoundUnit skips the UI update.
            return ""
        }
    }

    fun initBarcodeListener(): AccBarcodeResultListener =
        searchUseCase.initBarcodeListener()

    private fun writeTag(oldRfid: String, newRfid: String) {
        // The inventory stream is stopped before the check, so even rejected inputs stop it.
        searchUseCase.onStopInventoryStream(false)
        if(newRfid.isNotEmpty() && oldRfid.isNotEmpty()) {
            disposables += writeTagUseCase.execute(oldRfid, newRfid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate { view.isManualWrite = false }
                .subscribe(
                    {
                        view.initNur(isNoError, true, true)
                        view.onShowSuccessMessage()
                    },
                    { view.onError(it) }
                )
        } else {
            view.onShowWriteError()
        }
    }

    /**
     * Updates the write power in memory, saves it without waiting, and pushes it to the view
     * together with the RSSI and inventory values from the write settings.
     */
    fun saveWritePower(power: Int) {
        val writeSettingsEntity = this.writeSettingsEntity
        settingsEntity.writePower = power
        saveSettings()
        view.onChangePower(
            power = power,
            rssiMin = writeSettingsEntity.rssiMin,
            rssiMax = writeSettingsEntity.rssiMax,
            invTarget = writeSettingsEntity.inventoryTarget,
            invSession = writeSettingsEntity.inventorySession
        )
    }

    /**
     * Same as saveWritePower but for read power.
     */
    fun saveReadPower(power: Int) {
        val writeSettingsEntity = this.writeSettingsEntity
        settingsEntity.readPower = power
        saveSettings()
        view.onChangePower(
            power = power,
            rssiMin = writeSettingsEntity.rssiMin,
            rssiMax = writeSettingsEntity.rssiMax,
            invTarget = writeSettingsEntity.inventoryTarget,
            invSession = writeSettingsEntity.inventorySession
        )
    }
    
    /**
     * Subscribes without choosing schedulers, so it runs on whatever scheduler setSettings' source
     * uses. Success is ignored.
     */
    private fun saveSettings() {
        disposables += settingsUseCase.setSettings(settingsEntity)
            .subscribe(
                { },
                { view.onError(it) }
            )
    }

    /**
     * Derives the expected mark the same way the write path does. For example, with barcodeString
     * "A1", a tag reading "A1" checks as equal and any other mark checks as unequal.
     */
    private fun checkMarksForEquals(mark: String) {
        val newRfid = if(barcodeString != "") {
            barcodeString
        } else {
            getAlgorithmBarcode(view.barcodeFromEt)
        }
        if(newRfid == mark) {
            checkErfid(mark, true)
        } else {
            checkErfid(mark, false)
        }
    }

    private fun checkErfid(mark: String, isEqual: Boolean) {
        // The single emitted lambda only triggers the chain. After a 500 ms delay the read mark is
        // shown, then the main thread shows the equality status and resets state.
        disposables += Observable.just( {}).delay(500, TimeUnit.MILLISECONDS)
            .map { view.onSetRfidAfterCheck(mark) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    view.onShowEqualStatus(isEqual)
                    makeDefaultValues()
                },
                { view.onError(it) }
            )
    }

    /**
     * Clears every per-cycle value so the next cycle starts with a first TID pass and an empty
     * text field, then stops inventory and reinitialises the reader view.
     */
    private fun makeDefaultValues() {
        barcodeString = ""
        view.barcodeFromEt = ""
        tidMark = ""
        isTidFirstReadIteration = true
        searchUseCase.onStopInventoryStream(false)
        view.initNur(isNoError, false, false)
    }

    private fun updatePower(isRead: Boolean) {
        val writeSettingsEntity = this.writeSettingsEntity
        // isRead selects read power and otherwise write power. Both come from settingsEntity, and
        // the RSSI and inventory values come from writeSettingsEntity.
        val power = if(isRead) { settingsEntity.readPower } else { settingsEntity.writePower }
        view.onChangePower(
            power = power,
            rssiMin = writeSettingsEntity.rssiMin,
            rssiMax = writeSettingsEntity.rssiMax,
            invTarget = writeSettingsEntity.inventoryTarget,
            invSession = writeSettingsEntity.inventorySession
        )
    }

    fun showPowerOfWriteDialog() {
        // Shows both stored powers, so the dialog opens with the values last saved through
        // saveWritePower or saveReadPower.
        view.onShowPowerOfWriteDialog(
            writeValue = settingsEntity.writePower,
            readValue = settingsEntity.readPower
        )
    }

    fun destroy() {
        // Releases searchUseCase resources first, then this presenter's disposables.
        searchUseCase.dispose()
        dispose()
    }

}
