/*
 * Shows each time slot as a tappable RecyclerView row. A slot's selection state lives in its own
 * isSelected field, so taps change the caller's list in place. onCreateViewHolder inflates a row
 * binding. onBindViewHolder binds to the holder's view, paints the row from isSelected and
 * installs the tap toggle.
 */
package com.app.petzone.services.service_booking_confirmation.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzone.databinding.ServiceAvailabilitySlotRowBinding
import com.app.petzone.services.service_time.model.SlotList

class ServiceBookingSlotAdapter(private val context : Context, private val list : ArrayList<SlotList>, val identifier: String) : RecyclerView.Adapter<ServiceBookingSlotAdapter.ViewHolder>() {

    /**
     * Holds the binding from the latest onCreateViewHolder call. Bound rows look up their own
     * binding instead.
     */
    lateinit var dataBinding : ServiceAvailabilitySlotRowBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        dataBinding = ServiceAvailabilitySlotRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(dataBinding)
    }
    override fun getItemCount(): Int {
        return list.size
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // the row of this holder, not the one inflated last
        val dataBinding = ServiceAvailabilitySlotRowBinding.bind(holder.itemView)
        dataBinding.tvAvailabilitySlot.text = list[position].timeSlot
        // Selected rows get a blue-grey background and a 6sdp corner radius. Any other value,
        // including 0, paints the row white.
        if (list[position].isSelected == 1) {
            dataBinding.mcvMain.setBackgroundResource(R.color.blue_grey_50)
            dataBinding.mcvMain.radius = context.resources.getDimension(com.intuit.sdp.R.dimen._6sdp)
        } else {
            dataBinding.mcvMain.setBackgroundResource(R.color.white)
        }
        // A tap toggles this slot's selection on the list item itself, where 1 means selected and 0
        // means not.
        dataBinding.mcvMain.setOnClickListener {
           list[position].isSelected = if (list[position].isSelected == 1) 0 else 1
           // The tapped row is repainted directly, with no adapter notification, so only this view
           // changes.
           if (list[position].isSelected == 1) {
               dataBinding.mcvMain.setBackgroundResource(R.color.blue_grey_50)
               dataBinding.mcvMain.radius = context.resources.getDimension(com.intuit.sdp.R.dimen._6sdp)
           } else {
               list[position].isSelected = 0
               dataBinding.mcvMain.setBackgroundResource(R.color.white)
           }
        }
    }
    class ViewHolder(viewBinding : ServiceAvailabilitySlotRowBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
