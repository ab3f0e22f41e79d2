/*
 * Serves the picker screen for four selection types. Each getter asks AppRepository for its own
 * type's data, stores it in the one shared selectionLiveData and returns it.
 */
package com.app.petzone.selection.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.petzone.respository.AppRepository
import com.app.petzone.selection.model.SelectionData

/**
 * The lists of the picker screen, one per selection type, each read from AppRepository.
 */
class SelectionViewModel : ViewModel() {
    /**
     * All four getters write this one field, so it holds whichever list was read last. For
     * example, reading selecRegionLabel and then selectGenderLabel leaves the gender data here.
     */
    var selectionLiveData: MutableLiveData<SelectionData>? = null

    val selecRegionLabel: LiveData<SelectionData>?
        get() {
            selectionLiveData = AppRepository.getSelectRegionData()
            return selectionLiveData
        }

    val selectStoreLabel: LiveData<SelectionData>?
        get() {
            selectionLiveData = AppRepository.getSelectStoreData()
            return selectionLiveData
        }

    val selectGenderLabel: LiveData<SelectionData>?
        get() {
            selectionLiveData = AppRepository.getSelectGenderData()
            return selectionLiveData
        }

    val selectLanguageLabel: LiveData<SelectionData>?
        get() {
            selectionLiveData = AppRepository.getSelectLanguageData()
            return selectionLiveData
        }
}
