/*
 * Bridges the NUR reader API's event callbacks to the app's own Listener. initNurApiListener
 * builds a NurApiListener that beeps on connect and disconnect and forwards those two events, plus
 * log messages, to the Listener set through onSetListener. All other reader events are ignored.
 * onSetListener must be called before the reader raises any of the three forwarded events, because
 * the listener field is lateinit.
 */
package tech.gardavex.erfid.core.domain.sdkUsecases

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

import tech.gardavex.erfid.core.util.Beeper

class ConnectionUseCase(
    private val beeper: Beeper,
) {

    /**
     * Set only by onSetListener; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: Listener

    interface Listener {
        fun connectedEvent()
        fun disconnectedEvent()
        fun logEvent(level: Int, txt: String)
    }

    fun onSetListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Returns a new anonymous object on each call. Each one reads the listener field when an event
     * fires, so replacing the listener later also redirects objects built earlier.
     */
    fun initNurApiListener(): NurApiListener {
        return object : NurApiListener {

            /**
             * The beep comes first and the notification second; the FAIL pattern is read from a
             * fresh Beeper instance, not from the injected one.
             */
            override fun disconnectedEvent() {
                beeper.beep(Beeper().FAIL)
                listener.disconnectedEvent()
            }

            override fun connectedEvent() {
                beeper.beep(Beeper().BEEP_100MS)
                listener.connectedEvent()
            }

            override fun logEvent(level: Int, txt: String) {
                listener.logEvent(level, txt)
            }

            /**
             * The remaining callbacks are empty, so inventory, tag-tracking and the other reader
             * events are dropped here.
             */
            override fun IOChangeEvent(event: NurEventIOChange) {}
            override fun autotuneEvent(event: NurEventAutotune) {}
            override fun bootEvent(event: String) {}
            override fun clientConnectedEvent(event: NurEventClientInfo) {}
            override fun clientDisconnectedEvent(event: NurEventClientInfo) {}
            override fun debugMessageEvent(event: String) {}
            override fun deviceSearchEvent(event: NurEventDeviceInfo) {}
            override fun epcEnumEvent(event: NurEventEpcEnum) {}
            override fun frequencyHopEvent(event: NurEventFrequencyHop) {}
            override fun inventoryExtendedStreamEvent(event: NurEventInventory) {}
            override fun inventoryStreamEvent(event: NurEventInventory) {}
            override fun nxpEasAlarmEvent(event: NurEventNxpAlarm) {}
            override fun programmingProgressEvent(event: NurEventProgrammingProgress) {}
            override fun tagTrackingChangeEvent(event: NurEventTagTrackingChange) {}
            override fun tagTrackingScanEvent(event: NurEventTagTrackingData) {}
            override fun traceTagEvent(event: NurEventTraceTag) {}
            override fun triggeredReadEvent(event: NurEventTriggeredRead) {}
        }
    }
}
