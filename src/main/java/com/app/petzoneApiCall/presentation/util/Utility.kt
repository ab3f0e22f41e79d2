/*
 * Gathers app-wide helpers for several jobs: filling error-state views from a response, storing
 * strings in preferences and private files, looking up display labels, styling the bottom
 * navigation, and building selection lists from pet data. It also reports users, carts and orders
 * to Intercom and Firebase Analytics. State is shared through one SharedPreferences file named by
 * the app_name string, the internal file Labels.txt, and globals on Constants and BaseApplication.
 * Label lookups return their empty default until Labels.txt exists in internal storage. Both local
 * carts are Gson JSON lists under LocalCart and LocalCartQL, which each cart method reads whole
 * and rewrites after a change.
 */
package com.app.petzoneApiCall.presentation.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.os.Vibrator
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.app.petzone.R
import com.app.petzone.databinding.ActivityDashBoardBinding
import com.app.petzone.databinding.DialogAppointmentCancelBinding
import com.app.petzone.mycart.model.CartPrefData
import com.app.petzone.mycart.model.CartPrefDataQL
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.AppVersionReponseData
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.GenderData
import com.app.petzoneApiCall.business.domain.model.LabelData
import com.app.petzoneApiCall.business.domain.model.OrderVarient
import com.app.petzoneApiCall.business.domain.model.PetAllergy
import com.app.petzoneApiCall.business.domain.model.PetBreeds
import com.app.petzoneApiCall.business.domain.model.PetBreedsType
import com.app.petzoneApiCall.business.domain.model.PetMedication
import com.app.petzoneApiCall.business.domain.model.PetSize
import com.app.petzoneApiCall.business.domain.model.PetTypes
import com.app.petzoneApiCall.business.domain.model.SelectionData
import com.app.petzoneApiCall.business.domain.model.UserData
import com.app.petzoneApiCall.business.domain.model.Variant
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.base.BaseActivity
import com.app.petzoneApiCall.presentation.base.BaseApplication
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.webviewactivity.ActivityWebView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zenratro.common.internal.logic.providers.getApplication
import com.google.android.gms.wallet.WalletConstants
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomStatusCallback
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import org.json.JSONArray

/**
 * Singleton with no fields of its own, so every method works only on its arguments and on the
 * preferences, files and globals it reaches through BaseApplication and Constants.
 */
object Utility {


    /**
     * Fills an empty-state image, text and retry button from a response. Status codes 200, 201 and
     * 202 show the no-data image with the device message for message. Codes 300, 302 and 303 show
     * the text the fragment picks from errorCode, errorType and message, and use the no-product
     * image only when identifier is "product". Any other status compares message with "530", "528"
     * and "529". A message matching none of them leaves all three views as they were.
     */
    @SuppressLint("SimpleDateFormat")
    fun errorResponseMessageFragment(
        fragment: BaseFragment,
        statusCode: String?,
        img: AppCompatImageView,
        txtView: AppCompatTextView,
        btn: AppCompatButton,
        message: String?,
        errorCode: String?,
        errorType: String?, onClick: OnRecyclerClickListener, identifier: String? = null
    ) {
        // statusCode is compared as a string, so a null or unlisted code such as "404" falls to
        // the else branch.
        when (statusCode) {

            "200", "201", "202" -> {
                img.setImageResource(R.drawable.ic_not_data)
                txtView.text = fragment.getDeviceErrorMessage(message)
            }
            "300", "302", "303" -> {
                val errorMsg = fragment.getErrorMessageByErrorCode(errorCode, errorType, message)
                // String?.equals returns false for a null identifier, so leaving identifier at its
                // default always picks the no-data image here and in the else branch.
                if (identifier.equals("product"))
                    img.setImageResource(R.drawable.ic_no_product)
                else
                    img.setImageResource(R.drawable.ic_not_data)
                txtView.text = errorMsg
            }

            else -> {
                // In the else branch, message both selects the artwork and is the value handed to
                // getDeviceErrorMessage.
                if (message.equals("530")) {
                    if (identifier.equals("product"))
                        img.setImageResource(R.drawable.ic_no_product)
                    else
                        img.setImageResource(R.drawable.ic_not_data)
                    txtView.text = fragment.getDeviceErrorMessage(message)
                } else if (message.equals("528")) {
                    img.setImageResource(R.drawable.ic_no_internet)
                    txtView.text = fragment.getDeviceErrorMessage(message)
                    // Only this case makes the button visible, and nothing in this method hides it
                    // again, so a caller reusing these views for another state must reset the
                    // button itself.
                    btn.isVisible = true
                    btn.setOnClickListener {
                        // The retry reaches the listener as EnumClicks.TRY_AGAIN, with the button
                        // as the view and a fixed position of 0.
                        onClick.onRecyclerClick(EnumClicks.TRY_AGAIN, btn, 0)
                    }
                } else if (message.equals("529")) {
                    img.setImageResource(R.drawable.ic_server_error)
                    txtView.text = fragment.getDeviceErrorMessage(message)
                }

            }
        }
    }

    /**
     * Activity counterpart of errorResponseMessageFragment with the same status and message
     * branches. It takes no identifier, so it always uses the no-data image where the fragment
     * version may show the no-product one.
     */
    @SuppressLint("SimpleDateFormat")
    fun errorResponseMessageActivity(
        context: BaseActivity,
        statusCode: String?,
        img: AppCompatImageView,
        txtView: AppCompatTextView,
        btn: AppCompatButton,
        message: String?,
        errorCode: String?,
        errorMsg: String?, onClick: OnRecyclerClickListener
    ) {
        when (statusCode) {
            "200", "201", "202" -> {
                img.setImageResource(R.drawable.ic_not_data)
                txtView.text = context.getDeviceErrorMessage(message)
            }

            "300", "302", "303" -> {
                // errorMsg is passed both as the error type and as the fallback message. The
                // looked-up text then goes through getDeviceErrorMessage a second time before it
                // is shown.
                val errorMessageByErrorCode = context.getErrorMessageByErrorCode(errorCode, errorMsg, errorMsg)
                img.setImageResource(R.drawable.ic_not_data)
                txtView.text = context.getDeviceErrorMessage(errorMessageByErrorCode)
            }

            else -> {
                if (message.equals("530")) {
                    img.setImageResource(R.drawable.ic_not_data)
                    txtView.text = context.getDeviceErrorMessage(message)
                } else if (message.equals("528")) {
                    img.setImageResource(R.drawable.ic_no_internet)
                    txtView.text = context.getDeviceErrorMessage(message)
                    btn.isVisible = true
                    btn.setOnClickListener {
                        onClick.onRecyclerClick(EnumClicks.TRY_AGAIN, btn, 0)
                    }

                } else if (message.equals("529")) {
                    img.setImageResource(R.drawable.ic_server_error)
                    txtView.text = context.getDeviceErrorMessage(message)
                }

            }
        }
    }

