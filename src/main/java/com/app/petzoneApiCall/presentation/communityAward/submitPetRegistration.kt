/*
 * Submits a pet registration as a multipart form POST to the fragment's apiEndPoint. When the
 * fragment is attached, it first shows the progress bar on the UI thread. The form is built from
 * the arguments plus the fragment's petCategoryId, petFormContentId and selectedFiles. The call is
 * enqueued, so the function returns before any response arrives, and the rest happens in OkHttp's
 * callback.
 */
package com.app.petzoneApiCall.presentation.communityAward

import com.app.petzoneApiCall.presentation.util.Utility
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

internal suspend fun CommunityAwardRegisterPetFragment.submitPetRegistration(
firstName:String,
lastName:String,
gender:Any,
phone:String,
email:String,
petName:String,
petType:String,
vaccination:Any,
breed:String,
age:String,
video:String,
websiteId:String?,
groupId : String?,
storeId: String?,
deviceOSType: String,) {

    // The isAdded check keeps requireActivity from throwing when the fragment is detached. In that
    // case the bar is simply not shown.
    if(this.isAdded) {
        this.requireActivity().runOnUiThread(Runnable {
            uiCommunicationListener.displayProgressBar(true)

        })
    }

    // The read and write timeouts are 30 minutes (connect is 30 seconds), so a stalled upload can
    // keep the progress bar visible for that long.
    var client = OkHttpClient().newBuilder()
        .writeTimeout(30, TimeUnit.MINUTES)
        .readTimeout(30, TimeUnit.MINUTES)
        .connectTimeout(30, TimeUnit.SECONDS)
        .build()
    // Every field is sent as a text part. Gender and vaccination are sent as their toString text.
    val body: MultipartBody = MultipartBody.Builder().setType(MultipartBody.FORM)
        .addFormDataPart(
            "firstName",
            firstName
        )
        .addFormDataPart(
            "lastName",
            lastName
        )
        .addFormDataPart(
            "gender",
            gender.toString()
        )
        .addFormDataPart(
            "phone",
            phone
        )
        .addFormDataPart(
            "email",
            email
        )
        .addFormDataPart(
            "petName",
            petName
        )
        .addFormDataPart(
            "petType",
            petType
        )
        .addFormDataPart(
            "vaccination",
            vaccination.toString()
        )
        .addFormDataPart(
            "breed",
            breed
        )
        .addFormDataPart(
            "age",
            age
        )
        .addFormDataPart(
            "videoURL",
            video
        )
        .addFormDataPart(
            "petCategoryId",
            petCategoryId
        )
        .addFormDataPart(
            "petFormContentId",
            petFormContentId
        ).addFormDataPart(
            "websiteId",
            websiteId.toString()
        ).addFormDataPart(
            "groupId",
            groupId.toString()
        ).addFormDataPart(
            "storeId",
            storeId.toString()
        ).addFormDataPart(
            "deviceOSType",
            deviceOSType
        )

        .apply {

            // Files that no longer exist are skipped but keep their index. With three files and
            // the second missing, the parts are files[0] and files[2].
            selectedFiles.indices.forEach { i ->
                if (selectedFiles[i].exists()){
                    // Each file is streamed from disk with a generic binary media type, and its
                    // own name is used as the filename.
                    addFormDataPart("files[$i]", selectedFiles[i].name, selectedFiles[i].asRequestBody("application/octet-stream".toMediaTypeOrNull()))
                }
            }
        }


        .build()
    // Authorization carries the stored authToken value as it is, with no scheme prefix added here.
    var request: Request = Request.Builder()
        .url(apiEndPoint)
        .method("POST", body)
        .addHeader(
            "Authorization",
            Utility.getPreference("authToken")
        )
        .addHeader(
            "Content-Type",
            "application/json; charset=utf-8"
        )
        .build()
    // The answer is handled by PetSaveCallback: it hides the progress bar, shows the saved toast
    // and, on 200, opens the thank-you page.
    client.newCall(request)
        .enqueue(PetSaveCallback(this))



}
