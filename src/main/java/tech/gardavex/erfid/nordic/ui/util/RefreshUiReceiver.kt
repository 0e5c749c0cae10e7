/*
 * Lifecycle observer that relays in-app broadcasts with action RECEIVER to two string callbacks,
 * one for plain messages and one for sync log messages. register must run before onStart, which
 * uses the stored context to register the receiver. onStart builds a fresh receiver each time, and
 * onDestroy unregisters it and drops the context and callbacks.
 */
package tech.gardavex.erfid.nordic.ui.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject
import timber.log.Timber

class RefreshUiReceiver @Inject constructor() :
    DefaultLifecycleObserver {

    private var context: Context? = null
    private var uiCallback: ((message: String) -> Unit)? = null
    private var uiLogsCallback: ((message: String) -> Unit)? = null

    private var uiBroadcastReceiver: BroadcastReceiver? = null

    fun register(
        context: Context,
        uiCallback: ((message: String) -> Unit),
        uiLogsCallback: ((message: String) -> Unit)) {
        this.context = context
        this.uiCallback = uiCallback
        this.uiLogsCallback = uiLogsCallback
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // onStop is not handled, so a receiver from an earlier onStart is still registered;
        // without unregistering it here, a second onStart would register another and each
        // broadcast would reach the callbacks twice.
        uiBroadcastReceiver?.let { context?.unregisterReceiver(it) }
        initBroadCastReceiver()
        val filter = IntentFilter()
        filter.addAction(RECEIVER)
        // If register was never called, context is null and the receiver is created but never
        // registered.
        context?.let {
            // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out; ContextCompat applies
            // the flag where the platform supports it.
            ContextCompat.registerReceiver(
                it,
                uiBroadcastReceiver,
                filter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        uiBroadcastReceiver?.let {
            context?.unregisterReceiver(it)
            uiBroadcastReceiver = null
        }
        context = null
        uiCallback = null
        uiLogsCallback = null
    }

    private fun initBroadCastReceiver() {
        uiBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                uiRetriever(intent ?: return)
            }
        }
    }

    /**
     * RECEIVER_MESSAGE takes precedence: the logs extra is read only when it is absent, and an
     * intent with neither extra is ignored. Exceptions from the callbacks are caught and logged at
     * debug level, so they do not escape onReceive.
     */
    private fun uiRetriever(intent: Intent) {
        try {
            when (intent.action) {
                RECEIVER -> {
                    val message = intent.getStringExtra(RECEIVER_MESSAGE)
                    if (message == null) {
                        val logsMessage = intent.getStringExtra(RECEIVER_MESSAGE_LOGS) ?: return
                        uiLogsCallback?.invoke(logsMessage)
                    } else {
                        uiCallback?.invoke(message)
                    }
                }
            }
        } catch (e: Throwable) {
            Timber.d(e.message)
        }
    }

    companion object {
        const val RECEIVER = "receiver"

        const val RECEIVER_MESSAGE = "receiver_message"
        const val RECEIVER_MESSAGE_LOGS = "receiver_sync_logs_message"

        const val SYNC_10 = "sync_10"
        const val SYNC_20 = "sync_20"
        const val SYNC_30 = "sync_30"
        const val SYNC_40 = "sync_40"
        const val SYNC_50 = "sync_50"
        const val SYNC_55 = "sync_55"
        const val SYNC_60 = "sync_60"
        const val SYNC_65 = "sync_65"
        const val SYNC_70 = "sync_70"
        const val SYNC_75 = "sync_75"
        const val SYNC_80 = "sync_80"
        const val SYNC_85 = "sync_85"
        const val SYNC_90 = "sync_90"
        const val SYNC_92 = "sync_92"
        const val SYNC_94 = "sync_94"
        const val SYNC_95 = "sync_95"
        const val SYNC_97 = "sync_97"
        const val SYNC_99 = "sync_99"
        const val SYNC_100 = "sync_100"

        const val TAG_AUTH = "authFragment"
        const val TAG_ERROR_DIALOG = "dialogError"
        const val TAG_SUCCESS_DIALOG = "dialogSuccess"
    }
}
