/*
 * Supplies the time slot screen's labels and slots. Each read of serviceTimeSlotData calls
 * AppRepository, keeps the result in serviceTimeLiveData and returns it.
 */
package com.app.petzone.services.service_time.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.petzone.respository.AppRepository
import com.app.petzone.services.service_time.model.ServiceTimeData

/**
 * The time slot screen's labels and slots, read from AppRepository.
 */
class ServiceTimeViewModel : ViewModel() {
    /**
     * Null until serviceTimeSlotData is first read; each read replaces it.
     */
    var serviceTimeLiveData: MutableLiveData<ServiceTimeData>? = null

    val serviceTimeSlotData: LiveData<ServiceTimeData>?
        get() {
            serviceTimeLiveData = AppRepository.getServiceTimeData()
            return serviceTimeLiveData
        }
}
