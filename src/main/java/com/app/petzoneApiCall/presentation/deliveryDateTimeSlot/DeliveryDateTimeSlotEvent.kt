package com.app.petzoneApiCall.presentation.deliveryDateTimeSlot

sealed class DeliveryDateTimeSlotEvent {

    /** The days on which an order can be delivered. */
    data class GetOrderDeliveryDateIntervals(
        val apiEndPoint: String,
        val orderId: String,
    ) : DeliveryDateTimeSlotEvent()

    /** The time slots of an order on one day of a schedule. */
    data class GetOrderDelivaryDateTimeIntervals(
        val apiEndPoint: String,
        val orderId: String,
        val date: String,
        val scheduleId: String,
    ) : DeliveryDateTimeSlotEvent()

    /** The time slots that the chosen shipping method offers on one day of a schedule. */
    data class GetTimeSlotForSelectedDate(
        val apiEndPoint: String,
        val shippingMethod: String,
        val date: String,
        val timeId: String,
        val scheduleId: Int,
    ) : DeliveryDateTimeSlotEvent()

    /** Stores the day, slot and comment picked for an order. */
    data class storeOrderDeliveryDateTime(
        val apiEndPoint: String,
        val orderId: String,
        val date: String,
        val intervalId: String,
        val comment: String,
    ) : DeliveryDateTimeSlotEvent()
}
