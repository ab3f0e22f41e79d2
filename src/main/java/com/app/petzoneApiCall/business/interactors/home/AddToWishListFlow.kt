package com.app.petzoneApiCall.business.interactors.home

import com.app.petzoneApiCall.business.datasource.network.productlist.toAddWishlist
import com.app.petzoneApiCall.business.domain.model.AddToWishListResponseData
import com.app.petzoneApiCall.business.domain.model.ErrorMessage
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.business.domain.util.toRequestBody
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

/**
 * Emits loading, then one data state with the wishlist response; caught failures are also
 * delivered as data, not as an error state.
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
    try {
        emit(DataState.data(null, addToWishList))
    } catch (ex: Exception) {
        // An HTTP failure becomes a response carrying the status code and the server's error
        // message, if any.
        if (ex is HttpException) {
            val statusCode = ex.code().toString()
            val responseErrorBody = ex.response()?.errorBody()?.string()
            var message = ""
            // The body is parsed as ErrorMessage only when present and non-empty; otherwise the
            // message stays empty.
            responseErrorBody?.let {
                if (it.isNotEmpty()) {
                    val gson = Gson()
                    val errorModel = gson.fromJson(it,
                        ErrorMessage::class.java)
                    message = errorModel.message.orEmpty()
                }
            }
            val addToWishListResponseData = AddToWishListResponseData("",
                statusCode,
                null,
                null,
                message)
            emit(DataState.data(null, addToWishListResponseData))
        } else {
            val addToWishListResponseData =
                AddToWishListResponseData("", "", "")
            emit(DataState.data(null, addToWishListResponseData))
        }
    }
}
