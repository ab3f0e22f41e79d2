// Stand-in for play-services-wallet's payment sheet request (com.google.android.gms.wallet
// .PaymentDataRequest), which is not among the served packages. Built from the JSON request text.
package com.google.android.gms.wallet

class PaymentDataRequest private constructor(private val json: String) {
    fun toJson(): String = json

    companion object {
        @JvmStatic
        fun fromJson(json: String): PaymentDataRequest = PaymentDataRequest(json)
    }
}
