package com.app.petzoneApiCall.presentation.checkoutlist

import com.app.petzoneApiCall.presentation.util.Utility

internal class LoadCustomerCartBlock(private val fragment: CheckoutListFragment) {
    /**
     * Loads the stored cart (pref cartId) into the fragment's cart list, and the shipping methods
     * of the shipping address that the cart now holds.
     */
    operator fun invoke() {
        CartItemsLoader(Utility.getPreference("cartId"), fragment)()
        ShippingMethodsRefreshAction(fragment)()
    }
}
