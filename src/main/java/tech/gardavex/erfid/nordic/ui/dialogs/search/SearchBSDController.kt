/*
 * Locates one tag by its EPC on a NurApi reader and turns its signal into listener updates and
 * beeps. startTagTrace stores the EPC and starts two threads that share the volatile mTraceRunning
 * flag. The trace thread polls the reader through doTracePass and passes each result to
 * handleTraceTag, which adjusts it with SearchBSDAntenna and posts it to the SearchTagListener on
 * the main thread, while the beeper thread paces beeps from the same antenna selector's signal
 * strength. stopTagTrace clears the flag and joins both threads, and nurApiListener feeds
 * reader-pushed trace events into the same path.
 */
package tech.gardavex.erfid.nordic.ui.dialogs.search

import android.os.Handler
import android.os.Looper
import android.util.Log

import com.nordicid.nurapi.NurApi
import com.nordicid.nurapi.NurApiListener
import com.nordicid.nurapi.NurEventAutotune
import com.nordicid.nurapi.NurEventClientInfo
import com.nordicid.nurapi.NurEventDeviceInfo
import com.nordicid.nurapi.NurEventEpcEnum
import com.nordicid.nurapi.NurEventFrequencyHop
import com.nordicid.nurapi.NurEventIOChange
import com.nordicid.nurapi.NurEventInventory
import com.nordicid.nurapi.NurEventNxpAlarm
import com.nordicid.nurapi.NurEventProgrammingProgress
import com.nordicid.nurapi.NurEventTagTrackingChange
import com.nordicid.nurapi.NurEventTagTrackingData
import com.nordicid.nurapi.NurEventTraceTag
import com.nordicid.nurapi.NurEventTriggeredRead
import com.nordicid.nurapi.NurRespReadData

import tech.gardavex.erfid.core.domain.model.custom.WriteSettingsEntity
import tech.gardavex.erfid.core.ui.dialogs.search.SearchBSDAntenna
import tech.gardavex.erfid.core.util.Beeper
import tech.gardavex.erfid.nordic.ui.util.LoggerHandler

/**
 * writeSettingsEntity supplies the rssiMin and rssiMax bounds a read must fall within to count as
 * a hit.
 */
