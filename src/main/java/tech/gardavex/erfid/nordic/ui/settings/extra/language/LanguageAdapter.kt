/*
 * Shows the selectable languages as rows in a RecyclerView and reports taps to a Listener. Each
 * row is first styled by `bind` from the entity's `isChecked`. Once any row has been tapped,
 * `onBindViewHolder` restyles every row from the remembered tap position instead. A tap notifies
 * the listener, records the position and rebinds the whole list, so the old and new highlights
 * both update.
 */
package tech.gardavex.erfid.nordic.ui.settings.extra.language

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import tech.gardavex.erfid.core.domain.model.LanguageEntity
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.databinding.ItemLanguageBinding

class LanguageAdapter(private var listener: Listener) : RecyclerView.Adapter<LanguageAdapter.LocationViewHolder>() {

    /**
     * Backing list, replaced as a whole by `setItems`; positions in `index` refer to it.
     */
    private val data = mutableListOf<LanguageEntity>()

    /**
     * Position of the last tapped row, or -1 while nothing has been tapped; `setItems` does not
     * reset it.
     */
    private var index = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
        val binding =
            ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LocationViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: LocationViewHolder, position: Int) {
        // `bind` applies the `isChecked` styling first; the block below may then override alpha
        // and divider colour.
        viewHolder.bind(data[position])
        viewHolder.itemBind.container.setOnClickListener {
            listener.onClick(data[position])
            index = position
            // A full refresh is needed because the previously highlighted row must be rebound to
            // turn it grey again.
            notifyDataSetChanged()
        }

        when {
            // No tap yet, so the `isChecked` styling from `bind` stays.
            index == -1 -> return
            // For example, with `index` 2, row 2 gets full opacity and the accent divider, and all
            // other rows drop to 0.5 alpha and grey. The check icon's visibility still follows
            // `isChecked`.
            index == position -> {
                with(viewHolder.itemBind.vLanguageDivider) {
                    setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorAccent03
                        )
                    )
                }
                viewHolder.itemBind.tvLanguage.alpha = 1f
            }
            else -> {
                viewHolder.itemBind.tvLanguage.alpha = 0.5f
                with(viewHolder.itemBind.vLanguageDivider) {
                    setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorGray05
                        )
                    )
                }
            }
        }
    }

    /**
     * Clears then copies `items`, so later changes to the caller's list do not reach the adapter.
     */
    fun setItems(items: List<LanguageEntity>) {
        data.clear()
        data.addAll(items)

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    class LocationViewHolder(
        val itemBind: ItemLanguageBinding
    ) : RecyclerView.ViewHolder(itemBind.root) {

        fun bind(model: LanguageEntity) {
            itemBind.tvLanguage.text = model.title

            // The flag is chosen by the displayed title. Titles outside these five set no image
            // here.
            when (itemBind.tvLanguage.text) {
                "Русский" -> itemBind.ivLanguageChecked.setImageResource(R.drawable.ic_flag_russia)
                "English" -> itemBind.ivLanguageChecked.setImageResource(R.drawable.ic_flag_united_kingdom)
                "հայերեն" -> itemBind.ivLanguageChecked.setImageResource(R.drawable.ic_flag_armenia)
                "Azərbaycan" -> itemBind.ivLanguageChecked.setImageResource(R.drawable.ic_flag_azerbaidjan)
                "Український" -> itemBind.ivLanguageChecked.setImageResource(R.drawable.ic_flag_ukraine)
            }

            // Checked rows show the icon at full opacity with an accent divider. Unchecked rows
            // keep the icon's space (`INVISIBLE`), are dimmed to 0.5 and get a grey divider.
            if (model.isChecked) {
                itemBind.ivLanguageChecked.visibility = View.VISIBLE
                itemBind.tvLanguage.alpha = 1f
                with(itemBind.vLanguageDivider) {
                    setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorAccent03
                        )
                    )
                }
            } else {
                itemBind.ivLanguageChecked.visibility = View.INVISIBLE
                itemBind.tvLanguage.alpha = 0.5f
                with(itemBind.vLanguageDivider) {
                    setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorGray05
                        )
                    )
                }
            }
        }
    }

    /**
     * Receives the entity of a tapped row.
     */
    interface Listener {
        fun onClick(entity: LanguageEntity)
    }
}
