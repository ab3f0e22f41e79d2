/*
 * Exposes the intro screen's data through a property getter. Every read of the getter calls
 * AppRepository again, stores the result in introLiveData and returns it.
 */
package com.app.petzone.intro.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.petzone.intro.model.IntroductionData
import com.app.petzone.respository.AppRepository

/**
 * The intro slides and labels of IntroductionActivity, read from AppRepository.
 */
class IntroductionViewModel : ViewModel() {
    /**
     * Stays null until introScreenData is first read; each later read overwrites it.
     */
    var introLiveData: MutableLiveData<IntroductionData>? = null

    val introScreenData: LiveData<IntroductionData>?
        get() {
            introLiveData = AppRepository.getIntroductionData()
            return introLiveData
        }
}
