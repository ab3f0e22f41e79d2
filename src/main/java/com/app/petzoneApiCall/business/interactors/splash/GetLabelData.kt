/*
 * Builds a cold flow that, on each collection, emits a loading state, reads the label JSON asset
 * named from the request parameters, parses it with Gson into LabelData, writes it to storage,
 * then emits it as data. Any exception in these steps is printed and swallowed, so a failed run
 * emits only the loading state and completes.
 */
package com.app.petzoneApiCall.business.interactors.splash

import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.domain.model.LabelData
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.presentation.base.BaseApplication
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.getLabelJsonFile
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * Use case with flow: loads the label data from a bundled asset file,
 * stores it locally and emits the loading and data states.
 */
class GetLabelData(private val service: ApiService) {
    fun executeLabel(parameters: JSONObject, apiEndPoint: String?): Flow<DataState<LabelData?>> = flow {
        emit(DataState.loading())
        try {
            val jsonFileString =Utility.getJsonFromAssets(BaseApplication.applicationContext(),getLabelJsonFile(parameters))
            val gson = Gson()
            // The anonymous TypeToken subclass keeps the full target type at runtime so Gson can
            // build LabelData from the asset text.
            val listMassageType = object : TypeToken<LabelData>() {}.type
            val labels: LabelData = gson.fromJson(jsonFileString, listMassageType)
            // The file is written before the data state is emitted, so collectors receive labels
            // only after they are stored.
            Utility.saveFileInStorage("Labels.txt",labels)
            emit(
                DataState.data<LabelData?>(data = labels)
            )
        }
        catch (e : Exception){
            // No error state is emitted here, so collectors cannot tell a failure from a run that
            // is still loading.
            e.printStackTrace()
        }
    }.catch { e ->
        e.printStackTrace()
    }
}
