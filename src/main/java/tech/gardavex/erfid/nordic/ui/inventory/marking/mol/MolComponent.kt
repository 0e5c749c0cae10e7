/*
 * Dagger subcomponent in the MolScreen scope that uses MolModule to inject MolFragment.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking.mol

import dagger.Subcomponent

import tech.gardavex.erfid.core.ui.inventory.marking.mol.MolScreen

@Subcomponent(
    modules = [
        MolModule::class
    ]
)
@MolScreen
interface MolComponent {

    fun inject(molFragment: MolFragment)
}
