/*
 * Runs sign-up as a cold Flow of DataState that emits loading first and then a data result.
 * Offline or failed calls are not reported as errors; they emit a placeholder UserData whose fifth
 * field is 528 or 529. On success, the response is converted to UserData and written to a
 * preferences file, the user cache and the data store before it is emitted. A second flow serves a
 * master label in the same loading-then-data way.
 */
package com.app.petzoneApiCall.business.interactors.auth.signup

import android.util.Log
import com.app.petzoneApiCall.business.datasource.cache.auth.AuthUserDao
import com.app.petzoneApiCall.business.datasource.cache.user_data.UserDataDao
import com.app.petzoneApiCall.business.datasource.cache.user_data.toEntity
import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.datasource.network.auth.AuthService
import com.app.petzoneApiCall.business.datasource.network.auth.networkResponses.toUserData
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

class SignUp(
    private val service: AuthService, private val userDataDao: UserDataDao,
    private val authUserDao: AuthUserDao, private val appDataStoreManager: AppDataStore
)
{

    /**
    Just emit data or catch the data and return to viewmodel
     */
    fun execute(email: String, parameters: JSONObject, apiEndPoint: String?): Flow<DataState<UserData>> = flow {

        emit(DataState.loading())

        // The URL is plain concatenation of the base URL, the selected language id and the
        // caller's endpoint, with no separator added here.
        val url = Constants.createBaseURL() +Constants.getSelectedLanguageIdOrDefault()+apiEndPoint
        // The connectivity check comes before any request or write, so nothing is stored when
        // offline.
        if (!Utility.isNetworkAvailable())
        {
            val localUserModel = UserData("", "", "", "", "528")
            emit(DataState.data(response = null,localUserModel))
            return@flow
        }

        // Any exception from the request, the conversion or the writes below lands in the catch,
        // which emits the 529 placeholder instead of an error state.
        try {

            val authToken = Constants.getHeaderTokenForApis()
            val response = service.userSignUp(authToken,url,parameters.toRequestBody())
            val userData = response.toUserData()


            // The whole converted user, including its authToken field, is saved as JSON, while the
            // cache entry below keeps only id, names and email.
            Utility.addPreference("UserLoginInfo.txt", Gson().toJson(userData))
            // create a local user model holding only id, name and email for the cache
            userDataDao.insertAndReplace(
                UserData(
                    customerId = userData.customerId,
                    firstname = userData.firstname,
                    lastname = userData.lastname,
                    email = userData.email
                ).toEntity()
            )
            // A missing token is saved as an empty string in both the data store and preferences.
            val authToken2=userData.authToken?:""
            appDataStoreManager.setValue(DataStoreKeys.AUTH_TOKEN, authToken2)
            Utility.addPreference("authToken", authToken2)

            // The remembered user is the caller's email argument, not the email the server
            // returned.
            appDataStoreManager.setValue(DataStoreKeys.PREVIOUS_AUTH_USER, email)


            // Emitted only after every write above has run.
            emit(DataState.data(response = null, userData))


        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("SignUp", e.message.toString())
            val localUserModel = UserData("", "", "", "", "529")
            emit(DataState.data(response = null, localUserModel))

    }
        }.catch {

        }
        /**
         * Looks up one label by type and key, emitting loading before the lookup result.
         */
        fun setLabels(labelType: String, key: String): Flow<DataState<String>> = flow {
            emit(DataState.loading())
            emit(DataState.data(data = Utility.getMasterLabel(labelType, key)))
            }.catch {

        }
    }
