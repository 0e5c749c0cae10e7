/*
 * Shows files as title and size rows and passes the tapped row's file to the listener. setItems
 * replaces the whole list and redraws every row, and each bind installs a click handler that has
 * its own throttle timestamp.
 */
package tech.gardavex.erfid.nordic.ui.dialogs.license

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import tech.gardavex.erfid.core.domain.model.FileListEntity
import tech.gardavex.erfid.nordic.databinding.ItemLicenseBinding

class LicenseAdapter(
    private val listener: Listener
) : RecyclerView.Adapter<LicenseAdapter.LocationViewHolder>() {

    interface Listener {
        fun onClick(
            file: File
        )
    }

    /**
     * Holds its own copy of the items, so later changes to the caller's list show only after
     * setItems is called again.
     */
    private val data = ArrayList<FileListEntity>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LocationViewHolder {
        val binding = ItemLicenseBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return LocationViewHolder(binding)
    }

    override fun onBindViewHolder(
        viewHolder: LocationViewHolder,
        position: Int
    ) {
        viewHolder.bind(data[(position)], listener)
    }

    override fun getItemCount(): Int = data.size

    fun setItems(items: List<FileListEntity>) {
        data.clear()
        data.addAll(items)
        // Old and new lists are not compared, so every row is refreshed.
        notifyDataSetChanged()
    }

    class LocationViewHolder(
        private val itemBind: ItemLicenseBinding
    ) : RecyclerView.ViewHolder(itemBind.root) {


        fun bind(model: FileListEntity, listener: Listener) {
            itemBind.tvTitle.text = model.title
            itemBind.tvSize.text = model.size

            // Ignore repeated clicks within 500 ms
            var clickMillis = 0L
            itemBind.licenseContainer.setOnClickListener {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // clickMillis starts at 0 on each bind, so the first tap always passes. For
                // example, a tap at 10000 ms sets it to 10500, and taps up to 10500 are dropped.
                if (elapsedRealtime > clickMillis) {
                    clickMillis = elapsedRealtime + 500L
                    listener.onClick(model.file)
                }
            }
        }
    }
}
