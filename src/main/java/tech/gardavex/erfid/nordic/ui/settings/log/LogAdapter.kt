/*
 * RecyclerView adapter that lists log entries as title and exception text and reports a tapped
 * entry to its Listener. setItems replaces the adapter's own copy of the list and redraws every
 * row. Each bind attaches a fresh click handler with its own throttle timestamp.
 */
package tech.gardavex.erfid.nordic.ui.settings.log

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tech.gardavex.erfid.core.domain.model.LogEntity
import tech.gardavex.erfid.nordic.databinding.ItemLogBinding

class LogAdapter(
    private var listener: Listener
) : RecyclerView.Adapter<LogAdapter.LocationViewHolder>() {

    /**
     * Owned list that setItems copies into, so later changes to the caller's list do not show
     * until setItems runs again.
     */
    private var data = arrayListOf<LogEntity>()

    override fun getItemCount() = data.size

    interface Listener {
        fun onClick(logEntity: LogEntity)
    }

    class LocationViewHolder(
        var itemBind: ItemLogBinding
    ) : RecyclerView.ViewHolder(itemBind.root) {

        fun bind(
            model: LogEntity,
            listener: Listener
        ) {
            itemBind.tvTitle.text = model.title
            itemBind.tvException.text = model.exception
            // Ignores repeated clicks within 500 ms
            var clickMillis = 0L
            itemBind.container.setOnClickListener {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // Example: a tap at 10000 ms sets the limit to 10500, so a tap at 10400 is dropped
                // and one at 10501 goes through.
                if (elapsedRealtime > clickMillis) {
                    clickMillis = elapsedRealtime + 500L
                    listener.onClick(model)
                }
            }
        }
    }

    fun setItems(items: List<LogEntity>) {
        data.clear()
        data.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
        val binding: ItemLogBinding = ItemLogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LocationViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: LocationViewHolder, position: Int) {
        viewHolder.bind(data[position], listener)
    }
}
