/*
 * Gives the filter screen its data: getFilterList asks AppRepository for the LiveData, keeps it in
 * filterLiveData and returns it.
 */
package com.app.petzone.filters.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.petzone.filters.model.filterData
import com.app.petzone.respository.AppRepository

/**
 * The filter screen's labels and lists, read from AppRepository.
 */
class FilterViewModel : ViewModel() {
    /**
     * Null until getFilterList is first called.
     */
    var filterLiveData: MutableLiveData<filterData>? = null

    fun getFilterList(): LiveData<filterData>? {
        filterLiveData = AppRepository.getFiltersData()
        return filterLiveData
    }
}
