/*
 * Shows the stored log entries as a list where the user can open an entry's detail screen, share
 * the log file or clear all entries, and acts as the LogView that LogPresenter drives.
 * createComponent injects the presenter, then onViewCreated starts it with the log file and
 * whether it exists, and builds the list. The presenter answers through the overridden LogView
 * methods: data, loading state, dialogs, report sending and errors. The presenter is released in
 * onDestroy.
 */
package tech.gardavex.erfid.nordic.ui.settings.log

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import tech.gardavex.erfid.core.base.extension.onPopBackStack
import tech.gardavex.erfid.core.domain.model.LogEntity
import tech.gardavex.erfid.core.ui.settings.log.LogPresenter
import tech.gardavex.erfid.core.ui.settings.log.LogView
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.base.extensions.isLogFileExists
import tech.gardavex.erfid.nordic.base.extensions.logFile
import tech.gardavex.erfid.nordic.base.extensions.onShareLogFile
import tech.gardavex.erfid.nordic.base.extensions.sendBugReport
import tech.gardavex.erfid.nordic.databinding.FragmentLogBinding
import tech.gardavex.erfid.nordic.ui.base.BaseFragment
import tech.gardavex.erfid.nordic.ui.base.showCustomDialog

class LogFragment : BaseFragment(R.layout.fragment_log), LogView {

    /**
     * Set by the inject call in createComponent, so it is only usable after that runs.
     */
    @Inject
    lateinit var presenter: LogPresenter

    private lateinit var adapter: LogAdapter
    private val binding by viewBinding(FragmentLogBinding::bind)

    companion object {
        // Bundle key under which a clicked entry is handed to the detail destination.
        private const val LOG_ENTITY = "logEntity"
        private const val CLICK_DELAY_MILLIS = 500L
    }

    override fun createComponent() {
        App.instance.createLogComponent(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before initRecyclerView, so the adapter is created after the presenter has started.
        presenter.start(isLogFileExists(), logFile())
        initRecyclerView()
    }

    override fun onInitUi() {
        val toolbar = binding.toolbar

        // Bound to this fragment's lifecycle, so the system back button goes through the same
        // onBack as the toolbar close button.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            onBack()
        }

        toolbar.ivClose.setImageResource(R.drawable.ic_arrow_back)
        toolbar.tvTitle.text = getString(R.string.settings_new_log)
        toolbar.vClose.setClickThrottledListener {
            onBack()
        }
        toolbar.ivShare.setClickThrottledListener {
            onShareLogFile()
        }
        toolbar.vClear.setClickThrottledListener {
            askDropLogsDialog()
        }
    }

    // Ignores clicks that come within CLICK_DELAY_MILLIS of the last accepted one
    private fun View.setClickThrottledListener(onClick: (View) -> Unit) {
        // Each view gets its own captured clickMillis, so share, clear and close throttle
        // separately. Example: a click at 1000 ms is accepted and sets 1500; clicks at 1400 or
        // exactly 1500 are ignored, and one at 1501 is accepted.
        var clickMillis = 0L
        setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime > clickMillis) {
                clickMillis = elapsedRealtime + CLICK_DELAY_MILLIS
                onClick(it)
            }
        }
    }

    private fun initRecyclerView() = with(binding) {
        rvLog.layoutManager =
            LinearLayoutManager(activity).apply {
                // reverseLayout places adapter item 0 at the bottom of the list.
                reverseLayout = true
                stackFromEnd = true
            }

        rvLog.setHasFixedSize(true)

        adapter = LogAdapter(object : LogAdapter.Listener {
            override fun onClick(logEntity: LogEntity) {
                onShowDetailFragment(logEntity)
            }
        }).apply {
            // Scroll state is restored only once the adapter holds items, not while it is still
            // empty.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }

        rvLog.adapter = adapter
    }

    override fun onSetData(data: List<LogEntity>) {
        // Visibility is switched before the items are handed to the adapter.
        checkEmpty(data)
        adapter.setItems(data)
    }

    /**
     * An empty list shows only tvEmpty and hides the list, share icon and clear group; any entries
     * give the reverse.
     */
    private fun checkEmpty(data: List<LogEntity>) = with(binding) {
        rvLog.isVisible = data.isNotEmpty()
        tvEmpty.isVisible = data.isEmpty()
        toolbar.ivShare.isVisible = data.isNotEmpty()
        toolbar.gClear.isVisible = data.isNotEmpty()
    }

    private fun askDropLogsDialog() {
        // Logs are dropped only on the positive button; any other way out of the dialog leaves
        // them.
        showCustomDialog(
            title = getString(R.string.log_dialog_ask),
            positiveClicked = { presenter.dropLogs(logFile()) }
        )
    }

    override fun onShowDropLogsSuccessDialog() {
        // An empty list switches the screen to its empty state without changing the adapter's
        // items.
        checkEmpty(listOf())
        showCustomDialog(
            title = getString(R.string.log_success_drop_dialog),
            shouldShowOnlyPositiveBtn = true,
            negativeImage = false
        )
    }

    override fun onShowCrushReportNotification() {
        // Both answers reach the presenter, as true for positive and false for negative.
        showCustomDialog(
            title = getString(R.string.extra_crush_report),
            positiveClicked = { presenter.updateCrushReportTime(true) },
            negativeClicked = { presenter.updateCrushReportTime(false) }
        )
    }

    override fun sendReport() {
        sendBugReport()
    }

    private fun onShowDetailFragment(logEntity: LogEntity) {
        // bundleOf throws for value types a Bundle cannot hold, so LogEntity must be one it
        // accepts.
        findNavController().navigate(R.id.logDetailFragment, bundleOf(LOG_ENTITY to logEntity))
    }

    override fun onShowLoad() = with(binding) {
        gLoad.isVisible = true
    }

    override fun onHideLoad() = with(binding) {
        gLoad.isVisible = false
    }

    override fun onError(throwable: Throwable) {
        onLogError(throwable)
    }

    private fun onBack() {
        onPopBackStack()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released in onDestroy rather than when the view is destroyed.
        presenter.destroy()
    }
}
