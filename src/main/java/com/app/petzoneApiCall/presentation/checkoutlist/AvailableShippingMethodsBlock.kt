/*
 * Wraps the fragment's request for available shipping methods as an invokable block.
 */
package com.app.petzoneApiCall.presentation.checkoutlist

internal class AvailableShippingMethodsBlock(private val fragment: CheckoutListFragment) {
    operator fun invoke() {
        fragment.getAvailableShippingMethods()
    }
}
