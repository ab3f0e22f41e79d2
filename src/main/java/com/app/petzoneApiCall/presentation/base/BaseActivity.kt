/*
 * Serves as the shared base for the app's Hilt-injected activities, giving them locale wrapping of
 * the base context, keyboard and fragment helpers, label and error-message lookup,
 * permission-gated camera and gallery launches, and an app-version check. The version check
 * follows the lifecycle: onResume attaches an observer to the view model's state and, after the
 * app comes back from the background, fires the check request. The status codes 200, 201 and 202
 * in the reply lead to a force-update check. onPause resets that state and detaches the observer,
 * so observers do not pile up across resumes. The network helpers build a new Retrofit service on
 * every call, plus header maps, and checkDiscountForCustomerOfBH combines them to report a yes or
 * no to a callback.
 */
package com.app.petzoneApiCall.presentation.base

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.PersistableBundle
import android.provider.MediaStore
import android.util.Log
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.app.petzone.R
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.datasource.network.checkout.CheckDiscountForBahrain
import com.app.petzoneApiCall.business.domain.model.AppConstants
import com.app.petzoneApiCall.business.domain.model.LabelData
import com.app.petzoneApiCall.business.domain.model.MasterData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.setAppLocale
import com.app.petzoneApiCall.presentation.session.SessionManager
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.alerter.Alerter
import com.facebook.FacebookSdk
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@AndroidEntryPoint(AppCompatActivity::class)
abstract class BaseActivity : Hilt_BaseActivity(), UICommunicationListener, AppConstants {

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        // Turns on Facebook SDK auto-initialisation, then initialises the SDK at once.
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.fullyInitialize()
    }

    /**
     * The codes 1 and 2 identify camera and gallery results in onActivityResult, and 101 and 102
     * identify the matching permission requests. mDestination is shared by every activity, and
     * reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    companion object {
        const val REQUEST_CAMERA_IMAGE = 1
        const val REQUEST_GALLERY_IMAGE = 2
        const val REQUEST_CAMERA_PERMISSION = 101
        const val REQUEST_GALLERY_PERMISSION = 102
        lateinit var mDestination: File
    }

    abstract override fun displayProgressBar(isLoading: Boolean)

    /**
     * Does nothing here. Subclasses can still override it, because overriding members stay open.
     */
    override fun expandAppBar() {
    }

    override fun hideSoftKeyboard() {
        // Hides the keyboard only when some view holds focus, since its window token is needed.
        if (currentFocus != null) {
            val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }

    /**
     * Uses failureMessage itself as the key into the "errorCodes" label section.
     */
    open fun getDeviceErrorMessage(failureMessage: String?): String {
        return Utility.getMasterLabel(
            "errorCodes", failureMessage
        )
    }

    open fun getErrorMessageByErrorCode(errorCode: String?, errorType: String?, failureMessage: String?): String? {
        // Only the "JSON" type turns errorCode into a label. "API", null or any other type returns
        // failureMessage unchanged.
        return if (errorType != "API") {
            if (errorType == "JSON") Utility.getMasterLabel("errorCodes", errorCode) else {
                failureMessage
            }
        } else {
            failureMessage
        }
    }

    /**
     * Reads and parses Labels.txt again on every call, then looks key up in the section named by
     * str. If str is null or unknown, the key is absent, or any step throws (including a failed
     * map cast), the result is "". If the key exists but holds null, toString gives the text
     * "null".
     */
    fun getMasterLabel(str: String?, key: String?): String {
        var response: Any? = ""
        try {
            val labelData: LabelData? =
                Gson().fromJson<LabelData>(Utility.retrieveFileContent(BaseApplication.instance.context, "Labels.txt"), LabelData::class.java)
            var hashMap: HashMap<String?, Any?>? = null
            when (str) {
                null -> {}
                "myProfile" -> if (labelData != null) {
                    hashMap = labelData.myProfile as HashMap<String?, Any?>?
                }
                "productList" -> if (labelData != null) {
                    hashMap = labelData.productList as HashMap<String?, Any?>?
                }
                "filter" -> if (labelData != null) {
                    hashMap = labelData.filter as HashMap<String?, Any?>?
                }
                "giftCardDetail" -> if (labelData != null) {
                    hashMap = labelData.giftCardDetail as HashMap<String?, Any?>?
                }
                "myCart" -> if (labelData != null) {
                    hashMap = labelData.myCart as HashMap<String?, Any?>?
                }
                "signin" -> if (labelData != null) {
                    hashMap = labelData.signin as HashMap<String?, Any?>?
                }
                "signup" -> if (labelData != null) {
                    hashMap = labelData.signup as HashMap<String?, Any?>?
                }
                "selectLanguage" -> if (labelData != null) {
                    hashMap = labelData.selectLanguage as HashMap<String?, Any?>?
                }
                "general" -> if (labelData != null) {
                    hashMap = labelData.general as HashMap<String?, Any?>?
                }
                "ChangePassword" -> if (labelData != null) {
                    hashMap = labelData.changePassword as HashMap<String?, Any?>?
                }
                "editAddress" -> if (labelData != null) {
                    hashMap = labelData.editAddress as HashMap<String?, Any?>?
                }
                "productDetails" -> if (labelData != null) {
                    hashMap = labelData.productDetails as HashMap<String?, Any?>?
                }
                "checkout" -> if (labelData != null) {
                    hashMap = labelData.checkout as HashMap<String?, Any?>?
                }
                "errorCodes" -> if (labelData != null) {
                    hashMap = labelData.errorCodes as HashMap<String?, Any?>?
                }
            }
            if (hashMap != null && hashMap.containsKey(key)) {
                response = hashMap[key]
            }
        } catch (e: Exception) {
            // a missing or unreadable labels file falls back to an empty label
        }
        return response.toString()
    }

    /**
     * Does not add to the back stack, so pressing back does not remove the fragment. Like any
     * commit, it throws IllegalStateException once the activity state has been saved.
     */
    protected open fun addFragment(containerViewId: Int, fragment: Fragment, fragmentTag: String) {
        supportFragmentManager
            .beginTransaction()
            .add(
                containerViewId,
                fragment,
                fragmentTag
            )
            .disallowAddToBackStack()
            .commit()
    }

    /**
     * Records the swap under backStackStateName, so pressing back restores the previous fragment.
     */
    protected open fun replaceFragment(containerViewId: Int, fragment: Fragment, fragmentTag: String, backStackStateName: String?) {
        supportFragmentManager
            .beginTransaction()
            .replace(
                containerViewId,
                fragment,
                fragmentTag
            )
            .addToBackStack(backStackStateName)
            .commit()
    }

    override fun attachBaseContext(newBase: Context) {
        // The context must be wrapped before super.attachBaseContext so that resources resolve in
        // the chosen locale. With the "default" language id the locale is en_us; otherwise it
        // comes from the current store's locale text.
        if (Constants.getSelectedLanguageIdOrDefault() == "default") {
            val context: ContextWrapper = ContextWrapper(setAppLocale(newBase, "en_us"))
            super.attachBaseContext(context)
        } else {
            val context: ContextWrapper = ContextWrapper(setAppLocale(newBase, Constants.getCurrentSelectedStore().locale.toString()))
            super.attachBaseContext(context)
        }
    }

    override fun isStoragePermissionGranted(): Boolean {
        // Requests both storage permissions with request code 301 and returns false only when
        // neither read nor write is granted. In every other case it returns true at once. The
        // answer to the request arrives later in onRequestPermissionsResult.
        return if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED && ContextCompat
                .checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf<String>(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                301
            )
            false
        } else {
            true
        }
    }

    /**
     * Filled by Hilt during creation. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sessionManager: SessionManager

    fun getMasterJson(): MasterData {
        // Returns an empty MasterData when no UI settings are stored, so callers still get a
        // non-null object.
        return Constants.getUiSetting() ?: MasterData()
    }

    open fun showErrorMsg(msg: String?, context: Activity) {
        // The title is the "errorCodes" label under key "547". The banner lasts 3000 ms, a tap
        // dismisses it, and the device vibrates.
        val title = Utility.getMasterLabel("errorCodes", "547")
        Alerter.create(context)
            .setTitle(title)
            .setText(msg)
            .setBackgroundColorInt(ContextCompat.getColor(context, R.color.msg_failed))
            .setDuration(3000)
            .setOnClickListener {
                Alerter.clearCurrent(context)
            }
            .hideIcon()
            .show()
        Utility.vibrate(context)
    }

    fun openCamera(activity: BaseActivity) {
        // Starts the camera only when Utility.checkPermissions returns true. Otherwise nothing is
        // launched here.
        if (Utility.checkPermissions(
                activity,
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                REQUEST_CAMERA_PERMISSION
            )
        ) {
            // No output URI is given, so the camera app returns only a small bitmap in the
            // result's extras.
            val pickIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            startActivityForResult(pickIntent, REQUEST_CAMERA_IMAGE)
        }
    }

    fun openGallery(activity: BaseActivity) {
        if (Utility.checkPermissions(
                activity,
                arrayOf<String>(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                REQUEST_GALLERY_PERMISSION
            )
        ) {
            // Starts only once write-storage permission passes the check, and picks from external
            // images.
            startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_GALLERY_IMAGE)
        }
    }

    /**
     * Created lazily on first use in onResume and kept across configuration changes by the
     * viewModels delegate.
     */
    private val viewModel: BaseViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        // This observer is added on each resume and removed in onPause. It is attached before the
        // request below fires, so the reply to that request reaches it.
        viewModel.state.observe(
            this,
            Observer { appState ->
                when (appState.statusCode) {
                    "200" -> {
                        Utility.checkIfForceUpdate(this, appState.appVersionData)
                    }
                    "201" -> {
                        Utility.checkIfForceUpdate(this, appState.appVersionData)
                    }
                    "202" -> {
                        Utility.checkIfForceUpdate(this, appState.appVersionData)
                    }
                }
            }
        )
        // The check runs only after the app returns from the background. The URL is the base URL,
        // then the language id, then the "appVersionCheck" endpoint from the master data.
        if (BaseApplication.wasAppInbackground) {
            try {
                val url = Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() + getMasterJson().apiEndpoints?.get("appVersionCheck")
                Log.d("appVersionCheck Data", "appVersionCheck Data $url")
                viewModel.onTriggerEvent(
                    BaseEvent.OnComponentReceived(
                        url,
                        packageManager.getPackageInfo(packageName, 0).versionName ?: "12.2",
                        "android"
                    )
                )
            } catch (e: Exception) {
                // A failure such as a missing package info is logged, and the check is skipped for
                // this resume.
                e.printStackTrace()
            }
        }
    }

    fun setupRetrofit(): ApiService {
        val logging = HttpLoggingInterceptor()
        // Bodies are logged only while logging is enabled, and the Authorization header is
        // redacted from the log output.
        logging.level = if (Constants.isLogEnabled) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        logging.redactHeader("Authorization")
        // Allows 30 seconds to connect and up to five minutes each to read and write, for slow
        // responses.
        val okClient = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(5, TimeUnit.MINUTES)
            .readTimeout(5, TimeUnit.MINUTES)
            .addInterceptor(logging)

        // Builds a new client and service on each call with nothing cached, and lenient Gson
        // accepts loosely formed JSON.
        return Retrofit.Builder()
            .baseUrl("https://api.store-backend.example/rest/")
            .client(okClient.build())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .build()
            .create(ApiService::class.java)
    }

    /**
     * Sends the current store's code, group id and website id along with a Bearer token taken from
     * the "graphqlToken" preference.
     */
    fun getGraphqlHearder(): HashMap<String, String?> {
        val header = HashMap<String, String?>()
        val store = Constants.getCurrentSelectedStore()
        header["store"] = store.code.toString()
        header["group"] = store.groupId.toString()
        header["website"] = store.websiteId.toString()
        val token = Utility.getPreference("graphqlToken")
        header["Authorization"] = "Bearer $token"
        header["Content-Type"] = "application/json"
        return header
    }

    override fun onPause() {
        super.onPause()
        // LiveData hands its last value to any observer added later, so the state is reset before
        // the observer is detached. That way the next onResume starts fresh.
        viewModel.resetLiveData()
        viewModel.state.removeObservers(this)
    }

    fun getCustomerHeaderToken(): HashMap<String, String?> {
        val header = HashMap<String, String?>()
        header["Content-Type"] = "application/json"
        // Sends the "authToken" preference as it is, with no Bearer prefix, unlike the GraphQL
        // header.
        header["Authorization"] = Utility.getPreference("authToken")
        return header
    }

    fun checkDiscountForCustomerOfBH(
        callBack: BaseFragment.ProcessFinishCallback, apiEndPoint: String,
        telephoneNumber: String
    ): Job {
        // The returned Job finishes right after enqueue, so cancelling it does not cancel the HTTP
        // call.
        return CoroutineScope(Dispatchers.IO).launch {
            var path: JSONObject = Constants.getDefaultParameterJasonInput()
            path.put("maskedId", Utility.getPreference("cartId"))
            path.put("telephone_number", telephoneNumber)
            // The body has no media type of its own; the Content-Type header from
            // getCustomerHeaderToken describes it.
            var body = path.toString()
                .toRequestBody(null)

            // The request is only enqueued, so this coroutine ends at once and the answer arrives
            // later on Retrofit's callback thread, which is the main thread on Android. A null
            // body, a null component or a failed call reports false.
            setupRetrofit().checkDiscountForBahrain(getCustomerHeaderToken(), apiEndPoint, body).enqueue(object :
                Callback<CheckDiscountForBahrain> {
                override fun onResponse(call: Call<CheckDiscountForBahrain>, response: Response<CheckDiscountForBahrain>) {
                    if (response.body() != null) {
                        if (response.body()?.component != null) {
                            // Only a message exactly equal to "Eligible" reports true. An empty or
                            // different message reports false, and the second argument is always
                            // "".
                            if (response.body()?.component?.message != null && response.body()?.component?.message!!.isNotEmpty() && response.body()?.component?.message !=null && response.body()?.component?.message == "Eligible") {
                                callBack?.processFinish(true, "")

                            } else {
                                callBack?.processFinish(false, "")
                            }
                        } else {
                            callBack?.processFinish(false, "")
                        }

                    } else {
                        callBack?.processFinish(false, "")
                    }
                }

                // A network or parsing failure prints its trace and reports false, the same as an
                // ineligible reply.
                override fun onFailure(call: Call<CheckDiscountForBahrain>, t: Throwable) {
                    t.printStackTrace()
                    callBack?.processFinish(false, "")
                }
            })
        }
    }
}
