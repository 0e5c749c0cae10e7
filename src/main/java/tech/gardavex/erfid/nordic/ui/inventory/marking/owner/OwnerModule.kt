/*
 * Dagger module that supplies the owner screen's presenter, wired to the view given at
 * construction and to person data from the app database.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking.owner

import tech.gardavex.erfid.core.domain.database.PersonUseCase
import tech.gardavex.erfid.core.ui.inventory.marking.owner.OwnerPresenter
import tech.gardavex.erfid.core.ui.inventory.marking.owner.OwnerScreen
import tech.gardavex.erfid.core.ui.inventory.marking.owner.OwnerView
import tech.gardavex.erfid.database.data.database.AppDatabase
import dagger.Module
import dagger.Provides

@Module
class OwnerModule(private val view: OwnerView) {

    @Provides
    @OwnerScreen
    fun inject(database: AppDatabase): OwnerPresenter {
        // Builds a new use case over the database's person DAO for each provision.
        val puc = PersonUseCase(database.personDao())
        return OwnerPresenter(view, puc)
    }
}
