/*
 * Holds values that several screens exchange through one shared ViewModel. Most fields are
 * MutableLiveData, and each setter writes its field's value so that observers of that field
 * receive it. Screens that obtain the same ViewModel instance read or observe the public fields.
 * brandID and selectedDeliveryDateTime are private and are only written through their setters.
 * Every write assigns value, which LiveData only allows on the main thread.
 */
package com.app.petzoneApiCall.presentation.component

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.app.petzone.databinding.ActivityDashBoardBinding
import com.app.petzoneApiCall.business.domain.model.AttributesData
import com.app.petzoneApiCall.business.domain.model.BookServiceRequestData
import com.app.petzoneApiCall.business.domain.model.DeliveryDateData
import com.app.petzoneApiCall.business.domain.model.GetProfileInfoData
import com.app.petzoneApiCall.business.domain.model.SelectedTimeSot
import com.app.petzoneApiCall.presentation.payment.PlaceOrderState

import org.json.JSONArray

class SharedViewModel : ViewModel() {
    val query = MutableLiveData<String>()
    val productName = MutableLiveData<String>()
    private val brandID = MutableLiveData<String>()
    val productDetailsQuery = MutableLiveData<String>()
    val shippingMethod = MutableLiveData<String>()
    val productId = MutableLiveData<String>()
    val currency = MutableLiveData<String>()
    val isFromPassword = MutableLiveData<Boolean>()
    val showCarousal = MutableLiveData<Boolean>()
    /**
     * The bookServiceRequestData property and the get and set functions below all read and write
     * this one LiveData, so a value stored through any of them is seen by the others.
     */
    private val bookServiceRequestDataLiveData: MutableLiveData<BookServiceRequestData> = MutableLiveData<BookServiceRequestData>()
    var bookServiceRequestData: BookServiceRequestData?
        @JvmName("bookServiceRequestDataValue") get() = bookServiceRequestDataLiveData.value
        @JvmName("bookServiceRequestDataValue") set(value) {
            bookServiceRequestDataLiveData.value = value
        }
    /**
     * Observers attach to the LiveData object held here, so reassigning this var leaves them on
     * the old object. setDashBoardBinding writes into the object that is current when it runs.
     */
    var dashBoardBinding = MutableLiveData<ActivityDashBoardBinding>()
    val placeOrderData = MutableLiveData<PlaceOrderState>()
    var isFromUpdatePassword = MutableLiveData<Boolean>()
    var orderFilterJsonArray = MutableLiveData<JSONArray>()
    var deliveryDateData = MutableLiveData<DeliveryDateData>()
    private var selectedDeliveryDateTime = MutableLiveData<SelectedTimeSot>()
    var attributesData = MutableLiveData<AttributesData>()
    val userProfile: MutableLiveData<GetProfileInfoData> = MutableLiveData()


    /**
     * This is the only setter that accepts null, and a null is stored and sent to observers as is.
     */
    fun setProductId(productId: String?) {
        this.productId.value = productId
    }

    fun setIsFromPassword(isFromPassword: Boolean) {
        this.isFromPassword.value = isFromPassword
    }

    /**
     * The array reference itself is stored, so later changes made to the same JSONArray show
     * through this field without notifying observers.
     */
    fun setOrderFilterJson(orderFilterJsonArray: JSONArray) {
        this.orderFilterJsonArray.value = orderFilterJsonArray
    }

    fun setAttributesData(attributesData: AttributesData) {
        this.attributesData.value = attributesData
    }

    fun setTimeSlotListData(deliveryDateData: DeliveryDateData) {
        this.deliveryDateData.value = deliveryDateData
    }

    fun setSelectedDateTimeSlotListData(selectedDeliveryDateTime: SelectedTimeSot) {
        this.selectedDeliveryDateTime.value = selectedDeliveryDateTime
    }

    fun setProductName(productName: String) {
        this.productName.value = productName
    }

    fun setShippingMethod(shippingMethod: String) {
        this.shippingMethod.value = shippingMethod
    }


    fun setIsFromUpdatePassword(isFromUpdatePassword: Boolean) {
        this.isFromUpdatePassword.value = isFromUpdatePassword
    }

    fun setProfile(userProfile: GetProfileInfoData) {
        this.userProfile.value = userProfile
    }

    /**
     * Stores the query, and observers of query get the new value.
     */
    fun setQueryLink(query: String) {
        this.query.value = query
    }

    fun setProductDetailsQueryLink(query: String) {
        productDetailsQuery.value = query
    }

    fun setPlaceOrder(placeOrderData: PlaceOrderState) {
        this.placeOrderData.value = placeOrderData
    }

    /**
     * Stores the binding in dashBoardBinding, and its observers get it.
     */
    fun setDashBoardBinding(dashBoardBinding: ActivityDashBoardBinding){
        this.dashBoardBinding.value = dashBoardBinding
    }

    fun setBrandID(brandId: String) {
        this.brandID.value = brandId
    }

    /**
     * Writes the same LiveData as the bookServiceRequestData property.
     */
    fun setBookServiceRequestData(bookServiceRequestData: BookServiceRequestData) {
        this.bookServiceRequestDataLiveData.value = bookServiceRequestData
    }
    /**
     * Returns null until a value has been set through this function or the property.
     */
    fun getBookServiceRequestData() : BookServiceRequestData? {
        return bookServiceRequestDataLiveData.value
    }

    fun setCurrency(currency: String) {
        this.currency.value = currency
    }

}
