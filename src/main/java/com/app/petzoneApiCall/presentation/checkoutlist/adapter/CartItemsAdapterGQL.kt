/*
 * Fills one row per cart line item from a GraphQL cart list: image, name, row total, unit price
 * with an optional struck-through old price, stock state, a quantity-limit warning, engraving
 * details and, for configurable products, a nested list of chosen options. The adapter hands the
 * same parentPosition and args to every ViewHolder.bind call, so one adapter instance belongs to
 * one outer row, and args switches every row between the editable cart layout and a read-only
 * summary. Clicks on remove, move-to-wishlist and the quantity buttons go to the
 * OnRecyclerClickListener as a click enum plus the parent and item positions. All prices are
 * formatted from Constants.currentSelectedStore as it stands at bind time.
 */
package com.app.petzoneApiCall.presentation.checkoutlist.adapter

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzone.databinding.LayoutCartProductComponentBinding
import com.app.petzoneApiCall.business.datasource.network.checkout.ItemsCart
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.utils.show
import com.bumptech.glide.Glide
import kotlin.math.roundToInt

/**
 * The list is read by index and is not copied, so the caller must notify the adapter after
 * changing it. parentPosition is passed back unchanged in every click callback so the listener can
 * tell which outer row the item belongs to. args "1" or "productDetails" turns on read-only mode
 * for all rows.
 */
