/*
 * Handles the reply to a shipping-address mutation. It holds the address fields the caller
 * collected so that, once the response shows a cart, it can pass them on to the activity's
 * setBillingAddressOnCart. Any other result, exception or transport failure hides the progress
 * bar.
 */
package com.app.petzoneApiCall.presentation.addresslist.addaddress

import com.app.petzoneApiCall.business.datasource.network.checkout.SetShippingAddressOnCartDto
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SetShippingAddressesOnCartCallback(
    private val activity: AddAddressActivity,
    private val firstName: String,
    private val lastName: String,
    private val street: String,
    private val city: String,
    private val postCode: String,
    private val countryCode: String,
    private val telephone: String,
    private val makaniCode: String,
    private val flat: String,
    private val floor: String,
    private val house: String,
    private val block: String,
    private val road: String,
    private val notes: String,
    private val district: String
) :
    Callback<SetShippingAddressOnCartDto?> {

    override fun onResponse(
        call: Call<SetShippingAddressOnCartDto?>,
        response: Response<SetShippingAddressOnCartDto?>
    ) {
        try {
            if (response.isSuccessful && response.body() != null) {
                if (response.body()!!.data != null && response.body()!!.data!!.cart != null) {
                    // Arguments are passed by position and are all strings, so this order must
                    // match setBillingAddressOnCart's parameters; a swap would still compile.
                    activity.setBillingAddressOnCart(
                        firstName, lastName, street, city, postCode,
                        countryCode, telephone, makaniCode, flat, floor,
                        house, block, road, notes, district
                    )
                } else {
                    activity.displayProgressBar(false)
                }
            } else {
                activity.displayProgressBar(false)
            }
        } catch (ex: Exception) {
            // Exceptions while reading the body or starting the billing call land here.
            activity.displayProgressBar(false)
        }
    }

    override fun onFailure(
        call: Call<SetShippingAddressOnCartDto?>,
        t: Throwable
    ) {
        t.printStackTrace()
        activity.displayProgressBar(false)
    }
}
