/*
 * Renders a slider of cart items as product cards showing image, name, wishlist heart, reward
 * points, stock state, discount and price, and reports taps back to the host. The host passes in
 * the item list, a Components object whose wishlistData decides the heart icon, a click listener
 * and the index of this slider within its parent list. onCreateViewHolder inflates each row and
 * onBindViewHolder fills it from the item's product and from the shared
 * Constants.currentSelectedStore, which supplies the currency symbol and the number of decimal
 * places. Each tap forwards an EnumClicks value with parentPosition, the row position and the list
 * size, so the listener can find both the slider and the item.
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
import com.app.petzoneApiCall.business.datasource.network.home.Items
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.util.loadFromUrl
import com.app.petzoneApiCall.presentation.util.Utility

class HomeComponentMyCartProductsSliderAdapter(
    private val mContext: Context,
    private val list: ArrayList<Items>,
    val identifier: String,
    component: Components,
    onClick: OnRecyclerClickListener,
    val parentPosition: Int,
) :
    RecyclerView.Adapter<HomeComponentMyCartProductsSliderAdapter.ViewHolder>() {
    /**
     * This is overwritten by every onCreateViewHolder call, so it always refers to the most
     * recently inflated row. onBindViewHolder writes through the holder's own binding, not this field.
     */
    lateinit var dataBinding: ComponentSliderRowContainerBinding
    /**
     * Constructor arguments are kept as properties so the bind code and the click lambdas can
     * reach them.
     */
    val context = mContext
    val compData = component
    val onClickListener = onClick
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is inflated without a parent, so its root gets layout params from the
        // RecyclerView when it is added rather than here.
        dataBinding =
            ComponentSliderRowContainerBinding.inflate(
                LayoutInflater.from(parent.context)
            )
        return ViewHolder(
            dataBinding
        )
    }

    /**
     * The item is read through holder.absoluteAdapterPosition rather than the position argument.
     * An empty list, or an entry whose product is null, leaves the row as inflated, with no views
     * set and no click listeners.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        if (list.size != 0) {
            if (list.get(holder.absoluteAdapterPosition).product != null) {
                val items = list.get(holder.absoluteAdapterPosition)

                val model = list[holder.absoluteAdapterPosition].product
                if (model != null) {
                    // While this flag is set, RecyclerView will not return the holder to its pool
                    // for reuse with another item.
                    holder.setIsRecyclable(false)
                    // bind attaches to the holder's existing views, so every write below lands in
                    // this row.
                    val dataBinding = ComponentSliderRowContainerBinding.bind(holder.itemView)
                    dataBinding.componentSliderContainer.ivCategory.loadFromUrl(
                        model.small_image?.url
                    )
                    // wishlistData holds ids as strings, so the numeric id is converted before the
                    // lookup. A match shows the filled heart.
                    if (compData.wishlistData.contains(model.id.toString())) {
                        dataBinding.componentSliderContainer.ivLikeUnlike.setImageResource(R.drawable.ic_heart_selected)
                    } else {
                        dataBinding.componentSliderContainer.ivLikeUnlike.setImageResource(R.drawable.ic_heart_unselected)
                    }
                    // The row is hidden for null, empty or the literal "0". Otherwise a
                    // rewardPoint of "50" reads as the EARN label, then 50, then the REWARD_POINTS
                    // label, joined by spaces.
                    if (model.rewardPoint.isNullOrEmpty() || model.rewardPoint == "0") {
                        dataBinding.componentSliderContainer.tvRewardPoint.visibility = View.GONE
                    } else {
                        dataBinding.componentSliderContainer.tvRewardPoint.visibility =
                            View.VISIBLE
                        dataBinding.componentSliderContainer.tvRewardPoint.text =
                            Utility.getMasterLabel(
                                "general",
                                "EARN"
                            ) + " " + model.rewardPoint + " " + Utility.getMasterLabel(
                                "general",
                                "REWARD_POINTS"
                            )
                    }
                    // All three start hidden on every bind. tvDiscount may be shown again below,
                    // while tvNewTag and ivRating stay hidden in this method.
                    dataBinding.componentSliderContainer.tvNewTag.visibility = View.GONE
                    dataBinding.componentSliderContainer.tvDiscount.visibility = View.GONE
                    dataBinding.componentSliderContainer.ivRating.visibility = View.GONE
                    // Only the exact string IN_STOCK counts as in stock. Any other value, null
                    // included, takes the red, disabled branch.
                    if (model.stock_status == "IN_STOCK") {
                        dataBinding.componentSliderContainer.tvStock.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.TextGreen
                            )
                        )
                        dataBinding.componentSliderContainer.tvStock.text =
                            Utility.getMasterLabel("general", "IN_STOCK")
                        dataBinding.componentSliderContainer.btnAddToCart.isEnabled = true
                        dataBinding.componentSliderContainer.btnAddToCart.setBackgroundColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.colorPrimary
                            )
                        );
                    } else {
                        dataBinding.componentSliderContainer.tvStock.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.TextRed
                            )
                        )
                        dataBinding.componentSliderContainer.tvStock.text =
                            Utility.getMasterLabel("general", "OUT_OF_STOCK")
                        dataBinding.componentSliderContainer.btnAddToCart.isEnabled = false
                        dataBinding.componentSliderContainer.btnAddToCart.setBackgroundColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.button_disabled
                            )
                        )
                    }
                    dataBinding.componentSliderContainer.ivRating.setImageResource(R.drawable.ic_dog_foot_print)
                    dataBinding.componentSliderContainer.tvProductName.text = model.name
                    // The nullable chain yields null when price_range, minimum_price or discount
                    // is missing.
                    val discount = model.price_range?.minimum_price?.discount?.percent_off
                    // The badge applies only to SimpleProduct items with a non-null percent_off.
                    if (discount != null && discount.toString().isNotEmpty() && model.__typename == "SimpleProduct") {
                        if (discount != 0.0) {
                            // Math.round on a Double rounds half up to a Long, so 12.5 becomes 13
                            // and the badge reads 13% followed by the OFF label.
                            val result = Math.round(discount)
                            dataBinding.componentSliderContainer.tvDiscount.visibility =
                                View.VISIBLE
                            dataBinding.componentSliderContainer.tvDiscount.text =
                                result.toString() + "% " + Utility.getMasterLabel(
                                    "general",
                                    "OFF"

                                )
                        } else {
                            dataBinding.componentSliderContainer.tvDiscount.text = ""
                            dataBinding.componentSliderContainer.tvDiscount.visibility = View.GONE
                        }
                    } else {
                        dataBinding.componentSliderContainer.tvDiscount.text = ""
                        dataBinding.componentSliderContainer.tvDiscount.visibility = View.GONE
                    }
                    // A null or zero percent_off takes the else branch.
                    if (discount != null && model.price_range?.minimum_price?.discount?.percent_off != 0.0
                        && model.__typename == "SimpleProduct"
                    ) {
                        // With a discount, the regular price goes struck through into
                        // tvDiscountPrice and the final price into tvPrice.
                        val suggPrice = model.price_range?.minimum_price?.regular_price?.value
                        // Stores with websiteId 1 or 4 get three decimals and all others get two.
                        // A price of 12.5 prints as 12.500 or 12.50, after the store's base
                        // currency symbol.
                        if (Constants.currentSelectedStore.websiteId != "1" && Constants.currentSelectedStore.websiteId != "4") {
                            // 2 digit after , (dot/comma)
                            dataBinding.componentSliderContainer.tvDiscountPrice.text =
                                "${Constants.currentSelectedStore.currency?.base_currency_symbol} ${
                                    String.format(
                                        "%.2f",
                                        suggPrice
                                    )
                                }"
                        } else {
                            // 3 digit after , (dot/comma)
                            dataBinding.componentSliderContainer.tvDiscountPrice.text =
                                "${Constants.currentSelectedStore.currency?.base_currency_symbol} ${
                                    String.format(
                                        "%.3f",
                                        suggPrice
                                    )
                                }"
                        }

                        // The strike-through flag is ORed onto tvPrice's current paint flags and
                        // the result is set on tvDiscountPrice, so tvDiscountPrice also takes
                        // tvPrice's other flags.
                        dataBinding.componentSliderContainer.tvDiscountPrice.setPaintFlags(
                            dataBinding.componentSliderContainer.tvPrice.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG
                        )
                        if (Constants.currentSelectedStore.websiteId != "1" && Constants.currentSelectedStore.websiteId != "4") {
                            // 2 digit after , (dot/comma)
                            dataBinding.componentSliderContainer.tvPrice.text =
                                "${Constants.currentSelectedStore.currency?.base_currency_symbol} ${
                                    String.format(
                                        "%.2f",
                                        model.price_range?.minimum_price?.final_price?.value
                                    )
                                }"
                        } else {
                            // 3 digit after , (dot/comma)
                            dataBinding.componentSliderContainer.tvPrice.text =
                                "${Constants.currentSelectedStore.currency?.base_currency_symbol} ${
                                    String.format(
                                        "%.3f",
                                        model.price_range?.minimum_price?.final_price?.value
                                    )
                                }"
                        }

                    } else {

                        // Without a usable discount, only the regular price is written, to
                        // tvPrice. tvDiscountPrice is not touched in this branch.
                        val suggPrice = model.price_range?.minimum_price?.regular_price?.value
                        if (Constants.currentSelectedStore.websiteId != "1" && Constants.currentSelectedStore.websiteId != "4") {
                            // 2 digit after , (dot/comma)
                            dataBinding.componentSliderContainer.tvPrice.text =
                                "${Constants.currentSelectedStore.currency?.base_currency_symbol} ${
                                    String.format(
                                        "%.2f",
                                        suggPrice
                                    )
                                }"

                        } else {
                            // 3 digit after , (dot/comma)
                            dataBinding.componentSliderContainer.tvPrice.text =
                                "${Constants.currentSelectedStore.currency?.base_currency_symbol} ${
                                    String.format(
                                        "%.3f",
                                        suggPrice
                                    )
                                }"
                        }

                    }
                    // The button is hidden after its enabled state and colour are set above, so in
                    // this slider the stock state shows only through tvStock.
                    dataBinding.componentSliderContainer.btnAddToCart.visibility = View.GONE
                    // The lambda captures position and list.size at bind time. Because the holder
                    // is not recycled and each position has its own view type, these stay tied to
                    // this row until it is bound again.
                    dataBinding.componentSliderContainer.root.setOnClickListener {
                        // ivCategory goes as the view argument, together with parentPosition, the
                        // row position and the item count.
                        onClickListener.onRecyclerClick(
                            EnumClicks.ITEM_CLICK_MY_CART_ITEM,
                            dataBinding.componentSliderContainer.ivCategory,
                            parentPosition,
                            position,
                            list.size
                        )
                    }
                    // A heart tap sends CELL_WISHLIST_PRODUCT_CART_ITEMS. The icon itself changes
                    // only on the next bind, from wishlistData.
                    dataBinding.componentSliderContainer.ivLikeUnlike.setOnClickListener {
                        onClickListener.onRecyclerClick(
                            EnumClicks.CELL_WISHLIST_PRODUCT_CART_ITEMS,
                            dataBinding.componentSliderContainer.ivLikeUnlike,
                            parentPosition,
                            position,
                            list.size
                        )
                    }


                }
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Ids equal positions, so each position has a unique id, but the id does not follow an item if
     * the list is reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Using the position as the view type gives each position its own type, so RecyclerView's pool
     * never hands a holder made for one position to another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * The holder keeps only the root view, and the bind code rebuilds the binding from itemView.
     */
    class ViewHolder(bind: ComponentSliderRowContainerBinding) :
        RecyclerView.ViewHolder(bind.root)
}
