/*
 * Binds each cart product into a row that shows its image, title, prices, engraving text in the
 * chosen fonts, stock state and a quantity stepper. Remove, move-to-wishlist and quantity step
 * clicks are all passed to one OnRecyclerClickListener, with parentPosition and the row position.
 * The args string switches every row into a read-only summary that hides the stepper, actions,
 * prices and stock. The product list is read both when binding and inside the click handlers, so
 * it must not change while rows are on screen. Each ViewHolder keeps its quantity TextWatcher so
 * the next bind can detach it before rewriting the field.
 */
package com.app.petzoneApiCall.presentation.myCart.adapter

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzone.databinding.LayoutCartProductComponentBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.PurchasedProduct
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.utils.show
import com.bumptech.glide.Glide
import kotlin.math.roundToInt

/**
 * parentPosition is not used for layout here and is only passed back in each click callback beside
 * the row position. args is compared with "1" and "productDetails" in bind to choose the read-only
 * mode.
 */
class MyCartsAdapter(
    val context: Context,
    val list: ArrayList<PurchasedProduct>,
    val onClick: OnRecyclerClickListener,
    val parentPosition: Int,
    val args: String
) :
    RecyclerView.Adapter<MyCartsAdapter.ViewHolder>() {
    /**
     * compData holds the same list reference as list, and onClickListener holds the same listener
     * as onClick; no copy is made.
     */
    val compData = list
    val onClickListener = onClick

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyCartsAdapter.ViewHolder {
        val binding = LayoutCartProductComponentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    // Populating data into the item
    override fun onBindViewHolder(holder: MyCartsAdapter.ViewHolder, position: Int) {
        // If the position is outside the list, the exception is printed and the recycled holder
        // keeps whatever the previous bind left in it.
        try {
            holder.bind(list.get(position), position, context, onClick, parentPosition, args)

        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    /**
     * Maps a font display name, in plain or bilingual form, to an asset file, so both "Arial" and
     * "Arial - اريال" load arial.ttf. Any name not listed leaves the typeface untouched, which is
     * why bind restores the default typeface first. Each matched call loads a new Typeface from
     * assets.
     */
    private fun setTextWithFont(selectedFont: String, textView: TextView) {
        when (selectedFont) {
            "Script" -> textView.typeface =
                Typeface.createFromAsset(context.getAssets(), "script.ttf")
            "Helvetica" -> {
                textView.setTypeface(
                    Typeface.createFromAsset(context.getAssets(), "helvetica.ttf")
                )
            }
            "Arial - اريال" -> {
                textView.setTypeface(
                    Typeface.createFromAsset(context.getAssets(), "arial.ttf")
                )
            }
            "Arial" -> {
                textView.setTypeface(
                    Typeface.createFromAsset(context.getAssets(), "arial.ttf")
                )
            }
            "Goudy" -> {
                textView.setTypeface(
                    Typeface.createFromAsset(context.getAssets(), "goudy.ttf")
                )
            }
            "Script - سكريبت" -> textView.typeface =
                Typeface.createFromAsset(context.getAssets(), "script.ttf")
            "Helvetica - هيلفيتيكا" -> {
                textView.setTypeface(
                    Typeface.createFromAsset(context.getAssets(), "helvetica.ttf")
                )
            }
            "Goudy - جودي" -> {
                textView.setTypeface(
                    Typeface.createFromAsset(context.getAssets(), "goudy.ttf")
                )
            }
        }
    }

    // Gets the number of items in the list
    override fun getItemCount(): Int {
        return list.size
    }

    // Holds the views for adding it to image and text
    inner class ViewHolder(val binding: LayoutCartProductComponentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept between binds so the previous row's watcher can be removed before the quantity text
         * is replaced. Otherwise a recycled holder would gather one watcher per bind, and the old
         * ones would react to the new row's text.
         */
        private var quantityWatcher: TextWatcher? = null
        /**
         * Read once when the holder is created, so it is the layout's own typeface. Restoring it
         * before setTextWithFont stops an unknown font name from keeping the font of a row bound
         * earlier.
         */
        private val frontTextTypeface = binding.frontCommentValue.typeface
        private val backTextTypeface = binding.backCommentValue.typeface
        /**
         * The order matters: the old watcher is removed, the quantity text is set, views are
         * filled, visibility is decided, and the new watcher is attached last. Because of this,
         * the setText on the quantity field during bind never reaches a watcher.
         */
        fun bind(
            item: PurchasedProduct,
            position: Int,
            context: Context,
            onClick: OnRecyclerClickListener,
            parentPosition: Int,
            args: String
        ) {
            Glide.with(binding.root).load(item.image).into(binding.ivMycartProduct)
            binding.tvMycartProductName.text = item.title
            binding.includePrice.text = item.price
            binding.tvSingleUnitPrice.text = item.discountedPrice
            quantityWatcher?.let { binding.tvMyCartQuantityNo.removeTextChangedListener(it) }
            binding.tvMyCartQuantityNo.setText(item.selectedQuantity)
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
            val maxQtyAvailableMsg = Utility.getMasterLabel("general", "MAX_QTY_AVAILABLE")


            // Reset on every bind because holders are reused. With selectedQuantity "5" and qty
            // "3", the error reads the label followed by " 3". Text that is not a number throws
            // NumberFormatException, which is caught, and the error stays hidden.
            binding.tvQtyError.visibility = View.GONE
            try {
                if (item.selectedQuantity!!.toInt() > item.qty!!.toInt()) {
                    binding.tvQtyError.show()
                    binding.tvQtyError.text = maxQtyAvailableMsg + " " + item.qty
                }
            } catch (e: NumberFormatException) {

            }

            // An empty front engraving hides the whole engraving block, even if a back font is
            // present.
            if (item.engraving_text.isNullOrEmpty()) {
                binding.llFonts.visibility = View.GONE

            } else {
                binding.frontCommentValue.text = item.engraving_text
                binding.frontFontValue.text = item.engraving_text_font
                binding.frontCommentValue.typeface = frontTextTypeface
                setTextWithFont(item.engraving_text_font.toString(), binding.frontCommentValue)

                // Without a back font, only the front text and font rows remain visible.
                if (item.engraving_text_font_back.isNullOrEmpty()) {
                    binding.llbackFont.visibility = View.GONE
                    binding.llbackComment.visibility = View.GONE
                    binding.llbackFont.visibility = View.GONE
                    binding.backFontText.visibility = View.GONE
                    binding.backCommentText.visibility = View.GONE
                    binding.llbackComment.visibility = View.GONE
                    binding.llFonts.visibility = View.VISIBLE

                } else {
                    binding.llbackFont.visibility = View.VISIBLE
                    binding.llbackComment.visibility = View.VISIBLE
                    binding.backFontText.visibility = View.VISIBLE
                    binding.backCommentText.visibility = View.VISIBLE
                    binding.llFonts.visibility = View.VISIBLE
                    binding.frontCommentValue.text = item.engraving_text
                    binding.frontFontValue.text = item.engraving_text_font
                    binding.backCommentValue.text = item.engraving_text_back
                    binding.backFontValue.text = item.engraving_text_font_back
                    binding.backCommentValue.typeface = backTextTypeface
                    setTextWithFont(item.engraving_text_font_back, binding.backCommentValue)
                }

            }

            //SET TO HIDE ORIGINA PRICE IF ITS CUT PRICE IS NULL
            if (item.originalPrice.isNullOrBlank()) {
                binding.includePricethin.text = ""
                binding.includePricethin.visibility = View.GONE
            } else {
                binding.includePricethin.text = item.originalPrice
                binding.includePricethin.visibility = View.VISIBLE
                binding.includePricethin.paintFlags =
                    binding.includePricethin.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }

            //set outofstock to the list:
            var outOfStock: String? = item.outOfStockFlag
            if (outOfStock == "") {
                outOfStock = item.outOfStock
            }
            if (outOfStock == "0") {
                val green = ContextCompat.getColor(context, R.color.TextGreen)
                binding.tvStock.setTextColor(green)
                binding.ivMyCartIncrementQty.setImageResource(R.drawable.ic_increment_button)
                binding.ivMyCartDecrementQty.setImageResource(R.drawable.ic_decrement_button)
                binding.tvStock.text = Utility.getMasterLabel("general", "IN_STOCK")
            } else {
                val red = ContextCompat.getColor(context, R.color.TextRed)
                binding.tvStock.setTextColor(red)
                binding.ivMyCartIncrementQty.setImageResource(R.drawable.ic_add_round_inactive)
                binding.ivMyCartDecrementQty.setImageResource(R.drawable.ic_blur_minus_circle)
                binding.tvStock.text = Utility.getMasterLabel("general", "OUT_OF_STOCK")
            }

            // Only these four product types show the variant list.
            if (item.productType == "configurable" || item.productType == "personalize" || item.productType == "services" || item.productType == "amgiftcard") {
                binding.rvVarientList.visibility = View.VISIBLE
                binding.rvVarientList.layoutManager = LinearLayoutManager(context)
            } else {
                binding.rvVarientList.visibility = View.GONE

            }

            // Applied after the stock icons, so these override them: a quantity of 1 greys the
            // minus, and a quantity equal to qty greys the plus. The second check compares the two
            // strings as text, not as numbers.
            if (item.selectedQuantity?.toFloat() == 1F) {
                binding.ivMyCartDecrementQty.setImageResource(R.drawable.ic_blur_minus_circle)
            }
            if (item.selectedQuantity == item.qty) {
                binding.ivMyCartIncrementQty.setImageResource(R.drawable.ic_blur_plus_circle)
            }
            binding.includePricethin.setPaintFlags(binding.includePricethin.getPaintFlags())

            // Read-only mode hides the stepper, the wishlist and remove actions, both price views,
            // stock and variants, and puts item.price in the unit-price view. Only "1" shows the
            // quantity label. For "productDetails" the label is not touched here.
            if (args == "1" || args == "productDetails") {
                binding.tvQty.text =
                    Utility.getMasterLabel("checkout", "QTY") + " " + item.selectedQuantity
                binding.rlMycartPriceIncrementDecrement.visibility = View.GONE
                binding.viewHorizontalDivider1.visibility = View.GONE


                binding.viewVerticalDivider.visibility = View.GONE

                binding.tvMycartMovetoWishlist.visibility = View.GONE
                binding.viewHorizontalDivider2.visibility = View.GONE

                binding.tvMycartRemove.visibility = View.GONE

                binding.includePrice.visibility = View.GONE

                binding.includePricethin.visibility = View.GONE

                binding.tvSingleUnitPrice.text = item.price
                binding.tvStock.visibility = View.GONE


                if (args == "1") {
                    binding.tvQty.visibility = View.VISIBLE

                }

                binding.rvVarientList.visibility = View.GONE


            } else {
                // Editable mode restores views that an earlier bind on this holder may have
                // hidden. For example, a services row hides the stepper at the product-type check,
                // and the next ordinary row shows it again here.
                binding.tvQty.visibility = View.GONE

                binding.viewHorizontalDivider1.visibility = View.VISIBLE


                binding.viewVerticalDivider.visibility = View.VISIBLE

                binding.tvMycartMovetoWishlist.visibility = View.VISIBLE
                binding.viewHorizontalDivider2.visibility = View.VISIBLE

                binding.rlMycartPriceIncrementDecrement.visibility = View.VISIBLE




                // Only exact empty strings are checked here. An empty discounted price puts the
                // original price in the unit-price view and hides the struck-through price.
                if (item.discountedPrice == "") {
                    binding.tvSingleUnitPrice.text = item.originalPrice
                    binding.includePricethin.visibility = View.GONE

                }
                if (item.price == "") {
                    binding.includePrice.visibility = View.GONE
                }
                if (item.originalPrice == "") {
                    binding.includePricethin.visibility = View.GONE

                }
            }

            // Placed after the mode branch so it overrides the VISIBLE settings made there.
            // Services and gift cards get no stepper, and gift cards also lose the wishlist action
            // and its divider.
            if (item.productType == "services" || item.productType == "amgiftcard") {
                binding.rlMycartPriceIncrementDecrement.visibility = View.GONE
            }
            if (item.productType == "amgiftcard") {
                binding.tvMycartMovetoWishlist.visibility = View.GONE
                binding.viewVerticalDivider.visibility = View.GONE
            }

            // position is captured when the row is bound. The callback reports that bound
            // position, not the holder's current adapter position.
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


            // Starts as the stock quantity, but each click handler first overwrites it from the
            // text field before using it.
            var quantity: Float = list[position].qty!!.toFloat()


            // The watcher updates these with the typed value rounded to an Int, so "2.6" becomes
            // 3.
            var quantitycheck = 1
            var quantitycheckfinal = quantitycheck
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Empty text or "0" is replaced by "1". That change re-enters this method with
                    // "1". Text that is not a number makes toFloat throw.
                    if (s.toString().isEmpty() || s.toString() == "0") {
                        binding.tvMyCartQuantityNo.setText("1")
                    } else {
                        // roundToInt only changes the stored number. The field keeps the typed
                        // text, such as "2.4", while the stored value becomes 2.
                        quantitycheck = s.toString().toFloat().roundToInt()
                        quantitycheckfinal = quantitycheck
                    }
                }

                override fun afterTextChanged(s: Editable?) {


                }
            }
            // Attached after the bind-time setText, so only user edits and the stepper's own
            // setText calls reach it.
            quantityWatcher = watcher
            binding.tvMyCartQuantityNo.addTextChangedListener(watcher)

            // Does nothing when the item is out of stock. The current text is read rather than the
            // item, so typed edits are included.
            binding.ivMyCartDecrementQty.setOnClickListener {

                if (outOfStock == "0") {
                    quantity = binding.tvMyCartQuantityNo.text.toString().toFloat()

                    // The icon reflects the value after this tap, so going from 2 to 1 shows
                    // the inactive minus.
                    if (quantity - (list[position].qtyParameterValue?.toIntOrNull() ?: 1) <= 1f) {
                        binding.ivMyCartDecrementQty.setImageResource(R.drawable.ic_blur_minus_circle)
                    } else {
                        binding.ivMyCartDecrementQty.setImageResource(R.drawable.ic_decrement_button)
                    }


                    // The step qtyParameterValue is subtracted only when the current value is
                    // above 1. For example, 3 with a step of 2 becomes 1, and the callback passes
                    // the quantity view so the listener can read the new text. From 2 with a step
                    // of 2 the text becomes "0", and the watcher then replaces it with "1". A null
                    // step throws NullPointerException, which is caught before setText, so the
                    // text and the callback are skipped. The icon check above falls back to a step
                    // of 1 instead.
                    try {
                        if (quantity > 1) {
                            quantity -= list[position].qtyParameterValue!!.toInt()
                            binding.tvMyCartQuantityNo.setText(
                                quantity.roundToInt().toString())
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


            // Does nothing when the item is out of stock or when qty is null. A null step throws
            // NullPointerException, which is caught before the text changes, so no callback is
            // sent.
            binding.ivMyCartIncrementQty.setOnClickListener {

                if (outOfStock == "0") {

                    quantity = binding.tvMyCartQuantityNo.text.toString().toFloat()

                    val qty = (item.qty)?.toFloat()
                    if (qty != null) {
                        try {
                            // The value after the step is checked against stock. For
                            // example, 4 with a step of 2 and qty 5 stays 4.
                            if (quantity + list[position].qtyParameterValue!!.toInt() <= qty) {
                                binding.ivMyCartIncrementQty.setImageResource(R.drawable.ic_increment_button)
                                quantity += list[position].qtyParameterValue!!.toInt()
                                binding.tvMyCartQuantityNo.setText(
                                    quantity.roundToInt().toString())
                                onClick.onRecyclerClick(
                                    EnumClicks.CELL_INCREMENT_QUANTITY,
                                    binding.tvMyCartQuantityNo,
                                    parentPosition,
                                    position
                                )

                            } else {
                                binding.ivMyCartIncrementQty.setImageResource(R.drawable.ic_add_round_inactive)
                            }
                        } catch (e: NullPointerException) {
                            e.printStackTrace()
                        }
                    }
                }

            }
        }

    }
}
