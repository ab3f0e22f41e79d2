/*
 * Posts the body to the fragment's configured GraphQL URL with its GraphQL headers, blocking the
 * calling thread until execute() returns the category response.
 */
package com.app.petzoneApiCall.presentation.main.productlistgraphql

import com.app.petzoneApiCall.business.datasource.network.wishlist.GetCatororiesDTO
import okhttp3.RequestBody
import retrofit2.Response

fun callCategoriesResponse(
    fragment: ProductListGraphSqlFragment,
    body: RequestBody
): Response<GetCatororiesDTO> {
    return fragment.setupRetrofit().getCategoryGraphdata(
        fragment.getGraphqlHearder(),
        fragment.getMasterJson().graphqlUrl,
        body
    ).execute()
}
