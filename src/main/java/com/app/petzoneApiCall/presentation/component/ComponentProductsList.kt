/*
 * Binds a two-part product listing row: a horizontal strip of tabs built from the component's list
 * and, under it, a two-column grid showing the products of whichever tab is marked selected. The
 * selected index is found first. It then sets the strip's scroll target, the grid's data and the
 * grid adapter's selection argument, so the tab and the grid point at the same entry.
 */
package com.app.petzoneApiCall.presentation.component

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.ComponentProductsListBinding
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.ComponentProductListData
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.ProductsList
import com.app.petzoneApiCall.presentation.component.adapters.ComponentProductListAdapter
import com.app.petzoneApiCall.presentation.pets.adapter.PetDetailsTabAdapter

class ComponentProductsList(
    private val binding: ComponentProductsListBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(mContext: Context, position: Int, components: Components, onRecyclerClickListener: OnRecyclerClickListener) {
        components.componentProductsListData?.list?.let { list->
            var selectedPosition = 0
            // The last entry whose isSelected is "1" wins, and with none marked the index stays 0;
            // for example, with three tabs and only the third marked, selectedPosition becomes 2.
            // indexOf uses equality, so of two equal entries the earlier index is taken.
            list.forEach {productsList -> if(productsList.isSelected == "1") selectedPosition =  list.indexOf(productsList) }
            // With an empty list neither recycler view is touched, so a recycled holder keeps the
            // adapters from its previous bind.
            if(list.isNotEmpty()){
                val adapter: PetDetailsTabAdapter = PetDetailsTabAdapter(list, position, onRecyclerClickListener)
                binding.rvProductsListingTab.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                binding.rvProductsListingTab.adapter = adapter
                binding.rvProductsListingTab.smoothScrollToPosition(selectedPosition)
                // The cast needs productListData to be an ArrayList at runtime; any other list
                // type throws ClassCastException here.
                val productListing = list[selectedPosition].productListData as ArrayList<ComponentProductListData>
                // The selected index is passed on, so the grid adapter receives the same position
                // the tab strip scrolls to.
                val productListingAdapter = ComponentProductListAdapter(mContext, productListing, onRecyclerClickListener, selectedPosition)
                binding.rvProductsListingProductList.layoutManager = GridLayoutManager(mContext,2)
                binding.rvProductsListingProductList.adapter = productListingAdapter
            }

        }
    }
}
