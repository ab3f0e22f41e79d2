/*
 * Binds a product-list component: componentProductListData feeds a ComponentProductListAdapter
 * laid out in a two-column grid, with the outer position and click listener handed on.
 */
package com.app.petzoneApiCall.presentation.component

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.ComponentProductlistBinding
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.presentation.component.adapters.ComponentProductListAdapter

/**
 * A product-list component: its products in a two-column grid.
 */
class ComponentViewHolderProductList(private val binding: ComponentProductlistBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        mContext: Context,
        component: Components?,
        position: Int,
        onRecyclerClickListener: OnRecyclerClickListener,
        args: String
    ) {
        // A null component or null data gives a null adapter, which clears rvProduct of products
        // from an earlier bind.
        var adapter: ComponentProductListAdapter? = null
        component?.componentProductListData?.let {
            adapter = ComponentProductListAdapter(mContext, it, onRecyclerClickListener, position)
        }
        // A span count of 2 places products side by side: items 0 and 1 form the first row, 2 and
        // 3 the next.
        binding.rvProduct.layoutManager = GridLayoutManager(mContext, 2)
        binding.rvProduct.adapter = adapter
    }
}
