/*
 * Wraps the address, region, checkout and city requests of ApiService as cold flows of DataState.
 * Each method sends the header token, the caller's endpoint and the JSON parameters turned into a
 * request body, then maps the response with a matching extension function. It emits loading first
 * and the mapped domain model second. The first three methods log and rethrow failures so the
 * trailing catch operator turns them into a state through handleUseCaseException. The two city
 * methods check connectivity first and report failures as a CityDetailsListData carrying a status
 * code.
 */
package com.app.petzoneApiCall.business.interactors.addaddress

import android.util.Log

import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.datasource.network.addresslist.GetRegionListData
import com.app.petzoneApiCall.business.datasource.network.addresslist.toAddAddress
import com.app.petzoneApiCall.business.datasource.network.addresslist.toCityDataList
import com.app.petzoneApiCall.business.datasource.network.addresslist.toGetRegion
import com.app.petzoneApiCall.business.datasource.network.checkout.toCheckout
import com.app.petzoneApiCall.business.datasource.network.region.handleUseCaseException
import com.app.petzoneApiCall.business.domain.model.AddAddressData
import com.app.petzoneApiCall.business.domain.model.CheckoutData
import com.app.petzoneApiCall.business.domain.model.CityDetailsListData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.business.domain.util.toRequestBody
import com.app.petzoneApiCall.presentation.util.Utility

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import org.json.JSONObject

/**
 * Nothing runs when a method is called, only when its flow is collected, and each collection sends
 * the request again.
 */
class GetAddAddressData(private val service: ApiService) {

    private val list = ArrayList<AddAddressData>()


    fun execute(parameters: JSONObject, apiEndPoint: String): Flow<DataState<AddAddressData>> =
        flow {
            // Loading is emitted before the request, so a collector sees it even when the request
            // then fails.
            emit(DataState.loading<AddAddressData>())

            try {

                val getAddAddressResponse = service.addAddressJson(
                    Constants.headerTokenForApis,
                    apiEndPoint,
                    parameters.toRequestBody()
                )


                // A mapping failure here takes the same catch path as a network failure.
                val checkApi = getAddAddressResponse.toAddAddress()

                if (Constants.isLogEnabled)
                    Log.e("checkApi : ", checkApi.toString())

                // No separate response message is attached, so the mapped model is the only
                // payload.
                emit(DataState.data(response = null, data = checkApi))

            } catch (e: Exception) {

                e.printStackTrace()

                if (Constants.isLogEnabled)
                    Log.d("AddAddressException : ", e.message.toString())
                // Rethrowing ends the flow and hands the exception to the catch operator below,
                // which emits the error state in place of data.
                throw e
            }
        }.catch { emit(handleUseCaseException(it)) }


    //RegionList
    fun getRegion(parameters: JSONObject, apiEndPoint: String): Flow<DataState<GetRegionListData>> =
        flow {
            // Same loading, request, map and rethrow steps as execute, but without logging.
            emit(DataState.loading<GetRegionListData>())
            try {

                val getRegionResponse = service.getRegionList(
                    Constants.headerTokenForApis,
                    apiEndPoint,
                    parameters.toRequestBody()
                )

                val checkApi = getRegionResponse.toGetRegion()

                emit(DataState.data(response = null, data = checkApi))
            } catch (e: Exception) {
                e.printStackTrace()
                throw e
            }
        }.catch { emit(handleUseCaseException(it)) }


