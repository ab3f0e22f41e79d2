/*
 * Shows delivery dates as tappable rows, each with its deliveryDate text and a tick icon chosen by
 * isSelected. A tap on a row's card is reported to the listener as CELL_DATE_SLOT_CLICK with the
 * row position. The adapter changes no selection itself, so the list must be updated and rebound
 * before the icon changes.
 */
package com.app.petzoneApiCall.presentation.checkoutlist.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.petzone.R
import com.app.petzone.databinding.RowTimeSlotBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.DeliveryDateTimeInterval

class DateSlotAdapter(
    private val list: ArrayList<DeliveryDateTimeInterval>,
    onRecyclerClickListener: OnRecyclerClickListener
) : RecyclerView.Adapter<DateSlotAdapter.ViewHolder>() {

    private val onRecyclerClickListener = onRecyclerClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RowTimeSlotBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Unlike the address adapters, there is no try here: list[position] is read directly, so a
        // list that shrinks without a notify call makes this throw.
        val item: DeliveryDateTimeInterval = list[position]
        holder.bind(item, position, onRecyclerClickListener)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(private val binding: RowTimeSlotBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DeliveryDateTimeInterval, position: Int, onClick: OnRecyclerClickListener) {
            binding.tvAvailabilitySlot.text = item.deliveryDate
            // Only the string "1" counts as selected; any other value, including null, gets the
            // ic_tick_bg_color icon.
            if (item.isSelected == "1") {
                binding.ivSelection.setImageResource(R.drawable.ic_icon_tick_selected)
            } else {
                binding.ivSelection.setImageResource(R.drawable.ic_tick_bg_color)
            }

            // The position captured at bind time is sent with the card view, so the listener
            // learns which date was tapped.
            binding.mcvMain.setOnClickListener {
                onClick.onRecyclerClick(EnumClicks.CELL_DATE_SLOT_CLICK, binding.mcvMain as View, position)
            }
        }
    }

}
