/*
 * Polls a KNet charge's status and reports the outcome to the fragment. A CAPTURED status is
 * posted at once. INITIATED re-checks the charge every 20 seconds through fragment.scheduler until
 * the time since fragment.startTime reaches fragment.totalTime, and then posts CANCELLED. Any
 * other status stops the scheduler and posts CANCELLED.
 */
package com.app.petzoneApiCall.presentation.payment

import com.app.petzoneApiCall.business.datasource.network.payment.TapPayKnetDto
import java.util.concurrent.TimeUnit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class KNetRetrieveChargeCallback(
    private val fragment: PaymentListFragment,
    private val chargeId: String
) : Callback<TapPayKnetDto> {

    override fun onResponse(
        call: Call<TapPayKnetDto>,
        response: Response<TapPayKnetDto>
    ) {
        if (response.isSuccessful && response.body().toString().isNotEmpty()) {

            // A missing body or status becomes an empty string, so it takes the cancel branch.
            val status = response.body()?.status ?: ""
            if (status == "CAPTURED") {
                fragment.callTapPostChargeAPI(chargeId,status)
            } else if (status == "INITIATED") {
                // Keep polling the charge until the total waiting time runs out
                fragment.scheduler.schedule(Runnable {
                    if (System.currentTimeMillis() - fragment.startTime < fragment.totalTime) {
                        fragment.callKNetRetrieveCharge(chargeId)
                    } else {
                        fragment.scheduler.shutdown()
                        fragment.callTapPostChargeAPI(chargeId,"CANCELLED")
                    }
                }, 20, TimeUnit.SECONDS)
            } else {
                fragment.scheduler.shutdown()
                //Alert for - Payment Cancel or Declined
                fragment.callTapPostChargeAPI(chargeId,"CANCELLED")
            }
        }
    }

    /**
     * Only logs. No retry is scheduled, so polling stops here.
     */
    override fun onFailure(call: Call<TapPayKnetDto>, t: Throwable) {
        t.printStackTrace()
    }
}
