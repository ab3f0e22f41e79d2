/*
 * Binds ComponentProductSlider items to product cards and passes taps to a shared
 * OnRecyclerClickListener. A card is inflated in onCreateViewHolder. onBindViewHolder then marks
 * the holder non-recyclable, recovers the binding from its view and fills the image, heart, reward
 * line, offer, new tag, stock, rating, prices and button from the item's string flags. Click
 * events use the plain EnumClicks values ITEM_CLICK, CELL_PRODUCT_LIST_ADDTOCART and
 * CELL_WISHLIST_PRODUCT, along with parentPosition, the bound position and the list size at click
 * time.
 */
package com.app.petzone.home.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzone.databinding.ComponentSliderRowContainerBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.ComponentProductSlider
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.presentation.util.loadFromUrl
import com.app.petzoneApiCall.presentation.util.Utility
import com.bumptech.glide.request.RequestOptions

/**
 * parentPosition only travels through click events as their third argument. The list is read by
 * reference, so its size is taken live.
 */
class HomeComponentSliderAdapter(
    private val mContext: Context,
    private val list: ArrayList<ComponentProductSlider>,
    val identifier: String,
    val compData: Components,
    val onClickListener: OnRecyclerClickListener,
    val parentPosition: Int
) : RecyclerView.Adapter<HomeComponentSliderAdapter.ViewHolder>() {

    /**
     * Binding from the most recent onCreateViewHolder. onBindViewHolder writes to the binding of the
     * holder it is given, not to this one.
     */
    lateinit var dataBinding: ComponentSliderRowContainerBinding

    val context = mContext

    /**
     * Glide options that use default_petzone both as the loading placeholder and on error.
     */
    private val requestOptions =
        RequestOptions.placeholderOf(R.drawable.default_petzone)
            .error(R.drawable.default_petzone)

    /**
     * Each call inflates a fresh card and replaces dataBinding. With one view type per position, a
     * holder can be reused only for its own position.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        dataBinding = ComponentSliderRowContainerBinding.inflate(inflater)
        val binding = dataBinding

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HomeComponentSliderAdapter.ViewHolder, position: Int) {
        // The item is taken at the holder's absoluteAdapterPosition; the listeners set below
        // report the position parameter instead.
        val obj = list[holder.absoluteAdapterPosition]
        // A non-recyclable holder is dropped rather than pooled when it leaves the screen, so
        // returning to that position creates a new card.
        holder.setIsRecyclable(false)
        // Local binding rebuilt from the holder's view, shadowing the field, so the writes below
        // target this card.
        val dataBinding = ComponentSliderRowContainerBinding.bind(holder.itemView)
        dataBinding.componentSliderContainer.ivCategory.loadFromUrl(obj.image)
        // The selected heart appears only for likeFlag exactly "1".
        if (obj.likeFlag.equals("1")) {
            dataBinding.componentSliderContainer.ivLikeUnlike.setImageResource(R.drawable.ic_heart_selected)
        } else {
            dataBinding.componentSliderContainer.ivLikeUnlike.setImageResource(R.drawable.ic_heart_unselected)
        }

        // Null, empty and "0" hide the reward line. "40" gives the EARN label, 40 and the
        // REWARD_POINTS label, separated by spaces.
        if (obj.rewardPoint.isNullOrEmpty() || obj.rewardPoint == "0") {
            dataBinding.componentSliderContainer.tvRewardPoint.visibility = View.GONE
        } else {
            dataBinding.componentSliderContainer.tvRewardPoint.visibility = View.VISIBLE
            dataBinding.componentSliderContainer.tvRewardPoint.text =
                Utility.getMasterLabel("general", "EARN") + " " + obj.rewardPoint + " " + Utility.getMasterLabel("general", "REWARD_POINTS")
        }

        // Blank, whitespace-only or "0" offers hide the badge and clear its text. Any other
        // string, such as "5%", is shown as is.
        if (obj.offer != null && obj.offer.trim().length > 0 && obj.offer != "0") {
            dataBinding.componentSliderContainer.tvDiscount.visibility = View.VISIBLE
            dataBinding.componentSliderContainer.tvDiscount.text = obj.offer
        } else {
            dataBinding.componentSliderContainer.tvDiscount.visibility = View.GONE
            dataBinding.componentSliderContainer.tvDiscount.text = ""
        }

        // The new-tag text is always set; newTagFlag "1" alone makes it visible.
        dataBinding.componentSliderContainer.tvNewTag.text = Utility.getMasterLabel("general", "NEW")
        if (obj.newTagFlag.equals("1")) {
            dataBinding.componentSliderContainer.tvNewTag.visibility = View.VISIBLE
        } else {
            dataBinding.componentSliderContainer.tvNewTag.visibility = View.GONE
        }

        // An outOfStock of "0" gives green in-stock text and an enabled primary-colour button.
        // Anything else gives red text and a disabled button whose click listener does not run.
        if (obj.outOfStock == "0") {
            dataBinding.componentSliderContainer.tvStock.setTextColor(ContextCompat.getColor(mContext, R.color.TextGreen))
            dataBinding.componentSliderContainer.tvStock.text = Utility.getMasterLabel("general", "IN_STOCK")
            dataBinding.componentSliderContainer.btnAddToCart.isEnabled = true
            dataBinding.componentSliderContainer.btnAddToCart.setBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.colorPrimary
                )
            )
        } else {
            dataBinding.componentSliderContainer.tvStock.setTextColor(ContextCompat.getColor(mContext, R.color.TextRed))
            dataBinding.componentSliderContainer.tvStock.text = Utility.getMasterLabel("general", "OUT_OF_STOCK")
            dataBinding.componentSliderContainer.btnAddToCart.isEnabled = false
            dataBinding.componentSliderContainer.btnAddToCart.setBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.button_disabled
                )
            )
        }
        dataBinding.componentSliderContainer.ivRating.setImageResource(R.drawable.ic_dog_foot_print)
        dataBinding.componentSliderContainer.tvProductName.text = obj.title
        // A rating of "0" or empty hides the icon and value together. Otherwise the raw rating
        // string is shown next to the footprint icon.
        if (obj.rating == "0" || obj.rating == "") {
            dataBinding.componentSliderContainer.ivRating.visibility = View.GONE
            dataBinding.componentSliderContainer.tvRating.visibility = View.GONE
        } else {
            dataBinding.componentSliderContainer.ivRating.visibility = View.VISIBLE
            dataBinding.componentSliderContainer.tvRating.visibility = View.VISIBLE
            dataBinding.componentSliderContainer.tvRating.text = obj.rating
        }

        // A blank discounted price leaves the discount view INVISIBLE, so it still takes space,
        // and removes any strike-through on the price. For discountedPrice "45" and price "60",
        // both are shown and 60 is struck through.
        if (obj.discountedPrice.isNullOrBlank()) {
            dataBinding.componentSliderContainer.tvDiscountPrice.text = ""
            dataBinding.componentSliderContainer.tvDiscountPrice.visibility = View.INVISIBLE
            dataBinding.componentSliderContainer.tvPrice.text = obj.price
            dataBinding.componentSliderContainer.tvPrice.setPaintFlags(dataBinding.componentSliderContainer.tvPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv())
        } else {
            dataBinding.componentSliderContainer.tvDiscountPrice.text = obj.discountedPrice
            dataBinding.componentSliderContainer.tvDiscountPrice.visibility = View.VISIBLE
            dataBinding.componentSliderContainer.tvPrice.text = obj.price
            // Setting the flag with "or" and clearing it with "and inv()" leaves the other paint
            // flags of tvPrice unchanged.
            dataBinding.componentSliderContainer.tvPrice.setPaintFlags(dataBinding.componentSliderContainer.tvPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
        }
        if (obj.isSimpleProduct == "1") {
            dataBinding.componentSliderContainer.btnAddToCart.text = Utility.getMasterLabel("productDetails", "ADD_TO_CART")
        } else {
            dataBinding.componentSliderContainer.btnAddToCart.text = Utility.getMasterLabel("productDetails", "MORE_DETAILS")
        }
        // The button sends an add-to-cart event only when isSimpleProduct is "1". Otherwise it
        // sends the item-click event with the image view, as a tap on the card does.
        dataBinding.componentSliderContainer.btnAddToCart.setOnClickListener {
            if (obj.isSimpleProduct == "1") {
                onClickListener.onRecyclerClick(
                    EnumClicks.CELL_PRODUCT_LIST_ADDTOCART,
                    dataBinding.componentSliderContainer.btnAddToCart,
                    parentPosition,
                    position,
                    list.size
                )
            } else {
                onClickListener.onRecyclerClick(
                    EnumClicks.ITEM_CLICK,
                    dataBinding.componentSliderContainer.ivCategory,
                    parentPosition,
                    position,
                    list.size
                )
            }
        }
        // Tapping the card sends ITEM_CLICK with ivCategory as the view.
        dataBinding.componentSliderContainer.root.setOnClickListener {
            onClickListener.onRecyclerClick(
                EnumClicks.ITEM_CLICK,
                dataBinding.componentSliderContainer.ivCategory,
                parentPosition,
                position,
                list.size
            )
        }
        // Only reports the wishlist tap; the heart image changes only when a later bind reads a
        // new likeFlag.
        dataBinding.componentSliderContainer.ivLikeUnlike.setOnClickListener {
            onClickListener.onRecyclerClick(
                EnumClicks.CELL_WISHLIST_PRODUCT,
                dataBinding.componentSliderContainer.ivLikeUnlike,
                parentPosition,
                position,
                list.size
            )
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(bind: ComponentSliderRowContainerBinding) : RecyclerView.ViewHolder(bind.root)

    /**
     * Position doubles as the item id, so ids are not tied to a product.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    // Every position has its own view type, so rows are never shared between positions.
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
