/*
 * Drives a testing screen that collects scanned items into a list, reading RFID tags through the
 * Nur reader, barcodes through ScanReceiver, or barcodes from the camera via BarcodeActivity. The
 * current mode lives in the visibility of toolbar.gRfid: isSwitchedRfid reads it, and
 * onSwitchSearchBtn flips it after stopping any scan and clearing adapter and presenter data.
 * isNotScanning is shared by the FAB, the ScanReceiver trigger callbacks and the presenter's
 * onEnableFab callback, and it drives the FAB's dimmed look. The presenter pushes results back
 * through the TestingView overrides, mainly onSetData. The adapter is created in onViewCreated, so
 * list and mode switching calls depend on it having run first.
 */
package tech.gardavex.erfid.nordic.ui.testing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import tech.gardavex.erfid.core.base.extension.checkReaderEnable
import tech.gardavex.erfid.core.base.extension.onPopBackStack
import tech.gardavex.erfid.core.base.extension.toast
import tech.gardavex.erfid.core.domain.model.SearchEntity
import tech.gardavex.erfid.core.domain.model.TestingModel
import tech.gardavex.erfid.core.ui.testing.TestingPresenter
import tech.gardavex.erfid.core.ui.testing.TestingView
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.base.extensions.navigateLicense
import tech.gardavex.erfid.nordic.base.extensions.removeNurListeners
import tech.gardavex.erfid.nordic.base.extensions.showDisconnectedDialog
import tech.gardavex.erfid.nordic.databinding.FragmentTestingBinding
import tech.gardavex.erfid.nordic.ui.barcode.BarcodeActivity
import tech.gardavex.erfid.nordic.ui.base.BaseFragment
import tech.gardavex.erfid.nordic.ui.base.showCustomDialog
import tech.gardavex.erfid.nordic.ui.dialogs.EditRfidDialog
import tech.gardavex.erfid.nordic.ui.dialogs.power.PowerBSD
import tech.gardavex.erfid.nordic.ui.util.ScanReceiver

/**
 * Implements TestingView so the injected presenter can call back into the screen.
 */
