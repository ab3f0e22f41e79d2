package com.app.petzoneApiCall.presentation.component

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.ComponentFilterBinding
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.presentation.component.adapters.FilterCategoryAdapter
import com.app.petzoneApiCall.presentation.component.adapters.FilterSubcategoryAdapter
import com.app.petzoneApiCall.presentation.main.apply_filter.ApplyFilterActivity

class ComponentViewHolderFilters(private val binding: ComponentFilterBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        mContext: Context,
        component: Components?,
        position: Int,
        onRecyclerClickListener: OnRecyclerClickListener
    ) {
       binding.apply {
           val filterData = component?.filterData
           rvMainFilter.layoutManager = LinearLayoutManager(mContext)
           // Missing filter data falls back to an empty list, which leaves the column blank
           // instead of failing.
           rvMainFilter.adapter = FilterCategoryAdapter(
               mContext,
               filterData?.list ?: ArrayList(),
               onRecyclerClickListener
           )
           rvSubFilter.layoutManager =LinearLayoutManager(mContext)
           // Subcategories follow the category index kept on ApplyFilterActivity, which is shared
           // across binds. An index past the end of the list falls back to an empty list. The
           // index is passed on so the adapter knows its parent.
           rvSubFilter.adapter = FilterSubcategoryAdapter(
               mContext,
               filterData?.list?.getOrNull(ApplyFilterActivity.FILTER_CATEGORY_POSITION_CLICKED)?.data
                   ?: ArrayList(),
               onRecyclerClickListener,
               ApplyFilterActivity.FILTER_CATEGORY_POSITION_CLICKED
           )
        }
    }
}
