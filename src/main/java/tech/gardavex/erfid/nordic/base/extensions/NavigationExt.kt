/*
 * Opens the license screen from any fragment through its navigation controller.
 */
package tech.gardavex.erfid.nordic.base.extensions

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import tech.gardavex.erfid.nordic.R

fun Fragment.navigateLicense() =
    findNavController().navigate(R.id.licenseFragment)
