/*
 * Settings screen that lists location filters and lets the user toggle filtering, add a location
 * through a bottom sheet and delete entries after confirmation. The injected FilterPresenter
 * drives it: the fragment forwards user actions to the presenter, and the presenter calls back
 * through the FilterView methods to fill the list, set the switch and dim the section. The
 * presenter is started when the view is created and destroyed in onDestroy.
 */
package tech.gardavex.erfid.nordic.ui.settings.filter

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import tech.gardavex.erfid.core.base.extension.onPopBackStack
import tech.gardavex.erfid.core.domain.model.LocationFilterSettingsEntity
import tech.gardavex.erfid.core.ui.settings.filter.FilterPresenter
import tech.gardavex.erfid.core.ui.settings.filter.FilterView
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.FragmentFilterBinding
import tech.gardavex.erfid.nordic.ui.base.BaseFragment
import tech.gardavex.erfid.nordic.ui.base.showCustomDialog
import tech.gardavex.erfid.nordic.ui.settings.filter.location.LocationFragment

class FilterFragment :
    BaseFragment(R.layout.fragment_filter),
    FilterView {

    private val binding by viewBinding(FragmentFilterBinding::bind)
    private var adapter: FilterAdapter? = null

    private var modalDismissWithAnimation = false

    @Inject
    lateinit var presenter: FilterPresenter

    /**
     * Builds the subcomponent and injects presenter, which is lateinit and so must be set before
     * onViewCreated reads it.
     */
    override fun createComponent() {
        App.instance.createFilterComponent(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.start()
        initUi()
        initRecyclerView()

    }

    private fun initUi() {
        // Passing this fragment as owner ties the back callback to its lifecycle; system back and
        // the close button both end in onBack.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            onBack()
        }

        // Ignore repeated clicks within 500 ms
        var closeClickMillis = 0L
        binding.vClose.setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime > closeClickMillis) {
                closeClickMillis = elapsedRealtime + 500L
                onBack()
            }
        }

        binding.swLocation.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                presenter.setEnableLocationFilter(isChecked)
                binding.fabAdd.isVisible = isChecked
            }
        }

        // Ignore repeated clicks within 500 ms
        var addClickMillis = 0L
        binding.fabAdd.setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime > addClickMillis) {
                addClickMillis = elapsedRealtime + 500L
                onShowLocationFragment()
            }
        }
    }


    internal fun onShowLocationFragment() {
        presenter.analyticsAddLocation()
        LocationFragment
            .newInstance(
                dismissWithAnimation = modalDismissWithAnimation
            )
            .apply {
                // The listener is attached after show; when the sheet reports onClose, the list is
                // reloaded through the presenter so newly added locations appear.
                show(this@FilterFragment.requireActivity().supportFragmentManager, "LocationFragmentBottomSheetDialogTag")
                onSetListener(listener = object :LocationFragment.Listener{
                    override fun onClose() {
                        this@FilterFragment.presenter.getFilterData()
                    }
                })
            }
    }

    override fun onSetData(data: List<LocationFilterSettingsEntity>) {
        // Does nothing while adapter is null, that is, before initRecyclerView has run.
        adapter?.setItems(data)
    }

    override fun deleteLocationById(id: Long) {
        adapter?.deleteById(id)
    }

    private fun initRecyclerView() {
        binding.rvLocation.layoutManager = LinearLayoutManager(activity)
        binding.rvLocation.setHasFixedSize(true)
        adapter = FilterAdapter(
            object : FilterAdapter.Listener {
                override fun onClickDelete(location: LocationFilterSettingsEntity) {
                    showDeleteDialog(id = location.id)
                }
            }
        ).apply {
            // Keeps a saved scroll position from being restored until the adapter has items.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
        binding.rvLocation.adapter = adapter
    }

    private fun showDeleteDialog(id: Long) {
        // Deletion reaches the presenter only when the dialog's positive button is clicked;
        // otherwise the entry stays.
        showCustomDialog(
            title = getString(R.string.settings_filter_delete_dialog_title),
            positiveClicked = { presenter.deleteLocationFilter(id = id) }
        )
    }

    override fun onSetEnableLocationFilter(isEnable: Boolean) {
        binding.swLocation.isChecked = isEnable
        binding.fabAdd.isVisible = isEnable
    }

    override fun onHideFilter(isHide: Boolean) {
        // vDisable is shown over the section, while the label and switch drop to 30% opacity and
        // the list to 50%.
        binding.vDisable.isVisible = isHide
        binding.tvLocation.alpha = if (isHide) 0.3f else 1f
        binding.swLocation.alpha = if (isHide) 0.3f else 1f
        binding.rvLocation.alpha = if (isHide) 0.5f else 1f
    }

    override fun onError(throwable: Throwable) {
        onLogError(throwable = throwable)
    }

    override fun onBack() {
        onPopBackStack()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the presenter when the fragment itself is destroyed, not when only its view
        // goes away.
        presenter.destroy()
    }
}
