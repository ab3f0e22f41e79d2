package com.app.petzoneApiCall.business.domain.util

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.app.petzoneApiCall.business.domain.model.CountryData
import com.app.petzoneApiCall.business.domain.model.FaqCategory
import com.app.petzoneApiCall.business.domain.model.MasterData
import com.app.petzoneApiCall.business.domain.model.Store
import com.app.petzoneApiCall.business.domain.model.UserData
import com.app.petzoneApiCall.presentation.util.Utility
import com.google.gson.Gson
import org.json.JSONObject

/**
 * The app's settings: the shop's address (from the bundled master config), the selected country,
 * store and language (from preferences), the request headers and the common request body.
 * Several members are reached both as properties and as get...() calls.
 */
class Constants {
    companion object {

        /** Cached master config; null makes the next read load the stored one again. */
        var uiSettings: MasterData? = null

        val uiSetting: MasterData?
            @JvmName("uiSettingValue") get() {
                if (uiSettings == null) {
                    val json = Utility.getPreference("uiSettings.txt")
                    if (json.isNotEmpty()) uiSettings = Gson().fromJson(json, MasterData::class.java)
                }
                return uiSettings
            }

        fun getUiSetting(): MasterData? = uiSetting

        var userInfo: UserData? = null

        fun setUserInfo(userData: UserData?) {
            userInfo = userData
        }

        var storeId: String? = ""

        var etDeliveryMessage: String = ""

        val isLogEnabled: Boolean
            @JvmName("isLogEnabledValue") get() = false

        fun isLogEnabled(): Boolean = isLogEnabled

        /** "0" is the demo mode of the master config: static data, no sign-in checks. */
        val dynamicFlag: String
            get() = Utility.getPreference("isDynamic")

        val isGuestUser: Boolean
            @JvmName("isGuestUserValue") get() = Utility.getPreference("authToken").isEmpty()

        fun isGuestUser(): Boolean = isGuestUser

        /** The shop's REST root, from the master config; the store code and endpoint follow it. */
        fun createBaseURL(): String = uiSetting?.baseUrl.orEmpty()

        val selectedLanguageIdOrBlank: String
            @JvmName("selectedLanguageIdOrBlankValue") get() = Utility.getPreference("LanguageId")

        fun getSelectedLanguageIdOrBlank(): String = selectedLanguageIdOrBlank

        /** The selected store's code, "default" (Kuwait, English) until one is chosen. */
        val selectedLanguageIdOrDefault: String
            @JvmName("selectedLanguageIdOrDefaultValue") get() = selectedLanguageIdOrBlank.ifEmpty { "default" }

        fun getSelectedLanguageIdOrDefault(): String = selectedLanguageIdOrDefault

        val selectedCountry: CountryData?
            @JvmName("selectedCountryValue") get() {
                val json = Utility.getPreference("selectedCountry")
                return if (json.isEmpty()) null else Gson().fromJson(json, CountryData::class.java)
            }

        fun getSelectedCountry(): CountryData? = selectedCountry

        fun getSelectedCountryCode(): String? = selectedCountry?.code

        private var selectedStore: Store? = null

        /** The store of the selected country and language, else the first store of the config. */
        var currentSelectedStore: Store
            @JvmName("currentSelectedStoreValue") get() {
                selectedStore?.let { return it }
                val store = findStoreByCountryAndLanguage(selectedCountry?.name.orEmpty(), selectedLanguageIdOrDefault)
                    ?: uiSetting?.websiteSettings?.firstOrNull()?.group?.firstOrNull()?.store?.firstOrNull()
                if (store != null && uiSetting != null) selectedStore = store
                return store ?: Store()
            }
            set(value) {
                selectedStore = value
            }

        fun getCurrentSelectedStore(): Store = currentSelectedStore

        fun findStoreByCountryAndLanguage(countryName: String, storeCode: String): Store? =
            uiSetting?.websiteSettings
                ?.filter { countryName.isEmpty() || it.name.equals(countryName, true) }
                ?.flatMap { website -> website.group.orEmpty().flatMap { it.store.orEmpty() } }
                ?.firstOrNull { it?.code == storeCode }

        fun getCategoryIdFromWebSettingsByType(type: String): FaqCategory =
            currentSelectedStore.faqCategory?.firstOrNull { it?.type == type } ?: FaqCategory()

        /** websiteId, groupId and storeId of the selected store, under "defaultParameters". */
        val defaultParameterJasonInput: JSONObject
            @JvmName("defaultParameterJasonInputValue") get() {
                val store = currentSelectedStore
                val defaults = JSONObject()
                    .put("websiteId", store.websiteId)
                    .put("groupId", store.groupId)
                    .put("storeId", store.storeId)
                    .put("deviceType", "M")
                return JSONObject().put("defaultParameters", defaults)
            }

        fun getDefaultParameterJasonInput(): JSONObject = defaultParameterJasonInput

        /** Headers of the shop's REST calls: the signed-in customer's token, if any. */
        val headerTokenForApis: HashMap<String, String>
            @JvmName("headerTokenForApisValue") get() = hashMapOf(
                "Content-Type" to "application/json",
                "Authorization" to Utility.getPreference("authToken")
            )

        fun getHeaderTokenForApis(): HashMap<String, String> = headerTokenForApis

        val headerTokenForAuthApis: HashMap<String, String>
            get() = hashMapOf("Content-Type" to "application/json")

        val headerTokenForCardToken: HashMap<String, String>
            get() = hashMapOf(
                "Content-Type" to "application/json",
                "Authorization" to Utility.getPreference("checkoutComTokenGeneratorBearerToken!")
            )

        @SuppressLint("HardwareIds")
        fun getDeviceId(context: Context): String =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
    }
}
