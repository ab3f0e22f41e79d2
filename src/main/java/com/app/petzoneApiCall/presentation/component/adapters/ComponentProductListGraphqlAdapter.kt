/*
 * Shows products from a list of Item as RecyclerView rows, each with an image, name, reward
 * points, a discount badge, prices, stock state and a wishlist heart. Taps are forwarded to an
 * OnRecyclerClickListener as a click kind plus the row position. onBindViewHolder passes the
 * context, the wishlisted-id list, the row's Item and the listener to ViewHolder.bind, which sets
 * every view for that item. addToWishlist refills the held id list and redraws all rows. Price
 * text depends on the global Constants.currentSelectedStore: its websiteId picks the number of
 * decimals and its currency symbol is put before each price.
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
import com.app.petzone.databinding.ComponentProductListRowBinding
import com.app.petzoneApiCall.business.datasource.network.productlist.Item
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.util.Utility
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class ComponentProductListGraphqlAdapter : RecyclerView.Adapter<ComponentProductListGraphqlAdapter.ViewHolder> {

    var previouslySelected: Int = 0
    var mContext: Context
    var list: ArrayList<Item>
    /**
     * Holds the same object as mContext; this is the context handed to bind for colour lookups.
     */
    val context: Context
    /**
     * Product ids held as strings; bind compares them against item.id.toString(). The constructor
     * stores the caller's list by reference, and addToWishlist edits it in place, so the caller
     * sees those changes.
     */
    private var productidOfWishlistID: ArrayList<String>
    val parentPosition: Int
    val onClickListener: OnRecyclerClickListener
    /**
     * One instance is shared by every ViewHolder, so all rows use the same placeholder and error
     * image.
     */
    private val requestOptions: RequestOptions =
        RequestOptions.placeholderOf(R.drawable.default_petzone).error(R.drawable.default_petzone)


    /**
     * The arguments are stored by reference and not copied; edits to either list show only once
     * rows are rebound.
     */
    constructor(
        mContext: Context,
        list: ArrayList<Item>,
        productidOfWishlistID: ArrayList<String>,
        onClick: OnRecyclerClickListener,
        parentPosition: Int
    ) {
        this.mContext = mContext
        this.list = list
        this.context = mContext
        this.onClickListener = onClick
        this.productidOfWishlistID = productidOfWishlistID
        this.parentPosition = parentPosition;

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is inflated with attachToRoot false because the RecyclerView attaches the view
        // itself.
        val binding = ComponentProductListRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding, requestOptions)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any exception thrown while binding is caught and ignored, so that row keeps whatever its
        // recycled holder showed before.
        try {
            // The holder's absoluteAdapterPosition is passed, and the click lambdas in bind
            // capture that value and report it.
            holder.bind(
                context,
                productidOfWishlistID,
                list[position],
                holder.absoluteAdapterPosition,
                onClickListener
            )


        } catch (e: Exception) {

        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Clears and refills the held id list, then calls notifyDataSetChanged so every visible row is
     * bound again and its heart icon is checked once more.
     */
    fun addToWishlist(list: ArrayList<String>) {

        this.productidOfWishlistID.clear()
        this.productidOfWishlistID.addAll(list)
        notifyDataSetChanged()

    }

    /**
     * Holders are recycled, so bind sets each view in both branches of every condition; otherwise
     * the previous item's state would remain.
     */
    class ViewHolder(
        private val binding: ComponentProductListRowBinding,
        private val requestOptions: RequestOptions
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            mContext: Context,
            productidOfWishlistID: ArrayList<String>,
            item: Item,
            position: Int,
            onRecyclerClickListener: OnRecyclerClickListener
        ) {
            // requestOptions shows the default image while the image loads and when the load
            // fails.
            Glide.with(binding.root).setDefaultRequestOptions(requestOptions).load(item.image?.url)
                .into(binding.ivCategory)

            binding.tvProductName.text = item.name

            if (productidOfWishlistID.contains(
                    item.id.toString()
                )
            ) {
                binding.ivLikeUnlike.setImageResource(R.drawable.ic_heart_selected)
            } else {
                binding.ivLikeUnlike.setImageResource(R.drawable.ic_heart_unselected)
            }
            // Example: a rewardPoint of 15 gives the EARN label + " 15 " + the REWARD_POINTS
            // label, with labels looked up by section and key.
            if (item.rewardPoint == 0) {
                binding.tvRewardPoint.visibility = View.GONE
            } else {
                binding.tvRewardPoint.visibility = View.VISIBLE
                binding.tvRewardPoint.text = Utility.getMasterLabel(
                    "general",
                    "EARN"
                ) + " " + item.rewardPoint + " " + Utility.getMasterLabel(
                    "general",
                    "REWARD_POINTS"
                )
            }


            val percentOff: Double? = item.price_range?.minimum_price?.discount?.percent_off
            // The badge appears only for SimpleProduct items with a non-null percent_off.
            if (percentOff != null && percentOff.toString().isNotEmpty() && item.__typename == "SimpleProduct") {
                if (percentOff != 0.0) {
                    // Math.round returns a Long rounded half up, so 12.5 becomes 13 and 12.4
                    // becomes 12, giving "13% " followed by the OFF label.
                    val value: Int = Math.round(percentOff).toInt()
                    binding.tvDiscount.visibility = View.VISIBLE
                    binding.tvDiscount.text = "$value% " + Utility.getMasterLabel(
                        "general",
                        "OFF"
                    )

                } else {
                    // A zero percentage clears the badge the same way as a missing one, so a
                    // recycled row does not keep an old badge.
                    binding.tvDiscount.text = ""
                    binding.tvDiscount.visibility = View.GONE
                }
            } else {
                binding.tvDiscount.text = ""
                binding.tvDiscount.visibility = View.GONE
            }

            // With a discount, the struck-through regular price sits beside the final price.
            // Otherwise tvPrice shows only the regular price. A null percent_off also takes the
            // regular-price path.
            if (percentOff != null && item.price_range?.minimum_price?.discount?.percent_off.toString().length > 0 && item.price_range?.minimum_price?.discount?.percent_off != 0.0 && item.__typename == "SimpleProduct") {
                // websiteId "1" or "4" formats with three decimals and any other store with two,
                // e.g. 12.5 becomes "12.500" or "12.50". String.format uses the device's default
                // locale, so the decimal separator follows it.
                if (Constants.currentSelectedStore.websiteId.equals("1") || Constants.currentSelectedStore.websiteId.equals(
                        "4"
                    )
                ) {
                    // In the discounted case, tvDiscountPrice holds the regular price and tvPrice
                    // holds the final price.
                    binding.tvDiscountPrice.text =
                        Constants.currentSelectedStore.currency?.base_currency_symbol + " " + String.format(
                            "%.3f",
                            item.price_range?.minimum_price?.regular_price?.value
                        )
                } else {
                    binding.tvDiscountPrice.text =
                        Constants.currentSelectedStore.currency?.base_currency_symbol + " " + String.format(
                            "%.2f",
                            item.price_range?.minimum_price?.regular_price?.value
                        )
                }


                // Strike-through is added on top of tvPrice's current paint flags. The else branch
                // only empties tvDiscountPrice's text and leaves the flag set, which shows nothing
                // on empty text.
                binding.tvDiscountPrice.paintFlags = binding.tvPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                if (Constants.currentSelectedStore.websiteId.equals("1") || Constants.currentSelectedStore.websiteId.equals(
                        "4"
                    )
                ) {
                    binding.tvPrice.text =
                        Constants.currentSelectedStore.currency?.base_currency_symbol + " " + String.format(
                            "%.3f",
                            item.price_range?.minimum_price?.final_price?.value
                        )
                } else {
                    binding.tvPrice.text =
                        Constants.currentSelectedStore.currency?.base_currency_symbol + " " + String.format(
                            "%.2f",
                            item.price_range?.minimum_price?.final_price?.value
                        )
                }


            } else {
                // Without a discount, tvPrice shows the regular price, so final_price is not read
                // on this path.
                binding.tvDiscountPrice.text = ""
                if (Constants.currentSelectedStore.websiteId.equals("1") || Constants.currentSelectedStore.websiteId.equals(
                        "4"
                    )
                ) {
                    binding.tvPrice.text =
                        Constants.currentSelectedStore.currency?.base_currency_symbol + " " + String.format(
                            "%.3f",
                            item.price_range?.minimum_price?.regular_price?.value
                        )
                } else {
                    binding.tvPrice.text =
                        Constants.currentSelectedStore.currency?.base_currency_symbol + " " + String.format(
                            "%.2f",
                            item.price_range?.minimum_price?.regular_price?.value
                        )
                }

            }

            // The excluding-tax price is hidden for website "1" and whenever its value is null
            // or 0.0.
            if (Constants.currentSelectedStore.websiteId != "1") {
                if (item.excl_price?.final_price?.value != null && item.excl_price?.final_price?.value != 0.0) {
                    binding.tvExclPrice.visibility = View.VISIBLE
                    // Inside this branch websiteId is never "1", so only "4" takes the
                    // three-decimal format here.
                    if (Constants.currentSelectedStore.websiteId.equals("1") || Constants.currentSelectedStore.websiteId.equals(
                            "4"
                        )
                    ) {
                        // Example: the EXCL_PRICE label, then the currency symbol, then 9.5
                        // formatted as "9.500".
                        binding.tvExclPrice.text =
                            Utility.getMasterLabel(
                                "productList",
                                "EXCL_PRICE"
                            ) + " " + Constants.currentSelectedStore.currency?.base_currency_symbol + " " + String.format(
                                "%.3f",
                                item.excl_price?.final_price?.value
                            )
                    } else {
                        binding.tvExclPrice.text =
                            Utility.getMasterLabel(
                                "productList",
                                "EXCL_PRICE"
                            ) + " " + Constants.currentSelectedStore.currency?.base_currency_symbol + " " + String.format(
                                "%.2f",
                                item.excl_price?.final_price?.value
                            )
                    }

                } else {
                    binding.tvExclPrice.visibility = View.GONE
                }
            } else {
                binding.tvExclPrice.visibility = View.GONE
            }

            // Only the exact string "IN_STOCK" counts as in stock. Any other value, null included,
            // turns the label red and disables the button.
            if (item.stock_status == "IN_STOCK") {
                binding.tvStock.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.TextGreen
                    )
                )
                binding.tvStock.text = Utility.getMasterLabel(
                    "general",
                    "IN_STOCK"
                )
                binding.btnAddToCart.isEnabled = true
                binding.btnAddToCart.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.colorPrimary
                    )
                )
            } else {
                binding.tvStock.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.TextRed
                    )
                )
                binding.tvStock.text = Utility.getMasterLabel(
                    "general",
                    "OUT_OF_STOCK"
                )
                // A disabled button does not run its click listener, so out-of-stock rows cannot
                // send the add-to-cart event set below.
                binding.btnAddToCart.isEnabled = false
                binding.btnAddToCart.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.button_disabled
                    )
                )
            }

            // SimpleProduct items can be added to the cart straight from the row, and all other
            // types point to details instead. The listener below makes the same split.
            if (item.__typename == "SimpleProduct") {
                binding.btnAddToCart.text = Utility.getMasterLabel(
                    "productDetails",
                    "ADD_TO_CART"
                )
            } else {
                binding.btnAddToCart.text = Utility.getMasterLabel("productDetails", "MORE_DETAILS")
            }


            if (item.__typename == "SimpleProduct") {
                binding.btnAddToCart.text = Utility.getMasterLabel(
                    "productDetails",
                    "ADD_TO_CART"
                )
                binding.tvOnSale.visibility = View.GONE
            } else {
                binding.tvOnSale.text = Utility.getMasterLabel("productList", "ON_SALE")
                // For non-simple products the on-sale tag shows only when on_sell is exactly 1. It
                // is always hidden for SimpleProduct.
                if (item.on_sell == 1) {
                    binding.tvOnSale.visibility = View.VISIBLE
                } else {
                    binding.tvOnSale.visibility = View.GONE
                }
                binding.btnAddToCart.text = Utility.getMasterLabel("productDetails", "MORE_DETAILS")
            }


            binding.clRowProductlist.setOnClickListener {
                onRecyclerClickListener.onRecyclerClick(
                    EnumClicks.CELL_PRODUCT_LIST,
                    it,
                    position
                )
            }
            // A SimpleProduct tap reports CELL_PRODUCT_LIST_ADDTOCART with the button. Other types
            // report ITEM_CLICK with the image view, the same event as a row tap.
            binding.btnAddToCart.setOnClickListener {
                if (item.__typename == "SimpleProduct") {
                    onRecyclerClickListener.onRecyclerClick(EnumClicks.CELL_PRODUCT_LIST_ADDTOCART, it, position)
                } else {
                    onRecyclerClickListener.onRecyclerClick(EnumClicks.ITEM_CLICK, binding.ivCategory, position)
                }
            }

            // setOnClickListener replaces the listener set above, so a row tap reports ITEM_CLICK
            // with ivCategory as the view and never CELL_PRODUCT_LIST.
            binding.clRowProductlist.setOnClickListener {
                onRecyclerClickListener.onRecyclerClick(EnumClicks.ITEM_CLICK, binding.ivCategory, position)

            }
            // The heart is not toggled here. Its icon changes only after addToWishlist supplies
            // new ids and the rows are bound again.
            binding.ivLikeUnlike.setOnClickListener {
                onRecyclerClickListener.onRecyclerClick(
                    EnumClicks.CELL_WISHLIST_PRODUCT,
                    binding.ivLikeUnlike,
                    position
                )

            }
        }
    }
}
