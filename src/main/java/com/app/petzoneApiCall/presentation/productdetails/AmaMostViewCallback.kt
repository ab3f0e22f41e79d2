/*
 * Decides from a most-viewed products reply whether ProductDetailsFragment shows its
 * related-products section. A body with statusCode 200 goes to the fragment's success handler
 * unless its list is present and empty. A missing body, any other status code, or an empty list
 * hides both the title and the RecyclerView.
 */
package com.app.petzoneApiCall.presentation.productdetails

import android.view.View

import com.app.petzoneApiCall.business.datasource.network.productdetails.AmatsyMostViewDataDto

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AmaMostViewCallback(
    private val fragment: ProductDetailsFragment
) : Callback<AmatsyMostViewDataDto> {

    override fun onResponse(
        call: Call<AmatsyMostViewDataDto>,
        response: Response<AmatsyMostViewDataDto>
    ) {
        if (response.body() != null) {

            // statusCode is compared as text, so a null code becomes "null" and hides the section.
            if (response.body()?.statusCode.toString() == "200") {
                if (response.body() == null) {
                    fragment.callAmastMostViewAPISuccessHandle(response)
                } else if (response.body()?.component == null) {
                    fragment.callAmastMostViewAPISuccessHandle(response)
                } else if (response.body()?.component?.amastyMostviewData == null) {
                    fragment.callAmastMostViewAPISuccessHandle(response)
                } else if (response.body()?.component?.amastyMostviewData?.list == null
                    || response.body()?.component?.amastyMostviewData?.list?.size != 0
                ) {
                    // Reached when the list is null or has at least one item. A null component or
                    // list also reaches the success handler.
                    fragment.callAmastMostViewAPISuccessHandle(response)
                } else {
                    fragment.binding.tvRelatedProducts.visibility = View.GONE
                    fragment.binding.rvRelatedProducts.visibility = View.GONE
                }
            } else {
                fragment.binding.tvRelatedProducts.visibility = View.GONE
                fragment.binding.rvRelatedProducts.visibility = View.GONE

            }
        } else {
            fragment.binding.tvRelatedProducts.visibility = View.GONE
            fragment.binding.rvRelatedProducts.visibility = View.GONE
        }
    }

    /**
     * A failure leaves both views as they were.
     */
    override fun onFailure(call: Call<AmatsyMostViewDataDto>, t: Throwable) {
        t.printStackTrace()
    }
}
