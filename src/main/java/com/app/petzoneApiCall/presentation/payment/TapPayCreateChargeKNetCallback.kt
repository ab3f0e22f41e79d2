package com.app.petzoneApiCall.presentation.payment

import android.content.Intent
import com.app.petzoneApiCall.business.datasource.network.payment.TapPayKnetDto
import com.app.petzoneApiCall.presentation.payment.knet.KNetPaymentActivityTap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TapPayCreateChargeKNetCallback(
    private val fragment: PaymentListFragment
) : Callback<TapPayKnetDto> {

    override fun onResponse(
        call: Call<TapPayKnetDto>,
        response: Response<TapPayKnetDto>
    ) {
        if (response.isSuccessful && response.body().toString().isNotEmpty()) {
            // The KNet page URL comes from transaction.url. Without it, no payment screen opens and
            // the progress bar is hidden.
            response.body()?.transaction?.url?.let {
                val mIntent = Intent(
                    fragment.context,
                    KNetPaymentActivityTap::class.java
                )
                mIntent.putExtra("PD_K_NET_REDIRECTION_URL", it)
                // It is launched through resolvePaymentForTapResult so the payment outcome returns
                // to the fragment.
                fragment.resolvePaymentForTapResult.launch(mIntent)
            } ?: fragment.uiCommunicationListener.displayProgressBar(false)
        } else {
            fragment.uiCommunicationListener.displayProgressBar(false)
        }
    }

    override fun onFailure(call: Call<TapPayKnetDto>, t: Throwable) {
        // Failures are logged and hide the progress bar. The user sees no error.
        t.printStackTrace()
        fragment.uiCommunicationListener.displayProgressBar(false)
    }

}
