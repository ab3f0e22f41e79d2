/*
 * Screen events: drop the queue head, or deliver an optional endpoint string.
 */
package com.app.petzoneApiCall.presentation.manageAppointments

sealed class ManageAppointmentEvent{



    data object OnRemoveHeadFromQueue:ManageAppointmentEvent()

    data class OnComponentReceived(val apiEndPoint:String?):ManageAppointmentEvent()
}
