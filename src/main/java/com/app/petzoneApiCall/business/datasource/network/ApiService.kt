package com.app.petzoneApiCall.business.datasource.network

import com.app.petzoneApiCall.business.domain.model.AppVersionReponseData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The shop's REST and GraphQL calls. Each takes the whole address: the REST ones the base URL,
 * store code and endpoint path of the master config; the GraphQL ones its graphqlUrl.
 */
interface ApiService {

    @POST
    suspend fun appVersionCheck(@HeaderMap headers: Map<String, String>, @Url url: String, @Body body: RequestBody): AppVersionReponseData
}
