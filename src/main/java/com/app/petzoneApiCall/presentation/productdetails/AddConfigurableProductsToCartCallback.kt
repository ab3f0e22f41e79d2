/*
 * Receives the Retrofit reply to adding a configurable product to the cart and hands it to
 * ProductDetailsFragment. The progress bar is hidden first. A body whose data holds
 * addConfigurableProductsToCart goes to the success handler, a non-empty errors list goes to the
 * error handler, and anything else shows a generic alert. The product, engraving and pet-tag
 * values kept from construction are passed back, so the fragment acts on the same item it sent.
 */
package com.app.petzoneApiCall.presentation.productdetails

import com.app.petzoneApiCall.business.datasource.network.productdetails.AddConfigurableProductsToCartDto

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddConfigurableProductsToCartCallback(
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
    private val parentSku: String,
    private val quantity: String
) : Callback<AddConfigurableProductsToCartDto> {

    override fun onResponse(
        call: Call<AddConfigurableProductsToCartDto>,
        response: Response<AddConfigurableProductsToCartDto>
    ) {
        fragment.uiCommunicationListener.displayProgressBar(false)
        try {
            if (response.isSuccessful && response.body()?.data != null && response.body()
                    ?.data?.addConfigurableProductsToCart != null
            ) {
                // The success handler gets the display and engraving values but not parentSku or
                // quantity.
                fragment.addConfigurableProductAPISuccessHandle(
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
                // This branch alone also receives parentSku and quantity, and takes sku ahead of
                // productId.
                fragment.addConfigurableProductErrorHandle(
                    response,
                    sku,
                    parentSku,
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
                // Covers a non-2xx reply, where Retrofit gives a null body, and a 2xx body with
                // neither cart data nor errors.
                fragment.showErrorAlertDialog()
            }

        } catch (exception: Exception) {
            // An exception thrown by either fragment handler is caught here, and the only action
            // is to hide the progress bar again.
            fragment.uiCommunicationListener.displayProgressBar(false)
        }

    }

    override fun onFailure(call: Call<AddConfigurableProductsToCartDto>, t: Throwable) {
        t.printStackTrace()
        fragment.uiCommunicationListener.displayProgressBar(false)
    }
}
