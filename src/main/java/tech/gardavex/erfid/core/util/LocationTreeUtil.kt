/*
 * Builds a parent/child tree of LocationTreeUi values from a flat list, then changes flags on its
 * nodes in place. buildTree returns a synthetic root whose children are the top-level locations.
 * startSearch, makeAllNodeUnchecked and the id-based findNodeInTree walk that tree recursively,
 * replacing each node's value with a copy that has isExpanded, isChecked, wasFound, barcode or
 * rfid changed. Callers see these changes through the same LocationTreeModel they passed in, and
 * the search also maps found nodes back to positions in the model's flat list.
 */
package tech.gardavex.erfid.core.util

import tech.gardavex.erfid.core.domain.model.locationTree.LocationTreeModel
import tech.gardavex.erfid.core.domain.model.locationTree.LocationTreeUi
import tech.gardavex.erfid.core.domain.model.locationTree.Node

object LocationTreeUtil {

    fun buildTree(listTreeUi: List<LocationTreeUi>): Node<LocationTreeUi> {
        // Holds every node created so far, keyed by id, including placeholder nodes made for
        // parents that have not yet appeared in the list.
        val rootElements = HashMap<Long, Node<LocationTreeUi>>()
        val root = Node(LocationTreeUi())
        for (treeUi in listTreeUi) {
            // lookup currentTree element by id in list
            var treeNode: Node<LocationTreeUi>? = null
            if (rootElements.containsKey(treeUi.id)) {
                // if the current element is already in the map, get it
                // this happens when the current element has been added in the parentTree previously
                treeNode = rootElements.get(treeUi.id)
                treeNode?.value = treeUi
            } else {
                // if no element is in the map, create a new one
                treeNode = Node(LocationTreeUi())
                treeNode.value = treeUi
                rootElements[treeUi.id] = treeNode
            }

            // lookup parentTree of current element
            val parentId = treeUi.parentId
            // A null parentId, or one equal to the item's own id, makes the item top-level.
            // Top-level nodes are added to the root's children, but their parent stays unset.
            if (parentId != null && parentId != treeUi.id) {
                var parentNode: Node<LocationTreeUi>?
                if (!rootElements.containsKey(parentId)) {
                    // Placeholder for a parent that is first seen as a parentId; its value is
                    // replaced once the parent's own item arrives. Example: [B(id 2, parent 1),
                    // A(id 1)] creates node 1 here, then fills it when A is processed.
                    parentNode = Node(LocationTreeUi())
                    rootElements[parentId] = parentNode
                } else {
                    parentNode = rootElements.get(parentId)
                }
                if (treeNode != null && parentNode != null) {
                    // The level comes from the parent's value as it is at this moment. It follows
                    // the parent's real level only when the parent came earlier in the list; for a
                    // placeholder it uses the level of an empty LocationTreeUi.
                    parentNode.value?.let { parentValue ->
                        treeNode.value = treeNode.value!!.copy(
                            level = parentValue.level + 1
                        )
                    }
                    parentNode.children += treeNode
                }
                if (treeNode != null) treeNode.parent = parentNode
            } else {
                // no parentTree has been found, add the current element to the root
                if (treeNode != null) root.children += treeNode
            }
        }
        return root
    }

    fun startSearch(value: String, data: LocationTreeModel): Pair<LocationTreeModel, ArrayList<Int>>  {
        // Matches are nodes whose name contains value, ignoring case; every node visited gets
        // wasFound set to true or false along the way.
        val foundLocations = findNodeInTree(
            value,
            data.currentLocationTree,
            mutableSetOf()
        )

        // collapse all items
        data.currentLocationTree.children.map { collapseNode(it) }
        // expand all found nodes
        foundLocations.map { expandNode(it) }

        // collect the indexes of the found nodes in the flat list
        val searchResultIds = foundLocations.map {
            it.value!!.id
        }
        val filteredTree = mutableListOf<LocationTreeUi>()

        // Walking allLocationTreeItems rather than the found set keeps the result in flat-list
        // order; an item is added once for each found id it matches.
        data.allLocationTreeItems.map {
            for (treeItemId in searchResultIds)
                if (it.id == treeItemId) {
                    filteredTree.add(it)
                }
        }

        // indexOf compares by equality and returns the first equal item, so equal duplicates in
        // the flat list give the same index.
        val indexesList = arrayListOf<Int>()
        filteredTree.map {
            indexesList.add(data.allLocationTreeItems.indexOf(it))
        }

        // The returned model is the same instance that was passed in, with its tree changed in
        // place.
        return data to indexesList
    }

    private fun findNodeInTree(
        search: String, node: Node<LocationTreeUi>, foundItems: MutableSet<Node<LocationTreeUi>>,
    ): Set<Node<LocationTreeUi>> {

        when {
            // Reached only when the node passed in has no children. Deeper nodes are checked by
            // their parent's loop before the recursive call, so a leaf is checked twice.
            !node.hasChildren() -> /* leaf */ {
                setNodeWasFound(search, node, foundItems)
            }
            else -> /* node has children */ {
                node.children.map { node ->
                    setNodeWasFound(search, node, foundItems)
                    findNodeInTree(search, node, foundItems)
                }
            }
        }

        return foundItems

    }

