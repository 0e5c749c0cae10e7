/*
 * Dagger subcomponent that installs SplashModule and injects its bindings into SplashFragment.
 */
package tech.gardavex.erfid.nordic.ui.splash

import dagger.Subcomponent
import tech.gardavex.erfid.core.ui.splash.SplashScreen

@SplashScreen
@Subcomponent(modules = [SplashModule::class])
interface SplashComponent {
    fun inject(splashFragment: SplashFragment)
}
