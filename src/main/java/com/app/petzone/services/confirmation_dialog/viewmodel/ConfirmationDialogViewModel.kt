/*
 * Gives the confirmation dialog its picture and text. A property getter calls AppRepository on
 * every read, keeps the returned LiveData in confirmationLiveData and hands it back.
 */
package com.app.petzone.services.confirmation_dialog.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.petzone.respository.AppRepository
import com.app.petzone.services.confirmation_dialog.model.ConfirmationLabel

/**
 * The confirmation dialog's picture and text, read from AppRepository.
 */
class ConfirmationDialogViewModel : ViewModel() {
    /**
     * Null until confirmationLabelData is first read; each read replaces it.
     */
    var confirmationLiveData: MutableLiveData<ConfirmationLabel>? = null

    val confirmationLabelData: LiveData<ConfirmationLabel>?
        get() {
            confirmationLiveData = AppRepository.getConfirmationDialogData()
            return confirmationLiveData
        }
}
