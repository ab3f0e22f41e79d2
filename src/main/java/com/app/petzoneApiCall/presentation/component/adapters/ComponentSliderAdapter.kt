/*
 * Fills a RecyclerView with ComponentSlider items. Each row is drawn either as a full product card
 * or as a small image-and-title tile. The choice is made once for the whole adapter from the
 * `from` argument: only "productDetails" selects the product card. Because of this,
 * getItemViewType, onCreateViewHolder and onBindViewHolder must agree on the codes 0 and 1. Each
 * holder's bind fills its row from the item and sends clicks to the shared
 * OnRecyclerClickListener. Each click carries an EnumClicks tag, the clicked view, parentPosition,
 * the row position and a count.
 */
package com.app.petzoneApiCall.presentation.component.adapters

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzone.databinding.ComponentSliderRowContainerBinding
import com.app.petzone.databinding.LayoutGridSliderRowBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.ComponentSlider
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.loadFromUrl
import java.util.ArrayList

/**
 * parentPosition is passed unchanged to every click callback, so the listener can tell which
 * slider the row belongs to. `from` defaults to empty, which gives the tile layout.
 */
class ComponentSliderAdapter(
    private val mContext: Context,
    private val list: ArrayList<ComponentSlider>,
    val identifier: String,
    val compData: Components,
    val onClickListener: OnRecyclerClickListener,
    val parentPosition: Int,
    val from:String=""
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * viewType 0 inflates the product card container. Every other value inflates the grid tile, so
     * the `else` branch covers the value 1 that getItemViewType returns.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = ComponentSliderRowContainerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ProductViewHolder(binding)
            }

            else -> {
                val binding = LayoutGridSliderRowBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SliderViewHolder(binding)
            }
        }

    }

    /**
     * The casts rely on getItemViewType giving the same answer here as when the holder was
     * created. Since the type depends only on `from`, all rows of one adapter share one holder
     * class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                (holder as ProductViewHolder).bind(list[position], position, onClickListener,parentPosition,mContext,list.size)
            }

            else -> {
                (holder as SliderViewHolder).bind(list[position], position,compData, onClickListener,parentPosition)
            }

        }
    }

    /**
     * The position is ignored. For example, from = "" returns 1 for every row, so every row
     * becomes a SliderViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
       return if(from!="productDetails") 1 else 0
    }

    override fun getItemCount(): Int {
        return list.size
    }


    class ProductViewHolder(private val binding: ComponentSliderRowContainerBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * RecyclerView reuses holders, so each visual property below is set in both branches of
         * its condition. A property set in only one branch would keep the previous item's state.
         */
        fun bind(item: ComponentSlider, position: Int, onClick: OnRecyclerClickListener,parentPosition: Int,mContext: Context,listSize:Int) {
            binding.componentSliderContainer.ivCategory.loadFromUrl(item.image)
            if (item.likeFlag == "1") {
                binding.componentSliderContainer.ivLikeUnlike.setImageResource(R.drawable.ic_heart_selected)
            } else {
                binding.componentSliderContainer.ivLikeUnlike.setImageResource(R.drawable.ic_heart_unselected)
            }

            // For example, rewardPoint "25" shows the EARN label, then 25, then the REWARD_POINTS
            // label, joined by spaces. An empty value or "0" hides the view.
            if (item.rewardPoint.isNotEmpty() && item.rewardPoint != "0") {
                binding.componentSliderContainer.tvRewardPoint.visibility = View.VISIBLE
                binding.componentSliderContainer.tvRewardPoint.text = "${Utility.getMasterLabel("general", "EARN")} ${item.rewardPoint} ${Utility.getMasterLabel(
                    "general",
                    "REWARD_POINTS"
                )}"
            } else {
                binding.componentSliderContainer.tvRewardPoint.visibility = View.GONE
            }

            // Only outOfStock "0" counts as in stock. Any other value, including an empty one,
            // shows the out-of-stock text and disables the add-to-cart button.
            if (item.outOfStock == "0") {
                binding.componentSliderContainer.tvStock.setTextColor(ContextCompat.getColor(mContext,R.color.TextGreen))
                binding.componentSliderContainer.tvStock.text = Utility.getMasterLabel(
                    "general",
                    "IN_STOCK"
                )
                binding.componentSliderContainer.btnAddToCart.isEnabled = true
                binding.componentSliderContainer.btnAddToCart.setBackgroundColor(ContextCompat.getColor(mContext,R.color.colorPrimary))
            } else {
                binding.componentSliderContainer.tvStock.setTextColor(ContextCompat.getColor(mContext,R.color.TextRed))
                binding.componentSliderContainer.tvStock.text = Utility.getMasterLabel(
                    "general",
                    "OUT_OF_STOCK"
                )
                binding.componentSliderContainer.btnAddToCart.isEnabled = false
                binding.componentSliderContainer.btnAddToCart.setBackgroundColor(ContextCompat.getColor(mContext,R.color.button_disabled))
            }

            binding.componentSliderContainer.ivRating.setImageResource(R.drawable.ic_dog_foot_print)
            binding.componentSliderContainer.tvProductName.text = item.title

            // A rating of "0" hides both the paw icon and the text. The text is still assigned on
            // the next line either way.
            if(item.rating == "0") {
                binding.componentSliderContainer.tvRating.visibility = View.GONE
                binding.componentSliderContainer.ivRating.visibility = View.GONE
            } else {
                binding.componentSliderContainer.tvRating.visibility = View.VISIBLE
                binding.componentSliderContainer.ivRating.visibility = View.VISIBLE
            }
            binding.componentSliderContainer.tvRating.text = item.rating

            // With no discounted price, the discount view becomes INVISIBLE so it keeps its space.
            // The strike-through flag is cleared by AND with the inverted flag, because a reused
            // view may still carry it. For example, price "100" with discountedPrice "80" shows
            // "80" and a struck-through "100".
            if(item.discountedPrice.isNullOrBlank()) {
                binding.componentSliderContainer.tvDiscountPrice.text = ""
                binding.componentSliderContainer.tvDiscountPrice.visibility = View.INVISIBLE
                binding.componentSliderContainer.tvPrice.text = item.price
                binding.componentSliderContainer.tvPrice.paintFlags = binding.componentSliderContainer.tvPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }else{
                binding.componentSliderContainer.tvDiscountPrice.text = item.discountedPrice
                binding.componentSliderContainer.tvDiscountPrice.visibility = View.VISIBLE
                binding.componentSliderContainer.tvPrice.text = item.price
                binding.componentSliderContainer.tvPrice.paintFlags = binding.componentSliderContainer.tvPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }

            // The offer badge is hidden when the offer is null, blank after trimming, or "0".
            if (item.offer != null && item.offer.trim().isNotEmpty() && item.offer != "0") {
                binding.componentSliderContainer.tvDiscount.visibility = View.VISIBLE
                binding.componentSliderContainer.tvDiscount.text = item.offer
            } else {
                binding.componentSliderContainer.tvDiscount.visibility = View.GONE
                binding.componentSliderContainer.tvDiscount.text = ""
            }

            binding.componentSliderContainer.tvNewTag.text = Utility.getMasterLabel("general","NEW")
            if(item.newTagFlag=="1") {
                binding.componentSliderContainer.tvNewTag.visibility = View.VISIBLE
            }else
                binding.componentSliderContainer.tvNewTag.visibility = View.GONE

            // When isSimpleProduct is "1", the button reads ADD_TO_CART and its click sends the
            // add-to-cart event. Any other value shows MORE_DETAILS, and the click sends
            // ITEM_CLICK with the image as the view.
            if(item.isSimpleProduct=="1") binding.componentSliderContainer.btnAddToCart.text = Utility.getMasterLabel("productDetails","ADD_TO_CART")
            else binding.componentSliderContainer.btnAddToCart.text = Utility.getMasterLabel("productDetails","MORE_DETAILS")

            // listSize is this adapter's list size at bind time, passed as the last argument of
            // every product-card click.
            binding.componentSliderContainer.btnAddToCart.setOnClickListener { if(item.isSimpleProduct=="1")onClick.onRecyclerClick(EnumClicks.CELL_RELATED_PRODUCT_LIST_ADDTOCART, binding.componentSliderContainer.btnAddToCart, parentPosition,position,listSize) else
                onClick.onRecyclerClick(EnumClicks.ITEM_CLICK, binding.componentSliderContainer.ivCategory, parentPosition,position,listSize)

            }
            // A tap on the card body sends RELATED_PRODUCT_ITEM_CLICK. The button and the heart
            // have their own listeners, so taps on them send their own events.
            binding.componentSliderContainer.root.setOnClickListener { onClick.onRecyclerClick(EnumClicks.RELATED_PRODUCT_ITEM_CLICK, binding.componentSliderContainer.ivCategory, parentPosition,position,listSize) }
            binding.componentSliderContainer.ivLikeUnlike.setOnClickListener {
                onClick.onRecyclerClick(EnumClicks.CELL_WISHLIST_RELATED_PRODUCT,binding.componentSliderContainer.ivLikeUnlike,parentPosition,position,listSize)
            }

        }
    }
    class SliderViewHolder(private val binding: LayoutGridSliderRowBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Shows the image and title and always forces both views visible, since reused tiles never
         * hide them.
         */
        fun bind(item: ComponentSlider, position: Int, component:Components, onClick: OnRecyclerClickListener,parentPosition: Int) {
            // Handle image and title
            binding.ivServiceImage.visibility = View.VISIBLE
            binding.tvServiceName.visibility = View.VISIBLE
            binding.ivServiceImage.loadFromUrl(item.image)
            binding.tvServiceName.text = item.title
            with(binding.tvServiceName) {
                maxLines = 2
                // getDimension returns pixels, and dividing by the density turns the value back
                // into the scaled unit that the textSize setter expects. For example, 24 px at
                // density 2.0 gives 12.
                textSize = resources.getDimension(com.intuit.ssp.R.dimen._12ssp) / resources.displayMetrics.density
            }
            // Handle click listener
            binding.cvServiceTabRow.setOnClickListener {
                // The count passed is the size of compData.bannerData's list, or 0 when bannerData
                // or its list is null. It is not the size of this adapter's list.
                onClick.onRecyclerClick(EnumClicks.COMPONENT_SLIDER, binding.root, parentPosition,position,component.bannerData?.list?.size ?: 0)
            }
        }
    }


}
