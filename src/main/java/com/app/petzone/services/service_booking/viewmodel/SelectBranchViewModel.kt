/*
 * Supplies the branch screen's labels. Every read of selectbranchLabel calls AppRepository again,
 * saves the result in selectBranchLiveData and returns it.
 */
package com.app.petzone.services.service_booking.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.petzone.respository.AppRepository
import com.app.petzone.services.service_booking.model.SelectBranchLabel

/**
 * The branch screen's labels, read from AppRepository.
 */
class SelectBranchViewModel : ViewModel() {
    /**
     * Null until selectbranchLabel is first read; each read replaces it.
     */
    var selectBranchLiveData: MutableLiveData<SelectBranchLabel>? = null

    val selectbranchLabel: LiveData<SelectBranchLabel>?
        get() {
            selectBranchLiveData = AppRepository.getSelectBranchData()
            return selectBranchLiveData
        }
}
