/*
 * Shows each service package as a row with its name and a tick or an empty box, and reports taps
 * on the box to an optional listener. The adapter creates one kind of row holder and binds it by
 * position from list. It also passes the holder the shared items list, so a tap can flag the
 * chosen entry. Each entry keeps its selection in isSelected, where the text "1" means selected.
 */
package com.app.petzoneApiCall.presentation.services.selectPackage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzone.databinding.SelectionRowBinding
import com.app.petzoneApiCall.business.domain.model.ServicePackageListComponentData
import com.app.utils.show

class ServicePackageSelectionAdapter
constructor(
    val list: ArrayList<ServicePackageListComponentData>,
    interaction: Interaction? = null

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val interaction: Interaction? = interaction
    // Starts as the same list object as list. Item count comes from items, but rows bind from
    // list.
    var items = list

    // Every position gets the same row holder type, so viewType is never read.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        return SelectlanguageViewHolder(
            SelectionRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            interaction
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SelectlanguageViewHolder -> {
                // If list is shorter than items, the row is skipped instead of crashing. It
                // then keeps whatever it showed before.
                try {
                    holder.bind(
                        list[position],
                        position,
                        items
                    )
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size

    class SelectlanguageViewHolder
    constructor(
        private val binding: SelectionRowBinding,
        private val interaction: Interaction?
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: ServicePackageListComponentData,
            position: Int,
            items: ArrayList<ServicePackageListComponentData>
        ) {
            // The tapped entry is flagged by the position given at bind time, while the listener
            // receives adapterPosition. This listener changes no image itself; the tick appears
            // only once the row is bound again.
            binding.ivSelection.setOnClickListener {
                items[position].isSelected = "1"
                interaction?.onItemSelected(binding, adapterPosition, item, items)
            }

            binding.textView.text = item.packageName
            binding.ivSelection.setImageResource(R.drawable.ic_uncheck_selection)

            // The comparison ignores case, and only "1" counts as selected, so any other value,
            // such as "0", shows the empty box. Both branches set the image, so a recycled row
            // never keeps the previous entry's tick.
            if (item.isSelected.equals("1", true)) {
                binding.ivSelection.show()
                binding.ivSelection.setImageResource(R.drawable.ic_icon_tick_selected)
            } else {
                binding.ivSelection.show()
                binding.ivSelection.setImageResource(R.drawable.ic_uncheck_selection)
            }
        }
    }

    // The screen implements this to react to a tapped box. It receives the row binding, the
    // current position, the tapped entry and the whole list.
    interface Interaction {
        fun onItemSelected(
            binding: SelectionRowBinding,
            position: Int,
            item: ServicePackageListComponentData,
            items: ArrayList<ServicePackageListComponentData>
        )
    }

}
