/*
 * Handles the reply to a bundle add-to-cart request for ProductDetailsFragment. It hides the
 * progress bar, then calls the fragment's success handler, its API-error handler, or a generic
 * error dialog. The total price, quantity and SKU are kept from construction so they return to the
 * fragment with the response.
 */
package com.app.petzoneApiCall.presentation.productdetails

import com.app.petzoneApiCall.business.datasource.network.productdetails.AddToCartBundleProduct

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddBundleProductsToCartCallback(
    private val fragment: ProductDetailsFragment,
    private val totalPrice: Double,
    private val totalQuantity: String,
    private val sku: String
) : Callback<AddToCartBundleProduct> {

    override fun onResponse(
        call: Call<AddToCartBundleProduct>,
        response: Response<AddToCartBundleProduct>
    ) {
        // Hidden before branching so the bar is off whichever path runs.
        fragment.uiCommunicationListener.displayProgressBar(false)

        try {
            if (response.isSuccessful && response.body()?.data != null && response.body()
                    ?.data?.addBundleProductsToCart != null
            ) {
                fragment.addBundleProductsToCartSuccessHandle(totalPrice,totalQuantity,sku, response)

            } else if (response.body()?.errors != null && response.body()?.errors?.size != 0) {
                // Reached only when the body has a non-empty errors list. A non-2xx reply has a
                // null body in Retrofit, so it falls through to the dialog instead.
                fragment.addBundleProductsToCartApiErrorHandle(response,sku)
            } else {
                fragment.showErrorAlertDialog()
            }

        } catch (exception: Exception) {
            fragment.uiCommunicationListener.displayProgressBar(false)
        }

    }

    override fun onFailure(call: Call<AddToCartBundleProduct>, t: Throwable) {
        t.printStackTrace()
        fragment.uiCommunicationListener.displayProgressBar(false)
    }
}
