package com.app.petzoneApiCall.presentation.payment

/** A payment option offered in the Tap card sheet. */
class PaymentOption
