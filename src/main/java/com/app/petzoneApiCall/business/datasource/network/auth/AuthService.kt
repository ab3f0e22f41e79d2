/*
 * Declares the Retrofit endpoints for the auth token, sign-in, sign-up, forgot-password,
 * reset-password and create-password calls. Each one is a suspending POST that takes its full
 * target from the @Url argument and a prebuilt OkHttp RequestBody, and returns its reply parsed
 * into a DTO.
 */
package com.app.petzoneApiCall.business.datasource.network.auth

import com.app.petzoneApiCall.business.datasource.network.auth.forgetPassword.ForgetPasswordDataDto
import com.app.petzoneApiCall.business.datasource.network.auth.networkResponses.SignInResponse
import com.app.petzoneApiCall.business.datasource.network.auth.resetPassword.ResetPasswordDataDto
import com.app.petzoneApiCall.business.datasource.network.region.splash.AuthDataDto
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface AuthService {

    /**
     * Only this call sets a fixed Accept: application/json header, and it takes no header map from
     * the caller.
     */
    @Headers("Accept: application/json")
    @POST
    suspend fun getAuthToken(@Url url:String, @Body body:RequestBody): AuthDataDto

    /**
     * The caller's map is added as request headers. Sign-up below returns the same SignInResponse
     * type as this call.
     */
    @POST
    suspend fun userSignIn(@HeaderMap headers: Map<String,String>, @Url url:String, @Body body:RequestBody): SignInResponse

    @POST
    suspend fun userForgotPassword(@HeaderMap headers: Map<String,String>, @Url url:String, @Body body:RequestBody): ForgetPasswordDataDto

    @POST
    suspend fun resetPassword(@HeaderMap headers: Map<String,String>, @Url url:String, @Body body:RequestBody): ResetPasswordDataDto

    @POST
    suspend fun userCreatePassword(@HeaderMap headers: Map<String,String>, @Url url:String?, @Body body:RequestBody): ForgetPasswordDataDto

    @POST
    suspend fun userSignUp(@HeaderMap headers: Map<String,String>, @Url url:String, @Body body:RequestBody): SignInResponse

}
