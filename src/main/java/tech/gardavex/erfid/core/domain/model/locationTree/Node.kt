/*
 * Generic tree node holding a value, an optional parent and its children.
 */
package tech.gardavex.erfid.core.domain.model.locationTree

class Node<T>(var value: T) {
    var parent: Node<T>? = null
    var children: List<Node<T>> = emptyList()

    fun hasChildren() = children.isNotEmpty()

    fun hasParent() = parent != null
}
