package com.app.petzoneApiCall.presentation.checkoutlist

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petzoneApiCall.business.datasource.network.checkout.AddressesData
import com.app.petzoneApiCall.business.datasource.network.checkout.CustomerAddressDto
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.checkoutlist.adapter.AddressesAdapterGQL
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shows the customer's saved addresses and applies every default shipping address to the cart. All
 * errors are swallowed.
 */
class CustomerAddressCallback(private val fragment: CheckoutListFragment) : Callback<CustomerAddressDto> {

	override fun onResponse(call: Call<CustomerAddressDto>, response: Response<CustomerAddressDto>) {
		try {
			if (response.isSuccessful) {
				if (response.body() != null) {
					if (response.body()?.data != null) {
						if (response.body()?.data?.customer != null) {
							val addresses: ArrayList<AddressesData>? =
								response.body()?.data?.customer?.addresses
							if (addresses != null) {
								// Returns before the adapter is set, so an empty list leaves the
								// previous list and count on screen.
								if (addresses.size == 0) {
									return
								} else {
									addresses!!.forEach { it ->
										val customerAdderss = it
										// If several addresses are flagged as default, each one
										// triggers both cart calls, and the last one's values stay
										// on the fragment.
										if (customerAdderss.default_shipping == true) {
											customerAdderss.selected = "1"
											fragment.isAddressSelected = true
											val telephone = customerAdderss.telephone
											// District is only taken for website "2"; other stores
											// keep the earlier value.
											if (Constants.currentSelectedStore.websiteId == "2") {
												fragment.district = customerAdderss.district ?: ""
											}
											// If these fields are nullable, a missing value
											// becomes the text "null", not an empty string.
											fragment.latitude = customerAdderss.lat.toString()
											fragment.longitude = customerAdderss.lng.toString()
											fragment.house = customerAdderss.house.toString()
											fragment.floor = customerAdderss.floor.toString()
											fragment.viewModel.viewModelScope.launch {
												fragment.setShippingAddressesOnCartLoginCustomer(
													customerAdderss.id.toString()
												)
											}

											// This is a separate coroutine, so the billing call
											// does not wait for the shipping call to finish.
											fragment.viewModel.viewModelScope.launch {
												fragment.setBillingAddressesOnCartLoginCustomer(
													customerAdderss.id.toString(),
													telephone.toString()
												)
											}
										}

									}


									// The adapter gets a fresh list, but the items keep the
									// selected flag set above.
									fragment.addressList = ArrayList<AddressesData>()
									fragment.addressList.addAll(addresses)
									fragment.addressListAdapter =
										AddressesAdapterGQL(fragment.addressList, 0, fragment)
									fragment.binding.rvElement.layoutManager = LinearLayoutManager(fragment.requireContext())
									fragment.binding.rvElement.adapter = fragment.addressListAdapter
									fragment.setCheckoutAddressListCount(addresses.size)

								}
							}
						}
					}
				}
			}
		} catch (e: Exception) {
		}
	}

	override fun onFailure(call: Call<CustomerAddressDto>, t: Throwable) {
		t.printStackTrace()
	}
}
