/*
 * Supplies the given App as the graph's Context, so the module must be passed when building the
 * component.
 */
package tech.gardavex.erfid.nordic.di

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import tech.gardavex.erfid.nordic.App

@Module
class AppContextModule(
    app: App
) {
    var application: App = app

    @Provides
    @Singleton
    fun provideAppContext(): Context = application
}
