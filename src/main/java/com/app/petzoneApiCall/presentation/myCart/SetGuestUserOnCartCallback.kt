/*
 * Retrofit callback for setting a guest email on the cart: successful and error responses are both
 * ignored, and only transport failures are printed.
 */
package com.app.petzoneApiCall.presentation.myCart

import com.app.petzoneApiCall.business.datasource.network.mycart.SetGuestEmailOnCartDto

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SetGuestUserOnCartCallback : Callback<SetGuestEmailOnCartDto> {
    override fun onResponse(
        call: Call<SetGuestEmailOnCartDto>,
        response: Response<SetGuestEmailOnCartDto>,
    ) {
        // The response is not used
    }

    override fun onFailure(call: Call<SetGuestEmailOnCartDto>, t: Throwable) {
        t.printStackTrace()
    }
}
