// Stand-in for play-services-wallet's payment sheet result (com.google.android.gms.wallet
// .PaymentData), which is not among the served packages. Written from the app's calls:
// PaymentData.getFromIntent(intent) and paymentData.toJson(). A result intent carries the
// JSON text under the extra "com.google.android.gms.wallet.PaymentData".
package com.google.android.gms.wallet

import android.content.Intent

class PaymentData private constructor(private val json: String) {

    fun toJson(): String = json

    companion object {
        private const val EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData"

        /** The payment data of a payment sheet's result, or null when the intent has none. */
        @JvmStatic
        fun getFromIntent(intent: Intent): PaymentData? =
            intent.getStringExtra(EXTRA_PAYMENT_DATA)?.let { PaymentData(it) }
    }
}
