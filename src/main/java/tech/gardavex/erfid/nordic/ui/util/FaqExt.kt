/*
 * Extension functions on Fragment that each return a fixed, newly built list of FAQ entries. Each
 * entry pairs a drawable resource with a string resource, and the list order is the order callers
 * receive.
 */
package tech.gardavex.erfid.nordic.ui.util

import androidx.fragment.app.Fragment

import tech.gardavex.erfid.core.domain.model.custom.FaqEntity
import tech.gardavex.erfid.nordic.R

/**
 * Five entries, one for each status colour, in the order green, red, orange, blue, grey.
 */
fun Fragment.getStatusFaq(): List<FaqEntity> {
    return listOf(
        FaqEntity(
            R.drawable.ic_status_green,
            R.string.list_status_faq_green
        ),
        FaqEntity(
            R.drawable.ic_status_red,
            R.string.list_status_faq_red
        ),
        FaqEntity(
            R.drawable.ic_status_orange,
            R.string.list_status_faq_orange
        ),
        FaqEntity(
            R.drawable.ic_status_blue,
            R.string.list_status_faq_blue
        ),
        FaqEntity(
            R.drawable.ic_status_grey,
            R.string.list_status_faq_grey
        )
    )
}

/**
 * Four location entries. The last pairs the white icon with the "none" text.
 */
fun Fragment.getStatusFaqInLocation(): List<FaqEntity> {
    return listOf(
        FaqEntity(
            R.drawable.ic_location_green,
            R.string.location_status_faq_green
        ),
        FaqEntity(
            R.drawable.ic_location_red,
            R.string.location_status_faq_red
        ),
        FaqEntity(
            R.drawable.ic_location_rainbow,
            R.string.location_status_faq_rainbow
        ),
        FaqEntity(
            R.drawable.ic_location_white,
            R.string.location_status_faq_none
        ),
    )
}

/**
 * Five marking entries that all share the same empty drawable and differ only in text.
 */
fun Fragment.getFaqInMarking(): List<FaqEntity> {
    return listOf(
        FaqEntity(
            R.drawable.am_faq_empty,
            R.string.marking_faq_one
        ),
        FaqEntity(
            R.drawable.am_faq_empty,
            R.string.marking_faq_two
        ),
        FaqEntity(
            R.drawable.am_faq_empty,
            R.string.marking_faq_three
        ),
        FaqEntity(
            R.drawable.am_faq_empty,
            R.string.marking_faq_four
        ),
        FaqEntity(
            R.drawable.am_faq_empty,
            R.string.marking_faq_five
        ),
    )
}

/**
 * A single-entry list for the extra button.
 */
fun Fragment.getExtraButtonFaq(): List<FaqEntity> {
    return listOf(
        FaqEntity(
            R.drawable.ic_extra_button_faq,
            R.string.extra_button_faq
        )
    )
}

/**
 * Four license entries, numbered from zero, all using the empty drawable.
 */
fun Fragment.getFaqInLicense(): List<FaqEntity> {
    return listOf(
        FaqEntity(
            R.drawable.am_faq_empty,
            R.string.license_faq_zero
        ),
        FaqEntity(
            R.drawable.am_faq_empty,
            R.string.license_faq_one
        ),
        FaqEntity(
            R.drawable.am_faq_empty,
            R.string.license_faq_two
        ),
        FaqEntity(
            R.drawable.am_faq_empty,
            R.string.license_faq_three
        ),
    )
}

/**
 * Three write entries covering barcode, EAN and TID, each with its own drawable.
 */
fun Fragment.getFaqInWrite(): List<FaqEntity> {
    return listOf(
        FaqEntity(
            R.drawable.ac_barcode_faq,
            R.string.read_write_faq_barcode
        ),
        FaqEntity(
            R.drawable.ac_ean_faq,
            R.string.read_write_faq_ean
        ),
        FaqEntity(
            R.drawable.ac_tid_faq,
            R.string.read_write_faq_tid
        ),
    )
}

/**
 * Three read entries covering RSSI, inventory target and session.
 */
fun Fragment.getFaqInRead(): List<FaqEntity> {
    return listOf(
        FaqEntity(
            R.drawable.ac_rssi_faq,
            R.string.read_write_faq_rssi
        ),
        FaqEntity(
            R.drawable.ac_inv_target_faq,
            R.string.read_write_faq_inv_target
        ),
        FaqEntity(
            R.drawable.ac_inv_session_faq,
            R.string.read_write_faq_session
        ),
    )
}

/**
 * Two entries, both using the empty drawable.
 */
fun Fragment.getFaqInKiz(): List<FaqEntity> {
    return listOf(
        FaqEntity(
            R.drawable.am_faq_empty,
            R.string.kiz_faq_one
        ),
        FaqEntity(
            R.drawable.am_faq_empty,
            R.string.kiz_faq_two
        )
    )
}
