/*
 * Binds a row holding a vertical list of orders built from the component's myOrdersData, passing
 * args through to MyOrdersAdapter. The row's own divider and title are always removed.
 */
package com.app.petzoneApiCall.presentation.component

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.petzone.databinding.ItemRowBinding
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.presentation.myOrders.adapter.MyOrdersAdapter
import com.app.utils.remove

class ComponentViewHolderMyOrder(private val binding: ItemRowBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        mContext: Context,
        component: Components?,
        position: Int,
        onRecyclerClickListener: OnRecyclerClickListener,
        args: String
    ) {
        // Stays null when the component or its order data is null, and assigning a null adapter
        // leaves the list empty.
        var adapter: MyOrdersAdapter? = null
        component?.myOrdersData?.let {
            adapter = MyOrdersAdapter(mContext, it, onRecyclerClickListener, position, args)
        }

        binding.view1.remove()
        binding.tvTitle.remove()
        binding.rvRow.layoutManager = LinearLayoutManager(mContext)
        binding.rvRow.adapter = adapter
    }
}
