/*
 * Binds the cart-items section. The whole section is hidden when the component has no cart items.
 * Otherwise the items are copied into a list and shown in a horizontal slider with stable ids,
 * under a titled header whose view-all link reports the cart item count. Adapter setup happens
 * only in the non-empty branch.
 */
package com.app.petzoneApiCall.presentation.component

import android.content.Context
import android.graphics.Paint
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.petzone.databinding.LayoutListWithTitleBackgroundBinding
import com.app.petzone.home.adapter.HomeComponentMyCartProductsSliderAdapter
import com.app.petzoneApiCall.business.datasource.network.home.Items
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.utils.remove
import com.app.utils.show

class ComponentViewHolderMyCartProducts(private val binding: LayoutListWithTitleBackgroundBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        mContext: Context,
        component: Components?,
        position: Int,
        onRecyclerClickListener: OnRecyclerClickListener
    ) {
        // Covers both a null component and an empty list. Title, view-all and the element
        // container are hidden, and rvElement keeps whatever adapter a previous bind attached.
        if (component?.myCartDataQL == null || component.myCartDataQL.size == 0) {
            binding.tvViewAll.visibility = View.GONE
            binding.ivViewAll.visibility = View.GONE
            binding.clHomeElements.visibility = View.GONE
             binding.tvTitle.visibility = View.GONE

        } else {
            // The adapter gets its own list, so later additions to or removals from
            // component.myCartDataQL do not change what it holds.
            val items = ArrayList<Items>()
             items.addAll(component.myCartDataQL)

            binding.tvTitle.text = Utility.getMasterLabel("homePage", "ITEMS_IN_YOUR_CART")

            if (items.size == 0) {
                binding.clHomeElements.remove()
            } else {
                binding.clHomeElements.show()
            }
            binding.tvViewAll.visibility = View.VISIBLE
            binding.ivViewAll.visibility = View.VISIBLE
            binding.tvViewAll.text = Utility.getMasterLabel("general", "VIEWALL")
            binding.tvViewAll.paintFlags = binding.tvViewAll.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // Reports the full cart size, for example 3 for three cart items, along with this
            // row's position.
            binding.tvViewAll.setOnClickListener {
                onRecyclerClickListener.onRecyclerClick(
                    EnumClicks.VIEW_ALL_CART_ITEMS,
                    binding.root,
                    position,
                    component.myCartDataQL.size
                )
            }

            // The fixed string "select_pet" is passed to the slider adapter unchanged.
            val adapter = HomeComponentMyCartProductsSliderAdapter(
                mContext, items, "select_pet", component,
                onRecyclerClickListener, position
            )


            binding.rvElement.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

            // Must come before the adapter is attached. RecyclerView refuses to change stable-id
            // mode once the adapter has observers.
            adapter.setHasStableIds(true)
            // Tells RecyclerView that adapter content changes do not resize the list view itself.
            binding.rvElement.setHasFixedSize(true)
            binding.rvElement.adapter = adapter
        }


    }
}
