/*
 * Shows the details of one object by id, with a loading indicator, a demo-license banner,
 * tap-to-copy fields and a search dialog for the object's RFID value. onViewCreated passes the
 * "OsId" argument to the injected presenter. The InfoView callback onSetData then fills the views,
 * wires the handlers, checks the license and hides the loader. Clicks go through a file-private
 * throttling extension, and onDestroy releases the presenter.
 */
package tech.gardavex.erfid.nordic.ui.info

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import tech.gardavex.erfid.core.base.extension.checkReaderEnable
import tech.gardavex.erfid.core.base.extension.isUrovo
import tech.gardavex.erfid.core.base.extension.onPopBackStack
import tech.gardavex.erfid.core.base.extension.pasteToClipboard
import tech.gardavex.erfid.core.base.extension.toast
import tech.gardavex.erfid.core.domain.model.custom.InfoEntity
import tech.gardavex.erfid.core.ui.info.InfoPresenter
import tech.gardavex.erfid.core.ui.info.InfoView
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.base.extensions.navigateLicense
import tech.gardavex.erfid.nordic.databinding.FragmentOsInfoBinding
import tech.gardavex.erfid.nordic.ui.base.BaseFragment
import tech.gardavex.erfid.nordic.ui.dialogs.search.SearchBSD
import tech.gardavex.erfid.nordic.ui.dialogs.searchUrovo.SearchUrovoBSD

class InfoFragment : BaseFragment(R.layout.fragment_os_info), InfoView {

    private val binding by viewBinding(FragmentOsInfoBinding::bind)

    /**
     * Passed to checkReaderEnable before any search dialog opens; starts false.
     */
    override var isReaderEnable: Boolean = false

    /**
     * Lateinit, so reading it before createComponent has injected it throws.
     */
    @Inject
    lateinit var presenter: InfoPresenter
    /**
     * Passed unchanged as the first argument to SearchBSD.newInstance; the Urovo flag below plays
     * the same role for SearchUrovoBSD.
     */
    private var modalDismissWithAnimation = false
    private var modalDismissWithAnimationUrovo = false

