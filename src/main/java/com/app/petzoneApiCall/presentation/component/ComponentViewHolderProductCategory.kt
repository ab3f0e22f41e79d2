/*
 * Binds a product-category component as a two-column grid of its componentCategoryListData. Clicks
 * reach the shared listener, together with this row's position, through
 * ComponentProductCategoriesAdapter.
 */
package com.app.petzoneApiCall.presentation.component

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.ComponentProductCategoryBinding
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.ComponentCategoryListData
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.presentation.component.adapters.ComponentProductCategoriesAdapter
import com.app.utils.remove

class ComponentViewHolderProductCategory(private val binding: ComponentProductCategoryBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        mContext: Context,
        component : Components?,
        position:Int,
        onRecyclerClickListener: OnRecyclerClickListener
    ){

        val productsListing: ArrayList<ComponentCategoryListData>? = component?.componentCategoryListData

        // When the component or its category list is null the adapter is null. This leaves the
        // grid empty on a recycled holder instead of showing earlier categories.
        val componentProductCategoriesAdapter = if(productsListing != null){
            ComponentProductCategoriesAdapter(mContext,productsListing,onRecyclerClickListener,position)
        }
        else null

        // A span count of 2 places categories in two columns. For example, five categories fill
        // three rows, the last holding one item.
        binding.rvElement.layoutManager = GridLayoutManager(mContext , 2)
        binding.rvElement.adapter = componentProductCategoriesAdapter

        binding.clMain.remove()
    }
}
