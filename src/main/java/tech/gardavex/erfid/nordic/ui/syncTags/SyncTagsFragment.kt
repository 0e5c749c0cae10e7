/*
 * Drives a tag-sync screen that reads RFID tags or barcodes and lists the resulting units while a
 * socket to a sync server is connected or dropped. The fragment is the view for SyncTagsPresenter:
 * user actions and hardware scan events go to the presenter, and the presenter calls back with
 * items, connection status, loading states and errors. Scan mode is not stored in a field; it is
 * read from whether the toolbar's RFID group is visible. Each time that mode or the socket state
 * changes, a fresh reader listener is built from both values and set on App.nurApi. ScanReceiver
 * is tied to the fragment lifecycle, and the listeners, launcher and presenter are released in the
 * destroy callbacks.
 */
package tech.gardavex.erfid.nordic.ui.syncTags

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import tech.gardavex.erfid.core.base.extension.checkReaderEnable
import tech.gardavex.erfid.core.base.extension.isUrovo
import tech.gardavex.erfid.core.base.extension.onPopBackStack
import tech.gardavex.erfid.core.base.extension.setBackground
import tech.gardavex.erfid.core.base.extension.toast
import tech.gardavex.erfid.core.domain.exceptions.ServerConnectionException
import tech.gardavex.erfid.core.domain.model.custom.UnitProductEntity
import tech.gardavex.erfid.core.ui.syncTags.SyncTagsPresenter
import tech.gardavex.erfid.core.ui.syncTags.SyncTagsView
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.base.extensions.getNordicSerial
import tech.gardavex.erfid.nordic.base.extensions.getUrovoId
import tech.gardavex.erfid.nordic.base.extensions.navigateLicense
import tech.gardavex.erfid.nordic.base.extensions.removeNurListeners
import tech.gardavex.erfid.nordic.base.extensions.showDisconnectedDialog
import tech.gardavex.erfid.nordic.databinding.FragmentSyncTagsBinding
import tech.gardavex.erfid.nordic.ui.barcode.BarcodeActivity
import tech.gardavex.erfid.nordic.ui.base.BaseFragment
import tech.gardavex.erfid.nordic.ui.base.showConnectionErrorDialog
import tech.gardavex.erfid.nordic.ui.base.showCustomDialog
import tech.gardavex.erfid.nordic.ui.dialogs.power.PowerBSD
import tech.gardavex.erfid.nordic.ui.util.ScanReceiver

class SyncTagsFragment : BaseFragment(R.layout.fragment_sync_tags), SyncTagsView {
    private val binding: FragmentSyncTagsBinding by viewBinding(FragmentSyncTagsBinding::bind)

    @Inject
    lateinit var presenter: SyncTagsPresenter

    @Inject
    lateinit var scanReceiver: ScanReceiver

    /**
     * Assigned in initRecyclerView, so any code that touches it, such as the clear button or
     * onSetData, relies on onViewCreated having run.
     */
    lateinit var syncTagsAdapter: SyncTagsAdapter

    /**
     * Both flags are declared by SyncTagsView and are not set in this class; they start false,
     * which makes every reader branch here act as barcode-camera-only until something else sets
     * them.
     */
    override var isReaderEnable: Boolean = false

    override var isUrovoEnable: Boolean = false

    /**
     * Holds the camera result registration made in barcodeClick so that onDestroy can unregister
     * it.
     */
    private var barcodeLauncher: ActivityResultLauncher<Intent>? = null

