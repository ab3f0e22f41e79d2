package com.app.petzoneApiCall.presentation.manageAppointments.slotBooking

sealed class ManageAppointmentSlotBookingEvent {

    /**
     * Loads the days and slots when an appointment is rescheduled.
     */
    data class OnComponentReceived(
        val apiEndPoint: String?
    ) : ManageAppointmentSlotBookingEvent()

    /**
     * Loads the days and slots of the branch storesId, in the booking flow.
     */
    data class GetServiceBookingSlots(
        val apiEndPoint: String?,
        val storesId: String?
    ) : ManageAppointmentSlotBookingEvent()

    /**
     * Moves the appointment serviceId to dateTime ("yyyy-MM-dd <slot>").
     */
    data class UpdateAppointment(
        val apiEndPoint: String?,
        val dateTime: String?,
        val serviceId: String?
    ) : ManageAppointmentSlotBookingEvent()

    data object OnRemoveHeadFromQueue : ManageAppointmentSlotBookingEvent()
}
