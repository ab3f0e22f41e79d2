package com.app.petzoneApiCall.business.interactors.service

import android.util.Log

import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.datasource.network.GenericResponse
import com.app.petzoneApiCall.business.datasource.network.toGenericResponse
import com.app.petzoneApiCall.business.datasource.network.home.toHome
import com.app.petzoneApiCall.business.datasource.network.pets.toMyPetList
import com.app.petzoneApiCall.business.datasource.network.productlist.toAddToCartResponse
import com.app.petzoneApiCall.business.datasource.network.productlist.toAddWishlist
import com.app.petzoneApiCall.business.datasource.network.region.handleUseCaseException
import com.app.petzoneApiCall.business.datasource.network.serviceList.toServiceDetails
import com.app.petzoneApiCall.business.datasource.network.serviceList.toServicePackagesResponse
import com.app.petzoneApiCall.business.domain.model.AddToCartResponseData
import com.app.petzoneApiCall.business.domain.model.AddToWishListResponseData
import com.app.petzoneApiCall.business.domain.model.ErrorMessage
import com.app.petzoneApiCall.business.domain.model.GetPetDetailsData
import com.app.petzoneApiCall.business.domain.model.HomeData
import com.app.petzoneApiCall.business.domain.model.ServiceDetailsData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.business.domain.util.toRequestBody
import com.app.petzoneApiCall.presentation.util.Utility

import com.google.gson.Gson

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.HttpException

/**
 * Use cases that wrap ApiService calls in cold flows. Each flow first emits DataState.loading()
 * and then a data state, and most turn failures into placeholder model objects instead of error
 * states. Nothing runs until a flow is collected, and each new collection repeats the request.
 */
