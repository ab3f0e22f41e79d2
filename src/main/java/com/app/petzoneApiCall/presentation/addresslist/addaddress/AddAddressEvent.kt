/*
 * Defines the events of the add-address flow: saving an address, loading regions, cities and
 * districts, fetching checkout data, and dropping the head message from the queue.
 */
package com.app.petzoneApiCall.presentation.addresslist.addaddress

/**
 * Sealed, so a when over these events can be checked for exhaustiveness at compile time.
 */
sealed class AddAddressEvent {

    /**
     * Adds or updates an address; addressId is empty for a new one.
     */
    data class OnComponentReceived(
        val apiEndPoint: String,
        val firstname: String,
        val city: String,
        val lastname: String,
        val countryId: String,
        val isDefaultAddress: String,
        val postcode: String,
        val phonenumber: String,
        val addressId: String,
        val state: String,
        val stateId: String,
        val streetName: String,
        val makaniCode: String,
        val flat: String,
        val floor: String,
        val house: String,
        val block: String,
        val road: String,
        val notes: String,
    ) : AddAddressEvent()

    data class RegionList(val apiEndPoint: String) : AddAddressEvent()

    /**
     * Loads the checkout list for the given address, shipping method and delivery slot.
     */
    data class CheckoutList(
        val apiEndPoint: String,
        val shippingId: String?,
        val deliveryDate: String?,
        val timeId: String?,
        val deliveryComment: String?,
        val address: OnComponentReceived,
        val email: String?,
    ) : AddAddressEvent()

    /**
     * region is nullable, so the city lookup can be requested without one.
     */
    data class GetCityDetailsListEvent(val apiEndPoint: String, val region: String?) : AddAddressEvent()

    /**
     * Same shape as the city lookup, keyed by a nullable city.
     */
    data class GetDistrictDetailsListEvent(val apiEndPoint: String, val city: String?) : AddAddressEvent()

    /**
     * A data object, so every use refers to the same instance and has a readable toString.
     */
    data object OnRemoveHeadFromQueue : AddAddressEvent()
}