    //region life cycle
    override fun createComponent() {
        // Injection has to finish before onViewCreated, because that method uses presenter and
        // scanReceiver.
        App.instance.createSyncTagsComponent(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The UI is built first, then the adapter and the scan receivers, and presenter.start()
        // runs last, so any presenter callback finds the views and the adapter ready.
        initUi()
        initRecyclerView()
        initReceivers()
        presenter.start()
    }

    //endregion
    private var powerDismissWithAnimation: Boolean = false


    //region ui
    private fun initUi() {
        with(binding) {
            toolbar.apply {
                gPower.isVisible = true
                // The RFID group is visible from the start, so isSwitchedRfid() reports RFID mode
                // until initReadLibraries or onSwitchNurBtn hides it.
                gRfid.isVisible = true

                // Registered with the fragment as lifecycle owner, so system back and the toolbar
                // close button both go through onBack and disconnect the socket before popping.
                requireActivity().onBackPressedDispatcher.addCallback(
                    this@SyncTagsFragment,
                    onBackPressed = {
                        onBack()
                    }
                )
                vClose.onClick {
                    onBack()
                }
                ivClose.setImageResource(R.drawable.ic_arrow_back)

                tvTitle.text = resources.getString(R.string.main_menu_syncTags)
            }

            // Toggles the socket. Disconnecting updates the UI right away with no throwable, so no
            // error dialog appears. Connecting waits for the presenter to report the new status.
            btnConnect.onClick {
                if (!presenter.isSocketConnected()) {
                    presenter.connectSocket()
                } else {
                    presenter.disconnectSocket()
                    onSetSyncTagsStatus(false)
                }
            }
            btnConnect.onLongClick {
                onShowSettingsFragment()
            }


            // Grey matches the disconnected look that onSetSyncTagsStatus(false) also applies. The
            // connected state turns these orange.
            toolbar.vRfid.setBackground(requireContext(), R.drawable.btn_grey3_bgrd7)
            toolbar.vBarcode.setBackground(requireContext(), R.drawable.btn_grey3_bgrd7)

            tvCounter.text = resources.getString(R.string.sync_tags_counter_tags, "0")

            // The presenter's data and the adapter are cleared separately, then onCheckEmpty
            // resets the counter to 0 and shows the empty label.
            fabClear.onClick {
                presenter.clearRv()
                syncTagsAdapter.clearItems()
                onCheckEmpty()
            }
        }
    }
    //endregion

    private var isNotScanning = true

    //region logic scan
    private fun initReceivers() {
        lifecycle.addObserver(scanReceiver)
        scanReceiver.register(
            requireActivity(),
            { barcodeString ->
                if (!isSwitchedRfid()) {
                    onEnableFab()
                    presenter.updateByBarcodeCamera(barcodeString)
                }
            },
            {
                onStartScan()
            },
            {
                onStopScan()
            }
        )
    }

    /**
     * Toggles the FAB between scanning and idle. For example, with isNotScanning true the button
     * fades to 0.5, onStartScan runs and the flag becomes false; the next tap restores alpha 1.0
     * and stops.
     */
    fun handleFabClick() {
        binding.fabStartScan.alpha = if (isNotScanning) 0.5f else 1.0f
        isNotScanning = if (isNotScanning) {
            onStartScan()
            false
        } else {
            onStopScan()
            true
        }
    }

    /**
     * Resets the FAB to the idle look and state. The presenter calls it through the view
     * interface, and stop paths here call it too.
     */
    override fun onEnableFab() {
        binding.fabStartScan.alpha = 1.0f
        isNotScanning = true
    }

    /**
     * Marks scanning even when the reader is disabled. On Urovo devices the built-in barcode scan
     * is also started with the current mode, before the presenter starts reading.
     */
    private fun onStartScan() {
        binding.fabStartScan.alpha = 0.5f
        isNotScanning = false
        if (isReaderEnable) {
            if (isUrovoEnable) {
                scanReceiver.startBarcodeScan(isSwitchedRfid())
            }
            presenter.startRead(isSwitchedRfid())
        }
    }

    /**
     * Handles three cases. In RFID mode with a reader, it stops the read. In barcode mode while
     * scanning, it stops the Urovo scanner or else asks the presenter to stop. Otherwise nothing
     * happens. sendData is false when power or mode changes interrupt a scan.
     */
    private fun onStopScan(sendData: Boolean = true) {
        if (isReaderEnable && isSwitchedRfid()) {
            onEnableFab()
            presenter.stopRfidRead(isSwitchedRfid(), sendData)
        } else if (!isNotScanning && !isSwitchedRfid()) {
            onEnableFab()
            if (isUrovoEnable) {
                scanReceiver.stopBarcodeScan()
            } else {
                presenter.stopRfidRead(isSwitchedRfid(), sendData)
            }
        }
    }
    //endregion

    //region init read libraries
    override fun onInitNur() {
        // Runs when the reader library is ready: it opens the socket, wires the toolbar buttons,
        // then sets up the serial number and listeners.
        binding.apply {
            toolbar.apply {
                presenter.connectSocket()
                vPower.onClick {
                    powerClick()
                }
                vRfid.onClick {
                    rfidClick()
                }
                vBarcode.onClick {
                    barcodeClick()
                }
            }

            initReadLibraries()
        }
    }

    private fun initReadLibraries() {
        with(binding) {
            toolbar.apply {
                if (isReaderEnable) {
                    // Urovo devices take their id from the context. Others ask the Nordic API for
                    // its serial. The presenter keeps the result as deviceSerial.
                    val id = if (isUrovo()) {
                        requireContext().getUrovoId()
                    } else {
                        App.nurApi.getNordicSerial()
                    }
                    presenter.deviceSerial = id

                    // The listener captures the mode and socket state at this moment, which is why
                    // it is rebuilt after every later change to either one.
                    App.nurApi.setListener(
                        presenter.initNurApiListener(
                            isSwitchedRfid(),
                            presenter.isSocketConnected()
                        )
                    )
                    App.accessoryExtension.registerBarcodeResultListener(presenter.initBarcodeListener())
                } else {
                    // Without a reader, only the barcode group stays visible, so isSwitchedRfid()
                    // becomes false and the FAB opens the camera instead of toggling scans.
                    gBarcode.isVisible = true
                    gRfid.isVisible = false
                    gPower.isVisible = false
                }

                fabStartScan.apply {
                    isVisible = presenter.settingsEntity.isShowScanButton
                    onClick {
                        if (isReaderEnable) {
                            handleFabClick()
                        } else {
                            barcodeClick()
                        }
                    }
                    if (!isReaderEnable) this.setImageDrawable(
                        AppCompatResources.getDrawable(
                            this.context,
                            R.drawable.ic_barcode_white
                        )
                    )
                }
            }
        }
    }
    //endregion

    //region init view toolbar
    fun powerClick() {
        // checkReaderEnable receives isReaderEnable and the block; the block opens the power
        // dialog and stops any scan without sending its data.
        checkReaderEnable(isReaderEnable) { onShowPowerOfReadDialog(); onStopScan(false) }
    }

    fun rfidClick() {
        // A mode switch is refused while the socket is disconnected. Passing true hides the RFID
        // group, so after this call isSwitchedRfid() returns false.
        if (!presenter.isSocketConnected()) return onShowSyncTagsConnectionError()
        onSwitchNurBtn(true)
    }

    /**
     * Without a reader, this opens the camera scanner. With a reader, it switches the mode by
     * passing false, which shows the RFID group again.
     */
    fun barcodeClick() {
        if (!isReaderEnable) {
            val intent = Intent(requireContext(), BarcodeActivity::class.java)
            // Registered on the activity's result registry under a fixed key and unregistered in
            // onDestroy. Only RESULT_OK results are forwarded, and the BARCODE extra may be null.
            barcodeLauncher = requireActivity().activityResultRegistry.register(
                "getBarcodeCameraResultKey",
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    presenter.updateByBarcodeCamera(result.data?.getStringExtra("BARCODE"))
                }
            }
            barcodeLauncher?.launch(intent)
        } else {
            if (!presenter.isSocketConnected()) return onShowSyncTagsConnectionError()
            onSwitchNurBtn(false)
        }
    }

