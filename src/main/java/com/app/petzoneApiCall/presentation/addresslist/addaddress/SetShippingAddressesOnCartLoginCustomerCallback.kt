/*
 * Handles the reply to the logged-in customer's shipping-address mutation. When the reply carries
 * setShippingAddressesOnCart, it passes the saved address id and phone number to the activity's
 * billing-address step, and the progress bar stays visible for that call. Every other outcome
 * hides the progress bar and ends the chain: an HTTP error, an empty body, a missing field, an
 * exception or a network failure.
 */
package com.app.petzoneApiCall.presentation.addresslist.addaddress

import com.app.petzoneApiCall.business.datasource.network.checkout.SetShippingAddressesOnCartLoginCustomerDto

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SetShippingAddressesOnCartLoginCustomerCallback(
    private val activity: AddAddressActivity,
    private val customerAddressId: String,
    val telephone: String
) : Callback<SetShippingAddressesOnCartLoginCustomerDto> {
    override fun onResponse(
        call: Call<SetShippingAddressesOnCartLoginCustomerDto>,
        response: Response<SetShippingAddressesOnCartLoginCustomerDto>
    ) {
        try {
            if (response.isSuccessful && response.body() != null) {
                val responseDto = response.body()
                val billAddressResponse =
                    responseDto?.data?.setShippingAddressesOnCart
                // A null field means the mutation returned no cart result, so billing is not
                // attempted.
                if (billAddressResponse != null) {
                    activity.setBillingAddressesOnCartLoginCustomer(customerAddressId,telephone)
                } else activity.displayProgressBar(false)
            } else activity.displayProgressBar(false)
        } catch (e: Exception) {
            activity.displayProgressBar(false)
        }
    }

    override fun onFailure(call: Call<SetShippingAddressesOnCartLoginCustomerDto>, t: Throwable) {
        t.printStackTrace()
        activity.displayProgressBar(false)
    }
}
