/*
 * Turns product-page actions into cold Flows of DataState for the presentation layer: loading
 * details, loading related products, applying a variant, adding to cart or wishlist, submitting a
 * review and clearing cart items. Each flow first emits a loading state. It then builds a JSON
 * request body where needed, calls ApiService with Constants.headerTokenForApis and maps the
 * response to a domain model. The three product-details flows and the wishlist flow turn an
 * HttpException into a normal data emission whose model carries the status code and any server
 * message. Remaining failures reach a catch operator and are emitted through
 * handleUseCaseException, either directly or by way of the private helpers at the end.
 */
package com.app.petzoneApiCall.business.interactors.productdetails

import android.util.Log
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.datasource.network.GenericResponse
import com.app.petzoneApiCall.business.datasource.network.productdetails.toProductD
import com.app.petzoneApiCall.business.datasource.network.productlist.toAddToCartResponse
import com.app.petzoneApiCall.business.datasource.network.productlist.toAddWishlist
import com.app.petzoneApiCall.business.datasource.network.region.handleUseCaseException
import com.app.petzoneApiCall.business.datasource.network.toGenericResponse
import com.app.petzoneApiCall.business.domain.model.AddToCartResponseData
import com.app.petzoneApiCall.business.domain.model.AddToWishListResponseData
import com.app.petzoneApiCall.business.domain.model.ErrorMessage
import com.app.petzoneApiCall.business.domain.model.ProductDetailsData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.business.domain.util.toRequestBody
import com.app.petzoneApiCall.presentation.util.Utility.getPreference
import com.app.petzoneApiCall.presentation.util.Utility.isNetworkAvailable
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Holds only the injected ApiService, so each flow works from its arguments, Constants and values
 * read through getPreference at collection time.
 */
