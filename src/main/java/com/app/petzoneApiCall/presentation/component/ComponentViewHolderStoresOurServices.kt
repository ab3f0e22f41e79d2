/*
 * Renders a store's services section under the component's title as a two-column grid of
 * ourServicesData entries. The view-all text and icon are hidden.
 */
package com.app.petzoneApiCall.presentation.component

import android.content.Context
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.LayoutOurServicesBinding
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.presentation.component.adapters.OurServiceAdapter

class ComponentViewHolderStoresOurServices(private val binding: LayoutOurServicesBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(mContext: Context, storeDetailsData: Components?) {
        val data = storeDetailsData?.ourServicesData?.list
        binding.tvViewAll.visibility = View.GONE
        binding.tvTitle.text = storeDetailsData?.title
        binding.ivViewAll.visibility = View.GONE
        // The or operation adds the underline bit and keeps the other paint flags. Setting it
        // again on rebind changes nothing.
        binding.tvViewAll.paintFlags = binding.tvViewAll.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // A null list leaves the grid without an adapter, so it shows no items.
        val adapter = if (data != null) OurServiceAdapter(data) else null
        // A new layout manager is built on each bind. A span count of 2 gives two columns.
        binding.rvElement.layoutManager = GridLayoutManager(mContext, 2)
        binding.rvElement.adapter = adapter
    }
}
