/*
 * Dagger subcomponent that injects TestingFragment using TestingModule, scoped to TestingScreen.
 */
package tech.gardavex.erfid.nordic.ui.testing

import dagger.Subcomponent
import tech.gardavex.erfid.core.ui.testing.TestingScreen

@Subcomponent(modules = [TestingModule::class])
@TestingScreen
interface TestingComponent {
    fun inject(fragment: TestingFragment)
}
