/*
 * Maps a SettingsMenuEntity's menuId to its icon and its title string. onSetIcon and onSetTitle
 * use the same numbering, 0 through 10, so an entry added to one table needs the matching entry in
 * the other, or the row shows a mismatched icon and title.
 */
package tech.gardavex.erfid.nordic.ui.mainMenu

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import tech.gardavex.erfid.core.domain.model.custom.SettingsMenuEntity
import tech.gardavex.erfid.nordic.R

object SettingsMenuUtil {

    fun onSetIcon(model: SettingsMenuEntity, image: ImageView) {
        // Ids outside 0..10 fall back to the database icon; for example menuId 4 gives the radio
        // icon and menuId 42 the database one.
        val icon = when (model.menuId) {
            0 -> R.drawable.ic_settings_database
            1 -> R.drawable.ic_settings_upload_cloud
            2 -> R.drawable.ic_settings_folder
            3 -> R.drawable.ic_settings_connection
            4 -> R.drawable.ic_settings_radio
            5 -> R.drawable.ic_carbon_license_global
            6 -> R.drawable.ic_alert_triangle_grey
            7 -> R.drawable.ic_settings_sliders
            8 -> R.drawable.ic_settings
            9 -> R.drawable.ic_settings_user
            10 -> R.drawable.ic_settings_more
            else -> R.drawable.ic_settings_database
        }
        // AppCompatResources loads the drawable, vector drawables included, through the image
        // view's own context rather than the one passed to onSetTitle.
        image.setImageDrawable(
            AppCompatResources.getDrawable(
                image.context, icon
            )
        )
    }

    fun onSetTitle(context: Context, model: SettingsMenuEntity, textView: TextView) {
        // Unknown ids get a blank title rather than an exception, while the icon table still
        // supplies a default image for them.
        val title = when (model.menuId) {
            0 -> context.getString(R.string.settings_new_db)
            1 -> context.getString(R.string.settings_new_sync_tag)
            2 -> context.getString(R.string.settings_new_inventory)
            3 -> context.getString(R.string.settings_new_read_write)
            4 -> context.getString(R.string.settings_new_antenna)
            5 -> context.getString(R.string.settings_new_license)
            6 -> context.getString(R.string.settings_new_log)
            7 -> context.getString(R.string.settings_new_filter)
            8 -> context.getString(R.string.settings_extra_button)
            9 -> context.getString(R.string.settings_new_admin)
            10 -> context.getString(R.string.settings_new_other)
            else -> ""
        }
        textView.text = title

    }


}
