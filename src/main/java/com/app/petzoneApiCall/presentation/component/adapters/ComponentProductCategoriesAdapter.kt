/*
 * Shows category tiles from ComponentCategoryListData, each with an image and a title.
 * onBindViewHolder passes each item, its position, the listener and parentPosition to
 * ViewHolder.bind. bind loads the image with loadFromUrl, sets the title and wires the click. A
 * tap on the title reports COMPONENT_CATEGORY with the title view, parentPosition and the row
 * position, while the image is not made clickable here.
 */
package com.app.petzoneApiCall.presentation.component.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.RowProductCategoryBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.ComponentCategoryListData
import com.app.petzoneApiCall.presentation.util.loadFromUrl

class ComponentProductCategoriesAdapter(
    var mContext: Context, var list: ArrayList<ComponentCategoryListData>,
    onClick: OnRecyclerClickListener, val parentPosition: Int
) : RecyclerView.Adapter<ComponentProductCategoriesAdapter.ViewHolder>() {

    lateinit var binding: RowProductCategoryBinding
    val context = mContext
    val onClickListener: OnRecyclerClickListener = onClick

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing the parent with attachToRoot false lets the row's layout params apply while
        // RecyclerView adds the view itself.
        val binding = RowProductCategoryBinding.inflate(LayoutInflater.from(parent.context),
                parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item, position, onClickListener, parentPosition)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Holds the binding privately, so all view work for a row goes through bind.
     */
    class ViewHolder(private val binding: RowProductCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ComponentCategoryListData, position: Int, onRecyclerClickListener: OnRecyclerClickListener,
                 parentPosition: Int) {
            binding.ivCategory.loadFromUrl(item.image)
            binding.tvCategory.text = item.title
            // Only the title reacts to taps. Rebinding replaces the listener, so a recycled tile
            // never reports its old position.
            binding.tvCategory.setOnClickListener {
                onRecyclerClickListener.onRecyclerClick(EnumClicks.COMPONENT_CATEGORY,
                        binding.tvCategory, parentPosition,  position)
            }
        }
    }

}
