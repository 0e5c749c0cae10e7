/*
 * Dagger subcomponent scoped to LicenseScreen that injects LicenseFragment using LicenseModule's
 * bindings.
 */
package tech.gardavex.erfid.nordic.ui.settings.license

import dagger.Subcomponent
import tech.gardavex.erfid.core.ui.settings.license.LicenseScreen

@LicenseScreen
@Subcomponent(modules = [LicenseModule::class])
interface LicenseComponent {
    fun inject(fragment: LicenseFragment)
}
