/*
 * Shows or hides the up-sell section of ProductDetailsFragment based on a products reply. The
 * nested checks walk the body, data, products and the first item's upsell_products. Only when that
 * list has at least one entry is the response passed to the fragment's success handler. Every
 * other outcome, including a network failure, sets both the title and the RecyclerView to GONE.
 */
package com.app.petzoneApiCall.presentation.productdetails

import android.util.Log
import android.view.View

import com.app.petzoneApiCall.business.datasource.network.productdetails.UpSellProductsDto

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpSellProductsCallback(
    private val fragment: ProductDetailsFragment
) : Callback<UpSellProductsDto> {

    override fun onResponse(
        call: Call<UpSellProductsDto>,
        response: Response<UpSellProductsDto>
    ) { if (response.body() != null) {
        if (response.body()?.data != null) {
            if (response.body()?.data?.products != null) {
                // Only item 0 is inspected. A null items list counts as empty and hides the
                // section.
                if ((response.body()?.data?.products?.items?.size ?: 0) > 0 && response.body()?.data?.products?.items?.get(0)?.upsell_products != null
                ) {
                    // The !! cannot throw here, because the enclosing condition already required
                    // upsell_products to be non-null.
                    if (response.body()?.data?.products?.items?.get(0)?.upsell_products?.size!! > 0
                    ) {
                        fragment.callUpSellProductSuccessHandle(response)

                    } else {
                        // An empty up-sell list on item 0 hides the section even if later items
                        // have entries.
                        fragment.binding.tvUpsellProducts.visibility = View.GONE
                        fragment.binding.rvUpsellProducts.visibility = View.GONE
                    }
                } else {
                    fragment.binding.tvUpsellProducts.visibility = View.GONE
                    fragment.binding.rvUpsellProducts.visibility = View.GONE
                }
            } else {
                fragment.binding.tvUpsellProducts.visibility = View.GONE
                fragment.binding.rvUpsellProducts.visibility = View.GONE
            }
        } else {
            fragment.binding.tvUpsellProducts.visibility = View.GONE
            fragment.binding.rvUpsellProducts.visibility = View.GONE
        }
    } else {
        fragment.binding.tvUpsellProducts.visibility = View.GONE
        fragment.binding.rvUpsellProducts.visibility = View.GONE
    }
    }

    /**
     * Unlike the response path, a failure also writes a fixed debug log message besides the stack
     * trace.
     */
    override fun onFailure(call: Call<UpSellProductsDto>, t: Throwable) {
        t.printStackTrace()
        fragment.binding.tvUpsellProducts.visibility = View.GONE
        fragment.binding.rvUpsellProducts.visibility = View.GONE
        Log.d("API Error", "failed....")
    }
}
