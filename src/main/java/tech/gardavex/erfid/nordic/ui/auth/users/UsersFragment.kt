/*
 * Shows a full-screen bottom sheet that lists people from the injected presenter, with live text
 * filtering and navigation to the auth, setup and license screens. Dagger injects the presenter in
 * createComponent. onViewCreated builds the list adapter before calling presenter.start(), so data
 * handed back through onSetData has an adapter to fill. onSetData swaps between the empty-state
 * and list groups and shows the demo banner from the presenter's license status. Taps on clear,
 * sync and demo that come within 500 ms of the last handled one are dropped.
 */
package tech.gardavex.erfid.nordic.ui.auth.users

import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import tech.gardavex.erfid.core.domain.model.PersonEntity
import tech.gardavex.erfid.core.ui.auth.users.UsersPresenter
import tech.gardavex.erfid.core.ui.auth.users.UsersView
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.base.extensions.navigateLicense
import tech.gardavex.erfid.nordic.databinding.BsDialogUsersBinding
import tech.gardavex.erfid.nordic.ui.base.BaseBottomSheetDialog
import tech.gardavex.erfid.nordic.ui.base.openFullScreenBottomSheet

class UsersFragment : BaseBottomSheetDialog(), UsersView {
    /**
     * Bound lazily to the view inflated in onCreateView, so it is only usable between
     * onViewCreated and onDestroyView.
     */
    private val binding: BsDialogUsersBinding by viewBinding(BsDialogUsersBinding::bind)

    @Inject
    lateinit var presenter: UsersPresenter
    /**
     * Stays null until initRecyclerView runs, and every use goes through ?., so earlier calls do
     * nothing.
     */
    private var adapter: UsersAdapter? = null

    companion object {
        /**
         * Bundle key under which the tapped person's name is passed to the auth destination.
         */
        const val LOGIN_ID = "LoginId"
    }

    override fun createComponent() {
        App.instance.createUsersComponent(this).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bs_dialog_users, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            super.onViewCreated(view, savedInstanceState)
            openFullScreenBottomSheet(llRoot)
            // The adapter must exist before presenter.start() so that data delivered during start
            // reaches the list.
            initRecyclerView()
            presenter.start()
            onInitUi()
        }
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(activity)
        with(binding) {
            rvUsers.layoutManager = layoutManager
            rvUsers.setHasFixedSize(true)
            adapter = UsersAdapter(object : UsersAdapter.Listener {
                override fun onClick(user: PersonEntity) = navigateToAuthFragment(user)
            })
            // The saved scroll position is restored only once the adapter holds items, that is,
            // after onSetData.
            adapter?.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            rvUsers.adapter = adapter
        }
    }

    private fun onInitUi() {
        with(binding) {
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Each keystroke re-runs the adapter's filter on the whole text, and the clear
                    // icon is shown only while the text is non-empty.
                    adapter?.filter?.filter(s)
                    ivClearSearch.isVisible = s.toString().isNotEmpty()
                }

                override fun afterTextChanged(s: Editable?) {}
            })
            // Taps within 500 ms of the last handled one are ignored
            var clearClickMillis = 0L
            ivClearSearch.setOnClickListener {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // The timestamp is a local captured by this lambda, so each button keeps its own
                // window. For example, a tap at 10 000 ms sets the limit to 10 500, a tap at 10
                // 300 is ignored and one at 10 600 is handled.
                if (elapsedRealtime > clearClickMillis) {
                    clearClickMillis = elapsedRealtime + 500L
                    // setText("") also triggers onTextChanged, which filters again and hides the
                    // clear icon.
                    etSearch.setText("")
                    adapter?.filter?.filter("")
                }
            }
            var syncClickMillis = 0L
            btnSync.setOnClickListener {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime > syncClickMillis) {
                    syncClickMillis = elapsedRealtime + 500L
                    navigateSetupFragment()
                }
            }
        }
    }

    /**
     * Runs every time data arrives: it replaces the list, then works out the empty state and the
     * license banner again.
     */
    override fun onSetData(data: List<PersonEntity>) {
        adapter?.setItems(data)
        onCheckEmpty(data)
        onCheckLicense()
    }

    private fun onCheckEmpty(data: List<PersonEntity>) = with(binding) {
        // An empty list shows the sync group and hides the list group, and a non-empty list does
        // the reverse.
        gShowSync.isVisible = data.isEmpty()
        gHideRv.apply { isVisible = data.isNotEmpty() }
    }

    private fun onCheckLicense() = with(binding) {
        // The banner shows while licenseStatus is false.
        inclDemo.root.isVisible = !presenter.settingsEntity.licenseStatus
        // The listener is set again on each onSetData call, so its debounce window starts over
        // from zero.
        var demoClickMillis = 0L
        inclDemo.tvDemo.setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime > demoClickMillis) {
                demoClickMillis = elapsedRealtime + 500L
                navigateLicense()
            }
        }
    }

    private fun navigateToAuthFragment(user: PersonEntity) {
        // Only the person's name travels in the bundle, under LOGIN_ID.
        findNavController().navigate(R.id.authFragment, bundleOf(LOGIN_ID to user.name))
    }

    private fun navigateSetupFragment() {
        findNavController().navigate(R.id.setupFragment)
    }

    /**
     * Errors are only logged and are not shown to the user.
     */
    override fun onError(throwable: Throwable) {
        onLogError(throwable)
    }

    override fun onDestroyView() {
        with(binding) {
            super.onDestroyView()
            // Clearing the adapter waits until the RecyclerView actually detaches from the window,
            // not the moment onDestroyView runs.
            rvUsers.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(p0: View) {}

                override fun onViewDetachedFromWindow(p0: View) {
                    rvUsers.adapter = null
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter lives as long as the fragment, not its view, so it outlives view
        // recreation.
        presenter.destroy()
    }

    override fun getTheme() = R.style.BottomSheetDialogTheme
}
