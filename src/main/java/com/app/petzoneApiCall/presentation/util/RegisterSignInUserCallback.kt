/*
 * Completes a signed-in user's Intercom registration. On success it passes the stored UserData to
 * Utility.createIntercomUserAttributes. On failure it sends no attributes and, when
 * Constants.isLogEnabled is set, logs the error message.
 */
package com.app.petzoneApiCall.presentation.util

import android.util.Log

import com.app.petzoneApiCall.business.domain.model.UserData
import com.app.petzoneApiCall.business.domain.util.Constants

import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomStatusCallback

internal class RegisterSignInUserCallback(private val authUser:UserData) : IntercomStatusCallback {
    override fun onFailure(intercomError: IntercomError) {
        if (Constants.isLogEnabled) {
            Log.d("---Intercom State", "Failure")
            Log.d("---Failure ", intercomError.errorMessage)
        }

    }

    override fun onSuccess() {
        if (Constants.isLogEnabled) Log.d("---Intercom State", "Success")
        Utility.createIntercomUserAttributes(authUser)
    }
}
