package com.app.petzoneApiCall.presentation.giftCard.view.fragment.buyGiftCard

/** Events of the Buy tab (the gift cards on offer): the loading of its components from the full URL. */
sealed class BuyGiftCardEvent {
    data class OnComponentReceived(val queryUrl: String?) : BuyGiftCardEvent()
}
