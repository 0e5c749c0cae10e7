/*
 * Turns a MenuEntity into the icon and title shown on a menu tile. onSetIcon and onSetTitle each
 * pick a resource by menuId; the icon choice then goes through a per-entry helper that picks the
 * black or default drawable from typeOfIcons. The object holds no state, so it can be called from
 * any view holder.
 */
package tech.gardavex.erfid.nordic.ui.mainMenu

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import tech.gardavex.erfid.core.domain.IconStyleType
import tech.gardavex.erfid.core.domain.model.custom.MenuEntity
import tech.gardavex.erfid.nordic.R

object MenuUtil {

    // Menu ids: 0 documents, 1 inventory, 2 accounting objects, 3 search by tag,
    // 4 write RFID, 5 sync, 6 sync tags, 7 storage
    fun onSetIcon(
        model: MenuEntity,
        image: ImageView
    ) {
        // Example: menuId 3 with BLACK_TYPE icons gives ic_menu_search_black; menuId 3 with any
        // other style gives icmenu_search.
        val selectIcon = when (model.menuId) {
            0 -> getDocItem(model.typeOfIcons)
            1 -> getInventoryItem(model.typeOfIcons)
            2 -> getOsItem(model.typeOfIcons)
            3 -> getSearchItem(model.typeOfIcons)
            4 -> getWriteItem(model.typeOfIcons)
            5 -> getSyncItem(model.typeOfIcons)
            6 -> getSyncTagsItem(model.typeOfIcons)
            7 -> getStorageItem(model.typeOfIcons)
            else -> getDocItem(model.typeOfIcons)
        }
        // AppCompatResources loads the drawable, including vector drawables, through the image's
        // own context, so the drawable uses that view's theme.
        image.setImageDrawable(AppCompatResources.getDrawable(image.context, selectIcon))
    }

    fun onSetTitle(
        context: Context,
        model: MenuEntity,
        textView: TextView
    ) {
        // Unlike onSetIcon, an unknown id gives an empty string, so a tile with menuId 8 shows the
        // documents icon and no title.
        val selectText = when (model.menuId) {
            0 -> context.getString(R.string.main_menu_list_of_documents)
            1 -> context.getString(R.string.main_menu_inventory)
            2 -> context.getString(R.string.main_menu_accounting_objects)
            3 -> context.getString(R.string.main_menu_search_by_tag)
            4 -> context.getString(R.string.main_menu_write_rfid)
            5 -> context.getString(R.string.sync_title)
            6 -> context.getString(R.string.main_menu_syncTags)
            7 -> context.getString(R.string.main_menu_storage)
            else -> ""
        }
        textView.text = selectText
    }


    /**
     * Each helper in this group picks the black drawable only for BLACK_TYPE; every other
     * IconStyleType value, including any added later, gets the default drawable.
     */
    private fun getDocItem(menuIconType: IconStyleType): Int {
        return when (menuIconType) {
            IconStyleType.BLACK_TYPE -> R.drawable.ic_menu_doc_black
            else -> R.drawable.icmenu_doc
        }
    }

    private fun getInventoryItem(menuIconType: IconStyleType): Int {
        return when (menuIconType) {
            IconStyleType.BLACK_TYPE -> R.drawable.ic_menu_doc_black
            else -> R.drawable.icmenu_doc
        }
    }

    private fun getOsItem(menuIconType: IconStyleType): Int {
        return when (menuIconType) {
            IconStyleType.BLACK_TYPE -> R.drawable.ic_menu_os_black
            else -> R.drawable.icmenu_os
        }
    }

    private fun getSearchItem(menuIconType: IconStyleType): Int {
        return when (menuIconType) {
            IconStyleType.BLACK_TYPE -> R.drawable.ic_menu_search_black
            else -> R.drawable.icmenu_search
        }
    }

    private fun getWriteItem(menuIconType: IconStyleType): Int {
        return when (menuIconType) {
            IconStyleType.BLACK_TYPE -> R.drawable.ic_menu_write_black
            else -> R.drawable.icmenu_write
        }
    }

    private fun getSyncItem(menuIconType: IconStyleType): Int {
        return when (menuIconType) {
            IconStyleType.BLACK_TYPE -> R.drawable.ic_menu_sync_black
            else -> R.drawable.icmenu_sync
        }
    }

    private fun getSyncTagsItem(menuIconType: IconStyleType): Int {
        return when (menuIconType) {
            IconStyleType.BLACK_TYPE -> R.drawable.ic_menu_sync_tags_black
            else -> R.drawable.icmenu_sync_to_server
        }
    }

    /**
     * The storage entry uses the map drawables, both for the black style and for the default.
     */
    private fun getStorageItem(menuIconType: IconStyleType): Int {
        return when (menuIconType) {
            IconStyleType.BLACK_TYPE -> R.drawable.icmenu_bx_map_black
            else -> R.drawable.icmenu_bx_map
        }
    }

}
