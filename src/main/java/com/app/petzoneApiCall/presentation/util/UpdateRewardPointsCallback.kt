/*
 * Receives an Intercom request's result and writes one debug line per outcome, only when
 * Constants.isLogEnabled is set. No retry happens, and the failure details are not read.
 */
package com.app.petzoneApiCall.presentation.util

import android.util.Log

import com.app.petzoneApiCall.business.domain.util.Constants

import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomStatusCallback

internal class UpdateRewardPointsCallback : IntercomStatusCallback {
    override fun onFailure(intercomError: IntercomError) {
        if (Constants.isLogEnabled) Log.d("---Intercom Checkout reward points updated ", "Failed")
    }

    override fun onSuccess() {
        if (Constants.isLogEnabled) Log.d("---Intercom Checkout reward points updated ", "Success")
    }
}
