/*
 * Loads new-arrivals HomeData for the selected language and emits it through a FlowCollector as
 * loading followed by a data state. Connectivity is checked before any request. Offline, it emits
 * a placeholder whose fifth field is "528". Online, it calls the service and maps the result with
 * toHome. An HTTP failure produces a HomeData with the status code in the second field and the
 * server message in the fifth. Any other exception puts "529" in the fifth field. Failures arrive
 * as data, never as error states.
 */
package com.app.petzoneApiCall.business.interactors.home

import android.util.Log
import com.app.petzoneApiCall.business.datasource.network.home.toHome
import com.app.petzoneApiCall.business.domain.model.ErrorMessage
import com.app.petzoneApiCall.business.domain.model.HomeData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.presentation.util.Utility
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class NewArrivalsFlow(
    private val apiEndPoint: String,
    private val repository: HomeRepository
) {
    suspend operator fun invoke(
        collector: FlowCollector<DataState<HomeData>>
    ){
        collector.emit(DataState.loading())

       // When offline, no request is attempted. This branch sits outside the try block.
       if(!Utility.isNetworkAvailable())
       {
           collector.emit(
               DataState.data(
                   data = HomeData("", "","","","528")
               )
           )
       }else{
           try {
               val url = Constants.createBaseURL() +
                       Constants.getSelectedLanguageIdOrDefault()+ apiEndPoint

               val newArrivals = repository.service.getNewArrivalsJson(Constants.getHeaderTokenForApis(),url).toHome()
               Log.e("Home" , "....HomeSDynamic")
               Log.e("statuscode" , newArrivals.statusCode.toString())
               collector.emit(
                   DataState.data(
                       data = newArrivals
                   )
               )
           }catch (e:Exception){
               e.printStackTrace()
               Log.e("Home" , e.message.toString())
               if (e is HttpException) {
                   val errorCode = e.code().toString()
                   val errorData = e.response()?.errorBody()?.string()
                   val validErrorBody = !errorData.isNullOrEmpty()
                   val errorMessage = if (validErrorBody) {
                       // runCatching yields "" when parsing fails or the parsed object is null,
                       // matching the try/catch fallback in the last-purchased flow.
                       runCatching {
                           Gson().fromJson(
                               errorData,
                               ErrorMessage::class.java
                           ).message
                       }.getOrDefault("")
                   } else ""
                   // The fifth field holds a server message here but a marker code in the offline
                   // and non-HTTP cases, so readers of that field may get either kind of value.
                   collector.emit(
                       DataState.data(
                           data = HomeData("", errorCode, "", "", errorMessage)
                       )
                   )
               }
               else {
                   collector.emit(
                       DataState.data(
                           data = HomeData("", "","","","529")
                       )
                   )
               }
           }

       }

    }
}
