/*
 * Handles the reply to the address-update mutation and, on success, starts assigning the updated
 * address to the stored cart. cartCallStarted records whether that hand-off happened. The progress
 * bar therefore stays visible only while the follow-up call runs. A failure, a missing field, an
 * empty cart id or an exception hides it.
 */
package com.app.petzoneApiCall.presentation.addresslist.addaddress

import com.app.petzoneApiCall.business.datasource.network.checkout.UpdateCustomerAddressDto
import com.app.petzoneApiCall.presentation.util.Utility

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateCustomerAddressCallback(
    private val activity: AddAddressActivity,
    val telephone: String
) : Callback<UpdateCustomerAddressDto> {
    override fun onResponse(
        call: Call<UpdateCustomerAddressDto>,
        response: Response<UpdateCustomerAddressDto>
    ) {
        // This flag is set just before the cart call, so an exception thrown by that call still
        // reaches the catch and hides the bar.
        var cartCallStarted = false
        try {
            if (response.isSuccessful && response.body() != null) {
                val responseDto = response.body()
                val updateAddressResponse =
                    responseDto?.data?.updateCustomerAddress
                if (updateAddressResponse != null) {
                    val setBillingUpdateAddress =
                        response.body()?.data?.updateCustomerAddress
                    if (setBillingUpdateAddress != null) {
                        val customerAddressId = setBillingUpdateAddress.id
                        if (customerAddressId != null) {
                            // An empty stored cartId ends the chain, leaving the address updated
                            // but not assigned to any cart.
                            val card_id = Utility.getPreference("cartId")
                            if (card_id.isNotEmpty()) {
                                cartCallStarted = true
                                activity.setShippingAddressesOnCartLoginCustomer(customerAddressId,telephone,card_id)
                            }
                        }
                    }
                }
            }
            if (!cartCallStarted) {
                activity.displayProgressBar(false)
            }
        } catch (e: Exception) {
            activity.displayProgressBar(false)
        }
    }

    override fun onFailure(call: Call<UpdateCustomerAddressDto>, t: Throwable) {
        t.printStackTrace()
        activity.displayProgressBar(false)
    }
}