    //----------------NETWORK CHECK---------------------------------------------
    fun isNetworkAvailable(): Boolean {

        // The answer comes from activeNetworkInfo.isConnected and is false when there is no active
        // network. Any exception thrown on the way makes the method report true, so an error
        // during the check reads as being online.
        return try {
            val connectivityManager =
                BaseApplication.instance.getContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // The callback has no overrides, so nothing it receives feeds into the result. It is
            // registered on Android 8.0 and later and unregistered right after isConnected is
            // read.
            val networkCallback = object : ConnectivityManager.NetworkCallback() {}
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                connectivityManager.registerNetworkCallback(
                    NetworkRequest.Builder()
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
                    networkCallback,
                    Handler(Looper.getMainLooper())
                )
            }
            val isConnected = connectivityManager.activeNetworkInfo?.isConnected ?: false
            connectivityManager.unregisterNetworkCallback(networkCallback)
            return isConnected
        } catch (e: Exception) {
            true
        }
    }

    //-----------------VIBRATE---------------------------------------------
    @Suppress("DEPRECATION")
    fun vibrate(context: Context) {
        // Get instance of Vibrator from current Context
        val v: Vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        // Vibrates once for 150 milliseconds through the single-argument API. The app needs the
        // VIBRATE permission for this call to succeed.
        v.vibrate(150)

    }

    //----------------------MANAGE DYNAMIC VIEW HEIGHT--------------------------------------
    fun calculateImageViewHeight(activity: Activity, height: String, width: String): Int {
        // Returns the pixel height that keeps the ratio height/width when the view spans the full
        // screen width. The width comes from the default display's metrics, so callers must pass
        // an Activity that has a window.
        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Example: a 1080-pixel-wide screen with height "400" and width "800" gives 1080 × 400 /
        // 800 = 540. Non-numeric strings throw NumberFormatException. A width of "0" makes the
        // quotient infinite, and Float.toInt clamps it to Int.MAX_VALUE; "0" over "0" gives NaN,
        // which converts to 0.
        return (displayMetrics.widthPixels.toFloat() * height.toFloat() / width.toFloat()).toInt()
    }

    /**
     * Returns a new GradientDrawable with no color or shape set, so it draws nothing; each call
     * makes a separate instance.
     */
    fun placeholderDrawable(): Drawable {
        return GradientDrawable()
    }


    //--------------------SAVE FILE---------------------------------------
    fun saveFileInStorage(fileName: String, model: Any) {
        // Serializes model with Gson and writes the JSON to an app-private file in internal
        // storage, replacing any earlier content of that file. Only the last path segment of
        // fileName is used, because openFileOutput receives file.name. IOException is printed and
        // swallowed, so a failed write returns normally. Other exceptions propagate to the caller.
        try {
            val file = File(BaseApplication.instance.getContext().filesDir, fileName)
            val fos: FileOutputStream =
                BaseApplication.instance.getContext().openFileOutput(file.name, Context.MODE_PRIVATE)
            // getMasterLabel and getMasterGsonLabel parse Labels.txt with Gson into LabelData, so
            // a labels file must be stored in this JSON form.
            val convertedRequest: String = Gson().toJson(model)
            fos.write(convertedRequest.toByteArray())
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Reads the whole file from internal storage into a buffer sized to its length and decodes it
     * with the platform charset. A missing file has length 0, so after the caught
     * FileNotFoundException the result is an empty string. fileName must not be null, because the
     * File constructor throws NullPointerException for a null child.
     */
    fun retrieveFileContent(mContext: Context, fileName: String?): String {
        val file = File(mContext.filesDir, fileName)
        // file.length() is a Long, and toInt() keeps this in range only for files under 2 GB.
        val bytes = ByteArray(file.length().toInt())
        try {
            val fis = FileInputStream(file)
            fis.read(bytes)
            fis.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return String(bytes)
    }


    /**
     * Removes the named file from internal storage if it exists. A missing file is not an error,
     * and the Boolean from delete() is ignored. As in retrieveFileContent, a null fileName throws
     * from the File constructor.
     */
    fun deleteFile(mContext: Context, fileName: String?) {
        val file = File(mContext.filesDir, fileName)
        if (file.exists())
            file.delete()


    }

    // ---------------------ADD PREFERENCES------------------------------------------
    fun addPreference(key: String, value: String) {
        // Every preference helper here opens the same private SharedPreferences file, named by the
        // app_name string resource. Changing or translating that string makes all earlier values
        // unreachable.
        val prefs: SharedPreferences = BaseApplication.instance.getContext().getSharedPreferences(
            BaseApplication.instance.getContext().getString(R.string.app_name),
            Context.MODE_PRIVATE
        )
        val editor: SharedPreferences.Editor = prefs.edit()
        editor.putString(key, value)
        editor.apply()
        // The edit is queued with apply() and then also written synchronously by commit() on the
        // calling thread.
        editor.commit()
    }

    // ---------------------REMOVE PREFERENCES------------------------------------------
    fun removePreference(key: String) {
        val prefs: SharedPreferences = BaseApplication.instance.getContext().getSharedPreferences(
            BaseApplication.instance.getContext().getString(R.string.app_name),
            Context.MODE_PRIVATE
        )
        val editor: SharedPreferences.Editor = prefs.edit()
        // Removing a key that is not stored leaves the file's contents unchanged.
        editor.remove(key)
        editor.apply()
        editor.commit()
    }

    // ---------------------CLEAR ALL PREFERENCES------------------------------------------
    fun clearAllPreference() {
        val prefs: SharedPreferences = BaseApplication.instance.getContext().getSharedPreferences(
            BaseApplication.instance.getContext().getString(R.string.app_name),
            Context.MODE_PRIVATE
        )
        val editor: SharedPreferences.Editor = prefs.edit()
        // Clears every key in the app's preference file, including the LocalCart and LocalCartQL
        // cart lists, FirebaseToken and LanguageId.
        editor.clear()
        editor.apply()
        editor.commit()
    }

    // ------------------------GET PREFERENCES----------------------------------------
    fun getPreference(key: String): String {
        val prefs: SharedPreferences = BaseApplication.instance.getContext().getSharedPreferences(
            BaseApplication.instance.getContext().getString(R.string.app_name),
            Context.MODE_PRIVATE
        )
        // A missing key and a key stored as an empty value give the same result, so callers cannot
        // tell them apart.
        return prefs.getString(key, "") ?: ""

    }

    /**
     * Same lookup as getPreference(key), but opened through the given context. The file name still
     * comes from the application context, so both overloads read the same file.
     */
    fun getPreference(context: Context, key: String?): String {
        val prefs: SharedPreferences = context.getSharedPreferences(
            BaseApplication.instance.getContext().getString(R.string.app_name),
            Context.MODE_PRIVATE
        )
        var prefData: String? = prefs.getString(key, "")
        prefData = prefData ?: ""
        return prefData
    }

    // ---------------------SET PREFERENCES------------------------------------------
    fun setPreference(context: Context, key: String?, value: String?) {
        // Writes through the given context to the same file as addPreference; getFirebaseToken
        // stores its token through this method.
        val prefs: SharedPreferences = context.getSharedPreferences(
            BaseApplication.instance.getContext().getString(R.string.app_name),
            Context.MODE_PRIVATE
        )
        val editor: SharedPreferences.Editor = prefs.edit()
        editor.putString(key, value)
        editor.apply()
        editor.commit()
    }



    /**
     * Parses Labels.txt on every call, picks the section map named by labelType and returns the
     * entry for key as text. An unknown labelType, a missing key, a missing or unparseable file,
     * or any exception leaves the initial value, so the result is an empty string. A key present
     * with a null value gives the text "null", because Any?.toString() is used.
     */
    fun getMasterLabel(labelType: String?, key: String?): String {
        var label: Any? = ""
        try {
            // Gson returns null for an empty input, which is why data is nullable and each section
            // is read with ?.
            val data: LabelData? = Gson().fromJson(
                retrieveFileContent(BaseApplication.instance.getContext(), "Labels.txt"),
                LabelData::class.java
            )
            // labelType must match a section name exactly, including case: "ChangePassword" is the
            // one spelling that maps to the changePassword field.
            val labels: Map<String, Any?>? = when (labelType) {
                "myRewardPage" -> data?.myRewardPage
                "myProfile" -> data?.myProfile
                "manageAppointments" -> data?.manageAppointments
                "productList" -> data?.productList
                "filter" -> data?.filter
                "footer" -> data?.footer
                "relocation" -> data?.relocation
                "giftCardDetail" -> data?.giftCardDetail
                "myCart" -> data?.myCart
                "signin" -> data?.signin
                "signup" -> data?.signup
                "selectLanguage" -> data?.selectLanguage
                "homePage" -> data?.homePage
                "serviceDetails" -> data?.serviceDetails
                "addPetsPage" -> data?.addPetsPage
                "contactUs" -> data?.contactUs
                "general" -> data?.general
                "ChangePassword" -> data?.changePassword
                "resetPassword" -> data?.resetPassword
                "forgotPassword" -> data?.forgotPassword
                "editAddress" -> data?.editAddress
                "communityAward" -> data?.communityAward
                "algoliaData" -> data?.algoliaData
                "storesPage" -> data?.storesPage
                "storeHelpDetails" -> data?.storeHelpDetails
                "myOrderPage" -> data?.myOrderPage
                "writeReview" -> data?.writeReview
                "productDetails" -> data?.productDetails
                "signupSuccess" -> data?.signupSuccess
                "checkout" -> data?.checkout
                "storeContactDetails" -> data?.storeContactDetails
                "serviceBookingPage" -> data?.serviceBookingPage
                "errorCodes" -> data?.errorCodes
                "orderConfirmation" -> data?.orderConfirmation
                "selectCountry" -> data?.selectCountry
                "storeSocialMediaDetails" -> data?.storeSocialMediaDetails
                else -> null
            }
            // containsKey is checked first so that a missing key keeps the empty default instead
            // of becoming null.
            if (labels != null && labels.containsKey(key))
                label = labels[key]
        } catch (e: Exception) {

        }
        // For example ("general", "forceUpdateTitle") returns whatever text the general section of
        // Labels.txt holds under forceUpdateTitle, or "" if that section has no such key.
        return label.toString()

    }

    /**
     * Same lookup as getMasterLabel, but returns the raw parsed value, so nested objects and
     * arrays come back as the structures Gson built rather than as text. Its section list is
     * shorter: relocation, communityAward, algoliaData, storeHelpDetails, storeContactDetails and
     * storeSocialMediaDetails fall to else and yield the empty-string default.
     */
    fun getMasterGsonLabel(labelType: String?, key: String?): Any? {
        var label: Any? = ""
        try {
            val data: LabelData? = Gson().fromJson(
                retrieveFileContent(BaseApplication.instance.getContext(), "Labels.txt"),
                LabelData::class.java
            )
            val labels: Map<String, Any?>? = when (labelType) {
                "myRewardPage" -> data?.myRewardPage
                "myProfile" -> data?.myProfile
                "manageAppointments" -> data?.manageAppointments
                "productList" -> data?.productList
                "filter" -> data?.filter
                "footer" -> data?.footer
                "giftCardDetail" -> data?.giftCardDetail
                "myCart" -> data?.myCart
                "signin" -> data?.signin
                "signup" -> data?.signup
                "selectLanguage" -> data?.selectLanguage
                "homePage" -> data?.homePage
                "serviceDetails" -> data?.serviceDetails
                "addPetsPage" -> data?.addPetsPage
                "contactUs" -> data?.contactUs
                "general" -> data?.general
                "ChangePassword" -> data?.changePassword
                "resetPassword" -> data?.resetPassword
                "forgotPassword" -> data?.forgotPassword
                "editAddress" -> data?.editAddress
                "storesPage" -> data?.storesPage
                "myOrderPage" -> data?.myOrderPage
                "writeReview" -> data?.writeReview
                "productDetails" -> data?.productDetails
                "signupSuccess" -> data?.signupSuccess
                "checkout" -> data?.checkout
                "serviceBookingPage" -> data?.serviceBookingPage
                "errorCodes" -> data?.errorCodes
                "orderConfirmation" -> data?.orderConfirmation
                "selectCountry" -> data?.selectCountry
                else -> null
            }
            if (labels != null && labels.containsKey(key))
                label = labels[key]
        } catch (e: Exception) {

        }
        // Callers get "" as a String on any miss, and otherwise whatever type Gson produced, so
        // they must check the type before casting.
        return label
    }


    // --------------------------------HIDE KEYBOARD----------------------------------
    fun hideKeyBoard(mContext: Context) {
        // mContext must be an Activity, because it is cast to one. When no view has focus nothing
        // happens, since the window token comes from the focused view.
        val inputMethodManager: InputMethodManager = mContext.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view: View? = (mContext as Activity).currentFocus
        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 2)
        }


    }

    /**
     * True for an empty string or one holding only whitespace. The cart helpers use it to decide
     * whether a stored list exists.
     */
    fun isBlankString(text: String): Boolean {
        return text.isBlank()
    }


    /**
     * Returns true only when every permission in permissionName is already granted, and an empty
     * array also returns true. Otherwise it asks only for the missing ones under request_code and
     * returns false. The outcome arrives later in the activity's permission-result callback, not
     * in this return value.
     */
    fun checkPermissions(
        activity: BaseActivity, permissionName: Array<String>, request_code: Int
    ): Boolean {

        val listPermissionsNeeded: MutableList<String> = mutableListOf()
        permissionName.forEach { permission ->
            if (ContextCompat.checkSelfPermission(
                    activity,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                listPermissionsNeeded.add(permission)
            }
        }
        if (listPermissionsNeeded.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                activity,
                listPermissionsNeeded.toTypedArray(),
                request_code
            )
            return false
        }
        return true
    }

    /**
     * Matches the whole string against the platform's EMAIL_ADDRESS pattern, so leading or
     * trailing spaces make it fail.
     */
    fun isValidEmail(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Marks one of five bottom tabs as selected: 1 home, 2 offers, 3 category, 4 profile, 5 more.
     * Each branch resets all five tabs. The chosen tab gets its selected icon, the tory_blue text
     * color and a visible dot; the others get the unselected icon and color and an invisible dot,
     * so no earlier selection survives. Any other position changes nothing.
     */
    fun highlightBottomNavTab(
        binding: ActivityDashBoardBinding,
        position: Int,
        context: Context,
    ) {
        val navigation = binding.bottomNavigationView
        when (position) {
            1 -> {
                navigation.ivHome.setImageResource(R.drawable.ic_home_icon_selected)
                navigation.tvHome.setTextColor(ContextCompat.getColor(context, R.color.tory_blue))
                navigation.homeDot.visibility = View.VISIBLE
                navigation.ivOffers.setImageResource(R.drawable.ic_offers_icon)
                navigation.tvOffers.setTextColor(ContextCompat.getColor(context, R.color.bottom_unselected))
                navigation.offerDot.visibility = View.INVISIBLE
                navigation.ivCategory1.setImageResource(R.drawable.categories_icon___line)
                navigation.tvCategory1.setTextColor(ContextCompat.getColor(context, R.color.bottom_unselected))
                navigation.servicesDot.visibility = View.INVISIBLE
                navigation.ivProfile.setImageResource(R.drawable.ic_profile_icon)
                navigation.tvProfile.setTextColor(ContextCompat.getColor(context, R.color.bottom_unselected))
                navigation.profileDot.visibility = View.INVISIBLE
                navigation.ivMore1.setImageResource(R.drawable.ic_baseline_more_horiz_24_grey)
                navigation.tvMore1.setTextColor(ContextCompat.getColor(context, R.color.bottom_unselected))
                navigation.moreDot.visibility = View.INVISIBLE
            }

            2 -> {
                navigation.ivHome.setImageResource(R.drawable.ic_home_icon)
                navigation.tvHome.setTextColor(ContextCompat.getColor(context, R.color.bottom_unselected))
                navigation.homeDot.visibility = View.INVISIBLE
                navigation.ivOffers.setImageResource(R.drawable.ic_offers_selected)
                navigation.tvOffers.setTextColor(ContextCompat.getColor(context, R.color.tory_blue))
                navigation.offerDot.visibility = View.VISIBLE
                navigation.ivCategory1.setImageResource(R.drawable.categories_icon___line)
                navigation.tvCategory1.setTextColor(ContextCompat.getColor(context, R.color.bottom_unselected))
                navigation.servicesDot.visibility = View.INVISIBLE
                navigation.ivProfile.setImageResource(R.drawable.ic_profile_icon)
                navigation.tvProfile.setTextColor(ContextCompat.getColor(context, R.color.bottom_unselected))
                navigation.profileDot.visibility = View.INVISIBLE
                navigation.ivMore1.setImageResource(R.drawable.ic_baseline_more_horiz_24_grey)
                navigation.tvMore1.setTextColor(ContextCompat.getColor(context, R.color.bottom_unselected))
                navigation.moreDot.visibility = View.INVISIBLE
            }

            // The category tab's dot is the view named servicesDot, so this branch shows
            // servicesDot.
            3 -> {
                navigation.ivHome.setImageResource(R.drawable.ic_home_icon)
                navigation.tvHome.setTextColor(ContextCompat.getColor(context, R.color.bottom_unselected))
                navigation.homeDot.visibility = View.INVISIBLE
                navigation.ivOffers.setImageResource(R.drawable.ic_offers_icon)
                navigation.tvOffers.setTextColor(ContextCompat.getColor(context, R.color.bottom_unselected))
                navigation.offerDot.visibility = View.INVISIBLE
                navigation.ivCategory1.setImageResource(R.drawable.categories_icon___fill)
                navigation.tvCategory1.setTextColor(ContextCompat.getColor(context, R.color.tory_blue))
                navigation.servicesDot.visibility = View.VISIBLE
                navigation.ivProfile.setImageResource(R.drawable.ic_profile_icon)
                navigation.tvProfile.setTextColor(ContextCompat.getColor(context, R.color.bottom_unselected))
                navigation.profileDot.visibility = View.INVISIBLE
                navigation.ivMore1.setImageResource(R.drawable.ic_baseline_more_horiz_24_grey)
                navigation.tvMore1.setTextColor(ContextCompat.getColor(context, R.color.bottom_unselected))
                navigation.moreDot.visibility = View.INVISIBLE
            }

            4 -> {
                navigation.ivHome.setImageResource(R.drawable.ic_home_icon)
                navigation.tvHome.setTextColor(ContextCompat.getColor(context, R.color.bottom_unselected))
                navigation.homeDot.visibility = View.INVISIBLE
                navigation.ivOffers.setImageResource(R.drawable.ic_offers_icon)
                navigation.tvOffers.setTextColor(ContextCompat.getColor(context, R.color.bottom_unselected))
                navigation.offerDot.visibility = View.INVISIBLE
                navigation.ivCategory1.setImageResource(R.drawable.categories_icon___line)
                navigation.tvCategory1.setTextColor(ContextCompat.getColor(context, R.color.bottom_unselected))
                navigation.servicesDot.visibility = View.INVISIBLE
                navigation.ivProfile.setImageResource(R.drawable.ic_profile_icon_selected)
                navigation.tvProfile.setTextColor(ContextCompat.getColor(context, R.color.tory_blue))
                navigation.profileDot.visibility = View.VISIBLE
                navigation.ivMore1.setImageResource(R.drawable.ic_baseline_more_horiz_24_grey)
                navigation.tvMore1.setTextColor(ContextCompat.getColor(context, R.color.bottom_unselected))
                navigation.moreDot.visibility = View.INVISIBLE
            }

            5 -> {
                navigation.ivHome.setImageResource(R.drawable.ic_home_icon)
                navigation.tvHome.setTextColor(ContextCompat.getColor(context, R.color.bottom_unselected))
                navigation.homeDot.visibility = View.INVISIBLE
                navigation.ivOffers.setImageResource(R.drawable.ic_offers_icon)
                navigation.tvOffers.setTextColor(ContextCompat.getColor(context, R.color.bottom_unselected))
                navigation.offerDot.visibility = View.INVISIBLE
                navigation.ivCategory1.setImageResource(R.drawable.categories_icon___line)
                navigation.tvCategory1.setTextColor(ContextCompat.getColor(context, R.color.bottom_unselected))
                navigation.servicesDot.visibility = View.INVISIBLE
                navigation.ivProfile.setImageResource(R.drawable.ic_profile_icon)
                navigation.tvProfile.setTextColor(ContextCompat.getColor(context, R.color.bottom_unselected))
                navigation.profileDot.visibility = View.INVISIBLE
                navigation.ivMore1.setImageResource(R.drawable.ic_baseline_more_horiz_24)
                navigation.tvMore1.setTextColor(ContextCompat.getColor(context, R.color.tory_blue))
                navigation.moreDot.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Keeps only breeds whose petTypeId equals selectedPetId and maps each to SelectionData(id,
     * name, "0"), in input order. String?.equals treats two nulls as equal, so a null
     * selectedPetId matches breeds with a null petTypeId. A null list gives an empty result.
     */
    fun convertPetBreedsToSelectionList(
        petBreeds: List<PetBreeds>?,
        selectedPetId: String?
    ): ArrayList<SelectionData> {
        val arrayList = ArrayList<SelectionData>()
        if (petBreeds != null)
            for (petBreed in petBreeds) {
                if (selectedPetId.equals(petBreed.petTypeId)) {
                    arrayList.add(SelectionData(petBreed.id, petBreed.petBreed, "0"))
                }
            }
        return arrayList
    }

    /**
     * Maps every pet type to SelectionData with "0" as the third value, in input order. A null
     * list gives an empty list.
     */
    fun convertPetTypeToSelectionList(
        petTypes: List<PetTypes>?,
        selectedPetId: String?,
    ): ArrayList<SelectionData> {
        val arrayList = ArrayList<SelectionData>()
        petTypes?.forEach { petType ->
            arrayList.add(SelectionData(petType.id, petType.petType, "0"))
        }

        return arrayList
    }

    /**
     * Uses the same petTypeId filter as convertPetBreedsToSelectionList, applied to sizes.
     */
    fun convertPetSizeToSelectionList(
        petSize: List<PetSize>?,
        selectedPetId: String?
    ): ArrayList<SelectionData> {
        val arrayList = ArrayList<SelectionData>()
        petSize?.forEach { size ->
            if (selectedPetId.equals(size.petTypeId))
                arrayList.add(SelectionData(size.id, size.petSize, "0"))
        }

        return arrayList
    }

    /**
     * Maps every breed type in input order, without comparing any petTypeId.
     */
    fun convertPetBreedTypeToSelectionList(
        petBreedsType: List<PetBreedsType>?,
        selectedPetId: String?
    ): ArrayList<SelectionData> {
        val arrayList = ArrayList<SelectionData>()
        petBreedsType?.forEach { breedType ->
            arrayList.add(SelectionData(breedType.id, breedType.breedType, "0"))

        }

        return arrayList
    }

    /**
     * Filtered by petTypeId like the breed and size lists; convertPetAllergiesToSelectionList
     * below works the same way for allergies.
     */
    fun convertPetMedicationToSelectionList(
        petMedication: List<PetMedication>?,
        selectedPetId: String?
    ): ArrayList<SelectionData> {
        val arrayList = ArrayList<SelectionData>()
        petMedication?.forEach { medication ->
            if (selectedPetId.equals(medication.petTypeId))
                arrayList.add(SelectionData(medication.id, medication.petMedication, "0"))
        }

        return arrayList
    }

    fun convertPetAllergiesToSelectionList(
        petAllergy: List<PetAllergy>?,
        selectedPetId: String?
    ): ArrayList<SelectionData> {
        val arrayList = ArrayList<SelectionData>()
        petAllergy?.forEach { allergy ->
            if (selectedPetId.equals(allergy.petTypeId))
                arrayList.add(SelectionData(allergy.id, allergy.petAllergy, "0"))
        }

        return arrayList
    }

    /**
     * Maps each gender entry to SelectionData(id, type, "0"). Every converter here starts its
     * items with "0" as the third value.
     */
    fun getMaleFemaleList(genderListData: List<GenderData>?): ArrayList<SelectionData> {
        val arrayList = ArrayList<SelectionData>()
        genderListData?.forEach { gender ->
            arrayList.add(SelectionData(gender.id, gender.type, "0"))
        }

        return arrayList
    }

    /**
     * Builds one Variant per OrderVarient, copying title, value, optionId and attributeId in that
     * order. The output keeps the input's order and size.
     */
    fun convertOrderVarientIntoRequiredFormat(arrayList: ArrayList<OrderVarient>): ArrayList<Variant> {
        val orderVarientList = ArrayList<Variant>()
        arrayList.forEach { orderVarient ->
            orderVarientList.add(
                Variant(
                    orderVarient.title,
                    orderVarient.value,
                    orderVarient.optionId,
                    orderVarient.attributeId
                )
            )
        }
        return orderVarientList
    }

    /**
     * Loads url into iv with Glide, showing the launcher icon while loading and on failure. The
     * request uses the application context, so Glide does not tie it to the lifecycle of the
     * screen that owns iv.
     */
    fun setImageResource(iv: ImageView, url: String) {
        Glide.with(BaseApplication.instance.getContext()).load(url)
            .apply(
                RequestOptions().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher)
            ).into(iv)
    }

    @SuppressLint("SimpleDateFormat")
    fun getMonthAndYear(): String {
        // Formats the current month and year as a two-digit month, a slash and a four-digit year.
        // Locale.US keeps the digits ASCII whatever the device language is.
        val sdf = SimpleDateFormat("MM/yyyy", Locale.US)
        return sdf.format(Date())

    }

    /**
     * Returns the first capture group of the first match: a run of letters, digits, underscores or
     * hyphens that follows the optional scheme, host, path segment and v= parameter. Matching
     * ignores case. When nothing matches, the result is an empty string.
     */
    fun getYouTubeUrlId(url: String): String {
        var vId = ""
        val pattern =
            "^(?:(?:\\w*.?://)?\\w*.?\\w*-?.?\\w*/(?:embed|e|v|watch|.*/)?\\??(?:feature=\\w*\\.?\\w*)?" +
                    "&?(?:v=)?/?)([\\w\\d_-]+).*"
        val compiledPattern: Pattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE)
        val matcher: Matcher = compiledPattern.matcher(url)
        if (matcher.find())
            vId = matcher.group(1)
        return vId
    }

    // ---------------------GET FIREBASE TOKEN------------------------------------------
    fun getFirebaseToken(context: Context) {
        // The token arrives asynchronously, after this method has returned. Only a successful task
        // stores it under FirebaseToken through setPreference. A failed task leaves any earlier
        // token in place.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@addOnCompleteListener
            }
            // Get new FCM registration token
            val token = task.result
            setPreference(context, "FirebaseToken", token)
            if (Constants.isLogEnabled)
                Log.d("firebaseToken", token.toString())
        }
    }

    /**
     * Builds the number from the current minute, second and millisecond. The pattern mmssSS gives
     * two-digit minutes and seconds followed by milliseconds padded to at least two digits.
     */
    fun generateUniqueId(): Int {
        val rightNow = Calendar.getInstance()

        val sdf = SimpleDateFormat("mmssSS", Locale.US)
        val strDate = sdf.format(rightNow.time)

        // Example: minute 12, second 34 and 56 ms give "123456", so 123456; 789 ms gives
        // "1234789". Results run from 0 to 5959999 and depend only on the position within the
        // current hour.
        return strDate.toInt()


    }

    /**
     * Scans in order and returns the first component whose componentId equals "reward". It returns
     * null when none does, including for an empty list.
     */
    fun getRewardPointsComponentFromList(mList: ArrayList<Components>): Components? {
        mList.forEach {
            if (it.componentId.equals("reward"))
                return it
        }
        return null
    }


    /**
     * Handles the version response in one of three ways: maintenance opens a web view, updateFlag
     * "1" or "2" shows an update dialog, and "0" only clears BaseApplication.wasAppInbackground.
     * With "1" the no-thanks button closes the dialog. With "2" the dialog cannot be cancelled and
     * no-thanks is hidden. A null appVersionData or any other flag shows nothing and leaves
     * wasAppInbackground as it was.
     */
    fun checkIfForceUpdate(activeActivity: Activity, appVersionData: AppVersionReponseData?) {
        // When the maintenance screen is started, the method returns and no update dialog is
        // built.
        if (appVersionData?.appUnderMaintainenceFlag?.equals("1") == true) {
            val url = appVersionData.maintenanceURL
            val maintainanceIntent =
                Intent(activeActivity, ActivityWebView::class.java).putExtra("URL mainantainance", url)
            activeActivity.startActivity(maintainanceIntent)
            return


        }
        // The layout reuses the appointment-cancel dialog binding, and its views are relabeled
        // from the general label section.
        val binding =
            DialogAppointmentCancelBinding.inflate(activeActivity.layoutInflater)

        val dialog = AlertDialog.Builder(activeActivity).create()
        dialog.setView(binding.root)
        // The close icon dismisses the dialog for every flag, including "2".
        binding.ivClose.setOnClickListener {
            dialog.dismiss()
        }
        binding.imageView11.setImageResource(R.drawable.ic_dog_logout)
        binding.textView3.text = getMasterLabel("general", "forceUpdateTitle")
        binding.textView2.text = getMasterLabel("general", "forceUpdateDescription")
        binding.textView4.isVisible = false
        // btnConfirm carries the no-thanks label and btnCancel the update label, and the listeners
        // below follow that pairing.
        binding.btnConfirm.text = getMasterLabel("general", "NOTHANKS")


        binding.btnCancel.text = getMasterLabel("general", "Update")
        binding.btnCancel.setOnClickListener {

            val appPackageName = activeActivity.packageName
            // Opens appUrl with ACTION_VIEW. When no app can handle it, the catch opens the store
            // listing for this package instead. The dialog is dismissed afterwards either way.
            try {
                BaseApplication.wasAppInbackground = false
                activeActivity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(appVersionData?.appUrl)
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                activeActivity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    )
                )
            }

            dialog.dismiss()
        }

        binding.btnConfirm.setOnClickListener {
            // No-thanks dismisses only when updateFlag is "1"; with "2" the button is hidden
            // anyway.
            if (appVersionData?.updateFlag?.equals("1") == true) {
                BaseApplication.wasAppInbackground = false
                dialog.dismiss()
            }
        }

        // setCancelable(false) blocks both the back key and outside touches. Flag "1" blocks only
        // outside touches, so back still closes that dialog.
        if (appVersionData?.updateFlag?.equals("2") == true) {
            dialog.setCancelable(false)
            binding.btnConfirm.isVisible = false
        }

        if (appVersionData?.updateFlag?.equals("1") == true) {
            dialog.setCanceledOnTouchOutside(false)
        }

        if (appVersionData?.updateFlag?.equals("1") == true || appVersionData?.updateFlag?.equals("2") == true)
            dialog.show()

        if (appVersionData?.updateFlag?.equals("0") == true) {
            BaseApplication.wasAppInbackground = false
        }
    }

    /**
     * Returns the Google Pay production environment only when uiSettings.googlePayEnvironment is
     * exactly "1". Any other value, a null uiSettings or a null field gives the test environment.
     */
    fun getProductionEnvironment(): Int {
        return if (Constants.uiSettings?.googlePayEnvironment.equals("1")
        ) {
            WalletConstants.ENVIRONMENT_PRODUCTION
        } else {
            WalletConstants.ENVIRONMENT_TEST
        }
    }

    /**
     * First logs a Firebase login event carrying the device id. Then it logs the user into
     * Intercom as identified, with the user hash from androidhmac and the user id from
     * androidhmackey decoded from Base64. androidhmac and email must be non-null and
     * getApplication() must return an application; otherwise a !! throws NullPointerException.
     */
    fun registerIntercomSignInUser(authUser: UserData) {
        val bundle = Bundle()
        bundle.putString("deviceId", Constants.getDeviceId(BaseApplication.applicationContext()))
        val mFirebaseAnalytics: FirebaseAnalytics? = getApplication()?.let { FirebaseAnalytics.getInstance(it) }
        mFirebaseAnalytics!!.logEvent("login", bundle)

        val intercomUserId = decodeBase64(authUser.androidhmackey.toString())

        // The hash is set before loginIdentifiedUser so that it is already in place when the
        // registration is sent.
        Intercom.client().setUserHash(authUser.androidhmac!!)
        val registration = Registration.create().withUserId(intercomUserId)
            .withEmail(authUser.email!!)

        // Success and failure are only logged, and only when Constants.isLogEnabled, so no
        // Intercom error reaches the caller.
        Intercom.client().loginIdentifiedUser(registration, object : IntercomStatusCallback {
            override fun onSuccess() {
                if (Constants.isLogEnabled)
                    Log.d("---Intercom Login", "Success")
            }

            override fun onFailure(intercomError: IntercomError) {
                if (Constants.isLogEnabled)
                    Log.d("---Intercom Login", "Failure")
            }
        })
    }

    /**
     * Decodes standard Base64 and reads the bytes as UTF-8; for example "YWJj" becomes "abc".
     * Malformed input makes Base64.decode throw IllegalArgumentException, which is not caught
     * here.
     */
    private fun decodeBase64(text: String): String {
        return Base64.decode(text, Base64.NO_WRAP).toString(Charsets.UTF_8)
    }

    /**
     * Logs into Intercom without an identity. The language worked out below appears only in the
     * success log line.
     */
    fun registerIntercomGuestUser() {
        // A LanguageId containing "ar" yields "ar", even if it also contains "en". Anything else,
        // including an empty preference, yields "en". createIntercomUserAttributes and
        // updateLanguageToIntercom repeat this rule.
        val language =
            when {
                getPreference("LanguageId").contains("ar") -> {
                    "ar"
                }
                getPreference("LanguageId").contains("en") -> {
                    "en"
                }
                else -> {
                    "en"
                }
            }
        Intercom.client().loginUnidentifiedUser(object : IntercomStatusCallback {
            override fun onSuccess() {
                if (Constants.isLogEnabled)
                    Log.d("---Intercom Guest", "Success $language")
            }

            override fun onFailure(intercomError: IntercomError) {
                if (Constants.isLogEnabled)
                    Log.d("---Intercom Guest", "Failure")
            }
        })

    }

    /**
     * Ends the Intercom session. The success line is logged right away, without waiting for any
     * result.
     */
    fun logoutIntercomClient() {
        Intercom.client().logout()
        if (Constants.isLogEnabled)
            Log.d("---Intercom Logout", "Success")
    }

    /**
     * Sends the signed-in user's email, full name, selected country name and language to Intercom.
     * The country attribute is null when Constants.selectedCountry is null.
     */
    fun createIntercomUserAttributes(authUser: UserData) {
        val language =
            when {
                getPreference("LanguageId").contains("ar") -> {
                    "ar"
                }
                getPreference("LanguageId").contains("en") -> {
                    "en"
                }
                else -> {
                    "en"
                }
            }
        val userAttribute =
            UserAttributes.Builder()
                .withEmail(authUser.email)
                .withCustomAttribute(
                    "country",
                    Constants.selectedCountry?.name
                )
                .withCustomAttribute(
                    "language",
                    language
                )
                .withName((authUser.firstname + " " + authUser.lastname))
                .build()
        Intercom.client().updateUser(userAttribute, object : IntercomStatusCallback {
            override fun onSuccess() {
                if (Constants.isLogEnabled)
                    Log.d("---Intercom User Attributes", "Success")
            }

            override fun onFailure(intercomError: IntercomError) {
                if (Constants.isLogEnabled)
                    Log.d("---Intercom User Attributes", "Failure")
            }
        })
    }


    /**
     * Encodes the UTF-8 bytes as Base64 on one line, because NO_WRAP leaves out line breaks; "abc"
     * gives "YWJj". decodeBase64 reverses it.
     */
    fun toBase64(input: String): String {
        return Base64.encodeToString(input.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
    }

    /**
     * Resends country and language for the current Intercom user. The email comes from the
     * graphQlEmail preference and is an empty string when it was never stored.
     */
    fun updateLanguageToIntercom() {
        val language =
            when {
                getPreference("LanguageId").contains("ar") -> {
                    "ar"
                }
                getPreference("LanguageId").contains("en") -> {
                    "en"
                }
                else -> {
                    "en"
                }
            }
        val userAttribute =
            UserAttributes.Builder()
                .withEmail(getPreference("graphQlEmail"))
                .withCustomAttribute(
                    "country",
                    Constants.selectedCountry?.name
                )
                .withCustomAttribute(
                    "language",
                    language
                )
                .build()
        Intercom.client().updateUser(userAttribute, object : IntercomStatusCallback {
            override fun onSuccess() {
                if (Constants.isLogEnabled)
                    Log.d("---Intercom Language", "Success")
            }

            override fun onFailure(intercomError: IntercomError) {
                if (Constants.isLogEnabled)
                    Log.d("---Intercom Language", "Failure")
            }
        })
    }

    /**
     * Splits price into currency and amount for the Firebase add_to_cart event. For Arabic the
     * amount comes first ("12.50 USD"), otherwise the currency does ("USD 12.50"); both give
     * currency "USD" and value 12.5. The Intercom add-to-cart event receives the unsplit price
     * string.
     */
    fun addToCartIntercomEvent(
        productId: String,
        productName: String,
        price: String,
        quantity: String
    ) {
        val bundle = Bundle()


        // getSelectedLanguageIdOrDefault may return null, and only a non-null id starting with
        // "ar" takes the amount-first order.
        if (Constants.getSelectedLanguageIdOrDefault()?.startsWith("ar") == true) {


            bundle.putString("currency", (price.substringAfterLast(" ")))
            bundle.putDouble("value", price.substringBefore(" ").toDouble())
        } else {


            bundle.putString("currency", (price.substringBefore(" ")))
            bundle.putDouble("value", price.substringAfterLast(" ").toDouble())
        }

        bundle.putString("deviceId", Constants.getDeviceId(BaseApplication.applicationContext()))
        val mFirebaseAnalytics = getApplication()?.let { FirebaseAnalytics.getInstance(it) }
        mFirebaseAnalytics!!.logEvent("add_to_cart", bundle)

        // The Intercom event carries the caller's strings as given, including the full price text.
        val intercomObj: Map<String, Any?> =
            mapOf(
                "id" to productId,
                "name" to productName,
                "price" to price,
                "quantity" to quantity
            )
        Intercom.client().logEvent(
            "add-to-cart",
            intercomObj
        )
        if (Constants.isLogEnabled)
            Log.d("---Intercom Add2Cart", "Success")
    }

    /**
     * Reports the cart step of checkout to Intercom as "initiate-checkout" with step1 set to "My
     * Cart". initiateCheckoutIntercomEvent sends the same event name with step2 set to "Checkout
     * Page", so the two steps differ only by key.
     */
    fun initiateCheckoutFromMyCartIntercomEvent(
        productNamesList: HashMap<String, String>?,
        totalAmount: String
    ) {
        var productNameList = ""
        // Only the map's keys are sent, joined with commas and no spaces. A null map leaves an
        // empty string. The order follows HashMap iteration, not the order of insertion.
        productNamesList?.keys?.let { productNameList = it.joinToString(",") } ?: ""

        val intercomObj: Map<String, String?> = mapOf(
            "step1" to "My Cart",
            "Payable Amount" to totalAmount,
            "Product Names" to productNameList
        )
        Intercom.client().logEvent("initiate-checkout", intercomObj)
        if (Constants.isLogEnabled)
            Log.d("---Intercom Intitate My Cart Checkout", "Success")
    }

    /**
     * Same event as initiateCheckoutFromMyCartIntercomEvent, with the key step2 and the same
     * comma-joined product names.
     */
    fun initiateCheckoutIntercomEvent(productNamesList: HashMap<String, String>?, amount: String) {
        var productNameList = ""
        productNamesList?.keys?.let { productNameList = it.joinToString(",") } ?: ""

        val intercomObj: Map<String, String?> = mapOf(
            "step2" to "Checkout Page",
            "Payable Amount" to amount,
            "Product Names" to productNameList
        )
        Intercom.client().logEvent("initiate-checkout", intercomObj)
        if (Constants.isLogEnabled)
            Log.d("---Intercom Intitate Checkout", "Success")

    }

    /**
     * Attaches the purchaser's contact details to the current Intercom user.
     */
    fun guestUserPurchaseIntercomEvent(
        email: String?,
        firstName: String?,
        lastName: String?,
        mobileNumber: String?
    ) {
        // The name is built by String? concatenation, so a null first or last name is sent as the
        // text "null"; for example (null, "B") gives "null B".
        val userAttribute =
            UserAttributes.Builder()
                .withEmail(email)
                .withName((firstName + " " + lastName))
                .withPhone(mobileNumber)
                .build()
        Intercom.client().updateUser(userAttribute, object : IntercomStatusCallback {
            override fun onSuccess() {
                if (Constants.isLogEnabled)
                    Log.d("---Intercom Guest Purchase", "Success")
            }

            override fun onFailure(intercomError: IntercomError) {
                if (Constants.isLogEnabled)
                    Log.d("---Intercom Guest Purchase", "Failure")
            }
        })

    }

    /**
     * Logs two Firebase events, purchase and add_payment_info, which share currency, revenue,
     * coupon and device id, and then one Intercom purchase event with the full order and product
     * names. getApplication() must be non-null, because the !! on the first event throws
     * otherwise.
     */
    fun orderPurchasedIntercomEvent(
        orderId: String,
        revenue: Float,
        currency: String,
        orderTax: String,
        orderShipping: Float,
        orderCoupon: String,
        productNamesList: HashMap<String, String>?,
        paymentMethod: String
    ) {
        var productNameList = ""
        productNamesList?.keys?.let { productNameList = it.joinToString(",") } ?: ""

        // Revenue and shipping go into the bundle as floats, while tax stays the caller's string.
        val bundle = Bundle()
        bundle.putString("currency", currency)
        bundle.putFloat("revenue", revenue)
        bundle.putString("id", orderId)
        bundle.putString("tax", orderTax)
        bundle.putFloat("shipping", orderShipping)
        bundle.putString("coupon", orderCoupon)
        bundle.putString("deviceId", Constants.getDeviceId(BaseApplication.applicationContext()))
        val mFirebaseAnalytics = getApplication()?.let { FirebaseAnalytics.getInstance(it) }
        mFirebaseAnalytics!!.logEvent("purchase", bundle)

        val paymentInfoBundle = Bundle()
        paymentInfoBundle.putString("currency", currency)
        paymentInfoBundle.putFloat("revenue", revenue)
        paymentInfoBundle.putString("payment_type", paymentMethod)
        paymentInfoBundle.putString("coupon", orderCoupon)
        paymentInfoBundle.putString("deviceId", Constants.getDeviceId(BaseApplication.applicationContext()))
        // After the !! above, mFirebaseAnalytics is smart-cast to non-null, so this second call
        // needs no check.
        mFirebaseAnalytics.logEvent("add_payment_info", paymentInfoBundle)

        val intercomObj: Map<String, Any?> = mapOf(
            "id" to orderId,
            "revenue" to revenue,
            "tax" to orderTax,
            "shipping" to orderShipping,
            "payment" to paymentMethod,
            "coupon" to orderCoupon,
            "currency" to currency,
            "Product Names" to productNameList
        )
        Intercom.client().logEvent("purchase", intercomObj)
        if (Constants.isLogEnabled)
            Log.d("Intercom", "Intercom Intitate order placed :: Success")
    }

    /**
     * Stores the checkout address on the Intercom user as custom attributes.
     */
    fun checkoutUpdateUserAddress(
        cityName: String?,
        countryId: String?,
        phoneNumber: String?,
        region: String?,
        streetName: String?,
        district: String?
    ) {
        // The address is the street and the region joined by one space, with nulls turned into
        // empty strings, so (null, "North") gives " North". phoneNumber must not be null, because
        // its !! throws before the update is sent.
        val streetVal = streetName ?: ""
        val regionVal = region ?: ""

        val userAttribute =
            UserAttributes.Builder()
                .withCustomAttribute("city", cityName)
                .withCustomAttribute("country", countryId)
                .withCustomAttribute("district", district)
                .withCustomAttribute("address", "$streetVal $regionVal")
                .withCustomAttribute("phone", phoneNumber!!)
                .build()
        Intercom.client().updateUser(userAttribute, object : IntercomStatusCallback {
            override fun onSuccess() {
                if (Constants.isLogEnabled)
                    Log.d("---Intercom Address", "Success")
            }

            override fun onFailure(intercomError: IntercomError) {
                if (Constants.isLogEnabled)
                    Log.d("---Intercom Address", "Failure")
            }
        })

    }

    /**
     * Sets only the reward_points custom attribute, keeping the value as the given string.
     */
    fun updateRewardPointsForUser(rewardPoints: String) {
        val userAttribute = UserAttributes.Builder()
            .withCustomAttribute(
                "reward_points",
                rewardPoints
            )
            .build()
        Intercom.client().updateUser(userAttribute, object : IntercomStatusCallback {
            override fun onSuccess() {
                if (Constants.isLogEnabled)
                    Log.d("---Intercom Reward Points", "Success")
            }

            override fun onFailure(intercomError: IntercomError) {
                if (Constants.isLogEnabled)
                    Log.d("---Intercom Reward Points", "Failure")
            }
        })
    }

    /**
     * Logs into Intercom as an identified user by email alone, with no user id and no user hash
     * set here.
     */
    fun updateGuestForIntercomUsing(email: String) {
        val registration = Registration.create().withEmail(email)
        Intercom.client().loginIdentifiedUser(registration, object : IntercomStatusCallback {
            override fun onSuccess() {
                if (Constants.isLogEnabled)
                    Log.d("---Intercom Guest Update", "Success")
            }

            override fun onFailure(intercomError: IntercomError) {
                if (Constants.isLogEnabled)
                    Log.d("---Intercom Guest Update", "Failure")
            }
        })
    }

    /**
     * Sends the Firebase event app_open with an empty first_open parameter and the device id. The
     * !! throws if getApplication() returns null.
     */
    fun firstTimeUserFirebase() {
        val bundle = Bundle()
        bundle.putString("first_open", "")
        bundle.putString("deviceId", Constants.getDeviceId(BaseApplication.applicationContext()))
        val mFirebaseAnalytics = getApplication()?.let { FirebaseAnalytics.getInstance(it) }
        mFirebaseAnalytics!!.logEvent("app_open", bundle)
    }

    /**
     * Sends the same Firebase login event as registerIntercomSignInUser, plus an empty login
     * parameter, without the Intercom step.
     */
    fun loginUserFirebase() {
        val bundle = Bundle()
        bundle.putString("login", "")
        bundle.putString("deviceId", Constants.getDeviceId(BaseApplication.applicationContext()))
        val mFirebaseAnalytics = getApplication()?.let { FirebaseAnalytics.getInstance(it) }
        mFirebaseAnalytics!!.logEvent("login", bundle)
    }

    /**
     * Appends one item to the LocalCartQL list. It reads the stored JSON, or starts empty when the
     * preference is blank, adds the new CartPrefDataQL and writes the whole list back. No existing
     * entry is compared, so adding the same sku twice stores two entries.
     */
    fun manageCartQLDataInPreference(
        sku: String,
        productId: String,
        productName: String,
        price: String,
        engraving_text: String,
        engraving_text_font: String,
        engraving_text_back: String,
        engraving_text_font_back: String,
        pet_tag_backside: String
    ) {
        var cartItems: ArrayList<CartPrefDataQL>

        // Malformed stored JSON makes Gson throw here, before anything is written back.
        cartItems = if (isBlankString(getPreference("LocalCartQL"))) {
            ArrayList()
        } else
            Gson().fromJson(
                getPreference("LocalCartQL"),
                object : TypeToken<ArrayList<CartPrefDataQL>>() {}.type
            )

        cartItems.add(
            CartPrefDataQL(
                sku,
                productId,
                productName,
                price,
                engraving_text,
                engraving_text_font,
                engraving_text_back,
                engraving_text_font_back,
                pet_tag_backside
            )
        )
        addPreference("LocalCartQL", Gson().toJson(cartItems))
    }

    /**
     * Appends to the LocalCart list in the same way, using CartPrefData.
     * removeAndUpdateCartItemFromPreferences later edits these entries, matching on productId and
     * itemId.
     */
    fun manageCartDataInPreferences(
        url: String, productId: String, itemId: String, cartFlag: String,
        qty: String, varientQuery: JSONArray, optionsQuery: JSONArray, productName: String, price: String,
        engraving_text: String, engraving_text_font: String, engraving_text_back: String, engraving_text_font_back: String, pet_tag_backside: String
    ) {
        var cartItems: ArrayList<CartPrefData>

        cartItems = if (isBlankString(getPreference("LocalCart"))) {
            ArrayList()
        } else
            Gson().fromJson(
                getPreference("LocalCart"),
                object : TypeToken<ArrayList<CartPrefData>>() {}.type
            )


        cartItems.add(
            CartPrefData(
                url, productId, itemId, cartFlag, qty, varientQuery, optionsQuery, productName, price, engraving_text,
                engraving_text_font, engraving_text_back, engraving_text_font_back, pet_tag_backside
            )
        )

        addPreference("LocalCart", Gson().toJson(cartItems))
    }

    /**
     * Each store getter here reads Constants.currentSelectedStore and turns a null field into an
     * empty string, so the values follow whichever store is selected at call time.
     */
    fun getKlevuKey(): String {
        return Constants.currentSelectedStore.klevu_key ?: ""
    }

    fun getTapMerchantId(): String {
        return Constants.currentSelectedStore.tap_merchant_id ?: ""
    }

    fun getTapSecretKey(): String {
        return Constants.currentSelectedStore.tap_secret_key ?: ""
    }

    fun getCardPaymentPostURL(): String {
        return Constants.currentSelectedStore.card_payment_post_url ?: ""
    }

    fun getCardPaymentRedirectURL(): String {
        return Constants.currentSelectedStore.card_payment_redirect_url ?: ""
    }

    /**
     * Edits the LocalCart list. With isRemove true it deletes an entry matching productId and
     * itemId; otherwise it sets the new quantity and moves that entry to the end. A blank or empty
     * stored list leaves the preference untouched. If no entry matches, the list is still written
     * back unchanged.
     */
    fun removeAndUpdateCartItemFromPreferences(
        productId: String,
        itemId: String,
        quantity: String,
        isRemove: Boolean
    ) {
        var cartItems: ArrayList<CartPrefData>

        cartItems = if (isBlankString(getPreference("LocalCart"))) {
            ArrayList()
        } else
            Gson().fromJson(
                getPreference("LocalCart"),
                object : TypeToken<ArrayList<CartPrefData>>() {}.type
            )


        if (cartItems.isNotEmpty()) {
            var position = -1
            // Every entry with this productId and itemId gets the new qty, even when isRemove is
            // true, and position keeps the index of the last one.
            cartItems.withIndex().forEach {
                if (it.value.productId.equals(productId) && it.value.itemId.equals(itemId)) {
                    it.value.qty = quantity
                    position = it.index
                }
            }

            // Only the last match is removed or moved, because position ends at the last index
            // whose productId and itemId match. Updating moves that item to the end: updating B in [A, B,
            // C] gives [A, C, B].
            if (isRemove) {
                if (position != -1) {
                    cartItems.removeAt(position)
                }
            } else {
                if (position != -1) {
                    cartItems[position].qty = quantity
                    val temp: CartPrefData = cartItems[position]
                    cartItems.removeAt(position)
                    cartItems.add(temp)
                }
            }
            // The key is removed and then re-added, so the new JSON replaces the stored list
            // whole.
            removePreference("LocalCart")
            addPreference("LocalCart", Gson().toJson(cartItems))
        }

    }


    /**
     Reads a JSON file from the app's assets.
     */
    fun getJsonFromAssets(context: Context, fileName: String?): String? {
        // Reads an asset into a buffer sized by available() and returns it as a string. After an
        // IOException, such as a missing asset, it returns null. fileName must be non-null: the !!
        // throws NullPointerException, which the IOException catch does not handle.
        return try {
            val inputStream: InputStream = context.assets.open(fileName!!)
            val size: Int = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            String(buffer)

        } catch (ex: IOException) {
            ex.printStackTrace()
            return null
        }
    }

    /**
     * Chooses the master JSON asset name by testing the base URL against a list of substrings in
     * order. The first match wins, and master_upgrade.json is the fallback. With baseUrl as
     * written, the upgrade check fails and the second check matches, so the result is
     * master_live.json.
     */
    fun getMasterJson(): String {
        val baseUrl = "https://api.storefront.example/rest/"
        val masterJsonName: String = when {
            // Order matters: a URL containing several of these substrings takes the earliest
            // branch.
            baseUrl.contains("https://api-upgrade.storefront.example") -> {
                "master_upgrade.json"
            }
            baseUrl.contains("api.storefront.example") -> {
                "master_live.json"
            }
            baseUrl.contains("https://storefront.example") -> {
                "master_live.json"
            }
            baseUrl.contains("api-stage.storefront.example") -> {
                "master_staging.json"
            }
            baseUrl.contains("mldemo") -> {
                "master_demo.json"
            }
            baseUrl.contains("magneto.storefront.example") -> {
                "master_temp.json"
            }
            baseUrl.contains("api-development.storefront.example") -> {
                "master_development.json"
            }

            else -> {
                "master_upgrade.json"
            }
        }

        return masterJsonName

    }


    /**
     * Parcelable extensions:
     */
    inline fun <reified T : Parcelable> Bundle.parcelableArrayList(key: String): ArrayList<T>? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and above the class-typed getter is used; it needs T::class.java, which is
            // why T is reified. Older versions use the untyped getter. These are member extensions
            // of Utility, so callers need Utility as a receiver or an import of the function.
            getParcelableArrayList(key, T::class.java)
        } else {
            @Suppress("DEPRECATION")
            getParcelableArrayList(key)
        }

    inline fun <reified T : Parcelable> Intent.parcelableArrayList(key: String): ArrayList<T>? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Intent counterpart that reads extras, with the same API 33 split between the typed
            // and untyped getters.
            getParcelableArrayListExtra(key, T::class.java)
        } else {
            @Suppress("DEPRECATION") getParcelableArrayListExtra(key)
        }


    fun showLog(msg: String) {
    }

}