class GetProductDetailsData (
    private val service: ApiService
){
    /**
     * Emits loading, then either the mapped details or, on an HTTP error, a ProductDetailsData
     * carrying the status code. Other exceptions are logged and passed on to executeError.
     */
    fun execute(apiEndPoint: String?): Flow<DataState<ProductDetailsData>> = flow {
        // Loading is emitted before the request, so a collector always sees it first, even when
        // the call then fails.
        emit(DataState.loading())
        try {
            val response = service.getProductDetail(Constants.headerTokenForApis,apiEndPoint)
            val productDetailsData = response.toProductD()
            emit(DataState.data(data = productDetailsData))
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("productDetails", "productDetails datacatch:  " + e.message)
            if(e is HttpException){
                // Example: a 404 whose body is {"message":"Not found"} gives statusCode "404" and
                // errorMessage "Not found"; an empty or missing body gives errorMessage "".
                val statusCode = e.code().toString()
                val errorBody = e.response()?.errorBody()?.string()
                // If the error body is not valid JSON, Gson throws here, inside the catch block;
                // that exception leaves the flow builder and ends up in executeError instead of
                // being emitted as data.
                val errorMessage = if (errorBody.isNullOrEmpty()) "" else Gson().fromJson(
                    errorBody,
                    ErrorMessage::class.java
                ).message
                // The status code goes in as the second constructor argument and the other
                // positional fields stay empty, and the result is sent through DataState.data, not
                // as an error state.
                val response =
                    ProductDetailsData("", statusCode, "", errorMessage = errorMessage)
                emit(DataState.data(data = response))
            } else throw e
        }
    }.catch { e -> executeError(this,e) }

    /**
     * Same sequence as execute but against getRelatedProductDetails; the response is mapped with
     * the same toProductD, and failures not turned into data here go to
     * executeRelatedProductsError.
     */
    fun executeRelatedProducts(apiEndPoint: String?): Flow<DataState<ProductDetailsData>> = flow {
        emit(DataState.loading())
        try {
            val response = service.getRelatedProductDetails(Constants.headerTokenForApis,apiEndPoint)
            val productDetailsData = response.toProductD()
            emit(DataState.data(data = productDetailsData))
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("---Related productDetails", "productDetails datacatch:  " + e.message)
            if(e is HttpException){
                val statusCode = e.code().toString()
                val errorBody = e.response()?.errorBody()?.string()
                val errorMessage = if (errorBody.isNullOrEmpty()) "" else Gson().fromJson(
                    errorBody,
                    ErrorMessage::class.java
                ).message
                val response =
                    ProductDetailsData("", statusCode, "", errorMessage = errorMessage)
                emit(DataState.data(data = response))
            } else throw e
        }
    }.catch { e -> executeRelatedProductsError(this,e) }

    /**
     * Sends the chosen variant as varientQuery together with productId, and maps the reply to a
     * ProductDetailsData like execute does.
     */
    fun applyVariant(apiEndPoint: String?, jsonArray: JSONArray?, productId:String?): Flow<DataState<ProductDetailsData>> = flow {
        emit(DataState.loading())
        try {
            val parameter = Constants.defaultParameterJasonInput
            // With org.json, putting a null value removes the key, so a null jsonArray or
            // productId leaves that key out of the request body.
            parameter.put("varientQuery", jsonArray)
            parameter.put("productId", productId)
            // toRequestBody serialises the object after both keys are set, so the puts have to
            // come before this call.
            val response = service.applyVariantProductDetails(Constants.headerTokenForApis,apiEndPoint,parameter.toRequestBody())
            val productDetailsData = response.toProductD()
            emit(DataState.data(data = productDetailsData))
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("productDetails", "productDetails datacatch:  " + e.message)
            if(e is HttpException){
                val statusCode = e.code().toString()
                val errorBody = e.response()?.errorBody()?.string()
                val errorMessage = if (errorBody.isNullOrEmpty()) "" else Gson().fromJson(
                    errorBody,
                    ErrorMessage::class.java
                ).message
                val response =
                    ProductDetailsData("", statusCode, "", errorMessage = errorMessage)
                emit(DataState.data(data = response))
            } else throw e
        }
    }.catch { e -> applyVariantError(this,e) }

    /**
     * The service call is outside the try, so network and HTTP failures reach the catch below.
     */
    fun executeAddToCart(url: String,productId:String,itemId:String,cartFlag:String, qty: String, varientQuery: JSONArray, options: JSONArray, engraving_text: String, engraving_text_font: String, engraving_text_back: String, engraving_text_font_back: String, pet_tag_backside: String, fromGuest: String): Flow<DataState<out AddToCartResponseData>> =
        flow {
            emit(DataState.loading())
            // Read when the flow is collected, not when executeAddToCart is called, so the
            // quote_id current at collection is sent.
            val quote_id = getPreference("quote_id")
            // productQuery is an array holding exactly one item object, the same shape that
            // executeBulkAddToCart takes ready-made from its caller.
            val productQuery = JSONArray()
            val productQueryObj = JSONObject()
            // Every parameter is a non-null String or JSONArray, so all twelve keys are always
            // present in the item, empty strings included.
            productQueryObj.put("cartFlag",cartFlag)
            productQueryObj.put("itemId",itemId)
            productQueryObj.put("engraving_text",engraving_text)
            productQueryObj.put("engraving_text_back",engraving_text_back)
            productQueryObj.put("engraving_text_font",engraving_text_font)
            productQueryObj.put("engraving_text_font_back",engraving_text_font_back)
            productQueryObj.put("pet_tag_backside",pet_tag_backside)
            productQueryObj.put("productId",productId)
            productQueryObj.put("qty",qty)
            productQueryObj.put("fromGuest",fromGuest)
            productQueryObj.put("varientQuery",varientQuery)
            productQueryObj.put("options",options)
            productQuery.put(productQueryObj)
            val parameters = Constants.defaultParameterJasonInput
            parameters.put("quoteId", quote_id)
            parameters.put("productQuery", productQuery)
            // The mapped response's message may be null, hence the empty-string fallback in the
            // log call below.
            val response = service.addToCart(Constants.headerTokenForApis,url,parameters.toRequestBody()).toAddToCartResponse()
            Log.e("Add To cart",response.message?:"")
            try {
                emit(DataState.data(data = response))
            }catch (e:Exception){
                e.printStackTrace()
                Log.e("Home", Unit.toString())
                throw e
            }
        }.catch { e -> emit(handleUseCaseException<AddToCartResponseData>(e)) }

    /**
     * HTTP errors become an AddToWishListResponseData with the status code. Other exceptions are
     * emitted as an error state.
     */
    fun executeAddToWishList(url: String,productId:String,flag:String,wishlistItemId:String): Flow<DataState<out AddToWishListResponseData>> =
        flow {
            emit(DataState.loading())
            // The wishlist body carries only these three keys; note that WishlistItemId is
            // capitalised, unlike productId and flag.
            val parameters = Constants.defaultParameterJasonInput
            parameters.put("productId", productId)
            parameters.put("flag", flag)
            parameters.put("WishlistItemId", wishlistItemId)
            try {
                // Unlike executeAddToCart, the request runs inside try, so an HTTP error arrives
                // as data with its status code instead of as an error state.
                val response = service.addToWishlist(Constants.headerTokenForApis,url,parameters.toRequestBody()).toAddWishlist()
                emit(DataState.data(data = response))
            }catch (e:Exception){
                // Example: a 401 with an empty error body emits an AddToWishListResponseData with
                // "401" as its second argument and errorMessage "".
                if(e is HttpException){
                    val statusCode = e.code().toString()
                    val errorBody = e.response()?.errorBody()?.string()
                    val errorMessage = if (errorBody.isNullOrEmpty()) "" else Gson().fromJson(
                        errorBody,
                        ErrorMessage::class.java
                    ).message
                    val response =
                        AddToWishListResponseData("", statusCode, "", errorMessage = errorMessage)
                    emit(DataState.data(data = response))
                } else throw e
            }
        }.catch { e -> emit(handleUseCaseException<AddToWishListResponseData>(e)) }

    /**
     * Checks connectivity before building the body, so when offline no request is sent; the five
     * text fields are sent as given.
     */
    fun executeAddReview(url: String,optionIds:String,nickname:String,title:String,detail:String,productId:String): Flow<DataState<out GenericResponse>> = flow {
        emit(DataState.loading())
        // status "528" tells the caller there is no network connection
        if(!isNetworkAvailable()){
            // The flow returns right after this emission, so an offline collector sees exactly
            // loading, then this one result.
            emit(DataState.data(data = GenericResponse("", "", "", "", errorMessage = "528")))
            return@flow
        }
        val parameters = Constants.defaultParameterJasonInput
        parameters.put("optionIds", optionIds)
        parameters.put("nickname", nickname)
        parameters.put("title", title)
        parameters.put("detail", detail)
        parameters.put("productId", productId)
        // This call is outside the try, so its failures go to executeAddReviewError. An
        // exception raised while emitting is passed on to the collector.
        val response = service.getSubmitReview(Constants.headerTokenForApis,url,parameters.toRequestBody()).toGenericResponse()
        try {
            emit(DataState.data(data = response))
        }catch (e:Exception){
            Log.e("executeAddReview",e.message.toString())
            throw e
        }
    }.catch { e -> executeAddReviewError(this, e) }

    /**
     * Sends a caller-built productQuery array, which may hold several items, along with the
     * current quote_id; an empty array is passed on unchanged.
     */
    fun executeBulkAddToCart(url:String, productQuery: JSONArray): Flow<DataState<out AddToCartResponseData>> =
        flow {
            emit(DataState.loading())
            val quote_id = getPreference("quote_id")
            val parameters = Constants.defaultParameterJasonInput
            parameters.put("quoteId", quote_id)
            parameters.put("productQuery", productQuery)
            // This call sits outside the try, so network and HTTP failures reach the catch below.
            val response = service.addToCart(Constants.headerTokenForApis,url,parameters.toRequestBody()).toAddToCartResponse()
            Log.e("Add To cart",response.message?:"")
            try {
                // Only reached after a successful request and mapping; any failure before this
                // point skips the success emission.
                emit(DataState.data(data = response))
            }catch (e:Exception){
                Log.e("Home","${e.message}")
                // An exception while emitting is passed on to the collector.
                throw e
            }
        }.catch { e -> emit(handleUseCaseException<AddToCartResponseData>(e)) }


    /**
     * The caller supplies the whole request object; this flow adds no keys to it, and only sends
     * it to clearAllCartItems.
     */
    fun executeRemoveCartValues(parameters:JSONObject, url: String): Flow<DataState<out GenericResponse>> =
        flow {
            emit(DataState.loading())
            // Same offline short-circuit as the review flow: no request is made, and the flow ends
            // after emitting the 528 result.
            if(!isNetworkAvailable()){
                emit(DataState.data(data = GenericResponse("", "", "", "", errorMessage = "528")))
                return@flow
            }
            // Not wrapped in try, so HTTP and network failures here, or failures while mapping
            // with toGenericResponse, go to executeRemoveCartValuesError.
            val response = service.clearAllCartItems(Constants.headerTokenForApis,url,parameters.toRequestBody()).toGenericResponse()
            Log.e("Add To cart",response.message?:"")
            try {
                emit(DataState.data(data = response))
            }catch (e:Exception){
                e.printStackTrace()
                Log.e("Home",e.message.toString())
                throw e
            }
        }.catch { e -> executeRemoveCartValuesError(this, e) }


    /** A failure outside the request's own handling, as an error message for the screen. */
    private suspend fun executeError(collector: FlowCollector<DataState<ProductDetailsData>>, e: Throwable) {
        // For non-HTTP failures of execute, the stack trace is printed a second time here, since
        // execute already printed it before rethrowing.
        e.printStackTrace()
        collector.emit(handleUseCaseException(e))
    }

    /**
     * Same as executeError but used by executeRelatedProducts; the emitted value is whatever
     * handleUseCaseException builds from the exception.
     */
    private suspend fun executeRelatedProductsError(collector: FlowCollector<DataState<ProductDetailsData>>, e: Throwable) {
        e.printStackTrace()
        collector.emit(handleUseCaseException(e))
    }

    /**
     * Used by applyVariant for anything its own catch rethrows, including Gson failures while it
     * is reading an HTTP error body.
     */
    private suspend fun applyVariantError(collector: FlowCollector<DataState<ProductDetailsData>>, e: Throwable) {
        e.printStackTrace()
        collector.emit(handleUseCaseException(e))
    }

    /**
     * Receives failures of the review request and its mapping, because getSubmitReview is called
     * outside the try in executeAddReview.
     */
    private suspend fun executeAddReviewError(collector: FlowCollector<DataState<GenericResponse>>, e: Throwable) {
        e.printStackTrace()
        collector.emit(handleUseCaseException<GenericResponse>(e))
    }

    /**
     * Receives failures from the network check, clearAllCartItems and toGenericResponse in
     * executeRemoveCartValues, and emits them as one DataState.
     */
    private suspend fun executeRemoveCartValuesError(collector: FlowCollector<DataState<GenericResponse>>, e: Throwable) {
        e.printStackTrace()
        collector.emit(handleUseCaseException<GenericResponse>(e))
    }
}
