/*
 * Loads the settings and then the flat list of location entries on an IO thread, maps them to UI
 * items, builds a tree and hands it to the view on the main thread. Tapping a node with children
 * toggles it and fills its children lazily from the stored flat list. Tapping a leaf saves that
 * location as a filter and closes the dialog. start must finish before treeItemClicked or
 * startFiltering, because both read the lateinit data field.
 */
package tech.gardavex.erfid.core.ui.settings.filter.location

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tech.gardavex.erfid.core.analytics.Analytics
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.database.LocationFilterSettingsUseCase
import tech.gardavex.erfid.core.domain.database.LocationUseCase
import tech.gardavex.erfid.core.domain.mappers.toTreeUi
import tech.gardavex.erfid.core.domain.model.LocationFilterSettingsEntity
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.domain.model.locationTree.LocationTreeEntity
import tech.gardavex.erfid.core.domain.model.locationTree.LocationTreeModel
import tech.gardavex.erfid.core.domain.model.locationTree.LocationTreeUi
import tech.gardavex.erfid.core.domain.model.locationTree.Node
import tech.gardavex.erfid.core.ui.base.BasePresenter
import tech.gardavex.erfid.core.util.LocationTreeUtil

class LocationPresenter(
    private val view: LocationView,
    private val locationUseCase: LocationUseCase,
    private val locationFilterSettingsUseCase: LocationFilterSettingsUseCase,
    private val analytics: Analytics,
    private val settingsUseCase: SettingsUseCase
) : BasePresenter() {

    private var stockStateList: List<Node<LocationTreeUi>>? = null

    /**
     * Set by getLocationTreeModel and holds both the built tree and the flat list that later
     * expansion and search read.
     */
    lateinit var data: LocationTreeModel

    lateinit var settingsEntity: SettingsEntity

    fun start() {
        // Settings come first and are kept in settingsEntity as a side effect; flatMap then
        // switches to the tree query, so a settings error skips the tree load and goes to onError.
        disposables += settingsUseCase.getSettings()
            .map { settingsEntity = it }
            .flatMap { locationUseCase.getTreeLocationItems() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    val model = getLocationTreeModel(result)
                    view.onSetData(model)
                },
                { throwable ->
                    view.onError(throwable)
                }
            )
    }

    /**
     * The flat UI list is kept in data.allLocationTreeItems for later child lookups, and the built
     * tree becomes currentLocationTree.
     */
    private fun getLocationTreeModel(result: List<LocationTreeEntity>):LocationTreeModel{
        val initList = result.map { it.toTreeUi()}
        val builtTree = LocationTreeUtil.buildTree(initList)
        data = LocationTreeModel(currentLocationTree = builtTree, allLocationTreeItems = initList)
        stockStateList = builtTree.children // сохраняем положение элементов

        return data
    }

    fun treeItemClicked(node: Node<LocationTreeUi>) {
        val itemData = node.value
        // A leaf has no subtree, so tapping it selects it, while a tap on a branch only toggles
        // it.
        if (!itemData.hasChildren) {
            storeLocation(itemData.id)
        }else {
            if (itemData.isExpanded) {
                // свернуть
                node.value = itemData.copy(isExpanded = false)
            }else {
                // развернуть
                node.value = itemData.copy(isExpanded = true)
                // Children are filled only on the first expansion and reused after that; they are
                // taken from the flat list by parentId, one level deeper, so a parent at level 1
                // gives children at level 2.
                if(node.children.isEmpty()) {
                    val childItems = data.allLocationTreeItems.filter { it.parentId == node.value.id}.map {
                        Node(it.copy(level = itemData.level + 1))
                    }
                    node.children = childItems
                }
            }
            val curentResult = data.currentLocationTree

            data.copy(currentLocationTree = curentResult)
            // The node was changed in place, so sending the same model again makes the view redraw
            // the tree.
            view.onSetFilterData(data)
        }
    }

    /**
     * startSearch returns a pair, the model to show and the positions passed to onSetFilterData.
     */
    fun startFiltering(value: String) {
        view.onSetFilterData(
            LocationTreeUtil.startSearch(value, data).first,
            LocationTreeUtil.startSearch(value, data).second as ArrayList<Int>
        )
    }

    private fun storeLocation(locationId: Long) {
        // On success the dialog closes; the analytics event below is sent at once, not after the
        // save finishes.
        disposables += locationFilterSettingsUseCase.add(LocationFilterSettingsEntity(locationId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { view.onCloseDialog() },
                { view.onError(it) }
            )
        analyticsItemClick()
    }

    private fun analyticsItemClick() {
        analytics.settingsLocationItemClick()
    }

    /**
     * Disposes the subscriptions held by BasePresenter, so results still pending no longer reach
     * the view.
     */
    fun destroy() {
        dispose()
    }
}
