/*
 * Feeds the add-pet form. addNewPetLabel fetches the labels and getSelectDate fetches the picked
 * birthday text, both from AppRepository. Each keeps its result in its own field before returning
 * it.
 */
package com.app.petzone.services.add_new_pet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.petzone.respository.AppRepository
import com.app.petzone.services.add_new_pet.model.AddNewPetLabel

/**
 * The add-pet form's labels, and the birthday picked on AppRepository.cal as text.
 */
class AddNewPetViewModel : ViewModel() {
    var addNewPetLiveData: MutableLiveData<AddNewPetLabel>? = null
    /**
     * Null until getSelectDate is first called; it is set apart from addNewPetLiveData.
     */
    var selectDateLiveData: MutableLiveData<String>? = null

    val addNewPetLabel: LiveData<AddNewPetLabel>?
        get() {
            addNewPetLiveData = AppRepository.getSelectAddNewPetData()
            return addNewPetLiveData
        }

    fun getSelectDate(): LiveData<String>? {
        selectDateLiveData = AppRepository.updateDateInView()
        return selectDateLiveData
    }
}
