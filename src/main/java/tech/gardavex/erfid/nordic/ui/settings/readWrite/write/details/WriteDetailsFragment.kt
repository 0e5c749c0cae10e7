/*
 * Shows the write settings in a bottom-sheet dialog and saves each user edit at once through the
 * injected presenter. The presenter is injected in createComponent, and onViewCreated starts it.
 * onInitUi then fills every control from a WriteSettingsEntity and attaches the listeners. Each
 * listener writes into the presenter's shared writeSettingsEntity and calls saveWriteSettings. The
 * company prefix and item reference fields share a character budget, and cancelling the dialog
 * notifies the optional Listener.
 */
package tech.gardavex.erfid.nordic.ui.settings.readWrite.write.details

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import tech.gardavex.erfid.core.base.extension.onFocusChangeListener
import tech.gardavex.erfid.core.base.extension.toast
import tech.gardavex.erfid.core.domain.model.custom.WriteSettingsEntity
import tech.gardavex.erfid.core.ui.settings.readWrite.write.details.WriteDetailsPresenter
import tech.gardavex.erfid.core.ui.settings.readWrite.write.details.WriteDetailsView
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.BsDialogReadDetailBinding
import tech.gardavex.erfid.nordic.ui.base.BaseBottomSheetDialog
import tech.gardavex.erfid.nordic.ui.base.openFullScreenBottomSheet

