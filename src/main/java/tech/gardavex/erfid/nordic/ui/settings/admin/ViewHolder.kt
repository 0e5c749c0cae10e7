/*
 * Groups the views that make up one digit cell of the PIN row.
 */
package tech.gardavex.erfid.nordic.ui.settings.admin

import android.view.View
import android.widget.TextView

internal class ViewHolder(
    val tvNumber: TextView,
    val vNotEmpty: View,
    val vUnderline: View,
    val vEmpty: View,
)
