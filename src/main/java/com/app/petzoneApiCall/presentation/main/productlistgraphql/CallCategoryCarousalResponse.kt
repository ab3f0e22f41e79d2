/*
 * Posts the body to the given endpoint with the customer-token header via the related-menu call,
 * blocking until execute() returns the carousel response.
 */
package com.app.petzoneApiCall.presentation.main.productlistgraphql

import com.app.petzoneApiCall.business.datasource.network.productlist.CategoryCaraosalDTO
import okhttp3.RequestBody
import retrofit2.Response

fun callCategoryCarousalResponse(
    fragment: ProductListGraphSqlFragment,
    apiEndPoint: String,
    body: RequestBody
): Response<CategoryCaraosalDTO> {
    return fragment.setupRetrofit().relatedMenuAPI(
        fragment.getCustomerTokenHeader(),
        apiEndPoint,
        body
    ).execute()
}
