/*
 * Shows ItemX categories as image and title tiles. Each image URL is built from the media base
 * held by ProductListGraphSqlFragment plus the category path and the item's thumbnail. Binding
 * passes the item, its position and the listener to ViewHolder.bind. A tap on the title reports
 * COMPONENT_CATEGORY with the title view and the row position only. parentPosition is stored but
 * is not sent with the click.
 */
package com.app.petzoneApiCall.presentation.component.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.RowProductCategoryBinding
import com.app.petzoneApiCall.business.datasource.network.wishlist.ItemX
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.presentation.main.productlistgraphql.ProductListGraphSqlFragment
import com.app.petzoneApiCall.presentation.util.loadFromUrl

class ComponentProductCategoriesQlAdapter(
    var mContext: Context, var list: ArrayList<ItemX>,
    onClick: OnRecyclerClickListener, val parentPosition: Int
) : RecyclerView.Adapter<ComponentProductCategoriesQlAdapter.ViewHolder>() {

    lateinit var binding: RowProductCategoryBinding
    val context = mContext
    val onClickListener: OnRecyclerClickListener = onClick
    var previouslySelected = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowProductCategoryBinding.inflate(LayoutInflater.from(parent.context),
                parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item, position, onClickListener)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(private val binding: RowProductCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ItemX?, position: Int, onRecyclerClickListener: OnRecyclerClickListener) {
            // The parts are simply joined. For example, base B and thumbnail dog.png give
            // B/catalog/category/dog.png. A null item or thumbnail adds the text null to the end.
            binding.ivCategory.loadFromUrl(ProductListGraphSqlFragment.base_media_url + "/catalog/category/" + item?.thumbnail)
            // A null item sets null text, so the title shows empty.
            binding.tvCategory.text = item?.name
            // Calls the shorter onRecyclerClick form, without parentPosition. The position comes
            // from this bind.
            binding.tvCategory.setOnClickListener { view ->
                onRecyclerClickListener.onRecyclerClick(EnumClicks.COMPONENT_CATEGORY, binding.tvCategory, position)
            }
        }
    }

}
