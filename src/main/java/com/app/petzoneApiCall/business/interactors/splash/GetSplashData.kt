/*
 * Builds a cold flow that emits a loading state, parses the master JSON asset into MasterData,
 * stores it and selected settings as preferences, then emits it as data. The preferences are all
 * written before the data state, and failures are printed with no error state emitted.
 */
package com.app.petzoneApiCall.business.interactors.splash

import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.domain.model.MasterData
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.presentation.base.BaseApplication
import com.app.petzoneApiCall.presentation.util.Utility
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * Use case with flow: loads the master data from a bundled asset file,
 * stores the relevant settings as preferences and emits the loading and data states.
 */
class GetSplashData(private val service: ApiService) {
    fun execute(parameters: JSONObject): Flow<DataState<MasterData?>> = flow {
        emit(DataState.loading())
        try {
            val jsonFileString =Utility.getJsonFromAssets(BaseApplication.applicationContext(),Utility.getMasterJson())
            val gson = Gson()
            val listMassageType = object : TypeToken<MasterData>() {}.type
            val splash: MasterData = gson.fromJson(jsonFileString, listMassageType)

            // The parsed object is serialised again rather than the raw asset text, so only fields
            // that MasterData maps reach the stored JSON.
            val uiJson = Gson().toJson(splash)
            Utility.addPreference("uiSettings.txt",uiJson)
            splash.globleSettings.forEach {
                // Only entries whose OS type is "android" and version is "12.2" can set isDynamic;
                // a null field compares unequal, and among several matches the last wins.
                if (it.deviceOSType.equals("android") && it.appversion.equals("12.2")) {
                    if (!it.isDynamic.isNullOrEmpty())
                        Utility.addPreference("isDynamic",it.isDynamic!!)
                }
                // This runs for every entry, so the stored value is the last entry's id, or an
                // empty string if that id is null; an empty list writes nothing.
                Utility.addPreference("offercategoryid", it.offerCategoryId ?: "")
            }
            // Null tokens are saved as empty strings, so the key is written on every successful
            // run.
            Utility.addPreference("checkoutComTokenGeneratorBearerToken!",splash.checkoutComTokenGeneratorBearerToken ?: "")
            Utility.addPreference("checkoutComTokenGeneratorURL!",splash.checkoutComTokenGeneratorURL ?: "")

            emit(
                DataState.data<MasterData?>(data = splash)
            )
        }
        catch (e : Exception){
            e.printStackTrace()
        }
    }.catch { e ->
        e.printStackTrace()
    }
}
