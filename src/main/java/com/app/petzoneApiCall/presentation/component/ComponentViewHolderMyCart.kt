/*
 * Binds a cart component into the item row. The purchasedProductData title is shown with its
 * divider, or both are hidden. The row's subtitle, time-slot and message views are always hidden.
 * The inner list rvRow is filled by a MyCartsAdapter over purchasedProductData.list. The context,
 * click listener, outer position and args go to that adapter unchanged.
 */
package com.app.petzoneApiCall.presentation.component

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.ItemRowBinding
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.presentation.myCart.adapter.MyCartsAdapter
import com.app.utils.remove
import com.app.utils.show

/**
 * The purchased products of the REST cart: a titled list of cart lines. args is handed on to the
 * rows.
 */
class ComponentViewHolderMyCart(private val binding: ItemRowBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        mContext: Context,
        component: Components?,
        position: Int,
        onRecyclerClickListener: OnRecyclerClickListener,
        args: String
    ) {
        val title = component?.purchasedProductData?.title
        // A null component, null data or an empty title all take this branch.
        if (title.isNullOrEmpty()) {
            binding.tvTitle.remove()
            binding.view1.remove()
        } else {
            binding.tvTitle.show()
            binding.view1.show()
            binding.tvTitle.text = title
        }
        binding.tvSubTitle.remove()
        binding.rlSelectTimeSlot.remove()
        binding.etMessage.remove()

        // With no list the adapter stays null, and setting a null adapter detaches any adapter
        // that a recycled holder still had.
        var adapter: MyCartsAdapter? = null
        component?.purchasedProductData?.list?.let {
            adapter = MyCartsAdapter(mContext, it, onRecyclerClickListener, position, args)
        }
        binding.rvRow.layoutManager = LinearLayoutManager(mContext)
        binding.rvRow.adapter = adapter
    }
}
