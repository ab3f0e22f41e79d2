/*
 * Wraps brand-list requests to ApiService in cold Flows that first emit a loading state and then
 * one data state. Constants.dynamicFlag picks the source: "0" reads a fixed static JSON endpoint,
 * and any other value posts the JSON parameters to the base URL plus the selected language id plus
 * the given endpoint. Both paths map the response with toBrand. When there is no network or a call
 * throws, the flow emits a fallback BranddData of empty strings with "528" as its last field, so
 * collectors get a data state instead of an error.
 */
package com.app.petzoneApiCall.business.interactors.brand

import android.util.Log
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.datasource.network.region.Brands.toBrand
import com.app.petzoneApiCall.business.domain.model.BranddData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.toRequestBody
import com.app.petzoneApiCall.presentation.util.Utility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * Keeps only the service, so no state is shared between calls and each method builds a new flow
 * that runs when it is collected.
 */
class GetBrandData (
     private val service: ApiService,
) {

     /**
      * The downstream catch turns exceptions from the request or from toBrand into the same
      * fallback emission as the offline branch.
      */
     fun execute(parameters: JSONObject, apiEndPoint:String): Flow<com.app.petzoneApiCall.business.domain.util.DataState<BranddData>> = flow {
          emit(com.app.petzoneApiCall.business.domain.util.DataState.Companion.loading())
          if (Utility.isNetworkAvailable()) {
               // Any dynamicFlag other than "0", including an empty string, takes the dynamic
               // endpoint.
               val brandsData = if(Constants.dynamicFlag != "0"){
                    service.getBrandsList(
                         Constants.headerTokenForApis ,
                         Constants.createBaseURL() + Constants.selectedLanguageIdOrDefault +apiEndPoint,
                         parameters.toRequestBody()
                    ).toBrand()
               } else {
                    service.getBrandsJson(Constants.headerTokenForApis, "https://static-api.example/pub/staticapi/getBrandList.json").toBrand()
               }
               if (Constants.isLogEnabled)
                    Log.d("BrandsData" , brandsData.toString())
               emit(com.app.petzoneApiCall.business.domain.util.DataState.Companion.data(null,  brandsData ))
          }else{
               // Offline and failure emit equal values, so callers cannot tell them apart by the
               // data alone.
               emit(com.app.petzoneApiCall.business.domain.util.DataState.Companion.data(null,  BranddData("", "", "", "", "528") ))
          }
     }.catch { e ->
          e.printStackTrace()
          if (Constants.isLogEnabled)
               Log.d("BrandsData" , "Error: ${e.message}")
          emit(com.app.petzoneApiCall.business.domain.util.DataState.Companion.data(null, BranddData("", "", "", "", "528")))
     }


     /**
      * Uses the same two sources with the flag test written the other way round, and keeps both
      * endpoint choices the same as in execute.
      */
     fun executeFilter(parameters: JSONObject, apiEndPoint:String): Flow<com.app.petzoneApiCall.business.domain.util.DataState<BranddData>> = flow {
          emit(com.app.petzoneApiCall.business.domain.util.DataState.Companion.loading())
          if (Utility.isNetworkAvailable()){
               // Errors from the request are handled here, so the outer catch only sees throws
               // from outside this block, such as isNetworkAvailable.
               try {

               val filterData = if(Constants.dynamicFlag == "0") {
                         service.getBrandsJson(Constants.headerTokenForApis,
                              "https://static-api.example/pub/staticapi/getBrandList.json").toBrand()
                    }else {
                         service.getBrandsList(
                           Constants.headerTokenForApis,
                         Constants.createBaseURL() + Constants.selectedLanguageIdOrDefault +apiEndPoint,
                         parameters
                              .toRequestBody()
                    ).toBrand()
               }
               if (Constants.isLogEnabled)
                    Log.d("BrandsData: : : : " , filterData.toString())
                    // The if above governs only the log line, so this emit runs whether logging is
                    // on or off.
                    emit(com.app.petzoneApiCall.business.domain.util.DataState.Companion.data(null, filterData))

               } catch (e: Exception) {
                    e.printStackTrace()
                    if (Constants.isLogEnabled)
                         Log.d("BrandsData" , "BrandsData datacatch:  "+e.message)
                    emit(com.app.petzoneApiCall.business.domain.util.DataState.Companion.data(null, BranddData("", "", "", "", "528") ))
               }
          } else {
               emit(com.app.petzoneApiCall.business.domain.util.DataState.Companion.data(null, BranddData("", "", "", "", "528") ))
          }
     }.catch { e ->
          e.printStackTrace()
          if (Constants.isLogEnabled)
               Log.d("BrandsData" , "Error: ${e.message}")
          emit(com.app.petzoneApiCall.business.domain.util.DataState.Companion.data(null, BranddData("", "", "", "", "528")))
     }
}
