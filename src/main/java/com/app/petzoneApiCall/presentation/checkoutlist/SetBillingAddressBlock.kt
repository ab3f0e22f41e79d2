/*
 * Defers setting the logged-in customer's billing address for a given address ID, reading the
 * fragment's mobile number only when invoked.
 */
package com.app.petzoneApiCall.presentation.checkoutlist

internal class SetBillingAddressBlock(
    private val fragment: CheckoutListFragment,
    private val customerAddressId: String
) {
    operator fun invoke() {
        fragment.setBillingAddressesOnCartLoginCustomer(
            customerAddressId,
            fragment.mobileNumber
        )
    }
}
