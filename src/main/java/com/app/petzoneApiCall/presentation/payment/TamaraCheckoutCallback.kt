/*
 * Opens the Tamara checkout when the reply carries redirect_url. It starts TamaraPaymentActivity
 * with that URL under PD_TAMARA_REDIRECTION_URL through fragment.paymentResultLauncher. A missing
 * URL or a failure does nothing beyond logging, and the progress bar is not touched here.
 */
package com.app.petzoneApiCall.presentation.payment

import android.content.Intent
import com.app.petzoneApiCall.business.datasource.network.payment.TamaraCheckoutDto
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TamaraCheckoutCallback(
    private val fragment: PaymentListFragment
) : Callback<TamaraCheckoutDto> {

    override fun onResponse(
        call: Call<TamaraCheckoutDto>,
        response: Response<TamaraCheckoutDto>
    ) {
        if (response.isSuccessful && response.body().toString().isNotEmpty()) {
            response.body()?.redirect_url?.let {
                val mIntent = Intent(
                    fragment.context,
                    com.app.petzoneApiCall.presentation.payment.tamara.TamaraPaymentActivity::class.java
                )
                mIntent.putExtra("PD_TAMARA_REDIRECTION_URL", it)
                fragment.paymentResultLauncher.launch(mIntent)
            }
        }
    }

    override fun onFailure(call: Call<TamaraCheckoutDto>, t: Throwable) {
        t.printStackTrace()
    }

}
