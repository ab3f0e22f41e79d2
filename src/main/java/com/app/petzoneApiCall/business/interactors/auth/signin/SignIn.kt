/*
 * Signs a user in and stores the returned user in several places before emitting it. execute emits
 * loading, checks the network, calls userSignIn and maps the response to UserData. It then writes
 * that user to a preference file, the user data table, the auth user table, the data store and an
 * "authToken" preference, in that order, and emits the user only after all of these succeed.
 * Exceptions inside that chain become a placeholder UserData, so callers read failure from the
 * record's fields rather than from an error state. setLabels hands its work to setLabelsFlow and
 * setLabelsFailure.
 */
package com.app.petzoneApiCall.business.interactors.auth.signin

import android.util.Log
import com.app.petzoneApiCall.business.datasource.cache.auth.AuthUserDao
import com.app.petzoneApiCall.business.datasource.cache.auth.toEntity
import com.app.petzoneApiCall.business.datasource.cache.user_data.UserDataDao
import com.app.petzoneApiCall.business.datasource.cache.user_data.toEntity
import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.datasource.network.auth.AuthService
import com.app.petzoneApiCall.business.datasource.network.auth.networkResponses.toUserData
import com.app.petzoneApiCall.business.domain.model.AuthUser
import com.app.petzoneApiCall.business.domain.model.UserData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.business.domain.util.toRequestBody
import com.app.petzoneApiCall.presentation.util.DataStoreKeys
import com.app.petzoneApiCall.presentation.util.Utility
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class SignIn(
    private val service: AuthService,
    private val userDataDao: UserDataDao,
    private val authUserDao: AuthUserDao,
    private val appDataStoreManager: AppDataStore
) {

    /**
     * Throwables that escape the inner try, such as one raised by the network check, go to
     * signInFailure through the outer catch.
     */
    fun execute(
        email: String,
        password: String,
        parameters: JSONObject,
        apiEndPoint: String
    ): Flow<DataState<UserData?>> = flow<DataState<UserData?>> {
        emit(DataState.loading())
        // With no network, no request is sent and the flow ends after a record whose last field is
        // "528", the same as in ResetPassword.
        if (!Utility.isNetworkAvailable()) {
            val data = UserData("", "", "", "", "528")
            emit(DataState.data(null, data))
            return@flow
        }

        try {
            // Unlike ResetPassword, apiEndPoint is passed as given, with no base URL prefix, and
            // the auth-specific header token is used.
            val data = service.userSignIn(
                Constants.headerTokenForAuthApis,
                apiEndPoint,
                parameters.toRequestBody()
            )
            val signInResponse = data.toUserData()
            // The user data holds the auth token and HMAC key, so only the customer id is logged
            Log.e("SignIn", "signed in: " + signInResponse.customerId.toString())
            // The whole mapped response, including the token fields, is stored as JSON under
            // "UserLoginInfo.txt".
            Utility.addPreference("UserLoginInfo.txt", Gson().toJson(signInResponse))
            // Only the identity and token fields are copied into a fresh UserData before it is
            // stored.
            userDataDao.insertOrIgnore(
                UserData(
                    customerId = signInResponse.customerId,
                    firstname = signInResponse.firstname,
                    lastname = signInResponse.lastname,
                    email = signInResponse.email,
                    authToken = signInResponse.authToken,
                    androidhmac = signInResponse.androidhmac,
                    androidhmackey = signInResponse.androidhmackey
                ).toEntity()
            )

            // A null customer id or email is stored as "".
            val authUser = AuthUser(
                signInResponse.customerId ?: "",
                signInResponse.email ?: ""
            )
            val result = authUserDao.insert(authUser.toEntity())
            // A negative insert result counts as failure. The exception is caught below and
            // becomes the "529" record, so the data store writes after this point never happen.
            if (result < 0) {
                throw Exception("Error saving authentication token." + "\n" + "Try restarting the app.")
            }
            // The data store keeps the email the caller typed, not the email in the response.
            appDataStoreManager.setValue(
                DataStoreKeys.PREVIOUS_AUTH_USER,
                email
            )
            // A missing token is stored as "" in both the data store and the preference.
            val authToken = signInResponse.authToken ?: ""
            appDataStoreManager.setValue(
                DataStoreKeys.AUTH_TOKEN,
                authToken
            )
            Utility.addPreference("authToken", authToken)
            emit(DataState.data(null, signInResponse))
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("SignIn", "" + e.message.toString())
            // Failures of the call, the mapping or any write all end here with "529". Writes that
            // already succeeded are left in place.
            val data = UserData("", "", "", "", "529")
            emit(DataState.data(null, data))
        }
    }.catch { cause ->
        signInFailure(this, cause)
    }

    /**
     * The label lookup and its error handling are both delegated, each receiving this flow's
     * collector.
     */
    fun setLabels(labelType: String, key: String): Flow<DataState<String?>> = flow {
        setLabelsFlow(this, labelType, key)
    }.catch { cause ->
        setLabelsFailure(this,cause)
    }

}
