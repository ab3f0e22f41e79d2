/*
 * Shows each SelectionData as a row with its name and an icon, ticked when selection equals "1"
 * ignoring case and unticked otherwise. Tapping a row writes "1" into that list entry. It then
 * passes the row's binding and adapter position to the PetSelectionInteraction.
 */
package com.app.petzoneApiCall.presentation.selection.petSelection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzone.databinding.SelectionRowBinding
import com.app.petzoneApiCall.business.domain.model.SelectionData
import com.app.utils.show

class PetSelectionAdapter(
    private val list: ArrayList<SelectionData>? ,
    private val petSelectionInteraction: PetSelectionInteraction
) : RecyclerView.Adapter<PetSelectionAdapter.ViewHolder>() {

    inner class ViewHolder(
        private val binding: SelectionRowBinding,
        private val interaction: PetSelectionInteraction?

    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SelectionData, position: Int) {

            // The list index is the position captured at bind time, while the callback receives
            // adapterPosition. No notify call happens here, so the icons change only when the
            // listener edits the binding or the rows are rebound.
            binding.clSelection.setOnClickListener {
                list?.let {
                    it[position].selection= "1"
                }
                interaction?.onItemSelected(binding, adapterPosition)

            }
            binding.textView.text = item.name

            binding.ivSelection.setImageResource(R.drawable.ic_uncheck_selection)

            if (item.selection.equals("1", true)) {

                binding.ivSelection.show()
                binding.ivSelection.setImageResource(R.drawable.ic_icon_tick_selected)
            } else {
                binding.ivSelection.show()
                binding.ivSelection.setImageResource(R.drawable.ic_uncheck_selection)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = SelectionRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, petSelectionInteraction)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        list?.let {
            val item = it[position]
            holder.bind(item, position)
        }
    }

    override fun getItemCount(): Int {
        // A null list shows no rows.
        return list?.size ?: 0
    }

    interface PetSelectionInteraction {
        fun onItemSelected(binding: SelectionRowBinding, position: Int)
    }
}
