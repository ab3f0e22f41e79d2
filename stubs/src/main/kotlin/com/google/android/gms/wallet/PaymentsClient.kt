// Stand-in for play-services-wallet's client (com.google.android.gms.wallet.PaymentsClient),
// which is not among the served packages. Written from the app's Google Pay view model: it asks
// whether the wallet can pay (isReadyToPay) and opens the payment sheet (loadPaymentData).
// The stand-in has no payment sheet: it can take card requests, but every sheet it opens ends as
// cancelled by the user, so no payment is ever made by it. Needs play-services-tasks and
// -basement (Task, ApiException), which the app has and the stubs module must be given.
package com.google.android.gms.wallet

import android.content.Context
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject

class PaymentsClient internal constructor(val context: Context, val environment: Int) {

    /** True when the request asks for a card payment method, the only kind this wallet knows. */
    fun isReadyToPay(request: IsReadyToPayRequest): Task<Boolean> {
        val methods = try {
            JSONObject(request.toJson()).optJSONArray("allowedPaymentMethods")
        } catch (e: Exception) {
            null
        }
        var card = false
        if (methods != null) {
            for (i in 0 until methods.length()) {
                if (methods.optJSONObject(i)?.optString("type") == "CARD") card = true
            }
        }
        return Tasks.forResult(card)
    }

    /** Opens the payment sheet; here it always ends as cancelled by the user. */
    fun loadPaymentData(request: PaymentDataRequest): Task<PaymentData> =
        Tasks.forException(ApiException(Status(CommonStatusCodes.CANCELED)))
}
