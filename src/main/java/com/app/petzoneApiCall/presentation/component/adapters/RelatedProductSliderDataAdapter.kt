/*
 * Renders related products as cards, each showing image, price, title, liked state, stock state
 * and reward points, all driven by string flags on AmastyMostData. The adapter handles no click
 * itself: every listener forwards an EnumClicks value, the tapped view, the bound position and the
 * list size to the OnRecyclerClickListener given to the constructor. There is a single view type,
 * 0, and onBindViewHolder casts each holder to ProductViewHolder, which works because
 * onCreateViewHolder creates only that type. Every bind sets each conditional view state on both
 * branches, so a recycled card keeps nothing from the product it showed before.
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
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.AmastyMostData
import com.app.petzoneApiCall.presentation.util.loadFromUrl
import com.app.petzoneApiCall.presentation.util.Utility

class RelatedProductSliderDataAdapter(private val mContext: Context, private val list:ArrayList<AmastyMostData> , val identifier:String, val onClickListener: OnRecyclerClickListener):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A single view type, so every row is inflated from the same slider container layout.
     */
    override fun getItemViewType(position: Int)=0
    class ProductViewHolder(private val binding: ComponentSliderRowContainerBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(
            item: AmastyMostData,
            position: Int,
            onClick:OnRecyclerClickListener,
            mContext:Context,
            listSize: Int
        ) {


            binding.componentSliderContainer.ivCategory.loadFromUrl(item.image)

            // Only the exact string "1" counts as liked; null or any other value shows the
            // unselected heart.
            if(item.likeFlag=="1"){
                binding.componentSliderContainer.ivLikeUnlike.setImageResource(R.drawable.ic_heart_selected)
            }else{
                binding.componentSliderContainer.ivLikeUnlike.setImageResource(R.drawable.ic_heart_unselected)
            }

            binding.componentSliderContainer.tvPrice.text=item.price

            // Only "0" means in stock; null or any other value takes the out-of-stock branch,
            // which disables add-to-cart so its click listener does not fire.
            if(item.outOfStockFlag=="0"){



                binding.componentSliderContainer.tvStock.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.TextGreen
                    )
                )
                binding.componentSliderContainer.tvStock.text=  Utility.getMasterLabel("general","IN_STOCK")
                binding.componentSliderContainer.btnAddToCart.isEnabled = true
                binding.componentSliderContainer.btnAddToCart.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.colorPrimary
                    )
                )

            }else{
                binding.componentSliderContainer.tvStock.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.TextRed
                    )
                )
              binding.componentSliderContainer.tvStock.text=  Utility.getMasterLabel("general","OUT_OF_STOCK")
                binding.componentSliderContainer.btnAddToCart.isEnabled = false
                binding.componentSliderContainer.btnAddToCart.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.button_disabled
                    )
                )
            }


            binding.componentSliderContainer.tvProductName.text=item.title


            // Rating, new tag and discount are hidden for every card, whatever the item holds.
            binding.componentSliderContainer.ivRating.visibility = View.GONE
            binding.componentSliderContainer.tvNewTag.visibility = View.GONE
            binding.componentSliderContainer.tvDiscount.visibility = View.GONE
            // The "1" flag marks a simple product; the button label chosen here matches the event
            // the button sends at the click branch below.
            if(item.isSimpleProduct=="1"){
                binding.componentSliderContainer.btnAddToCart.text=Utility.getMasterLabel("productDetails","ADD_TO_CART")

            }else{
                binding.componentSliderContainer.btnAddToCart.text=Utility.getMasterLabel("productDetails","MORE_DETAILS")
            }


            // Shown only for a non-empty value other than "0"; for example "25" yields the EARN
            // label, " 25 " and the REWARD_POINTS label, while "0" or "" hides the view.
            if(item.rewardPoint != null && item.rewardPoint?.isNotEmpty() == true && item.rewardPoint != "0"){
                binding.componentSliderContainer.tvRewardPoint.visibility = View.VISIBLE
                binding.componentSliderContainer.tvRewardPoint.text = Utility.getMasterLabel("general","EARN")+
                        " "+item.rewardPoint+" "+Utility.getMasterLabel("general","REWARD_POINTS")
            }else{
                binding.componentSliderContainer.tvRewardPoint.visibility = View.GONE
            }


            // A simple product sends the add-to-cart event with the button; any other product
            // sends ITEM_CLICK with the image view instead.
            binding.componentSliderContainer.btnAddToCart.setOnClickListener {
                if(item.isSimpleProduct=="1"){
                    // position and listSize are the values captured when this card was bound, not
                    // read at tap time.
                    onClick.onRecyclerClick(
                        EnumClicks.CELL_RELATED_PRODUCT_LIST_ADDTOCART,
                        binding.componentSliderContainer.btnAddToCart,
                        position,listSize)
                }else{
                    onClick.onRecyclerClick(
                        EnumClicks.ITEM_CLICK,
                        binding.componentSliderContainer.ivCategory,
                        position,listSize)
                }

            }

            // Tapping anywhere else on the card sends a distinct related-product item event with
            // the image view.
            binding.componentSliderContainer.root.setOnClickListener {
                onClick.onRecyclerClick(
                    EnumClicks.RELATED_PRODUCT_ITEM_CLICK,
                    binding.componentSliderContainer.ivCategory,
                    position,listSize)
            }

            // The like toggle only reports the tap; the heart image changes only when the card is
            // bound again with an updated likeFlag.
            binding.componentSliderContainer.ivLikeUnlike.setOnClickListener {
                onClick.onRecyclerClick(
                    EnumClicks.CELL_WISHLIST_RELATED_PRODUCT,
                    binding.componentSliderContainer.ivLikeUnlike,
                    position,listSize)
            }



        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ComponentSliderRowContainerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProductViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder returns only ProductViewHolder; the adapter's
     * context and the current list size go along for the card to use.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProductViewHolder).bind(
            list.get(position),
            position,
            onClickListener,
            mContext, list.size
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }


}
