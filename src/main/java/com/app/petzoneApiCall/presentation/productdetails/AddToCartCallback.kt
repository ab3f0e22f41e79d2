/*
 * Routes the Retrofit reply to a simple-product add-to-cart call into ProductDetailsFragment.
 * After hiding the progress bar, it checks the body's data for addSimpleProductsToCart, then
 * checks for a non-empty errors list, and otherwise shows a generic error dialog. Each constructor
 * value goes unchanged to the matching fragment handler, and quantity goes only to the error
 * handler.
 */
package com.app.petzoneApiCall.presentation.productdetails

import com.app.petzoneApiCall.business.datasource.network.home.AddToCartDataDto

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddToCartCallback(
    private val fragment: ProductDetailsFragment,
    private val productId: String,
    private val productName: String,
    private val price: String,
    private val sku: String,
    private val engravingText: String,
    private val engravingTextFont: String,
    private val engravingTextBack: String,
    private val engravingTextFontBack: String,
    private val petTagBackside: String,
    private val quantity: String
) : Callback<AddToCartDataDto> {


    override fun onResponse(call: Call<AddToCartDataDto>, response: Response<AddToCartDataDto>) {
        // Hidden before any branch so it is off whatever the outcome, including when a handler
        // throws.
        fragment.uiCommunicationListener.displayProgressBar(false)
        try {
            if (response.isSuccessful && response.body()?.data != null && response.body()
                    ?.data?.addSimpleProductsToCart != null
            ) {

                fragment.addSimpleProductsToCartSuccessHandle(
                    response,
                    productId,
                    productName,
                    price,
                    sku,
                    engravingText,
                    engravingTextFont,
                    engravingTextBack,
                    engravingTextFontBack,
                    petTagBackside

                )

            } else if (response.body()?.errors != null && response.body()?.errors?.size != 0) {
                // The argument order differs from the success call: sku comes first, and quantity
                // is added at the end.
                fragment.addSimpleProductsToCartApiErrorHandle(
                    response,
                    sku,
                    productId,
                    productName,
                    price,
                    engravingText,
                    engravingTextFont,
                    engravingTextBack,
                    engravingTextFontBack,
                    petTagBackside,
                    quantity
                )
            } else {
                fragment.showErrorAlertDialog()
            }

        } catch (exception: Exception) {
            fragment.uiCommunicationListener.displayProgressBar(false)
        }

    }

    /**
     * Network or conversion failures end here. Only the stack trace is printed and the bar hidden;
     * no dialog is shown.
     */
    override fun onFailure(call: Call<AddToCartDataDto>, t: Throwable) {
        t.printStackTrace()
        fragment.uiCommunicationListener.displayProgressBar(false)
    }
}
