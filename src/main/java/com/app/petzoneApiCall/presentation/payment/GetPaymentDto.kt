package com.app.petzoneApiCall.presentation.payment

import com.app.petzoneApiCall.business.datasource.network.checkout.AvailablePaymentMethods

/** The payment screen's answer, holding the payment method the user picked. */
data class GetPaymentDto(
    var paymentMethodModel: AvailablePaymentMethods? = null
)
