/*
 * Dagger subcomponent scoped to LogScreen that injects LogFragment using LogModule's bindings.
 */
package tech.gardavex.erfid.nordic.ui.settings.log

import dagger.Subcomponent
import tech.gardavex.erfid.core.ui.settings.log.LogScreen

@LogScreen
@Subcomponent(modules = [LogModule::class])
interface LogComponent {
    fun inject(fragment: LogFragment)
}
