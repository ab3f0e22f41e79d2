/*
 * Fills product cards for a list of PreviouslyPurchaseDataX items and turns taps on them into
 * calls on a shared OnRecyclerClickListener. onCreateViewHolder inflates one card per holder.
 * onBindViewHolder gets a binding back from the holder's view and sets the image, heart, reward
 * text, offer, new tag, stock state, rating, prices and button label, each chosen by string flags
 * such as "1" or "0". Every click event carries a PREVIOUSLY_PURCHASED variant of EnumClicks, the
 * constructor's parentPosition, the bound position and the list size read at click time.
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
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.PreviouslyPurchaseDataX
import com.app.petzoneApiCall.presentation.util.loadFromUrl
import com.app.petzoneApiCall.presentation.util.Utility

/**
 * The adapter keeps the list reference it is given, so getItemCount and the size sent with clicks
 * follow any later changes to that same list.
 */
class HomeComponentPreviouslyPurchasedAdapter(
    private val mContext: Context,
    private val list: ArrayList<PreviouslyPurchaseDataX>,
    val identifier: String,
    val compData: Components,
    val onClickListener: OnRecyclerClickListener,
    val parentPosition: Int
) : RecyclerView.Adapter<HomeComponentPreviouslyPurchasedAdapter.ViewHolder>() {

    /**
     * Holds the binding from the most recent onCreateViewHolder. onBindViewHolder writes to the
     * binding of the holder it is given, not to this one.
     */
    lateinit var dataBinding: ComponentSliderRowContainerBinding

    val context = mContext

    /**
     * Inflates a new card on each call and overwrites dataBinding with it. Because getItemViewType
     * returns the position, a holder is only ever reused for the position it was created for.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        dataBinding = ComponentSliderRowContainerBinding.inflate(inflater)
        val binding = dataBinding

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HomeComponentPreviouslyPurchasedAdapter.ViewHolder, position: Int) {
        // The item is read at the holder's absoluteAdapterPosition, while the click lambdas below
        // capture the position argument passed to this bind.
        val obj = list[holder.absoluteAdapterPosition]
        // The binding is rebuilt from holder.itemView rather than kept on the holder. This local
        // shadows the dataBinding field, so every write below goes to this holder's own card.
        val dataBinding = ComponentSliderRowContainerBinding.bind(holder.itemView)

        dataBinding.componentSliderContainer.ivCategory.loadFromUrl(obj.image)

        // Only the exact string "1" shows the selected heart; any other value shows the unselected
        // one.
        if (obj.likeFlag.equals("1")) {
            dataBinding.componentSliderContainer.ivLikeUnlike.setImageResource(R.drawable.ic_heart_selected)
        } else {
            dataBinding.componentSliderContainer.ivLikeUnlike.setImageResource(R.drawable.ic_heart_unselected)
        }

        // Hidden for null, empty or "0". For "25" the text is the general/EARN label, a space, 25,
        // a space and the general/REWARD_POINTS label.
        if (obj.rewardPoint.isNullOrEmpty() || obj.rewardPoint == "0") {
            dataBinding.componentSliderContainer.tvRewardPoint.visibility = View.GONE
        } else {
            dataBinding.componentSliderContainer.tvRewardPoint.visibility = View.VISIBLE
            dataBinding.componentSliderContainer.tvRewardPoint.text =
                Utility.getMasterLabel("general", "EARN") + " " + obj.rewardPoint + " " + Utility.getMasterLabel("general", "REWARD_POINTS")
        }

        // Shown only if non-null, not all whitespace and not exactly "0". So "   " and "0" hide
        // it, while "10%" shows 10%. When hidden, the text is also cleared.
        if (obj.offer != null && obj.offer.trim().length > 0 && obj.offer != "0") {
            dataBinding.componentSliderContainer.tvDiscount.visibility = View.VISIBLE
            dataBinding.componentSliderContainer.tvDiscount.text = obj.offer
        } else {
            dataBinding.componentSliderContainer.tvDiscount.visibility = View.GONE
            dataBinding.componentSliderContainer.tvDiscount.text = ""
        }

        // The label is written on every bind; only its visibility depends on newTagFlag being "1".
        dataBinding.componentSliderContainer.tvNewTag.text = Utility.getMasterLabel("general", "NEW")
        if (obj.newTagFlag.equals("1")) {
            dataBinding.componentSliderContainer.tvNewTag.visibility = View.VISIBLE
        } else {
            dataBinding.componentSliderContainer.tvNewTag.visibility = View.GONE
        }

        // Only "0" counts as in stock. Any other value, such as "1", gives red out-of-stock text
        // and a disabled button, so the button's listener does not fire on this card.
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
        // "0" or empty hides both the footprint icon and the text. Any other value, such as "4.5",
        // shows both with the raw string.
        if (obj.rating == "0" || obj.rating == "") {
            dataBinding.componentSliderContainer.ivRating.visibility = View.GONE
            dataBinding.componentSliderContainer.tvRating.visibility = View.GONE
        } else {
            dataBinding.componentSliderContainer.ivRating.visibility = View.VISIBLE
            dataBinding.componentSliderContainer.tvRating.visibility = View.VISIBLE
            dataBinding.componentSliderContainer.tvRating.text = obj.rating
        }

        // With a blank discounted price, the discount view becomes INVISIBLE, which keeps its
        // space in the layout, and the price is drawn unstruck. With discountedPrice "80" and
        // price "100", 80 is shown and 100 is struck through.
        if (obj.discountedPrice.isNullOrBlank()) {
            dataBinding.componentSliderContainer.tvDiscountPrice.text = ""
            dataBinding.componentSliderContainer.tvDiscountPrice.visibility = View.INVISIBLE
            dataBinding.componentSliderContainer.tvPrice.text = obj.price
            // The strike-through bit is cleared explicitly because a rebind of a card that had a
            // discount would otherwise leave it set.
            dataBinding.componentSliderContainer.tvPrice.setPaintFlags(dataBinding.componentSliderContainer.tvPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv())
        } else {
            dataBinding.componentSliderContainer.tvDiscountPrice.text = obj.discountedPrice
            dataBinding.componentSliderContainer.tvDiscountPrice.visibility = View.VISIBLE
            dataBinding.componentSliderContainer.tvPrice.text = obj.price
            dataBinding.componentSliderContainer.tvPrice.setPaintFlags(dataBinding.componentSliderContainer.tvPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
        }
        if (obj.isSimpleProduct == "1") {
            dataBinding.componentSliderContainer.btnAddToCart.text = Utility.getMasterLabel("productDetails", "ADD_TO_CART")
        } else {
            dataBinding.componentSliderContainer.btnAddToCart.text = Utility.getMasterLabel("productDetails", "MORE_DETAILS")
        }
        // Simple products send the add-to-cart event with the button as the view. Others send the
        // same item-click event as a tap on the card, with the product image view.
        dataBinding.componentSliderContainer.btnAddToCart.setOnClickListener {
            if (obj.isSimpleProduct == "1") {
                onClickListener.onRecyclerClick(
                    EnumClicks.CELL_PRODUCT_LIST_ADDTOCART_PREVIOUSLY_PURCHASED,
                    dataBinding.componentSliderContainer.btnAddToCart,
                    parentPosition,
                    position,
                    list.size
                )
            } else {
                onClickListener.onRecyclerClick(
                    EnumClicks.ITEM_CLICK_PREVIOUSLY_PURCHASED,
                    dataBinding.componentSliderContainer.ivCategory,
                    parentPosition,
                    position,
                    list.size
                )
            }
        }
        // A tap on the card reports an item click with ivCategory as the view, the same call as
        // the button's non-simple path.
        dataBinding.componentSliderContainer.root.setOnClickListener {
            onClickListener.onRecyclerClick(
                EnumClicks.ITEM_CLICK_PREVIOUSLY_PURCHASED,
                dataBinding.componentSliderContainer.ivCategory,
                parentPosition,
                position,
                list.size
            )
        }
        // The heart only reports the wishlist event and does not change its own image; the image
        // follows likeFlag on the next bind.
        dataBinding.componentSliderContainer.ivLikeUnlike.setOnClickListener {
            onClickListener.onRecyclerClick(
                EnumClicks.CELL_WISHLIST_PRODUCT_PREVIOUSLY_PURCHASED,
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

    /**
     * Holds only the root view; onBindViewHolder recovers the binding from it.
     */
    class ViewHolder(bind: ComponentSliderRowContainerBinding) : RecyclerView.ViewHolder(bind.root)

    /**
     * The id equals the position, so a product that moves to a new position gets a new id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    // Every position has its own view type, so rows are never shared between positions.
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
