/*
 * Dagger subcomponent, scoped by EditScreen and built from EditModule, that injects EditFragment.
 */
package tech.gardavex.erfid.nordic.ui.documents.edit

import dagger.Subcomponent

import tech.gardavex.erfid.core.ui.documents.edit.EditScreen

@Subcomponent(modules = [EditModule::class])
@EditScreen
interface EditComponent {
    fun inject(fragment: EditFragment)
}
