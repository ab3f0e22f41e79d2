/*
 * Builds one GraphQL request that assigns a saved customer address to the cart and sets that
 * address's default_shipping flag. It then sends the request asynchronously to the configured
 * GraphQL URL, and SetShippingAddressesOnCartLoginCustomerCallback handles the reply.
 */
package com.app.petzoneApiCall.presentation.addresslist.addaddress

import okhttp3.RequestBody.Companion.toRequestBody

fun AddAddressActivity.sendSetShippingAddressesOnCartLoginCustomer(cartId:String,  customerAddressId: String, isDefault: Boolean,telephone: String) {
    // customerAddressId and isDefault are inserted unquoted, as a GraphQL number and boolean.
    val body =
            """{"query":"mutation {\r\n  setShippingAddressesOnCart(\r\n    input: {\r\n      cart_id: \"$cartId\"\r\n      shipping_addresses: [{\r\n        customer_address_id: $customerAddressId \r\n      }]\r\n    }\r\n  )\r\n    {\r\n      cart {\r\n        id\r\n      }\r\n    }\r\n\r\n    updateCustomerAddress(id: $customerAddressId, input: { default_shipping: $isDefault }) { id }\r\n  }","variables":{}}""".toRequestBody()
    setupRetrofit().setShippingAddressesOnCartLoginCustomer(getGraphqlHearder(), getMasterJson().graphqlUrl, body).enqueue(
            SetShippingAddressesOnCartLoginCustomerCallback(this, customerAddressId,telephone)
    )

}
