/*
 * Lists brands grouped by their first character. Each row of the base sort adapter is one
 * BrandsAlphabetList entry, and binding that row builds a two-column grid of the brands from
 * fullBrandList that belong to it. getViewHolder turns view types 0, 1 and 2 into header, item and
 * footer holders. onBindViewHolder fills item rows by scanning the full brand list for the row's
 * letter, and fills the footer with contentCount from the base class.
 */
package com.app.petzoneApiCall.presentation.component.adapters

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.app.petzone.R
import com.app.petzone.brand.adapter.MyBaseSortRecyclerViewAdapter
import com.app.petzone.brand.sidebar_scroll.adapter.BaseRecyclerViewHolder
import com.app.petzone.databinding.BrandListItemBinding
import com.app.petzone.databinding.BrandListItemFootBinding
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.BrandListData
import com.app.petzoneApiCall.business.domain.model.BrandsAlphabetList
import com.app.petzoneApiCall.presentation.brandsList.adapter.BrandListAdapter

class ComponentBrandsAdapter(
    context : Context,
    list : ArrayList<BrandsAlphabetList>,
    fullList: ArrayList<BrandListData>,
    onRecyclerClickListener: OnRecyclerClickListener) : MyBaseSortRecyclerViewAdapter<BrandsAlphabetList,BaseRecyclerViewHolder>(context,list) {

    var fullBrandList = fullList
    var brandList : ArrayList<BrandListData> = ArrayList()
    var mContext : Context = context
    val onClick : OnRecyclerClickListener = onRecyclerClickListener

    override fun getItemLayoutId(): Int {
        return R.layout.brand_list_item
    }

    override fun getFooterLayoutId(): Int {
        return R.layout.brand_list_item_foot
    }

    override fun getHeaderLayoutId(): Int {
        return 0
    }

    /**
     * Unknown types fall back to the item holder. Types 1 and 2 and the fallback assert that
     * itemView is non-null and throw on null, while the header holder takes null.
     */
    override fun getViewHolder(itemView: View?, type: Int): BaseRecyclerViewHolder? {
        return when (type) {
            0 -> HeaderHolder(itemView)
            1 -> MyViewHolder(BrandListItemBinding.bind(itemView!!))
            2 -> FooterHolder(BrandListItemFootBinding.bind(itemView!!))
            else -> MyViewHolder(BrandListItemBinding.bind(itemView!!))
        }
    }

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        if (holder is MyViewHolder) {
            // brandList gets a new list on each bind, so this row's filtering leaves unchanged the
            // list already handed to an earlier row's BrandListAdapter.
            brandList= ArrayList()
            initLetter(holder,holder.bindingAdapterPosition)
            // Each bind makes one full pass over fullBrandList. Brands whose filterTitle is null,
            // empty or blank are skipped.
            for (item in fullBrandList){
                if (!item.filterTitle.isNullOrEmpty() && item.filterTitle.trim().isNotEmpty()){
                    // "#" groups every brand whose title starts with a digit
                    if (mDatas[holder.bindingAdapterPosition].filterTitle == "#" && item.filterTitle.first().isDigit()) {
                        brandList.add(item)
                        continue
                    }
                    // Otherwise a brand matches when its first character equals the row's
                    // filterTitle, ignoring case; for example, row "a" collects "Alpha" and
                    // "apple". A title with a leading space passes the blank check but matches no
                    // letter row. Digit-led brands under "#" were already added, and continue
                    // stops them from being added twice.
                    if (mDatas[holder.bindingAdapterPosition] != null && mDatas[holder.bindingAdapterPosition]?.filterTitle
                        ?.equals(item.filterTitle.subSequence(0, 1).toString(), true) == true) {
                        brandList.add(item)
                    }
                }
            }

            val brandListAdapter = BrandListAdapter(brandList,"",holder.bindingAdapterPosition,onClick)
            // Each bind of a row creates a new GridLayoutManager and a new BrandListAdapter for
            // that row.
            holder.binding.rvBrandsRow.layoutManager = GridLayoutManager(mContext, 2)
            holder.binding.rvBrandsRow.adapter = brandListAdapter
        }else if (holder is FooterHolder) {
            // The footer shows contentCount followed by two spaces.
            holder.binding.tvFoot.text = "$contentCount  "
        }
    }

    class MyViewHolder(val binding: BrandListItemBinding) : BaseRecyclerViewHolder(
        binding.root
    )

    class HeaderHolder(itemView: View?) : BaseRecyclerViewHolder(
        itemView
    )

    class FooterHolder(val binding: BrandListItemFootBinding) : BaseRecyclerViewHolder(
        binding.root
    )
}
