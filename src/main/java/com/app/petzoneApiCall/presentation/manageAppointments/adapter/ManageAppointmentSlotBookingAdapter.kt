/*
 * Shows time slots as selectable cells. A slot counts as bookable only when isAvailable equals
 * "1". Such slots show a tick icon whose image depends on isSelected, and a click reports the slot
 * position to the listener. Any other slot is greyed out and made non-clickable. The adapter does
 * not change selection itself, so the caller must update the list and rebind. A null list behaves
 * as an empty one.
 */
package com.app.petzoneApiCall.presentation.manageAppointments.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.petzone.R
import com.app.petzone.databinding.RowTimeSlotBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.TimeSlotData

class ManageAppointmentSlotBookingAdapter (private val list: ArrayList<TimeSlotData>?,private val onRecyclerClickListener: OnRecyclerClickListener): RecyclerView.Adapter<ManageAppointmentSlotBookingAdapter.ViewHolder>() {


    class ViewHolder(private val binding: RowTimeSlotBinding): RecyclerView.ViewHolder(binding.root){
        /**
         * Captured at construction, before any bind can grey the card, so an available slot can
         * restore its original look.
         */
        private val defaultBackground = binding.mcvMain.background

        fun bind(item: TimeSlotData, position: Int, onClick: OnRecyclerClickListener) {
            binding.tvAvailabilitySlot.text = item.time.toString()

            if(item.isAvailable.equals("1")){
                // Needed because holders are recycled, and one that last showed an unavailable
                // slot would keep the grey background.
                binding.mcvMain.background = defaultBackground
                binding.ivSelection.visibility = View.VISIBLE

                if(item.isSelected.equals("1")){
                    binding.ivSelection.setImageResource(R.drawable.ic_icon_tick_selected)
                }else{
                    binding.ivSelection.setImageResource(R.drawable.ic_tick_bg_color)
                }

                binding.mcvMain.setOnClickListener{
                    onClick.onRecyclerClick(EnumClicks.CELL_TIME_SLOT_CLICK, binding.mcvMain, position)
                }

            }else{
                // The else branch covers every value other than "1", so a slot with "0" or any
                // other value is shown as unavailable.
                binding.mcvMain.setBackgroundResource(R.color.athens_gray1)
                binding.mcvMain.isClickable = false
                binding.ivSelection.isClickable = false
                binding.ivSelection.visibility = View.INVISIBLE
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {



        val binding = RowTimeSlotBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The safe calls skip binding when the list or the item is null.
        list?.get(position)?.let { holder.bind(it, position, onRecyclerClickListener) }
    }

    override fun getItemCount(): Int {
        // A null list gives 0 rows, so onBindViewHolder is not called for it.
        return list?.size ?: 0
    }
}
