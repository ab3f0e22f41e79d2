/*
 * Supplies the pet picker, reusing the services grid type ServiceTabData for its title, pet tiles
 * and button label. Each read of selectPetLabelData fetches from AppRepository into
 * selectPetLiveData and returns that value.
 */
package com.app.petzone.services.select_pet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.petzone.respository.AppRepository
import com.app.petzone.services.services_tab.model.ServiceTabData

/**
 * The pet picker's title, pets and button label, read from AppRepository.
 */
class SelectPetViewModel : ViewModel() {
    var selectPetLiveData: MutableLiveData<ServiceTabData>? = null

    val selectPetLabelData: LiveData<ServiceTabData>?
        get() {
            selectPetLiveData = AppRepository.getSelectPetData()
            return selectPetLiveData
        }
}
