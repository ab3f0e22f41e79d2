/*
 * Sends a GraphQL placeOrder mutation for the cart and lets PlaceOrderForTapPayCallback read the
 * returned order number.
 */
package com.app.petzoneApiCall.presentation.payment

import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun PaymentListFragment.callPlaceOrderForTapPay(cartId: String){
    // The cart id is inserted between escaped quotes in the query text, and variables stays empty.
    val value =
        "{\"query\":\"mutation {\\r\\n  placeOrder(input: {cart_id: \\\"" + cartId + "\\\"}) {\\r\\n    orderV2 {\\r\\n      number\\r\\n    }\\r\\n    errors {\\r\\n      message\\r\\n      code\\r\\n    }\\r\\n  }\\r\\n}\",\"variables\":{}}"
    val body: RequestBody =
        value.toRequestBody()
    setupRetrofit().placeOrderTapPayment(
        getGraphqlHearder(),
        getMasterJson().graphqlUrl, body
    ).enqueue(PlaceOrderForTapPayCallback(this))
}
