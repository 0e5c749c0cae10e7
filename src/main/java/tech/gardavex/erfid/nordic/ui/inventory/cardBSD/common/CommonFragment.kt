/*
 * Shows a unit's common fields (serial number, inventory number, MOL, owner, location and an
 * editable comment), with a copy-to-clipboard action on each row. After injection, onViewCreated
 * restores unitId, starts the presenter for that unit and wires the copy actions and the comment
 * watcher. Data and failures come back through the CommonView callbacks onSetData and onError:
 * onSetData toggles row visibility and the status row, then fills the fields. unitId is the shared
 * state: it selects the unit for the presenter and for each saved comment, and it is written to
 * the saved-instance bundle so it survives recreation.
 */
package tech.gardavex.erfid.nordic.ui.inventory.cardBSD.common

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import tech.gardavex.erfid.core.base.extension.pasteToClipboard
import tech.gardavex.erfid.core.base.extension.textChanges
import tech.gardavex.erfid.core.base.extension.toast
import tech.gardavex.erfid.core.domain.model.custom.CommonEntity
import tech.gardavex.erfid.core.ui.inventory.cardBSD.common.CommonPresenter
import tech.gardavex.erfid.core.ui.inventory.cardBSD.common.CommonView
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.FragmentCommonBinding
import tech.gardavex.erfid.nordic.ui.base.BaseFragment
import tech.gardavex.erfid.nordic.ui.inventory.cardBSD.CardBSD

