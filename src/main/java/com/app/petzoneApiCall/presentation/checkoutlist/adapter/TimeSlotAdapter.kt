/*
 * Lists delivery time intervals as selectable rows. Each row shows its start and end times and a
 * tick for the selected slot, and a tap on the card is passed to the listener with
 * CELL_TIME_SLOT_CLICK and the row position. Both the list and its entries may be null.
 */
package com.app.petzoneApiCall.presentation.checkoutlist.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzone.databinding.RowTimeSlotBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.TimeInterval
import java.util.ArrayList

class TimeSlotAdapter(
    private val context: Context,
    private val list: ArrayList<TimeInterval?>?,
    private val onRecyclerClickListener: OnRecyclerClickListener
) : RecyclerView.Adapter<TimeSlotAdapter.ViewHolder>() {

    class ViewHolder(private val binding: RowTimeSlotBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: TimeInterval,
            position: Int,
            onClick: OnRecyclerClickListener,
        ) {
            // The two spaces on each side of "to" are part of the displayed text, giving "A  to
            // B" for the interval from A to B.
            binding.tvAvailabilitySlot.text = "${item.timeIntervalFrom}  to  ${item.timeIntervalTo}"
            // Only the exact string "1" shows the selected tick. Any other value, including null,
            // shows the unselected one.
            if (item.isSelected == "1") {
                binding.ivSelection.setImageResource(R.drawable.ic_icon_tick_selected)
            } else {
                binding.ivSelection.setImageResource(R.drawable.ic_tick_bg_color)
            }

            binding.mcvMain.setOnClickListener {
                onClick.onRecyclerClick(
                    EnumClicks.CELL_TIME_SLOT_CLICK,
                    binding.mcvMain,
                    position
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            RowTimeSlotBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null entry is still counted by getItemCount but is not bound, so its holder keeps
        // whatever an earlier bind set on it.
        val item = list?.get(position)
        if (item != null) {
            holder.bind(item, position, onRecyclerClickListener)
        }
    }

    override fun getItemCount() = list?.size ?: 0
}
