package com.app.petzone.services.service_booking_confirmation.model

/**
 * The booking confirmation screen: title, two lines of description, the booked service's title,
 * description and value, and the labels of its two buttons.
 */
data class ServiceBookingConfirmationData(
    val title: String? = "",
    val desc1: String? = "",
    val desc2: String? = "",
    val serviceTitle: String? = "",
    val serviceTitleDesc: String? = "",
    val serviceTitleValue: String? = "",
    val btnText1: String? = "",
    val btnText2: String? = "",
)
