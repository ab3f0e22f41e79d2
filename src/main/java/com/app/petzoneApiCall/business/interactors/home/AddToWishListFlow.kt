package com.app.petzoneApiCall.business.interactors.home

import com.app.petzoneApiCall.business.datasource.network.productlist.toAddWishlist
import com.app.petzoneApiCall.business.domain.model.AddToWishListResponseData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.business.domain.util.toRequestBody
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits loading, then one data state with the wishlist response; a failed request is thrown to
 * the caller's catch, which emits it as an error state.
 */
internal suspend fun FlowCollector<DataState<AddToWishListResponseData>>.addToWishList(
    productId: String,
    flag: String,
    wishlistItemId: String,
    repository: HomeRepository,
    url: String
) {
    emit(DataState.loading())
    val defaultParameterJasonInput = Constants.getDefaultParameterJasonInput()
    defaultParameterJasonInput.put("productId", productId)
    defaultParameterJasonInput.put("flag", flag)
    defaultParameterJasonInput.put("WishlistItemId", wishlistItemId)
    val addToWishList = repository.service.addToWishlist(Constants.headerTokenForApis,
        url,
        defaultParameterJasonInput.toRequestBody())
        .toAddWishlist()
    emit(DataState.data(null, addToWishList))
}
