/*
 * Only delegates to the fragment's getAvailableShippingMethods, doing nothing else.
 */
package com.app.petzoneApiCall.presentation.checkoutlist

internal class ShippingMethodsRefreshAction(private val fragment: CheckoutListFragment) {
    operator fun invoke() {
        fragment.getAvailableShippingMethods()
    }
}
