/*
 * Applies the fragment's stored carrier and method codes to the cart, passing 0.
 */
package com.app.petzoneApiCall.presentation.checkoutlist

internal class ShippingMethodsOnCartAction(private val fragment: CheckoutListFragment) {
    operator fun invoke() {
        fragment.setShippingMethodsOnCart(fragment.carrierCode, fragment.methodCode, 0)
    }
}
