/*
 * Binds wishlist Item objects from the network model into WishListRowBinding rows, and shows
 * product image, name, discount badge, regular and sale price, reward points, stock state and a
 * buy button. Price text comes from Constants.currentSelectedStore, so its currency symbol and
 * decimal places follow the current store's websiteId at bind time. Every visible branch has a
 * matching reset branch, because recycled rows would otherwise keep the previous product's badge,
 * strike-through or labels. Clicks on the row, button, heart and image all report an EnumClicks
 * value and the bound position to one OnRecyclerClickListener, which tells them apart by the enum.
 */
package com.app.petzoneApiCall.presentation.main.dashboard.wishlist.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzone.databinding.WishListRowBinding
import com.app.petzoneApiCall.business.datasource.network.wishlist.Item
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.loadFromUrl
import com.app.utils.strikeThrough
import java.util.ArrayList

/**
 * Unlike WishListAdapter, this one takes no Components or parent position, and the heart icon in
 * each row is fixed rather than driven by item data.
 */
class WishListAdapterGraphql(
    var mContext: Context,
    var list: ArrayList<Item>,
    onClick: OnRecyclerClickListener,
) : RecyclerView.Adapter<WishListAdapterGraphql.ViewHolder>() {

    val context = mContext
    val onClickListener = onClick
    var priviouslySelected = 0

    class ViewHolder(private val binding: WishListRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A null product makes every safe-call chain below yield null. That row then has no price
         * text, no discount, hidden reward points, the out-of-stock state and the MORE_DETAILS
         * button.
         */
        fun bind(mContext: Context,item: Item, position: Int, onRecyclerClickListener: OnRecyclerClickListener) {
            binding.apply {
                ivCategory.loadFromUrl(item.product?.image?.url)

                tvProductName.text = item.product?.name

                val discount  = item.product?.price_range?.minimum_price?.discount?.percent_off
                // A discount shows only when percent_off is present and above zero. Zero or null
                // hides the badge and clears its text.
                if(discount != null && discount > 0){
                    tvDiscount.visibility = View.VISIBLE
                    // The percent is rounded to a whole number, so a percent_off of 12.4 shows as
                    // "12% off".
                    tvDiscount.text = "${String.format("%.0f",discount)}% off"
                }
                else{
                    tvDiscount.visibility = View.GONE
                    tvDiscount.text = ""
                }


                // Websites "1" and "4" show three decimals and all others show two, so 7.5 becomes
                // "7.500" or "7.50". A null maximum price clears tvPrice.
                val maxPrice  =  item.product?.price_range?.maximum_price?.regular_price?.value
                if(maxPrice != null){
                    if (Constants.currentSelectedStore.websiteId == "1" || Constants.currentSelectedStore.websiteId == "4"){
                        tvPrice.text = "${Constants.currentSelectedStore.currency?.base_currency_symbol} ${(String.format("%.3f",maxPrice.toFloat()))}"
                    }else{
                        tvPrice.text = "${Constants.currentSelectedStore.currency?.base_currency_symbol} ${(String.format("%.2f",maxPrice.toFloat()))}"
                    }

                }
                else{
                    tvPrice.text = ""
                }
                val salePrice = item.product?.price_range?.minimum_price?.final_price?.value
                // The strike-through and tvSalePrice are cleared first and switched on only for a
                // discount or a configurable product. The sale text uses the same
                // decimal rule as the regular price.
                tvPrice.strikeThrough(false)
                binding.tvSalePrice.visibility = View.GONE
                // When salePrice is present, tvSalePrice always gets its text, even if it stays
                // hidden. When salePrice is null, the hidden view keeps the text from the row's
                // previous bind.
                if(salePrice != null){
                    // A positive discount shows both prices, for example a regular 10.00 struck
                    // through next to a sale 8.00. With no discount, only configurable products
                    // show the sale line.
                    if (discount != null && discount>0){
                        tvPrice.strikeThrough(true)
                        binding.tvSalePrice.visibility = View.VISIBLE
                    }else if (item.product?.__typename?.lowercase()  == "ConfigurableProduct".lowercase()){  // configurable products always show the struck-through regular price
                        tvPrice.strikeThrough(true)
                        binding.tvSalePrice.visibility = View.VISIBLE
                    }

                    if (Constants.currentSelectedStore.websiteId == "1" || Constants.currentSelectedStore.websiteId == "4"){
                        tvSalePrice.text =  "${Constants.currentSelectedStore.currency?.base_currency_symbol} ${String.format("%.3f",salePrice.toFloat())}"
                    }else{
                        tvSalePrice.text = "${Constants.currentSelectedStore.currency?.base_currency_symbol} ${String.format("%.2f",salePrice.toFloat())}"
                    }

                }

                btnAddToCart.text = Utility.getMasterLabel("productDetails","ADD_TO_CART")


                val rewardPoint = item.product?.rewardPoint
                // Reward points show only when the string is non-empty and not "0". For example,
                // "25" becomes the EARN label, then 25, then the REWARD_POINTS label.
                if(rewardPoint != null && rewardPoint.length > 0 && item.product?.rewardPoint != "0") {
                    binding.tvRewardPoint.visibility = View.VISIBLE
                    binding.tvRewardPoint.text = "${Utility.getMasterLabel("general","EARN")} ${item.product?.rewardPoint} ${Utility.getMasterLabel("general","REWARD_POINTS")}"
                }else{
                    binding.tvRewardPoint.visibility = View.GONE
                }

                // Every row shows the selected heart whatever the item holds, and tapping it
                // reports CELL_WISHLIST_PRODUCT below.
                ivLikeUnlike.setImageResource(R.drawable.ic_heart_selected)

                // stock_status must equal "IN_STOCK" exactly. Any other status, or a null product,
                // takes the disabled, red out-of-stock branch.
                if (item.product?.stock_status.equals("IN_STOCK")){
                    tvStock.setTextColor(ContextCompat.getColor(mContext,R.color.TextGreen))
                    tvStock.text = mContext.getString(R.string.InStock)
                    btnAddToCart.isEnabled = true
                    btnAddToCart.setBackgroundColor(ContextCompat.getColor(mContext,R.color.colorPrimary))
                }else{
                    tvStock.setTextColor(ContextCompat.getColor(mContext,R.color.TextRed))
                    tvStock.text = mContext.getString(R.string.OutOfStock)
                    btnAddToCart.isEnabled = false
                    btnAddToCart.setBackgroundColor(ContextCompat.getColor(mContext,R.color.button_disabled))
                }

                // This typename check is case-sensitive, while the configurable check above
                // ignores case, so a typename spelled differently falls to MORE_DETAILS here.
                if (item.product?.__typename == "SimpleProduct"){
                   btnAddToCart.text = Utility.getMasterLabel("productDetails","ADD_TO_CART")
                }else{
                    btnAddToCart.text = Utility.getMasterLabel("productDetails","MORE_DETAILS")
                }

                clRowProductlistt.setOnClickListener{
                    onRecyclerClickListener.onRecyclerClick(EnumClicks.CELL_PRODUCT_LIST,it,position)
                }

                // The event sent matches the label chosen above. A SimpleProduct reports
                // CELL_PRODUCT_LIST_ADDTOCART, and every other type reports ITEM_CLICK, the same
                // event as an image tap.
                btnAddToCart.setOnClickListener {
                    if (item.product?.__typename == "SimpleProduct"){
                        onRecyclerClickListener.onRecyclerClick(
                            EnumClicks.CELL_PRODUCT_LIST_ADDTOCART, it, position
                        )
                    }else{
                        onRecyclerClickListener.onRecyclerClick(
                            EnumClicks.ITEM_CLICK, it, position
                        )
                    }
                }

                // The heart passes ivLikeUnlike itself as the view, not the lambda's argument,
                // though both refer to the same view here.
                ivLikeUnlike.setOnClickListener {
                    onRecyclerClickListener.onRecyclerClick(EnumClicks.CELL_WISHLIST_PRODUCT,ivLikeUnlike,position)
                }
                ivCategory.setOnClickListener {
                    onRecyclerClickListener.onRecyclerClick(EnumClicks.ITEM_CLICK,ivCategory,position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = WishListRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * The position given to bind is both the index into list and the value that every click
     * callback in the row reports.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(context,list[position], position, onClickListener)
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
