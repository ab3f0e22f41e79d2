/*
 * Passes the product-list GraphQL result to the fragment, which must separate success from error
 * statuses itself.
 */
package com.app.petzoneApiCall.presentation.main.productlistgraphql

import android.util.Log
import com.app.petzoneApiCall.business.datasource.network.productlist.ProductListGraphQLDto
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductListApiCallback(
    private val fragment: ProductListGraphSqlFragment
) : Callback<ProductListGraphQLDto> {

    /**
     * Non-2xx HTTP replies also arrive here, not in onFailure.
     */
    override fun onResponse(call: Call<ProductListGraphQLDto>, response: Response<ProductListGraphQLDto>) {
        fragment.handleApiResponse(response)
    }

    /**
     * Runs only on transport failure; it logs and hides the progress bar without showing any
     * message.
     */
    override fun onFailure(call: Call<ProductListGraphQLDto>, t: Throwable) {
        t.printStackTrace()
        Log.d("API Error::", "failed....")
        fragment.ownDisplayProgressBar(false)
    }
}
