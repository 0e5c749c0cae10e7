/*
 * Loads location tree data for the marking flow and passes it to LocationView. start works out
 * whether the saved filter is enabled and holds at least one id, then reports that flag through
 * onGetLocations. getLocations builds the whole tree, and getFilteredLocations builds a tree from
 * the filtered ids only. Both store the result in data, which treeItemClicked and startFiltering
 * read, so one of them must have succeeded before either is called. Every subscription goes into
 * disposables, which destroy releases.
 */
package tech.gardavex.erfid.core.ui.inventory.marking.location

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

import tech.gardavex.erfid.core.domain.UseCase
import tech.gardavex.erfid.core.domain.database.LocationFilterSettingsUseCase
import tech.gardavex.erfid.core.domain.database.LocationUseCase
import tech.gardavex.erfid.core.domain.mappers.toTreeUi
import tech.gardavex.erfid.core.domain.model.locationTree.LocationTreeEntity
import tech.gardavex.erfid.core.domain.model.locationTree.LocationTreeModel
import tech.gardavex.erfid.core.domain.model.locationTree.LocationTreeTreeItemParentId
import tech.gardavex.erfid.core.domain.model.locationTree.LocationTreeUi
import tech.gardavex.erfid.core.domain.model.locationTree.Node
import tech.gardavex.erfid.core.domain.storage.IsLocationFilterEnable
import tech.gardavex.erfid.core.ui.base.BasePresenter
import tech.gardavex.erfid.core.util.LocationTreeUtil

class LocationPresenter(
    private val view: LocationView,
    private val locationUseCase: LocationUseCase,
    private val isLocationFilterEnable: IsLocationFilterEnable,
    private val locationFilterSettingsUseCase: LocationFilterSettingsUseCase
) : BasePresenter() {

    /**
     * Assigned only in getLocationTreeModel, so reading it before a load completes throws.
     */
    lateinit var data: LocationTreeModel
    /**
     * Holds the top-level nodes of the latest built tree and is replaced on every load.
     */
    private var stockStateList: List<Node<LocationTreeUi>>? = null

    fun start(){
        val disposables = this.disposables
        val disposable = locationFilterSettingsUseCase.getItems()
            .map {
                // Reduces the saved filter entries to a flag, so an empty list gives false.
                val ids = it.map {locationModel -> locationModel.id }
                ids.isNotEmpty()
            }
            .flatMap {filled ->
                isLocationFilterEnable.execute(UseCase.None)
                    .map {
                        // The filter counts as active only when the stored setting is true and
                        // entries exist, so an enabled but empty filter gives false.
                        it && filled
                    }
            }
            .delay(500L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.onShowLoad() }
            .subscribe(
                {
                    view.onGetLocations(it)
                },
                {
                    view.onError(it)
                }
            )
        disposables.plusAssign(disposable)
    }

    fun getLocations() {
        val disposables = this.disposables
        // The chain flattens the emitted lists and gathers every item into a single list, which is
        // emitted once the source completes.
        val disposable = locationUseCase.getTreeLocationItems()
            .toObservable()
            .flatMapIterable { it }
            .toList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate { view.onHideLoad() }
            .subscribe(
                {
                    view.onSetData(getLocationTreeModel(it))
                },
                {
                    view.onError(it)
                }
            )
        disposables.plusAssign(disposable)
    }

    fun getFilteredLocations() {
        val disposables = this.disposables
        val disposable = locationFilterSettingsUseCase.getItems()
            .map {
                 it.map {locationModel -> locationModel.id }
            }
            .flatMap { ids ->
                locationUseCase.getTreeLocationsByIds(ids)
            }
            // The filter holds leaves without their parents: they are shown at the top level.
            .map { it.onEach { l -> l.parentId = LocationTreeTreeItemParentId(null) } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate { view.onHideLoad() }
            .subscribe(
                {
                    view.onSetData(getLocationTreeModel(it))
                },
                {
                    view.onError(it)
                }
            )
        disposables.plusAssign(disposable)
    }

    private fun getLocationTreeModel(
        list: List<LocationTreeEntity>
    ): LocationTreeModel {
        // The flat list is kept in data next to the root because treeItemClicked searches it for
        // children on first expansion.
        val allLocationList = list.map { it.toTreeUi() }
        val root = LocationTreeUtil.buildTree(allLocationList)
        data = LocationTreeModel(root, allLocationList)
        stockStateList = data.currentLocationTree.children
        return data
    }

    /**
     * A node with children toggles its expansion, and a leaf opens the marking screen with its id
     * and name.
     */
    fun treeItemClicked(node: Node<LocationTreeUi>) {
        val locationTreeUi = node.value
        if (locationTreeUi.hasChildren) {
            if (locationTreeUi.isExpanded) {
                // The value is replaced with a copy instead of being changed, and the node object
                // stays in the tree.
                node.value = locationTreeUi.copy(isExpanded = false)
            } else {
                node.value = locationTreeUi.copy(isExpanded = true)
                // Children are loaded lazily on first expansion
                if (node.children.isEmpty()) {
                    // Children are every flat item whose parentId equals this node's id, one level
                    // deeper. For example, expanding a level 0 node gives level 1 children, and
                    // collapsing keeps them for the next expansion.
                    node.children = data.allLocationTreeItems
                        .filter { it.parentId == node.value.id }
                        .map { Node(it.copy(level = locationTreeUi.level + 1)) }
                }
            }

            data.copy(data.currentLocationTree)
            // The view receives the same model, which now holds the node changes made in place.
            view.onSetFilterData(data)
        } else {
            view.onShowMarkingFragment(
                locationTreeUi.id,
                locationTreeUi.name.toString()
            )
        }
    }

    fun startFiltering(value: String) {
        // The first part of the search result is the model to show, and the second is the list of
        // positions passed to the view.
        view.onSetFilterData(
            LocationTreeUtil.startSearch(value, data).first,
            LocationTreeUtil.startSearch(value, data).second
        )
    }

    fun back(){
        view.onBack()
    }

    fun destroy(){
        // This releases every subscription added by start, getLocations and getFilteredLocations.
        dispose()
    }
}