    //Get Checkout List
    fun executeGetCheckoutList(
        parameters: JSONObject,
        apiEndPoint: String
    ): Flow<DataState<CheckoutData>> =
        flow {
            emit(DataState.loading<CheckoutData>())

            try {
                // The string comparison means only the exact value "0" loads the static file, and
                // every other value sends the request.
                if (Constants.dynamicFlag == "0") {   // if 0 means static data will be hit
                    // The static branch ignores parameters, apiEndPoint and the header token.
                    val getCheckoutListResponse = service.getStaticCheckoutJson(
                        url = "http://shop.example/pub/staticapi/checkoutList.json"
                    )

                    // Both branches map with toCheckout, so the static file must match the shape
                    // of the live response.
                    val StaticCheckoutData = getCheckoutListResponse.toCheckout()

                    if (Constants.isLogEnabled)
                        Log.e("checkApiStatic", "....StaticCheckoutData " + StaticCheckoutData)
                    emit(DataState.data(response = null, data = StaticCheckoutData))
                } else {
                    val getCheckoutListResponse = service.getcheckoutList(
                        Constants.headerTokenForApis,
                        apiEndPoint,
                        parameters.toRequestBody()
                    )

                    val DynamicCheckoutData = getCheckoutListResponse.toCheckout()

                    if (Constants.isLogEnabled)
                        Log.e("checkApiDynamic", "....StaticCheckoutData " + DynamicCheckoutData)

                    emit(DataState.data(response = null, data = DynamicCheckoutData))
                }


            } catch (e: Exception) {
                e.printStackTrace()
                if (Constants.isLogEnabled)
                    Log.d("CheckoutList", "CheckoutList datacatch:  " + e.message)
                throw e

            }

        }.catch { emit(handleUseCaseException(it)) }


    /**
     * The flow is built with the concrete type and returned as an out-projected type, so the
     * placeholder models below fit the declared result.
     */
    fun executeGetDistrictList(
        parameters: JSONObject,
        apiEndPoint: String
    ): Flow<DataState<out CityDetailsListData>> = flow<DataState<CityDetailsListData>> {
        emit(DataState.loading<CityDetailsListData>())

        // "528" marks a missing network connection
        if (!Utility.isNetworkAvailable()) {
            // The collector gets loading and then this placeholder as ordinary data, not an error
            // state, and returning skips the request.
            emit(DataState.data(null, CityDetailsListData("", "", "", "", "528")))
            return@flow
        }
        // The connectivity check sits outside this try, so an exception thrown by it reaches the
        // catch operator instead of the "529" branch.
        try {
            val getCityDetailsListResponse = service.getCityDetailsList(
                Constants.headerTokenForApis,
                apiEndPoint,
                parameters.toRequestBody()
            )

            val getCheckoutData = getCityDetailsListResponse.toCityDataList()

            emit(DataState.data(response = null, data = getCheckoutData))


        } catch (e: Exception) {
            // Exceptions are caught here and turned into the "529" placeholder instead of being
            // rethrown, so the catch operator below handles only throwables outside this block.
            e.printStackTrace()
            if (Constants.isLogEnabled)
                Log.e("getCityDetailsList", e.message.toString())

            // "529" marks a failed request
            emit(DataState.data(null, CityDetailsListData("", "", "", "", "529")))
        }
    }.catch {
        emit(handleUseCaseException(it))
    }

    /**
     * The steps match executeGetDistrictList, including the getCityDetailsList call and the "528"
     * and "529" placeholders. Only the caller's endpoint and parameters change what is fetched.
     */
    fun executeGetCityDetailsList(
        parameters: JSONObject,
        apiEndPoint: String
    ): Flow<DataState<out CityDetailsListData>> =
        flow<DataState<CityDetailsListData>> {
            emit(DataState.loading<CityDetailsListData>())
            // "528" marks a missing network connection
            if (!Utility.isNetworkAvailable()) {
                emit(DataState.data(null, CityDetailsListData("", "", "", "", "528")))
                return@flow
            }
            try {
                val getCityDetailsListResponse = service.getCityDetailsList(
                    Constants.headerTokenForApis,
                    apiEndPoint,
                    parameters.toRequestBody()
                )
                // The same toCityDataList mapping is used, so both city methods yield the same
                // model type.
                val getCheckoutData = getCityDetailsListResponse.toCityDataList()
                emit(DataState.data(response = null, data = getCheckoutData))
            } catch (e: Exception) {
                e.printStackTrace()
                if (Constants.isLogEnabled)
                    Log.e("getCityDetailsList", e.message.toString())
                // "529" marks a failed request
                emit(DataState.data(null, CityDetailsListData("", "", "", "", "529")))

            }
        }.catch { emit(handleUseCaseException(it)) }

}
