/*
 * Shows up to five custom status switches for one unit and keeps them in step with the presenter's
 * status entity. The presenter is injected through createComponent and started with unitId once
 * the view exists. The StatusView callbacks setStatusesVisibility, setStatusesTitle and
 * setCustomStatuses set which rows show, their labels and their checked states. A click on a
 * switch, after a short debounce, rebuilds the status string from all visible switches and hands
 * it to saveStatus. It then reports the clicked switch and its new state to analytics.
 */
package tech.gardavex.erfid.nordic.ui.inventory.cardBSD.status

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import tech.gardavex.erfid.core.domain.model.custom.InventoryStatusEntity
import tech.gardavex.erfid.core.ui.inventory.cardBSD.status.StatusPresenter
import tech.gardavex.erfid.core.ui.inventory.cardBSD.status.StatusView
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.FragmentStatusBinding
import tech.gardavex.erfid.nordic.ui.base.BaseFragment

/**
 * unitId comes from the constructor, defaulting to 0, and is replaced by the saved value after
 * recreation; it is the only argument passed to presenter.start.
 */
class StatusFragment(var unitId: Long = 0L) : BaseFragment(R.layout.fragment_status), StatusView {

    @Inject
    lateinit var presenter: StatusPresenter

    /**
     * The delegate binds this to the fragment's view, so it is usable only while that view exists.
     */
    private val binding: FragmentStatusBinding by viewBinding(FragmentStatusBinding::bind)

    /**
     * Each digit marks one switch inside the customStatus string: a digit that is present means
     * that switch is on. ARG_UNIT_ID is the bundle key for unitId.
     */
    companion object {
        const val CUSTOM_STATUS_ONE = "1"
        const val CUSTOM_STATUS_TWO = "2"
        const val CUSTOM_STATUS_THREE = "3"
        const val CUSTOM_STATUS_FOUR = "4"
        const val CUSTOM_STATUS_FIVE = "5"
        const val ARG_UNIT_ID = "unitId"
    }

