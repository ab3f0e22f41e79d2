/*
 * Sends a GraphQL mutation that attaches a newly typed address to a cart and saves it in the
 * customer's address book. Typed fields pass through escapeForQuery because the query is itself a
 * JSON string value. Latitude and longitude come from the activity.
 * SetShippingAddressesOnCartCallback receives the reply.
 */
package com.app.petzoneApiCall.presentation.addresslist.addaddress

import okhttp3.RequestBody.Companion.toRequestBody

// Escapes a value for a GraphQL string literal that is itself embedded in a JSON string
internal fun String.escapeForQuery(): String =
    replace("\\", "\\\\\\\\")
        .replace("\"", "\\\\\\\"")
        .replace("\n", "\\\\n")
        .replace("\r", "\\\\r")

/**
 * Escaping works two levels deep. A typed quote becomes \\\" in the body, which JSON reads as \"
 * and GraphQL as a quote. A backslash becomes four for the same reason, and backslashes are
 * replaced first so that ones added later are not doubled again.
 */
fun AddAddressActivity.sendSetShippingAddressesOnCart(cartId:String,firstName: String, lastName: String, street: String, city: String,district:String, flat: String, block: String, floor: String, house: String, road: String, postCode: String, countryCode: String, telephone: String, makaniCode: String, notes: String) {
    val body =
            """{"query":"mutation {\r\n  setShippingAddressesOnCart(\r\n    input: {\r\n      cart_id: \"$cartId\"\r\n      shipping_addresses: [{\r\n        address: {\r\n        firstname: \"${firstName.escapeForQuery()}\"\r\n        lastname: \"${lastName.escapeForQuery()}\"\r\n        street: \"${street.escapeForQuery()}\"\r\n        city: \"${city.escapeForQuery()}\"\r\n       district: \"${district.escapeForQuery()}\"\r\n        flat: \"${flat.escapeForQuery()}\"\r\n        block: \"${block.escapeForQuery()}\"\r\n        floor: \"${floor.escapeForQuery()}\"\r\n        lat: \"$latitude\"\r\n        lng: \"$longitude\"\r\n        house: \"${house.escapeForQuery()}\"\r\n        road: \"${road.escapeForQuery()}\"\r\n        postcode: \"${postCode.escapeForQuery()}\"\r\n        country_code: \"${countryCode.escapeForQuery()}\"\r\n        telephone: \"${telephone.escapeForQuery()}\"\r\n        save_in_address_book: true\r\n        makani_code: \"${makaniCode.escapeForQuery()}\"\r\n        custom_notes: \"${notes.escapeForQuery()}\"\r\n      }\r\n      }]\r\n    }\r\n  )\r\n    {\r\n      cart {\r\n        id\r\n      }\r\n    }  \r\n  }","variables":{}}""".toRequestBody()
    // The callback gets the unescaped values in a different order from this function's parameters
    // (postCode before flat, district last).
    setupRetrofit().setShippingAddressesOnCart(getGraphqlHearder(), getMasterJson().graphqlUrl, body).enqueue(
            SetShippingAddressesOnCartCallback(
                    this,
                    firstName,
                    lastName,
                    street,
                    city, postCode, countryCode, telephone, makaniCode, flat, floor, house, block, road, notes, district
            )
    )
}