    /**
     * Stops a running scan without sending data, swaps the visible group, and disables and dims
     * the power button when isBarcode is true. It then sets the matching FAB icon and rebuilds the
     * reader listener for the new mode.
     */
    private fun onSwitchNurBtn(isBarcode: Boolean) {
        with(binding) {
            toolbar.apply {
                checkReaderEnable(isReaderEnable) {
                    onStopScan(false)
                    gRfid.isVisible = !isBarcode
                    gBarcode.isVisible = isBarcode

                    vPower.apply {
                        if (!isBarcode) {
                            isClickable = true
                            isEnabled = true
                            alpha = 1f
                        } else {
                            isClickable = false
                            isEnabled = false
                            alpha = 0.5f
                        }
                    }
                    fabStartScan.apply {
                        if (isBarcode) this.setImageDrawable(
                            AppCompatResources.getDrawable(
                                this.context,
                                R.drawable.ic_barcode_white
                            )
                        ) else this.setImageDrawable(
                            AppCompatResources.getDrawable(
                                this.context,
                                R.drawable.ic_rfid_mark_white
                            )
                        )
                    }
                    App.nurApi.setListener(
                        presenter.initNurApiListener(
                            isSwitchedRfid(),
                            presenter.isSocketConnected()
                        )
                    )
                }
            }
        }
    }
    //endregion

    //region display items
    override fun onSetData(items: UnitProductEntity) {
        with(binding) {
            syncTagsAdapter.setItem(items)
            // Scrolls to the highest position. Because reverseLayout is set, that item sits at the
            // top of the list.
            rvSyncTags.scrollToPosition(syncTagsAdapter.itemCount - 1)
            onCheckEmpty()
        }
    }

