package com.app.petzoneApiCall.presentation.services.relocationform

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.petzoneApiCall.business.interactors.relocation.GetRelocationData
import com.app.petzoneApiCall.presentation.base.BaseState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The relocation form's state: the progress flag and the message queue that the form shows. The
 * form itself is posted from RelocationFormSubmit, on this view model's scope.
 */
@HiltViewModel
class RelocationViewModel @Inject constructor(
    private val getRelocationData: GetRelocationData
) : ViewModel() {

    val state: MutableLiveData<BaseState> = MutableLiveData(BaseState())
}
