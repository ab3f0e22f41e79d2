/*
 * Reports the outcome of an Intercom request by logging, guarded by Constants.isLogEnabled.
 * Nothing is retried and the error details are dropped, so a failure leaves no trace when logging
 * is off.
 */
package com.app.petzoneApiCall.presentation.util

import android.util.Log

import com.app.petzoneApiCall.business.domain.util.Constants

import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomStatusCallback

internal class GuestPurchaseIntercomCallback : IntercomStatusCallback{

    override fun onFailure(intercomError: IntercomError) {
        if (Constants.isLogEnabled) Log.d("---Intercom User Email updated @ Purchase ", "Failed")
    }

    override fun onSuccess() {
        if (Constants.isLogEnabled) Log.d("---Intercom Guest User Email updated @ Purchase", "Success")
    }
}
