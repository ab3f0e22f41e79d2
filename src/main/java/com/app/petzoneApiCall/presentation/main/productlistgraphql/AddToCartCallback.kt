/*
 * Routes the Retrofit result of an add-to-cart request to the product-list fragment, hiding the
 * progress bar on both response and failure. A usable cart result goes to the success handler with
 * the product details stored at construction, and a body with errors goes to the error handler.
 * Anything else, or a network failure, shows a generic error.
 */
package com.app.petzoneApiCall.presentation.main.productlistgraphql

import com.app.petzoneApiCall.business.datasource.network.home.AddToCartDataDto
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddToCartCallback(
    private val fragment: ProductListGraphSqlFragment,
    private val productId: String,
    private val productName: String,
    private val price: String,
    private val sku: String
) : Callback<AddToCartDataDto> {
    override fun onResponse(call: Call<AddToCartDataDto>, response: Response<AddToCartDataDto>) {
        fragment.uiCommunicationListener.displayProgressBar(false)
        try {
            // Success needs a 2xx status plus non-null data and non-null addSimpleProductsToCart.
            if (response.isSuccessful && (response.body()?.data) != null && response.body()?.data?.addSimpleProductsToCart != null) {
                fragment.handleSimpleProductApiSuccess(response, productId, productName, price, sku)
            } else if (response.body()?.errors != null) {
                // An empty errors list gets the generic message instead.
                if (response.body() == null || response.body()?.errors?.size != 0) {
                    fragment.addToCartSimpleProductErrorHandle(response, sku, productId, productName, price)
                } else {
                    fragment.showErrorMessageQuery()
                }
            } else {
                fragment.showErrorMessageQuery()
            }
        } catch (e: Exception) {
        }
    }
    override fun onFailure(call: Call<AddToCartDataDto>, t: Throwable) {
        t.printStackTrace()
        fragment.uiCommunicationListener.displayProgressBar(false)
        fragment.showErrorMessageQuery()
    }
}
