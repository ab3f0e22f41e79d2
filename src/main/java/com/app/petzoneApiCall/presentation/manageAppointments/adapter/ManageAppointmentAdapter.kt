/*
 * Shows appointment rows inside a RecyclerView, one row per MyAppointmentComponentData. A row
 * click does not change data here. It is passed to the listener along with parentPosition, the
 * index of the outer item this adapter belongs to, so one listener can serve several nested lists.
 * The context is captured when a view is created and is reused when rows are bound.
 */
package com.app.petzoneApiCall.presentation.manageAppointments.adapter

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.petzone.databinding.RowMyAppointmentsBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.MyAppointmentComponentData

class ManageAppointmentAdapter(val mList: List<MyAppointmentComponentData>, val parentPosition : Int, val onRecyclerClickListener:OnRecyclerClickListener) : RecyclerView.Adapter<ManageAppointmentAdapter.ViewHolder>() {


    /**
     * Set in onCreateViewHolder, which RecyclerView always calls for a holder before binding it,
     * so onBindViewHolder never reads it uninitialized. It holds the most recent parent's context.
     */
    private lateinit var mContext : Context
    // create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflates the appointment row layout
        // that is used to hold list item
        mContext = parent.context
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = RowMyAppointmentsBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ViewHolder(binding)
    }




    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The position passed here is fixed into that row's click listener until the row is bound
        // again.
        holder.bind(mList[position], position,mContext)

    }


    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }

    // Holds the views of one appointment row
    inner class ViewHolder(val binding: RowMyAppointmentsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MyAppointmentComponentData, position: Int, mContext: Context) {

            binding.tvMyAppointmentName.text = item.serviceName
            binding.tvMyAppointmentDesc.setBackgroundColor(Color.TRANSPARENT);
            // From API 24 the flag overload is used, where compact mode separates block elements
            // with single line breaks. Older devices fall back to the one-argument form.
            binding.tvMyAppointmentDesc.text =(if (Build.VERSION.SDK_INT >= 24) {
                Html.fromHtml(item.serviceDesc,Html.FROM_HTML_MODE_COMPACT)
            } else {
                Html.fromHtml(item.serviceDesc)
            })
            binding.tvMyAppointmentTime.text = item.serviceBookingDate
            binding.tvMyAppointmentBranch.text = item.serviceBranch
            binding.tvMyAppointmentPrice.text = item.serviceBookingPrice
            binding.tvMyAppointmentStatus.text = item.serviceStatus
            binding.tvMyAppointmentStaff.text = item.serviceStaff
            binding.cvMyAppointment.setOnClickListener{
                // Reports both indices so the receiver can find the item: parentPosition picks the
                // outer list entry and position picks the appointment within it.
                onRecyclerClickListener.onRecyclerClick(EnumClicks.CELL_CLICKED_APPOINTMENT_RESCHEDULE, binding.cvMyAppointment, parentPosition, position)
            }
        }

    }


}
