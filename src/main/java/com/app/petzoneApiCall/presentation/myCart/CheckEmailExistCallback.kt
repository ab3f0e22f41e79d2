package com.app.petzoneApiCall.presentation.myCart

import com.app.petzoneApiCall.business.datasource.network.mycart.EmailAvailableDto

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class CheckEmailExistCallback(private val fragment: MyCartFragment?, private val email: String?) : Callback<EmailAvailableDto?> {
    override fun onResponse(call: Call<EmailAvailableDto?>, response: Response<EmailAvailableDto?>) {
        try {
            if (response.isSuccessful && response.body() != null) {
                // Delegates only when isEmailAvailable is present; otherwise nothing happens and
                // the spinner is left as it was.
                if ((response.body()?.data != null) && response.body()?.data?.isEmailAvailable != null) fragment!!.checkEmailIsAvailableSuccess(response, email)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            fragment!!.uiCommunicationListener.displayProgressBar(false)
        }
    }

    override fun onFailure(call: Call<EmailAvailableDto?>, t: Throwable) {
        t.printStackTrace()
        fragment!!.uiCommunicationListener.displayProgressBar(false)
    }
}
