/*
 * Shows a searchable location tree for picking a location during marking, with a LocationPresenter
 * doing the loading and filtering and calling back through LocationView. onViewCreated binds the
 * view, wires the toolbar, search field and list, then starts the presenter, which answers through
 * onGetLocations, onSetData or onSetFilterData. Each change of the search text drops the
 * next-match listener and asks the presenter to filter again; onSetFilterData then scrolls to the
 * first match and installs a listener that cycles through the rest. onShowMarkingFragment stores
 * the chosen id and name and reopens the marking screen. The presenter is destroyed in onDestroy,
 * so it lives until the fragment itself goes, not just its view.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking.location

import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import tech.gardavex.erfid.core.base.extension.onClearEditTextFocus
import tech.gardavex.erfid.core.base.extension.onPopBackStack
import tech.gardavex.erfid.core.domain.model.MarkingSealedModel
import tech.gardavex.erfid.core.domain.model.locationTree.LocationTreeModel
import tech.gardavex.erfid.core.domain.model.locationTree.LocationTreeUi
import tech.gardavex.erfid.core.domain.model.locationTree.Node
import tech.gardavex.erfid.core.ui.inventory.marking.location.LocationPresenter
import tech.gardavex.erfid.core.ui.inventory.marking.location.LocationView
import tech.gardavex.erfid.core.ui.inventory.marking.mol.PersonLocationMaker
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.FragmentLocationBinding
import tech.gardavex.erfid.nordic.ui.base.BaseFragment
import tech.gardavex.erfid.nordic.ui.views.LocationController

class LocationFragment : BaseFragment(R.layout.fragment_location), LocationView {

    @Inject
    lateinit var presenter: LocationPresenter

    private val binding by viewBinding(FragmentLocationBinding::bind)

    private val controller by lazy {
        LocationController(this::onItemClicked)
    }

    override fun createComponent() {
        App.instance.createMarkingLocationComponent(this).inject(this)
    }

    override fun onResume() {
        super.onResume()
        // When the field holds text, clearing it runs the text watcher, which restarts filtering
        // with an empty query and hides the clear and next buttons.
        binding.etSearch.text.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // binds the view before the base class handles it
        binding
        super.onViewCreated(view, savedInstanceState)
        initUi()
        presenter.start()
    }

    /**
     * false loads the whole tree and true loads the filtered one.
     */
    override fun onGetLocations(getByIds : Boolean) {
        when(getByIds){
            false -> presenter.getLocations()
            true -> presenter.getFilteredLocations()
        }
    }

    override fun onSetData(data: LocationTreeModel) {
        checkEmpty(data)
        controller.setData(data)
    }

    /**
     * listPositions are the list positions of the matches. For [3, 7] the list scrolls to 3 at
     * once, and then next taps go to 7, wrap back to 3, then 7 again.
     */
    override fun onSetFilterData(data: LocationTreeModel, listPositions: ArrayList<Int>) {
        var currentPosition : Int
        var iterablePosition = 0
        // With no matches, no scroll happens; the text watcher has already dropped the previous
        // search's next listener, and a tree expand keeps it.
        if (listPositions.isNotEmpty()) {
            currentPosition = listPositions[iterablePosition]
            (binding.rvLocation.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(currentPosition, 0)
            iterablePosition++

            var clickMillis = 0L
            binding.ivNextSearch.setOnClickListener {
                if(SystemClock.elapsedRealtime() > clickMillis) {
                    clickMillis = SystemClock.elapsedRealtime() + 500 //defense from fast click
                    // Wraps to the first match after the last one, so the taps cycle endlessly.
                    if(iterablePosition == listPositions.size){
                        iterablePosition = 0
                    }
                    currentPosition = listPositions[iterablePosition]
                    (binding.rvLocation.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(currentPosition, 0)
                    iterablePosition++
                }
            }
        }

        controller.setData(data)
    }

    /**
     * Shows the list and search field only when the root of the current tree has children, and
     * otherwise shows the empty text.
     */
    private fun checkEmpty(data: LocationTreeModel): List<Node<LocationTreeUi>> {

        val list = data.currentLocationTree.children

        binding.rvLocation.isVisible = list.isNotEmpty()
        binding.etSearch.isVisible = list.isNotEmpty()
        binding.tvEmpty.isVisible = list.isEmpty()

        return list
    }

    private fun initUi() {

        // Bound to this fragment's lifecycle, so system back and the close button both go through
        // onBack only while the fragment is alive.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            onBack()
        }

        binding.toolbar.tvTitle.text = getString(R.string.location_title)

        // Holds the earliest time the next tap is accepted, so taps within 500 ms of an accepted
        // one are ignored.
        var clickMillis = 0L
        binding.toolbar.vClose.setOnClickListener {
            if(SystemClock.elapsedRealtime() > clickMillis) {
                clickMillis = SystemClock.elapsedRealtime() + 500 //defense from fast click
                onBack()
            }
        }

        binding.etSearch.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Drops the old next listener so a tap can't scroll to positions from the previous
                // query before new results arrive.
                binding.ivNextSearch.setOnClickListener(null)
                presenter.startFiltering(text.toString())
                binding.ivClearSearch.isVisible = text.toString().isNotEmpty()
                binding.ivNextSearch.isVisible = text.toString().isNotEmpty()
            }

            override fun afterTextChanged(s: Editable?) { }
        })

        var clickMillis1 = 0L
        binding.ivClearSearch.setOnClickListener{
            if(SystemClock.elapsedRealtime() > clickMillis1) {
                clickMillis1 = SystemClock.elapsedRealtime() + 500 //defense from fast click
                // Going through setText runs the text watcher, which resets the filter and hides
                // both search buttons.
                binding.etSearch.setText("")
            }
        }

        binding.rvLocation.setController(controller)

        onClearEditTextFocus(binding.flRoot, binding.etSearch)
    }

    private fun onItemClicked(node: Node<LocationTreeUi>) {
        presenter.treeItemClicked(node)
    }

    override fun onShowMarkingFragment(id: Long, name: String) {
        // Stores the chosen location in the shared PersonLocationMaker instance before navigating.
        PersonLocationMaker.instance.add(MarkingSealedModel.SealedLocationModel(id, name))

        // Passes on unitId and isFromDoc from this fragment's arguments. Without arguments the
        // bundle stays empty.
        val bundle = Bundle().apply {
            arguments?.let { putLong("unitId", it.getLong("unitId")) }
            arguments?.let { putBoolean("isFromDoc", it.getBoolean("isFromDoc")) }
        }

        // Pops the existing marking screen, inclusive, before opening a new one, so one copy stays
        // on the stack and it gets the new arguments.
        findNavController().popBackStack(R.id.markingInventoryFragment, true)
        findNavController().navigate(R.id.markingInventoryFragment, bundle)
    }

    override fun onError(throwable: Throwable) {
        onLogError(throwable)
    }

    override fun onShowLoad() {
        binding.gLoad.visibility = View.VISIBLE
    }

    override fun onHideLoad() {
        binding.gLoad.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Kept in a local so the detach listener doesn't reach through the binding. The adapter is
        // cleared only once the list actually leaves the window.
        val rvLocation = binding.rvLocation
        rvLocation.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(p0: View) {}

            override fun onViewDetachedFromWindow(p0: View) {
                rvLocation.adapter = null
            }
        })
    }

    override fun onBack() {
        onPopBackStack()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }
}
