/*
 * Handles the reply to an add-to-cart request from the cart screen, and the spinner is hidden
 * first in every outcome. On success it shows a confirmation, stores and shows the new cart count,
 * sends an add-to-cart event, and mirrors the line for guest users before calling
 * callParallelApis. On failure only the first GraphQL error is read. Cart-state errors lead to
 * createEmptyCart with AddToCartEmptyCartRetryCallback. Authorization errors lead to
 * storeGraphQlToken with AddToCartStoreGraphQlTokenCallback, which creates a cart and retries
 * through AddToCartNestedEmptyCartRetryCallback. A stock error shows a message, and any other
 * error does nothing.
 */
package com.app.petzoneApiCall.presentation.myCart

import com.app.petzoneApiCall.business.datasource.network.home.AddToCartDataDto
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.util.Utility

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the product, price, SKU, the four engraving strings and the pet-tag backside value, so
 * that a retry after a new cart or a token step can send the same request again.
 */
internal class AddToCartCallback(private val fragment: MyCartFragment, private val productId: String?, private val productName: String?, private val price: String?, private val sku: String?,
                                 private val engravingText: String?, private val engravingTextFont: String?, private val engravingTextBack: String?,
                                 private val engravingTextFontBack: String?, private val petTagBackside: String?) : Callback<AddToCartDataDto?> {
    override fun onResponse(call: Call<AddToCartDataDto?>, response: Response<AddToCartDataDto?>) {
        fragment.uiCommunicationListener.displayProgressBar(false)
        try {
            if (response.isSuccessful) {
                // Success needs data.addSimpleProductsToCart to be present; a 2xx body without it
                // falls through to the error routing below.
                if (response.body()?.data != null && (response.body()?.data!!.addSimpleProductsToCart != null)) {
                    fragment.showErrorMsg(Utility.getMasterLabel("general", "PRODUCT_ADDED_TO_CART"), fragment.requireActivity())
                    // cart_count is rewritten only when every link down to items_count is present;
                    // otherwise the count stored earlier stays.
                    if (response.body() != null)
                        if (response.body()!!.data != null)
                            if (response.body()!!.data!!.addSimpleProductsToCart != null)
                                if (response.body()!!.data!!.addSimpleProductsToCart!!.cart != null)
                                    if (response.body()!!.data!!.addSimpleProductsToCart!!.cart!!.items_count != null)
                                        Utility.addPreference("cart_count", response.body()!!.data!!.addSimpleProductsToCart!!.cart!!.items_count!!.toString())
                    // The toolbar badge caps at two digits: a stored "120" shows "99+" and "7"
                    // shows "7". A missing or non-numeric value parses to 0, so the raw stored
                    // text is shown.
                    if ((Utility.getPreference("cart_count")?.toIntOrNull() ?: 0) > 99) fragment.binding.include.ctvToolbarCartCount.text = "99+"
                    else fragment.binding.include.ctvToolbarCartCount.text = Utility.getPreference("cart_count")
                    // Quantity is always reported as "1"; the event is skipped when the id, name or
                    // price is null.
                    if (productId != null && productName != null && price != null) Utility.addToCartIntercomEvent(productId, productName, price, "1")
                    // Guest carts are copied into preferences only when SKU, id, name and price
                    // are all present; a null engraving field becomes the text "null" through
                    // toString().
                    if (Constants.isGuestUser() && sku != null && productId != null && productName != null && price != null) {
                        Utility.manageCartQLDataInPreference(sku, productId, productName, price, engravingText.toString(), engravingTextFont.toString(), engravingTextBack.toString(), engravingTextFontBack.toString(), petTagBackside.toString())
                    }
                    fragment.callParallelApis()
                } else if (response.body()?.errors == null || (response.body()?.errors!!.size == 0))
                    fragment.showErrorMsg(Utility.getMasterLabel("errorCodes", "592"), fragment.requireActivity())
                else if (response.body()?.errors != null) {
                    // Only the first error is inspected, and its message is matched by substring,
                    // so the server's exact wording decides the route.
                    val firstError = response.body()!!.errors!![0]
                    // A stale or missing cart is replaced by a new empty one and the product is added again
                    if (firstError.message != null && firstError.message!!.contains("The cart isn't active") || (firstError.message != null && firstError.message!!.contains("Could not find a cart with ID")) || (firstError.message != null && firstError.message!!.contains("Can't assign cart to store in different website"))) fragment.createEmptyCart(AddToCartEmptyCartRetryCallback(fragment, sku, productId, productName, price, engravingText, engravingTextFont, engravingTextBack, engravingTextFontBack, petTagBackside))
                    else if (firstError.message != null && firstError.message!!.contains("The requested qty is not available")) fragment.showErrorMsg(Utility.getMasterLabel("errorCodes", "592"), fragment.requireActivity())
                    else if (firstError.extensions != null && (firstError.extensions!!.category != null) && firstError.extensions!!.category!!.contains("graphql-authorization")) fragment.storeGraphQlToken(AddToCartStoreGraphQlTokenCallback(fragment, sku, productId, productName, price, engravingText, engravingTextFont, engravingTextBack, engravingTextFontBack, petTagBackside))
                }
            } else if (response.body()?.errors == null || (response.body()?.errors!!.size == 0)) fragment.showErrorMsg(Utility.getMasterLabel("errorCodes", "592"), fragment.requireActivity())
            else if (response.body()?.errors != null) {
                val firstError = response.body()!!.errors!![0]
                if (firstError.message != null && firstError.message!!.contains("The cart isn't active") || (firstError.message != null && firstError.message!!.contains("Could not find a cart with ID")) || (firstError.message != null && firstError.message!!.contains("Can't assign cart to store in different website"))) fragment.createEmptyCart(AddToCartEmptyCartRetryCallback(fragment, sku, productId, productName, price, engravingText, engravingTextFont, engravingTextBack, engravingTextFontBack, petTagBackside))
                else if (firstError.message != null && firstError.message!!.contains("The requested qty is not available")) fragment.showErrorMsg(Utility.getMasterLabel("errorCodes", "592"), fragment.requireActivity())
                else if (firstError.extensions != null && (firstError.extensions!!.category != null) && firstError.extensions!!.category!!.contains("graphql-authorization")) fragment.storeGraphQlToken(AddToCartStoreGraphQlTokenCallback(fragment, sku, productId, productName, price, engravingText, engravingTextFont, engravingTextBack, engravingTextFontBack, petTagBackside))
            }
        } catch (e: Exception) {
            // Any exception ends the flow with the spinner hidden and no message shown.
            fragment.uiCommunicationListener.displayProgressBar(false)
        }

    }

    override fun onFailure(call: Call<AddToCartDataDto?>, t: Throwable) {
        t.printStackTrace()
        fragment.uiCommunicationListener.displayProgressBar(false)
    }
}
