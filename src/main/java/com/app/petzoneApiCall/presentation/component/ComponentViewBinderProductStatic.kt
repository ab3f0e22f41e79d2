/*
 * Binds a row that shows a component's static product data as a vertical list. The whole
 * component, the row position and the click listener are passed to ProductStaticDataAdapter.
 */
package com.app.petzoneApiCall.presentation.component

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.ComponentProductStaticBinding
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.presentation.productdetails.adapter.ProductStaticDataAdapter

class ComponentViewBinderProductStatic(
    private val binding: ComponentProductStaticBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(mContext: Context, position: Int, components: Components, onRecyclerClickListener: OnRecyclerClickListener) {

        binding.rvProductStaticData.layoutManager = LinearLayoutManager(mContext)
        // A new layout manager and adapter are made on every bind, so rebinding a recycled holder
        // replaces its previous list.
        binding.rvProductStaticData.adapter = ProductStaticDataAdapter(components, position, onRecyclerClickListener)
    }
}
