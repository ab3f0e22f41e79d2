/*
 * Supplies the booking confirmation screen's texts and button labels. Each read of
 * serviceBookingConfirmationDataLabels calls AppRepository, stores the returned LiveData in the
 * field and returns it.
 */
package com.app.petzone.services.service_booking_confirmation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.petzone.respository.AppRepository
import com.app.petzone.services.service_booking_confirmation.model.ServiceBookingConfirmationData

/**
 * The booking confirmation screen's labels, read from AppRepository.
 */
class ServiceBookingConfirmationViewModel : ViewModel() {
    /**
     * Null until the labels property is first read. It holds only the result of the latest read.
     */
    var serviceBookingConfirmationLiveData: MutableLiveData<ServiceBookingConfirmationData>? = null

    val serviceBookingConfirmationDataLabels: LiveData<ServiceBookingConfirmationData>?
        get() {
            serviceBookingConfirmationLiveData = AppRepository.getServiceBookingConfirmationData()
            return serviceBookingConfirmationLiveData
        }
}
