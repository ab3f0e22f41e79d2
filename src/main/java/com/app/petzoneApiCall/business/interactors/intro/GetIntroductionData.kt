package com.app.petzoneApiCall.business.interactors.intro

import com.app.petzoneApiCall.business.datasource.network.region.handleUseCaseException
import com.app.petzoneApiCall.business.domain.model.LabelData
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.presentation.base.BaseApplication
import com.app.petzoneApiCall.presentation.util.Utility
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * The intro slides (introScreen) of the stored label file, one map of label key to text per slide;
 * the first also holds the SKIP and GETSTARTED_BUTTON texts. No slides in the file give null.
 */
class GetIntroductionData {

    fun execute(): Flow<DataState<List<HashMap<String, Any?>>>> = flow {
        emit(DataState.loading())
        val content = Utility.retrieveFileContent(BaseApplication.applicationContext(), "Labels.txt")
        val labels: LabelData? = Gson().fromJson(content, LabelData::class.java)
        val slides = labels?.introScreen?.map { HashMap<String, Any?>(it) }
        emit(DataState.data(data = slides))
    }.catch {
        emit(handleUseCaseException(it))
    }
}
