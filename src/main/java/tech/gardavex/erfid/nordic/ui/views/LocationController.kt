/*
 * Flattens a location tree into a list of tree item views. It walks the children depth-first and
 * goes into a node's children only when that node is expanded. Clicks and long clicks pass the
 * node to the callbacks. The first node of each sibling list is handed to the spotlight hook.
 */
package tech.gardavex.erfid.nordic.ui.views

import android.view.View

import com.airbnb.epoxy.TypedEpoxyController

import tech.gardavex.erfid.core.domain.model.locationTree.LocationTreeModel
import tech.gardavex.erfid.core.domain.model.locationTree.LocationTreeUi
import tech.gardavex.erfid.core.domain.model.locationTree.Node

class LocationController(
    val onClicked: (Node<LocationTreeUi>) -> Unit,
    val onLongClicked: ((Node<LocationTreeUi>) -> Unit)? = null,
    val handleSpotlightView: ((View) -> Unit)? = null
) : TypedEpoxyController<LocationTreeModel>() {

    companion object {
        private const val FIRST_ITEM = 0
    }

    override fun buildModels(data: LocationTreeModel) {
        buildTreeItemsModels(data.currentLocationTree.children)
    }

    private fun buildTreeItemsModels(
        nodes: List<Node<LocationTreeUi>>
    ) {
        nodes.forEach { node ->
            treeItemView {
                // Each recursive call checks against its own list, so the first child of every
                // expanded node gets the spotlight hook as well.
                if (nodes.indexOf(node) == FIRST_ITEM) {
                    itemForSpotlight {
                        handleSpotlightView?.invoke(it)
                    }
                }
                // Epoxy uses this id to tell models apart, so each id should be unique across the
                // whole flattened tree.
                id(node.value.id)
                itemData(node.value)
                itemClickedListener {
                    onClicked.invoke(node)
                }
                itemLongClickedListener {
                    onLongClicked?.invoke(node)
                }
            }
            // The children are built right after their parent's model, so they show up directly
            // below it.
            if (node.value.isExpanded) {
                buildTreeItemsModels(node.children)
            }
        }
    }
}
