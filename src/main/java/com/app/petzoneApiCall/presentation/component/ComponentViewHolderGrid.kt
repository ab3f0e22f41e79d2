/*
 * Binds one titled grid section of a component list. The list of grid entries is picked by the
 * component's componentId, and the header and view-all controls are shown or hidden. The entries
 * go into a two-column grid: grid1 uses BrandsAdapter and every other id uses HomeGridAdapter.
 * flagResized carries the plain-"grid" case both into the header logic and into the adapter, and
 * view-all taps go back to the shared click listener with this row's position.
 */
package com.app.petzoneApiCall.presentation.component

import android.content.Context
import android.graphics.Paint
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.petzone.brand.adapter.BrandsAdapter
import com.app.petzone.databinding.LayoutListWithTitleBinding
import com.app.petzone.home.adapter.HomeGridAdapter
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.GridList
import com.app.petzoneApiCall.presentation.util.Utility

class ComponentViewHolderGrid(private val binding: LayoutListWithTitleBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        mContext: Context,
        component: Components?,
        position: Int,
        onRecyclerClickListener: OnRecyclerClickListener,
    ) {
        // Starts empty, so a null component or an id matched by no branch gives the adapter zero
        // items.
        var grids: ArrayList<GridList> = ArrayList()
        val adapter: RecyclerView.Adapter<*>
        // Set only for the plain "grid" component, which hides its header when there is no view-all button
        var flagResized = false
        // Each id reads its own data block. The chosen block's list must be non-null, because it
        // is unwrapped with !!.
        when (component?.componentId) {
            "grid1" -> {
                grids = component.grid1Data.list!!
             }

            "grid2" -> {
                grids = component.grid2Data.list!!
            }

            "grid3" -> {
                grids = component.grid3Data.list!!
    }

            "grid" -> {
                grids = component.gridData.list!!
                flagResized = true
            }
        }
         binding.tvTitle.text = component?.title.toString()
        binding.tvTitle.visibility = View.VISIBLE
        // A flag of exactly "1" shows the underlined view-all label, which comes from the master
        // labels. Any other value, including null, falls to the else branch.
        if (component?.viewAllButtonFlag == "1") {
            binding.tvViewAll.visibility = View.VISIBLE
            binding.ivViewAll.visibility = View.VISIBLE
            binding.tvViewAll.text = Utility.getMasterLabel("general", "VIEWALL")
            binding.tvViewAll.paintFlags = binding.tvViewAll.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } else {
            // With no view-all button, the plain "grid" hides its whole header. For example,
            // "grid2" with flag "0" keeps its title and hides only both view-all views.
            if (flagResized) {
                binding.tvViewAll.visibility = View.GONE
                binding.ivViewAll.visibility = View.GONE
                binding.tvTitle.visibility = View.GONE
            } else {
                binding.tvTitle.text = component?.title.toString()
                if (component?.viewAllButtonFlag == "1") {
                    binding.tvViewAll.visibility = View.VISIBLE
                    binding.ivViewAll.visibility = View.VISIBLE
                    binding.tvViewAll.text = Utility.getMasterLabel("general", "VIEWALL")
                    binding.tvViewAll.paintFlags = binding.tvViewAll.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                } else {
                    binding.tvViewAll.visibility = View.GONE
                    binding.ivViewAll.visibility = View.GONE
                }
            }
        }
        // Both adapters get the same arguments and a two-column grid. component is unwrapped with
        // !!, so binding a null component throws here.
        if (component?.componentId == "grid1") {
            adapter = BrandsAdapter(mContext, grids, flagResized, component!!, onRecyclerClickListener, position
            )
            binding.rvElement.layoutManager = GridLayoutManager(mContext, 2)
            binding.rvElement.adapter = adapter
        } else {
            adapter = HomeGridAdapter(
                mContext,
                grids,
                flagResized,
                component!!,
                onRecyclerClickListener,
                position
            )
            binding.rvElement.layoutManager = GridLayoutManager(mContext, 2)
            binding.rvElement.adapter = adapter
        }

        // The reported count is the size of componentStoresListData, not of the grid list, and is
        // 0 when that list is absent.
        binding.tvViewAll.setOnClickListener {
            onRecyclerClickListener.onRecyclerClick(
                EnumClicks.VIEW_ALL,
                binding.root,
                position,
                component?.componentStoresListData?.size ?: 0
            )
        }
    }
}
