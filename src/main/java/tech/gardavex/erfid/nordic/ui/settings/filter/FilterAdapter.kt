/*
 * RecyclerView adapter that shows location filter entries and reports delete taps to a Listener.
 * The host pushes the full list in with setItems or drops one entry with deleteById, and each
 * change redraws the whole list. Every bound row shares the adapter's single listener.
 */
package tech.gardavex.erfid.nordic.ui.settings.filter

import android.annotation.SuppressLint
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tech.gardavex.erfid.core.domain.model.LocationFilterSettingsEntity
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.ItemFilterLocationBinding

class FilterAdapter(
    private val listener: Listener
) : RecyclerView.Adapter<FilterAdapter.LocationViewHolder>() {

    /**
     * Adapter-owned list; setItems copies the entries into it, so later changes to the caller's
     * list are not seen here.
     */
    private val data: ArrayList<LocationFilterSettingsEntity> =
        arrayListOf<LocationFilterSettingsEntity>()

    override fun getItemCount(): Int = data.size

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<LocationFilterSettingsEntity>) {
        data.clear()
        data.addAll(items)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun deleteById(id: Long) {
        // Removes only the first entry with a matching id; an unknown id removes nothing, but the
        // whole list is still redrawn.
        data
            .find { it.id == id }
            ?.let(data::remove)

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder =
        LocationViewHolder(
            itemBind = ItemFilterLocationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(viewHolder: LocationViewHolder, position: Int) {
        viewHolder.bind(data[position], listener)
    }

    interface Listener {
        fun onClickDelete(location: LocationFilterSettingsEntity)
    }

    class LocationViewHolder(
        private val itemBind: ItemFilterLocationBinding
    ) : RecyclerView.ViewHolder(itemBind.root) {

        @SuppressLint("SetTextI18n", "CheckResult")
        fun bind(
            model: LocationFilterSettingsEntity,
            listener: Listener
        ) = with(itemBind) {
            // A null or empty name shows as a dash.
            tvTitle.text = if (model.name.isNullOrEmpty()) "-" else model.name
            tvSubtitle.text =
                itemBind.root.context.getString(R.string.settings_filter_id, model.id.toString())
            // Ignore repeated clicks within 500 ms
            var clickMillis = 0L
            vDelete.setOnClickListener {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime > clickMillis) {
                    clickMillis = elapsedRealtime + 500L
                    listener.onClickDelete(model)
                }
            }
        }
    }
}
