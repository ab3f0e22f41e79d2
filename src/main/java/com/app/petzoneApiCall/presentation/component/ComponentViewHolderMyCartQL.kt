/*
 * Binds a GraphQL cart component into the same item row as ComponentViewHolderMyCart. Here
 * component.title, not a title inside the data, sets or hides the title and divider. The subtitle,
 * time-slot and message views are always hidden. rvRow gets a MyCartQlAdapter over
 * purchasedProductMyCartData as a whole, not a list field inside it, together with the context,
 * listener, outer position and args.
 */
package com.app.petzoneApiCall.presentation.component

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.ItemRowBinding
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.presentation.myCart.adapter.MyCartQlAdapter
import com.app.utils.remove
import com.app.utils.show

/**
 * The cart lines of the GraphQL cart (component purchasedProductMyCart): a titled list. args is
 * handed on to the rows.
 */
class ComponentViewHolderMyCartQL(private val binding: ItemRowBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        mContext: Context,
        component: Components?,
        position: Int,
        onRecyclerClickListener: OnRecyclerClickListener,
        args: String
    ) {
        if (component?.title.isNullOrEmpty()) {
            binding.tvTitle.remove()
            binding.view1.remove()
        } else {
            binding.tvTitle.show()
            binding.view1.show()
            binding.tvTitle.text = component?.title
        }
        binding.tvSubTitle.remove()
        binding.rlSelectTimeSlot.remove()
        binding.etMessage.remove()

        // Null data leaves the adapter null, so a recycled holder shows no cart lines from an
        // earlier bind.
        var adapter: MyCartQlAdapter? = null
        component?.purchasedProductMyCartData?.let {
            adapter = MyCartQlAdapter(mContext, it, onRecyclerClickListener, position, args)
        }
        binding.rvRow.layoutManager = LinearLayoutManager(mContext)
        binding.rvRow.adapter = adapter
    }
}
