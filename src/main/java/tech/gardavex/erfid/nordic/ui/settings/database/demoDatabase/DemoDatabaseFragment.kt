/*
 * Screen that lists demo database files named in code and, once the user confirms a dialog, passes
 * the chosen file name to the presenter's setDatabase. Clicks are throttled per view. The
 * presenter is started once the view exists and destroyed with the fragment. The presenter calls
 * back through DemoDatabaseView to restart the app, report errors or go back.
 */
package tech.gardavex.erfid.nordic.ui.settings.database.demoDatabase

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import tech.gardavex.erfid.core.base.extension.onPopBackStack
import tech.gardavex.erfid.core.base.extension.triggerRestart
import tech.gardavex.erfid.core.ui.settings.database.demoDatabase.DemoDatabasePresenter
import tech.gardavex.erfid.core.ui.settings.database.demoDatabase.DemoDatabaseView
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.FragmentDemoDatabaseBinding
import tech.gardavex.erfid.nordic.ui.base.BaseFragment
import tech.gardavex.erfid.nordic.ui.base.showCustomDialog
import tech.gardavex.erfid.nordic.ui.main.MainActivity

private const val APP_FLAVOR = "RfidU"
private const val VAIRIOT_FLAVOR = "Vairiot"

// Ignores clicks that arrive within delayMillis of the last accepted one.
private inline fun View.setSafeOnClickListener(
    delayMillis: Long = 500L,
    crossinline action: (View) -> Unit
) {
    // Each call keeps its own clickMillis captured by the listener, so throttling is per view.
    // With the default 500, a click at 1000 ms runs and sets 1500, and a click at 1400 is dropped.
    // Because the test is strict, a click at exactly 1500 is dropped too.
    var clickMillis = 0L
    setOnClickListener {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        if (elapsedRealtime > clickMillis) {
            clickMillis = elapsedRealtime + delayMillis
            action(it)
        }
    }
}

class DemoDatabaseFragment : BaseFragment(R.layout.fragment_demo_database), DemoDatabaseView {

    @Inject
    lateinit var presenter: DemoDatabasePresenter

    private val binding: FragmentDemoDatabaseBinding by viewBinding(FragmentDemoDatabaseBinding::bind)

    /**
     * Builds the screen's subcomponent through App and fills presenter. This must run before
     * onViewCreated, since reading the lateinit presenter earlier throws.
     */
    override fun createComponent() {
        App.instance.createDemoDatabaseComponent(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.start()
        initUi()
    }

    private fun initUi() {
        with(binding) {
            toolbar.vClose.setSafeOnClickListener { onBack() }
            toolbar.tvTitle.text = getString(R.string.database_demo)

            if (APP_FLAVOR != VAIRIOT_FLAVOR) {
                cvDemo.visibility = View.VISIBLE
            } else {
                cvDemo.visibility = View.GONE
            }

            // Each card passes a different file name to the same confirmation flow.
            cvDemo.setSafeOnClickListener { onShowAskDialog("DataDemo.db") }
            cvDemoEng.setSafeOnClickListener { onShowAskDialog("DataDemoEng.db") }
        }
    }

    /**
     * Nothing happens until the positive button is pressed. Then the file name is logged to
     * analytics before setDatabase receives it.
     */
    fun onShowAskDialog(database: String) {
        showCustomDialog(
            getString(R.string.import_database_ask_title),
            dismissible = true,
            positiveClicked = {
                presenter.analyticsSetDatabaseName(database)
                presenter.setDatabase(database)
            }
        )
    }

    override fun onRestartApp() = triggerRestart(MainActivity::class.java)
    override fun onError(throwable: Throwable) = onLogError(throwable)
    override fun onBack() = onPopBackStack()
    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released after the base class has run its own teardown.
        presenter.destroy()
    }
}
