package com.app.petzoneApiCall.presentation.payment

/** The header of a payment method group in the payment list. */
class PaymentHeaderInfo