class CartItemsAdapterGQL(
    val context: Context,
    val list: ArrayList<ItemsCart>,
    val onClick: OnRecyclerClickListener,
    val parentPosition: Int,
    val args: String
) : RecyclerView.Adapter<CartItemsAdapterGQL.ViewHolder>() {
    /**
     * Assigning list here stores a reference to the same ArrayList object, so compData and list
     * always hold the same items; the binding code below reads list and onClick directly.
     */
    val compData: ArrayList<ItemsCart> = list
    val onClickListener: OnRecyclerClickListener = onClick

    /**
     * Declared inner so bind can call the adapter's private setTextWithFont, which loads fonts
     * through the adapter's context.
     */
    inner class ViewHolder(private val binding: LayoutCartProductComponentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Every view state is set on each call because RecyclerView reuses holders; a visibility
         * or text set for one item stays on the next item unless some branch resets it. Steps run
         * in a fixed order and later ones overwrite earlier ones: prices, quantity warning,
         * engraving, stock colours and button icons, option list, quantity-based icons, read-only
         * overrides, then click listeners. Moving a step changes which value wins.
         */
        fun bind(item: ItemsCart, position: Int, context: Context, onClick: OnRecyclerClickListener, parentPosition: Int, args: String) {
            // Image View product
            Glide.with(binding.root)
                .load(item.product?.small_image?.url)
                .into(binding.ivMycartProduct)

            binding.tvMycartProductName.text = item.product?.name

            // Stores with website id 1 and 4 show prices with three decimals, all others with two
            item.prices?.row_total_including_tax?.value?.toFloat()?.let {

                // Worked example: a row total of 12.5 shows "symbol 12.500" for website "1" and
                // "symbol 12.50" for website "2". String.format uses the device's default locale,
                // so the decimal separator and digits follow that locale.
                if (Constants.currentSelectedStore.websiteId == "1" || Constants.currentSelectedStore.websiteId == "4") {
                    binding.includePrice.text =
                        "${Constants.currentSelectedStore.currency?.base_currency_symbol} ${String.format(
                            "%.3f",
                            it
                        )}"
                } else {

                    binding.includePrice.text =
                        "${Constants.currentSelectedStore.currency?.base_currency_symbol} ${String.format(
                            "%.2f",
                            it
                        )}"

                }
            }

            // The source of the unit price depends on the GraphQL type. Simple items read the
            // product's own price_range, configurable items read configured_variant (the chosen
            // child), and every other type falls back to the row total.
            if (item.product?.__typename == "SimpleProduct") {
                // A percent_off that is null or exactly 0.0 takes this branch. Any other value
                // shows the struck-through regular price next to the final price.
                if (item.product?.price_range?.minimum_price?.discount?.percent_off == null || item.product?.price_range?.minimum_price?.discount?.percent_off == 0.0
                ) {
                    // The text is cleared as well as hidden so a recycled row that last showed a
                    // discount does not keep the old figure.
                    binding.includePricethin.visibility = View.GONE
                    binding.includePricethin.text = ""

                    item.product?.price_range?.minimum_price?.regular_price?.value.let {

                        if (Constants.currentSelectedStore.websiteId == "1" || Constants.currentSelectedStore.websiteId == "4") {
                            binding.tvSingleUnitPrice.text =
                                "${Constants.currentSelectedStore.currency?.base_currency_symbol} ${it?.let { it1 ->
                                    String.format(
                                        "%.3f",
                                        it1
                                    )
                                }}"
                        } else {
                            binding.tvSingleUnitPrice.text =
                                "${Constants.currentSelectedStore.currency?.base_currency_symbol} ${it?.let { it1 ->
                                    String.format(
                                        "%.2f",
                                        it1
                                    )
                                }}"

                        }
                    }
                } else {

                    // Discount case. The regular price goes to includePricethin with a
                    // strike-through and the final price goes to tvSingleUnitPrice. Example for
                    // website "2": regular 20.0, percent_off 25.0, final 15.0 gives a struck
                    // "symbol 20.00" next to "symbol 15.00".
                    item.product?.price_range?.minimum_price?.regular_price?.value.let {
                        binding.includePricethin.visibility = View.VISIBLE
                        if (Constants.currentSelectedStore.websiteId == "1" || Constants.currentSelectedStore.websiteId == "4") {
                            binding.includePricethin.text =
                                "${Constants.currentSelectedStore.currency?.base_currency_symbol} ${it?.let { it1 ->
                                    String.format(
                                        "%.3f",
                                        it1
                                    )
                                }}"
                        } else {
                            binding.includePricethin.text =
                                "${Constants.currentSelectedStore.currency?.base_currency_symbol} ${it?.let { it1 ->
                                    String.format(
                                        "%.2f",
                                        it1
                                    )
                                }}"

                        }
                        // The flags are copied from tvSingleUnitPrice with strike-through added.
                        // No branch removes the flag; the no-discount branches hide the view
                        // instead.
                        binding.includePricethin.paintFlags =
                            binding.tvSingleUnitPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }

                    item.product?.price_range?.minimum_price?.final_price?.value.let {
                        if (Constants.currentSelectedStore.websiteId == "1" || Constants.currentSelectedStore.websiteId == "4") {
                            binding.tvSingleUnitPrice.text =
                                "${Constants.currentSelectedStore.currency?.base_currency_symbol} ${it?.let { it1 ->
                                    String.format(
                                        "%.3f",
                                        it1
                                    )
                                }}"
                        } else {
                            binding.tvSingleUnitPrice.text =
                                "${Constants.currentSelectedStore.currency?.base_currency_symbol} ${it?.let { it1 ->
                                    String.format(
                                        "%.2f",
                                        it1
                                    )
                                }}"

                        }
                    }
                }
            } else if (item.product?.__typename == "ConfigurableProduct") {

                // The discount test reads the chosen variant's price_range, not the parent
                // product's, because the variant carries the price of the option the shopper
                // picked.
                if (item.configured_variant?.price_range?.minimum_price?.discount?.percent_off == null || item.configured_variant?.price_range?.minimum_price?.discount?.percent_off == 0.0
                ) {
                    binding.includePricethin.visibility = View.GONE
                    binding.includePricethin.text = ""
                    item.configured_variant?.price_range?.minimum_price?.regular_price?.value.let {
                        if (Constants.currentSelectedStore.websiteId == "1" || Constants.currentSelectedStore.websiteId == "4") {
                            binding.tvSingleUnitPrice.text =
                                "${Constants.currentSelectedStore.currency?.base_currency_symbol} ${it?.let { it1 ->
                                    String.format(
                                        "%.3f",
                                        it1
                                    )
                                }}"
                        } else {
                            binding.tvSingleUnitPrice.text =
                                "${Constants.currentSelectedStore.currency?.base_currency_symbol} ${it?.let { it1 ->
                                    String.format(
                                        "%.2f",
                                        it1
                                    )
                                }}"

                        }
                    }
                } else {

                    item.configured_variant?.price_range?.minimum_price?.regular_price?.value.let {
                        binding.includePricethin.visibility = View.VISIBLE

                        if (Constants.currentSelectedStore.websiteId == "1" || Constants.currentSelectedStore.websiteId == "4") {
                            binding.includePricethin.text =
                                "${Constants.currentSelectedStore.currency?.base_currency_symbol} ${it?.let { it1 ->
                                    String.format(
                                        "%.3f",
                                        it1
                                    )
                                }}"
                        } else {
                            binding.includePricethin.text =
                                "${Constants.currentSelectedStore.currency?.base_currency_symbol} ${it?.let { it1 ->
                                    String.format(
                                        "%.2f",
                                        it1
                                    )
                                }}"

                        }

                        binding.includePricethin.paintFlags =
                            binding.tvSingleUnitPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }

                    item.configured_variant?.price_range?.minimum_price?.final_price?.value.let {
                        if (Constants.currentSelectedStore.websiteId == "1" || Constants.currentSelectedStore.websiteId == "4") {
                            binding.tvSingleUnitPrice.text =
                                "${Constants.currentSelectedStore.currency?.base_currency_symbol} ${it?.let { it1 ->
                                    String.format(
                                        "%.3f",
                                        it1
                                    )
                                }}"
                        } else {
                            binding.tvSingleUnitPrice.text =
                                "${Constants.currentSelectedStore.currency?.base_currency_symbol} ${it?.let { it1 ->
                                    String.format(
                                        "%.2f",
                                        it1
                                    )
                                }}"

                        }
                    }
                }

            } else {
                // For types other than simple and configurable, such as bundles, the unit price
                // field shows the same row total as includePrice.
                item.prices?.row_total_including_tax?.value?.toFloat()?.let {
                    if (Constants.currentSelectedStore.websiteId == "1" || Constants.currentSelectedStore.websiteId == "4") {
                        binding.tvSingleUnitPrice.text =
                            "${Constants.currentSelectedStore.currency?.base_currency_symbol} ${String.format(
                                "%.3f",
                                it
                            )}"

                    } else {

                        binding.tvSingleUnitPrice.text =
                            "${Constants.currentSelectedStore.currency?.base_currency_symbol} ${String.format(
                                "%.2f",
                                it
                            )}"
                    }
                }
            }
            // The quantity shown here is what the plus and minus handlers parse back, so it must
            // stay a plain integer string.
            binding.tvMyCartQuantityNo.setText(item.quantity)
            binding.tvMycartMovetoWishlist.text =
                Utility.getMasterLabel("myCart", "MOVE_TO_WISHLIST")
            binding.backCommentText.text =
                Utility.getMasterLabel("productDetails", "ENGRAVING_BACK_TEXT")
            binding.backFontText.text =
                Utility.getMasterLabel("productDetails", "ENGRAVING_BACK_FONT")
            binding.frontCommentText.text =
                Utility.getMasterLabel("productDetails", "ENGRAVING_FRONT_TEXT")
            binding.frontFontText.text =
                Utility.getMasterLabel("productDetails", "ENGRAVING_FRONT_FONT")
            binding.tvMycartRemove.text = Utility.getMasterLabel("myCart", "REMOVE")


            var maxQuantity: Int = 0
            // The label is fetched once and reused; the branches below append the limit number to
            // it.
            var exceedMaxQautityStr = Utility.getMasterLabel("general", "MAX_QTY_AVAILABLE")

            // Hidden first so that a recycled row does not keep an earlier warning; only the type
            // branches below show it again.
            binding.tvQtyError.visibility = View.GONE
            when (item.product?.__typename) {
                "SimpleProduct" -> {

                    // The warning shows only when the cart quantity is greater than the salable
                    // quantity. Example: quantity "5" with salable_quantity 3 shows the label
                    // followed by 3. A null quantity (the !!) or a non-numeric one (toInt) throws,
                    // and the catch leaves the warning hidden.
                    if (item.product?.salable_quantity != null) {
                        try {
                            if (item.quantity?.toInt()!! > item.product?.salable_quantity!!) {
                                binding.tvQtyError.show()
                                binding.tvQtyError.text =
                                    "${exceedMaxQautityStr} ${item.product?.salable_quantity!!}"

                            }
                        } catch (e: Exception) {

                        }
                    }
                }

                "ConfigurableProduct" -> {

                    // Configurable items compare against the chosen variant's stock, so the parent
                    // product's salable_quantity is not used here.
                    if (item.configured_variant != null && item.configured_variant?.salable_quantity != null) {
                        try {
                            if (item.quantity?.toInt()!! > item.configured_variant?.salable_quantity!!) {
                                binding.tvQtyError.show()
                                binding.tvQtyError.text =
                                    "${exceedMaxQautityStr} ${item.configured_variant?.salable_quantity!!}"
                            }
                        } catch (e: Exception) {
                        }
                    }
                }

                "BundleProduct" -> {
                    // Bundles are checked only by stock status, with no quantity comparison. The
                    // number appended is maxQuantity, which this method leaves at 0.
                    if (item.product?.stock_status == "OUT_OF_STOCK") {
                        binding.tvQtyError.show()
                        binding.tvQtyError.text = "${exceedMaxQautityStr} ${maxQuantity}"
                    }
                }
            }

            // The engraving block appears only when engraving_text is not empty. The back-side
            // rows depend on engraving_text_font_back being non-empty, not on the back text.
            if (!item.engraving_text.isNullOrEmpty()) {

                binding.frontCommentValue.text = item.engraving_text
                binding.frontFontValue.text = item.engraving_text_font
                // toString turns a null font into the text "null", which setTextWithFont does not
                // match, so the front text keeps its current typeface.
                setTextWithFont(item.engraving_text_font.toString(), binding.frontCommentValue)
                if (!item.engraving_text_font_back.isNullOrEmpty()) {
                    binding.llFonts.visibility = View.VISIBLE
                    binding.llbackFont.visibility = View.VISIBLE
                    binding.llbackComment.visibility = View.VISIBLE
                    binding.backFontText.visibility = View.VISIBLE
                    binding.backCommentText.visibility = View.VISIBLE
                    binding.frontCommentValue.text = item.engraving_text
                    binding.frontFontValue.text = item.engraving_text_font
                    binding.backCommentValue.text = item.engraving_text_back
                    binding.backFontValue.text = item.engraving_text_font_back

                    // isNullOrEmpty acts as a smart cast here, so the back font can be passed as a
                    // non-null String.
                    setTextWithFont(item.engraving_text_font_back, binding.backCommentValue)
                } else {
                    // Only the back-side rows are hidden; llFonts stays visible so the front
                    // engraving still shows.
                    binding.llbackFont.visibility = View.GONE
                    binding.llbackComment.visibility = View.GONE

                    binding.llbackFont.visibility = View.GONE
                    binding.backFontText.visibility = View.GONE
                    binding.backCommentText.visibility = View.GONE
                    binding.llbackComment.visibility = View.GONE
                    binding.llFonts.visibility = View.VISIBLE
                }

            } else {
                // With no front engraving the whole block is hidden, even if back engraving fields
                // are set.
                binding.llFonts.visibility = View.GONE
            }


            // Only the exact status "IN_STOCK" counts as in stock; any other value, null included,
            // gets red text and inactive button icons. The click handlers below make the same
            // check, so the buttons do nothing for those items.
            if (item.product?.stock_status == "IN_STOCK") {
                binding.tvStock.setTextColor(ContextCompat.getColor(context, R.color.TextGreen))
                binding.tvStock.text = Utility.getMasterLabel("general", "IN_STOCK")
                binding.ivMyCartIncrementQty.setImageResource(R.drawable.ic_increment_button)
                binding.ivMyCartDecrementQty.setImageResource(R.drawable.ic_decrement_button)

            } else {
                binding.tvStock.setTextColor(ContextCompat.getColor(context, R.color.TextRed))
                binding.ivMyCartIncrementQty.setImageResource(R.drawable.ic_add_round_inactive);
                binding.ivMyCartDecrementQty.setImageResource(R.drawable.ic_blur_minus_circle);
                binding.tvStock.text = Utility.getMasterLabel("general", "OUT_OF_STOCK")

            }

            // A new nested adapter is created on each bind and given this item's
            // configurable_options along with the outer parentPosition and args.
            if (item.product?.__typename == "ConfigurableProduct") {
                binding.rvVarientList.visibility = View.VISIBLE
                with(binding.rvVarientList) {
                    layoutManager = LinearLayoutManager(context)
                    adapter = ProductVariantListingQLCheckoutAdapter(
                        context,
                        item.configurable_options,
                        parentPosition,
                        args
                    )
                }
            } else {
                binding.rvVarientList.visibility = View.GONE
            }


            // This runs after the stock step, so an in-stock item with quantity "1" still gets the
            // greyed minus icon, since it cannot go lower.
            if (item.quantity?.toFloat() == 1.0f) {
                binding.ivMyCartDecrementQty.setImageResource(R.drawable.ic_blur_minus_circle);
            }

            // The plus icon is greyed when the quantity has reached the stock limit, e.g. quantity
            // "4" with salable_quantity 4. Non-simple types read configured_variant here.
            if (item.product?.__typename == "SimpleProduct") {
                if (item.quantity?.toInt() == item.product?.salable_quantity)
                    binding.ivMyCartIncrementQty.setImageResource(R.drawable.ic_blur_plus_circle);

            } else {
                if (item.quantity?.toInt() == item.configured_variant?.salable_quantity)
                    binding.ivMyCartIncrementQty.setImageResource(R.drawable.ic_blur_plus_circle);
            }
            binding.includePricethin.setPaintFlags(binding.includePricethin.paintFlags)


            // Read-only summary mode. It hides the quantity controls, dividers, wishlist and
            // remove actions, and the row total, and shows "QTY n" in their place. This block runs
            // after the main price logic, so its unit price wins. It re-reads the parent product's
            // price_range for every type other than bundle and configurable items; configurable
            // items keep the variant prices set above.
            if (args == "1" || args == "productDetails") {
                // Example: a QTY label of "Qty" and quantity "2" give "Qty 2".
                binding.tvQty.text =
                    Utility.getMasterLabel("checkout", "QTY") + " " + item.quantity

                binding.rlMycartPriceIncrementDecrement.visibility = View.GONE
                binding.viewHorizontalDivider1.visibility = View.GONE
                binding.viewVerticalDivider.visibility = View.GONE
                binding.tvMycartMovetoWishlist.visibility = View.GONE
                binding.viewHorizontalDivider2.visibility = View.GONE
                binding.tvMycartRemove.visibility = View.GONE

                binding.includePrice.visibility = View.GONE


                // This hides the old price first, except for configurable items whose variant
                // prices were set above. The discount branch below may show it again.
                if (item.product?.__typename != "ConfigurableProduct") binding.includePricethin.visibility = View.GONE

                // Bundle and configurable items are skipped here, so bundles keep the row-total
                // unit price and configurable items keep their variant prices from the main price
                // step.
                if (item.product?.__typename != "BundleProduct" && item.product?.__typename != "ConfigurableProduct") {
                    if (item.product?.price_range?.minimum_price?.discount?.percent_off == null || item.product?.price_range?.minimum_price?.discount?.percent_off == 0.0
                    ) {
                        binding.includePricethin.visibility = View.GONE
                        binding.includePricethin.text = ""

                        item.product?.price_range?.minimum_price?.regular_price?.value.let {


                            if (Constants.currentSelectedStore.websiteId == "1" || Constants.currentSelectedStore.websiteId == "4") {
                                binding.tvSingleUnitPrice.text =
                                    "${Constants.currentSelectedStore.currency?.base_currency_symbol} ${it?.let { it1 ->
                                        String.format(
                                            "%.3f",
                                            it1
                                        )
                                    }}"
                            } else {
                                binding.tvSingleUnitPrice.text =
                                    "${Constants.currentSelectedStore.currency?.base_currency_symbol} ${it?.let { it1 ->
                                        String.format(
                                            "%.2f",
                                            it1
                                        )
                                    }}"

                            }
                        }
                    } else {

                        item.product?.price_range?.minimum_price?.regular_price?.value.let {
                            binding.includePricethin.visibility = View.VISIBLE

                            if (Constants.currentSelectedStore.websiteId == "1" || Constants.currentSelectedStore.websiteId == "4") {
                                binding.includePricethin.text =
                                    "${Constants.currentSelectedStore.currency?.base_currency_symbol} ${it?.let { it1 ->
                                        String.format(
                                            "%.3f",
                                            it1
                                        )
                                    }}"
                            } else {
                                binding.includePricethin.text =
                                    "${Constants.currentSelectedStore.currency?.base_currency_symbol} ${it?.let { it1 ->
                                        String.format(
                                            "%.2f",
                                            it1
                                        )
                                    }}"

                            }

                            binding.includePricethin.paintFlags =
                                binding.tvSingleUnitPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        }

                        item.product?.price_range?.minimum_price?.final_price?.value.let {
                            if (Constants.currentSelectedStore.websiteId == "1" || Constants.currentSelectedStore.websiteId == "4") {
                                binding.tvSingleUnitPrice.text =
                                    "${Constants.currentSelectedStore.currency?.base_currency_symbol} ${it?.let { it1 ->
                                        String.format(
                                            "%.3f",
                                            it1
                                        )
                                    }}"
                            } else {
                                binding.tvSingleUnitPrice.text =
                                    "${Constants.currentSelectedStore.currency?.base_currency_symbol} ${it?.let { it1 ->
                                        String.format(
                                            "%.2f",
                                            it1
                                        )
                                    }}"

                            }
                        }
                    }
                }
                // Stock text is hidden in both read-only modes.
                binding.tvStock.visibility = View.GONE

                // Only args "1" shows the QTY line; both read-only modes hide the option list
                // shown earlier for configurable items.
                if (args == "1") {
                    binding.tvQty.visibility = View.VISIBLE
                    binding.rvVarientList.visibility = View.GONE
                } else {
                    binding.rvVarientList.visibility = View.GONE
                }
            } else {
                // Editable mode. args is fixed for the adapter, so within one adapter every row
                // takes the same branch and these resets only matter for views the layout might
                // set otherwise.
                binding.tvQty.visibility = View.GONE
                binding.viewHorizontalDivider1.visibility = View.VISIBLE
                binding.viewVerticalDivider.visibility = View.VISIBLE
                binding.tvMycartMovetoWishlist.visibility = View.VISIBLE
                binding.viewHorizontalDivider2.visibility = View.VISIBLE
                binding.rlMycartPriceIncrementDecrement.visibility = View.VISIBLE
            }

            // Listeners are replaced on every bind and capture the position passed to this bind,
            // which is what the callback reports.
            binding.tvMycartRemove.setOnClickListener {
                onClick.onRecyclerClick(

                    EnumClicks.COMPONENT_PURCHASED_PRODUCT_REMOVE, binding.root, parentPosition, position

                )
            }

            binding.tvMycartMovetoWishlist.setOnClickListener {
                onClick.onRecyclerClick(
                    EnumClicks.DIALOG_CART_MOVE_TO_WISHLIST, binding.root, parentPosition, position
                )
            }

            // Shared by both quantity handlers of this bind. Each handler first reloads it from
            // the displayed text, so its value between clicks does not matter.
            var quantity = 0f;
            binding.ivMyCartDecrementQty.setOnClickListener {

                if (item.product?.stock_status == "IN_STOCK") {

                    // Trace: with text "2" the icon stays active, quantity becomes 1, the text
                    // shows "1" and the listener is called. On the next click the text "1" greys
                    // the icon and, since 1 is not greater than 1, nothing else happens. The icon
                    // reflects the value before the decrement.
                    quantity = binding.tvMyCartQuantityNo.text.toString().toFloat()

                    if (quantity == 1.0f) {
                        binding.ivMyCartDecrementQty.setImageResource(R.drawable.ic_blur_minus_circle);
                    } else {
                        binding.ivMyCartDecrementQty.setImageResource(R.drawable.ic_decrement_button);
                    }
                    try {
                        if (quantity > 1.0f) {

                            quantity -= 1f;
                            // roundToInt keeps the text as an integer such as "2" rather than
                            // "2.0". The listener gets the quantity TextView itself, so it can
                            // read the new value from it.
                            binding.tvMyCartQuantityNo.setText(quantity.roundToInt().toString())
                            onClick.onRecyclerClick(
                                EnumClicks.CELL_DECREMENT_QUANTITY,
                                binding.tvMyCartQuantityNo,
                                parentPosition,
                                position
                            )
                        }
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                    }
                }
            }

            binding.ivMyCartIncrementQty.setOnClickListener {

                if (item.product?.stock_status == "IN_STOCK") {
                    quantity = binding.tvMyCartQuantityNo.text.toString().toFloat()
                    // The upper limit comes from the product for simple items and from the chosen
                    // variant otherwise. When it is null, for example a bundle without a variant,
                    // clicking plus does nothing.
                    var salableqty: Float? = null

                    if (item.product?.__typename == "SimpleProduct") {
                        salableqty = item.product?.salable_quantity?.toFloat()
                    } else {
                        salableqty = item.configured_variant?.salable_quantity?.toFloat()
                    }

                    if (salableqty != null) {
                        try {
                            // Trace: text "3" with limit 4 becomes "4" and the listener is called.
                            // The next click finds 4 not less than 4, so it only sets the inactive
                            // icon and no callback is sent.
                            if (quantity < salableqty) {
                                binding.ivMyCartIncrementQty.setImageResource(R.drawable.ic_increment_button)
                                quantity += 1f;
                                binding.tvMyCartQuantityNo.setText(quantity.roundToInt().toString())
                                onClick.onRecyclerClick(
                                    EnumClicks.CELL_INCREMENT_QUANTITY,
                                    binding.tvMyCartQuantityNo,
                                    parentPosition,
                                    position
                                )
                            } else
                                binding.ivMyCartIncrementQty.setImageResource(R.drawable.ic_add_round_inactive);
                        } catch (e: NullPointerException) {
                            e.printStackTrace()
                        }
                    }
                }
            }

        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the row view itself; the parent is passed
     * only so the layout params are inflated correctly.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartItemsAdapterGQL.ViewHolder {
        val binding = LayoutCartProductComponentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ViewHolder(binding)

    }

    /**
     * bind receives the adapter's own context, listener, parentPosition and args. Any exception,
     * whether a bad index or a failing parse inside bind, is printed and swallowed, which leaves
     * that row only partly bound but keeps the list running.
     */
    override fun onBindViewHolder(holder: CartItemsAdapterGQL.ViewHolder, position: Int) {
        try {
            with(list[position]) {
                holder.bind(this, position, context, onClick, parentPosition, args)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Maps an engraving font name to an asset file. The plain English names and the bilingual
     * labels with Arabic text after the dash load the same file. A name not listed leaves the
     * TextView's typeface unchanged, and a new Typeface is created from the asset on each call.
     */
    private fun setTextWithFont(selectedFont: String, textView: TextView) {
        when (selectedFont) {
            "Script" -> textView.typeface =
                Typeface.createFromAsset(context.assets, "script.ttf")

            "Helvetica" -> textView.typeface =
                Typeface.createFromAsset(context.assets, "helvetica.ttf")

            "Arial - اريال" -> textView.typeface =
                Typeface.createFromAsset(context.assets, "arial.ttf")

            "Arial" -> textView.typeface =
                Typeface.createFromAsset(context.assets, "arial.ttf")

            "Goudy" -> textView.typeface =
                Typeface.createFromAsset(context.assets, "goudy.ttf")

            "Script - سكريبت" -> textView.typeface =
                Typeface.createFromAsset(context.assets, "script.ttf")

            "Helvetica - هيلفيتيكا" -> textView.typeface =
                Typeface.createFromAsset(context.assets, "helvetica.ttf")

            "Goudy - جودي" -> textView.typeface =
                Typeface.createFromAsset(context.assets, "goudy.ttf")

        }
    }

    /**
     * Counts the live list, so the count changes as soon as the caller edits the list, before any
     * notify call reaches the adapter.
     */
    override fun getItemCount(): Int {
        return list.size
    }


}
