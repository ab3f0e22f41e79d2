/*
 * Holds a list of checkout addresses, empty by default, with a visibility flag that defaults to
 * true.
 */
package com.app.petzoneApiCall.business.domain.model

import java.util.ArrayList

data class AddressData(
    val isVisible:Boolean=true,
   val address:ArrayList<CheckoutAddressListData>? = arrayListOf()
)
