/*
 * Shows a searchable list of people and lets the user pick one as owner for inventory marking. The
 * injected presenter loads the people and calls back through OwnerView: onSetData fills the
 * adapter, and onShowMarkingFragment records the chosen owner in PersonLocationMaker and reopens
 * the marking inventory screen. That screen gets the unitId and isFromDoc values from this
 * fragment's arguments. The adapter is built before presenter.start, because results arrive
 * through onSetData. Typing filters the adapter, and toolbar clicks are debounced by the
 * file-level single-click helper.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking.owner

import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import tech.gardavex.erfid.core.base.extension.onClearEditTextFocus
import tech.gardavex.erfid.core.base.extension.onPopBackStack
import tech.gardavex.erfid.core.domain.model.MarkingSealedModel
import tech.gardavex.erfid.core.domain.model.PersonEntity
import tech.gardavex.erfid.core.ui.inventory.marking.mol.PersonLocationMaker
import tech.gardavex.erfid.core.ui.inventory.marking.owner.OwnerPresenter
import tech.gardavex.erfid.core.ui.inventory.marking.owner.OwnerView
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.FragmentOwnerBinding
import tech.gardavex.erfid.nordic.ui.base.BaseFragment

class OwnerFragment :
    BaseFragment(R.layout.fragment_owner),
    OwnerView {

    /**
     * Filled by the owner component built in createComponent.
     */
    @Inject
    lateinit var presenter: OwnerPresenter
    private val binding by viewBinding(FragmentOwnerBinding::bind)
    /**
     * Assigned in initRecyclerView; onSetData and the search watcher read it, so they must not run
     * before that.
     */
    lateinit var adapter: OwnerAdapter

    override fun createComponent() {
        // The component gets this fragment as OwnerView, so the presenter reports back here.
        App.instance.createOwnerComponent(this).inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Clearing the text runs the search watcher, so the filter and the clear icon follow the
        // empty query.
        binding.etSearch.text.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initRecyclerView()
        // Started only after initRecyclerView, since results arrive through onSetData, which needs
        // the adapter.
        presenter.start()
    }

    override fun onSetData(list: List<PersonEntity>) {
        // An empty result hides both the list and the search field and shows the empty label
        // instead.
        checkEmpty(list)
        adapter.setItems(list)
    }

    private fun checkEmpty(list: List<PersonEntity>) = with(binding) {
        rvOwner.isVisible = list.isNotEmpty()
        etSearch.isVisible = list.isNotEmpty()
        tvEmpty.apply { isVisible = list.isEmpty() }
    }

    private fun initUi() = with(binding) {

        // Bound to this fragment's lifecycle, so the callback is dropped together with the
        // fragment.
        requireActivity().onBackPressedDispatcher.addCallback(this@OwnerFragment) {
            onBack()
        }

        toolbar.tvTitle.text = resources.getString(R.string.owner_title)
        toolbar.vClose.setOnSingleClickListener { presenter.back() }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every change, so each keystroke refilters the current items.
                adapter.filter.filter(s)
                ivClearSearch.isVisible = s.toString().isNotEmpty()
            }
        })

        ivClearSearch.setOnSingleClickListener {
            etSearch.setText("")
            // setText("") above already runs the watcher, so this filter call repeats that empty
            // query.
            adapter.filter.filter("")
        }

        onClearEditTextFocus(flRoot, etSearch)
    }

    private fun initRecyclerView() = with(binding) {
        val manager = LinearLayoutManager(activity).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        rvOwner.layoutManager = manager
        rvOwner.setHasFixedSize(true)
        adapter = OwnerAdapter(object : OwnerAdapter.Listener {
            override fun onClick(model: PersonEntity) {
                // People with a null name are ignored on click.
                model.name?.let { presenter.showMarkingFragment(model.id, it) }
            }
        })
        // Scroll restoration waits until the adapter has items, so a saved position is not applied
        // to an empty list.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        rvOwner.adapter = adapter
    }

    override fun onShowMarkingFragment(id: Long, name: String) {
        // The chosen owner is stored in the shared maker before navigation.
        PersonLocationMaker.instance.add(MarkingSealedModel.SealedOwnerModel(id, name))
        val bundle = Bundle().apply {
            // With no arguments the bundle stays empty. Missing keys give getLong's 0 and
            // getBoolean's false.
            arguments?.let {
                putLong("unitId", it.getLong("unitId"))
            }
            arguments?.let {
                putBoolean("isFromDoc", it.getBoolean("isFromDoc"))
            }
        }
        // Popping the marking screen inclusively and then navigating to it creates a fresh
        // instance that receives this bundle. If that screen is not on the stack, nothing is
        // popped.
        findNavController().popBackStack(R.id.markingInventoryFragment, true)
        findNavController().navigate(R.id.markingInventoryFragment, bundle)
    }

    override fun onError(throwable: Throwable) {
        onLogError(throwable)
    }

    override fun onShowLoad() {
        binding.gLoad.isVisible = true
    }

    override fun onHideLoad() {
        binding.gLoad.isVisible = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.rvOwner.apply {
            // Inside apply, adapter here is the RecyclerView's own property, not the fragment
            // field. It is unhooked once the list leaves the window.
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewDetachedFromWindow(view: View) {
                    adapter = null
                }

                override fun onViewAttachedToWindow(view: View) {}
            })
        }
    }

    override fun onBack() {
        onPopBackStack()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tied to onDestroy rather than onDestroyView, so the presenter outlives a recreated view.
        presenter.destroy()
    }
}

// Ignores clicks that come within [delayMillis] of the last accepted one
private inline fun View.setOnSingleClickListener(
    delayMillis: Long = 500L,
    crossinline onClick: (View) -> Unit
) {
    // Holds the time before which clicks are ignored; each listener has its own. Example: a click
    // at 10000 ms sets 10500, a click at 10300 is dropped, and one at 10501 is accepted.
    var clickMillis = 0L
    setOnClickListener {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        if (elapsedRealtime > clickMillis) {
            clickMillis = elapsedRealtime + delayMillis
            onClick(it)
        }
    }
}
