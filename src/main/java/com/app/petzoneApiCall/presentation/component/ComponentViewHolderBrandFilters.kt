/*
 * Builds a two-level brand filter inside one row. The top list gets the component's
 * brandFilterData as its only category. The bottom list shows the entries of the category at
 * ApplyFilterActivity.FILTER_CATEGORY_POSITION_CLICKED, a position read from that activity rather
 * than kept by this holder. Both lists get new layout managers and adapters on every bind.
 */
package com.app.petzoneApiCall.presentation.component

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.ComponentFilterBinding
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.FilterData
import com.app.petzoneApiCall.presentation.component.adapters.FilterCategoryAdapter
import com.app.petzoneApiCall.presentation.component.adapters.FilterSubcategoryAdapter
import com.app.petzoneApiCall.presentation.main.apply_filter.ApplyFilterActivity

class ComponentViewHolderBrandFilters(binding: ComponentFilterBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val binding = binding

    fun bind(
        mContext: Context,
        component: Components?,
        onRecyclerClickListener: OnRecyclerClickListener
    ) {
        //Brand Object
        var obj = component?.brandFilterData
        //Main Filters List
        var mainFilterList = ArrayList<FilterData>()
        // A null brandFilterData leaves the list empty, and the category adapter is still set with
        // zero items.
        if (obj != null)
            mainFilterList.add(obj)

        binding.rvMainFilter.layoutManager = LinearLayoutManager(mContext)
        //Main Adapter Assigned
        var adapter =
            mainFilterList?.let {
                FilterCategoryAdapter(
                    mContext,
                    mainFilterList,
                    onRecyclerClickListener
                )
            }
        binding.rvMainFilter.adapter = adapter

        //Sub Filters List
        binding.rvSubFilter.layoutManager = LinearLayoutManager(mContext)
        // The main list holds at most one entry, so only a clicked position of 0 returns its data.
        // Any other index, for example 2, makes getOrNull return null, and the sub list gets an
        // empty ArrayList.
        var subAdapter =
            FilterSubcategoryAdapter(
                mContext,
                mainFilterList?.getOrNull(ApplyFilterActivity.FILTER_CATEGORY_POSITION_CLICKED)?.data
                    ?: ArrayList(),
                onRecyclerClickListener,
                ApplyFilterActivity.FILTER_CATEGORY_POSITION_CLICKED
            )
        binding.rvSubFilter.adapter = subAdapter
    }
}
