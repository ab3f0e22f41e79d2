/*
 * Builds an add-to-cart request and posts it through the repository's service, reporting progress
 * to the flow collector. It emits loading first. It then puts the cart flag, ids, quantity,
 * variant and option arrays and any non-blank engraving fields into one product object, wraps that
 * object in a one-element array and adds it to the default parameters. The reply is converted with
 * toAddToCartResponse and emitted as data; exceptions are not caught here and reach the
 * collector's flow.
 */
package com.app.petzoneApiCall.business.interactors.home

import com.app.petzoneApiCall.business.datasource.network.productlist.toAddToCartResponse
import com.app.petzoneApiCall.business.domain.model.AddToCartResponseData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.business.domain.util.toRequestBody
import com.app.petzoneApiCall.presentation.util.Utility
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray
import org.json.JSONObject

internal suspend fun FlowCollector<DataState<AddToCartResponseData>>.addItemToCart(
    cartFlag: String,
    itemId: String,
    petTagBackside: String?,
    engravingText: String?,
    engravingTextFont: String?,
    engravingTextBack: String?,
    engravingTextFontBack: String?,
    productId: String,
    qty: String,
    varientQuery: JSONArray,
    optionsQuery: JSONArray,
    repository: HomeRepository,
    url: String
) {
    emit(DataState.loading())
    // The stored quote id is sent only when no auth token is stored; otherwise quoteId goes out
    // empty.
    val quoteID = Utility.getPreference("quote_id")
    val productQueryArray = JSONArray()
    val productQueryJSONObject = JSONObject()
    productQueryJSONObject.put("cartFlag", cartFlag)
    productQueryJSONObject.put("itemId", itemId)

    // petTagBackside
    if (!petTagBackside.isNullOrBlank())
        // A null or blank value leaves its key out of the object rather than sending it empty, and
        // each engraving field below follows the same rule.
        productQueryJSONObject.put("pet_tag_backside", petTagBackside)

    // engravingText
    if (!engravingText.isNullOrBlank())
        productQueryJSONObject.put("engraving_text", engravingText)

    // engravingTextFont
    if (!engravingTextFont.isNullOrBlank())
        productQueryJSONObject.put("engraving_text_font", engravingTextFont)

    // engravingTextBack
    if (!engravingTextBack.isNullOrBlank())
        productQueryJSONObject.put("engraving_text_back", engravingTextBack)

    // engravingTextFontBack
    if (!engravingTextFontBack.isNullOrBlank())
        productQueryJSONObject.put("engraving_text_font_back", engravingTextFontBack)

    productQueryJSONObject.put("productId", productId)
    productQueryJSONObject.put("qty", qty)
    productQueryJSONObject.put("varientQuery", varientQuery)
    productQueryJSONObject.put("options", optionsQuery)

    // productQuery always carries exactly one product per request.
    productQueryArray.put(productQueryJSONObject)

    var parameters: JSONObject = Constants.getDefaultParameterJasonInput()
    val authToken = Utility.getPreference("authToken")
    // A null or empty token means the stored quote id identifies the cart. With a token, fromGuest
    // is "1" when Constants.isGuestUser() is true and "0" otherwise.
    if (authToken.isNullOrEmpty())
        parameters.put("quoteId", quoteID)
    else {
        parameters.put("quoteId", "")
        if (Constants.isGuestUser()) {
            parameters.put("fromGuest", "1")
        } else {
            parameters.put("fromGuest", "0")
        }
    }

    parameters.put("productQuery", productQueryArray)

    val data = repository.service.addToCart(
        Constants.getHeaderTokenForApis(),
        url,
        parameters.toRequestBody()
    ).toAddToCartResponse()

    emit(DataState.data(null, data))
}
