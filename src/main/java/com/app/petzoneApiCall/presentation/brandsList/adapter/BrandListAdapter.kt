/*
 * Shows a list of brands in a RecyclerView, with one inflated row per item. Each row loads the
 * item image with Glide, showing a shared placeholder, and displays the title. Tapping a row sends
 * a CELL_BRAND click with the row view and the item id to the listener given to the adapter.
 */
package com.app.petzoneApiCall.presentation.brandsList.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzone.databinding.BrandListRowItemBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.BrandListData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class BrandListAdapter(
    private val list: ArrayList<BrandListData>,
    val identifier: String,
    val parentPosition: Int,
    val onClick: OnRecyclerClickListener
) :
    RecyclerView.Adapter<BrandListAdapter.ViewHolder>() {

    /**
     * Built once per adapter and passed into every holder, so all rows share the same placeholder
     * and error drawable.
     */
    private val requestOptions: RequestOptions = RequestOptions
        .placeholderOf(R.drawable.default_petzone)
        .error(R.drawable.default_petzone)

    class ViewHolder(
        private val binding: BrandListRowItemBinding,
        private val requestOptions: RequestOptions
    )
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BrandListData, onRecyclerClickListener: OnRecyclerClickListener) {
            // Default options are set before load, so the placeholder shows while loading and the
            // same drawable replaces a failed load.
            Glide.with(binding.root).setDefaultRequestOptions(requestOptions).load(item.image).into(binding.ivBrands)
            binding.listItemTvName.setText(item.title)
            binding.clBrand.setOnClickListener {
                // A null id is sent as 0; otherwise the id string is parsed as a decimal int, so
                // "12" is sent as 12.
                onRecyclerClickListener.onRecyclerClick(
                    EnumClicks.CELL_BRAND,
                    binding.clBrand,
                    item.id?.let { itemVal -> Integer.parseInt(itemVal) } ?: 0
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            BrandListRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding,requestOptions)
    }

    override fun getItemCount() = list.size

    /**
     * Rebinding a recycled holder sets a new click handler that captures the new item.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(list[position],onClick)
}
