package com.app.petzoneApiCall.business.datasource.network.checkout

/**
 * The setBillingAddressOnCart mutation with a saved customer_address_id answers as the one with a
 * full address does.
 */
typealias SetBillingAddressesOnCartLoginCustomerDto = SetBillingAddressOnCartDto
