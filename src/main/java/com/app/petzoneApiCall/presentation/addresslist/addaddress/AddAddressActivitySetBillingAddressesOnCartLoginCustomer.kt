/*
 * Attaches an already saved customer address to a cart as its billing address, by id. If the
 * response has a cart, it calls addRemoveToCompareApiCallAddCard with the telephone and leaves the
 * progress bar for that call; otherwise it hides the bar.
 */
package com.app.petzoneApiCall.presentation.addresslist.addaddress

import com.app.petzoneApiCall.business.datasource.network.checkout.SetBillingAddressOnCartDto
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

fun AddAddressActivity.sendBillingAddressOnCartLoginCustomer(
    customerAddressId: String,
    cartId: String, telephone: String
) {

    // customerAddressId is placed bare, as a GraphQL number, so it must be digits such as 42.
    // cartId goes inside quotes without escaping, so it must hold no quote or backslash.
    val requestBodyGraph: RequestBody = (("{\"query\":\" mutation {\\r\\n" +
            "      setBillingAddressOnCart(input: {billing_address: { customer_address_id: $customerAddressId } cart_id: \\\"" + cartId + "\\\" }) {\\r\\n" +
            "        cart {\\r\\n" +
            "          id\\r\\n" +
            "        }\\r\\n" +
            "      }\\r\\n" +
            "}\"," +
            "\"variables\":{}}")).toRequestBody(null)

    val call: Call<SetBillingAddressOnCartDto> =
        setupRetrofit().setBillingAddressesOnCartLoginCustomer(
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
                if (response.isSuccessful && response.body() != null) {
                    if (response.body()!!.data != null &&
                        response.body()!!.data!!.cart != null
                    ) {
                        addRemoveToCompareApiCallAddCard(telephone)
                    } else displayProgressBar(false)
                } else displayProgressBar(false)
            } catch (ex: Exception) {
                // Any exception while reading the response hides the bar.
                displayProgressBar(false)
            }
        }

        override fun onFailure(call: Call<SetBillingAddressOnCartDto?>, t: Throwable) {
            t.printStackTrace()
            displayProgressBar(false)
        }
    })
}
