/*
 * Shows brands grouped under alphabet headings, with each heading row holding a nested two-column
 * grid of the brands whose filter title starts with that letter. The base adapter holds the sorted
 * heading list in mDatas, supplies contentCount and picks view types. This class builds the rows,
 * filters fullBrandList on each bind and sets the footer text. Titles starting with a digit are
 * gathered under the "#" heading.
 */
package com.app.petzone.brand.sidebar_scroll.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.app.petzone.R
import com.app.petzone.brand.adapter.MyBaseSortRecyclerViewAdapter
import com.app.petzone.databinding.BrandListItemBinding
import com.app.petzone.databinding.BrandListItemFootBinding
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.BrandListData
import com.app.petzoneApiCall.business.domain.model.BrandsAlphabetList
import com.app.petzoneApiCall.presentation.brandsList.adapter.BrandListAdapter

class UpdatedComponentBrandsAdapter(
    context: Context,
    list: ArrayList<BrandsAlphabetList>,
    fullList: ArrayList<BrandListData>,
    onRecyclerClickListener: OnRecyclerClickListener
) :
    MyBaseSortRecyclerViewAdapter<BrandsAlphabetList, BaseRecyclerViewHolder>(context, list) {

    var mContext = context

    var fullBrandList: ArrayList<BrandListData> = fullList
    var brandList: ArrayList<BrandListData> = arrayListOf()
    val onClick = onRecyclerClickListener


    class FooterHolder(val binding: BrandListItemFootBinding) : BaseRecyclerViewHolder(binding.root)
    class MyViewHolder(val binding: BrandListItemBinding) : BaseRecyclerViewHolder(binding.root)
    class HeaderHolder(itemView: View?) : BaseRecyclerViewHolder(itemView)

    override fun onBindViewHolder(viewHolder: BaseRecyclerViewHolder, position: Int) {
        if (viewHolder is MyViewHolder) {
            // A new list instead of clear(), because the nested adapter built for the previous row
            // still holds the old one.
            brandList = arrayListOf()
            initLetter(viewHolder, viewHolder.bindingAdapterPosition)

            fullBrandList.forEach { sortedProductData ->

                val filterTitle = sortedProductData.filterTitle
                // Blank or whitespace-only titles are skipped, which also keeps first() and
                // subSequence off empty strings.
                if (!filterTitle.isNullOrEmpty() &&
                    filterTitle.trim().isNotEmpty()
                ) {
                    // A heading of "#" collects titles such as "4Paws"; other headings match the
                    // first character ignoring case, so heading "A" takes "acme".
                    if (mDatas[viewHolder.bindingAdapterPosition].filterTitle == "#" &&
                        filterTitle.first().isDigit()
                    ) {
                        brandList.add(sortedProductData)
                    } else {
                        if (
                            mDatas[viewHolder.bindingAdapterPosition].filterTitle.equals(
                                filterTitle.subSequence(
                                    0,
                                    1
                                ).toString(), true
                            )
                        ) {
                            brandList.add(sortedProductData)
                        }
                    }
                }
            }

            // A new nested adapter and layout manager are made on every bind, since each row shows
            // a different subset.
            val adapter =
                BrandListAdapter(brandList, "", viewHolder.bindingAdapterPosition, onClick)
            viewHolder.binding.rvBrandsRow.layoutManager = GridLayoutManager(mContext, 2)
            viewHolder.binding.rvBrandsRow.adapter = adapter

        } else if (viewHolder is FooterHolder) {
            // The footer shows contentCount followed by two spaces.
            viewHolder.binding.tvFoot.text = "${contentCount}  "

        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.brand_list_item
    }

    override fun getHeaderLayoutId(): Int = 0

    override fun getFooterLayoutId(): Int = R.layout.brand_list_item_foot

    /**
     * View type 0 gets a plain header holder, 2 gets the footer binding and any other type gets a
     * brand row; a null view throws at bind().
     */
    override fun getViewHolder(view: View?, viewType: Int): BaseRecyclerViewHolder {
        return when (viewType) {
            0 -> HeaderHolder(view)
            2 -> {
                val binding = BrandListItemFootBinding.bind(view!!)
                FooterHolder(binding)
            }
            else -> {
                val binding = BrandListItemBinding.bind(view!!)
                MyViewHolder(binding)
            }
        }
    }

    override fun getSortValue(t: BrandsAlphabetList): String {
        // A missing title sorts as an empty string.
        return t.filterTitle ?: ""
    }



}
