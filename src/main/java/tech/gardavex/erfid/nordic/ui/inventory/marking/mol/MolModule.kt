/*
 * Provides the presenter for the MOL screen: a Dagger module that keeps the view it was built with
 * and joins it to a person use case backed by the app database.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking.mol

import dagger.Module
import dagger.Provides
import tech.gardavex.erfid.core.domain.database.PersonUseCase
import tech.gardavex.erfid.core.ui.inventory.marking.mol.MolPresenter
import tech.gardavex.erfid.core.ui.inventory.marking.mol.MolScreen
import tech.gardavex.erfid.core.ui.inventory.marking.mol.MolView
import tech.gardavex.erfid.database.data.database.AppDatabase

@Module
class MolModule(private val view: MolView) {

    @MolScreen
    @Provides
    fun inject(database: AppDatabase): MolPresenter {
        val puc = PersonUseCase(database.personDao())
        return MolPresenter(view, puc)
    }

}
