/*
 * Shows city label rows and selectable area option rows in a RecyclerView, and lets a text query
 * narrow the rows shown. getItemViewType reads isLabel to choose the row kind. onCreateViewHolder
 * inflates a title row for 0 or a selection row for 1. onBindViewHolder then binds the matching
 * holder from filteredList. list, cityLabelAndOptionsList and filteredList start as the same
 * ArrayList object, so each filter run refills that shared list in place on the main thread.
 * Tapping an option row sets that entry's isSelected to "1" and passes the row binding, position,
 * item and list to Interaction.
 */
package com.app.petzoneApiCall.presentation.addresslist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzone.databinding.CityTitleRowBinding
import com.app.petzone.databinding.SelectionRowBinding
import com.app.petzoneApiCall.business.domain.model.CityLabelAndOptions
import com.app.utils.show
import java.util.Locale

class CityAreaSelectionAdapter(
    var list: ArrayList<CityLabelAndOptions>,
    private val interaction: Interaction? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Given to each holder's bind as the list in which a tap marks an entry selected, and read by
     * getItemViewType.
     */
    var cityLabelAndOptionsList = list

    /**
     * The rows the adapter counts and binds; publishResults clears and refills this object.
     */
    private var filteredList: ArrayList<CityLabelAndOptions> = list

    // 1 for selection row 0 for label

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        return if (viewType == 0) {
            val binding =
                CityTitleRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CityTitleViewHolder(
                binding,
                interaction
            )
        } else {
            val binding = SelectionRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            SelectCityAreaViewHolder(
                binding,
                interaction
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SelectCityAreaViewHolder -> {
                // If the lookup throws IndexOutOfBoundsException, the stack trace is printed and
                // the holder keeps whatever it showed before.
                try {
                    holder.bind(filteredList[position], position, cityLabelAndOptionsList)
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }

            }
            is CityTitleViewHolder -> {
                try {
                    holder.bind(filteredList[position], position, cityLabelAndOptionsList)
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    override fun getItemViewType(position: Int): Int {
        // for checking the list object item is label than return 0 for label and 1 for options
        with(cityLabelAndOptionsList) {
            // Only the exact string "1" makes a label row, returned as 0; "0" or any other value
            // gives an option row, returned as 1.
            return if (this[position].isLabel.equals("1", ignoreCase = false)) {
                0
            } else {
                1
            }
        }
    }

    /**
     * This only redraws every row and changes no list, so callers change the data before calling
     * it.
     */
    fun setFilter() {
        notifyDataSetChanged()
    }

    class SelectCityAreaViewHolder(
        private val binding: SelectionRowBinding,
        private val interaction: Interaction?
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: CityLabelAndOptions,
            position: Int,
            arrRegion: ArrayList<CityLabelAndOptions>
        ) {
            // for single tap on row
            binding.clSelection.setOnClickListener { view ->
                // select from selectionList
                arrRegion[position].isSelected = "1"
                // The write above uses the position captured at bind time, while adapterPosition
                // is the holder's position when the tap happens.
                interaction?.onItemSelected(binding, adapterPosition, item, arrRegion)
            }
            // The icon is set on every bind because a recycled holder still carries the image of
            // the row it showed before.
            binding.textView.text = item.text
            //Default icon
            binding.ivSelection.setImageResource(R.drawable.ic_uncheck_selection)
            // isSelected matches "1" in any case; both branches call show(), so only the drawable
            // differs between them.
            if (item.isSelected.equals("1", ignoreCase = true)) {
                binding.ivSelection.show()
                binding.ivSelection.setImageResource(R.drawable.ic_icon_tick_selected)
            } else {
                binding.ivSelection.show()
                binding.ivSelection.setImageResource(R.drawable.ic_uncheck_selection)
            }
        }
    }

    class CityTitleViewHolder(
        private val binding: CityTitleRowBinding,
        private val interaction: Interaction?
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: CityLabelAndOptions,
            position: Int,
            arrRegion: ArrayList<CityLabelAndOptions>
        ) {
            // Label rows get text only and no click listener.
            binding.textView.text = item.text
        }
    }

    /**
     * Callback for option taps; langList receives the same list in which the holder marked the
     * entry.
     */
    interface Interaction {
        fun onItemSelected(
            binding: SelectionRowBinding, position: Int, item: CityLabelAndOptions,
            langList: ArrayList<CityLabelAndOptions>
        )
    }

    override fun getFilter(): Filter {
        // Copied on the main thread, so the worker never iterates the list the main thread refills.
        val source = ArrayList(list)
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                val filtered = arrayListOf<CityLabelAndOptions>()
                // A null or blank query, e.g. "   ", copies every entry of the snapshot, which
                // restores the full list.
                if (constraint.isNullOrBlank()) {
                    filtered.addAll(source)
                } else {
                    // Both sides are lowercased with the default locale and the query is trimmed,
                    // so " nor" matches "North". Items with null text never match a non-blank
                    // query.
                    val query = constraint.toString().trim().lowercase(Locale.getDefault())
                    for (item in source) {
                        item.text?.let {
                            if (it.lowercase(Locale.getDefault()).contains(query)) {
                                filtered.add(item)
                            }
                        }
                    }
                }
                results.values = filtered
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // The list is cleared before adding, so a result that is not a List leaves zero
                // rows.
                filteredList.clear()
                if (results?.values is List<*>) {
                    filteredList.addAll(results.values as List<CityLabelAndOptions>)
                }
                notifyDataSetChanged()
            }
        }
    }
}
