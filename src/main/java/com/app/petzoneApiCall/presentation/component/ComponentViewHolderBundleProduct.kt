/*
 * Binds one bundle product row: it shows the bundle's chosen price, lets the shopper change a
 * whole-bundle quantity through an editable field and plus/minus buttons, lists the bundle's
 * products in a horizontal list, and, for some website IDs, shows installment payment snippets.
 * The field's TextWatcher and both buttons write into the same bundleProductData object, setting
 * totalQuantity and recomputing totalPrice from the selected products. Clicks from the product
 * list and from the payment areas go out through the OnRecyclerClickListener with this row's
 * position. On each bind the old watcher must be detached before the field is refilled, and only
 * then is a new one attached.
 */
package com.app.petzoneApiCall.presentation.component

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzone.databinding.ComponentBundleProductBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.productdetails.adapter.BundleProductSelectionAdapter
import com.app.petzoneApiCall.presentation.util.Utility
import kotlin.math.roundToInt

class ComponentViewHolderBundleProduct(private val binding: ComponentBundleProductBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Holds the watcher attached during the last bind so it can be detached when the holder is
     * reused for another row.
     */
    private var quantityWatcher: TextWatcher? = null
    fun bind(mContext: Context, position: Int, components: Components, onRecyclerClickListener: OnRecyclerClickListener) {
        val bundleData = components.bundleProductData
        binding.tvYourCustomization.text = "Your Selection"
        binding.tvQuantity.text = Utility.getMasterLabel("productDetails", "Quantity")
        // The earlier watcher is detached first, so refilling the field does not fire it and write
        // this row's text into the bundle object of the row bound before.
        quantityWatcher?.let { binding.etTotalQuantity.removeTextChangedListener(it) }
        quantityWatcher = null
        // The field is set while no watcher is attached, so loading the stored quantity does not
        // start a recalculation.
        binding.etTotalQuantity.setText(bundleData?.totalQuantity)
        bundleData?.selectedPrice?.let {
            val price = it
            // Website IDs "1" and "4" show three decimals and the rest show two, e.g. 12.5 becomes
            // "12.500" or "12.50" after the currency symbol; with a null selectedPrice the label
            // keeps its previous text.
            if (Constants.currentSelectedStore.websiteId == "1" || Constants.currentSelectedStore.websiteId == "4") {
                val bundlePrice = String.format("%.3f", price)
                binding.tvBundlePrice.text =
                    "${Constants.currentSelectedStore.currency?.base_currency_symbol} $bundlePrice"
            } else {
                val bundlePrice = String.format("%.2f", price)
                binding.tvBundlePrice.text =
                    "${Constants.currentSelectedStore.currency?.base_currency_symbol} $bundlePrice"

            }

        }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty or "0" entry is replaced by "1"; that setText runs this method again
                // with "1", which takes the else branch and stores and prices a quantity of one.
                if (s.toString().trim().isEmpty() || s.toString().trim() == "0") {
                    binding.etTotalQuantity.setText("1")
                    binding.ivProductDetailDecrementQty.setImageResource(
                        R.drawable.ic_blur_minus_circle
                    )
                } else {
                    binding.ivProductDetailDecrementQty.setImageResource(R.drawable.ic_decrement_button)
                    bundleData?.totalQuantity = s.toString()
                    // totalPrice is the sum over selected products of selectedQuantity × price ×
                    // totalQuantity, skipping products with a null price or quantity; e.g. (2 ×
                    // 5.0) and (1 × 3.0) at quantity 3 give (10.0 + 3.0) × 3 = 39.0, an empty list
                    // gives 0.0, and a null list leaves totalPrice unchanged.
                    bundleData?.list?.selectedProductList?.let { array ->
                        var price = 0.0
                        if (array.size > 0) {
                            array.forEach {
                                if (it.price != null) {
                                    val productQuantity = it.selectedQuantity?.toInt()
                                    val totalQuantity = bundleData.totalQuantity.toInt()
                                    if (productQuantity != null) {
                                        price += productQuantity * it.price!! * totalQuantity
                                    }
                                }
                            }
                        }
                        bundleData.totalPrice = price
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }
        quantityWatcher = watcher
        binding.etTotalQuantity.addTextChangedListener(watcher)
        // Both button listeners share this variable, but each reloads it from the field first, so
        // no value carries over between taps.
        var quantityval = 0f
        binding.ivProductDetailIncrementQty.setOnClickListener {
            // The text is read as a float and written back as a rounded integer, e.g. "2" becomes
            // 2.0, then 3.0, then "3".
            quantityval = binding.etTotalQuantity.text.toString().toFloat()
            quantityval += 1
            val quantitystr = quantityval.roundToInt().toString()
            // This setText already runs the watcher, which stores the quantity and recomputes the
            // price; the lines below store and compute the same values again.
            binding.etTotalQuantity.setText(quantitystr)
            bundleData?.totalQuantity = quantitystr
            bundleData?.list?.selectedProductList?.let { array ->
                var price = 0.0
                if (array.size > 0) {
                    array.forEach {
                        if (it.price != null) {
                            val productQuantity = it.selectedQuantity?.toInt()
                            val totalQuantity = bundleData.totalQuantity.toInt()
                            if (productQuantity != null) {
                                price += productQuantity * it.price!! * totalQuantity
                            }
                        }
                    }
                }
                bundleData.totalPrice = price
            }
        }

        binding.ivProductDetailDecrementQty.setOnClickListener {
            quantityval = binding.etTotalQuantity.text.toString().toFloat()
            // The icon follows the value read before this tap: a tap at 1 dims it, and any tap
            // above 1 shows the normal icon, including the tap that goes from 2 to 1.
            if (quantityval == 1f) {
                binding.ivProductDetailDecrementQty.setImageResource(
                    R.drawable.ic_blur_minus_circle
                )
            } else {
                binding.ivProductDetailDecrementQty.setImageResource(R.drawable.ic_decrement_button)
            }
            // The quantity never drops below 1; at 1 the field is left as it is.
            if (quantityval > 1) {
                quantityval -= 1
                val quantitystr = quantityval.roundToInt().toString()
                binding.etTotalQuantity.setText(quantitystr)
            }
            // Even when nothing was decremented, the current quantity is stored and the price
            // recomputed.
            val quantityVal = quantityval.roundToInt().toString()
            bundleData?.totalQuantity = quantityVal
            bundleData?.list?.selectedProductList?.let { array ->
                var price = 0.0
                if (array.size > 0) {
                    array.forEach {
                        if (it.price != null) {
                            val productQuantity = it.selectedQuantity?.toInt()
                            val totalQuantity = bundleData.totalQuantity.toInt()
                            if (productQuantity != null) {
                                price += productQuantity * it.price!! * totalQuantity
                            }
                        }
                    }
                }
                bundleData.totalPrice = price
            }
        }
        // With a null products array the adapter is null and the list shows nothing; the adapter
        // gets the listener and this row's position so its clicks report through the same
        // callback.
        val bundleProductSelectionAdapter = bundleData?.list?.productsArray?.let { BundleProductSelectionAdapter(
            it,mContext,onRecyclerClickListener,position
        ) }
        binding.rvRecyclerMain.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.rvRecyclerMain.adapter = bundleProductSelectionAdapter

        // This is the raw selectedPrice text, or an empty string when there is no price.
        val totalPrice =
            if (bundleData?.selectedPrice != null) bundleData.selectedPrice.toString() else ""
        // Any exception in this block, such as toFloat on an empty totalPrice, goes to the catch,
        // which hides both payment views.
        try {
            // For website IDs "2", "3" and "4" the snippet shows the price divided by four with
            // two decimals, e.g. 100.0 gives "25.00", followed by the currency symbol and the
            // fixed labels.
            if (Constants.currentSelectedStore.websiteId == "4" || Constants.currentSelectedStore.websiteId == "2" || Constants.currentSelectedStore.websiteId == "3") {
                val info = Utility.getMasterLabel("general", "LEARN_MORE")
                val currency = Constants.currentSelectedStore.currency?.base_currency_symbol
                binding.webviewTabbySnippetBundle.visibility = View.VISIBLE
                binding.tvTabbySnippetBundle.text =
                    (Utility.getMasterLabel(
                        "productDetails",
                        "TABBY_SNIPPET_TITLE"
                    ) + " " + String.format(
                        "%.2f",
                        (totalPrice.toFloat()) / 4
                    ) + " " + currency + ". " + Utility.getMasterLabel(
                        "productDetails",
                        "NO_FEES"
                    ) + ". " + info)

                binding.webviewTabbySnippetBundle.setOnClickListener {
                    onRecyclerClickListener.onRecyclerClick(EnumClicks.CELL_TABBY_PAYMENT_INFO, binding.root, position)
                }
            }
            // Only IDs "2" and "3" show the widget; "2" is drawn at height 100 and "3" at height
            // 70.
            if (Constants.currentSelectedStore.websiteId == "2" || Constants.currentSelectedStore.websiteId == "3") {
                binding.frameLayoutBundle.visibility = View.VISIBLE
                // JavaScript and DOM storage are turned on before the widget call receives this
                // WebView.
                binding.tamaraWebViewBundle.settings.apply {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                }
                when (Constants.currentSelectedStore.websiteId) {
                    "1" -> Constants.getScriptForTamaraWidget(
                        totalPrice,
                        binding.tamaraWebViewBundle,
                        binding.frameLayoutBundle,
                        "2",
                        height = 70
                    )
                    "2" -> Constants.getScriptForTamaraWidget(
                        totalPrice,
                        binding.tamaraWebViewBundle,
                        binding.frameLayoutBundle,
                        "2",
                        height = 100
                    )
                    "3" -> Constants.getScriptForTamaraWidget(
                        totalPrice,
                        binding.tamaraWebViewBundle,
                        binding.frameLayoutBundle,
                        "2",
                        height = 70
                    )
                }

                // A tap on this area reports CELL_TAMARA_PAYMENT_INFO with the row position.
                binding.relativeClickBundle.setOnClickListener {
                    onRecyclerClickListener.onRecyclerClick(EnumClicks.CELL_TAMARA_PAYMENT_INFO, binding.root, position)
                }
            }
        } catch (_: Exception) {
            binding.webviewTabbySnippetBundle.visibility = View.GONE
            binding.frameLayoutBundle.visibility = View.GONE
        }
    }

}
