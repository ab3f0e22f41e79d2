/*
 * Handles the reply to an email-availability check from the cart screen. Only a 2xx body whose
 * data carries isEmailAvailable is handed, with the email, to checkEmailIsAvailableSuccess, and
 * this class does not hide the spinner on that path. An HTTP error, a network failure or an
 * exception each hide it here.
 */
package com.app.petzoneApiCall.presentation.myCart

import com.app.petzoneApiCall.business.datasource.network.mycart.EmailAvailableDto

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class CheckEmailExistCallback(private val fragment: MyCartFragment?, private val email: String?) : Callback<EmailAvailableDto?> {
    override fun onResponse(call: Call<EmailAvailableDto?>, response: Response<EmailAvailableDto?>) {
        try {
            if (response.isSuccessful && response.body() != null) {
                // Delegates only when isEmailAvailable is present; otherwise the spinner
                // is hidden.
                if ((response.body()?.data != null) && response.body()?.data?.isEmailAvailable != null) fragment!!.checkEmailIsAvailableSuccess(response, email)
                else fragment!!.uiCommunicationListener.displayProgressBar(false)
            } else {
                fragment!!.uiCommunicationListener.displayProgressBar(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // An exception thrown inside checkEmailIsAvailableSuccess is also caught here, so the
            // spinner is hidden in that case too.
            fragment!!.uiCommunicationListener.displayProgressBar(false)
        }
    }

    override fun onFailure(call: Call<EmailAvailableDto?>, t: Throwable) {
        t.printStackTrace()
        fragment!!.uiCommunicationListener.displayProgressBar(false)
    }
}
