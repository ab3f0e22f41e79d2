/*
 * Binds the previously purchased section. An empty or missing purchase list hides the whole block.
 * Otherwise it shows the localized title and an underlined view-all link, and fills a horizontal
 * HomeComponentPreviouslyPurchasedAdapter with a copy of the list. Both item clicks and the
 * view-all tap go to the shared OnRecyclerClickListener with this row's position, so the caller
 * decides what to open.
 */
package com.app.petzoneApiCall.presentation.component

import android.content.Context
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.LayoutListWithTitleBackgroundGreenBinding
import com.app.petzone.home.adapter.HomeComponentPreviouslyPurchasedAdapter
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.PreviouslyPurchaseDataX
import com.app.petzoneApiCall.presentation.util.Utility

class ComponentViewHolderPreviouslyPurchased(private val binding: LayoutListWithTitleBackgroundGreenBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        mContext: Context,
        component: Components?,
        position: Int,
        onRecyclerClickListener: OnRecyclerClickListener
    ) {

        // isNullOrEmpty treats a null component, null purchase data and an empty list the same
        // way. This is why the else branch can rely on the list being non-null for the !! below.
        if (component?.purchaseItemsData?.list.isNullOrEmpty()) {
            // All four views are hidden explicitly because a recycled holder may have shown them
            // for an earlier non-empty component.
            binding.tvViewAll.visibility = View.GONE
            binding.ivViewAll.visibility = View.GONE
            binding.clHomeElements.visibility = View.GONE
            binding.tvTitle.visibility = View.GONE
        } else {

            // Copying into a new ArrayList gives the adapter its own list, separate from the one
            // held by the component.
            val previouslyBoughtItemsList: ArrayList<PreviouslyPurchaseDataX> = ArrayList()
            previouslyBoughtItemsList.addAll(component?.purchaseItemsData?.list!!)

            binding.tvTitle.text =
                Utility.getMasterLabel("homePage", "PREVIOUSLY_PURCHASED_ITEMS")
            binding.clHomeElements.visibility = View.VISIBLE
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvViewAll.visibility = View.VISIBLE
            binding.ivViewAll.visibility = View.VISIBLE
            binding.tvViewAll.text = Utility.getMasterLabel("general", "VIEWALL")
            binding.tvViewAll.paintFlags = binding.tvViewAll.paintFlags or Paint.UNDERLINE_TEXT_FLAG

            // The last argument is the size of componentProductSliderData's list, or 0 when that
            // data or list is null.
            binding.tvViewAll.setOnClickListener {
                onRecyclerClickListener.onRecyclerClick(
                    EnumClicks.VIEW_ALL_PREVIOUSLY_PURCHASED_ITEMS,
                    binding.root,
                    position,
                    component?.componentProductSliderData?.list?.size ?: 0
                )
            }

            val homeElementAdapter =
                HomeComponentPreviouslyPurchasedAdapter(
                    mContext,
                    previouslyBoughtItemsList,
                    "select_pet",
                    component,
                    onRecyclerClickListener,
                    position
                )

            binding.rvElement.layoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

            // This must run before the adapter is attached, because setHasStableIds throws once
            // the adapter has registered observers.
            homeElementAdapter.setHasStableIds(true)
            binding.rvElement.setHasFixedSize(true)
            binding.rvElement.adapter = homeElementAdapter
        }
    }
}
