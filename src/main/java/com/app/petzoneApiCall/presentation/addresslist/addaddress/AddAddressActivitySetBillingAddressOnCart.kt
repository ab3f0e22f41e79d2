/*
 * Sends a setBillingAddressOnCart mutation that carries the full address inline for a given cart
 * and asks the server to save it in the address book. On success it calls
 * addRemoveToCompareApiCallAddCard with the telephone. The body is JSON text wrapping GraphQL,
 * with each value escaped by this file's own private escapeGraphQlString. Every outcome ends by
 * hiding the progress bar.
 */
package com.app.petzoneApiCall.presentation.addresslist.addaddress

import com.app.petzoneApiCall.business.datasource.network.checkout.SetBillingAddressOnCartDto
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

fun AddAddressActivity.sendBillingAddressOnCart(
    firstName: String?,
    lastName: String?,
    street: String?,
    city: String?,
    district: String?,
    countryCode: String?,
    telephone: String?,
    postCode: String?,
    flat: String?,
    block: String?,
    floor: String?,
    house: String?,
    road: String?,
    notes: String?,
    makaniCode: String,
    cartId: String
) {

    // Unlike the create-address mutation, country_code here is a quoted string and street is a
    // one-element list. makani_code and cartId are escaped too, and a null argument is sent as the
    // text null.
    val requestBodyGraph: RequestBody = (("{\"query\":\"mutation {\\r\\n" +
            "      setBillingAddressOnCart(input: {billing_address: {\\r\\n" +
            "          address: {\\r\\n" +
            "          firstname: \\\"" + escapeGraphQlString(firstName) + "\\\"\\r\\n" +
            "          lastname: \\\"" + escapeGraphQlString(lastName) + "\\\"\\r\\n" +
            "          street: [\\\"" + escapeGraphQlString(street) + "\\\"]\\r\\n" +
            "          city: \\\"" + escapeGraphQlString(city) + "\\\"\\r\\n" +
            "          district: \\\"" + escapeGraphQlString(district) + "\\\"\\r\\n" +
            "          country_code: \\\"" + escapeGraphQlString(countryCode) + "\\\"\\r\\n" +
            "          telephone: \\\"" + escapeGraphQlString(telephone) + "\\\"\\r\\n" +
            "          postcode: \\\"" + escapeGraphQlString(postCode) + "\\\"\\r\\n" +
            "          flat: \\\"" + escapeGraphQlString(flat) + "\\\"\\r\\n" +
            "          block: \\\"" + escapeGraphQlString(block) + "\\\"\\r\\n" +
            "          floor: \\\"" + escapeGraphQlString(floor) + "\\\"\\r\\n" +
            "          house: \\\"" + escapeGraphQlString(house) + "\\\"\\r\\n" +
            "          lat: \\\"" + escapeGraphQlString(latitude) + "\\\"\\r\\n" +
            "          lng: \\\"" + escapeGraphQlString(longitude) + "\\\"\\r\\n" +
            "          road: \\\"" + escapeGraphQlString(road) + "\\\"\\r\\n" +
            "          custom_notes: \\\"" + escapeGraphQlString(notes) + "\\\"\\r\\n" +
            "          save_in_address_book: true\\r\\n" +
            "          makani_code: \\\"" + escapeGraphQlString(makaniCode) + "\\\"\\r\\n" +
            "        }\\r\\n" +
            "      } cart_id: \\\"" + escapeGraphQlString(cartId) + "\\\" }) {\\r\\n" +
            "        cart {\\r\\n" +
            "          id\\r\\n" +
            "        }\\r\\n" +
            "      }\\r\\n" +
            "}\"," +
            "\"variables\":{}}")).toRequestBody(null)

    val call: Call<SetBillingAddressOnCartDto> =
        setupRetrofit().setBillingAddressOnCart(
            getGraphqlHearder(),
            getMasterJson().graphqlUrl,
            requestBodyGraph
        )
    call.enqueue(object : Callback<SetBillingAddressOnCartDto?> {
        override fun onResponse(
            call: Call<SetBillingAddressOnCartDto?>,
            response: Response<SetBillingAddressOnCartDto?>
        ) {
            try {
                if (response.isSuccessful) {
                    if (response.body() != null &&
                        response.body()?.data?.cart != null
                    ) {
                        // If telephone is null, !! throws and the catch hides the progress bar, so
                        // the next call is not made.
                        addRemoveToCompareApiCallAddCard(telephone!!)
                    } else displayProgressBar(false)
                    // This runs after both branches above, so the bar is hidden even when the next
                    // call has just been started.
                    displayProgressBar(false)
                } else displayProgressBar(false)
            } catch (ex: Exception) {
                // Exceptions from reading the response or from starting the next call end here.
                displayProgressBar(false)
            }
        }

        override fun onFailure(call: Call<SetBillingAddressOnCartDto?>, t: Throwable) {
            // Transport or conversion failures are only printed, and the bar is hidden.
            t.printStackTrace()
            displayProgressBar(false)
        }
    })
}

// Escapes a value for a GraphQL string literal that is itself embedded in a JSON string.
private fun escapeGraphQlString(value: Any?): String {
    // Being private to the file, this copy does not clash with the same-named function in the
    // create-address file. A change to one must be made in both for the two requests to escape
    // alike.
    val text = value.toString()
    val out = StringBuilder(text.length)
    for (c in text) {
        when {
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
