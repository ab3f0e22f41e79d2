/*
 * Builds a createCustomerAddress GraphQL mutation as raw JSON text, posts it, and on success hands
 * the new address id, the telephone and the cart id kept in preferences to
 * setShippingAddressesOnCartLoginCustomer. Each text value passes through escapeGraphQlString and
 * the country through graphQlEnumValue before being spliced in. The progress bar stays visible
 * only when that next call starts; every other outcome hides it here.
 */
package com.app.petzoneApiCall.presentation.addresslist.addaddress

import com.app.petzoneApiCall.business.datasource.network.checkout.CreateCustomerAddressDto
import com.app.petzoneApiCall.presentation.util.Utility
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Creates the customer address and, once it has an id, puts it on the current cart as shipping address.
fun AddAddressActivity.sendCreateCustomerAddress(
    city: String?,
    district: String?,
    firstName: String?,
    lastName: String?,
    telephone: String,
    street: String,
    flat: String?,
    house: String?,
    block: String?,
    road: String?,
    floor: String?,
    postCode: String?,
    countryCode: String?,
    notes: String?,
    isDefault: Boolean
) {
    // The JSON query field holds GraphQL, so each literal carries two layers of escaping. latitude
    // and longitude are not parameters; they come from the surrounding scope. A null argument is
    // sent as the quoted text null, because escapeGraphQlString calls toString on it. A country
    // value that is not a valid name, such as U S, is sent as the null literal. Both default flags
    // take isDefault.
    val requestBodyGraph: RequestBody = (("{\"query\":\"mutation {\\r\\n" +
            "  createCustomerAddress(input: {\\r\\n" +
            "    city: \\\"" + escapeGraphQlString(city) + "\\\"\\r\\n" +
            "    district: \\\"" + escapeGraphQlString(district) + "\\\"\\r\\n" +
            "    firstname: \\\"" + escapeGraphQlString(firstName) + "\\\"\\r\\n" +
            "    lastname: \\\"" + escapeGraphQlString(lastName) + "\\\"\\r\\n" +
            "    telephone: \\\"" + escapeGraphQlString(telephone) + "\\\"\\r\\n" +
            "    street: \\\"" + escapeGraphQlString(street) + "\\\"\\r\\n" +
            "    flat: \\\"" + escapeGraphQlString(flat) + "\\\"\\r\\n" +
            "    house: \\\"" + escapeGraphQlString(house) + "\\\"\\r\\n" +
            "    block: \\\"" + escapeGraphQlString(block) + "\\\"\\r\\n" +
            "    road: \\\"" + escapeGraphQlString(road) + "\\\"\\r\\n" +
            "    lat: \\\"" + escapeGraphQlString(latitude) + "\\\"\\r\\n" +
            "    lng: \\\"" + escapeGraphQlString(longitude) + "\\\"\\r\\n" +
            "    floor: \\\"" + escapeGraphQlString(floor) + "\\\"\\r\\n" +
            "    postcode: \\\"" + escapeGraphQlString(postCode) + "\\\"\\r\\n" +
            "    country_id: " + graphQlEnumValue(countryCode) + "\\r\\n" +
            "    custom_notes: \\\"" + escapeGraphQlString(notes) + "\\\"\\r\\n" +
            "    default_shipping: " + isDefault + ",\\r\\n" +
            "    default_billing: " + isDefault + ",\\r\\n" +
            "  }) {\\r\\n    id\\r\\n  }}\"," +
            "\"variables\":{}}")).toRequestBody(null)

    val call: Call<CreateCustomerAddressDto> =
        setupRetrofit().createCustomerAddress(
            getGraphqlHearder(),
            getMasterJson().graphqlUrl,
            requestBodyGraph
        )
    call.enqueue(object : Callback<CreateCustomerAddressDto?> {
        override fun onResponse(
            call: Call<CreateCustomerAddressDto?>,
            response: Response<CreateCustomerAddressDto?>
        ) {
            try {
                // Falls through to the hide below if the status is not 2xx, or if the body, data,
                // createCustomerAddress or id is missing.
                if (response.isSuccessful && response.body() != null) {
                    if (response.body()?.data != null &&
                        response.body()?.data?.createCustomerAddress != null
                    ) {
                        if (response.body()?.data?.createCustomerAddress?.id != null) {
                            val customerAddressId =
                                response.body()?.data?.createCustomerAddress?.id!!

                            val cartID = Utility.getPreference("cartId")
                            // With no stored cart id, the address is still created on the server
                            // but is not put on any cart.
                            if (cartID.isNotEmpty()) {
                                setShippingAddressesOnCartLoginCustomer(
                                    customerAddressId,
                                    telephone,
                                    cartID
                                )
                                // Returning skips the hide below, so the bar keeps showing while
                                // the shipping call runs.
                                return
                            }
                        }
                    }
                }
                displayProgressBar(false)
            } catch (ex: Exception) {
                // Any exception while handling the response only hides the bar.
                displayProgressBar(false)
            }
        }

        override fun onFailure(call: Call<CreateCustomerAddressDto?>, t: Throwable) {
            t.printStackTrace()
            displayProgressBar(false)
        }
    })
}

// Escapes a value for a GraphQL string literal that is itself embedded in a JSON string.
private fun escapeGraphQlString(value: Any?): String {
    val text = value.toString()
    val out = StringBuilder(text.length)
    for (c in text) {
        when {
            // A backslash becomes four, because GraphQL needs two and JSON doubles each of them. A
            // quote becomes three backslashes and a quote, which JSON reads as the GraphQL escape
            // \".
            c == '\\' -> out.append("\\\\\\\\")
            c == '"' -> out.append("\\\\\\\"")
            c == '\n' -> out.append("\\\\n")
            c == '\r' -> out.append("\\\\r")
            c == '\t' -> out.append("\\\\t")
            c < ' ' -> out.append(String.format("\\\\u%04x", c.code))
            else -> out.append(c)
        }
    }
    return out.toString()
}

// Returns the value as a GraphQL enum name, or the null literal if it is not a valid name.
private fun graphQlEnumValue(value: String?): String =
    if (value != null && Regex("[_A-Za-z][_0-9A-Za-z]*").matches(value)) value else "null"
