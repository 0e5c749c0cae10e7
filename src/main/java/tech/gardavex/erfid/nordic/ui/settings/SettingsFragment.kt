/*
 * Settings screen that shows a menu list supplied by the presenter and turns taps on it into
 * navigation. createComponent injects the presenter. onViewCreated then calls presenter.start with
 * whether a log file exists and with the fullMenu argument. The presenter answers through the
 * SettingsView callbacks onInitUi and onCheckLicense. onInitUi sets up the back handler, the close
 * button and the RecyclerView, whose adapter reports taps by menuId. Each menuId opens one
 * destination and then reports one analytics event through the presenter.
 */
package tech.gardavex.erfid.nordic.ui.settings

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import tech.gardavex.erfid.core.domain.MenuType
import tech.gardavex.erfid.core.domain.model.custom.SettingsMenuEntity
import tech.gardavex.erfid.core.ui.settings.SettingsPresenter
import tech.gardavex.erfid.core.ui.settings.SettingsView
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.base.extensions.isLogFileExists
import tech.gardavex.erfid.nordic.base.extensions.navigateLicense
import tech.gardavex.erfid.nordic.databinding.FragmentSettingsBinding
import tech.gardavex.erfid.nordic.ui.base.BaseFragment

class SettingsFragment() : BaseFragment(R.layout.fragment_settings), SettingsView {

    /**
     * Bound to the fragment's view, so the binding is usable only while that view exists.
     */
    private val binding: FragmentSettingsBinding by viewBinding(FragmentSettingsBinding::bind)

    /**
     * Filled by createComponent and needed before onViewCreated calls start.
     */
    @Inject
    lateinit var presenter: SettingsPresenter

    /**
     * Set only in onInitRecyclerView, so reading it before onInitUi has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: SettingsMenuAdapter
    private lateinit var gridLayoutManager: GridLayoutManager

    override fun createComponent() {
        // Passes this fragment in when the settings subcomponent is built, then fills presenter.
        App.instance.createNewSettingsComponent(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The default of true applies only when arguments is null; a bundle that lacks the key
        // gives false from getBoolean.
        val fullMenu = arguments?.getBoolean("fullMenu") ?: true

        // Checked each time the view is created, so a log file written since the last visit is
        // taken into account.
        val showLogs = isLogFileExists()
        presenter.start(showLogs, fullMenu)
    }

    override fun onInitUi(menu: List<SettingsMenuEntity>) {
        with(binding) {
            // The callback is tied to this fragment's lifecycle, so system back reaches onBack
            // only while the fragment is at least started.
            requireActivity().onBackPressedDispatcher.addCallback(this@SettingsFragment) {
                onBack()
            }
            // Ignore repeated clicks within 500 ms
            var clickMillis = 0L
            vClose.setOnClickListener {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // A tap at 10,000 ms sets clickMillis to 10,500, so a tap at 10,300 is ignored and
                // one at 10,600 goes through.
                if (elapsedRealtime > clickMillis) {
                    clickMillis = elapsedRealtime + 500L
                    presenter.back()
                }
            }

            onInitRecyclerView(menu)
        }
    }

    private fun onInitRecyclerView(menu: List<SettingsMenuEntity>) {
        with(binding) {
            // first() throws NoSuchElementException on an empty menu, and only the first entry's
            // typeOfGrids is read.
            val typeOfGrids = menu.first().typeOfGrids
            // The settings list has one column whatever the stored MenuType.
            val gridSize = when (typeOfGrids) {
                MenuType.ONE_TYPE -> ONE_GRID
                else -> ONE_GRID
            }
            gridLayoutManager = GridLayoutManager(requireContext(), gridSize)

            rvSettingsMenu.apply {
                layoutManager = gridLayoutManager
                // Declares that item changes never resize the RecyclerView, so layout can skip
                // re-measuring it.
                setHasFixedSize(true)
                // Inside apply, adapter is the RecyclerView's own property; also copies the same
                // instance into the fragment field so that setItems below can reach it.
                adapter = SettingsMenuAdapter(object : SettingsMenuAdapter.Listener {
                    override fun onClickItem(menuId: Int) {
                        onNavigateToMenuItem(menuId = menuId)
                    }

                    override fun onUpdateItem(menu: SettingsMenuEntity) {
                        // Item updates are deliberately ignored on this screen.
                        return
                    }
                }).also { this@SettingsFragment.adapter = it }
            }

            adapter.setItems(menu)
        }
    }

    private fun onNavigateToMenuItem(menuId: Int) {
        // Ids outside 0 to 10 do nothing; id 5 goes through navigateLicense instead of the
        // NavController.
        when (menuId) {
            0 -> onShowDatabaseRouteFragment()
            1 -> onShowSyncTagFragment()
            2 -> onShowInventoryFragment()
            3 -> onShowReadWriteFragment()
            4 -> onShowAntennaFragment()
            5 -> onShowLicenseFragment()
            6 -> onShowLogFragment()
            7 -> onShowFilterFragment()
            8 -> onShowExtraButtonFragment()
            9 -> onShowPinFragment()
            10 -> onShowExtraFragment()
            else -> {}
        }
    }

    override fun onCheckLicense(isLicenseEnable: Boolean) {
        with(binding.inclDemo) {
            // The demo banner is visible only while the license is not enabled.
            root.isVisible = !isLicenseEnable
            // Ignore repeated clicks within 500 ms
            var clickMillis = 0L
            // Each call installs a new listener with its own clickMillis, so the 500 ms window
            // starts fresh.
            tvDemo.setOnClickListener {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime > clickMillis) {
                    clickMillis = elapsedRealtime + 500L
                    navigateLicense()
                }
            }
        }
    }

    /**
     * Navigation runs before the analytics call, so if navigate throws, no event is sent; the
     * other onShow methods below keep the same order.
     */
    private fun onShowDatabaseRouteFragment() {
        findNavController().navigate(R.id.databaseRouteFragment)
        presenter.analyticsDatabase()
    }

