package com.app.petzoneApiCall.business.interactors.success

import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.presentation.util.Utility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The success screen's labels, read from the stored label file.
 */
class SuccessData {

    /** Loading, then the text of the label ("" when absent). */
    fun setLabels(labelType: String, key: String): Flow<DataState<String>> = flow {
        emit(DataState.loading())
        emit(DataState.data(data = Utility.getMasterLabel(labelType, key)))
    }
}
