/*
 * Models payment actions as a sealed hierarchy, so a `when` over `PaymentListOptionEvent` can list
 * every case without an `else`. Each subtype is a data class carrying one action's inputs, mostly
 * nullable strings, except `Error` and the payload-free `OnRemoveHeadFromQueue`.
 */
package com.app.petzoneApiCall.presentation.payment

import com.app.petzoneApiCall.business.domain.util.StateMessage
import org.json.JSONObject

sealed class PaymentListOptionEvent {
    /**
     * All eight fields are nullable, so a sender can omit any of them. Equal field values give
     * equal events because of data-class equality.
     */
    data class GetPaymentListOption(val apiEndPoint: String?, val couponCode : String?, val paymentId : String?, val useStoreCredit: String?, val rewardPoints: String?, val action:String?, val giftCardCode: String?, val removePoints: String?) :
        PaymentListOptionEvent()

    data class PlaceOrder(
        val apiEndPoint: String?,
        val paymentMethod : String?,
        val deviceId : String?,
        val methodId: String?,
        val cardToken: String?,
        val cardBin: String?,
        val saveCard: String?,
        val source: String?,
        val publicHash: String?,
        val cvv: String?,
        val firstname: String?,
        val lastname: String?,
        val email: String?,
        val mobilenumber: String?) :
        PaymentListOptionEvent()


    data class OnOrderDetailsComponentReceived(
        val apiEndPoint: String?,
        val orderId: String) :
        PaymentListOptionEvent()

    /**
     * `isOtpGenerated` is the only non-nullable field here, so a value must always be supplied.
     */
    data class PlaceOrderStcPay(
        val apiEndPoint: String?,
        val paymentMethod : String?,
        val deviceId : String?,
        val email: String?,
        val firstName: String?,
        val lastName: String?,
        val mobileNumber: String?,
        val otp: String?,
        val paymentId: String?,
        val isOtpGenerated: Boolean,
        val orderId: String?) :
        PaymentListOptionEvent()

    data class ChargePostApiTapPay(
        val apiEndPoint: String?,
        val orderId: String?,
        val transactionId: String?,
        val status: String?) :
        PaymentListOptionEvent()

    /**
     * Unlike most other subtypes, this one carries no `apiEndPoint`.
     */
    data class SetDeliveryDate(
        val cartId: String?,
        val comment: String?,
        val date: String?,
        val quoteAddressId: String?,
        val timeIntervalId: String?) :
        PaymentListOptionEvent()

    /**
     * When `phone` is omitted, each instance gets its own empty `JSONObject`. `JSONObject` does
     * not override `equals`, so two instances match only if they share the same `phone` object.
     */
    data class AddCardDetails(
        val apiEndPoint: String?,
        val type: String?,
        val number: String?,
        val expiry_month: String?,
        val expiry_year: String?,
        val cvv: String?,
        val name: String?,
        val phone: JSONObject = JSONObject(),
        val requestSource: String?) :
        PaymentListOptionEvent()

    data class GooglePayTokenValidation(
        val apiEndPoint: String?,
        val token: JSONObject?) :
        PaymentListOptionEvent()


    /**
     * Wraps a `StateMessage`, letting failures travel through the same event type as requests.
     */
    data class Error(val stateMessage: StateMessage) : PaymentListOptionEvent()

    /**
     * Being a data object, this is a single instance with a readable `toString` and no fields.
     */
    data object OnRemoveHeadFromQueue : PaymentListOptionEvent()
}
