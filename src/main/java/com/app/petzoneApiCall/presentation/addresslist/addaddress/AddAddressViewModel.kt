/*
 * Holds the UI state for adding or editing an address and for the lookups the address form needs:
 * regions, cities, districts, and a checkout list built from the entered address. Each event
 * passed to onTriggerAddAddressEvent fills request keys into Constants.defaultParameterJasonInput,
 * passes them to one GetAddAddressData call, and collects the returned flow in viewModelScope.
 * Each emission writes a copy of a state snapshot into the MutableLiveData that request owns.
 * State messages from every request go into the single queue kept in addressState. Requests are
 * not serialized, so several can be in flight at once, each updating only its own field.
 */
package com.app.petzoneApiCall.presentation.addresslist.addaddress

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.domain.util.doesMessageAlreadyExistInQueue
import com.app.petzoneApiCall.business.interactors.addaddress.GetAddAddressData
import com.app.petzoneApiCall.presentation.checkoutlist.CheckoutListState
import com.app.petzoneApiCall.presentation.util.Utility
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.json.JSONObject

@HiltViewModel
class AddAddressViewModel @Inject constructor(
    private val getaddressData: GetAddAddressData
) : ViewModel() {
    /**
     * Carries the add or update result and also the shared message queue that appendToMessageQueue
     * fills for all five requests.
     */
    val addressState = MutableLiveData(AddAddressState())
    val getRegionState = MutableLiveData(GetRegionListState())
    val checkoutListstate = MutableLiveData(CheckoutListState())
    val cityDataListState = MutableLiveData(GetCityDataListState())
    /**
     * Uses the same state type as cityDataListState, since both hold optgroup and option lists,
     * but it is a separate LiveData, so city and district results never overwrite each other.
     */
    val districtDataListState = MutableLiveData(GetCityDataListState())

    /**
     * Routes each event to one request method; any event type not matched below falls into the
     * empty else branch and is ignored.
     */
    fun onTriggerAddAddressEvent(event: AddAddressEvent) {
        when (event) {
            is AddAddressEvent.OnComponentReceived -> {
                addUpdateAddress(
                    apiEndPoint = event.apiEndPoint,
                    firstname = event.firstname,
                    city = event.city,
                    lastname = event.lastname,
                    countryId = event.countryId,
                    isDefaultAddress = event.isDefaultAddress,
                    postcode = event.postcode,
                    phonenumber = event.phonenumber,
                    addressId = event.addressId,
                    state = event.state,
                    stateId = event.stateId,
                    streetName = event.streetName,
                    makaniCode = event.makaniCode,
                    flat = event.flat,
                    floor = event.floor,
                    house = event.house,
                    block = event.block,
                    road = event.road,
                    notes = event.notes
                )
            }
            is AddAddressEvent.RegionList -> {
                getRegionList(apiEndPoint = event.apiEndPoint)
            }
            is AddAddressEvent.CheckoutList -> {
                // The event carries a whole OnComponentReceived as its address, so the same
                // address payload used for saving can be reused to build the checkout request.
                getCheckoutList(
                    apiEndPoint = event.apiEndPoint,
                    shippingId = event.shippingId,
                    deliveryDate = event.deliveryDate,
                    timeId = event.timeId,
                    deliveryComment = event.deliveryComment,
                    address = event.address,
                    email = event.email
                )
            }

            is AddAddressEvent.GetCityDetailsListEvent -> {
                getCityDetailsList(event.apiEndPoint,event.region)
            }
            is AddAddressEvent.GetDistrictDetailsListEvent -> {
                getDistrictList(event.apiEndPoint,event.city)
            }

            else -> {

            }
        }
    }

    /**
     * The same call serves add and update; which one happens depends on the endpoint and addressId
     * passed in, because the method itself does not branch.
     */
    private fun addUpdateAddress(
        apiEndPoint: String,
        firstname: String,
        city: String,
        lastname: String,
        countryId: String,
        isDefaultAddress: String,
        postcode: String,
        phonenumber: String,
        addressId: String,
        state: String,
        stateId: String,
        streetName: String,
        makaniCode: String,
        flat: String,
        floor: String,
        house: String,
        block: String,
        road: String,
        notes: String,
    ) {
        val defaultParameter = Constants.defaultParameterJasonInput

        // Each value is stored under its own key, except notes, which is sent as custom_notes.
        defaultParameter.put("firstname", firstname)
        defaultParameter.put("city", city)
        defaultParameter.put("lastname", lastname)
        defaultParameter.put("countryId", countryId)
        defaultParameter.put("isDefaultAddress", isDefaultAddress)
        defaultParameter.put("postcode", postcode)
        defaultParameter.put("phonenumber", phonenumber)
        defaultParameter.put("addressId", addressId)
        defaultParameter.put("state", state)
        defaultParameter.put("stateId", stateId)

        defaultParameter.put("streetName", streetName)
        defaultParameter.put("makaniCode", makaniCode)
        defaultParameter.put("flat", flat)
        defaultParameter.put("floor", floor)
        defaultParameter.put("house", house)
        defaultParameter.put("block", block)
        defaultParameter.put("road", road)
        defaultParameter.put("custom_notes", notes)

        // This snapshot is taken once, before collection starts. Every emission below copies from
        // it, not from the latest value, so fields written by an earlier emission are not carried
        // into a later one unless that emission sets them again.
        val update = addressState.value

        // Collection runs on viewModelScope, whose main dispatcher allows the LiveData value
        // setter to be used directly, and it is cancelled when the ViewModel is cleared.
        getaddressData.execute(defaultParameter, apiEndPoint).onEach { dataState ->
            addressState.value = update?.copy(isLoading = dataState.isLoading)
            // When an emission has data, this copy replaces the one just set from the same
            // snapshot. As a result, isLoading takes the snapshot's value, not
            // dataState.isLoading. For example, if the snapshot had isLoading false, a data
            // emission ends with isLoading false.
            dataState.data?.let {
                addressState.value = update?.copy(
                    addressId = it.addressId,
                    status = it.status,
                    statusCode = it.statusCode,
                    message = it.message,
                    errorCode = it.errorCode,
                    errorType = it.errorType,
                )
            }

            // Messages are handled after the state writes, so the queue is appended to the
            // addressState value written above.
            dataState.stateMessage?.let { stateMessage ->
                appendToMessageQueue(
                    stateMessage = stateMessage
                )
            }
        }.launchIn(viewModelScope)
    }

    private fun getRegionList(apiEndPoint: String) {
        val defaultParameter = Constants.defaultParameterJasonInput
        // Region lookup is scoped to the selected country; when no country code is available, an
        // empty string is sent instead of omitting the key.
        defaultParameter.put(
            "countryId",
            Constants.getSelectedCountryCode() ?: ""
        )
        val update = getRegionState.value
        getaddressData.getRegion(defaultParameter, apiEndPoint).onEach { dataState ->
            getRegionState.value = update?.copy(isLoading = dataState.isLoading)
            dataState.data?.let {
                getRegionState.value = update?.copy(
                    list = it.list,
                    status = it.status,
                    statusCode = it.statusCode,
                    message = it.message,
                    errorCode = it.errorCode,
                    errorType = it.errorType,
                )
            }

            dataState.stateMessage?.let { stateMessage ->
                appendToMessageQueue(
                    stateMessage = stateMessage
                )
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Sends the saved quote, the chosen delivery options and the typed address together, so the
     * server can build the checkout list without the address being saved first.
     */
    private fun getCheckoutList(
        apiEndPoint: String,
        shippingId: String?,
        deliveryDate: String?,
        timeId: String?,
        deliveryComment: String?,
        address: AddAddressEvent.OnComponentReceived,
        email: String?
    ) {
        val defaultParameter = Constants.defaultParameterJasonInput

        // With org.json, putting a null value removes the key, so any of these nullable arguments
        // that is null leaves its key out of the request rather than sending null.
        defaultParameter.put("quoteId", Utility.getPreference("quote_id"))
        // The key is spelled shipingId here, and the server reads it under that exact spelling.
        defaultParameter.put("shipingId", shippingId)
        defaultParameter.put("deliveryDate", deliveryDate)
        defaultParameter.put("timeId", timeId)
        defaultParameter.put("deliveryComment", deliveryComment)

        // Only contact and street fields go into the nested address. Postcode, state, stateId,
        // addressId and isDefaultAddress from the event are not sent, and email comes from the
        // event argument, not from the address.
        val addressJson = JSONObject()
        addressJson.put("email", email)
        addressJson.put("firstname", address.firstname)
        addressJson.put("city", address.city)
        addressJson.put("lastname", address.lastname)
        addressJson.put("countryId", address.countryId)
        addressJson.put("phonenumber", address.phonenumber)
        addressJson.put("streetName", address.streetName)
        addressJson.put("makaniCode", address.makaniCode)
        addressJson.put("flat", address.flat)
        addressJson.put("floor", address.floor)
        addressJson.put("house", address.house)
        addressJson.put("block", address.block)
        addressJson.put("road", address.road)
        addressJson.put("custom_notes", address.notes)

        // The address is nested as a JSON object under one key rather than merged into the
        // top-level parameters.
        defaultParameter.put("address", addressJson)

        val update = checkoutListstate.value
        getaddressData.executeGetCheckoutList(defaultParameter, apiEndPoint)
            .onEach { dataState ->
                checkoutListstate.value = update?.copy(isLoading = dataState.isLoading)
                dataState.data?.let {
                    checkoutListstate.value = update?.copy(
                        checkoutListComponent = it.component,
                        status = it.status,
                        statusCode = it.statusCode,
                        message = it.message,
                        errorCode = it.errorCode,
                        errorType = it.errorType,
                    )
                }

                dataState.stateMessage?.let { stateMessage ->
                    appendToMessageQueue(
                        stateMessage = stateMessage
                    )
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Districts are requested for one city in the selected language; a null city is sent as an
     * empty string.
     */
    private fun getDistrictList(apiEndPoint: String, city: String?) {
        val defaultParameter = Constants.defaultParameterJasonInput
        val lang = Constants.getSelectedLanguageIdOrDefault()
        defaultParameter.put("langCode", lang)
        defaultParameter.put("city", city ?: "")
        val update = districtDataListState.value
        getaddressData.executeGetDistrictList(defaultParameter, apiEndPoint)
            .onEach { dataState ->

                districtDataListState.value = update?.copy(
                    isLoading = dataState.isLoading,
                )
                dataState.data?.let {
                    // The status fields and the optgroup and option lists are replaced together,
                    // so a data emission fully overwrites any earlier district result held in the
                    // snapshot.
                    districtDataListState.value = update?.copy(
                        status = it.status,
                        statusCode = it.statusCode,
                        message = it.message,
                        errorCode = it.errorCode,
                        errorType = it.errorType,
                        optgroup = it.optgroup,
                        option = it.option
                    )
                }

                dataState.stateMessage?.let { stateMessage ->
                    appendToMessageQueue(
                        stateMessage = stateMessage
                    )
                }
            }.launchIn(viewModelScope)
    }


    private fun getCityDetailsList(apiEndPoint: String, region: String?) {
        val defaultParameter = Constants.defaultParameterJasonInput
        // The region argument is sent under the langCode key, with no separate region key, and an
        // empty string when region is null.
        defaultParameter.put("langCode", region ?: "")

        val update = cityDataListState.value
        getaddressData.executeGetCityDetailsList(defaultParameter, apiEndPoint)
            .onEach { dataState ->
                cityDataListState.value = update?.copy(
                    isLoading = dataState.isLoading,
                )
                dataState.data?.let {
                    cityDataListState.value = update?.copy(
                        status = it.status,
                        statusCode = it.statusCode,
                        message = it.message,
                        errorCode = it.errorCode,
                        errorType = it.errorType,
                        optgroup = it.optgroup,
                        option = it.option
                    )
                }

                dataState.stateMessage?.let { stateMessage ->
                    appendToMessageQueue(
                        stateMessage = stateMessage
                    )
                }
            }.launchIn(viewModelScope)
    }

    // All state messages, whichever request produced them, are queued on addressState
  private fun appendToMessageQueue(stateMessage: StateMessage) {
        // Does nothing if addressState holds null.
        addressState.value?.let { state ->
            val queue = state.queue
            // A message that the queue check reports as already present is dropped, so the same
            // message reported by repeated emissions is shown once.
            if (!stateMessage.doesMessageAlreadyExistInQueue(queue = queue)) {
                // Messages whose UI component type is None are never queued, so they produce no
                // queued UI.
                if (stateMessage.response.uiComponentType !is UIComponentType.None) {
                    queue.add(stateMessage)
                    // The queue list was already changed in place by add; assigning a new state
                    // value is what notifies LiveData observers of the change.
                    addressState.value = state.copy(queue = queue)
                }
            }
        }
    }
}