    override fun createComponent() {
        // Builds the status subcomponent with this fragment as its StatusView and fills presenter,
        // which onViewCreated needs already set.
        App.instance.createStatusComponent(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fragment recreated by the system comes back through the no-argument constructor with
        // unitId 0, so the saved value overrides it; on a first start the constructor value stays.
        savedInstanceState?.let { unitId = it.getLong(ARG_UNIT_ID, unitId) }
        presenter.start(unitId)
        initUi()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored here because the constructor argument is not restored when the fragment is
        // recreated.
        outState.putLong(ARG_UNIT_ID, unitId)
    }

    private fun initUi() {
        // Each switch ignores repeated clicks within 500 ms; the switch has already flipped, so a
        // dropped click flips it back to the saved state.
        var clickMillisOne = 0L
        // Each switch keeps its own next-allowed time, so the debounce on one switch does not
        // block the others. Example: a click at 10000 ms moves the limit to 10500; a second click
        // at 10300 is dropped, while one at 10501 is saved.
        binding.swStatusOne.setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // onSave runs before analytics, and both read isChecked after the switch has already
            // flipped.
            if (elapsedRealtime > clickMillisOne) {
                clickMillisOne = elapsedRealtime + 500L
                onSave()
                analyticsStatusState(CUSTOM_STATUS_ONE)
            } else binding.swStatusOne.toggle()
        }

        var clickMillisTwo = 0L
        binding.swStatusTwo.setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime > clickMillisTwo) {
                clickMillisTwo = elapsedRealtime + 500L
                onSave()
                analyticsStatusState(CUSTOM_STATUS_TWO)
            } else binding.swStatusTwo.toggle()
        }

        var clickMillisThree = 0L
        binding.swStatusThree.setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime > clickMillisThree) {
                clickMillisThree = elapsedRealtime + 500L
                onSave()
                analyticsStatusState(CUSTOM_STATUS_THREE)
            } else binding.swStatusThree.toggle()
        }

        var clickMillisFour = 0L
        binding.swStatusFour.setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime > clickMillisFour) {
                clickMillisFour = elapsedRealtime + 500L
                onSave()
                analyticsStatusState(CUSTOM_STATUS_FOUR)
            } else binding.swStatusFour.toggle()
        }

        var clickMillisFive = 0L
        binding.swStatusFive.setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime > clickMillisFive) {
                clickMillisFive = elapsedRealtime + 500L
                onSave()
                analyticsStatusState(CUSTOM_STATUS_FIVE)
            } else binding.swStatusFive.toggle()
        }
    }

    /**
     * Rebuilds the whole status string rather than only the clicked digit, starting from the
     * presenter's current value, or from an empty string when that is null. A visible switch adds
     * its digit when it is checked and the digit is missing, or removes every copy when it is
     * unchecked. Switches that are not VISIBLE leave their digit as it was, and digits are
     * appended in the order they are checked, not sorted.
     */
    private fun onSave() {
        var currentStatuses = presenter.statusEntity.customStatus ?: ""
        // Example: from "13" with switch two checked and three unchecked, step two appends to give
        // "132" and step three strips "3", leaving "12"; a digit that is already present is not
        // added twice.
        if(binding.swStatusOne.visibility == View.VISIBLE) {
            if (binding.swStatusOne.isChecked) {
                if (!currentStatuses.contains(CUSTOM_STATUS_ONE)) {
                    currentStatuses += CUSTOM_STATUS_ONE
                }
            } else {
                currentStatuses = currentStatuses.replace(CUSTOM_STATUS_ONE, "")
            }
        }

        if(binding.swStatusTwo.visibility == View.VISIBLE) {
            if (binding.swStatusTwo.isChecked) {
                if (!currentStatuses.contains(CUSTOM_STATUS_TWO)) {
                    currentStatuses += CUSTOM_STATUS_TWO
                }
            } else {
                currentStatuses = currentStatuses.replace(CUSTOM_STATUS_TWO, "")
            }
        }

        if(binding.swStatusThree.visibility == View.VISIBLE) {
            if (binding.swStatusThree.isChecked) {
                if (!currentStatuses.contains(CUSTOM_STATUS_THREE)) {
                    currentStatuses += CUSTOM_STATUS_THREE
                }
            } else {
                currentStatuses = currentStatuses.replace(CUSTOM_STATUS_THREE, "")
            }
        }

        if(binding.swStatusFour.visibility == View.VISIBLE) {
            if (binding.swStatusFour.isChecked) {
                if (!currentStatuses.contains(CUSTOM_STATUS_FOUR)) {
                    currentStatuses += CUSTOM_STATUS_FOUR
                }
            } else {
                currentStatuses = currentStatuses.replace(CUSTOM_STATUS_FOUR, "")
            }
        }

        if(binding.swStatusFive.visibility == View.VISIBLE) {
            if (binding.swStatusFive.isChecked) {
                if (!currentStatuses.contains(CUSTOM_STATUS_FIVE)) {
                    currentStatuses += CUSTOM_STATUS_FIVE
                }
            } else {
                currentStatuses = currentStatuses.replace(CUSTOM_STATUS_FIVE, "")
            }
        }

        // The rebuilt string, possibly empty, goes to the presenter as the complete new value.
        presenter.saveStatus(currentStatuses)
    }

    override fun setCustomStatuses() {
        // Each switch is checked exactly when its digit occurs in the string. A null customStatus
        // leaves all switches as they are, while an empty one unchecks all five.
        presenter.statusEntity.customStatus?.let { status ->
            binding.swStatusOne.isChecked = status.contains(CUSTOM_STATUS_ONE)
            binding.swStatusTwo.isChecked = status.contains(CUSTOM_STATUS_TWO)
            binding.swStatusThree.isChecked = status.contains(CUSTOM_STATUS_THREE)
            binding.swStatusFour.isChecked = status.contains(CUSTOM_STATUS_FOUR)
            binding.swStatusFive.isChecked = status.contains(CUSTOM_STATUS_FIVE)
        }
    }

    override fun setStatusesTitle(inventoryStatusEntity: InventoryStatusEntity) {
        // An empty title keeps the text already on the row, so only non-empty titles replace it.
        if(inventoryStatusEntity.status1Title.isNotEmpty()) binding.tvStatusOne.text = inventoryStatusEntity.status1Title
        if(inventoryStatusEntity.status2Title.isNotEmpty()) binding.tvStatusTwo.text = inventoryStatusEntity.status2Title
        if(inventoryStatusEntity.status3Title.isNotEmpty()) binding.tvStatusThree.text = inventoryStatusEntity.status3Title
        if(inventoryStatusEntity.status4Title.isNotEmpty()) binding.tvStatusFour.text = inventoryStatusEntity.status4Title
        if(inventoryStatusEntity.status5Title.isNotEmpty()) binding.tvStatusFive.text = inventoryStatusEntity.status5Title
    }

    override fun setStatusesVisibility(inventoryStatusEntity: InventoryStatusEntity) {
        // Each row group is shown or removed from the layout by its own enabled flag; onSave reads
        // the switches' visibility to decide which digits it may change.
        if(inventoryStatusEntity.isStatus1Enabled) binding.gStatusOne.visibility = View.VISIBLE
        else binding.gStatusOne.visibility = View.GONE

        if(inventoryStatusEntity.isStatus2Enabled) binding.gStatusTwo.visibility = View.VISIBLE
        else binding.gStatusTwo.visibility = View.GONE

        if(inventoryStatusEntity.isStatus3Enabled) binding.gStatusThree.visibility = View.VISIBLE
        else binding.gStatusThree.visibility = View.GONE

        if(inventoryStatusEntity.isStatus4Enabled) binding.gStatusFour.visibility = View.VISIBLE
        else binding.gStatusFour.visibility = View.GONE

        if(inventoryStatusEntity.isStatus5Enabled) binding.gStatusFive.visibility = View.VISIBLE
        else binding.gStatusFive.visibility = View.GONE
    }

    override fun onError(throwable: Throwable) {
        // Errors reported to the view go only to the base fragment's log handler.
        onLogError(throwable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the presenter when the fragment itself is destroyed, after the base class has
        // run its own teardown.
        presenter.destroy()
    }

    /**
     * Maps the marker digit to its switch number from 1 to 5 and sends that with the switch's
     * current checked state; a name outside the five markers sends nothing.
     */
    private fun analyticsStatusState(name: String) {
        when(name) {
            CUSTOM_STATUS_ONE -> presenter.analyticsStatuses(1, binding.swStatusOne.isChecked)
            CUSTOM_STATUS_TWO -> presenter.analyticsStatuses(2, binding.swStatusTwo.isChecked)
            CUSTOM_STATUS_THREE -> presenter.analyticsStatuses(3, binding.swStatusThree.isChecked)
            CUSTOM_STATUS_FOUR -> presenter.analyticsStatuses(4, binding.swStatusFour.isChecked)
            CUSTOM_STATUS_FIVE -> presenter.analyticsStatuses(5, binding.swStatusFive.isChecked)
        }
    }
}
