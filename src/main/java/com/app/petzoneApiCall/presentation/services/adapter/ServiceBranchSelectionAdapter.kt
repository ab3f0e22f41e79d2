/*
 * Renders BookServiceStoreData rows, each showing storesName and a tick or an unchecked icon,
 * depending on whether isSelected equals "1". A tap sets the tapped entry's flag and is then
 * forwarded through Interaction. The owner is expected to clear the other flags and notify the
 * adapter, because the adapter never refreshes itself.
 */
package com.app.petzoneApiCall.presentation.services.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzone.databinding.SelectionRowBinding
import com.app.petzoneApiCall.business.domain.model.BookServiceStoreData
import com.app.utils.show

/**
 * items is the same instance as list, so getItemCount and the bound items read one list.
 */
class ServiceBranchSelectionAdapter(
    val list: ArrayList<BookServiceStoreData>,
    private val interaction: Interaction? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: ArrayList<BookServiceStoreData> = list

    /**
     * Every row uses the same holder type and gets the adapter's Interaction. When that is null, a
     * tap is only recorded in the item flag.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = SelectionRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return SelectlanguageViewHolder(
            binding,
            interaction
        )

    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Indexing list while getItemCount reads items stays consistent because both refer to one
        // list. An out-of-range position is printed, and the row keeps whatever it showed before.
        if(holder is SelectlanguageViewHolder){
            try {
                holder.bind(
                    list.get(position),
                    position,
                    items
                )
            } catch (e: IndexOutOfBoundsException){
                e.printStackTrace()
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class SelectlanguageViewHolder(
        private val binding: SelectionRowBinding,
        private val interaction: Interaction?
    ) : RecyclerView.ViewHolder(binding.root){

        fun bind(
            item: BookServiceStoreData,
            position: Int,
            items: ArrayList<BookServiceStoreData>
        ) = with(binding){

            // set click on item
            clSelection.setOnClickListener {
                // The entry is flagged through the bind-time position before the owner is told.
                // The callback gets adapterPosition instead, which can differ if the list changed
                // since binding.
                items.get(position).isSelected = ("1");
                interaction?.onItemSelected(binding, adapterPosition, item, items)
            }

            // set data
            textView.text = item.storesName

            // selection status icon
            ivSelection.setImageResource(R.drawable.ic_uncheck_selection)
            // show checkbox...
            if ("1".equals(
                    item.isSelected,
                    ignoreCase = true)
            ) {
                // Only "1", compared ignoring case, reaches this tick branch. Both "0" and "false"
                // fall to the unchecked icon below.
                ivSelection.show()
                ivSelection.setImageResource(R.drawable.ic_icon_tick_selected)
            } else {
                ivSelection.show()
                ivSelection.setImageResource(R.drawable.ic_uncheck_selection)
            }
        }
    }


    /**
     * The owning screen implements this. It receives the row binding, the position, the tapped
     * item and the shared backing list so it can update flags and refresh.
     */
    interface Interaction {
        fun onItemSelected(
            binding: SelectionRowBinding,
            position: Int,
            item: BookServiceStoreData,
            items: ArrayList<BookServiceStoreData>
        )
    }
}
