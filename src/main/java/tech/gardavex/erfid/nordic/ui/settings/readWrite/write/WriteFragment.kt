/*
 * Shows the three write algorithms as selectable rows, highlights the stored one, and saves a new
 * choice when a row is tapped. The fragment gets its WritePresenter from a Dagger component and
 * calls presenter.start() once the view exists. initAlgorithms, a WriteView method, takes a
 * WriteSettingsEntity and builds the rows from it. A tap goes through onSwitchAlgorithm for the
 * visuals, then into presenter.writeSettingsEntity as a string, then to saving and analytics.
 * Choosing EAN13 or TID also opens a details bottom sheet whose click handler calls
 * presenter.start() again.
 */
package tech.gardavex.erfid.nordic.ui.settings.readWrite.write

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import tech.gardavex.erfid.core.domain.model.custom.WriteSettingsEntity
import tech.gardavex.erfid.core.ui.settings.readWrite.write.WritePresenter
import tech.gardavex.erfid.core.ui.settings.readWrite.write.WriteView
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.FragmentSettingsWriteBinding
import tech.gardavex.erfid.nordic.ui.base.BasePagerFragment
import tech.gardavex.erfid.nordic.ui.settings.readWrite.write.details.WriteDetailsFragment

class WriteFragment: BasePagerFragment(), WriteView {

    /**
     * Passed to WriteDetailsFragment.newInstance each time the details sheet opens; nothing in
     * this class changes it from false.
     */
    private var searchDismissWithAnimation = false

    @Inject
    lateinit var presenter: WritePresenter

    private val binding by viewBinding(FragmentSettingsWriteBinding::bind)

    override fun createComponent() {
        // Builds the write settings component with this fragment as the view and fills the
        // presenter field, which every other method here reads.
        App.instance.createWriteSettingsComponent(this).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_settings_write, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.start()
    }

