/*
 * Binds one product-details row of a RecyclerView from a Components item. It fills the name,
 * rating, SKU, prices, reward points, expiry, brand and stock, and reports brand and payment-info
 * taps through OnRecyclerClickListener with the adapter position. The args string picks the mode:
 * "productDetails" adds the stock label, and "LOCAL_BOUGHT_TOGETHER_SCREEN_TAG" switches to a
 * compact included row. It reads shared state from Constants (guest status, selected store,
 * language), from ProductDetailsFragment.outOfStockFlag and from the "fromPrice"/"toPrice"
 * preferences, so these must be set before bind runs.
 */
package com.app.petzoneApiCall.presentation.component

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.View
import android.webkit.WebSettings
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzone.databinding.ProductDetailsDataRowBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.productdetails.ProductDetailsFragment
import com.app.petzoneApiCall.presentation.util.Utility
import com.bumptech.glide.Glide

class ComponentViewHolderProductDetails(private val binding: ProductDetailsDataRowBinding) :
    RecyclerView.ViewHolder(binding.root) {
    @SuppressLint("SetTextI18n")
    fun bind(
        mContext: Context,
        component: Components?,
        position: Int,
        onRecyclerClickListener: OnRecyclerClickListener,
        args: String
    ) {
        // Every field is read null-safely, so a null component or null productDetailsComponentData
        // leaves texts empty and the rating at 0 instead of failing.
        val productDetailsData = component?.productDetailsComponentData
        // The compact row starts hidden so that only the bought-together branch below turns it on.
        binding.rlProductsListingProductList.visibility = View.GONE
        binding.tvProductName.text = productDetailsData?.productName
        // A rating that does not parse, such as "", falls back to 0 stars while tvRating still
        // shows the raw string.
        binding.ratingbar.rating = productDetailsData?.rating?.toFloatOrNull() ?: 0f
        binding.tvRating.text = productDetailsData?.rating ?: "0"
        binding.tvSKUTitle.text = Utility.getMasterLabel("productDetails", "SKU_NUMBER")
        binding.tvSKUNumber.text = productDetailsData?.subTitleText
        binding.tvPriceTitle.text = Utility.getMasterLabel("productDetails", "PRICE")
        // For guest users the reward-points view is not touched, so it keeps whatever visibility
        // the layout or an earlier bind left.
        if (!Constants.isGuestUser()) {
            // An empty or "0" reward value hides the line. Any other value reads as the EARN
            // label, the points, then the REWARD_POINTS label.
            productDetailsData?.rewardPoint
                ?.takeIf { it.isNotEmpty() && it != "0" }
                ?.let { rewardPoint ->
                    binding.tvRewardPoints.visibility = View.VISIBLE
                    binding.tvRewardPoints.text =
                        "${Utility.getMasterLabel("general", "EARN")} $rewardPoint ${
                            Utility.getMasterLabel(
                                "general",
                                "REWARD_POINTS"
                            )
                        }"
                } ?: run { binding.tvRewardPoints.visibility = View.GONE }

        }
        // With no expiry date nothing here runs, so the expiry views keep their earlier state.
        productDetailsData?.expiryDate?.takeIf { it.isNotEmpty() }?.let {
            binding.tvExpiryDateTitle.text = Utility.getMasterLabel("checkout", "EXPIRY_DATE")
            binding.tvExpiryDateTitle.visibility = View.VISIBLE
            binding.tvExpiryDate.visibility = View.VISIBLE
            binding.tvExpiryDate.text = it
        }
        // An empty discountedPrice means no discount, so the plain price is shown. Otherwise the
        // discounted price is shown and the original price is struck through, or hidden if it is
        // empty. The shown amount becomes priceText, which the installment code below parses.
        val priceText = if (productDetailsData?.discountedPrice == "") {
            binding.tvOriginalPrice.visibility = View.GONE
            binding.tvPrice.text = productDetailsData.price
            productDetailsData.price.toString()
        } else {
            binding.tvPrice.text = productDetailsData?.discountedPrice
            val discountedPriceText = productDetailsData?.discountedPrice.toString()
            binding.tvOriginalPrice.apply {
                if (productDetailsData?.price != "") {
                    text = productDetailsData?.price
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    visibility = View.GONE
                }
            }
            discountedPriceText
        }
        try {
            // Only websiteId "2", "3" or "4" shows the installment snippet. "2" and "3" also get
            // the web widget in the next block.
            if (Constants.currentSelectedStore.websiteId == "4" || Constants.currentSelectedStore.websiteId == "2" || Constants.currentSelectedStore.websiteId == "3") {
                val learnMore = Utility.getMasterLabel("general", "LEARN_MORE")

                // The amount is cut out of priceText by position. For an "ar_" language it is the
                // text before the first space, and for other languages the text after the last
                // space; commas are then dropped. For example, "ABC 1,200.00" in a non-"ar_"
                // language gives 1200.0, and the snippet shows 300.00. In the "ar_" case, text
                // with no space makes substring(0, -1) throw, which is handled by the catch below.
                val itemPrice: Float = (
                        if (Constants.getSelectedLanguageIdOrDefault().contains("ar_"))
                            priceText.substring(0, priceText.indexOf(" "))
                        else
                            priceText.substring(priceText.lastIndexOf(' ') + 1).trim()
                        ).replace(",", "").toFloat()

                val currencySymbol = Constants.currentSelectedStore.currency?.base_currency_symbol

                binding.webviewTabbySnippet.visibility = View.VISIBLE
                // Installment amount is a quarter of the price
                binding.tvTabbySnippet.text =
                    Utility.getMasterLabel("productDetails", "TABBY_SNIPPET_TITLE") + " " + "%.2f".format(
                        itemPrice / 4
                    ) + " " + currencySymbol + ". " + Utility.getMasterLabel(
                        "productDetails",
                        "NO_FEES"
                    ) + ". " + learnMore

                // A tap on the snippet reports CELL_TABBY_PAYMENT_INFO with this row's position.
                binding.webviewTabbySnippet.setOnClickListener {
                    onRecyclerClickListener.onRecyclerClick(EnumClicks.CELL_TABBY_PAYMENT_INFO, binding.root, position)
                }
            }
            if (Constants.currentSelectedStore.websiteId == "2" || Constants.currentSelectedStore.websiteId == "3") {
                // This repeats the parse above but keeps the result as a string for
                // getScriptForTamaraWidget.
                val itemPriceInString: String = (
                        if (Constants.getSelectedLanguageIdOrDefault().contains("ar_"))
                            priceText.substring(0, priceText.indexOf(" "))
                        else
                            priceText.substring(priceText.lastIndexOf(' ') + 1).trim()
                        ).replace(",", "")
                binding.frameLayout.visibility = View.VISIBLE
                val tamaraWebSettings: WebSettings = binding.tamaraWebView.settings
                // JavaScript and DOM storage are switched on before the WebView is handed to
                // getScriptForTamaraWidget.
                tamaraWebSettings.javaScriptEnabled = true
                tamaraWebSettings.domStorageEnabled = true
                // Each branch passes the amount, the WebView, its container, "2" and a number,
                // which is 100 for websiteId "2" and 75 otherwise.
                when (Constants.currentSelectedStore.websiteId) {
                    "1" -> {
                        Constants.getScriptForTamaraWidget(
                            itemPriceInString,
                            binding.tamaraWebView,
                            binding.frameLayout,
                            "2",
                            75
                        )
                    }

                    "2" -> {
                        Constants.getScriptForTamaraWidget(
                            itemPriceInString,
                            binding.tamaraWebView,
                            binding.frameLayout,
                            "2",
                            100
                        )
                    }

                    "3" -> {
                        Constants.getScriptForTamaraWidget(
                            itemPriceInString,
                            binding.tamaraWebView,
                            binding.frameLayout,
                            "2",
                            75
                        )
                    }
                }
                binding.relativeClick.setOnClickListener {
                    onRecyclerClickListener.onRecyclerClick(EnumClicks.CELL_TAMARA_PAYMENT_INFO, binding.root, position)
                }
            }
        } catch (e: Exception) {
            binding.webviewTabbySnippet.visibility = View.GONE
            binding.frameLayout.visibility = View.GONE
        }
        binding.tvBrandBy.text = Utility.getMasterLabel("productDetails", "BY")

        binding.tvBrand.text = productDetailsData?.brand

        // A brand tap reports CELL_CLICK_BRAND. The listener gets only the root view and the
        // position, not the brand text.
        binding.tvBrand.setOnClickListener {
            onRecyclerClickListener.onRecyclerClick(EnumClicks.CELL_CLICK_BRAND, binding.root, position)
        }

        // The stock label is set only on the product details screen and reads the fragment's
        // static outOfStockFlag. "1" gives a red OUT_OF_STOCK label, and any other value a green
        // IN_STOCK label.
        if (args == "productDetails") {
            if (ProductDetailsFragment.outOfStockFlag == "1") {
                binding.tvStock.text = Utility.getMasterLabel("general", "OUT_OF_STOCK")
                binding.tvStock.setTextColor(ContextCompat.getColor(mContext, R.color.TextRed))
            } else {
                binding.tvStock.text = Utility.getMasterLabel("general", "IN_STOCK")
                binding.tvStock.setTextColor(ContextCompat.getColor(mContext, R.color.TextGreen))
            }
        }

        // Bought-together mode fills the included compact row with the image, rating, price and
        // name. It then hides every full-detail view set above, including the struck-through
        // original price.
        if(args == "LOCAL_BOUGHT_TOGETHER_SCREEN_TAG") {
            binding.rlProductsListingProductList.visibility = View.VISIBLE
            productDetailsData?.productImage?.let {
                Glide.with(mContext).load(it)
                    .into(binding.includeProductDetails.ivVarientProductImage)
            }
            productDetailsData?.rating?.let {
                // An empty or "0" rating hides the small rating bar, and a null rating leaves it
                // untouched.
                if(it != "" && it != "0") {
                    binding.includeProductDetails.rbVarientProductRatingbar.rating = it.toFloat()
                    binding.includeProductDetails.rbVarientProductRatingbar.visibility = View.VISIBLE
                } else {
                    binding.includeProductDetails.rbVarientProductRatingbar.visibility = View.GONE
                }
            }

            binding.includeProductDetails.tvVariantProductPrice.text = productDetailsData?.price
            binding.includeProductDetails.dividerLine.visibility = View.GONE

            binding.includeProductDetails.tvVarientProductName.text = productDetailsData?.productName

            binding.tvProductName.visibility = View.GONE
            binding.tvStock.visibility = View.GONE
            binding.tvBrand.visibility = View.GONE
            binding.tvBrandBy.visibility = View.GONE
            binding.ratingbar.visibility = View.GONE
            binding.tvRating.visibility = View.GONE
            binding.tvSKUTitle.visibility = View.GONE
            binding.tvSKUNumber.visibility = View.GONE
            binding.tvPrice.visibility = View.GONE
            binding.tvSize.visibility = View.GONE
            binding.tvPriceTitle.visibility = View.GONE
            binding.rvSize.visibility = View.GONE
            binding.tvOriginalPrice.visibility = View.GONE
        }
        // When both the "fromPrice" and "toPrice" preferences are non-empty, a from–to range
        // replaces the single price row in every mode. Otherwise the regular price row is shown.
        if (Utility.getPreference("fromPrice").isNotEmpty() &&
            Utility.getPreference("toPrice").isNotEmpty())
        {
            binding.linearBundlePrice.visibility = View.VISIBLE
            binding.linearPrice.visibility = View.GONE
            binding.tvFromPrice.text = Utility.getPreference("fromPrice")
            binding.tvToPrice.text = Utility.getPreference("toPrice")
            binding.tvFromPriceTitle.text = Utility.getMasterLabel("productDetails", "from")
            binding.tvToPriceTitle.text = Utility.getMasterLabel("productDetails", "to")
        }
        else
        {
            binding.linearBundlePrice.visibility = View.GONE
            binding.linearPrice.visibility = View.VISIBLE
        }

    }
}
