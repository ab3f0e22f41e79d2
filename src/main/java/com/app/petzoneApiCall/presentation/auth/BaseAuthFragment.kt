/*
 * Base class for auth screens that links each fragment to its host activity and shares label and
 * error helpers. onAttach casts the host to UICommunicationListener. onViewCreated sets the root
 * view's layout direction from the selected language or store locale before calling super. The
 * error helpers either pass a given message through or look it up in the errorCodes labels, and
 * showErrorMsg shows the result as an alert. getMasterLabel reads and parses Labels.txt again on
 * every call.
 */
package com.app.petzoneApiCall.presentation.auth

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.TextUtilsCompat
import androidx.fragment.app.Fragment
import com.app.petzone.R
import com.app.petzoneApiCall.business.domain.model.LabelData
import com.app.petzoneApiCall.business.domain.model.MasterData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.base.BaseApplication
import com.app.petzoneApiCall.presentation.base.UICommunicationListener
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.alerter.Alerter
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import java.util.Locale

@AndroidEntryPoint(Fragment::class)
abstract class BaseAuthFragment : Hilt_BaseAuthFragment() {

    val TAG = "AppDebug"
    /**
     * Assigned only in onAttach, and only when the host implements the interface. If the cast
     * fails, the failure is only logged, and reading this lateinit field later throws
     * UninitializedPropertyAccessException.
     */
    lateinit var uiCommunicationListener: UICommunicationListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            uiCommunicationListener = context as UICommunicationListener
        } catch (e: ClassCastException) {
            if (Constants.isLogEnabled())
                Log.e(TAG, "$context must implement UICommunicationListener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A language id of "default" uses an English locale; any other id uses the current store's
        // locale. Only an RTL result flips the view, and every other case forces LTR.
        val packageDirection =
            if (Constants.getSelectedLanguageIdOrDefault() == "default") {
                TextUtilsCompat.getLayoutDirectionFromLocale(Locale("en_us"))

            } else {
                TextUtilsCompat.getLayoutDirectionFromLocale(
                    Locale(
                        Constants.getCurrentSelectedStore().locale.toString()
                    )
                );
            }

        if (packageDirection == View.LAYOUT_DIRECTION_RTL) {
            view.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            view.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }
        // The direction is already set here, so code a subclass runs after its super call sees the
        // final direction.
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Example: errorCode "547" with type "JSON" returns the errorCodes label for "547". "API",
     * null or any other type returns deviceErrorMessage unchanged, so the result can be null.
     */
    open fun getErrorMessageByErrorCode(
        errorCode: String?,
        responseType: String?,
        deviceErrorMessage: String?
    ):
            String? {
        var errorMessage: String?

        // Only JSON errors are looked up in the label file; all others keep the given message
        when (responseType) {
            "API" -> errorMessage = deviceErrorMessage
            "JSON" -> errorMessage = Utility.getMasterLabel("errorCodes", errorCode)
            else -> errorMessage = deviceErrorMessage
        }
        return errorMessage
    }

    /**
     * Null or empty input returns an empty string without a lookup. Otherwise the message text
     * itself is the key into the errorCodes labels.
     */
    open fun getDeviceErrorMessage(errorMessage: String?): String {
        if (errorMessage != null && errorMessage.length > 0) {
            return Utility.getMasterLabel("errorCodes", errorMessage)
        }
        return ""
    }


    fun getMasterJson(): MasterData {
        // Falls back to a new MasterData when no UI setting is stored, so callers never receive
        // null.
        return Constants.getUiSetting() ?: MasterData()
    }

    /**
     * Returns an empty string when the type is null or unmatched, when the key is absent, or when
     * reading or parsing the file throws, since the catch block swallows every exception.
     */
    fun getMasterLabel(type: String?, value: String): String {
        var labelData: Any = ""
        try {
            val jsonFileString = Utility.retrieveFileContent(
                BaseApplication.getInstance().context,
                "Labels.txt"
            )
            val gson = Gson()
            val uiLabels: LabelData? = gson.fromJson(jsonFileString, LabelData::class.java)
            var labels: HashMap<String, Any>? = null

            if (type != null && uiLabels != null) {
                // Matching is case-sensitive: "ChangePassword" starts upper-case while the other
                // keys start lower-case, so "changePassword" matches nothing.
                when (type) {
                    "general" -> labels = uiLabels.general
                    "signin" -> labels = uiLabels.signin
                    "signup" -> labels = uiLabels.signup
                    "myProfile" -> labels = uiLabels.myProfile
                    "selectLanguage" -> labels = uiLabels.selectLanguage
                    "ChangePassword" -> labels = uiLabels.changePassword
                    "errorCodes" -> labels = uiLabels.errorCodes
                    "resetPassword" -> labels = uiLabels.resetPassword
                    "selectCountry" -> labels = uiLabels.selectCountry
                    "editAddress" -> labels = uiLabels.editAddress
                    "productList" -> labels = uiLabels.productList
                    "productDetails" -> labels = uiLabels.productDetails
                    "filter" -> labels = uiLabels.filter
                    "myCart" -> labels = uiLabels.myCart
                    "checkout"->labels = uiLabels.checkout
                    "giftCardDetail" -> labels = uiLabels.giftCardDetail
                }
            }
            if (labels != null && labels.containsKey(value)) {
                // Map values are typed Any, so a non-string entry comes back as its toString form.
                labelData = labels[value].toString()
            }

        } catch (e: Exception) {

        }
        return labelData.toString()
    }

    /**
     * When no title is passed, the default title is the errorCodes label for "547", looked up at
     * call time.
     */
    open fun showErrorMsg(
        msg: String?, context: Activity, title: String? = Utility.getMasterLabel("errorCodes", "547")
    ) {
        // Shows a three-second alert on the primary color with no icon. Tapping it clears it, and
        // the device vibrates right after show is called.
        Alerter.create(context).setTitle(title).setText(msg).setBackgroundColorInt(
            ContextCompat.getColor(context, R.color.colorPrimary)
        ).setDuration(3000).setOnClickListener {
            Alerter.clearCurrent(context)
        }.hideIcon().show()
        Utility.vibrate(context)
    }
}
