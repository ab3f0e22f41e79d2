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

        @set:JvmName("userInfoValue")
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

        /** The store of the selected country and language, else the last one set, else the first. */
        var currentSelectedStore: Store
            @JvmName("currentSelectedStoreValue") get() =
                findStoreByCountryAndLanguage(selectedCountry?.name.orEmpty(), selectedLanguageIdOrDefault)
                    ?: selectedStore
                    ?: uiSetting?.websiteSettings?.firstOrNull()?.group?.firstOrNull()?.store?.firstOrNull()
                    ?: Store()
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

        /** Cached influencer list of the base screens; null until one is stored here. */
        var influancers: com.app.petzoneApiCall.business.domain.model.InfluencersData? = null
            @JvmName("influancersValue") get

        fun getInfluancers(): com.app.petzoneApiCall.business.domain.model.InfluencersData? = influancers

        /** Payment method codes (as a method's message or code) that the payment list tells apart. */
        const val PAYMENT_MESSAGE_COD = "cashondelivery"
        const val PAYMENT_MESSAGE_CHECK = "checkmo"
        const val PAYMENT_MESSAGE_PAYPAL = "paypal"
        const val PAYMENT_CODE_NETBANKING = "netbanking"
        const val PAYMENT_TYPE_CHUKKUN = "chukkun"

        /** An STC Pay mobile number has exactly 10 digits (05 and eight more). */
        fun maxValidationStcPay(length: Int): Boolean = length == 10

        /** The bearer token of the card token service, from the cart's credit payment config. */
        val ACCESS_TOKEN: String
            get() = Utility.getPreference("checkoutComTokenGeneratorBearerToken!")

        /** The customer's payment cards as far as the app knows them. */
        val CARD_DETAILS: com.app.petzoneApiCall.business.domain.model.CardDetails =
            com.app.petzoneApiCall.business.domain.model.CardDetails()

        /** Pictures of the search screen's states: offline, nothing found, no recent searches. */
        val IMAGE_NO_INTERNET: Int
            get() = com.app.petzone.R.drawable.ic_no_internet

        val IMAGE_NO_POST: Int
            get() = com.app.petzone.R.drawable.ic_no_result

        val IMAGE_NO_SEARCH_HISTORY: Int
            get() = com.app.petzone.R.drawable.ic_no_search_history

        /**
         * The number of digits of a mobile number, without its dialling code, in the country of
         * this dialling code ("+965" or "965"): 8 in Kuwait and Bahrain, 9 in the UAE and Saudi
         * Arabia.
         */
        fun getNumberValidationLength(countryCode: String?): String =
            when (countryCode?.trim()?.removePrefix("+")) {
                "971", "966" -> "9"
                else -> "8"
            }

        /** A Saudi mobile number has 9 digits (5XXXXXXXX), or 10 with its leading 0. */
        fun isMinMaxValidation(length: Int): Boolean = length in 9..10

        /**
         * Shows Tamara's instalment widget for price in webView: its widget page for the store's
         * language, country and public key, as inlineType, height dp high (the frame holding it
         * takes the same height).
         */
        fun getScriptForTamaraWidget(
            price: String,
            webView: android.webkit.WebView,
            frameLayout: android.view.View,
            inlineType: String,
            height: Int
        ) {
            val language = if (selectedLanguageIdOrDefault.contains("ar_")) "ar" else "en"
            val publicKey = when (currentSelectedStore.websiteId) {
                "1" -> "YOUR_TAMARA_PUBLIC_KEY_WEBSITE_1"
                "2" -> "YOUR_TAMARA_PUBLIC_KEY_WEBSITE_2"
                "3" -> "YOUR_TAMARA_PUBLIC_KEY_WEBSITE_3"
                else -> ""
            }
            val url = "https://cdn.tamara.co/widget-v2/tamara-widget.html?lang=$language&public_key=$publicKey" +
                "&country=${selectedCountry?.code}&amount=$price&inline_type=$inlineType"
            val heightPx = (height * webView.resources.displayMetrics.density).toInt()
            webView.layoutParams?.let { webView.layoutParams = it.apply { this.height = heightPx } }
            frameLayout.layoutParams?.let { frameLayout.layoutParams = it.apply { this.height = heightPx } }
            webView.loadUrl(url)
        }

        /**
         * The message shown when a mobile number has not the length of the country of this
         * dialling code (getNumberValidationLength): the master label of that check.
         */
        fun getNumberValidationErrorLabel(countryCode: String?): String =
            Utility.getMasterLabel("editAddress", "COUNTRY_MAX_MOBILE_NUMBER_ERROR")
    }
}