    /**
     * Shows the empty label and refreshes the counter. For example, 0 items passes the string "0",
     * while 3 items passes the Int 3 as the format argument.
     */
    fun onCheckEmpty() {
        with(binding) {
            if (syncTagsAdapter.itemCount == 0) {
                tvEmptySyncTags.isVisible = true
            } else {
                tvEmptySyncTags.isVisible = false
            }
            tvCounter.text = resources.getString(
                R.string.sync_tags_counter_tags,
                if (syncTagsAdapter.itemCount == 0) "0" else syncTagsAdapter.itemCount
            )
        }
    }
    //endregion

    // RFID mode is active while the RFID toggle group is shown
    private fun isSwitchedRfid() = binding.toolbar.gRfid.visibility == View.VISIBLE

    //region display items
    private fun initRecyclerView() {
        with(binding) {
            // With reverseLayout and stackFromEnd together, position 0 is drawn at the bottom and
            // later positions stack upward.
            rvSyncTags.layoutManager = LinearLayoutManager(activity).apply {
                stackFromEnd = true
                reverseLayout = true
            }
            rvSyncTags.setHasFixedSize(true)

            syncTagsAdapter = SyncTagsAdapter(object : SyncTagsAdapter.Listener {
                override fun onClick(id: Long?, mark: String?, isRfidCheck: Boolean) {
                    onShowCardSyncFragment(id, mark, isRfidCheck)
                }
            }).apply {
                // The saved scroll position is applied only once the adapter has items, so
                // restoring into an empty list does not lose it.
                stateRestorationPolicy =
                    RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            }
            rvSyncTags.adapter = syncTagsAdapter
        }
    }