class SearchBSDController constructor(
    private val mNurApi: NurApi,
    private val beeper: Beeper,
    private val writeSettingsEntity: WriteSettingsEntity
) {

    var mBeeperThread: Thread? = null

    private var mSearchListener: SearchTagListener? = null

    /**
     * Shared stop flag for both worker threads and the answer of isTracingTag; volatile so a
     * change made by stopTagTrace is seen by the running loops.
     */
    @Volatile
    private var mTraceRunning = false

    var mTraceThread: Thread? = null

    /**
     * A single instance is reused for every result: it holds the target EPC set by setTagTrace and
     * the latest adjusted RSSI posted to the listener.
     */
    private val mTracedTagInfo = SearchTagInfo()

    private val mTraceAntSelector = SearchBSDAntenna(mNurApi)

    /**
     * Target period of one trace pass in milliseconds; the trace loop sleeps for whatever is left
     * of it, never less than 10 ms.
     */
    private var mUpdateInterVal = 100L

    private var mHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Beeps at a rate set by the antenna selector's signal strength until the flag clears: rss 100
     * gives a 40 ms beep then 50 ms sleep, rss 30 a 100 ms beep then 170 ms sleep, and 0 or less a
     * 300 ms beep then 1000 ms sleep.
     */
    private var mBeeperThreadRunnable = Runnable {
        while (mTraceRunning) {
            val rss = mTraceAntSelector.signalStrength

            val sleepTime: Int
            val beepTime: Int

            if (rss > MIN_RSSI_LEVEL_3) {
                sleepTime = 150 - rss
                beepTime = beeper.BEEP_40MS
            } else if (rss > 0) {
                sleepTime = 200 - rss
                beepTime = beeper.BEEP_100MS
            } else {    /* no signal */
                sleepTime = 1000
                beepTime = beeper.BEEP_300MS
            }

            beeper.beep(beepTime)
            try {
                Thread.sleep(sleepTime.toLong())
            } catch (e: InterruptedException) {
                LoggerHandler().log(Log.ERROR, e)
            }
        }
    }

    /**
     * Opens the antenna selector, loops pass, report and sleep until stopped, then stops the
     * selector; failures in begin or stop are only logged.
     */
    private var mTraceThreadRunnable = Runnable {
        var tag: NurEventTraceTag
        try {
            mTraceAntSelector.begin(mNurApi)
        } catch (e: Exception) {
            LoggerHandler().log(Log.ERROR, e)
        }
        while (mTraceRunning) {
            var start = System.currentTimeMillis()
            tag = doTracePass()
            var stop = System.currentTimeMillis()
            if (mTraceRunning) {
                handleTraceTag(tag)
                try {

                    // Pads each loop to mUpdateInterVal: a 30 ms pass sleeps 70 ms, while a 95 ms
                    // pass would sleep 5 ms but is raised to the 10 ms floor.
                    val elapsed = (stop - start).toInt()
                    var extra = (mUpdateInterVal - elapsed).toInt()
                    if (extra < 10) extra = 10
                    Thread.sleep(extra.toLong())
                } catch (e: InterruptedException) {
                    LoggerHandler().log(Log.ERROR, e)
                }
            }
        }

        try {
            mTraceAntSelector.stop()
        } catch (e: Exception) {
            LoggerHandler().log(Log.ERROR, e)
        }
    }

    /**
     * Turns a trace event into a scaled RSSI through the antenna selector, using 0 if adjust
     * throws, and delivers it on the main thread; both the trace loop and reader traceTagEvent
     * callbacks come through here.
     */
    private fun handleTraceTag(event: NurEventTraceTag) {
        var scaledRssi = 0.0
        try {
            scaledRssi = mTraceAntSelector.adjust(event.scaledRssi)
        } catch (e: Exception) {
            LoggerHandler().log(Log.ERROR, e)
        }

        mTracedTagInfo.scaledRssi = scaledRssi.toInt()

        // Drops any post not yet run, so the listener sees only the newest value instead of a
        // backlog.
        mHandler.removeCallbacksAndMessages(null)
        mHandler.post {
            mSearchListener?.traceTagEvent(mTracedTagInfo)
        }
    }

    /**
     * Makes up to three attempts to trace the stored EPC and ends at the first call that does not
     * throw or once tracing stops; if every attempt throws, the no-signal defaults are returned.
     */
    private fun doTracePass(): NurEventTraceTag {
        var data: NurRespReadData
        val tag = NurEventTraceTag()

        tag.antennaId = 0
        tag.rssi = DEFAULT_MAX_RSSI
        tag.scaledRssi = 0

        for (i in 0..2) {

            if (!mTraceRunning) break

            try {

                data = mNurApi.traceTagByEpc(mTracedTagInfo.epc, mTracedTagInfo.epc.size, 1)

                // Bounds are inclusive: with rssiMin -70 and rssiMax -30, a read of -70 counts
                // while -71 is reported as no signal.
                val isRssiValid =
                    ((data.rssi <= writeSettingsEntity.rssiMax) && (writeSettingsEntity.rssiMin <= data.rssi))

                if (isRssiValid) {
                    tag.antennaId = data.antennaID
                    tag.rssi = data.rssi
                    tag.scaledRssi = data.scaledRssi
                } else {
                    tag.antennaId = 0
                    tag.rssi = DEFAULT_MAX_RSSI
                    tag.scaledRssi = 0
                }

                break
            } catch (e: Exception) {
                LoggerHandler().log(Log.ERROR, e)
            }
        }

        return tag
    }

    /**
     * Only disconnects, IO changes and trace-tag events are acted on; every other reader event is
     * ignored.
     */
    val nurApiListener = object : NurApiListener {
        override fun autotuneEvent(event: NurEventAutotune) {}
        override fun bootEvent(bootMessage: String) {}
        override fun clientConnectedEvent(clientInfo: NurEventClientInfo) {}
        override fun clientDisconnectedEvent(clientInfo: NurEventClientInfo) {}
        override fun connectedEvent() {}
        override fun debugMessageEvent(message: String) {}

        override fun disconnectedEvent() {
            /* Called when the module is disconnected */
            try {
                // Ends any trace on the reader first, then calls readerDisconnected directly
                // rather than through mHandler.
                mNurApi.stopTraceTag()
            } catch (e: Exception) {
                LoggerHandler().log(Log.ERROR, e)
            }

            mSearchListener?.readerDisconnected()
        }

        override fun deviceSearchEvent(deviceInfo: NurEventDeviceInfo) {}
        override fun epcEnumEvent(event: NurEventEpcEnum) {}
        override fun frequencyHopEvent(frequencyHop: NurEventFrequencyHop) {}
        override fun inventoryExtendedStreamEvent(event: NurEventInventory) {}
        override fun inventoryStreamEvent(event: NurEventInventory) {}
        override fun IOChangeEvent(event: NurEventIOChange) {

            if (event.direction != 0) {
                mSearchListener?.listenerIO()
            }
        }
        override fun logEvent(level: Int, message: String) {}
        override fun nxpEasAlarmEvent(alarm: NurEventNxpAlarm) {}
        override fun programmingProgressEvent(progress: NurEventProgrammingProgress) {}
        override fun tagTrackingChangeEvent(event: NurEventTagTrackingChange) {}
        override fun tagTrackingScanEvent(event: NurEventTagTrackingData) {}
        override fun traceTagEvent(event: NurEventTraceTag) {
            handleTraceTag(event)
        }

        override fun triggeredReadEvent(triggeredRead: NurEventTriggeredRead) {}
    }

    /**
     * Converts the hex EPC into bytes for traceTagByEpc; on a bad string it logs, returns false
     * and leaves the previous EPC in place.
     */
    private fun setTagTrace(epc: String): Boolean {
        return try {
            val epcBytes = NurApi.hexStringToByteArray(epc)
            mTracedTagInfo.epc = epcBytes
            true
        } catch (e: Exception) {
            LoggerHandler().log(Log.ERROR, e)
            false
        }
    }

    /**
     * Returns true if already tracing without changing the EPC, and false when the reader is
     * disconnected or epc is empty; otherwise the flag is set before the threads start, so neither
     * loop exits on its first check.
     */
    fun startTagTrace(epc: String): Boolean {
        if (isTracingTag()) {
            return true
        }

        if (!mNurApi.isConnected() || epc.isEmpty()) {
            return false
        }

        try {
            setTagTrace(epc)
            mTraceRunning = true

            mTraceThread = Thread(mTraceThreadRunnable)
            mTraceThread?.let { it.start() }

            mBeeperThread = Thread(mBeeperThreadRunnable)
            mBeeperThread?.let {
                it.priority = Thread.MIN_PRIORITY
                it.start()
            }
        } catch (e: Exception) {
            LoggerHandler().log(Log.ERROR, e)
            return false
        }

        return true
    }

    /**
     * Clearing the flag lets both loops end; each thread is joined for at most 5 s and its
     * reference cleared, so true means the waits finished, not that the threads had exited.
     */
    fun stopTagTrace(): Boolean {
        if (!isTracingTag()) {
            return true
        }

        try {
            mTraceRunning = false
            if (mTraceThread != null) {
                mTraceThread?.let { it.join(5000) }
                mTraceThread = null
            }
            if (mBeeperThread != null) {
                mBeeperThread?.let { it.join(5000) }
                mBeeperThread = null
            }
        } catch (e: Exception) {
            LoggerHandler().log(Log.ERROR, e)
            return false
        }

        return true
    }

    fun isTracingTag(): Boolean {
        return mTraceRunning
    }

    fun setListener(l: SearchTagListener) {
        mSearchListener = l
    }

    interface SearchTagListener {
        fun traceTagEvent(data: SearchTagInfo)
        fun listenerIO()
        fun readerDisconnected()
    }


    /**
     * epc is lateinit, so setTagTrace must set it before the first trace pass reads it.
     */
    class SearchTagInfo {
        lateinit var epc: ByteArray
        var scaledRssi: Int = 0
    }

    companion object {
        /**
         * RSSI reported when no valid read was made; MIN_RSSI_LEVEL_3 is the signal strength above
         * which the beeper switches to short, fast beeps.
         */
        private const val DEFAULT_MAX_RSSI = -127
        private const val MIN_RSSI_LEVEL_3 = 70
    }
}
