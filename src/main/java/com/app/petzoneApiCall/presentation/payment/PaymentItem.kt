package com.app.petzoneApiCall.presentation.payment

/** An item of a Tap card payment. */
class PaymentItem
