/*
 * Gives dialog fragments shared helpers: it binds the host activity as a UICommunicationListener
 * on attach, shows alert messages, and reads display labels. Label lookups reparse Labels.txt
 * through the application singleton on every call, pick one section by name and return the value
 * for a key as a string, falling back to an empty string. Cached master and influencer data come
 * from Constants, and logoutCustomer clears stored session preferences before swapping the
 * navigation graph to the auth flow.
 */
package com.app.petzoneApiCall.presentation.base

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.app.petzone.R
import com.app.petzoneApiCall.business.domain.model.InfluencersData
import com.app.petzoneApiCall.business.domain.model.LabelData
import com.app.petzoneApiCall.business.domain.model.MasterData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.alerter.Alerter
import com.google.gson.Gson

open class BaseDialogFragment : DialogFragment() {
    lateinit var uiCommunicationListener: UICommunicationListener
    val TAG = "AppDebug"


    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // The host activity must implement UICommunicationListener; if the cast fails the
            // error is only logged and the lateinit field stays unset, so any later read throws
            // UninitializedPropertyAccessException.
            uiCommunicationListener = context as UICommunicationListener
        } catch (e: ClassCastException) {
            Log.e(TAG, "$context must implement UICommunicationListener")
        }
    }

    /**
     * Open so subclasses can change the alert; the default uses colorPrimary and a fixed title,
     * lasts 3000 ms, dismisses on tap and then vibrates.
     */
    open fun showErrorMsg(msg: String?, context: Activity) {
        //Show Error MSG in Alert
        Alerter.create(context)
            .setTitle("Alert!")
            .setText(msg)
            .setBackgroundColorInt(ContextCompat.getColor(context, R.color.colorPrimary))
            .setDuration(3000)
            .setOnClickListener {
                Alerter.clearCurrent(context)
            }
            .hideIcon()
            .show()
        Utility.vibrate(context)
    }

    fun getMasterJson(): MasterData {
        // Falls back to a newly built empty MasterData when nothing is cached, so callers never
        // get null.
        return Constants.uiSetting ?: MasterData()
    }

    fun getInfluancerJson(): InfluencersData {
        return Constants.influancers ?: InfluencersData()
    }


    /**
     * Parses Labels.txt without a try block, so malformed JSON propagates as a Gson exception;
     * returns null when the parsed data is null.
     */
    fun getIntroLabel(): List<HashMap<String, Any>>? {
        val gson = Gson()
        val data = gson.fromJson(
            Utility.retrieveFileContent(BaseApplication.instance.context, "Labels.txt"),
            LabelData::class.java
        )
        return data?.introScreen
    }

    /**
     * Uses the error code itself as the key into the errorCodes section, so an unknown code yields
     * an empty string.
     */
    open fun getDeviceErrorMessage(errorCode: String?): String? {
        return getMasterLabel("errorCodes", errorCode)
    }


    /**
     * With a position, only the introScreen list is consulted, e.g. ("introScreen", "title", 0)
     * reads introScreen[0]["title"]; any other type with a position yields an empty string.
     * Without a position it behaves like getMasterLabel.
     */
    fun getMasterLabel1(labelType: String?, key: String?, position: Int?): String? {
        var type: Any = ""
        try {
            val gson = Gson()
            val data = gson.fromJson(
                Utility.retrieveFileContent(BaseApplication.instance.context, "Labels.txt"),
                LabelData::class.java
            )
            var labelMap: HashMap<String, Any>? = null
            if (position != null) {
                // An out-of-range position throws IndexOutOfBoundsException, which the catch below
                // turns into the empty result.
                var hash = if (labelType == "introScreen") data?.introScreen else null
                if (hash != null && hash[position]?.containsKey(key) == true) {
                    type = hash[position]?.get(key).toString()
                }
            } else {
                when (labelType) {
                    "myProfile" -> labelMap = data?.myProfile
                    "productList" -> labelMap = data?.productList
                    "filter" -> labelMap = data?.filter
                    "giftCardDetail" -> labelMap = data?.giftCardDetail
                    "myCart" -> labelMap = data?.myCart
                    "signin" -> labelMap = data?.signin
                    "signup" -> labelMap = data?.signup
                    "selectLanguage" -> labelMap = data?.selectLanguage
                    "general" -> labelMap = data?.general
                    "ChangePassword" -> labelMap = data?.changePassword
                    "resetPassword" -> labelMap = data?.resetPassword
                    "editAddress" -> labelMap = data?.editAddress
                    "productDetails" -> labelMap = data?.productDetails
                    "checkout" -> labelMap = data?.checkout
                    "errorCodes" -> labelMap = data?.errorCodes
                    "selectCountry" -> labelMap = data?.selectCountry
                }
                // A key present with a null value becomes the text "null" through toString.
                if (labelMap != null && labelMap.containsKey(key)) {
                    type = labelMap[key].toString()
                }
            }
        } catch (e: Exception) {
            // Fall back to the empty label
        }
        // The declared type is nullable, but the result is never null: it is either the found
        // value as text or the empty string.
        return type.toString()
    }

    /**
     * Reparses the whole label file on every call; section names are matched case-sensitively,
     * e.g. "ChangePassword" with a capital C selects changePassword, and an unknown name leaves
     * labelMap null.
     */
    fun getMasterLabel(labelType: String?, key: String?): String? {
        var type: Any = ""
        try {
            val gson = Gson()
            val data = gson.fromJson(
                Utility.retrieveFileContent(BaseApplication.instance.context, "Labels.txt"),
                LabelData::class.java
            )
            var labelMap: HashMap<String, Any>? = null
            when (labelType) {
                "myProfile" -> labelMap = data?.myProfile
                "productList" -> labelMap = data?.productList
                "filter" -> labelMap = data?.filter
                "giftCardDetail" -> labelMap = data?.giftCardDetail
                "myCart" -> labelMap = data?.myCart
                "signin" -> labelMap = data?.signin
                "signup" -> labelMap = data?.signup
                "selectLanguage" -> labelMap = data?.selectLanguage
                "general" -> labelMap = data?.general
                "ChangePassword" -> labelMap = data?.changePassword
                "resetPassword" -> labelMap = data?.resetPassword
                "editAddress" -> labelMap = data?.editAddress
                "productDetails" -> labelMap = data?.productDetails
                "checkout" -> labelMap = data?.checkout
                "errorCodes" -> labelMap = data?.errorCodes
                "selectCountry" -> labelMap = data?.selectCountry
            }
            // A missing key, like a missing section, keeps the empty-string default rather than
            // returning null.
            if (labelMap != null && labelMap.containsKey(key)) {
                type = labelMap[key].toString()
            }
        } catch (e: Exception) {
            // Fall back to the empty label
        }
        return type.toString()
    }


    /**
     * Session keys are cleared either by writing an empty string or by removing them; the checks
     * in this method treat both the same through isNotEmpty.
     */
    fun logoutCustomer() {
        Utility.addPreference("quote_id", "")
        Utility.addPreference("cartId", "")
        Utility.addPreference("graphqlToken", "")
        Utility.addPreference("graphQLPassword", "")
        Utility.addPreference("graphQlEmail", "")

        if (Utility.getPreference("UserLoginInfo.txt").isNotEmpty()) {
            Utility.removePreference("UserLoginInfo.txt")
        }

        if (Utility.getPreference("customerId").isNotEmpty()) {
            Utility.addPreference("customerId", "")
        }

        if (Utility.getPreference("CustomerId").isNotEmpty()) {
            Utility.removePreference("CustomerId")
        }
        if (Utility.getPreference("LocalSearch").isNotEmpty()) {
            Utility.removePreference("LocalSearch")
        }

        if (Utility.getPreference("authToken").isNotEmpty()) {
            Utility.removePreference("authToken")
        }

        // The cart badge count is reset to the text 0 rather than cleared.
        Utility.addPreference("cart_count", "0")

        // Drops the in-memory user so code reading Constants.userInfo sees no signed-in user.
        Constants.userInfo = null

        // Runs last, after the stored session is cleared; replacing the graph discards the current
        // back stack and opens the auth graph's start destination, and findNavController throws
        // IllegalStateException if this fragment has no NavController.
        findNavController().setGraph(R.navigation.auth_nav)
    }
}
