/*
 * Holds an address's selection flag as a string ("0" by default), its selected shipping method and
 * the available methods.
 */
package com.app.petzoneApiCall.business.datasource.network.mycart

data class ShippingAddressQL(
    var isSelected:String? = "0",
    val selected_shipping_method:SelectedShippingMethod? = SelectedShippingMethod(),
    val available_shipping_methods:ArrayList<AvailableShippingMethods>? = ArrayList()
)
