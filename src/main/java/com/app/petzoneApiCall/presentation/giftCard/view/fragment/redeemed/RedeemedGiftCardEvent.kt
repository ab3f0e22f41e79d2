package com.app.petzoneApiCall.presentation.giftCard.view.fragment.redeemed

/**
 * Events of the Redeemed tab: the loading of the redeemed cards, the applying of a gift card's
 * code, the removing of a redeemed card (its id) and the removal of the message shown.
 */
sealed class RedeemedGiftCardEvent {
    data class OnComponentReceived(val apiEndPoint: String?) : RedeemedGiftCardEvent()

    data class OnApplyGiftCardCode(val apiEndPoint: String?, val giftCardCode: String?) : RedeemedGiftCardEvent()

    data class OnRemoveRedeemedGiftCard(val apiEndPoint: String?, val giftCardCode: String?) : RedeemedGiftCardEvent()

    data object OnRemoveHeadFromQueue : RedeemedGiftCardEvent()
}
