/*
 * Runs a repeated real-time inventory on a Urovo RFID reader and reports the signal strength of
 * one chosen tag. startUrovo stores the EPC to look for, registers the observer and starts the
 * first round. Each round end, or a matching command status, starts the next round, and a delayed
 * handler post acts as a fallback. stopUrovo clears the target EPC, which stops both the looping
 * and any further listener calls.
 */
package tech.gardavex.erfid.core.domain.sdkUsecases

import android.os.Handler
import android.os.Looper

import com.rfid.RFIDReaderHelper
import com.rfid.rxobserver.RXObserver
import com.rfid.rxobserver.ReaderSetting
import com.rfid.rxobserver.bean.RXInventoryTag

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import tech.gardavex.erfid.core.domain.UseCase
import tech.gardavex.erfid.core.domain.storage.IsUrovoEnable
import tech.gardavex.erfid.core.util.Beeper

open class UrovoRadarUseCase(
    private val isUrovoEnable: IsUrovoEnable,
    private val mReaderHelper: RFIDReaderHelper,
    private val readerSetting: ReaderSetting,
    private val beeper: Beeper,
) {

    private lateinit var listener: Listener
    private var isUrovoEnabled = false

    private val disposables = CompositeDisposable()
    private val mIsLoop = true
    private val mLoopHandler = Handler(Looper.getMainLooper())
    /**
     * Target EPC. An empty string means no search is running, and both the observer and sendData
     * check for this.
     */
    private var searchRfid = ""

    init {
        disposables plusAssign isUrovoEnable.execute(UseCase.None)
            .subscribe(
                { isUrovoEnabled = it },
                { onError(it as Exception) })
    }

    interface Listener {
        fun getError(ex: Exception)
        fun getRadarData(rssi: Int)
    }

    fun onSetListener(listener: Listener) {
        this.listener = listener
    }

    fun startUrovo(rfid: String) {
        searchRfid = rfid
        mReaderHelper.registerObserver(mObserver);
        mReaderHelper.startWith()
        mLoopRunnable.run()
    }

    fun stopUrovo() {
        searchRfid = ""
        mReaderHelper.unRegisterObserver(mObserver);
        mLoopHandler.removeCallbacks(mLoopRunnable)
    }

    private val mLoopRunnable: Runnable = object : Runnable {
        override fun run() {
            mLoopHandler.removeCallbacks(this)
            mReaderHelper.realTimeInventory(readerSetting.btReadId, 0x01.toByte())
            // Fallback: if no round-end callback arrives, the next round starts after 50000 ms,
            // which is 50 seconds.
            mLoopHandler.postDelayed(this, 50000)
        }
    }

    private var mObserver = object : RXObserver() {
        override fun onInventoryTag(tag: RXInventoryTag) {
            mLoopHandler.post {
                // The tag EPC is compared with its whitespace removed, so a reported "E200 1234"
                // matches a search for "E2001234". The comparison is case-sensitive.
                if (searchRfid == tag.strEPC.filterNot { it.isWhitespace() }) {
                    // strRSSI must be a whole-number string; otherwise toInt throws.
                    val strRSSI = tag.strRSSI.toInt()
                    sendData(strRSSI)
                    beeper.beep(Beeper().BEEP_40MS)
                }
            }
        }

        override fun onInventoryTagEnd(tagEnd: RXInventoryTag.RXInventoryTagEnd) {
            mLoopHandler.post {
                // A round with no reads still reports an RSSI of 0, so the listener gets a value
                // even when nothing was found.
                if (tagEnd.mReadRate == 0) {
                    sendData(0)
                }
                // mIsLoop is always true, so every round end starts the next round until stopUrovo.
                if (mIsLoop && searchRfid.isNotEmpty()) {
                    mLoopRunnable.run()
                }
            }
        }

        override fun onExeCMDStatus(cmd: Byte, status: Byte) {
            mLoopHandler.post {
                if (mIsLoop && searchRfid.isNotEmpty() && cmd == 0x8B.toByte()) {
                    mLoopRunnable.run()
                }
            }
        }
    }

    /**
     * The listener is always called on the main thread, and not after stopUrovo.
     */
    fun sendData(rssi: Int) {
        // The empty callable only switches threads: it runs on the io scheduler and delivers on
        // the main thread, where searchRfid is checked at that moment.
        disposables plusAssign Single.fromCallable {}
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { if (searchRfid.isNotEmpty()) listener.getRadarData(rssi) },
                { onError(it as Exception) })
    }

    private fun onError(ex: Exception) {
        listener.getError(ex)
    }

    /**
     * After dispose, the container disposes anything added to it later, so a sendData call made
     * after this point delivers nothing.
     */
    protected fun dispose() {
        disposables.dispose()
        disposables.clear()
    }

    /**
     * The receiver is ignored; every use adds to this instance's disposables.
     */
    infix fun CompositeDisposable.plusAssign(disposable: Disposable) {
        disposables.add(disposable)
    }
}
