package tech.gardavex.erfid.core.ui.dialogs.search

import com.nordicid.nurapi.NurApi

/**
 * Antenna setup for tag tracing: begin turns on the circular antennas (as WriteTagUseCase does)
 * and stop puts the saved setup back. adjust smooths the scaled RSSI (0..100) into signalStrength.
 */
class SearchBSDAntenna(private var nurApi: NurApi) {

    @Volatile
    var signalStrength = 0
        private set

    private var savedSelectedAntenna = -1
    private var savedAntennaMask: Int? = null

    fun begin(api: NurApi) {
        nurApi = api
        signalStrength = 0
        savedSelectedAntenna = api.setupSelectedAntenna
        savedAntennaMask = api.setupAntennaMaskEx
        var circularAntMask = 0
        for (mapping in api.antennaMapping) {
            if (mapping.name.startsWith("Circular")) circularAntMask = circularAntMask or (1 shl mapping.antennaId)
        }
        if (savedSelectedAntenna != -1) api.setupSelectedAntenna = -1
        if (circularAntMask != 0) api.setupAntennaMaskEx = circularAntMask
    }

    /**
     * No signal drops to 0 at once; otherwise the new value counts one third.
     */
    fun adjust(scaledRssi: Int): Double {
        val value = if (scaledRssi <= 0) 0.0 else (2.0 * signalStrength + scaledRssi) / 3
        signalStrength = value.toInt()
        return value
    }

    fun stop() {
        savedAntennaMask?.let { nurApi.setupAntennaMaskEx = it }
        nurApi.setupSelectedAntenna = savedSelectedAntenna
    }
}
