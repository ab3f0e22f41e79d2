package com.app.petzoneApiCall.presentation.productdetails

import com.app.petzoneApiCall.business.domain.util.StateMessageCallback

/**
 * Drops the product details message that has just been shown from the head of its queue.
 */
class ProductDetailsStateCallback(
    private val fragment: ProductDetailsFragment
) : StateMessageCallback {

    override fun removeMessageFromStack() {
        fragment.viewModel.onTriggerPDetailEvent(ProductDetailsEvent.OnRemoveHeadFromQueue)
    }
}
