/*
 * Shows one synced unit's details in a full-screen bottom sheet. The details come from the
 * injected presenter when a "unitId" argument is present, or from the "unitMARK" and "unitIsRfid"
 * arguments alone otherwise. The presenter answers through onSetData or onError. onSetData hides
 * each row whose value is null or empty, fills the texts and makes each row copy its value to the
 * clipboard. The search button opens SearchBSD for the unit's RFID. The presenter is lateinit, so
 * createComponent must have injected it before onViewCreated calls start, and onDestroy releases
 * it.
 */
package tech.gardavex.erfid.nordic.ui.syncTags.card

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import by.kirich1409.viewbindingdelegate.viewBinding

import javax.inject.Inject

import tech.gardavex.erfid.core.base.extension.pasteToClipboard
import tech.gardavex.erfid.core.base.extension.toast
import tech.gardavex.erfid.core.domain.model.custom.CardSyncEntity
import tech.gardavex.erfid.core.ui.syncTags.card.CardSyncPresenter
import tech.gardavex.erfid.core.ui.syncTags.card.CardSyncView
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.BsDialogCardSyncBinding
import tech.gardavex.erfid.nordic.ui.base.BaseBottomSheetDialog
import tech.gardavex.erfid.nordic.ui.base.openFullScreenBottomSheet
import tech.gardavex.erfid.nordic.ui.dialogs.search.SearchBSD
import tech.gardavex.erfid.nordic.ui.inventory.cardBSD.common.setStatuses

class CardSyncFragment : BaseBottomSheetDialog(), CardSyncView {

    /**
     * Handed to SearchBSD.newInstance in onShowSearchDialog; nothing in this class changes it from
     * false.
     */
    private var modalDismissWithAnimation: Boolean = false

    @Inject
    lateinit var presenter: CardSyncPresenter
    private val binding: BsDialogCardSyncBinding by viewBinding(BsDialogCardSyncBinding::bind)

    override fun createComponent() {
        App.instance.createCardSyncComponent(this).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.bs_dialog_card_sync, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.openFullScreenBottomSheet(binding.llRoot)
        // The -1 fallback applies only when arguments is null; any other value goes to the
        // presenter, which later calls onSetData or onError.
        val unitId = arguments?.getLong("unitId") ?: -1L
        if (unitId != -1L) {
            presenter.start(unitId)
        } else {
            onSetEmptyData()
        }
    }

    /**
     * Fills the sheet from arguments alone, with "-" as the title and only the RFID or the barcode
     * row shown; every other row keeps its layout visibility.
     */
    private fun onSetEmptyData() {
        val unitMark = arguments?.getString("unitMARK")
        // The result is nullable because arguments may be null, so the check below treats a
        // missing flag as false and takes the barcode branch.
        val unitIsRfid = arguments?.getBoolean("unitIsRfid")
        binding.tvTitle.text = NO_TITLE
        if (unitIsRfid == true) {
            binding.tvRfid.text = unitMark
            binding.gRfid.visibility = View.VISIBLE
            binding.btnSearch.setSafeOnClickListener {
                // With no "unitMARK" argument the button stays visible but a click does nothing.
                unitMark?.let { rfid ->
                    onShowSearchDialog(rfid = rfid)
                }
            }
        } else {
            binding.tvBarcode.text = unitMark
            binding.gBarcode.visibility = View.VISIBLE
            // A barcode-only unit has no RFID to search for, so the button is removed.
            binding.btnSearch.visibility = View.GONE
        }
    }
    fun onShowSearchDialog(rfid: String) {
        // requireActivity throws once the fragment is detached, so a click that arrives after
        // detaching is dropped.
        if (isAdded) {
            val dialogFragment = SearchBSD.newInstance(
                modalDismissWithAnimation,
                rfid
            )
            dialogFragment.show(
                requireActivity().supportFragmentManager,
                "SearchBottomSheetDialog"
            )
        }
    }
    override fun onSetData(model: CardSyncEntity) {
        // Visibility is decided from the model, not from the texts set below, so a row is hidden
        // even though its TextView still receives the value.
        checkVisibility(model = model)
        onInitStatuses(model = model)
        binding.tvTitle.text = model.modelProductName
        binding.tvSerialNumber.text = model.serial
        binding.tvInventoryNumber.text = model.inventoryId
        binding.tvMol.text = model.modelMolPersonName
        binding.tvOwner.text = model.modelOwnerPersonName
        binding.tvLocation.text = model.modelLocationName
        binding.tvRfid.text = model.rfid
        binding.tvBarcode.text = model.barcode
        binding.tvComment.text = model.modelComment
        // The button shows for any non-null RFID, while the RFID row above also hides on an empty
        // string.
        binding.btnSearch.visibility = if(model.rfid != null) View.VISIBLE else View.GONE
        binding.btnSearch.setSafeOnClickListener {
            model.rfid?.let { rfid ->
                onShowSearchDialog(rfid = rfid)
            }
        }
        // Runs on every onSetData; setOnClickListener replaces earlier listeners and each call
        // starts a fresh click throttle.
        initCopyToClipboard()
    }

