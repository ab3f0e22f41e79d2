package com.app.petzoneApiCall.presentation.payment

/** Hears what happens to the payment options of the Tap card sheet. */
interface PaymentOptionsDelegate {
    fun paymentOptionsDidLoad(paymentOptions: List<PaymentOption>)
    fun paymentOptionsDidFailToLoad()
    fun paymentDidSelect(paymentOption: PaymentOption)
    fun paymentOptionDidSelectDeleteCard(deleteCard: CardInfo, cardAsJsonString: String)
    fun featureChargeDidSelectDelete(cardAsJsonString: String)
}
