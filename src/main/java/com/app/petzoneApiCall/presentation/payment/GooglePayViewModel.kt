package com.app.petzoneApiCall.presentation.payment

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.utils.googlePay.GooglePayPaymentUtils
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient

/**
 * Google Pay for the payment screen: whether the wallet can pay with the allowed cards, and the
 * payment sheet's task for an amount.
 */
class GooglePayViewModel(application: Application) : AndroidViewModel(application) {

    private val paymentsClient: PaymentsClient = GooglePayPaymentUtils.createPaymentsClient(application)

    private val _canUseGooglePay: MutableLiveData<Boolean> = MutableLiveData()
    val canUseGooglePay: LiveData<Boolean> = _canUseGooglePay

    init {
        fetchCanUseGooglePay()
    }

    /** Asks the wallet once whether it can pay with the allowed cards; false when it cannot answer. */
    private fun fetchCanUseGooglePay() {
        val isReadyToPayJson = GooglePayPaymentUtils.isReadyToPayRequest()
        if (isReadyToPayJson == null) {
            _canUseGooglePay.value = false
            return
        }
        val request = IsReadyToPayRequest.fromJson(isReadyToPayJson.toString())
        paymentsClient.isReadyToPay(request).addOnCompleteListener { task ->
            _canUseGooglePay.value = task.isSuccessful && task.result == true
        }
    }

    /** Opens the payment sheet for priceCents (in cents) in the given country and currency. */
    fun getLoadPaymentDataTask(priceCents: Long, country: String, currency: String): Task<PaymentData> {
        val paymentDataRequestJson = GooglePayPaymentUtils.getPaymentDataRequest(priceCents, country, currency)
        val request = PaymentDataRequest.fromJson(paymentDataRequestJson.toString())
        return paymentsClient.loadPaymentData(request)
    }
}
