/*
 * A Dagger subcomponent in the DocumentScreen scope that uses DocumentModule to inject
 * DocumentFragment.
 */
package tech.gardavex.erfid.nordic.ui.documents

import dagger.Subcomponent
import tech.gardavex.erfid.core.ui.documents.DocumentScreen

@DocumentScreen
@Subcomponent(modules = [DocumentModule::class])
interface DocumentComponent {
    fun inject(fragment: DocumentFragment)
}