    override fun createComponent() {
        App.instance.createInfoComponent(this)
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            super.onViewCreated(view, savedInstanceState)
            toolbar.tvTitle.text = getString(R.string.os_info_title)
            toolbar.ivClose.setImageResource(R.drawable.ic_arrow_back)

            // requireArguments throws if the fragment has no arguments; a missing "OsId" key reads
            // as 0L.
            presenter.start(requireArguments().getLong("OsId"))
        }
    }

    override fun onSetData(infoEntity: InfoEntity) {
        with(binding) {
            checkVisibility(infoEntity)

            tvTitleOs.text = infoEntity.modelProductName
            tvRfid.text = infoEntity.rfid
            tvSerialNumber.text = infoEntity.serial
            tvInventoryNumber.text = infoEntity.inventoryId
            tvBarcode.text = infoEntity.barcode

            // Besides wiring handlers, this opens the search dialog at once when rfid is
            // non-empty, and shows an error toast when it is not.
            onInitUi(infoEntity.rfid)
            onCheckLicense()
            onHideLoad()
        }
    }

    private fun onCheckLicense() {
        with(binding) {
            with(inclDemo) {
                val root = inclDemo.root
                // The banner shows only while the license status is false, but its click listener
                // is set either way.
                if (!presenter.settingsEntity.licenseStatus) {
                    root.visibility = View.VISIBLE
                } else {
                    root.visibility = View.GONE
                }
                tvDemo.setMinTimeoutClickListener { navigateLicense() }
            }
        }
    }

    /**
     * Each group is shown only when its field is non-null and non-empty, so a serial of "" hides
     * the serial group just as null does. The entity is returned unchanged.
     */
    private fun checkVisibility(infoEntity: InfoEntity): InfoEntity = with(binding) {
        if (!infoEntity.rfid.isNullOrEmpty()) {
            gRfidText.visibility = View.VISIBLE
        } else {
            gRfidText.visibility = View.GONE
        }
        if (!infoEntity.serial.isNullOrEmpty()) {
            gSerialNumber.visibility = View.VISIBLE
        } else {
            gSerialNumber.visibility = View.GONE
        }
        if (!infoEntity.inventoryId.isNullOrEmpty()) {
            gInventoryNumber.visibility = View.VISIBLE
        } else {
            gInventoryNumber.visibility = View.GONE
        }
        if (!infoEntity.barcode.isNullOrEmpty()) {
            gBarcodeTitle.visibility = View.VISIBLE
        } else {
            gBarcodeTitle.visibility = View.GONE
        }
        return@with infoEntity
    }

    private fun onInitUi(rfid: String?) {
        with(binding) {
            // The callback is bound to this fragment's lifecycle, so it is dropped when the
            // fragment is destroyed; system back then pops the back stack.
            requireActivity().onBackPressedDispatcher.addCallback(this@InfoFragment) {
                onBack()
            }
            toolbar.ivRfid.setImageResource(R.drawable.ic_search_white_stock)
            onCallSearchDialog(rfid)
            toolbar.gRfid.visibility = View.VISIBLE
            toolbar.vClose.setMinTimeoutClickListener { onBack() }
            toolbar.vRfid.setMinTimeoutClickListener { onCallSearchDialog(rfid) }
        }

        initCopyToClipboard()
    }

    private fun initCopyToClipboard() {
        with(binding) {
            // Each handler copies the shown text and names the copied field in the toast by its
            // on-screen label.
            tvTitleOs.setMinTimeoutClickListener {
                pasteToClipboard(tvTitleOs.text.toString())
                toast(getString(R.string.base_copy, resources.getString(R.string.os_info_title_main)))
            }
            vRfidAction.setMinTimeoutClickListener {
                pasteToClipboard(tvRfid.text.toString())
                toast(getString(R.string.base_copy, tvRfidTitle.text.toString()))
            }
            vSerialNumberAction.setMinTimeoutClickListener {
                pasteToClipboard(tvSerialNumber.text.toString())
                toast(getString(R.string.base_copy, tvTitleSerialNumber.text.toString()))
            }
            vInventoryNumberAction.setMinTimeoutClickListener {
                pasteToClipboard(tvInventoryNumber.text.toString())
                toast(getString(R.string.base_copy, tvTitleInventoryNumber.text.toString()))
            }
            vBarcodeAction.setMinTimeoutClickListener {
                pasteToClipboard(tvBarcode.text.toString())
                toast(getString(R.string.base_copy, tvTitleBarcode.text.toString()))
            }
        }
    }


    private fun onCallSearchDialog(rfid: String?) {
        // Null or empty rfid stops here with a toast, so the dialog functions below always get a
        // non-empty value.
        if (rfid.isNullOrEmpty()) {
            toast(getString(R.string.info_error_no_rfid))
            return
        }
        checkReaderEnable(isReaderEnable) {
            // Urovo devices get SearchUrovoBSD and other devices get SearchBSD; both are shown
            // under the same tag.
            if (isUrovo()) {
                onShowSearchUrovoDialog(rfid)
            } else {
                onShowSearchDialog(rfid)
            }
        }
    }

    private fun onShowSearchDialog(rfid: String) {
        // requireActivity would throw if the fragment were detached when this runs, so it returns
        // early instead.
        if (!isAdded) return
        val bsd = SearchBSD.newInstance(modalDismissWithAnimation, rfid)
        bsd.show(requireActivity().supportFragmentManager, "SearchBottomSheetDialog")
    }

    private fun onShowSearchUrovoDialog(rfid: String) {
        if (!isAdded) return
        val bsd = SearchUrovoBSD.newInstance(modalDismissWithAnimationUrovo, rfid)
        bsd.show(requireActivity().supportFragmentManager, "SearchBottomSheetDialog")
    }

    override fun onShowLoad() {
        binding.gLoad.isVisible = true
    }

    override fun onHideLoad() {
        binding.gLoad.isVisible = false
    }

    override fun onError(throwable: Throwable) {
        onLogError(throwable)
    }

    private fun onBack() {
        onPopBackStack()
    }


    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released after the base class finishes its own teardown.
        presenter.destroy()
    }


}

// Ignores clicks that arrive within delayMillis of the last accepted one
private inline fun View.setMinTimeoutClickListener(
    delayMillis: Long = 500L,
    crossinline action: (View) -> Unit
) {
    // clickMillis is captured per call, so each view keeps its own window. With the default 500: a
    // click at 1000 ms is accepted and sets 1500; a click at 1400 is ignored; one at exactly 1500
    // is also ignored because the test is strict; 1501 is accepted. elapsedRealtime is monotonic,
    // so wall-clock changes do not affect it.
    var clickMillis = 0L
    setOnClickListener {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        if (elapsedRealtime > clickMillis) {
            clickMillis = elapsedRealtime + delayMillis
            action(it)
        }
    }
}
