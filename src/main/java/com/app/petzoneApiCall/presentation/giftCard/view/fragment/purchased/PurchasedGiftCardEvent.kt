package com.app.petzoneApiCall.presentation.giftCard.view.fragment.purchased

/** Events of the Purchased tab (the gift cards bought): the loading of its components from the full URL. */
sealed class PurchasedGiftCardEvent {
    data class OnComponentReceived(val apiEndPoint: String?) : PurchasedGiftCardEvent()
}