class WriteDetailsFragment :
    BaseBottomSheetDialog(),
    WriteDetailsView {

    /**
     * Binds to the layout inflated in onCreateView, so it may only be read once the view exists.
     */
    private val binding by viewBinding(BsDialogReadDetailBinding::bind)

    /**
     * Set through onSetListener and called only from onCancel; if it is never set, cancelling
     * notifies no one.
     */
    private var listener: Listener? = null

    @Inject
    lateinit var presenter: WriteDetailsPresenter

    /**
     * Filled from the ARG argument in onViewCreated and stays false when the fragment has no
     * arguments.
     */
    private var dismissWithAnimation = false

    fun onSetListener(listener: Listener) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.bs_dialog_read_detail,
        container,
        false
    )

    /**
     * The presenter is lateinit, so this injection has to happen before onViewCreated calls
     * presenter.start.
     */
    override fun createComponent() {
        App.instance.createWriteDetailsComponent(this)
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments, or a bundle without ARG, give false.
        dismissWithAnimation =
            arguments?.getBoolean(ARG) ?: false
        openFullScreenBottomSheet(binding.llRoot)
        // Starts the presenter only after the sheet has been expanded to full screen.
        presenter.start()
    }

    /**
     * The listener is notified before the base class handles the cancel, for example a back press
     * or a tap outside the sheet.
     */
    override fun onCancel(dialog: DialogInterface) {
        listener?.onClick()
        super.onCancel(dialog)
    }

    /**
     * Each field's value is set before its own listener is attached, so filling the form does not
     * save the loaded values back.
     */
    override fun onInitUi(write: WriteSettingsEntity) {
        with(binding) {
            tvTitle.text = resources.getString(
                R.string.write_details_title,
                write.writeAlgorithm
            )
            gType.apply {
                // The gType group is shown only when the algorithm is exactly "EAN-13"; any other
                // value hides it.
                isVisible = write.writeAlgorithm == "EAN-13"
            }
        }
        onSetMarkType(type = write.markType)
        onSetWriteFilter(filter = write.writeFilter)
        onSetWriteFilterStatus(isFilterEnable = write.writeFilterStatus)
        onSetWritePart(part = write.writePart)
        onSetWritePartStatus(isPartEnable = write.writePartStatus)
        onSetCompanyPrefix(companyPrefix = write.writeCompanyPrefix)
        onSetCompanyPrefixStatus(isCompanyPrefixEnable = write.writeCompanyPrefixStatus)
        onSetItemReference(itemReference = write.writeItemReference)
        onSetItemReferenceStatus(isItemReferenceEnable = write.writeItemReferenceStatus)
    }

    /**
     * Only "SGTIN-96" changes the spinner, selecting position 0; any other type leaves the current
     * selection as it is.
     */
    private fun onSetMarkType(type: String?) {
        with(binding) {
            if (type == "SGTIN-96") {
                sType.setSelection(0)
            }
            sType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The selected position indexes R.array.markType, so the spinner's entries
                    // must be in the same order as that array.
                    val defaultReadAlgorithm = resources
                        .getStringArray(R.array.markType)[position]
                    presenter.writeSettingsEntity.markType = defaultReadAlgorithm
                    presenter.saveWriteSettings()
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }
        }
    }

    /**
     * Setting the text before attaching the watcher keeps the initial value from being saved.
     */
    private fun onSetWriteFilter(filter: String?) = with(binding) {
        etFilter.setText(filter)
        etFilter.doAfterTextChanged {
            presenter.writeSettingsEntity
                .writeFilter =
                it.toString().ifEmpty { "1" }
            presenter.saveWriteSettings()
        }
    }

    private fun onSetWriteFilterStatus(isFilterEnable: Boolean) = with(binding) {
        swFilter.isChecked = isFilterEnable
        etFilter.isFocusableInTouchMode = isFilterEnable
        swFilter.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (compoundButton.isPressed) {
                presenter.writeSettingsEntity.writeFilterStatus = isChecked
                presenter.saveWriteSettings()

                // Resetting the text to "1" runs the doAfterTextChanged handler, which saves
                // writeFilter as "1" too.
                if (!isChecked) {
                    etFilter.setText("1")
                }
                etFilter.clearFocus()
                // Editing by touch follows the switch, so a switched-off field cannot be focused
                // by tapping.
                etFilter.isFocusableInTouchMode = swFilter.isChecked
            }
        }
    }

    /**
     * Follows the same pattern as the filter field, with "3" as the value stored for empty input.
     */
    private fun onSetWritePart(part: String?) = with(binding) {
        etPart.setText(part)
        etPart.doAfterTextChanged {
            presenter.writeSettingsEntity
                .writePart = it.toString().ifEmpty { "3" }
            presenter.saveWriteSettings()
        }
    }

    private fun onSetWritePartStatus(isPartEnable: Boolean) = with(binding) {
        swPart.isChecked = isPartEnable
        etPart.isFocusableInTouchMode = isPartEnable
        swPart.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (compoundButton.isPressed) {
                presenter.writeSettingsEntity.writePartStatus = isChecked
                presenter.saveWriteSettings()

                if (!isChecked) {
                    // This setText also goes through the text handler, so writePart is saved as
                    // "3".
                    etPart.setText("3")
                }
                etPart.clearFocus()
                etPart.isFocusableInTouchMode = swPart.isChecked
            }
        }
    }

    /**
     * The watcher is attached after the initial setText, so loading a value does not trigger a
     * save or a budget check.
     */
    private fun onSetCompanyPrefix(companyPrefix: String?) = with(binding) {
        etCompanyPrefix.setText(companyPrefix)
        etCompanyPrefix.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A result of zero or more means the prefix and the item reference together fit in
                // MAX_COUNT_OF_SUM characters. For example, a 9-character prefix plus a
                // 4-character reference gives 0 and saves. Typing a tenth prefix character gives
                // -1 and shows the toast instead. The field keeps the typed text, but the entity
                // keeps its previous value.
                if (getCountOfSumEditTexts() >= 0) {
                    presenter.writeSettingsEntity
                        .writeCompanyPrefix =
                        s.toString().ifEmpty { "464000403" }
                    presenter.saveWriteSettings()
                } else {
                    toast(
                        resources.getString(R.string.write_fragment_error_count),
                        Toast.LENGTH_LONG
                    )
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        // When focus leaves an empty field, it is refilled with the default. That refill runs the
        // watcher above, which saves if the budget allows.
        etCompanyPrefix.onFocusChangeListener { hasFocus ->
            if (!hasFocus) {
                if (etCompanyPrefix.text.isEmpty()) {
                    etCompanyPrefix.setText("464000403")
                    toast(
                        resources.getString(R.string.write_fragment_error_count),
                        Toast.LENGTH_LONG
                    )
                }
            }
        }
    }

    private fun onSetCompanyPrefixStatus(isCompanyPrefixEnable: Boolean) = with(binding) {
        swCompanyPrefix.isChecked = isCompanyPrefixEnable
        etCompanyPrefix.isFocusableInTouchMode = isCompanyPrefixEnable
        swCompanyPrefix.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (compoundButton.isPressed) {
                presenter.writeSettingsEntity.writeCompanyPrefixStatus = isChecked
                presenter.saveWriteSettings()

                if (!isChecked) {
                    // This reset goes through the watcher, so it can fail the budget check. For
                    // example, a 5-character item reference plus the 9-character default gives 13
                    // - 14 = -1, which shows the toast instead of saving.
                    etCompanyPrefix.setText("464000403")
                }
                etCompanyPrefix.clearFocus()
                etCompanyPrefix.isFocusableInTouchMode = swCompanyPrefix.isChecked
            }
        }
    }

    /**
     * Mirrors the company prefix handling, with "9999" as the default.
     */
    private fun onSetItemReference(itemReference: String?) = with(binding) {
        etItemReference.setText(itemReference)
        etItemReference.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Uses the same shared budget as the company prefix watcher, so an over-long
                // prefix also blocks item reference saves.
                if (getCountOfSumEditTexts() >= 0) {
                    presenter.writeSettingsEntity
                        .writeItemReference =
                        s.toString().ifEmpty { "9999" }
                    presenter.saveWriteSettings()
                } else {
                    toast(
                        resources.getString(R.string.write_fragment_error_count),
                        Toast.LENGTH_LONG
                    )
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        // An empty field is refilled with "9999" when it loses focus, and the refill goes through
        // the watcher's budget check.
        etItemReference.onFocusChangeListener { hasFocus ->
            if (!hasFocus) {
                if (etItemReference.text.isEmpty()) {
                    etItemReference.setText("9999")
                    toast(
                        resources.getString(R.string.write_fragment_error_count),
                        Toast.LENGTH_LONG
                    )
                }
            }
        }
    }

    private fun onSetItemReferenceStatus(isItemReferenceEnable: Boolean) = with(binding) {
        swItemReference.isChecked = isItemReferenceEnable
        etItemReference.isFocusableInTouchMode = isItemReferenceEnable
        swItemReference.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (compoundButton.isPressed) {
                presenter.writeSettingsEntity.writeItemReferenceStatus = isChecked
                presenter.saveWriteSettings()

                if (!isChecked) {
                    // Restores the default through the watcher, so whether it is saved depends on
                    // the current prefix length.
                    etItemReference.setText("9999")
                }
                etItemReference.clearFocus()
                etItemReference.isFocusableInTouchMode = swItemReference.isChecked
            }
        }
    }

    /**
     * Gives the characters left in the budget; a 9-character prefix and a 4-character reference
     * give 13 - 9 - 4 = 0. The result is negative when the two fields together are too long.
     */
    private fun getCountOfSumEditTexts(): Int = binding.run {
        MAX_COUNT_OF_SUM - etCompanyPrefix.text.length - etItemReference.text.length
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    /**
     * Errors from the presenter are only logged, and nothing is shown to the user.
     */
    override fun onError(throwable: Throwable) {
        onLogError(throwable)
    }

    /**
     * Called from onCancel, so it fires when the dialog is cancelled rather than dismissed in
     * code.
     */
    interface Listener {
        fun onClick()
    }

    companion object {
        const val TAG = "DetailsWriteBottomSheetDialog"

        /**
         * Private, so newInstance is the only place that writes this flag.
         */
        private const val ARG = "DetailsWriteBottomSheetDialogDismiss"

        /**
         * The combined length limit for the company prefix and item reference fields.
         */
        private const val MAX_COUNT_OF_SUM = 13

        /**
         * The flag is stored in the fragment arguments, so onViewCreated can still read it after
         * the fragment is recreated.
         */
        fun newInstance(dismissWithAnimation: Boolean) = WriteDetailsFragment()
            .apply {
                arguments = bundleOf(
                    ARG to dismissWithAnimation
                )
            }
    }
}