    /**
     * Turns the stored algorithm string into a row selection, sets the fixed titles and subtitles,
     * and attaches one click listener per row.
     */
    override fun initAlgorithms(writeSettingsEntity: WriteSettingsEntity) {
        with(binding) {
            val algorithm = onGetAlgorithmFromString(writeSettingsEntity.writeAlgorithm)
            onSwitchAlgorithm(algorithm)
            barcode.tvTitle.text = resources.getString(R.string.barcode)
            barcode.tvSubtitle.text = resources.getString(R.string.write_standard)
            ean13.tvTitle.text = resources.getString(R.string.write_rfid_ean13)
            tid.tvTitle.text = resources.getString(R.string.write_tid_title)
            // EAN13 and TID share one format string, filled in the order filter, part, company
            // prefix, item reference.
            ean13.tvSubtitle.text = resources.getString(R.string.write_delimiter,
                writeSettingsEntity.writeFilter,
                writeSettingsEntity.writePart,
                writeSettingsEntity.writeCompanyPrefix,
                writeSettingsEntity.writeItemReference)
            tid.tvSubtitle.text = resources.getString(R.string.write_delimiter,
                writeSettingsEntity.writeFilter,
                writeSettingsEntity.writePart,
                writeSettingsEntity.writeCompanyPrefix,
                writeSettingsEntity.writeItemReference)
            // Each listener ignores further clicks for 500 ms after an accepted one
            var barcodeClickMillis = 0L
            barcode.container.setOnClickListener {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime > barcodeClickMillis) {
                    // The check is strictly greater, so a click at 10000 ms sets the limit to
                    // 10500, clicks up to 10500 ms are dropped, and a click at 10501 ms is
                    // accepted; each row keeps its own limit, so tapping another row sooner still
                    // works.
                    barcodeClickMillis = elapsedRealtime + 500L
                    onClickedAlgorithm(Algorithms.BARCODE)
                }
            }
            var ean13ClickMillis = 0L
            ean13.container.setOnClickListener {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime > ean13ClickMillis) {
                    ean13ClickMillis = elapsedRealtime + 500L
                    onClickedAlgorithm(Algorithms.EAN13)
                }
            }
            var tidClickMillis = 0L
            tid.container.setOnClickListener {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime > tidClickMillis) {
                    tidClickMillis = elapsedRealtime + 500L
                    onClickedAlgorithm(Algorithms.TID)
                }
            }
        }
    }

    /**
     * Steps run in this order: redraw the selection, store the string form in the presenter's
     * entity, save, report to analytics, and then open the details sheet for EAN13 or TID.
     */
    internal fun onClickedAlgorithm(algorithm: Algorithms) {
        onSwitchAlgorithm(algorithm)
        // Must happen before saveWriteSettings and analyticsWriteAlgorithm, because both work from
        // the entity's current writeAlgorithm.
        presenter.writeSettingsEntity.writeAlgorithm = onGetAlgorithmFromEnum(algorithm)
        presenter.saveWriteSettings()
        presenter.analyticsWriteAlgorithm(presenter.writeSettingsEntity.writeAlgorithm)

        // BARCODE has no details to edit, so only the two RFID-based algorithms open the sheet.
        if (algorithm != Algorithms.BARCODE) onShowDetailFragment()
    }

    /**
     * Exactly one row ends up with the checked background, the orange icon and a visible check
     * mark, and the other two are cleared. An unselected barcode row gets ic_barcode and
     * unselected RFID rows get ic_rfid_mark, so every branch sets all three rows.
     */
    private fun onSwitchAlgorithm(algorithm: Algorithms)  {
        with(binding) {
            when (algorithm) {
                Algorithms.BARCODE -> {
                    barcode.container.background = AppCompatResources.getDrawable(requireContext(), R.drawable.write_checked_item)
                    ean13.container.background = null
                    tid.container.background = null
                    barcode.ivBarcodeRfid.setImageDrawable(AppCompatResources
                        .getDrawable(barcode.ivBarcodeRfid.context, R.drawable.ic_barcode_orange))
                    ean13.ivBarcodeRfid.setImageDrawable(AppCompatResources
                        .getDrawable(ean13.ivBarcodeRfid.context, R.drawable.ic_rfid_mark))
                    tid.ivBarcodeRfid.setImageDrawable(AppCompatResources
                        .getDrawable(tid.ivBarcodeRfid.context, R.drawable.ic_rfid_mark))
                    with(barcode) {
                        ivChecked.visibility = View.VISIBLE
                    }
                    with(ean13) {
                        ivChecked.visibility = View.GONE
                    }
                    with(tid) {
                        ivChecked.visibility = View.GONE
                    }
                }
                Algorithms.EAN13 -> {
                    barcode.container.background = null
                    ean13.container.background = AppCompatResources.getDrawable(requireContext(), R.drawable.write_checked_item)
                    tid.container.background = null
                    barcode.ivBarcodeRfid.setImageDrawable(AppCompatResources
                        .getDrawable(barcode.ivBarcodeRfid.context, R.drawable.ic_barcode))
                    ean13.ivBarcodeRfid.setImageDrawable(AppCompatResources
                        .getDrawable(ean13.ivBarcodeRfid.context, R.drawable.ic_rfid_mark_orange))
                    tid.ivBarcodeRfid.setImageDrawable(AppCompatResources
                        .getDrawable(tid.ivBarcodeRfid.context, R.drawable.ic_rfid_mark))
                    with(barcode) {
                        ivChecked.visibility = View.GONE
                    }
                    with(ean13) {
                        ivChecked.visibility = View.VISIBLE
                    }
                    with(tid) {
                        ivChecked.visibility = View.GONE
                    }
                }
                Algorithms.TID -> {
                    barcode.container.background = null
                    ean13.container.background = null
                    tid.container.background = AppCompatResources.getDrawable(requireContext(), R.drawable.write_checked_item)
                    barcode.ivBarcodeRfid.setImageDrawable(AppCompatResources
                        .getDrawable(barcode.ivBarcodeRfid.context, R.drawable.ic_barcode))
                    ean13.ivBarcodeRfid.setImageDrawable(AppCompatResources
                        .getDrawable(ean13.ivBarcodeRfid.context, R.drawable.ic_rfid_mark))
                    tid.ivBarcodeRfid.setImageDrawable(AppCompatResources
                        .getDrawable(tid.ivBarcodeRfid.context, R.drawable.ic_rfid_mark_orange))
                    with(barcode) {
                        ivChecked.visibility = View.GONE
                    }
                    with(ean13) {
                        ivChecked.visibility = View.GONE
                    }
                    with(tid) {
                        ivChecked.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Only "EAN-13" and "TID" are matched. Null, the barcode label from onGetAlgorithmFromEnum and
     * any other text all give BARCODE.
     */
    private fun onGetAlgorithmFromString(algorithm: String?): Algorithms =
        when (algorithm) {
            "EAN-13" -> Algorithms.EAN13
            "TID" -> Algorithms.TID
            else -> Algorithms.BARCODE
        }

    /**
     * Inverse of onGetAlgorithmFromString. BARCODE becomes a label that the reverse mapping sends
     * to its else branch, so all three values come back unchanged when converted there and back.
     */
    private fun onGetAlgorithmFromEnum(algorithm: Algorithms): String =
        when (algorithm) {
            Algorithms.EAN13 -> "EAN-13"
            Algorithms.TID -> "TID"
            else -> "Штрих-код"
        }

    private fun onShowDetailFragment() {
        // The sheet's listener calls presenter.start(), which re-runs the same start step that
        // onViewCreated triggers.
        val editBottomSheetDialog = WriteDetailsFragment.newInstance(searchDismissWithAnimation)
        editBottomSheetDialog.onSetListener(object : WriteDetailsFragment.Listener {
            override fun onClick() {
                presenter.start()
            }
        })
        // Shown through the activity's fragment manager instead of this fragment's child manager,
        // under a fixed tag.
        editBottomSheetDialog.show(requireActivity().supportFragmentManager,
            "EditBottomSheetDialog")
    }

    override fun onError(throwable: Throwable) {
        // Errors from the presenter are only logged through the base fragment's onLogError, and no
        // message is shown to the user.
        onLogError(throwable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released only when the fragment itself is destroyed, not when its view
        // goes away.
        presenter.destroy()
    }
}
