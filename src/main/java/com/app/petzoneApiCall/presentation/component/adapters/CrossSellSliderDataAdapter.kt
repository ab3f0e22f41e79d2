/*
 * Fills a RecyclerView with CrossSellData items, using the same product card layout as
 * ComponentSliderAdapter's product row and a single view type. onBindViewHolder passes each item,
 * its position and the list size to ProductViewHolder.bind. bind fills the card and sends button,
 * card and heart clicks to the OnRecyclerClickListener as EnumClicks events carrying the row
 * position and the list size.
 */
package com.app.petzoneApiCall.presentation.component.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzone.databinding.ComponentSliderRowContainerBinding
import com.app.petzoneApiCall.business.datasource.network.mycart.CrossSellData
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.loadFromUrl
import java.util.ArrayList

/**
 * mContext is used only to resolve colors during bind.
 */
class CrossSellSliderDataAdapter(
    private val mContext: Context,
    private val list: ArrayList<CrossSellData>,
    val identifier: String,
    val onClickListener: OnRecyclerClickListener,
    val parentPosition: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The same layout is inflated for every viewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ComponentSliderRowContainerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ProductViewHolder(binding)


    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
       (holder as ProductViewHolder).bind(list[position], position, onClickListener,mContext,list.size)
    }

    override fun getItemCount(): Int {
        return list.size
    }
    /**
     * The constant 0 matches the single holder class, so the cast in onBindViewHolder always meets
     * a ProductViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }


    class ProductViewHolder(private val binding: ComponentSliderRowContainerBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Reused holders keep earlier state, so stock colors and button state are reset in both
         * branches below.
         */
        fun bind(item: CrossSellData, position: Int, onClick: OnRecyclerClickListener,mContext: Context,listSize:Int) {
            binding.componentSliderContainer.ivCategory.loadFromUrl(item.image)
            if (item.likeFlag == "1") {
                binding.componentSliderContainer.ivLikeUnlike.setImageResource(R.drawable.ic_heart_selected)
            } else {
                binding.componentSliderContainer.ivLikeUnlike.setImageResource(R.drawable.ic_heart_unselected)
            }

            // rewardPoint is nullable. The `?.isNotEmpty()==true` check treats null like an empty
            // value, so null, "" and "0" all hide the reward text.
            if (item.rewardPoint?.isNotEmpty()==true && item.rewardPoint != "0") {
                binding.componentSliderContainer.tvRewardPoint.visibility = View.VISIBLE
                binding.componentSliderContainer.tvRewardPoint.text = "${Utility.getMasterLabel("general", "EARN")} ${item.rewardPoint} ${Utility.getMasterLabel(
                    "general",
                    "REWARD_POINTS"
                )}"
            } else {
                binding.componentSliderContainer.tvRewardPoint.visibility = View.GONE
            }

            // The price is always shown as plain text. This adapter does not handle a discounted
            // price.
            binding.componentSliderContainer.tvPrice.text = item.price

            // As with the slider card, only outOfStockFlag "0" means in stock. Any other value
            // disables the button and colors the text red.
            if (item.outOfStockFlag == "0") {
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
            binding.componentSliderContainer.tvProductName.text = item.name
            // The shared layout has a rating icon, a new tag and a discount badge that this data
            // never fills, so they are hidden on every bind.
            binding.componentSliderContainer.ivRating.visibility = View.GONE
            binding.componentSliderContainer.tvNewTag.visibility = View.GONE
            binding.componentSliderContainer.tvDiscount.visibility = View.GONE

            if(item.isSimpleProduct=="1") binding.componentSliderContainer.btnAddToCart.text = Utility.getMasterLabel("productDetails","ADD_TO_CART")
            else binding.componentSliderContainer.btnAddToCart.text = Utility.getMasterLabel("productDetails","MORE_DETAILS")

            // isSimpleProduct "1" sends the add-to-cart event from the button. Any other value
            // sends ITEM_CLICK with the image view, matching the MORE_DETAILS label set above.
            binding.componentSliderContainer.btnAddToCart.setOnClickListener {
                if (item.isSimpleProduct == "1") {
                    onClick.onRecyclerClick(
                        EnumClicks.CELL_RELATED_PRODUCT_LIST_ADDTOCART,
                        binding.componentSliderContainer.btnAddToCart,
                        position,listSize
                    )
                } else {
                    onClick.onRecyclerClick(
                        EnumClicks.ITEM_CLICK,
                        binding.componentSliderContainer.ivCategory,
                        position,listSize
                    )
                }
            }

            // A tap on the card body sends RELATED_PRODUCT_ITEM_CLICK with the image view and the
            // position captured at bind time.
            binding.componentSliderContainer.root.setOnClickListener { onClick.onRecyclerClick(EnumClicks.RELATED_PRODUCT_ITEM_CLICK, binding.componentSliderContainer.ivCategory, position,listSize) }
            // A heart tap sends the wishlist event. The heart image itself is only updated on the
            // next bind, from likeFlag.
            binding.componentSliderContainer.ivLikeUnlike.setOnClickListener {
                onClick.onRecyclerClick(EnumClicks.CELL_WISHLIST_RELATED_PRODUCT,binding.componentSliderContainer.ivLikeUnlike,position,listSize)
            }

        }
    }


}
