/*
 * Handles the result of registering a guest with Intercom. On failure it only logs; on success it
 * makes a second updateUser call that sends the country and language as custom attributes. The
 * follow-up has its own inline callback that only logs, and the attributes are never sent when
 * registration fails.
 */
package com.app.petzoneApiCall.presentation.util

import android.util.Log

import com.app.petzoneApiCall.business.domain.util.Constants

import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomStatusCallback
import io.intercom.android.sdk.UserAttributes

import kotlin.jvm.internal.Ref

/**
 * languageId is a shared mutable holder that is read only in onSuccess. The language sent is
 * whatever the holder contains when Intercom reports success, not when this callback was created.
 */
internal class RegisterGuestUserCallback(private val languageId:Ref.ObjectRef<String>) : IntercomStatusCallback {
    override fun onFailure(intercomError: IntercomError) {
        if (Constants.isLogEnabled) Log.d("---Intercom Guest user Utility ", "Failure")
    }

    override fun onSuccess() {
        if (Constants.isLogEnabled) Log.d("---Intercom Guest user Utility ", "Success")
        val userAttributes = UserAttributes.Builder()
            .withCustomAttribute("Country", Constants.selectedCountry?.name)
            .withCustomAttribute("language", languageId.element)
            .build()
        Intercom.client().updateUser(userAttributes, object : IntercomStatusCallback {
            override fun onFailure(intercomError: IntercomError) {
                if (Constants.isLogEnabled) Log.d("---Intercom Guest user Country ", "Failure")
            }

            override fun onSuccess() {
                if (Constants.isLogEnabled) Log.d("---Intercom Guest user Country ", "Success")
            }

        })
    }
}
