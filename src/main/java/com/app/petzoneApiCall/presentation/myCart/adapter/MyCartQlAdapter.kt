/*
 * Binds each cart line item to a row showing its image, name, row total, unit and struck-through
 * regular prices, engraving text and a stock notice. Its quantity controls and links become
 * callbacks on the shared OnRecyclerClickListener, carrying the parent and row positions. Prices
 * and stock limits come from the product for simple and bundle items and from configured_variant
 * otherwise. The args value switches between an editable row and a read-only summary. Each
 * quantity path (plus, minus, typing) checks the stock limit, writes the new quantity into the
 * ItemsCart and then fires the callback; the typing watcher is attached only while the field has
 * focus.
 */
package com.app.petzoneApiCall.presentation.myCart.adapter

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzone.databinding.LayoutCartProductComponentBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.datasource.network.checkout.ItemsCart
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.utils.show
import com.bumptech.glide.Glide
import kotlin.math.roundToInt

/**
 * Adapter for one nested cart list. parentPosition identifies that list to the click listener and
 * is sent with every row event except the not-available report. The list is held by reference, so
 * quantities that bind writes into its ItemsCart objects are visible to whoever owns the list.
 */
class MyCartQlAdapter(
    val context: Context,
    val list: ArrayList<ItemsCart>,
    val onClick: OnRecyclerClickListener,
    val parentPosition: Int,
    val args:String
) : RecyclerView.Adapter<MyCartQlAdapter.ViewHolder>() {

    val compData = list
    val onClickListener = onClick

    /**
     * Holders are reused, so bind has to reset every view it may have changed for an earlier item,
     * which is why most visibilities and icons are set on both branches of each check.
     */
    inner class ViewHolder(val binding: LayoutCartProductComponentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each holder keeps the watcher of the row it shows, and each bind replaces it. It is
         * attached to the quantity field only while that field has focus (see the focus listener
         * below).
         */
        private var textWatcher: TextWatcher? = null

        /**
         * Steps run in a fixed order: prices, labels, stock-limit notice, engraving, stock icons,
         * variant list, quantity-limit icons, then the summary-mode overrides. Later steps
         * overwrite visibility, text and icons set by earlier ones. The position captured here is
         * what every callback from this row reports until the row is bound again.
         */
        fun bind(
            item: ItemsCart,
            position: Int,
            context: Context,
            onClick: OnRecyclerClickListener,
            parentPosition: Int,
            args:String
        ) {

            // Glide replaces any earlier request into this image view, so a recycled row does not
            // keep loading the previous item's picture.
            Glide.with(binding.root).load(item.product?.small_image?.url)
                .into(binding.ivMycartProduct)
            binding.tvMycartProductName.text = item.product?.name

            // The row total is rewritten only when it is present; otherwise the text from the item
            // previously bound to this holder stays. Stores whose websiteId is 1 or 4 get three
            // decimals and all others two, so 12.5 becomes "12.500" or "12.50" after the currency
            // symbol and a space.
            item.prices?.row_total_including_tax?.value?.toFloat()?.let {
                if (Constants.currentSelectedStore.websiteId != "1" && Constants.currentSelectedStore.websiteId != "4")
                    binding.includePrice.text = Constants.currentSelectedStore.currency?.base_currency_symbol+" "+ String.format("%.2f",it)
                else
                    binding.includePrice.text = Constants.currentSelectedStore.currency?.base_currency_symbol+" "+  String.format("%.3f",it)
            }

            // Bundle rows hide the unit price here; other rows show it.
            if (item.product?.__typename == "BundleProduct") {
                binding.tvSingleUnitPrice.visibility = View.GONE
            } else {
                binding.tvSingleUnitPrice.visibility = View.VISIBLE
            }

            when {
                // Simple and bundle items take prices from the product; configurable items, in the
                // next branch, take them from the configured variant. Any other type name leaves
                // both price views as they were.
                item.product?.__typename == "SimpleProduct" || item.product?.__typename == "BundleProduct" -> {

                    // Only a non-null, non-zero percent_off reaches the discounted branch.
                    if (item.product?.price_range?.minimum_price?.discount?.percent_off != null &&
                        item.product?.price_range?.minimum_price?.discount?.percent_off != 0.0) {
                        // With a discount, the regular price goes into the struck-through view and
                        // the final price into the unit price view; regular 10 and final 8 show
                        // 10.00 crossed out beside 8.00 on a two-decimal store.
                        val reglaurPrice = item.product?.price_range?.minimum_price?.regular_price?.value
                        binding.includePricethin.visibility = View.VISIBLE
                        if (Constants.currentSelectedStore.websiteId != "1" && Constants.currentSelectedStore.websiteId != "4")
                            binding.includePricethin.text = Constants.currentSelectedStore.currency?.base_currency_symbol+" "+String.format("%.2f",reglaurPrice)
                        else
                            binding.includePricethin.text = Constants.currentSelectedStore.currency?.base_currency_symbol+" "+String.format("%.3f",reglaurPrice)

                        // The strike-through flag is combined with the unit price view's flags and
                        // the result is set on the regular price view.
                        binding.includePricethin.paintFlags = (binding.tvSingleUnitPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
                        if (Constants.currentSelectedStore.websiteId != "1" && Constants.currentSelectedStore.websiteId != "4")
                            binding.tvSingleUnitPrice.text = Constants.currentSelectedStore.currency?.base_currency_symbol+" "+String.format("%.2f",item.product?.price_range?.minimum_price?.final_price?.value)
                        else
                            binding.tvSingleUnitPrice.text = Constants.currentSelectedStore.currency?.base_currency_symbol+" "+String.format("%.3f", item.product?.price_range?.minimum_price?.final_price?.value)

                    }
                    else{
                        // Without a discount the struck-through view is hidden and emptied, and
                        // the unit price shows the regular price instead.
                        binding.includePricethin.visibility = View.GONE
                        binding.includePricethin.text = ""
                        val reglaurPrice = item.product?.price_range?.minimum_price?.regular_price?.value
                        if (Constants.currentSelectedStore.websiteId != "1" && Constants.currentSelectedStore.websiteId != "4")
                            binding.tvSingleUnitPrice.text = Constants.currentSelectedStore.currency?.base_currency_symbol+" "+String.format("%.2f",reglaurPrice)
                        else
                            binding.tvSingleUnitPrice.text = Constants.currentSelectedStore.currency?.base_currency_symbol+" "+String.format("%.3f", reglaurPrice)
                    }
                }
                // Same rules as the branch above, but every price is read from configured_variant
                // rather than the product.
                item.product?.__typename == "ConfigurableProduct" -> {
                    if (item.configured_variant?.price_range?.minimum_price?.discount?.percent_off != null &&
                        item.configured_variant?.price_range?.minimum_price?.discount?.percent_off != 0.0) {
                        val reglaurPrice = item.configured_variant?.price_range?.minimum_price?.regular_price?.value
                        binding.includePricethin.visibility = View.VISIBLE
                        if (Constants.currentSelectedStore.websiteId != "1" && Constants.currentSelectedStore.websiteId != "4")
                            binding.includePricethin.text = Constants.currentSelectedStore.currency?.base_currency_symbol+" "+String.format("%.2f",reglaurPrice)
                        else
                            binding.includePricethin.text = Constants.currentSelectedStore.currency?.base_currency_symbol+" "+String.format("%.3f",reglaurPrice)
                        binding.includePricethin.paintFlags = (binding.tvSingleUnitPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
                        if (Constants.currentSelectedStore.websiteId != "1" && Constants.currentSelectedStore.websiteId != "4")
                            binding.tvSingleUnitPrice.text = Constants.currentSelectedStore.currency?.base_currency_symbol+" "+String.format("%.2f",item.configured_variant?.price_range?.minimum_price?.final_price?.value)
                        else
                            binding.tvSingleUnitPrice.text = Constants.currentSelectedStore.currency?.base_currency_symbol+" "+String.format("%.3f", item.configured_variant?.price_range?.minimum_price?.final_price?.value)
                    }
                    else{
                        binding.includePricethin.visibility = View.GONE
                        binding.includePricethin.text = ""
                        val reglaurPrice = item.configured_variant?.price_range?.minimum_price?.regular_price?.value
                        if (Constants.currentSelectedStore.websiteId != "1" && Constants.currentSelectedStore.websiteId != "4")
                            binding.tvSingleUnitPrice.text = Constants.currentSelectedStore.currency?.base_currency_symbol+" "+String.format("%.2f",reglaurPrice)
                        else
                            binding.tvSingleUnitPrice.text = Constants.currentSelectedStore.currency?.base_currency_symbol+" "+String.format("%.3f", reglaurPrice)

                    }
                }
            }


            // The watcher is attached only while this field has focus, so writing the stored
            // quantity here does not send an update unless the field is focused during the bind.
            binding.tvMyCartQuantityNo.setText(item.quantity)
            // Labels come from Utility.getMasterLabel, keyed by a screen section and a label key.
            binding.tvMycartMovetoWishlist.text = Utility.getMasterLabel("myCart","MOVE_TO_WISHLIST")

            // Setting master labels to the views
            binding.backCommentText.text = Utility.getMasterLabel("productDetails","ENGRAVING_BACK_TEXT")
            binding.backFontText.text = Utility.getMasterLabel("productDetails","ENGRAVING_BACK_FONT")
            binding.frontCommentText.text = Utility.getMasterLabel("productDetails","ENGRAVING_FRONT_TEXT")
            binding.frontFontText.text = Utility.getMasterLabel("productDetails","ENGRAVING_FRONT_FONT")
            binding.tvMycartRemove.text = Utility.getMasterLabel("myCart","REMOVE")


            // Show the maximum quantity available in stock when the cart quantity exceeds it
            binding.tvQtyError.visibility = View.GONE

            // The limit notice was hidden just above, so a recycled row loses an earlier warning;
            // it is shown only when the cart quantity exceeds stock. A quantity that does not
            // parse as an integer throws inside the try, and the notice stays hidden.
            when(item.product?.__typename){
                "SimpleProduct" ->{
                    // For simple items the limit is the product's salable_quantity; with 3 in
                    // stock and 5 in the cart the notice reads the label followed by 3.
                    val maxQuantity = item.product?.salable_quantity
                    val masterLabel = Utility.getMasterLabel("general","MAX_QTY_AVAILABLE")

                    if(maxQuantity != null){
                        try{
                            if (item.quantity?.toInt()!!>maxQuantity){
                                binding.tvQtyError.show()
                                binding.tvQtyError.text = "$masterLabel $maxQuantity"
                            }
                        }catch (e:Exception){

                        }
                    }
                }
                "BundleProduct" ->{
                    // A bundle is over the limit when its quantity exceeds the stock of the first
                    // value of any option. The notice shows the smallest such stock: with quantity
                    // 5 and options stocking 3, 4 and 10, the first two are exceeded and 3 is
                    // shown.
                    val bundleOptions = item.bundle_options
                    val masterLabel = Utility.getMasterLabel("general","MAX_QTY_AVAILABLE")

                    if(bundleOptions != null){
                        if(bundleOptions.size>0){
                            var allOptionsInStock = true
                            var availableQuantity: Int? = null
                            for(option in bundleOptions){
                                    if(option.values != null){
                                        if(option.values.size>0){
                                            try{
                                                val maxQuantityItemInBundle = option.values[0].salable_quantity
                                                if(maxQuantityItemInBundle != null){
                                                    if (item.quantity?.toInt()!!>maxQuantityItemInBundle){
                                                        allOptionsInStock = false
                                                        // Keeps the lowest stock among the options whose
                                                        // stock the quantity exceeds.
                                                        if (availableQuantity == null || maxQuantityItemInBundle < availableQuantity) {
                                                            availableQuantity = maxQuantityItemInBundle
                                                        }
                                                    }
                                                }
                                            }catch (e:Exception){

                                            }

                                        }
                                    }
                            }

                            if(!allOptionsInStock){
                                binding.tvQtyError.show()
                                binding.tvQtyError.text = "$masterLabel $availableQuantity"
                            }
                        }
                    }
                }
                else ->{
                    // Every other type name, configurable included, uses the configured variant's
                    // salable_quantity. A null variant or limit skips the check.
                    val maxQuantity = item.configured_variant?.salable_quantity
                    val masterLabel = Utility.getMasterLabel("general","MAX_QTY_AVAILABLE")
                   if(maxQuantity !=null){
                       try{
                           if (item.quantity?.toInt()!!>maxQuantity){
                               binding.tvQtyError.show()
                               binding.tvQtyError.text = "$masterLabel $maxQuantity"
                           }
                       }catch (e:Exception){

                       }
                   }

                }
            }


            // Front engraving rows appear only when a front font is set. The engraving text is
            // then drawn in that font through setTextWithFont.
            if (item.engraving_text_font.isNullOrEmpty()) {
                binding.llfrontFont.visibility = View.GONE
                binding.llfrontText.visibility = View.GONE
            } else {
                binding.llfrontFont.visibility = View.VISIBLE
                binding.llfrontText.visibility = View.VISIBLE
                binding.frontCommentValue.text = item.engraving_text
                binding.frontFontValue.text = item.engraving_text_font
                setTextWithFont(item.engraving_text_font, binding.frontCommentValue)
            }

            // Back engraving follows the same rule with the back font and back text.
            if (item.engraving_text_font_back.isNullOrEmpty()) {
                binding.llbackFont.visibility = View.GONE
                binding.llbackComment.visibility = View.GONE
            } else {
                binding.llbackFont.visibility = View.VISIBLE
                binding.llbackComment.visibility = View.VISIBLE
                binding.backCommentValue.text = item.engraving_text_back
                binding.backFontValue.text = item.engraving_text_font_back
                setTextWithFont(item.engraving_text_font_back, binding.backCommentValue)
            }

            // Stock colour, label and active or inactive plus and minus icons follow stock_status;
            // any value other than IN_STOCK counts as out of stock. The quantity checks below may
            // override these icons.
            if (item.product?.stock_status == "IN_STOCK") {
                binding.tvStock.setTextColor(ContextCompat.getColor(context, R.color.TextGreen))
                binding.ivMyCartIncrementQty.setImageResource(R.drawable.ic_increment_button)
                binding.ivMyCartDecrementQty.setImageResource(R.drawable.ic_decrement_button)
                binding.tvStock.text = Utility.getMasterLabel("general","IN_STOCK")
            } else {
                binding.tvStock.setTextColor(ContextCompat.getColor(context, R.color.TextRed))
                binding.ivMyCartIncrementQty.setImageResource(R.drawable.ic_add_round_inactive)
                binding.ivMyCartDecrementQty.setImageResource(R.drawable.ic_blur_minus_circle)
                binding.tvStock.text = Utility.getMasterLabel("general","OUT_OF_STOCK")
            }

            // Configurable items get a new nested adapter over their configurable options on each
            // bind, passing on parentPosition and args.
            if (item.product?.__typename == "ConfigurableProduct") {
                binding.rvVarientList.visibility = View.VISIBLE
                binding.rvVarientList.layoutManager = LinearLayoutManager(context)
                binding.rvVarientList.adapter = ProductVariantListingQLAdapter(context, item.configurable_options, parentPosition,args)
            } else {
                binding.rvVarientList.visibility = View.GONE
            }

            // A quantity of 1 greys out minus, even on an in-stock row.
            if (item.quantity?.toFloat() == 1f) {
                binding.ivMyCartDecrementQty.setImageResource(R.drawable.ic_blur_minus_circle)
            }
            // A row already at its stock limit greys out plus; bundles skip this check, and
            // non-simple items compare with the variant's stock. With 5 in the cart and 5 salable,
            // the inactive plus is shown.
            if (item.product?.__typename == "SimpleProduct") {
                if(item.quantity?.toInt() == item.product?.salable_quantity){
                    binding.ivMyCartIncrementQty.setImageResource(R.drawable.ic_blur_plus_circle)
                }
            }else if (item.product?.__typename != "BundleProduct") {
                if(item.quantity?.toInt() == item.configured_variant?.salable_quantity){
                    binding.ivMyCartIncrementQty.setImageResource(R.drawable.ic_blur_plus_circle)
                }
            }

            binding.includePricethin.paintFlags = binding.includePricethin.paintFlags

            // Summary mode hides every editing control. It shows the regular price, taken from the
            // chosen variant for configurable items.
            if (args == "1" || args == "productDetails") {
                // The quantity becomes a read-only label, such as the QTY label followed by 2.
                binding.tvQty.text =
                    "${Utility.getMasterLabel("checkout","QTY")} ${item.quantity}"
                binding.rlMycartPriceIncrementDecrement.visibility = View.GONE
                binding.viewHorizontalDivider1.visibility = View.GONE
                binding.viewVerticalDivider.visibility = View.GONE
                binding.tvMycartMovetoWishlist.visibility = View.GONE
                binding.viewHorizontalDivider2.visibility = View.GONE
                binding.tvMycartRemove.visibility = View.GONE
                binding.includePrice.visibility = View.GONE
                binding.includePricethin.visibility = View.GONE
                // This overrides the final price written earlier for discounted items, so summary
                // rows never show the discounted figure.
                val reglaurPrice = if (item.product?.__typename == "ConfigurableProduct") item.configured_variant?.price_range?.minimum_price?.regular_price?.value else item.product?.price_range?.minimum_price?.regular_price?.value
                if (Constants.currentSelectedStore.websiteId != "1" && Constants.currentSelectedStore.websiteId != "4")
                    binding.tvSingleUnitPrice.text = Constants.currentSelectedStore.currency?.base_currency_symbol+" "+String.format("%.2f",reglaurPrice)
                else
                    binding.tvSingleUnitPrice.text = Constants.currentSelectedStore.currency?.base_currency_symbol+" "+String.format("%.3f", reglaurPrice)

                binding.tvStock.visibility = View.GONE
                // Both summary variants hide the variant list; only "1" also makes the quantity
                // label visible.
                if (args == "1") {
                    binding.tvQty.visibility = View.VISIBLE
                    binding.rvVarientList.visibility = View.GONE
                } else {
                    binding.rvVarientList.visibility = View.GONE
                }
            } else {
                // Editable mode makes the quantity controls, dividers and wishlist link visible
                // and hides the read-only quantity label.
                binding.tvQty.visibility = View.GONE
                binding.viewHorizontalDivider1.visibility = View.VISIBLE
                binding.viewVerticalDivider.visibility = View.VISIBLE
                binding.tvMycartMovetoWishlist.visibility = View.VISIBLE
                binding.viewHorizontalDivider2.visibility = View.VISIBLE
                binding.rlMycartPriceIncrementDecrement.visibility = View.VISIBLE
            }
            // The bundle option list is hidden first and shown only for a bundle with at least one
            // option, each bind getting a new BundleOptionsAdapter.
            binding.rvBundleOptions.visibility = View.GONE
            if (item.product?.__typename == "BundleProduct") {
                if(item.bundle_options != null){
                    if(item.bundle_options.size>0){
                        binding.rvBundleOptions.visibility = View.VISIBLE
                        val bundleOptionsAdapter = BundleOptionsAdapter(item.bundle_options)
                        binding.rvBundleOptions.layoutManager = LinearLayoutManager(context)
                        binding.rvBundleOptions.adapter = bundleOptionsAdapter


                    }
                }
            }

            // Remove and move-to-wishlist only report the click with the bind-time positions; the
            // listener performs the action.
            binding.tvMycartRemove.setOnClickListener {
                onClick.onRecyclerClick(
                    EnumClicks.COMPONENT_PURCHASED_PRODUCT_REMOVE,
                    binding.root,
                    parentPosition,
                    position
                )
            }
            binding.tvMycartMovetoWishlist.setOnClickListener {
                onClick.onRecyclerClick(
                    EnumClicks.DIALOG_CART_MOVE_TO_WISHLIST,
                    binding.root,
                    parentPosition,
                    position
                )
            }

            // Shared by the watcher and both buttons created in this bind. Each of them reloads it
            // from the field before use, so its starting value is never read.
            var tempQuantity = 1f

            // For Setting text
            // listening to the text change event
            textWatcher = object : TextWatcher {
               override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

               }

               // Clearing the field or typing 0 replaces the text with 1 at once. That nested
               // change runs the watcher again, and with the field focused, 1 is sent as the
               // update, so a typed quantity cannot go below 1.
               override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                   if ((p0?.trim().toString().isEmpty() || p0?.trim().toString() == "0")) {
                       binding.tvMyCartQuantityNo.setText("1")
                   }
               }

               override fun afterTextChanged(p0: Editable?) {
                   // Acts only on a non-empty, non-zero value typed while the field has focus, and
                   // only for in-stock items.
                   if ((p0?.trim().toString().isNotEmpty() && p0?.trim().toString() != "0" && binding.tvMyCartQuantityNo.hasFocus())) {

                       if (item.product?.stock_status == "IN_STOCK") {
                           tempQuantity = binding.tvMyCartQuantityNo.text.toString().toFloat()
                           var maxQuantity: Float? = null

                           try{

                               // Simple items take their limit from the product and all others
                               // from the configured variant; bundles compute one here but ignore
                               // it below.
                               when(item.product?.__typename == "SimpleProduct"){
                                   true->{
                                       val max = item.product?.salable_quantity
                                       if (max != null) {
                                           maxQuantity = max.toFloat()
                                       }
                                   }
                                   false->{
                                       val max = item.configured_variant?.salable_quantity
                                       if (max != null) {
                                           maxQuantity = max.toFloat()
                                       }
                                   }
                               }

                               // Bundles bypass the stock check and always send the typed
                               // quantity.
                               if(item.product?.__typename != "BundleProduct") {
                                   // When no limit is known for a simple or configurable item,
                                   // nothing is sent and the typed text stays.
                                   if (maxQuantity != null) {
                                       // A typed value must not exceed stock. With 5 in
                                       // stock, 5 is sent as an update, while 6 reports
                                       // CELL_QTY_NOT_AVAILABLE.
                                       if (tempQuantity <= maxQuantity!!) {
                                           binding.ivMyCartIncrementQty.setImageResource(R.drawable.ic_increment_button)
                                           // The quantity is written into the item before the
                                           // callback, so the listener reads the new value.
                                           item.quantity = binding.tvMyCartQuantityNo.text.toString()
                                           onClick.onRecyclerClick(
                                               EnumClicks.CELL_UPDATE_CART_ITEMS,
                                               binding.tvMyCartQuantityNo,
                                               parentPosition,
                                               position
                                           )
                                       } else {
                                           // The not-available report carries positions 0 and 0
                                           // rather than this row's. The item keeps its old
                                           // quantity while the field keeps the typed text.
                                           onClick.onRecyclerClick(
                                               EnumClicks.CELL_QTY_NOT_AVAILABLE,
                                               binding.tvMyCartQuantityNo,
                                               0,
                                               0
                                           )
                                           binding.ivMyCartIncrementQty.setImageResource(R.drawable.ic_add_round_inactive)
                                       }
                                   }
                               }
                               else{
                                   binding.ivMyCartIncrementQty.setImageResource(R.drawable.ic_increment_button)
                                   item.quantity = binding.tvMyCartQuantityNo.text.toString()
                                   onClick.onRecyclerClick(
                                       EnumClicks.CELL_UPDATE_CART_ITEMS,
                                       binding.tvMyCartQuantityNo,
                                       parentPosition,
                                       position
                                   )
                               }

                               // Minus greys out when the typed quantity is 1 and becomes active
                               // otherwise.
                               if (tempQuantity == 1f) {
                                   binding.ivMyCartDecrementQty.setImageResource(R.drawable.ic_blur_minus_circle)
                               } else {
                                   binding.ivMyCartDecrementQty.setImageResource(R.drawable.ic_decrement_button)
                               }
                               // Clearing focus fires the focus listener, which detaches this
                               // watcher until the user focuses the field again. This happens
                               // whether or not the value was accepted.
                               binding.tvMyCartQuantityNo.clearFocus()

                           } catch (e:  NullPointerException){
                               e.printStackTrace()
                           }
                       }
                   }
               }
           }

            // Making the TextWatcher enabled when the EditText is in focus.
            binding.tvMyCartQuantityNo.setOnFocusChangeListener(OnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    // Attaching on focus gain and detaching on loss means only edits made while
                    // the user is in the field reach the watcher.
                    binding.tvMyCartQuantityNo.addTextChangedListener(textWatcher)
                } else {
                    binding.tvMyCartQuantityNo.removeTextChangedListener(textWatcher)
                }

            })

            // decrement
            binding.ivMyCartDecrementQty.setOnClickListener {
                // Out-of-stock rows ignore minus entirely.
                if (item.product?.stock_status == "IN_STOCK") {
                    tempQuantity = binding.tvMyCartQuantityNo.text.toString().toFloat()
                    // The icon reflects the quantity after this tap, so a row going from 2 to 1
                    // shows the inactive minus.
                    if (tempQuantity <= 2f) {
                        binding.ivMyCartDecrementQty.setImageResource(R.drawable.ic_blur_minus_circle)
                    } else {
                        binding.ivMyCartDecrementQty.setImageResource(R.drawable.ic_decrement_button)
                    }

                    try{
                        // At 1 the value is left unchanged and no callback fires.
                        if (tempQuantity > 1f) {
                            tempQuantity--
                            binding.tvMyCartQuantityNo.removeTextChangedListener(textWatcher)
                            // The watcher is detached and focus cleared before setText, so the new
                            // value is not also reported as a typed update.
                            binding.tvMyCartQuantityNo.clearFocus()
                            // tempQuantity is a Float, so roundToInt turns 2.0 back into the text
                            // "2".
                            binding.tvMyCartQuantityNo.setText("${tempQuantity.roundToInt()}")
                            // Stored before the callback so the listener sees the decremented
                            // quantity.
                            item.quantity = binding.tvMyCartQuantityNo.text.toString()
                            onClick.onRecyclerClick(
                                EnumClicks.CELL_DECREMENT_QUANTITY,
                                binding.tvMyCartQuantityNo,
                                parentPosition,
                                position
                            )
                        }
                    }catch (e:NullPointerException){
                        e.printStackTrace()
                    }
                }
            }
            // increment
            binding.ivMyCartIncrementQty.setOnClickListener {
                // Plus is ignored for out-of-stock rows. Empty text is only logged and changes
                // nothing.
                var maxQuantity: Float? = null
                if (item.product?.stock_status == "IN_STOCK") {
                    val quantityText = binding.tvMyCartQuantityNo.text.toString().trim()
                    if (quantityText.isNotEmpty()) {
                        try {
                            tempQuantity = quantityText.toFloat()
                            when(item.product?.__typename){
                                "SimpleProduct" -> {
                                    maxQuantity = item.product?.salable_quantity?.toFloat()
                                }
                                "BundleProduct" -> {
                                    // A bundle's limit is the lowest stock among the first values
                                    // of its options. If no option has a stock value, there is no
                                    // limit and nothing happens.
                                    maxQuantity = item.bundle_options?.mapNotNull { it.values?.getOrNull(0)?.salable_quantity }?.minOrNull()?.toFloat()
                                }
                                else -> {
                                    maxQuantity = item.configured_variant?.salable_quantity?.toFloat()
                                }
                            }
                            // With no limit nothing happens. Below the limit the quantity rises by
                            // one and an increment is reported: with 5 salable, 4 becomes 5, and a
                            // further tap at 5 only shows the inactive plus.
                            if (maxQuantity != null) {
                                if (tempQuantity < maxQuantity) {
                                    binding.ivMyCartIncrementQty.setImageResource(R.drawable.ic_increment_button)
                                    tempQuantity++
                                    binding.tvMyCartQuantityNo.removeTextChangedListener(textWatcher)
                                    binding.tvMyCartQuantityNo.clearFocus()
                                    binding.tvMyCartQuantityNo.setText("${tempQuantity.roundToInt()}")
                                    // Stored before the callback so the listener reads the
                                    // incremented quantity.
                                    item.quantity = binding.tvMyCartQuantityNo.text.toString()
                                    onClick.onRecyclerClick(
                                        EnumClicks.CELL_INCREMENT_QUANTITY,
                                        binding.tvMyCartQuantityNo,
                                        parentPosition,
                                        position
                                    )
                                } else {
                                    binding.ivMyCartIncrementQty.setImageResource(R.drawable.ic_add_round_inactive)
                                }
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else
                        Log.e("MyCartAdapter::", "MyCartAdapter::Quantity cannot be empty")
                }
            }

        }
    }

    /**
     * The row count follows the list's current size, so list changes must be reported to
     * RecyclerView before the next layout.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutCartProductComponentBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * An out-of-range position is caught and printed, leaving the holder showing whatever it was
     * bound to before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            holder.bind(
                list[position],
                position,
                context,
                onClick,
                parentPosition,
                args
            )
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    /**
     * Chooses an asset typeface from the engraving font name. Each plain name and its bilingual
     * label load the same file, and each call creates a new Typeface. An unknown name leaves the
     * view's current typeface, which on a reused row may be the previous item's font.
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
}