    private fun setNodeWasFound(
        search: String,
        node: Node<LocationTreeUi>,
        foundItems: MutableSet<Node<LocationTreeUi>>,
    ) {
        // An empty search never matches, so every visited node ends with wasFound false and
        // nothing is collected.
        if (node.value?.name?.lowercase()?.contains(search.lowercase()) == true &&
            search != ""
        ) {
            node.value = node.value!!.copy(wasFound = true)
            foundItems.add(node)
        } else
            node.value = node.value!!.copy(wasFound = false)

        // The parent is checked again once for each of its children. With a safe-call assignment,
        // the right-hand side, including its !!, is evaluated only when parent is non-null.
        if (node.parent?.value?.name?.lowercase()?.contains(search.lowercase()) == true &&
            search != ""
        ) {
            node.parent?.value = node.parent?.value!!.copy(wasFound = true)
            node.parent?.let { foundItems.add(it) }
        } else
            node.parent?.value = node.parent?.value!!.copy(wasFound = false)
    }

    private fun expandNode(node: Node<LocationTreeUi>) {
        when {
            // Sets isExpanded on the node and then repeats for its parent, so a match opens the
            // whole chain of ancestors above it.
            !node.hasParent() /* == root */ -> node.value = node.value!!.copy(isExpanded = true)
            else -> node.parent?.let {
                node.value = node.value!!.copy(isExpanded = true)
                expandNode(it)
            }
        }
    }

    private fun collapseNode(node: Node<LocationTreeUi>) {
        when {
            // Each node is cleared either directly here or as the parent of one of its children,
            // so every node below the start ends up collapsed, as do the starting node and its
            // parent.
            !node.hasChildren() /* leaf */ -> {
                node.value = node.value!!.copy(isExpanded = false)
                node.parent?.value = node.parent?.value!!.copy(isExpanded = false)
            }
            else ->
                node.children.map { child ->
                    child.value = child.value!!.copy(isExpanded = false)
                    node.parent?.value =
                        node.parent?.value!!.copy(isExpanded = false)
                    collapseNode(child)
                }
        }
    }

    /**
     * Clears isChecked on every node, including the synthetic root.
     */
    fun makeAllNodeUnchecked(data: LocationTreeModel) {
        makeNodeUnchecked(data.currentLocationTree)
    }

    private fun makeNodeUnchecked(node: Node<LocationTreeUi>) {
        when {
            !node.hasChildren() /* leaf */ -> {
                setNodeUnchecked(node)
            }
            else ->
                /* node has children */ node.children.map { node ->
                setNodeUnchecked(node)
                makeNodeUnchecked(node)
            }
        }
    }

    /**
     * Runs once per child, so a parent is cleared repeatedly.
     */
    private fun setNodeUnchecked(node: Node<LocationTreeUi>) {
        node.value = node.value!!.copy(isChecked = false)
        node.parent?.value = node.parent?.value!!.copy(isChecked = false)
    }

    /**
     * Collects nodes whose id equals id and collapses every node it checks. A non-empty barcode or
     * rfid is written onto each match; the empty-string defaults leave those fields unchanged.
     */
    fun findNodeInTree(
        id: Long, node: Node<LocationTreeUi>, foundItems: MutableSet<Node<LocationTreeUi>>,
        barcode: String = "", rfid: String = "",
    ): Set<Node<LocationTreeUi>> {

        when {
            !node.hasChildren() -> /* leaf */ {
                findNodeById(id, node, foundItems, barcode, rfid)
            }
            else -> /* node has children */ {
                // the current node (and its parent) is checked once per child
                node.children.map { child ->
                    findNodeById(id, node, foundItems, barcode, rfid)
                    findNodeInTree(id, child, foundItems, barcode, rfid)
                }
            }
        }

        return foundItems

    }

    private fun findNodeById(
        id: Long, node: Node<LocationTreeUi>,
        foundItems: MutableSet<Node<LocationTreeUi>>,
        barcode: String, rfid: String,
    ) {
        // Every checked node is collapsed, whether or not it matches.
        node.value = node.value!!.copy(
            isExpanded = false,
        )
        node.parent?.value = node.parent?.value!!.copy(
            isExpanded = false,
        )
        if (node.value?.id == id) {
            handleNode(node, barcode, rfid)
            foundItems.add(node)
        }

        // A parent matching id is also handled here, once per child; foundItems keeps that same
        // instance once, but handleNode runs again each time.
        if (node.parent?.value?.id == id) {
            node.parent?.let { handleNode(it, barcode, rfid) }
            node.parent?.let { foundItems.add(it) }
        }
    }

    private fun handleNode(node: Node<LocationTreeUi>, barcode: String, rfid: String) {
        when {
            // Only non-empty values are written: barcode "" with rfid "R1" updates rfid alone, and
            // with both empty the value stays as it was.
            rfid.isNotEmpty() && barcode.isNotEmpty() -> {
                node.value = node.value!!.copy(
                    barcode = barcode,
                    rfid = rfid
                )
            }
            rfid.isNotEmpty() && barcode.isEmpty() -> {
                node.value = node.value!!.copy(
                    rfid = rfid
                )
            }
            rfid.isEmpty() && barcode.isNotEmpty() -> {
                node.value = node.value!!.copy(
                    barcode = barcode
                )
            }
        }
    }
}
