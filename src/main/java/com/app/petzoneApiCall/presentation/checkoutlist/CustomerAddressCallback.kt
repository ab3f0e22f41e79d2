/*
 * Handles two address responses for checkout: a logged-in customer's saved addresses and a guest
 * cart's shipping addresses. Each handler walks a null-checked chain down to its list and returns
 * without changes when the list is empty. Otherwise it copies fields of the chosen address into
 * the fragment, rebuilds the fragment's address list and attaches a new adapter to its recycler.
 * The customer path then sends each default address to the cart as shipping and billing address
 * through view-model coroutines. The guest path reloads the cart block and, for one website,
 * checks a discount before reloading cart items.
 */
package com.app.petzoneApiCall.presentation.checkoutlist

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petzoneApiCall.business.datasource.network.checkout.AddressesData
import com.app.petzoneApiCall.business.datasource.network.checkout.CustomerAddressDto
import com.app.petzoneApiCall.business.datasource.network.checkout.ShippingAddressDto
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.checkoutlist.adapter.AddressesAdapterGQL
import com.app.petzoneApiCall.presentation.checkoutlist.adapter.AddressesAdapterGuestGQL
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shows the customer's saved addresses and applies every default shipping address to the cart. All
 * errors are logged.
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
								// An empty list returns before the recycler is touched, so a
								// previous list and isAddressSelected stay as they were.
								if (addresses.size == 0) {
									return
								} else {
									// If several addresses are flagged default_shipping, each
									// launches its own shipping and billing calls, and the
									// fragment fields end up holding the last one's values.
									addresses!!.forEach { it ->
										val customerAdderss = it
										if (customerAdderss.default_shipping == true) {
											// Marks the same object that is later copied into
											// addressList, so the adapter sees it as selected.
											customerAdderss.isSelected = "1"
											fragment.isAddressSelected = true
											val telephone = customerAdderss.telephone
											// District is copied only for website id "2"; for
											// other websites the fragment keeps whatever district
											// it already had.
											if (Constants.currentSelectedStore.websiteId == "2") {
												fragment.district = customerAdderss.district ?: ""
											}
											// A missing value is stored as an empty string.
											fragment.latitude = customerAdderss.lat ?: ""
											fragment.longitude = customerAdderss.lng ?: ""
											fragment.house = customerAdderss.house ?: ""
											fragment.floor = customerAdderss.floor ?: ""
											// The two launches are independent coroutines in the
											// view model scope, so this code sets no order between
											// the shipping and billing calls.
											fragment.viewModel.viewModelScope.launch {
												fragment.setShippingAddressesOnCartLoginCustomer(
													customerAdderss.id.toString()
												)
											}

											fragment.viewModel.viewModelScope.launch {
												// telephone.toString() turns a null phone into the
												// text "null" rather than failing.
												fragment.setBillingAddressesOnCartLoginCustomer(
													customerAdderss.id.toString(),
													telephone.toString()
												)
											}
										}

									}


									// A new list replaces the old one, so a repeated response
									// shows the addresses once instead of appending them again.
									// The list holds the same address objects, not copies.
									fragment.addressList = ArrayList<AddressesData>()
									fragment.addressList.addAll(addresses)
									fragment.addressListAdapter =
										AddressesAdapterGQL(fragment.addressList, 0, fragment)
									// A fresh layout manager and adapter are set on each response
									// that reaches this point.
									fragment.binding.rvElement.layoutManager = LinearLayoutManager(fragment.requireContext())
									fragment.binding.rvElement.adapter = fragment.addressListAdapter
									fragment.checkoutAddressListCount = addresses.size

								}
							}
						}
					}
				}
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	/**
	 * Failure is only logged; unlike the cart loader, this callback leaves the progress bar and
	 * address list untouched.
	 */
	override fun onFailure(call: Call<CustomerAddressDto>, t: Throwable) {
		t.printStackTrace()
	}

    /**
     * Guest variant: reads the shipping addresses stored on the cart itself and always preselects
     * the first one.
     */
    class GuestShippingAddresses(
        private val fragment: CheckoutListFragment
    ) : Callback<ShippingAddressDto> {

        override fun onResponse(
            call: Call<ShippingAddressDto>,
            response: Response<ShippingAddressDto>
        ) {

            try {
                if (response.isSuccessful && response.body() != null) {
                    if (response.body()?.data != null) {

                        if (response.body()?.data?.cart?.shipping_addresses != null) {

                            // An empty list returns early, leaving the fragment unchanged and
                            // skipping the cart-block reload below.
                            if (response.body()?.data?.cart?.shipping_addresses?.size == 0)
                                return

                            // The first saved address is preselected
                            response.body()?.data?.cart?.shipping_addresses?.get(0)?.isSelected = "1"

                            // As for customers, district is copied only for website id "2".
                            if (Constants.currentSelectedStore.websiteId == "2")
                                fragment.district = response.body()?.data?.cart?.shipping_addresses?.get(0)?.district ?: ""

                            // A missing value is stored as an empty string.
                            fragment.latitude = response.body()?.data?.cart?.shipping_addresses?.get(0)?.lat ?: ""
                            fragment.longitude = response.body()?.data?.cart?.shipping_addresses?.get(0)?.lng ?: ""
                            fragment.house = response.body()?.data?.cart?.shipping_addresses?.get(0)?.house ?: ""
                            fragment.floor = response.body()?.data?.cart?.shipping_addresses?.get(0)?.floor ?: ""
                            // Unlike the customer path, name and phone are copied too, with the
                            // same empty-string default.
                            fragment.firstName = response.body()?.data?.cart?.shipping_addresses?.get(0)?.firstname ?: ""
                            fragment.lastName = response.body()?.data?.cart?.shipping_addresses?.get(0)?.lastname ?: ""
                            fragment.mobileNumber = response.body()?.data?.cart?.shipping_addresses?.get(0)?.telephone ?: ""

                            fragment.isAddressSelected = true
                            fragment.addressesListGuest = ArrayList()
                            fragment.addressesListGuest.addAll(response.body()?.data?.cart?.shipping_addresses ?: arrayListOf())

                            // The cast requires the fragment to implement OnRecyclerClickListener.
                            // Otherwise the ClassCastException is caught below and the recycler is
                            // not updated.
                            val guestAdapter = AddressesAdapterGuestGQL(
                                fragment.requireContext(),
                                fragment.addressesListGuest,
                                0,
                                fragment as OnRecyclerClickListener
                            )
                            fragment.binding.rvElement.layoutManager = LinearLayoutManager(fragment.requireContext())
                            fragment.binding.rvElement.adapter = guestAdapter
                            fragment.checkoutAddressListCount = response.body()?.data?.cart?.shipping_addresses?.size ?: 0

                            // Reloads the cart block after the list is shown. This launch is not
                            // awaited, so the code after it runs straight away.
                            fragment.viewModel.viewModelScope.launch {
                                LoadCustomerCartBlock(fragment)()
                            }

                            // The discount check runs only for website id "4", and only when the
                            // first address has a non-null telephone.
                            if (Constants.currentSelectedStore.websiteId == "4" &&
                                (response.body()?.data?.cart?.shipping_addresses?.size ?: 0) > 0
                            ) {
                                response.body()?.data?.cart?.shipping_addresses?.get(0)?.telephone?.let { telephone ->
                                    fragment.checkDiscountForCustomerOfBH(
                                        object : BaseFragment.ProcessFinishCallback {
                                            // Both arguments are ignored; whatever the result, the
                                            // cart items are fetched again.
                                            override fun processFinish(isFinish: Boolean, cartId: String) {
                                                fragment.getCartItems()
                                            }
                                        }, fragment.checkDiscountBH, telephone
                                    )
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception during binding is logged, leaving the fragment partly updated up to
                // the failing step.
                e.printStackTrace()
                return
            }
        }

        override fun onFailure(call: Call<ShippingAddressDto>, t: Throwable) {
            // Logged only; nothing on the fragment changes.
            t.printStackTrace()
        }
    }
}