class TestingFragment :
    BaseFragment(R.layout.fragment_testing),
    TestingView {

    private val binding by viewBinding(FragmentTestingBinding::bind)

    /**
     * Filled by createComponent; onViewCreated calls start on it, so injection must already have
     * happened.
     */
    @Inject
    lateinit var presenter: TestingPresenter
    /**
     * Assigned only in initRecyclerView; checkVisibility and onSwitchSearchBtn throw
     * UninitializedPropertyAccessException if they run earlier.
     */
    private lateinit var adapter: TestingAdapter

    @Inject
    lateinit var scanReceiver: ScanReceiver

    /**
     * When false, the screen shows only the barcode group and the FAB opens the camera instead of
     * toggling a reader scan.
     */
    private var readerEnabled: Boolean = false
    override var isReaderEnable: Boolean
        get() = readerEnabled
        set(isReaderEnable) {
            readerEnabled = isReaderEnable
        }

    /**
     * Chooses whether barcode scanning is started and stopped through scanReceiver or stopped
     * through the presenter.
     */
    private var urovoEnabled: Boolean = false
    override var isUrovoEnable: Boolean
        get() = urovoEnabled
        set(isUrovoEnable) {
            urovoEnabled = isUrovoEnable
        }

    /**
     * True while idle; onStartScan clears it, onEnableFab sets it, and handleFabClick toggles it.
     */
    private var isNotScanning = true

    /**
     * Passed as the first argument to PowerBSD.newInstance and never reassigned in this class, so
     * it stays false.
     */
    private var powerDismissWithAnimation = false

    /**
     * Held so the previous registration can be removed before a new one is made and again in
     * onDestroy.
     */
    private var barcodeLauncher: ActivityResultLauncher<Intent>? = null

    override fun createComponent() {
        // The component is built with this fragment as its view, and inject fills presenter and
        // scanReceiver.
        App.instance.createTestingComponent(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.start()
        initRecyclerView()
        initReceivers()
    }

    // Ignores repeated clicks that arrive within delayMillis of the last accepted one
    private fun View.setDebouncedClickListener(delayMillis: Long = 500L, action: () -> Unit) {
        // clickMillis is captured per call, so each view debounces on its own. Example: an
        // accepted click at 1000 ms sets 1500, a click at 1400 is dropped, one at 1501 runs.
        var clickMillis = 0L
        setOnClickListener {
            // elapsedRealtime is monotonic, so wall clock changes do not reopen or block the
            // window.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime > clickMillis) {
                clickMillis = elapsedRealtime + delayMillis
                action()
            }
        }
    }

    override fun onInitUi() {
        binding.apply {
            toolbar.also {
                // Runs first because it sets the group visibility that isSwitchedRfid, and
                // therefore initNur, reads.
                initReadLibraries()
                onCheckLicense()

                // Tied to the fragment's lifecycle; both system back and the close button end in
                // onBack.
                requireActivity().onBackPressedDispatcher.addCallback(this@TestingFragment) {
                    onBack()
                }

                it.tvTitle.text = resources.getString(R.string.testing_title)
                // Fills the address template with the read address, byte count and bit number from
                // settings.
                tvRbAddress.text = getString(
                    R.string.testing_address,
                    presenter.settingsEntity.rdAddress.toString(),
                    presenter.settingsEntity.rdByteCount.toString(),
                    presenter.settingsEntity.bitNumber.toString()
                )
                it.vClose.setDebouncedClickListener {
                    onBack()
                }
                toolbar.vPower.setDebouncedClickListener {
                    this@TestingFragment.powerClick()
                }
                toolbar.vRfid.setDebouncedClickListener {
                    this@TestingFragment.rfidClick()
                }
                toolbar.vBarcode.setDebouncedClickListener {
                    this@TestingFragment.barcodeClick()
                }
            }
        }
    }

    private fun onCheckLicense() {
        binding.apply {
            inclDemo.root.apply {
                // The demo banner shows only while licenseStatus is false; tapping its text opens
                // the license screen.
                if (!presenter.settingsEntity.licenseStatus) {
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
                inclDemo.tvDemo.setDebouncedClickListener {
                    navigateLicense()
                }
            }
        }
    }

    fun powerClick() {
        // The block is handed to checkReaderEnable together with isReaderEnable; it stops any scan
        // with sendData false, so a partial read is not submitted.
        checkReaderEnable(isReaderEnable) {
            onShowPowerOfReadDialog()
            onStopScan(false)
        }
    }

    fun rfidClick() {
        checkReaderEnable(isReaderEnable) {
            // This button switches the screen into barcode mode, so the prompt mentions the FAB
            // only when the scan button setting is on.
            if (presenter.settingsEntity.isShowScanButton && isReaderEnable) {
                binding.tvEmpty.text = getString(R.string.testing_begin_barcode_fab)
            } else {
                binding.tvEmpty.text = getString(R.string.testing_begin_barcode)
            }
            onSwitchSearchBtn(true)
        }
    }

    fun barcodeClick() {
        // Without a reader, the barcode is taken from BarcodeActivity through the "BARCODE" extra.
        if (!isReaderEnable) {
            val intent = Intent(requireContext(), BarcodeActivity::class.java)
            // Only one callback stays registered under CATCH_BARCODE_KEY, because the old one is
            // removed before re-registering.
            barcodeLauncher?.unregister()
            barcodeLauncher = requireActivity().activityResultRegistry.register(
                CATCH_BARCODE_KEY,
                ActivityResultContracts.StartActivityForResult()
            ) {
                // Cancelled or failed results are ignored; a missing extra passes null on to the
                // presenter.
                if (it.resultCode == Activity.RESULT_OK) {
                    val barcode = it.data?.getStringExtra("BARCODE")
                    presenter.updateByBarcodeCamera(barcode)
                }
            }.also { it.launch(intent) }
        } else {
            // With a reader, this button switches the screen into RFID mode.
            if (presenter.settingsEntity.isShowScanButton && isReaderEnable) {
                binding.tvEmpty.text = getString(R.string.testing_begin_rfid_fab)
            } else {
                binding.tvEmpty.text = getString(R.string.testing_begin_rfid)
            }
            onSwitchSearchBtn(false)
        }
    }

    private fun initReadLibraries() {
        binding.apply {
            // Hiding gRfid here makes isSwitchedRfid false, so a reader-less screen is always in
            // barcode mode.
            if (!isReaderEnable) {
                toolbar.gBarcode.visibility = View.VISIBLE
                toolbar.gRfid.visibility = View.GONE
                toolbar.gPower.visibility = View.GONE
                binding.tvEmpty.text = getString(R.string.testing_begin_barcode_lib)
            } else {
                toolbar.gPower.visibility = View.VISIBLE
                toolbar.gRfid.visibility = View.VISIBLE
                // Called after gRfid becomes visible, so the Nur listener is built for RFID mode.
                initNur()
                if (presenter.settingsEntity.isShowScanButton && isReaderEnable) {
                    binding.tvEmpty.text = getString(R.string.testing_begin_rfid_fab)
                } else {
                    binding.tvEmpty.text = getString(R.string.testing_begin_rfid)
                }
            }

            if (presenter.settingsEntity.isShowScanButton) {
                fabStartScan.visibility = View.VISIBLE
            } else {
                fabStartScan.visibility = View.GONE
            }

            // With a reader the FAB toggles scanning; without one it opens the camera, as the
            // barcode button does.
            fabStartScan.setDebouncedClickListener {
                if (isReaderEnable) {
                    handleFabClick()
                } else {
                    barcodeClick()
                }
            }

            if (!isReaderEnable) {
                // Only the reader-less case swaps the icon here; otherwise the layout's drawable
                // stays until a mode switch.
                fabStartScan.setImageDrawable(
                    AppCompatResources.getDrawable(
                        fabStartScan.context,
                        R.drawable.ic_barcode_white
                    )
                )
            }
        }
    }

    fun handleFabClick() {
        binding.fabStartScan.apply {
            // The alpha comes from the state before the toggle, so starting dims the FAB to 0.5
            // and stopping restores 1.
            alpha = if (isNotScanning) {
                0.5f
            } else {
                1f
            }
            // The old value is kept because onStartScan and onStopScan change isNotScanning
            // themselves; the last line then fixes the result. Idle true ends false, scanning
            // false ends true, even when onStopScan matched no branch.
            val wasNotScanning = isNotScanning
            if (wasNotScanning) {
                onStartScan()
            } else {
                onStopScan()
            }
            isNotScanning = !wasNotScanning
        }
    }

    private fun initReceivers() {
        // Lets scanReceiver follow this fragment's lifecycle until onDestroyView removes it.
        lifecycle.addObserver(scanReceiver)
        scanReceiver.apply {
            // Registers three callbacks: a decoded barcode, a hardware trigger start and a trigger
            // stop.
            register(
                requireActivity(),
                { barcodeString: String ->
                    if (!isSwitchedRfid()) {
                        onEnableFab()
                        presenter.updateFoundUnit(arrayListOf(SearchEntity(barcodeString)), false)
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
    }

    /**
     * Restores the idle look and state; the presenter also calls it through TestingView.
     */
    override fun onEnableFab() {
        binding.fabStartScan.apply {
            alpha = 1f
            isNotScanning = true
        }
    }

    private fun onStartScan() {
        // The FAB is dimmed and marked scanning even without a reader, but reading starts only
        // when the reader is enabled.
        binding.fabStartScan.alpha = 0.5f
        isNotScanning = false
        if (isReaderEnable) {
            if (isUrovoEnable) {
                // The Urovo path also starts a hardware barcode scan, told whether RFID mode is
                // active.
                scanReceiver.startBarcodeScan(isSwitchedRfid())
            }
            presenter.startRead(isSwitchedRfid())
        }
    }

    private fun onStopScan(sendData: Boolean = true) {
        // In RFID mode with a reader, stopping always goes to the presenter. In barcode mode it
        // acts only while a scan runs, through scanReceiver for Urovo, otherwise through the
        // presenter. An idle barcode screen does nothing.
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

    private fun initNur() {
        // The Nur listener depends on the mode at call time, which is why onSwitchSearchBtn builds
        // it again.
        App.nurApi.setListener(presenter.initNurApiListener(isSwitchedRfid()))
        App.accessoryExtension.registerBarcodeResultListener(presenter.initBarcodeListener())
    }

    private fun onShowPowerOfReadDialog() {
        PowerBSD.newInstance(
            powerDismissWithAnimation,
            true
        ).show(
            requireActivity().supportFragmentManager,
            "PowerDialog"
        )
    }

    private fun onSwitchSearchBtn(isBarcode: Boolean) {
        binding.apply {
            // Stops first, while the old mode is still visible, so onStopScan picks the branch for
            // the scan that was running.
            onStopScan(false)
            adapter.clear()
            presenter.clearData()
            tvStatus.text = ""
            checkVisibility()
            // This toggle is the mode switch itself: isSwitchedRfid reads gRfid visibility.
            toolbar.gRfid.visibility = if (!isBarcode) View.VISIBLE else View.GONE
            toolbar.gBarcode.visibility = if (isBarcode) View.VISIBLE else View.GONE
            toolbar.vPower.apply {
                // Power settings apply only to RFID reading, so the power button is disabled and
                // dimmed to 0.5 in barcode mode.
                isClickable = !isBarcode
                isEnabled = !isBarcode
                alpha = if (!isBarcode) 1f else 0.5f
            }

            fabStartScan.apply {
                if (isBarcode) {
                    setImageDrawable(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.ic_barcode_white
                        )
                    )
                } else {
                    setImageDrawable(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.ic_rfid_mark_white
                        )
                    )
                }
            }
            // Runs after the toggle so the new listener matches the new mode.
            App.nurApi.setListener(presenter.initNurApiListener(isSwitchedRfid()))
        }
    }

    private fun isSwitchedRfid(): Boolean {
        // The mode is not kept in a field, so this needs a live binding.
        return binding.toolbar.gRfid.visibility == View.VISIBLE
    }

    private fun initRecyclerView() {
        binding.rvTesting.apply {
            layoutManager = LinearLayoutManager(activity)
            setHasFixedSize(true)
            adapter = TestingAdapter(
                object : TestingAdapter.Listener {
                    override fun onClick(position: Int) {
                        // Tapping an item opens the edit dialog only in RFID mode; barcode items
                        // are not editable.
                        if (this@TestingFragment.isSwitchedRfid()) {
                            presenter.showDialogEditRfid(position)
                        }
                    }
                }
            ).also {
                // Saved scroll state is not restored until the adapter has items.
                it.stateRestorationPolicy =
                    RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                this@TestingFragment.adapter = it
                this.adapter = this@TestingFragment.adapter
            }
        }
        // Shows the empty prompt while the adapter has nothing.
        checkVisibility()
    }

    override fun onSetData(data: List<TestingModel>) {
        binding.apply {
            adapter.setItems(data)
            // The status line shows how many items the presenter delivered.
            tvStatus.text = String.format(
                resources.getString(R.string.testing_scanning_literal),
                data.size
            )
            checkVisibility()
        }
    }

    private fun checkVisibility() {
        binding.apply {
            // Exactly one of the empty prompt and the list is visible; the divider follows the
            // list.
            tvEmpty.isVisible = adapter.itemCount == 0
            rvTesting.isVisible = adapter.itemCount != 0
            vTestingDivider.isVisible = adapter.itemCount != 0
        }
    }

    override fun onShowDialogEditRfid(oldRfid: String) {
        EditRfidDialog(oldRfid).apply {
            onSetListener(
                object : EditRfidDialog.Listener {
                    override fun onClickItem(newRfid: String) {
                        // The dialog reports the new value, and the presenter gets both the old
                        // and new RFID to write the tag.
                        presenter.writeTag(oldRfid, newRfid)
                    }
                }
            )
            show(this@TestingFragment.requireActivity().supportFragmentManager, TAG_EDIT_RFID)
        }
    }

    override fun onShowSuccessToast() {
        toast(getString(R.string.dialog_write_success_title))
    }

    override fun onShowErrorDialog() {
        showCustomDialog(
            title = getString(R.string.dialog_error_write_title),
            negativeImage = true
        )
    }

    override fun onShowMainMenuFragment() {
        findNavController().navigate(R.id.mainMenuFragment)
    }

    override fun onError(throwable: Throwable) {
        onLogError(throwable)
    }

    override fun onShowDisconnectedDialog() {
        showDisconnectedDialog()
    }

    override fun onBack() {
        onPopBackStack()
    }

    override fun onDestroyView() {
        binding.apply {
            super.onDestroyView()
            // Nur listeners are removed with the reader flag so the view is not called after it is
            // gone.
            removeNurListeners(isReaderEnable)

            rvTesting.apply {
                // The adapter is cleared only when the RecyclerView detaches from the window.
                addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(p0: View) {
                    }

                    override fun onViewDetachedFromWindow(p0: View) {
                        rvTesting.adapter = null
                    }
                })
            }
            // scanReceiver is shut down with the view's lifecycle owner, then removed as an
            // observer so it receives no more fragment lifecycle events.
            scanReceiver.onDestroy(this@TestingFragment.viewLifecycleOwner)
            lifecycle.removeObserver(scanReceiver)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A launcher registered on the activity registry without a lifecycle owner must be
        // unregistered by hand, or its callback would outlive the fragment.
        barcodeLauncher?.unregister()
        barcodeLauncher = null
        // The presenter is destroyed last, after the launcher that forwards camera results to it
        // is gone.
        presenter.destroy()
    }

    companion object {
        /**
         * Fragment manager tag for the edit RFID dialog.
         */
        const val TAG_EDIT_RFID = "DialogEditRfid"
        /**
         * Registry key shared by every camera launch, so each registration replaces the previous
         * one.
         */
        private const val CATCH_BARCODE_KEY = "getBarcodeCameraResultKey"
    }
}
