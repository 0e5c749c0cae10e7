/*
 * Writes a new EPC to an RFID tag through one of two reader SDKs and reports the outcome as a
 * Single of Params. The flag read at construction picks the path. The Nordic path runs
 * synchronously inside Single.create, narrowing the antenna mask to circular antennas around
 * writeEpcByEpc and restoring it afterwards. The Urovo path waits 500 ms on the io scheduler,
 * registers mObserver and sends writeTag, and its Single ends only when a callback reaches
 * handleSuccess or handleError through the shared urovoEmitter. Both paths beep on success and on
 * failure.
 */
package tech.gardavex.erfid.core.domain.sdkUsecases

import com.nordicid.nurapi.AntennaMapping
import com.nordicid.nurapi.NurApi
import com.rfid.RFIDReaderHelper
import com.rfid.rxobserver.RXObserver
import com.rfid.rxobserver.ReaderSetting
import com.rfid.rxobserver.bean.RXOperationTag
import com.util.StringTool
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import tech.gardavex.erfid.core.domain.UseCase
import tech.gardavex.erfid.core.domain.storage.IsUrovoEnable
import tech.gardavex.erfid.core.util.Beeper

class WriteTagUseCase(
    private val nurApi: NurApi,
    private val mReaderHelper: RFIDReaderHelper,
    private val readerSetting: ReaderSetting,
    private val isUrovoEnable: IsUrovoEnable,
    private val beeper: Beeper
) {

    /**
     * Read by execute at each call; it stays false, sending writes down the Nordic path, until
     * isUrovoEnable emits, and an error from that source leaves it false.
     */
    private var isUrovoEnabled = false
    private val disposables = CompositeDisposable()

    init {
        // Kept in disposables so dispose() cancels the read if the flag has not arrived yet.
        val disposable = isUrovoEnable.execute(UseCase.None)
            .subscribe(
                { isUrovoEnabled = it },
                { }
            )

        disposables.plusAssign(disposable)
    }

    /** The Urovo write waiting for the reader's answer. */
    private var urovoEmitter: SingleEmitter<Params>? = null

    /**
     * These callbacks unregister the observer, beep and end the waiting Urovo write with the
     * reader's answer.
     */
    private val mObserver = object : RXObserver() {
        // Any tag-operation report is taken as success, without looking at its contents.
        override fun onOperationTag(tag: RXOperationTag) {
            handleSuccess()
        }

        // Only status 16 for command -122 counts as success
        override fun onExeCMDStatus(cmd: Byte, status: Byte) {
            if (cmd == (-122).toByte()) {
                if (status == 16.toByte()) {
                    handleSuccess()
                } else {
                    handleError()
                }
            } else {
                handleError()
            }
        }
    }

    /**
     * Unregisters before completing so that later reader events no longer reach this write.
     */
    private fun handleSuccess() {
        mReaderHelper.unRegisterObserver(mObserver)
        beeper.beep(Beeper().BEEP_300MS)
        urovoEmitter?.onSuccess(Params())
    }

    private fun handleError() {
        beeper.beep(Beeper().FAIL)
        mReaderHelper.unRegisterObserver(mObserver)
        // tryOnError drops an error arriving after the Single has already ended, instead of
        // passing it to the global RxJava error handler.
        urovoEmitter?.tryOnError(Exception("Urovo tag write failed"))
    }

    /**
     * Lets disposables += d register d; the body adds to this class's disposables, whatever the
     * receiver is.
     */
    operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Once disposed, the composite disposes anything later added through += at once.
     */
    protected fun dispose() {
        disposables.dispose()
        disposables.clear()
    }

    /**
     * The path is chosen at call time from isUrovoEnabled; the Urovo path ignores oldTag.
     */
    fun execute(oldTag: String, newTag: String): Single<Params> =
        if (!isUrovoEnabled) executeNordic(oldTag, newTag) else executeUrovo(newTag)

    private fun executeNordic(oldTag: String, newTag: String): Single<Params> = Single.create { emit ->
        var errorDesc = ""
        try {
            // Two hex characters make one byte, so an oldTag of 24 characters gives a 12-byte
            // buffer and a length of 12.
            val newEpc: ByteArray = NurApi.hexStringToByteArray(newTag)
            val currentEpcBytes = NurApi.hexStringToByteArray(oldTag)

            errorDesc = writeTagByEpc(
                currentEpcBytes,
                currentEpcBytes.size,
                newEpc.size,
                newEpc
            )

            // An empty errorDesc means writeTagByEpc caught no exception.
            if (errorDesc.isEmpty()) beeper.beep(Beeper().BEEP_300MS)
            else beeper.beep(Beeper().FAIL)

        } catch (e: Exception) {
            beeper.beep(Beeper().FAIL)
            emit.onError(e)
        }
        // A G2 select error is emitted as an error
        if (errorDesc != "NUR API error 34: G2 select error") {
            // A failed Nordic write still succeeds the Single, with the error text in tagString,
            // so callers must check it.
            emit.onSuccess(Params(errorDesc))
        } else {
            emit.tryOnError(Exception(errorDesc))
        }
    }

    private fun writeTagByEpc(
        epcBuffer: ByteArray,
        epcBufferLength: Int,
        newEpcBufferLength: Int,
        newEpcBuffer: ByteArray
    ): String {
        var result = ""
        var ant: Int? = null
        try {

            if (nurApi.setupSelectedAntenna != -1) {
                nurApi.setupSelectedAntenna = -1
            }

            // The current mask is saved so the block below can restore it; ant stays null if an
            // earlier antenna call threw.
            ant = nurApi.setupAntennaMaskEx

            var mapping: Array<AntennaMapping> = nurApi.antennaMapping

            var circularAntMask = 0

            // Each mapping whose name starts with Circular sets bit antennaId: circular antennas
            // with ids 0 and 2 give 1 or 4 = 5.
            for (i in mapping!!.indices) {
                if ( mapping[i]!!.name!!.startsWith("Circular") )
                    circularAntMask = circularAntMask or (1 shl mapping[i]!!.antennaId)

            }

            // With no circular antenna the mask is left as it was.
            if (circularAntMask != 0)
                nurApi.setupAntennaMaskEx = circularAntMask

        } catch( ex: Exception) {
            // A null message becomes the text "null", so result is never empty after an exception
            // and the write below is skipped.
            result = ex.message.toString()
        }

        if (result.isEmpty()) {
            try {
                nurApi.writeEpcByEpc(epcBuffer, epcBufferLength, newEpcBufferLength, newEpcBuffer)
            } catch (ex: java.lang.Exception) {
                result = ex.message.toString()
            }
        }
        // This runs on every path where the mask was saved, and a failure here replaces any earlier result.
        try {
            if (ant != null) nurApi.setupAntennaMaskEx = ant
        } catch( ex: Exception) {
            result = ex.message.toString()
        }
        return result
    }

    private fun executeUrovo(newTag: String): Single<Params> = Single.create { emit ->
        try {
            // Runs after a 500 ms delay on the io scheduler; because the subscription sits in
            // disposables, dispose() cancels a write not yet sent.
            disposables += Observable.fromCallable { }
                .delay(500, TimeUnit.MILLISECONDS)
                .map {
                    // Registered before writeTag so the command status reaches mObserver, which
                    // unregisters itself and ends this write.
                    urovoEmitter = emit
                    mReaderHelper.registerObserver(mObserver)
                    mReaderHelper.startWith()
                    val idByte: Array<String> =
                        StringTool.stringToStringArray(newTag.uppercase(Locale.getDefault()), 2)
                    val tag = StringTool.stringArrayToByteArray(idByte, idByte.size) //epc转byte
                    // One per four hex characters, that is per two bytes: a 24-character EPC gives
                    // 6.
                    val epcLen = (newTag.length / 4).toByte()

                    mReaderHelper.writeTag(
                        readerSetting.btReadId,
                        UROVO_PASSWORD,
                        1.toByte(),
                        2.toByte(),
                        epcLen, tag
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { e ->
                    mReaderHelper.unRegisterObserver(mObserver)
                    beeper.beep(Beeper().FAIL)
                    emit.tryOnError(e)
                })

        } catch (e: Exception) {
            // Catches failures raised while the chain is being built.
            mReaderHelper.unRegisterObserver(mObserver)
            beeper.beep(Beeper().FAIL)
            emit.onError(e)
        }
    }

    /**
     * On the Nordic path tagString holds the error text and is empty on success; the Urovo path
     * succeeds with it empty.
     */
    class Params(
        var tagString: String = ""
    )
}
