/*
 * Renders each up-sell product as a slider card with image, name, final price, stock label,
 * discount badge, reward points and a heart. The card button adds simple products to the cart and
 * opens details for the others. Every tap goes to the listener as an EnumClicks value with the row
 * position, and the screen acts on it.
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
import com.app.petzoneApiCall.business.datasource.network.productdetails.UpSellProducts
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.loadFromUrl

/**
 * The "you may also like" (up-sell) slider of the product details screen. A product is shown as
 * liked when its id is in wishlistIds. Clicks report the row's position.
 */
class UpSellProductSliderDataAdapter(
    private val mContext: Context,
    private val list: ArrayList<UpSellProducts>,
    private val wishlistIds: ArrayList<String>,
    val identifier: String,
    val onClickListener: OnRecyclerClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Always 0: there is one layout, so the cast to ProductViewHolder in onBindViewHolder always
     * holds.
     */
    override fun getItemViewType(position: Int) = 0

    /**
     * A nested, not inner, class, so the context, listener and wishlist ids come in as bind
     * arguments.
     */
    class ProductViewHolder(private val binding: ComponentSliderRowContainerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: UpSellProducts,
            position: Int,
            onClick: OnRecyclerClickListener,
            mContext: Context,
            wishlistIds: ArrayList<String>
        ) {
            val container = binding.componentSliderContainer
            container.ivCategory.loadFromUrl(item.small_image?.url)

            // The heart reflects wishlistIds as it stands at bind time; after the list changes, a
            // row shows the new state only once it is bound again.
            if (wishlistIds.contains(item.id)) {
                container.ivLikeUnlike.setImageResource(R.drawable.ic_heart_selected)
            } else {
                container.ivLikeUnlike.setImageResource(R.drawable.ic_heart_unselected)
            }

            container.tvProductName.text = item.name
            container.tvPrice.text = priceText(item.price_range?.minimum_price?.final_price?.value)

            // GraphQL reports stock as IN_STOCK / OUT_OF_STOCK.
            if (item.stock_status == "IN_STOCK") {
                container.tvStock.setTextColor(ContextCompat.getColor(mContext, R.color.TextGreen))
                container.tvStock.text = Utility.getMasterLabel("general", "IN_STOCK")
                container.btnAddToCart.isEnabled = true
                container.btnAddToCart.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
            } else {
                // Reached for OUT_OF_STOCK and for any other or null status; a disabled button
                // does not call its click listener, so neither cart event below fires.
                container.tvStock.setTextColor(ContextCompat.getColor(mContext, R.color.TextRed))
                container.tvStock.text = Utility.getMasterLabel("general", "OUT_OF_STOCK")
                container.btnAddToCart.isEnabled = false
                container.btnAddToCart.setBackgroundColor(ContextCompat.getColor(mContext, R.color.button_disabled))
            }

            // Rating and new tag are hidden on every card; tvDiscountPrice is INVISIBLE, not GONE,
            // so it still takes its space in the layout.
            container.ivRating.visibility = View.GONE
            container.tvRating.visibility = View.GONE
            container.tvNewTag.visibility = View.GONE
            container.tvDiscountPrice.visibility = View.INVISIBLE
            // A missing percent_off counts as 0.0 and hides the badge; toInt drops the fraction,
            // so 37.5 shows as "37%".
            val percentOff = item.price_range?.minimum_price?.discount?.percent_off ?: 0.0
            if (percentOff > 0.0) {
                container.tvDiscount.visibility = View.VISIBLE
                container.tvDiscount.text = "${percentOff.toInt()}%"
            } else {
                container.tvDiscount.visibility = View.GONE
            }

            // Only simple products go to the cart from here; the others open their own details.
            val isSimpleProduct = item.__typename == "SimpleProduct"
            if (isSimpleProduct) {
                container.btnAddToCart.text = Utility.getMasterLabel("productDetails", "ADD_TO_CART")
            } else {
                container.btnAddToCart.text = Utility.getMasterLabel("productDetails", "MORE_DETAILS")
            }

            // Shown unless the value is null, empty or exactly "0"; for "25" the text is the EARN
            // label, 25 and the REWARD_POINTS label, separated by spaces.
            if (!item.rewardPoint.isNullOrEmpty() && item.rewardPoint != "0") {
                container.tvRewardPoint.visibility = View.VISIBLE
                container.tvRewardPoint.text = Utility.getMasterLabel("general", "EARN") +
                        " " + item.rewardPoint + " " + Utility.getMasterLabel("general", "REWARD_POINTS")
            } else {
                container.tvRewardPoint.visibility = View.GONE
            }

            // isSimpleProduct is captured at bind, so the event sent always matches the button
            // label set above.
            container.btnAddToCart.setOnClickListener {
                if (isSimpleProduct) {
                    onClick.onRecyclerClick(EnumClicks.CELL_UPSELL_PRODUCT_LIST_ADDTOCART, container.btnAddToCart, position)
                } else {
                    onClick.onRecyclerClick(EnumClicks.UPSELL_ITEM_CLICK, container.ivCategory, position)
                }
            }
            // These listeners report the position passed to bind, not bindingAdapterPosition at
            // tap time.
            container.root.setOnClickListener {
                onClick.onRecyclerClick(EnumClicks.UPSELL_PRODUCT_ITEM_CLICK, container.ivCategory, position)
            }
            // The heart icon is not switched here; it changes only when wishlistIds is updated and
            // the row is bound again.
            container.ivLikeUnlike.setOnClickListener {
                onClick.onRecyclerClick(EnumClicks.CELL_WISHLIST_UPSELL_PRODUCT, container.ivLikeUnlike, position)
            }
        }

        /** The store's currency symbol and the amount, the symbol after the amount in Arabic. */
        private fun priceText(value: Double?): String {
            val symbol = Constants.currentSelectedStore.currency?.base_currency_symbol.orEmpty()
            val amount = value?.toString().orEmpty()
            // For a value of 12.5 and the symbol "$", this gives "12.5 $" when the language id
            // contains "ar_" and "$ 12.5" otherwise; a null value leaves the symbol and a space.
            return if (Constants.selectedLanguageIdOrDefault.contains("ar_")) "$amount $symbol" else "$symbol $amount"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated against parent without attaching, so RecyclerView attaches the card itself and
        // the parent's layout params apply.
        val binding = ComponentSliderRowContainerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProductViewHolder).bind(list[position], position, onClickListener, mContext, wishlistIds)
    }

    override fun getItemCount(): Int = list.size
}