    /**
     * Updates the button text and tint and the toolbar colours for the new socket state. Both
     * branches then rebuild the reader listener so that it sees the new socket state.
     */
    override fun onSetSyncTagsStatus(isConnected: Boolean, throwable: Throwable?) {
        onShowConnectionStatusDialog(isConnected, throwable)
        if (!isConnected) {
            binding.btnConnect.text =
                resources.getString(R.string.sync_tags_connect, presenter.serverAddressAndPort)
            binding.btnConnect.setBackgroundTintList(
                ContextCompat.getColorStateList(
                    requireContext(), R.color.colorAccent
                )
            )
            binding.toolbar.vRfid.setBackground(requireContext(), R.drawable.btn_grey3_bgrd7)
            binding.toolbar.vBarcode.setBackground(requireContext(), R.drawable.btn_grey3_bgrd7)

            App.nurApi.setListener(
                presenter.initNurApiListener(
                    isSwitchedRfid(),
                    presenter.isSocketConnected()
                )
            )
        } else {
            binding.btnConnect.text =
                resources.getString(
                    R.string.sync_tags_disconnect,
                    presenter.serverAddressAndPort
                )
            binding.btnConnect.setBackgroundTintList(
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.colorGraySolid
                )
            )
            binding.toolbar.vRfid.setBackground(requireContext(), R.drawable.btn_orange_bgrd7)
            binding.toolbar.vBarcode.setBackground(requireContext(), R.drawable.btn_orange_bgrd7)

            App.nurApi.setListener(
                presenter.initNurApiListener(
                    isSwitchedRfid(),
                    presenter.isSocketConnected()
                )
            )
        }
    }

    /**
     * A success dialog is shown only on connect, and there negativeImage is always false. On
     * disconnect, a dialog appears only when a throwable is given, and its negative action opens
     * settings.
     */
    private fun onShowConnectionStatusDialog(isConnected: Boolean, throwable: Throwable?) {
        if (isConnected) {
            showCustomDialog(
                resources.getString(
                    R.string.sync_tags_connected_message,
                    presenter.serverAddressAndPort
                ),
                negativeImage = !isConnected,
                dismissible = true
            )
        } else if (throwable != null) {
            showConnectionErrorDialog(
                exception = throwable,
                negativeClicked = { onShowSettingsFragment() },
                dismissible = false
            )
        }
    }

    private fun onShowPowerOfReadDialog() {
        val fragment = PowerBSD.newInstance(powerDismissWithAnimation, true)
        fragment.show(requireActivity().supportFragmentManager, "PowerDialog")
    }

    override fun onSetSyncTagsServer(serverFullAddress: String) {
        with(binding) {
            onCheckLicense()
            tvSyncTagsTitle.text = getString(R.string.sync_tags_load_title, serverFullAddress)
            btnConnect.text = resources.getString(R.string.sync_tags_connect, serverFullAddress)
        }
    }

    /**
     * The demo banner shows when licenseStatus is false, and tapping its text opens the license
     * screen.
     */
    private fun onCheckLicense() = binding.inclDemo.apply {
        val isLicenseOk = presenter.settingsEntity.licenseStatus
        root.isVisible = !isLicenseOk

        tvDemo.onClick { navigateLicense() }
    }

    fun onShowSettingsFragment() {
        findNavController()
            .navigate(
                R.id.syncTagFragment,
                bundleOf("fullMenu" to ("RfidU" == "Base"))
            )
    }

    override fun onShowLoad() {
        binding.gLoad.isVisible = true
    }

    override fun onHideLoad() {
        binding.gLoad.isVisible = false
    }

    override fun onShowLoadConnection() {
        binding.gLoadConnection.isVisible = true
    }

    override fun onHideLoadConnection() {
        binding.gLoadConnection.isVisible = false
    }

    override fun onShowUniqueError() {
        toast(getString(R.string.sync_tags_error_unique))
    }

    override fun onCheckSyncTagAddress() {
        toast(getString(R.string.settings_sync_tags_error))
    }

    private fun onShowSyncTagsConnectionError() {
        toast(getString(R.string.sync_tags_server_connection_error))
    }

    override fun onShowServerConnectionError() {
        toast(getString(R.string.sync_tags_disconnected_message, presenter.serverAddressAndPort))
    }

    private fun onShowCardSyncFragment(unitId: Long?, unitMARK: String?, isRfidCheck: Boolean) {
        val bundle = Bundle().apply {
            // A null id is stored as -1L, because Bundle.putLong cannot hold null.
            putLong("unitId", unitId ?: -1L)
            putString("unitMARK", unitMARK)
            putBoolean("unitIsRfid", isRfidCheck)
        }
        findNavController().navigate(R.id.cardSyncFragment, bundle)
    }

    override fun onError(throwable: Throwable) {
        // Switches to the UI thread before showing anything. A ServerConnectionException gets the
        // connection toast, and any other error goes to onLogError.
        requireActivity().runOnUiThread {
            if (throwable is ServerConnectionException) {
                onShowSyncTagsConnectionError()
            } else {
                onLogError(throwable)
            }
        }
    }

    override fun onShowDisconnectedDialog() {
        showDisconnectedDialog()
    }

    fun onBack() {
        presenter.disconnectSocket()
        onPopBackStack()
    }
    //endregion

    //region destroy
    override fun onDestroy() {
        super.onDestroy()
        // Reader listeners are removed before the presenter is destroyed. The barcode launcher is
        // unregistered and cleared so that it is not reused.
        removeNurListeners(isReaderEnable)
        barcodeLauncher?.unregister()
        barcodeLauncher = null
        presenter.destroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        val rvSyncTags = binding.rvSyncTags
        // The adapter is cleared only when the RecyclerView actually leaves the window, not at the
        // moment onDestroyView runs.
        rvSyncTags.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = Unit
            override fun onViewDetachedFromWindow(v: View) {
                rvSyncTags.adapter = null
            }
        })

        // The receiver is shut down with the view lifecycle owner and detached from the fragment
        // lifecycle it was added to in initReceivers.
        scanReceiver.onDestroy(viewLifecycleOwner)
        lifecycle.removeObserver(scanReceiver)
    }
    //endregion
}

// Ignores clicks that come within delayMillis of the last accepted one
private inline fun View.onClick(delayMillis: Long = 500L, crossinline action: (View) -> Unit) {
    // Each view keeps its own timestamp in the listener closure. The first click always passes,
    // because elapsed realtime is above 0. For example, a click at 1000 ms is accepted and sets
    // the gate to 1500, a click at 1400 is dropped, and a click at 1501 passes.
    var clickMillis = 0L
    setOnClickListener {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        if (elapsedRealtime > clickMillis) {
            clickMillis = elapsedRealtime + delayMillis
            action(it)
        }
    }
}

// Ignores long clicks that come within delayMillis of the last accepted one; always consumes the event
private inline fun View.onLongClick(delayMillis: Long = 500L, crossinline action: (View) -> Unit) {
    var clickMillis = 0L
    setOnLongClickListener {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        if (elapsedRealtime > clickMillis) {
            clickMillis = elapsedRealtime + delayMillis
            action(it)
        }
        // The event is consumed even when the long click is dropped, so a rejected long press
        // never falls through to a normal click.
        true
    }
}
