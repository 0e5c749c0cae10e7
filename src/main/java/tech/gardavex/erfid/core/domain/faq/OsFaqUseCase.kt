/*
 * Builds a fixed, ordered list of seven FAQ entries, each pairing a drawable resource id with a
 * string resource id. A new list is created on every call, and the class keeps no state.
 */
package tech.gardavex.erfid.core.domain.faq

import tech.gardavex.erfid.core.R
import tech.gardavex.erfid.core.domain.model.custom.FaqEntity

class OsFaqUseCase() {

    /**
     * The third entry has a null icon, so code reading this list must handle a missing icon. Some
     * icons repeat: entries one and seven, and entries two and six.
     */
    fun getItems(): List<FaqEntity> = listOf(
        FaqEntity(
            icon = R.drawable.icmenu_doc,
            text = R.string.onboarding_subtitle1
        ),
        FaqEntity(
            icon = R.drawable.icmenu_os,
            text = R.string.onboarding_subtitle2
        ),
        FaqEntity(
            icon = null,
            text = R.string.onboarding_subtitle3
        ),
        FaqEntity(
            icon = R.drawable.icmenu_sync,
            text = R.string.onboarding_subtitle4
        ),
        FaqEntity(
            icon = R.drawable.icmenu_write,
            text = R.string.onboarding_subtitle5
        ),
        FaqEntity(
            icon = R.drawable.icmenu_os,
            text = R.string.onboarding_subtitle6
        ),
        FaqEntity(
            icon = R.drawable.icmenu_doc,
            text = R.string.onboarding_subtitle7
        )
    )
}
