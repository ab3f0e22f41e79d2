/*
 * Posts the variant choice for one product as a cold flow and maps the reply with toProductD.
 * Unlike the pet requests, it makes no network check. An HTTP error becomes a ProductDetailsData
 * with the status code and the server's message, and any other failure goes to
 * handleUseCaseException.
 */
package com.app.petzoneApiCall.business.interactors.productdetails

import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.datasource.network.productdetails.toProductD
import com.app.petzoneApiCall.business.datasource.network.region.handleUseCaseException
import com.app.petzoneApiCall.business.domain.model.ErrorMessage
import com.app.petzoneApiCall.business.domain.model.ProductDetailsData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.business.domain.util.toRequestBody
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONArray
import retrofit2.HttpException

/**
 * The personalise dialog's request: the variant chosen in it, applied to the product (its stock
 * and the quantity that can be ordered).
 */
class PersonalizeDialogData(
    private val service: ApiService
) {

    fun applyVariant(apiEndPoint: String?, jsonArray: JSONArray?, productId: String?): Flow<DataState<ProductDetailsData>> = flow {
        emit(DataState.loading())
        try {
            // Both keys are put onto the object that defaultParameterJasonInput yields, so any
            // entries it already holds travel with them in the body.
            val parameter = Constants.defaultParameterJasonInput
            parameter.put("varientQuery", jsonArray)
            parameter.put("productId", productId)
            val response = service.applyVariantProductDetails(Constants.headerTokenForApis, apiEndPoint, parameter.toRequestBody())
            emit(DataState.data(data = response.toProductD()))
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is HttpException) {
                // The error body can be read only once; a null or empty body gives an empty
                // message instead of a parse.
                val errorBody = e.response()?.errorBody()?.string()
                val errorMessage = if (errorBody.isNullOrEmpty()) "" else Gson().fromJson(
                    errorBody,
                    ErrorMessage::class.java
                ).message
                // For example, a 404 with body {"message":"Out of stock"} emits
                // ProductDetailsData("", "404", "", errorMessage = "Out of stock").
                emit(DataState.data(data = ProductDetailsData("", e.code().toString(), "", errorMessage = errorMessage)))
            } else {
                // Rethrowing hands non-HTTP failures to the catch operator, and a Gson failure on
                // the error body above ends there too.
                throw e
            }
        }
    }.catch { e -> emit(handleUseCaseException(e)) }
}
