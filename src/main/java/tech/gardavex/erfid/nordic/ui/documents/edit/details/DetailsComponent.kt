/*
 * Dagger subcomponent whose inject call fills DetailsFragment from DetailsModule plus bindings
 * inherited from its parent.
 */
package tech.gardavex.erfid.nordic.ui.documents.edit.details

import dagger.Subcomponent

import tech.gardavex.erfid.core.ui.documents.edit.details.DetailsScreen

@Subcomponent(
    modules = [DetailsModule::class]
)
@DetailsScreen
interface DetailsComponent {
    fun inject(fragment: DetailsFragment)
}
