/*
 * Dagger subcomponent in the KizScreen scope that injects KizFragment using KizModule.
 */
package tech.gardavex.erfid.nordic.ui.documents.kiz

import dagger.Subcomponent
import tech.gardavex.erfid.core.ui.documents.kiz.KizScreen

@KizScreen
@Subcomponent(modules = [KizModule::class])
interface KizComponent {
    fun inject(fragment: KizFragment)
}
