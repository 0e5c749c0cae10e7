/*
 * Lifecycle observer that drives a ScanManager decoder and listens for ACTION_DECODE_DATA
 * broadcasts carrying either a scanned string or a key event. register stores the activity and
 * callbacks and creates the ScanManager. onStart registers a fresh receiver on the activity, and
 * onDestroy unregisters it. isScanning is shared by the start/stop toggle and the receiver, which
 * clears it when a barcode arrives.
 */
package tech.gardavex.erfid.nordic.ui.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.device.ScanManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject
import timber.log.Timber

class ScanReceiver @Inject constructor() : DefaultLifecycleObserver {

    private var activity: FragmentActivity? = null
    private var barcodeCallback: ((message: String) -> Unit)? = null
    private var keyDownCallback: (() -> Unit)? = null
    private var keyUpCallback: (() -> Unit)? = null

    private var barcodeBroadCastReceiver: BroadcastReceiver? = null

    private var scanManager: ScanManager? = null
    private var isScanning = false

    fun register(
        activity: FragmentActivity,
        barcodeCallback: ((message: String) -> Unit),
        keyDownCallback: (() -> Unit),
        keyUpCallback: (() -> Unit),
    ) {
        this.activity = activity
        this.barcodeCallback = barcodeCallback
        this.keyDownCallback = keyDownCallback
        this.keyUpCallback = keyUpCallback
        scanManager = ScanManager()
    }

    /**
     * Acts as a toggle and does nothing when isRfid is true: the first call starts decoding and
     * the next one stops it, unless a barcode broadcast has already reset isScanning in between.
     */
    fun startBarcodeScan(isRfid: Boolean) {
        if (!isRfid) {
            if (!isScanning) {
                isScanning = true
                scanManager?.startDecode()
            } else {
                stopBarcodeScan()
            }
        }
    }

    fun stopBarcodeScan() {
        isScanning = false
        scanManager?.stopDecode()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // onStop is not handled, so a receiver from an earlier onStart is removed here to keep
        // repeated starts from registering duplicates.
        barcodeBroadCastReceiver?.let { activity?.unregisterReceiver(it) }
        initBroadCastReceiver()
        IntentFilter().apply {
            addAction(QR_ACTION)
        }.also {
            activity?.registerReceiver(
                barcodeBroadCastReceiver,
                it
            )
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        barcodeBroadCastReceiver?.let {
            activity?.unregisterReceiver(it)
            barcodeBroadCastReceiver = null
        }
        activity = null
        barcodeCallback = null
        keyDownCallback = null
        keyUpCallback = null
    }

    private fun initBroadCastReceiver() {
        barcodeBroadCastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                barcodeRetriever(intent ?: return)
            }
        }
    }

    private fun barcodeRetriever(intent: Intent) {
        try {
            when (intent.action) {
                QR_ACTION -> {
                    when {
                        // The barcode extra is checked first, so an intent carrying both a barcode
                        // and a key code is handled only as a barcode.
                        intent.hasExtra(QR_EXTRA) -> {
                            isScanning = false
                            scanManager?.stopDecode()
                            // Decoding is stopped before the callback and an empty string is
                            // dropped, so the toggle state is reset even when no callback runs.
                            intent.getStringExtra(QR_EXTRA)?.apply {
                                if (isEmpty()) return
                                barcodeCallback?.invoke(this)
                            }
                        }

                        intent.hasExtra(KEY_CODE) -> {
                            // Only the presence of KEY_UP matters, not its value. The key code is
                            // checked only against the -1 default: a missing or -1 code is
                            // ignored, and any other code triggers the same callbacks.
                            val isKeyUp = intent.hasExtra(KEY_UP)
                            val keyCode = intent.getIntExtra(KEY_CODE, -1)
                            if (keyCode == -1) return
                            when {
                                !isKeyUp -> keyDownCallback?.invoke()
                                else -> keyUpCallback?.invoke()
                            }
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            Timber.d(e.message)
        }
    }

    companion object {
        const val KEY_CODE = "KEY_CODE"
        const val KEY_UP = "KEY_UP"
        const val QR_ACTION = "android.intent.ACTION_DECODE_DATA"
        private const val QR_EXTRA = "barcode_string"
    }
}
