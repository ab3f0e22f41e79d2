/*
 * Sends the relocation form from RelocationFormFragment to apiEndPoint as one multipart POST,
 * carrying the customer and pet fields, the selected store ID and three attached files. The
 * progress bar is shown before the call and hidden when the call fails or a response arrives.
 * OkHttp runs these callbacks on a background thread, so each UI step is posted back with
 * runOnUiThread and guarded by isAdded. A 200 response shows a saved message in Arabic or English
 * and navigates to the service list.
 */
package com.app.petzoneApiCall.presentation.services.relocationform

import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.app.petzone.R
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.util.Utility
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response

fun RelocationFormFragment.submitRelocationForm(
    custName: String,
    custPhone: String,
    custAddress: String,
    custEmail: String,
    petSpecies: String,
    petBreed: String,
    petName: String,
    petGender: Any?,
    petAge: String,
    petWeight: String,
    petDob: String,
    petMicrochip: String,
    petlastvacDate: String,
    petlastrubiesvacDate: String,
    petLengthA: String,
    petLengthB: String,
    petLengthC: String,
    petLengthD: String,
    expoCountry: String,
    impoCountry: String,
    iataCarrier: Any?,
    remarks: String,
    fremarks: String
){

    // This is skipped when the fragment is detached, because requireActivity would then throw
    // IllegalStateException.
    if (isAdded) {
        requireActivity().runOnUiThread { uiCommunicationListener.displayProgressBar(true) } }

    // Connecting may take up to 30 seconds, and each read or write up to 5 minutes, before onFailure runs.
    val client = OkHttpClient().newBuilder()
        .writeTimeout(5, TimeUnit.MINUTES)
        .readTimeout(5, TimeUnit.MINUTES)
        .connectTimeout(30, TimeUnit.SECONDS).build()
    // Every field is sent as text, and petGender and iataCarrier go through toString, so a null
    // value is sent as the text "null".
    val body = MultipartBody.Builder().setType(MultipartBody.FORM)
        .addFormDataPart("storeId",Constants.currentSelectedStore.storeId.toString())
        .addFormDataPart("custName",custName)
        .addFormDataPart("custPhone",custPhone)
        .addFormDataPart("custAddress",custAddress)
        .addFormDataPart("custEmail",custEmail)
        .addFormDataPart("petSpecies",petSpecies)
        .addFormDataPart("petBreed",petBreed)
        .addFormDataPart("petName",petName)
        .addFormDataPart("petGender",petGender.toString())
        .addFormDataPart("petAge",petAge)
        .addFormDataPart("petWeight",petWeight)
        .addFormDataPart("petDob",petDob)
        .addFormDataPart("petMicrochip",petMicrochip)
        .addFormDataPart("petlastvacDate",petlastvacDate)
        .addFormDataPart("petlastrubiesvacDate",petlastrubiesvacDate)
        .addFormDataPart("petLengthA",petLengthA)
        .addFormDataPart("petLengthB",petLengthB)
        .addFormDataPart("petLengthC",petLengthC)
        .addFormDataPart("petLengthD",petLengthD)
        .addFormDataPart("expoCountry",expoCountry)
        .addFormDataPart("impoCountry",impoCountry)
        .addFormDataPart("iataCarrier",iataCarrier.toString())
        .addFormDataPart("remarks",remarks)
        .addFormDataPart("fremarks",fremarks)
        .addFormDataPart("helthCerti",helthCertiFile?.name,
            helthCertiFile?.asRequestBody("application/octet-stream".toMediaTypeOrNull())!!)
        .addFormDataPart("passEmirates",emirateIDFile?.name,
            emirateIDFile?.asRequestBody("application/octet-stream".toMediaTypeOrNull())!!)
        .addFormDataPart("passVaccineBook",vaccinationBookFile?.name,
            vaccinationBookFile?.asRequestBody("application/octet-stream".toMediaTypeOrNull())!!)
        .build()
    val request = Request.Builder()
        .url(apiEndPoint)
        .method("POST", body)
        .addHeader("Authorization", Utility.getPreference("authToken"))
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .build()

    // enqueue returns at once, and the result arrives later on an OkHttp worker thread.
    client.newCall(request).enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            e.printStackTrace()
            if (isAdded) {
                requireActivity().runOnUiThread { uiCommunicationListener.displayProgressBar(false) } }
        }
        override fun onResponse(call: Call, response: Response) {
            // The body is never read, so closing the response first releases the connection, and
            // the status code can still be read after closing.
            response.close()
            if (isAdded) {
                requireActivity().runOnUiThread {
                    uiCommunicationListener.displayProgressBar(false)
                    // isAdded is checked again because the fragment may detach between this block
                    // being posted and it running. A non-200 status hides the progress bar and
                    // shows no message.
                    if (!isAdded || response.code != 200) return@runOnUiThread
                    // A language code that contains "ar" selects the Arabic message, and a null or
                    // any other code selects the English one.
                    val languageCode = Constants.selectedLanguageIdOrDefault
                    if (languageCode != null) {
                        if (languageCode.contains("ar")) {
                            Toast.makeText(requireContext(), "تم الحفظ بنجاح!!!", Toast.LENGTH_LONG).show()
                        } else {
                            Toast.makeText(requireContext(), "Successfully saved!!!", Toast.LENGTH_LONG).show()
                        }
                    } else {
                        Toast.makeText(requireContext(), "Successfully saved!!!", Toast.LENGTH_LONG).show()
                    }

                    // Only status 200 navigates away, and any other status leaves the form open.
                    if (response.code == 200)
                        findNavController().navigate(R.id.action_relocationFormFragment_to_servicelistFragment)                }
            }
        }

    })
}
