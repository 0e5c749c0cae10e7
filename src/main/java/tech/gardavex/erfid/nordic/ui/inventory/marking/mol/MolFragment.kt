/*
 * A screen that lists people supplied by MolPresenter, searches them by name and, on a tap,
 * records the chosen person before reopening the marking inventory screen. createComponent injects
 * the presenter through the MolComponent that App creates. onViewCreated builds the views and the
 * adapter before it calls presenter.start, because the presenter's onSetData callback writes to
 * the adapter. Text typed into the search field goes straight to the adapter's filter. The
 * presenter reports data, loading, errors and navigation back through the MolView methods. It is
 * destroyed in onDestroy.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking.mol

import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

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
import tech.gardavex.erfid.core.ui.inventory.marking.mol.MolPresenter
import tech.gardavex.erfid.core.ui.inventory.marking.mol.MolView
import tech.gardavex.erfid.core.ui.inventory.marking.mol.PersonLocationMaker
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.FragmentMolBinding
import tech.gardavex.erfid.nordic.ui.base.BaseFragment

class MolFragment : BaseFragment(R.layout.fragment_mol), MolView {

    /**
     * Assigned in initRecyclerView; onSetData and the search listeners use it, so they must not
     * run before that.
     */
    lateinit var adapter: MolAdapter

    @Inject
    lateinit var presenter: MolPresenter

    private val binding by viewBinding(FragmentMolBinding::bind)

    override fun createComponent() {
        App.instance.createMolComponent(this).inject(this)
    }

    override fun onResume() {
        super.onResume()

        // When the field holds text, clearing it fires onTextChanged, which resets the adapter
        // filter to the full list each time the screen resumes.
        binding.etSearch.text.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()
        initRecyclerView()
        // Started only after initRecyclerView, because the data delivered through onSetData goes
        // into the adapter.
        presenter.start()

        binding.toolbar.tvTitle.text = getString(R.string.mol_title)
    }

    override fun onSetData(list: List<PersonEntity>) {
        // Toggles visibility first: an empty list hides the list and the search field and shows
        // tvEmpty instead.
        checkEmpty(list)
        adapter.setItems(list)
    }

    private fun checkEmpty(list: List<PersonEntity>): TextView {
        return binding.run {
            rvMol.isVisible = list.isNotEmpty()
            etSearch.isVisible = list.isNotEmpty()
            tvEmpty.isVisible = list.isEmpty()
            tvEmpty
        }
    }

    private fun initUi() {
        binding.run {
            // The callback is tied to this fragment's lifecycle, so the back press reaches onBack
            // only while the fragment is started.
            requireActivity().onBackPressedDispatcher.addCallback(this@MolFragment) {
                onBack()
            }

            // Ignores repeated taps within 500 ms
            var closeClickMillis = 0L
            toolbar.vClose.setOnClickListener {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime > closeClickMillis) {
                    closeClickMillis = elapsedRealtime + 500L
                    onBack()
                }
            }

            etSearch.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // Each change starts a new filter run, and the adapter shows its result once
                    // publishResults runs on the UI thread.
                    adapter.filter.filter(text)
                    ivClearSearch.isVisible = text.toString().isNotEmpty()
                }

                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            })

            // A separate 500 ms guard for the clear icon, which works the same way as the close
            // button guard.
            var clearClickMillis = 0L
            ivClearSearch.setOnClickListener {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime > clearClickMillis) {
                    clearClickMillis = elapsedRealtime + 500L
                    // Emptying the field also hides the clear icon, through the TextWatcher above.
                    etSearch.setText("")
                    adapter.filter.filter("")
                }
            }

            onClearEditTextFocus(flRoot, etSearch)
        }
    }

    private fun initRecyclerView() {
        binding.apply {
            rvMol.layoutManager = LinearLayoutManager(activity).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            rvMol.setHasFixedSize(true)

            adapter = MolAdapter(
                listener = object : MolAdapter.Listener {
                    override fun onClick(model: PersonEntity) {
                        // Tapping a row whose name is null does nothing, because the presenter
                        // call needs a name.
                        model.name?.let {
                            presenter.showMarkingFragment(model.id, it)
                        }
                    }
                }
            ).apply {
                // Saved scroll state is restored only after the adapter has items, so the empty
                // list shown before data arrives does not consume it.
                stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            }
            rvMol.adapter = adapter
        }
    }

    override fun onShowMarkingFragment(id: Long, name: String) {
        // Adds the chosen person to the shared PersonLocationMaker instance before navigating
        // away.
        PersonLocationMaker.instance.add(MarkingSealedModel.SealedMolModel(id, name))

        val bundle = Bundle()
        // Copies unitId and isFromDoc from this screen's arguments; a missing key gives 0 or
        // false.
        arguments?.let { bundle.putLong("unitId", it.getLong("unitId")) }
        arguments?.let { bundle.putBoolean("isFromDoc", it.getBoolean("isFromDoc")) }

        // Removes the marking screen and every entry above it, including this one, if it is on the
        // back stack, then opens a fresh marking screen with the copied arguments.
        findNavController().popBackStack(R.id.markingInventoryFragment, true)
        findNavController().navigate(
            R.id.markingInventoryFragment,
            bundle
        )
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

        // Releases the adapter once the list leaves the window
        val rvMol = binding.rvMol
        rvMol.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(p0: View) {}

            override fun onViewDetachedFromWindow(p0: View) {
                rvMol.adapter = null
            }
        })
    }

    override fun onBack() {
        onPopBackStack()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter lives until the fragment itself is destroyed, not just its view, so it
        // survives view recreation.
        presenter.destroy()
    }
}
