/*
 * Supplies the chosen pet's screen. Each read of selectedPetData calls AppRepository, stores the
 * returned LiveData in selectedPetLiveData and returns it.
 */
package com.app.petzone.services.selected_pet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.petzone.respository.AppRepository
import com.app.petzone.services.selected_pet.model.SelectedPetData

/**
 * The chosen pet's screen data, read from AppRepository.
 */
class SelectedPetViewModel : ViewModel() {
    /**
     * Null until selectedPetData is first read; each read replaces it.
     */
    var selectedPetLiveData: MutableLiveData<SelectedPetData>? = null

    val selectedPetData: LiveData<SelectedPetData>?
        get() {
            selectedPetLiveData = AppRepository.getSelectedPetData()
            return selectedPetLiveData
        }
}