class GetServiceDetailsData(
    private val service: ApiService
) {

    /**
     * Posts parameters as the request body to apiEndPoint, using the shared header token, and maps
     * the reply with toServiceDetails. Offline, it skips the request and emits a
     * ServiceDetailsData with four empty strings and "528" as its fifth argument. Any exception
     * from the request or the mapping gives the same shape with "529" instead. The outer catch
     * handles only throwables raised outside the try, such as one from the network check.
     */
    fun execute(
        parameters: JSONObject,
        apiEndPoint: String?
    ): Flow<DataState<ServiceDetailsData>> = flow {
        emit(DataState.loading())
        // The check sits before the try, so a failure inside it reaches handleUseCaseException and
        // not the 529 placeholder.
        if (!Utility.isNetworkAvailable()) {
            val serviceDetails = ServiceDetailsData("", "", "", "", "528")
            emit(DataState.data(null,serviceDetails))
            // return@flow ends the flow after the offline state, so no request is attempted.
            return@flow
        }
        try {
            val  serviceData= service.getServiceDetailsData(Constants.headerTokenForApis,apiEndPoint, parameters.toRequestBody())
            val serviceDetails = serviceData.toServiceDetails()
            emit(DataState.data(null,serviceDetails))

        }
        catch (e: Exception) {
            // The exception is printed and swallowed. Collectors get a data state, never an error,
            // and must read the 529 value to detect the failure.
            e.printStackTrace()
            val serviceDetails = ServiceDetailsData("", "", "", "", "529")
            emit(DataState.data(null,serviceDetails))
        }
    }.catch {
        emit(
            handleUseCaseException(it)
        )
    }

    /**
     * Runs the same getServiceDetailsData request, toServiceDetails mapping and 528/529 fallbacks
     * as execute. The result depends only on the parameters and endpoint the caller passes.
     */
    fun executeGetSelectServiceBranch(
        parameters: JSONObject,
        apiEndPoint: String?
    ): Flow<DataState<ServiceDetailsData>> = flow {
        emit(DataState.loading())
        if (!Utility.isNetworkAvailable()) {
            val serviceDetails = ServiceDetailsData("", "", "", "", "528")
            emit(DataState.data(null,serviceDetails))
            return@flow
        }
        try {
            val  serviceData= service.getServiceDetailsData(Constants.headerTokenForApis,apiEndPoint, parameters.toRequestBody())
            val serviceDetails = serviceData.toServiceDetails()
            emit(DataState.data(null,serviceDetails))

        }
        catch (e: Exception) {
            e.printStackTrace()
            val serviceDetails = ServiceDetailsData("", "", "", "", "529")
            emit(DataState.data(null,serviceDetails))
        }
    }.catch {
        emit(
            handleUseCaseException(it)
        )
    }

    /**
     * Calls getServicePackages and maps the reply with toServicePackagesResponse, which still
     * yields ServiceDetailsData. The offline 528 and exception 529 placeholders match execute.
     */
    fun executeGetServicePackages(
        parameters: JSONObject,
        apiEndPoint: String?
    ): Flow<DataState<ServiceDetailsData>> = flow {
        emit(DataState.loading())
        if (!Utility.isNetworkAvailable()) {
            val servicePackagesResponse = ServiceDetailsData("", "", "", "", "528")
            emit(DataState.data(null,servicePackagesResponse))
            return@flow
        }
        try {
            val  serviceData= service.getServicePackages(Constants.headerTokenForApis,apiEndPoint, parameters.toRequestBody())
            val servicePackagesResponse = serviceData.toServicePackagesResponse()
            emit(DataState.data(null,servicePackagesResponse))

        }
        catch (e: Exception) {
            e.printStackTrace()
            val servicePackagesResponse = ServiceDetailsData("", "", "", "", "529")
            emit(DataState.data(null,servicePackagesResponse))
        }
    }.catch {
        emit(
            handleUseCaseException(it)
        )
    }

    /**
     * Builds one cart line from the arguments, wraps it in the default request parameters and
     * posts it to url. There is no network check and no try, so any failure in building, sending
     * or mapping lands in the outer catch.
     */
    fun executeAddToCart(
        url:String,
        productId:String,
        itemId:String,
        cartFlag:String,
        qty:String,
        varientQuery: JSONArray?,
        optionsQuery: JSONArray?,
        engraving_text:String?,
        engraving_text_font:String?,
        engraving_text_back:String?,
        engraving_text_font_back:String?,
        pet_tag_backside:String?
    ):Flow<DataState<AddToCartResponseData>>  = flow {
        emit(DataState.loading())

        // quote_id is read before the branch below, but it is only sent when no auth token is
        // stored.
        val quoteKey = "quote_id"
        val quoteIdValue = Utility.getPreference(quoteKey)

        val productQuery = JSONArray()
        val addtoCart = JSONObject()

        addtoCart.put("cartFlag",cartFlag)
        addtoCart.put("itemId",itemId)
        // The engraving and tag fields are added only when non-blank. Null, empty and
        // whitespace-only values are left out of the JSON instead of being sent as empty strings.
        if(!pet_tag_backside.isNullOrBlank()){
            addtoCart.put("pet_tag_backside",pet_tag_backside)
        }
        if(!engraving_text.isNullOrBlank()){
            addtoCart.put("engraving_text",engraving_text)
        }
        if(!engraving_text_font.isNullOrBlank()){
            addtoCart.put("engraving_text_font",engraving_text_font)
        }
        if(!engraving_text_back.isNullOrBlank()){
            addtoCart.put("engraving_text_back",engraving_text_back)
        }
        if(!engraving_text_font_back.isNullOrBlank()){
            addtoCart.put("engraving_text_font_back",engraving_text_font_back)
        }
        addtoCart.put("productId",productId)
        addtoCart.put("qty",qty)
        // JSONObject.put with a null value removes the key, so a null varientQuery or optionsQuery
        // leaves that key out of the item.
        addtoCart.put("varientQuery",varientQuery)
        addtoCart.put("options",optionsQuery)
        // productQuery holds exactly this one item.
        productQuery.put(addtoCart)


        val authToken1 = Utility.getPreference("authToken")

        val jsonObjectRequest = Constants.getDefaultParameterJasonInput()
        // With a stored token, quoteId is sent empty and fromGuest is "1" when
        // Constants.isGuestUser() is true, otherwise "0". Without a token, the saved quote_id is
        // sent and fromGuest is not set. For example, authToken "" sends quoteId equal to the
        // stored quote_id.
        if (!(authToken1.isNullOrEmpty())) {
            jsonObjectRequest.put("quoteId", "")
            if (Constants.isGuestUser()) {
                jsonObjectRequest.put("fromGuest", "1")
            } else {
                jsonObjectRequest.put("fromGuest", "0")
            }

        } else {
            jsonObjectRequest.put("quoteId", quoteIdValue)

        }

        jsonObjectRequest.put("productQuery",productQuery)

        // A network or HTTP failure of this call skips to the outer .catch.
        // That .catch emits AddToCartResponseData(0, "") as data.
        val complex_search =  service.addToCart(Constants.headerTokenForApis,url, jsonObjectRequest.toRequestBody())
        val complexSearch = complex_search.toAddToCartResponse()

        emit(DataState.data(null,complexSearch))

    }.catch {
        // Covers every upstream failure by emitting a data state, not an error. A count of 0 and
        // an empty string are the only sign that the add failed.
        emit(DataState.data(null,AddToCartResponseData(0, "")))
    }

    /**
     * Posts productId, flag and WishlistItemId on top of the default parameters. It has no catch
     * operator, so anything thrown outside the try, such as while building the parameters, reaches
     * the collector.
     */
    fun executeAddToWishList(url:String,productId:String,flag:String,wishlistItemId:String):Flow<DataState<AddToWishListResponseData>>  = flow {
        emit(DataState.loading())

        val JsonObject = Constants.getDefaultParameterJasonInput()
        JsonObject.put("productId",productId)
        JsonObject.put("flag",flag)
        JsonObject.put("WishlistItemId",wishlistItemId)

        try {
            val complex_search =  service.addToWishlist(Constants.headerTokenForApis,url, JsonObject.toRequestBody())
            val complexSearch = complex_search.toAddWishlist()

            emit(DataState.data(null,complexSearch))

        } catch (e: Exception) {
            if (e is HttpException) {
                // A 404 response, for example, gives statusCode "404".
                val statusCode = e.code().toString()
                // errorBody().string() consumes the body, so it can be read only once.
                val errorBody = e.response()?.errorBody()?.string()

                // A null or empty body yields message "" rather than null.
                val message: String? = if(errorBody.isNullOrEmpty()){
                    ""
                }
                else {
                    val gson = Gson()
                    // A body that is not ErrorMessage JSON leaves the message empty.
                    runCatching { gson.fromJson(errorBody, ErrorMessage::class.java).message }.getOrDefault("")

                }
                // success stays empty on this path, so callers can rely on statusCode and message
                // to describe the HTTP failure.
                val complexSearch = AddToWishListResponseData(success = "",statusCode = statusCode,message = message)
                emit(DataState.data(null,complexSearch))
            } else {
                // Non-HTTP exceptions, such as I/O or mapping errors, give all-empty fields with
                // no status code.
                val complexSearch = AddToWishListResponseData("", "", "")
                emit(DataState.data(null, complexSearch))
            }}

    }


    /**
     * Posts parameters to url through clearAllCartItems and maps the reply to GenericResponse.
     * Offline, it emits a GenericResponse with "528" as its fifth argument and stops.
     */
    fun executeRemoveCartValues(parameters: JSONObject, url:String):Flow<DataState<GenericResponse>>  = flow {
        emit(DataState.loading())

        if (!Utility.isNetworkAvailable()) {
            val response = GenericResponse("", "", "", "", "528")
            emit(DataState.data(null, response))
            return@flow
        }

        // Outside the try, so failures here go to handleUseCaseException.
        val response = service.clearAllCartItems(Constants.headerTokenForApis,url,parameters.toRequestBody())

        val updateProfileResponse = response.toGenericResponse()

        // The try rethrows whatever it catches after printing it, so it adds only logging. Request
        // and mapping errors above it already go to the outer catch.
        try {
            emit(DataState.data(null,updateProfileResponse))

        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }.catch {

        emit(
            handleUseCaseException(it)
        )

    }


    /**
     * Fetches new arrivals from a URL built by plain concatenation of the base URL, the selected
     * language id and apiEndPoint. No separators are inserted: a base ending in "/api/", language
     * id "2" and endpoint "new" give ".../api/2new". A null apiEndPoint is appended as the text
     * "null".
     */
    fun executeNewArrivals(apiEndPoint: String?): Flow<DataState<HomeData>> = flow {
        emit(DataState.loading())
        if (!Utility.isNetworkAvailable()) {
            val homeData = HomeData("", "", "", "", "528")
            emit(DataState.data(null, homeData))
            return@flow
        }
        try {
            val url = Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault()+ apiEndPoint
            val home = service.getNewArrivalsJson(
                Constants.headerTokenForApis,
                url )



            val homeData = home.toHome()

            // Both lines log at error level even when the load succeeds.
            Log.e("Home", "....HomeSDynamic")
            Log.e("statuscode", homeData.statusCode.toString())


            emit(DataState.data(null, homeData))

        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("Home", e.message.toString())

            // For HTTP failures, the code goes into HomeData's second argument and the parsed
            // server message into its fifth. Other exceptions put "529" in that fifth slot, the
            // same slot that holds "528" offline.
            if (e is HttpException) {
                val statusCode = e.code().toString()
                val errorBody = e.response()?.errorBody()?.string()

                val message: String? = if(errorBody.isNullOrEmpty()){
                    ""
                }
                else {
                    val gson = Gson()
                    // A body that is not ErrorMessage JSON leaves the message empty rather than
                    // failing the flow.
                    runCatching { gson.fromJson(errorBody, ErrorMessage::class.java).message }.getOrDefault("")

                }

                val homes = HomeData("", statusCode, "", "", message)
                emit(DataState.data(null,homes))
            } else {
                val homes = HomeData("", "", "", "", "529")
                emit(DataState.data(null, homes))
            }
        }

    }.catch {
        emit(
            handleUseCaseException(it)
        )

    }

    /**
     * Loads pet details from apiEndPoint without a network check.
     */
    fun executeGetPetDetails(apiEndPoint: String?): Flow<DataState<GetPetDetailsData>> = flow {
        emit(DataState.loading())
        try {
            val petDetailsData = service.getPetDetails(Constants.headerTokenForApis,apiEndPoint)
            val petDetails = petDetailsData.toMyPetList()
            emit(DataState.data(null, petDetails))

        } catch (e: Exception) {
            // Any exception from getPetDetails or toMyPetList yields three empty strings and an
            // empty list. Collectors see this same placeholder for every failure.
            e.printStackTrace()
            val getPetDetailsData = GetPetDetailsData("", "", "", ArrayList())
            emit(DataState.data(null, getPetDetailsData))
        }
    }.catch {
        emit(
            handleUseCaseException(it)
        )

    }

}
