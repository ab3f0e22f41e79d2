/*
 * Shows CategoryTab entries as checkable titles in a carousel. Each row's checked state is copied
 * from the tab's isChecked on every bind, so the list data decides which tab looks selected. A tap
 * only reports COMPONENT_CATEGORY_CAROUSAL with the title view and row position. The listener must
 * update isChecked and notify the adapter for the selection to move.
 */
package com.app.petzoneApiCall.presentation.component.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.RowProductCategoryCarousalBinding
import com.app.petzoneApiCall.business.datasource.network.productlist.CategoryTab
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener

class ComponentProductCategoryCarousalAdapter(
    var list: ArrayList<CategoryTab>,
    onClick: OnRecyclerClickListener, val parentPosition: Int
) : RecyclerView.Adapter<ComponentProductCategoryCarousalAdapter.ViewHolder>() {

    lateinit var binding: RowProductCategoryCarousalBinding
    val onClickListener: OnRecyclerClickListener = onClick
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowProductCategoryCarousalBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item)
        // This is set on every bind because a recycled row would otherwise keep the checked state
        // of the tab it showed before.
        holder.binding.tvCategory.isChecked = item.isChecked
        // The position is captured when the row is bound, so it stays correct only while list
        // changes are announced to the adapter.
        holder.binding.tvCategory.setOnClickListener { view ->
            onClickListener.onRecyclerClick(EnumClicks.COMPONENT_CATEGORY_CAROUSAL,
                holder.binding.tvCategory,  position)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The binding is public so onBindViewHolder can set the checked state and the click on
     * tvCategory outside bind.
     */
    class ViewHolder(var binding: RowProductCategoryCarousalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A null tab leaves the title empty.
         */
        fun bind(item: CategoryTab?) {
            binding.tvCategory.text = item?.title
        }
    }

}
