/*
 * Dagger subcomponent, scoped to ReadWriteScreen, that injects ReadWriteFragment using
 * ReadWriteModule.
 */
package tech.gardavex.erfid.nordic.ui.settings.readWrite

import dagger.Subcomponent

import tech.gardavex.erfid.core.ui.settings.readWrite.ReadWriteScreen

@ReadWriteScreen
@Subcomponent(modules = [ReadWriteModule::class])
interface ReadWriteComponent {
    fun inject(fragment: ReadWriteFragment)
}
