package com.app.petzoneApiCall.presentation.giftCard.view.fragment.giftCard

/** Events of the gift-card hub (its tabs): the loading of its components from the full URL. */
sealed class GiftCardEvent {
    data class OnComponentReceived(val apiEndPoint: String?) : GiftCardEvent()
}
