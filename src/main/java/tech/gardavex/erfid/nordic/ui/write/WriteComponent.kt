/*
 * Dagger subcomponent in the WriteScreen scope that injects WriteFragment using the bindings from
 * WriteModule.
 */
package tech.gardavex.erfid.nordic.ui.write

import dagger.Subcomponent

import tech.gardavex.erfid.core.ui.write.WriteScreen

@WriteScreen
@Subcomponent(modules = [WriteModule::class])
interface WriteComponent {

    fun inject(fragment: WriteFragment)
}
