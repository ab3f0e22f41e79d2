/*
 * Gives the forgot-password screen two flows: the reset request and a label lookup in the stored
 * label file.
 */
package com.app.petzoneApiCall.business.interactors.auth.forgetPassword

import com.app.petzoneApiCall.business.datasource.network.auth.AuthService
import com.app.petzoneApiCall.business.datasource.network.region.handleUseCaseException
import com.app.petzoneApiCall.business.domain.model.ForgetPasswordData
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.presentation.util.Utility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * Asks the shop to mail a password-reset link (endpoint key forgetPassword), and reads the
 * forgot-password screen's labels.
 */
class ForgetPassword(val service: AuthService) {

    fun execute(email: String, jsonObject: JSONObject, apiEndPoint: String?): Flow<DataState<ForgetPasswordData>> = flow {
        // ForgetPasswordExecute emits into this same collector, so all request states come from
        // it.
        ForgetPasswordExecute(apiEndPoint.orEmpty(), this@ForgetPassword, jsonObject).invoke(this)
    }.catch {
        // Anything thrown while the request runs becomes the DataState built by
        // handleUseCaseException, so the flow ends with a message instead of failing its
        // collector.
        emit(handleUseCaseException(it))
    }

    fun setLabels(labelType: String, key: String): Flow<DataState<String>> = flow {
        // Loading comes first so the screen can show progress, then the label text.
        emit(DataState.loading())
        emit(DataState.data(data = Utility.getMasterLabel(labelType, key)))
    }
}
