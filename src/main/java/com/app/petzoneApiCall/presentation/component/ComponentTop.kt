/*
 * Binds the settings screen's top row, reusing the appointment layout. bind passes
 * topComponentData, the outer row position and the click listener to TopComponentAdapter, which
 * fills the inner vertical list.
 */
package com.app.petzoneApiCall.presentation.component

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.ComponentMyAppointmentBinding
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.presentation.settings.adapter.TopComponentAdapter

/**
 * The heading lines of the settings screen (component topComponent).
 */
class ComponentTop(private val binding: ComponentMyAppointmentBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        mContext: Context,
        position: Int,
        components: Components,
        onRecyclerClickListener: OnRecyclerClickListener
    ) {
        // With no topComponentData the adapter is null, so a recycled holder does not keep showing
        // another component's rows.
        var adapter: TopComponentAdapter? = null
        components.topComponentData?.let {
            adapter = TopComponentAdapter(it, position, onRecyclerClickListener)
        }
        binding.rvAppointmentBookings.layoutManager = LinearLayoutManager(mContext)
        binding.rvAppointmentBookings.adapter = adapter
    }
}
