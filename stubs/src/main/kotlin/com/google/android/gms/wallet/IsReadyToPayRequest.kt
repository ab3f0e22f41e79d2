// Stand-in for play-services-wallet's ready-to-pay request (com.google.android.gms.wallet
// .IsReadyToPayRequest), which is not among the served packages. Built from the JSON request text.
package com.google.android.gms.wallet

class IsReadyToPayRequest private constructor(private val json: String) {
    fun toJson(): String = json

    companion object {
        @JvmStatic
        fun fromJson(json: String): IsReadyToPayRequest = IsReadyToPayRequest(json)
    }
}
