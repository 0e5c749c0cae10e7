/*
 * Pairs the current tree, held as a Node of LocationTreeUi, with a flat list of all items.
 */
package tech.gardavex.erfid.core.domain.model.locationTree

data class LocationTreeModel(
    val currentLocationTree: Node<LocationTreeUi>,
    val allLocationTreeItems: List<LocationTreeUi>
)
