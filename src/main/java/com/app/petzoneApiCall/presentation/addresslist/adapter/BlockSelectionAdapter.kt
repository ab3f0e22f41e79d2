/*
 * Shows a mixed list of block entries in which each entry is either a title row or a selectable
 * option row, chosen by its isLabel flag. Both kinds of row show the Arabic text when the selected
 * language id contains "ar_", and the default address text otherwise. Tapping an option marks it
 * selected in the shared list, then hands the row's binding, position, item and the whole list to
 * the optional Interaction. The adapter counts, types and binds rows from the same list object it
 * was given.
 */
package com.app.petzoneApiCall.presentation.addresslist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.petzone.R
import com.app.petzone.databinding.CityTitleRowBinding
import com.app.petzone.databinding.SelectionRowBinding
import com.app.petzoneApiCall.business.domain.model.BlockLabelAndOptions
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.utils.show

class BlockSelectionAdapter(
    val list: ArrayList<BlockLabelAndOptions>,
    private val interaction: Interaction? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Refers to the same list object as list, so the item count, the view types and the binds all
     * read one shared list, and selections made by taps are seen by later binds.
     */
    private var cityLabelAndOptionsList: ArrayList<BlockLabelAndOptions> = list

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int

    ): RecyclerView.ViewHolder {
        // getItemViewType returns 0 for entries whose isLabel is "1"; every other view type gets
        // an option row.
        if (viewType == 0) {
            return CityTitleViewHolder(
                CityTitleRowBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        return SelectCityAreaViewHolder(
            SelectionRowBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            interaction,

            )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int
    ) {
        // Each kind of holder binds from the entry at position. An out-of-range index is caught
        // and printed instead of crashing.
        if (holder is SelectCityAreaViewHolder) {
            try {
                val pos = list.get(position)
                (holder).bind(pos, position, cityLabelAndOptionsList)
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            }
        } else if (holder is CityTitleViewHolder) {
            try {
                val pos = list.get(position)
                (holder).bind(pos)
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            }
        }

    }

    override fun getItemCount(): Int = cityLabelAndOptionsList.size

    /**
     * isLabel must equal "1" exactly for a title row; null or any other value gives an option row.
     */
    override fun getItemViewType(position: Int) =
        when (cityLabelAndOptionsList.get(position).isLabel == "1") {
            true -> 0
            else -> 1
        }

    class CityTitleViewHolder(
        private val binding: CityTitleRowBinding

    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BlockLabelAndOptions) {
            val lan = Constants.getSelectedLanguageIdOrDefault()
            if (lan?.contains("ar_") == true) {
                binding.textView.setText(item.address_ar)
            } else {
                binding.textView.setText(item.address)
            }
        }
    }

    class SelectCityAreaViewHolder(
        private val binding: SelectionRowBinding,
        private val interaction: Interaction?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: BlockLabelAndOptions, position: Int, arrRegion: ArrayList<BlockLabelAndOptions>

        ) {

            binding.apply {
                // Marks the entry at the bind-time position, while the callback receives
                // adapterPosition, and the two can differ if items have moved since the bind.
                binding.clSelection.setOnClickListener {

                    arrRegion.get(position).isSelected = "1"
                    interaction?.onItemSelected(binding, adapterPosition, item, arrRegion)
                }

                val lan = Constants.getSelectedLanguageIdOrDefault()
                if (lan?.contains("ar_") == true) {
                    binding.textView.setText(item.address_ar)
                } else {
                    binding.textView.setText(item.address)
                }
                // The icon is shown in both cases. The tick appears when isSelected equals "1"
                // ignoring case; otherwise the unchecked image is used.
                binding.ivSelection.setImageResource(R.drawable.ic_uncheck_selection)
                if (item.isSelected.equals("1", true)) {
                    binding.ivSelection.show()
                    binding.ivSelection.setImageResource(R.drawable.ic_icon_tick_selected)
                } else {
                    binding.ivSelection.show()
                    binding.ivSelection.setImageResource(R.drawable.ic_uncheck_selection)
                }
            }
        }
    }

    /**
     * Receives the tapped row's binding, its adapter position, the item and the full shared list.
     */
    interface Interaction {
        fun onItemSelected(
            binding: SelectionRowBinding,
            position: Int,
            item: BlockLabelAndOptions,
            langList: ArrayList<BlockLabelAndOptions>
        )
    }
}
