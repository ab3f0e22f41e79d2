/*
 * Binds one appointments row: bind gives the component's myAppointmentComponentData, this row's
 * position and the click listener to ManageAppointmentAdapter. The adapter fills the row's inner
 * vertical RecyclerView.
 */
package com.app.petzoneApiCall.presentation.component

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.ComponentMyAppointmentBinding
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.presentation.manageAppointments.adapter.ManageAppointmentAdapter

/**
 * The customer's booked appointments (component myAppointmentComponent), one per row.
 */
class ComponentMyAppointment(private val binding: ComponentMyAppointmentBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        mContext: Context,
        position: Int,
        components: Components,
        onRecyclerClickListener: OnRecyclerClickListener,
    ) {
        // Null appointment data leaves a null adapter, which clears the list a recycled holder
        // showed before.
        var adapter: ManageAppointmentAdapter? = null
        components.myAppointmentComponentData?.let {
            adapter = ManageAppointmentAdapter(it, position, onRecyclerClickListener)
        }
        // A fresh vertical layout manager is set on each bind.
        binding.rvAppointmentBookings.layoutManager = LinearLayoutManager(mContext)
        binding.rvAppointmentBookings.adapter = adapter
    }
}
