/*
 * Binds the services component: serviceComponentData.list fills a ServiceListAdapter laid out in a
 * two-column grid, with the context, click listener and outer position handed on.
 */
package com.app.petzoneApiCall.presentation.component

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.ComponentServiceBinding
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.presentation.services.list.adapter.ServiceListAdapter

/**
 * The services of the services screen (component serviceComponent) in a two-column grid.
 */
class ComponentViewHolderServiceList(private val binding: ComponentServiceBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        mContext: Context,
        position: Int,
        components: Components,
        onRecyclerClickListener: OnRecyclerClickListener
    ) {
        // A null list leaves the adapter null, which clears services from a previous bind of this
        // holder.
        var adapter: ServiceListAdapter? = null
        components.serviceComponentData?.list?.let {
            // ServiceListAdapter takes the list first and the context third, a different order
            // from the other holders' adapters.
            adapter = ServiceListAdapter(it, onRecyclerClickListener, mContext, position)
        }
        binding.rvService.layoutManager = GridLayoutManager(mContext, 2)
        binding.rvService.adapter = adapter
    }
}
