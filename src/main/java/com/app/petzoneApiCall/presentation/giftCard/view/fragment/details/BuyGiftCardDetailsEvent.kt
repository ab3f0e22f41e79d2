package com.app.petzoneApiCall.presentation.giftCard.view.fragment.details

import android.content.Context
import com.app.petzoneApiCall.business.domain.model.ImageFileUpload

/**
 * Events of a gift card's details screen: the loading of the card, and the adding of the
 * configured card (value, style or photos, sender, recipient, message) to the cart.
 */
sealed class BuyGiftCardDetailsEvent {
    data class OnComponentReceived(val apiEndPoint: String?, val giftCardId: String?) : BuyGiftCardDetailsEvent()

    data class AddToCart(
        val apiUrl: String?,
        val itemId: String?,
        val quoteId: String?,
        val productId: String?,
        val cardValue: String?,
        val cardValueCustom: String?,
        val qty: String?,
        val cardStyleImageId: String?,
        val name: String?,
        val recipientName: String?,
        val recipientMobile: String?,
        val recipientEmail: String?,
        val message: String?,
        val deliveryDate: String?,
        val deliveryTimeZone: String?,
        val customImage: String?,
        val websiteId: String?,
        val groupId: String?,
        val storeId: String?,
        val giftCardId: String?,
        val isDateDelivery: String?,
        val imageUri: ArrayList<ImageFileUpload>,
        val mContext: Context
    ) : BuyGiftCardDetailsEvent()
}