    private fun checkVisibility(model: CardSyncEntity) {
        binding.gSerialNumber.visibility = if (model.serial.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.gInventoryNumber.visibility = if (model.inventoryId.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.gMol.visibility = if (model.modelMolPersonName.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.gOwner.visibility = if (model.modelOwnerPersonName.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.gLocation.visibility = if (model.modelLocationName.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.gRfid.visibility = if (model.rfid.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.gBarcode.visibility = if (model.barcode.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.gComment.visibility = if (model.modelComment.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun onInitStatuses(model: CardSyncEntity) {
        // A status of -1 hides the group; a null status leaves the group visible but skips
        // setStatuses, so its icon and text stay as they were.
        binding.gStatus.visibility = if (model.status == -1L) View.GONE else View.VISIBLE
        model.status?.let { statusInventory ->
            this.setStatuses(
                statusInventory,
                binding.sivStatus,
                binding.tvStatus
            )
        }
    }

    /**
     * Each row copies the text currently displayed and toasts base_copy formatted with that row's
     * label text; the title row uses a fixed string resource for its label.
     */
    private fun initCopyToClipboard() {
        binding.vTitle.setSafeOnClickListener {
            this.pasteToClipboard(binding.tvTitle.text.toString())
            toast("${resources.getString(R.string.base_copy, resources.getString(R.string.os_info_title_main))}")
        }
        binding.vSerialNumber.setSafeOnClickListener {
            this.pasteToClipboard(binding.tvSerialNumber.text.toString())
            toast("${resources.getString(
                R.string.base_copy,
                binding.tvTitleSerialNumber.text.toString()
            )}")
        }
        binding.vInventoryNumber.setSafeOnClickListener {
            this.pasteToClipboard(binding.tvInventoryNumber.text.toString())
            toast("${resources.getString(
                R.string.base_copy,
                binding.tvTitleInventoryNumber.text.toString()
            )}")
        }
        binding.vMol.setSafeOnClickListener {
            this.pasteToClipboard(binding.tvMol.text.toString())
            toast("${resources.getString(
                R.string.base_copy,
                binding.tvMolTitle.text.toString()
            )}")
        }
        binding.vOwner.setSafeOnClickListener {
            this.pasteToClipboard(binding.tvOwner.text.toString())
            toast("${resources.getString(
                R.string.base_copy,
                binding.tvOwnerTitle.text.toString()
            )}")
        }
        binding.vLocation.setSafeOnClickListener {
            this.pasteToClipboard(binding.tvLocation.text.toString())
            toast("${resources.getString(
                R.string.base_copy,
                binding.tvLocationTitle.text.toString()
            )}")
        }
        binding.vRfid.setSafeOnClickListener {
            this.pasteToClipboard(binding.tvRfid.text.toString())
            toast("${resources.getString(
                R.string.base_copy,
                binding.tvRfidTitle.text.toString()
            )}")
        }
        binding.vBarcode.setSafeOnClickListener {
            this.pasteToClipboard(binding.tvBarcode.text.toString())
            toast("${resources.getString(
                R.string.base_copy,
                binding.tvBarcodeTitle.text.toString()
            )}")
        }
        binding.vComment.setSafeOnClickListener {
            this.pasteToClipboard(binding.tvComment.text.toString())
            toast("${resources.getString(
                R.string.base_copy,
                binding.tvCommentTitle.text.toString()
            )}")
        }
    }

    /**
     * Errors are only logged, and the sheet keeps whatever it already shows.
     */
    override fun onError(throwable: Throwable) {
        onLogError(throwable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy, so the presenter is released only when the fragment itself
        // is destroyed, not when its view is.
        presenter.destroy()
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    companion object {
        /**
         * Title text used when the sheet is built from arguments without a unit id.
         */
        private const val NO_TITLE = "-"
    }
}

// Ignores repeated clicks that come within delayMillis of the last accepted one.
private inline fun View.setSafeOnClickListener(delayMillis: Long = 500L, crossinline onSafeClick: (View) -> Unit) {
    // Each call gets its own counter, held by the listener closure; starting at 0 means the first
    // click always passes.
    var clickMillis = 0L
    setOnClickListener {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Strict comparison: if a click is accepted at 10 000 ms, clicks at 10 300 and at exactly
        // 10 500 are ignored and one at 10 501 is accepted.
        if (elapsedRealtime > clickMillis) {
            // Ignored clicks do not move the deadline, so tapping fast cannot lock the view out
            // longer than delayMillis after the last accepted click.
            clickMillis = elapsedRealtime + delayMillis
            onSafeClick(it)
        }
    }
}
