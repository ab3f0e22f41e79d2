/*
 * Posts the body to the fragment's configured GraphQL URL with GraphQL headers; execute() blocks
 * the calling thread until the wishlist response arrives.
 */
package com.app.petzoneApiCall.presentation.main.productlistgraphql

import com.app.petzoneApiCall.business.datasource.network.wishlist.wishlistDto
import okhttp3.RequestBody
import retrofit2.Response

fun callWishlistResponse(
    fragment: ProductListGraphSqlFragment,
    body: RequestBody
): Response<wishlistDto> {
    return fragment.setupRetrofit().getWishlistGraphData(
        fragment.getGraphqlHearder(),
        fragment.getMasterJson().graphqlUrl,
        body
    ).execute()
}
