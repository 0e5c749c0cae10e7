/*
 * Dagger subcomponent that supplies a WriteDetailsFragment's dependencies from WriteDetailsModule
 * when inject is called on it.
 */
package tech.gardavex.erfid.nordic.ui.settings.readWrite.write.details

import dagger.Subcomponent
import tech.gardavex.erfid.core.ui.settings.readWrite.write.details.WriteDetailsScreen

@WriteDetailsScreen
@Subcomponent(modules = [WriteDetailsModule::class])
interface WriteDetailsComponent {
    fun inject(fragment: WriteDetailsFragment)
}