@OptIn(FlowPreview::class)
class CommonFragment(
    var unitId: Long = 0L
) : BaseFragment(R.layout.fragment_common), CommonView {

    @Inject
    lateinit var presenter: CommonPresenter

    private val binding by viewBinding(FragmentCommonBinding::bind)

    /**
     * Builds the DI component for this fragment and injects it, so the lateinit presenter is only
     * usable after this runs.
     */
    override fun createComponent() {
        App.instance.createCommonComponent(fragment = this)
            .inject(fragment = this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated fragment starts with the default unitId of 0, so the value saved in
        // onSaveInstanceState is read back here; if the key is absent, getLong returns the current
        // unitId unchanged.
        savedInstanceState?.let { unitId = it.getLong(ARG_UNIT_ID, unitId) }
        presenter.start(unitId = unitId)
        initCopyToClipboard()
        onInitUi()
    }

    override fun onSetData(model: CommonEntity) {
        // Visibility is set before the texts, so rows whose value is null or empty are hidden
        // rather than shown blank.
        checkVisibility(model)
        onInitStatuses(model)
        binding.tvSerialNumber.setText(model.serial)
        binding.tvInventoryNumber.setText(model.inventoryId)
        binding.tvMol.setText(model.modelMolPersonName)
        binding.tvOwner.setText(model.modelOwnerPersonName)
        binding.tvLocation.setText(model.modelLocationName)
        binding.etComment.setText(model.comment)
    }

    private fun onInitUi() {
        // The comment is saved only after 500 ms without further edits, so typing a word causes
        // one save, not one per key. Collection stops when the view's lifecycleScope is cancelled.
        binding.etComment.textChanges()
            .debounce(500L)
            .onEach { text ->
                presenter.saveComment(unitId = unitId, comment = text.toString())
            }
            .launchIn(scope = viewLifecycleOwner.lifecycleScope)
    }

    // Ignores repeated clicks that arrive within delayMillis of the last accepted one.
    private inline fun View.setOnThrottledClickListener(
        delayMillis: Long = 500L,
        crossinline action: (View) -> Unit
    ) {
        // Each listener captures its own clickMillis, so every action view has a separate throttle
        // window. Example: an accepted click at 1000 ms sets the limit to 1500; a click at 1400 or
        // exactly 1500 is dropped, and one at 1501 runs.
        var clickMillis = 0L
        setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime > clickMillis) {
                clickMillis = elapsedRealtime + delayMillis
                action(it)
            }
        }
    }

    /**
     * Each action copies the text currently shown in its row and names the row in the toast by
     * formatting that row's title into base_copy.
     */
    private fun initCopyToClipboard() {
        binding.vSerialNumberAction.setOnThrottledClickListener {
            pasteToClipboard(binding.tvSerialNumber.text.toString())
            toast(getString(R.string.base_copy, binding.tvTitleSerialNumber.text.toString()))
        }
        binding.vInventoryNumberAction.setOnThrottledClickListener {
            pasteToClipboard(binding.tvInventoryNumber.text.toString())
            toast(getString(R.string.base_copy, binding.tvTitleInventoryNumber.text.toString()))
        }
        binding.vMolAction.setOnThrottledClickListener {
            pasteToClipboard(binding.tvMol.text.toString())
            toast(getString(R.string.base_copy, binding.tvMolTitle.text.toString()))
        }
        binding.vOwnerAction.setOnThrottledClickListener {
            pasteToClipboard(binding.tvOwner.text.toString())
            toast(getString(R.string.base_copy, binding.tvOwnerTitle.text.toString()))
        }
        binding.vLocationAction.setOnThrottledClickListener {
            pasteToClipboard(binding.tvLocation.text.toString())
            toast(getString(R.string.base_copy, binding.tvLocationTitle.text.toString()))
        }
        binding.vCommentAction.setOnThrottledClickListener {
            pasteToClipboard(binding.etComment.text.toString())
            toast(getString(R.string.base_copy, binding.tvCommentTitle.text.toString()))
        }
    }

    /**
     * A group is shown only when its field is non-null and non-empty; the comment row is never
     * hidden here.
     */
    private fun checkVisibility(model: CommonEntity): Group {
        if (model.serial.isNullOrEmpty().not()) {
            binding.gSerialNumber.visibility = View.VISIBLE
        } else binding.gSerialNumber.visibility = View.GONE
        if (model.inventoryId.isNullOrEmpty().not()) {
            binding.gInventoryNumber.visibility = View.VISIBLE
        } else binding.gInventoryNumber.visibility = View.GONE
        if (model.modelLocationName.isNullOrEmpty().not()) {
            binding.gLocation.visibility = View.VISIBLE
        } else binding.gLocation.visibility = View.GONE
        if (model.modelMolPersonName.isNullOrEmpty().not()) {
            binding.gMol.visibility = View.VISIBLE
        } else binding.gMol.visibility = View.GONE
        if (model.modelOwnerPersonName.isNullOrEmpty().not()) {
            binding.gOwner.visibility = View.VISIBLE
        } else binding.gOwner.visibility = View.GONE
        return binding.gOwner
    }

    private fun onInitStatuses(model: CommonEntity) {
        // The cast requires the parent fragment to be a CardBSD.
        val isUnitStatus = (parentFragment as CardBSD).isUnitStatus
        // The status row is made visible only when the parent's isUnitStatus is false and the
        // model's status is not -1; otherwise gStatus keeps its previous visibility.
        if (!isUnitStatus) {
            if (model.status != -1L) {
                binding.gStatus.visibility = View.VISIBLE
                val dudCode = if (isUnitStatus) model.status else ((parentFragment as CardBSD).dudStatus)
                val sivStatus = binding.sivStatus
                val tvStatus = binding.tvStatus
                setStatuses(dudCode, sivStatus, tvStatus)
            }
        }
    }

    companion object {
        /**
         * Bundle key under which unitId is saved and restored.
         */
        const val ARG_UNIT_ID = "unitId"
        const val ARG_IMAGE = "image"
    }

    override fun onError(throwable: Throwable) {
        // Failures reported by the presenter are only passed to the base class's logging.
        onLogError(throwable)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving unitId here is what lets onViewCreated use the same unit after recreation.
        outState.putLong(ARG_UNIT_ID, unitId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released when the fragment itself is destroyed, not when its view is
        // destroyed.
        presenter.destroy()
    }
}
