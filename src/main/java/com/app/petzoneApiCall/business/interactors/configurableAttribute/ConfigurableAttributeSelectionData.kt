/*
 * Fetches the variant that matches a product ID and emits it as a flow of states. The flow first
 * emits loading. It then builds the language-specific URL and a JSON body that carries the product
 * ID. It posts these through ApiService, maps the reply with toProductD, and emits the result as
 * data. Any exception goes to the flow's catch operator, which emits the state that
 * handleUseCaseException builds.
 */
package com.app.petzoneApiCall.business.interactors.configurableAttribute

import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.datasource.network.configurable_attribute.toProductD
import com.app.petzoneApiCall.business.datasource.network.region.handleUseCaseException
import com.app.petzoneApiCall.business.domain.model.SelectVarientData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.business.domain.util.toRequestBody

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ConfigurableAttributeSelectionData(
    private val service: ApiService
) {

    fun execute(
        apiEndPoint: String?,
        productId: String
    ): Flow<DataState<SelectVarientData>?> = flow {

        // Loading is emitted before any network work, so the collector can show progress first.
        emit(DataState.loading())
        try {

            // The URL is a plain concatenation of the base URL, the selected language ID and the
            // endpoint, so the endpoint must carry its own leading separator.
            val apiEndPointLanguage = Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() + apiEndPoint

            // The default parameters are the base of the body, and productId is added to them or
            // overwrites an existing key.
            val jParams = Constants.getDefaultParameterJasonInput()
            jParams.put("productId",productId)

            val headerToken = Constants.getHeaderTokenForApis()
            val requestBody = jParams.toRequestBody()

            val reqSelectedProductVarient = service.getSelectedProductVarient(headerToken, apiEndPointLanguage, requestBody)

            val selectedVarientData = reqSelectedProductVarient.toProductD()

            emit(DataState.data(response = null, data = selectedVarientData))
        } catch (e: Exception) {
            // The exception is rethrown, so it leaves the flow and reaches the catch operator
            // below, which turns it into a state through catchExecute.
            throw e
        }
    }.catch { e ->
        catchExecute(e)
    }

    /** A failure outside the request's own handling, as an error message for the screen. */
    private suspend fun FlowCollector<DataState<SelectVarientData>>.catchExecute(e: Throwable) {
        e.printStackTrace()
        emit(handleUseCaseException(e))
    }
}