    private fun onShowSyncTagFragment() {
        findNavController().navigate(R.id.syncTagFragment)
        presenter.analyticsSyncTag()
    }

    private fun onShowInventoryFragment() {
        findNavController().navigate(R.id.inventoryFragment)
        presenter.analyticsInventory()
    }

    private fun onShowReadWriteFragment() {
        findNavController().navigate(R.id.readWriteFragment)
        presenter.analyticsReadWrite()
    }

    private fun onShowAntennaFragment() {
        findNavController().navigate(R.id.antennaFragment)
        presenter.analyticsAntenna()
    }

    private fun onShowLicenseFragment() {
        navigateLicense()
        presenter.analyticsLicense()
    }

    private fun onShowFilterFragment() {
        findNavController().navigate(R.id.filterFragment)
        presenter.analyticsFilter()
    }

    private fun onShowExtraButtonFragment() {
        findNavController().navigate(R.id.extraButtonFragment)
        presenter.analyticsExtraButton()
    }

    private fun onShowPinFragment() {
        findNavController().navigate(R.id.pinFragment)
        // The PIN screen reports the admin analytics event.
        presenter.analyticsAdmin()
    }

    private fun onShowExtraFragment() {
        findNavController().navigate(R.id.extraFragment)
        presenter.analyticsExtra()
    }

    private fun onShowLogFragment() {
        findNavController().navigate(R.id.logFragment)
        presenter.analyticsLog()
    }

    override fun onError(throwable: Throwable) {
        // Errors are only logged, and nothing is shown to the user.
        onLogError(throwable = throwable)
    }

    override fun onBack() {
        findNavController().navigate(R.id.mainMenuFragment)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released together with the fragment, not with its view.
        presenter.destroy()
    }

    companion object {
        /**
         * Column count for the settings grid.
         */
        private const val ONE_GRID = 1
    }
}
