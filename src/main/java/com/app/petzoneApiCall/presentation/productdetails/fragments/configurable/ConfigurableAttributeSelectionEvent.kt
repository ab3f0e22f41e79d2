package com.app.petzoneApiCall.presentation.productdetails.fragments.configurable

/**
 * Events of the variant selection screen.
 */
sealed class ConfigurableAttributeSelectionEvent {

    /** Loads the attributes of the product from the given endpoint path. */
    data class OnComponentReceived(
        val apiEndPoint: String?,
        val productId: String
    ) : ConfigurableAttributeSelectionEvent()

    data object OnRemoveHeadFromQueue : ConfigurableAttributeSelectionEvent()
}
