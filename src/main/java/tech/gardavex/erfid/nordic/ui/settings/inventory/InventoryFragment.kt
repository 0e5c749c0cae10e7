/*
 * Inventory settings screen for five statuses, each with a title field and an on/off switch. The
 * presenter is injected through a subcomponent built by App, started once the view exists, and
 * destroyed with the fragment. User edits write straight into the presenter's shared
 * inventoryStatusEntity and then call saveStatuses. The presenter pushes values back through
 * onSetStatuses and onSetStatusesTitle, and switch changes are also reported to analytics with the
 * status number 1 to 5.
 */
package tech.gardavex.erfid.nordic.ui.settings.inventory

import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import tech.gardavex.erfid.core.base.extension.onPopBackStack
import tech.gardavex.erfid.core.domain.model.custom.InventoryStatusEntity
import tech.gardavex.erfid.core.ui.settings.inventory.InventoryPresenter
import tech.gardavex.erfid.core.ui.settings.inventory.InventoryView
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.FragmentInventoryBinding
import tech.gardavex.erfid.nordic.ui.base.BaseFragment

class InventoryFragment: BaseFragment(R.layout.fragment_inventory), InventoryView {

    @Inject
    lateinit var presenter: InventoryPresenter

    /**
     * Bound to the fragment's view, so it can only be used while that view exists, from
     * onViewCreated on.
     */
    private val binding by viewBinding(FragmentInventoryBinding::bind)

    /**
     * Fills the lateinit presenter; this must run before onViewCreated, or start() throws
     * UninitializedPropertyAccessException.
     */
    override fun createComponent() {
        App.instance.createInventoryComponent(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // start runs before initUi attaches the listeners, so anything the presenter pushes
        // synchronously during start reaches the widgets before the watchers exist and is not
        // saved back.
        presenter.start()
        initUi()
    }

    private fun initUi() {
        // Registered against this fragment's lifecycle, so the callback only intercepts back while
        // the fragment is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) { onBack() }
        // Ignore repeated taps within 500 ms
        var clickMillis = 0L
        // clickMillis holds the earliest time the next tap is accepted and starts at 0, so the
        // first tap passes; e.g. a tap at 10,000 ms sets it to 10,500, a tap at 10,300 is dropped,
        // and one at 10,501 goes through.
        binding.vClose.setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime > clickMillis) {
                clickMillis = elapsedRealtime + 500L
                onBack()
            }
        }
        // Each watcher fires on every change, including each keystroke and each setText from
        // onSetStatusesTitle, and copies the whole text into the matching title of the shared
        // entity before saving all statuses.
        binding.etStatusOne.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                presenter.inventoryStatusEntity.status1Title = s.toString()
                presenter.saveStatuses()
            }
        })

        binding.etStatusTwo.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                presenter.inventoryStatusEntity.status2Title = s.toString()
                presenter.saveStatuses()
            }
        })

        binding.etStatusThree.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                presenter.inventoryStatusEntity.status3Title = s.toString()
                presenter.saveStatuses()
            }
        })

        binding.etStatusFour.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                presenter.inventoryStatusEntity.status4Title = s.toString()
                presenter.saveStatuses()
            }
        })

        binding.etStatusFive.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                presenter.inventoryStatusEntity.status5Title = s.toString()
                presenter.saveStatuses()
            }
        })

        // isPressed is true during a user's press but not for programmatic changes, so the
        // isChecked assignments in onSetStatuses neither resave nor log analytics; the number
        // passed to analyticsStatuses matches the switch, 1 to 5.
        binding.swStatusOne.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                presenter.inventoryStatusEntity.isStatus1Enabled = isChecked
                presenter.saveStatuses()
                presenter.analyticsStatuses(1, isChecked)
            }
        }

        binding.swStatusTwo.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                presenter.inventoryStatusEntity.isStatus2Enabled = isChecked
                presenter.saveStatuses()
                presenter.analyticsStatuses(2, isChecked)
            }
        }

        binding.swStatusThree.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                presenter.inventoryStatusEntity.isStatus3Enabled = isChecked
                presenter.saveStatuses()
                presenter.analyticsStatuses(3, isChecked)
            }
        }

        binding.swStatusFour.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                presenter.inventoryStatusEntity.isStatus4Enabled = isChecked
                presenter.saveStatuses()
                presenter.analyticsStatuses(4, isChecked)
            }
        }

        binding.swStatusFive.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                presenter.inventoryStatusEntity.isStatus5Enabled = isChecked
                presenter.saveStatuses()
                presenter.analyticsStatuses(5, isChecked)
            }
        }
    }

    /**
     * Updates only the switches; the titles arrive separately through onSetStatusesTitle.
     */
    override fun onSetStatuses(inventoryStatusEntity: InventoryStatusEntity) {
        with(binding) {
            swStatusOne.isChecked = inventoryStatusEntity.isStatus1Enabled
            swStatusTwo.isChecked = inventoryStatusEntity.isStatus2Enabled
            swStatusThree.isChecked = inventoryStatusEntity.isStatus3Enabled
            swStatusFour.isChecked = inventoryStatusEntity.isStatus4Enabled
            swStatusFive.isChecked = inventoryStatusEntity.isStatus5Enabled
        }
    }

    /**
     * Once the watchers are attached, setText runs them, so each of the five fields writes its
     * title back into the entity and calls saveStatuses.
     */
    override fun onSetStatusesTitle(inventoryStatusEntity: InventoryStatusEntity) {
        with(binding) {
            etStatusOne.setText(inventoryStatusEntity.status1Title)
            etStatusTwo.setText(inventoryStatusEntity.status2Title)
            etStatusThree.setText(inventoryStatusEntity.status3Title)
            etStatusFour.setText(inventoryStatusEntity.status4Title)
            etStatusFive.setText(inventoryStatusEntity.status5Title)
        }
    }

    /**
     * Hands presenter errors to BaseFragment's onLogError.
     */
    override fun onError(throwable: Throwable) {
        onLogError(throwable)
    }

    /**
     * Shared by the back callback and the close button.
     */
    override fun onBack() {
        onPopBackStack()
    }

    /**
     * The presenter lives until the fragment itself is destroyed, not just its view, and is
     * released after the base class has run its own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }
}
