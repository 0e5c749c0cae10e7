/*
 * Adds a TreeItemViewModel_, set up by the given builder block, to an Epoxy model collector.
 */
package tech.gardavex.erfid.nordic.ui.views

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.treeItemView(modelInitializer: TreeItemViewModelBuilder.() -> Unit) {
    add(TreeItemViewModel_().apply(modelInitializer))
}
