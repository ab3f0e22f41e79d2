/*
 * Gives every screen fragment one base class for shared screen work: text direction, toast-style
 * alerts, labels read from the bundled Labels.txt, confirm dialogs, request headers, and the
 * GraphQL cart, token and stock requests. Network helpers start a coroutine on the IO dispatcher
 * that only builds and enqueues a Retrofit call, so results arrive later through
 * ProcessFinishCallback rather than through the returned Job. Cart state lives in shared
 * preferences under keys such as cartId, quote_id, cart_count and graphqlToken, which these
 * callbacks write and the header builders read. The cart flow chains calls in order:
 * createEmptyCart, then the guest or customer branch, then for customers getCartCount, with one
 * token refresh in between when needed.
 */
package com.app.petzoneApiCall.presentation.base

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.text.TextUtilsCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import com.app.interfaces.OnDialogButtonsClickListener
import com.app.petzone.R
import com.app.petzone.databinding.ActivityDashBoardBinding
import com.app.petzone.databinding.DialogConfirmClearCartBinding
import com.app.petzone.databinding.DialogRequestLoginBinding
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.datasource.network.checkout.CheckDiscountForBahrain
import com.app.petzoneApiCall.business.domain.model.CartCountResponse
import com.app.petzoneApiCall.business.domain.model.CreateEmptyCartResponse
import com.app.petzoneApiCall.business.domain.model.GetCustomerCartResponse
import com.app.petzoneApiCall.business.domain.model.GetCustomerTokenResponse
import com.app.petzoneApiCall.business.domain.model.InfluencersData
import com.app.petzoneApiCall.business.domain.model.LabelData
import com.app.petzoneApiCall.business.domain.model.MasterData
import com.app.petzoneApiCall.business.domain.model.ProductsStockResponse
import com.app.petzoneApiCall.business.domain.model.QuoteIdResponse
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.main.dashboard.home.HomeFragment
import com.app.petzoneApiCall.presentation.main.dashboard.wishlist.WishListFragment
import com.app.petzoneApiCall.presentation.main.dashboard.wishlist.WishListFragmentGraphql
import com.app.petzoneApiCall.presentation.main.more.MoreFragment
import com.app.petzoneApiCall.presentation.main.productlist.ProductListFragment
import com.app.petzoneApiCall.presentation.main.productlistgraphql.ProductListGraphSqlFragment
import com.app.petzoneApiCall.presentation.myCart.MyCartFragment
import com.app.petzoneApiCall.presentation.productdetails.ProductDetailsFragment
import com.app.petzoneApiCall.presentation.services.details.ServiceDetailsFragment
import com.app.petzoneApiCall.presentation.storeDetails.StoreDetailFragment
import com.app.petzoneApiCall.presentation.util.CircularTextView
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.alerter.Alerter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Hilt generates Hilt_BaseFragment from this annotation, so subclasses get field injection without
 * naming the generated base themselves.
 */
@AndroidEntryPoint(Fragment::class)
abstract class BaseFragment : Hilt_BaseFragment() {

    /**
     * Log tag used when the host activity cannot be cast in onAttach.
     */
    val TAG: String = "AppDebug"

    /**
     * Set in onAttach; if the host does not implement the interface it stays unset, and reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var uiCommunicationListener: UICommunicationListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The cast fails with ClassCastException for a host that is not a
            // UICommunicationListener; the catch only logs, so attaching still succeeds.
            uiCommunicationListener = context as UICommunicationListener
        } catch (e: ClassCastException) {
            Log.e(TAG, "$context must implement UICommunicationListener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With the "default" language id the English locale is used, so the layout is left to
        // right; otherwise the current store's locale decides, and a right-to-left locale such as
        // ar flips the whole fragment view.
        val layoutDirection = TextUtilsCompat.getLayoutDirectionFromLocale(
            if (Constants.getSelectedLanguageIdOrDefault() == "default")
                Locale("en_us")
            else
                Locale(Constants.getCurrentSelectedStore().locale.toString())
        )
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            view.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            view.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }
        // The direction is set before the superclass call, so subclasses that override
        // onViewCreated and call super first already see the final direction.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, but the clearAuth flag inside makes the reset take effect at most
        // once per install.
        checkForOldUserLogout()
    }

    /**
     * One-time session reset for two specific version names: a guest only loses authToken, while a
     * signed-in customer is logged out fully. Afterwards clearAuth is set to "1", so later resumes
     * skip the whole block.
     */
    private fun checkForOldUserLogout() {
        val currentVersion: String? = getAppVersion()
        // getAppVersion yields null or "" when the fragment is detached or the package lookup
        // fails, and the check is then skipped without touching the flag.
        if (!currentVersion.isNullOrEmpty()) {
            Log.d("clearAuth", " " + Utility.getPreference("clearAuth"))
            if (currentVersion == "10.3" || currentVersion == "10.4") {
                // An unset flag (empty) and "0" both count as not yet done.
                if (Utility.getPreference("clearAuth") == "0" || Utility.getPreference("clearAuth").isEmpty()) {
                    if (Constants.isGuestUser) {
                        if (Utility.getPreference("authToken").isNotEmpty()) {
                            Utility.removePreference("authToken")
                        }
                    } else {
                        // logoutCustomer also resets the navigation graph to the sign-in graph, so
                        // this branch changes the screen shown.
                        logoutCustomer()
                    }
                    // The flag is written only after the reset, so a crash inside the reset leaves
                    // it unset and the reset runs again on the next resume.
                    Utility.setPreference(requireActivity(), "clearAuth", "1")
                    Log.d("clearAuthCleared", " " + Utility.getPreference("clearAuth"))
                }
            }

        }
    }

    /**
     * Returns the installed version name; null when the fragment has no context or the package
     * info has no version name, and "" when the package is not found.
     */
    private fun getAppVersion(): String? {
        var pkgInfo: PackageInfo? = null
        val packageManager: PackageManager? = context?.packageManager
        val packageName: String? = context?.packageName
        try {
            if (packageName != null && packageManager != null) {
                pkgInfo = packageManager.getPackageInfo(packageName, 0)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            // An empty string here, unlike null from a detached fragment, still tells the caller
            // there is no usable version.
            return ""
        }

        var version: String? = null
        if (pkgInfo != null) {
            version = pkgInfo.versionName
        }
        return version
    }

    /**
     * Shows a three-second alert in the primary colour with the errorCodes label as its title and
     * vibrates the device; tapping the alert closes it early.
     */
    open fun showErrorMsg(msg: String?, context: Activity) {
        val errorTitle = Utility.getMasterLabel("errorCodes", "547")
        Alerter.create(context)
            .setTitle(errorTitle)
            .setText(msg)
            .setBackgroundColorInt(
                ContextCompat.getColor(
                    context as Context,
                    R.color.colorPrimary
                )
            )
            .setDuration(3000)
            .setOnClickListener {
                // Clears the alert shown on this activity, so a tap dismisses it before the three
                // seconds run out.
                Alerter.clearCurrent(context)

            }
            .hideIcon()
            .show()

        Utility.vibrate(context as Context)
    }

    /**
     * Same alert as the one above, but the caller supplies the title; a null title is shown as an
     * empty title.
     */
    open fun showErrorMsg(title: String?, msg: String?, context: Activity) {
        Alerter.create(context)
            .setTitle(title ?: "")
            .setText(msg)
            .setBackgroundColorInt(
                ContextCompat.getColor(
                    context as Context,
                    R.color.colorPrimary
                )
            )
            .setDuration(3000)
            .setOnClickListener {
                Alerter.clearCurrent(context)
            }
            .hideIcon()
            .show()

        Utility.vibrate(context as Context)
    }

    /**
     * Same as showErrorMsg(msg, context) but uses the msg_failed colour, so failures stand apart
     * from ordinary notices.
     */
    open fun showAlertErrorMsg(msg: String?, context: Activity) {
        val errorTitle = Utility.getMasterLabel("errorCodes", "547")
        Alerter.create(context)
            .setTitle(errorTitle)
            .setText(msg)
            .setBackgroundColorInt(
                ContextCompat.getColor(
                    context as Context, R.color.msg_failed
                )
            )
            .setDuration(3000)
            .setOnClickListener {
                Alerter.clearCurrent(context)

            }
            .hideIcon()
            .show()

        Utility.vibrate(context as Context)
    }

    /**
     * Falls back to an empty MasterData when no UI settings are stored, so callers never get null,
     * though fields such as graphqlUrl may then be unset.
     */
    fun getMasterJson(): MasterData {
        return Constants.getUiSetting() ?: MasterData()
    }

    /**
     * Same fallback as getMasterJson: an empty InfluencersData instead of null.
     */
    fun getInfluancerJson(): InfluencersData {
        return Constants.getInfluancers() ?: InfluencersData()
    }

    /**
     * Picks the text by error type: "JSON" looks the code up in the errorCodes labels, while
     * "API", null and any other type return failureMessage unchanged. For example ("12", "JSON",
     * "x") gives the label stored under key "12", and ("12", "API", "x") gives "x".
     */
    open fun getErrorMessageByErrorCode(
        errorCode: String?,
        errorType: String?,
        failureMessage: String?
    ): String? {
        return if (!errorType.equals("API"))
            if (errorType.equals("JSON")) {
                Utility.getMasterLabel("errorCodes", errorCode)
            } else {
                failureMessage
            }
        else
            failureMessage
    }

    /**
     * Reads and parses Labels.txt again on each call. Unlike getMasterLabel this has no try, so a
     * missing application instance or context (the !! casts) or unparsable JSON throws to the
     * caller.
     */
    fun getIntroLabel(): List<HashMap<String, Any>>? {
        val content: String = Utility.retrieveFileContent(
            BaseApplication.getInstance()!!.context!!,
            "Labels.txt"
        )
        val introScreenData =
            Gson().fromJson(
                content,
                LabelData::class.java
            )
        // Null when the file parses to null, for example when the content is empty.
        return introScreenData?.introScreen
    }

    /**
     * Straight lookup in the errorCodes label group; what it returns for an unknown code depends
     * on Utility.getMasterLabel.
     */
    open fun getDeviceErrorMessage(errorCode: String?): String {
        return Utility.getMasterLabel("errorCodes", errorCode)
    }


    protected open fun replaceFragment(
        containerViewId: Int,
        fragment: Fragment,
        fragmentTag: String,
        backStackStateName: String?
    ) {
        // Works on the child fragment manager, so the container must be inside this fragment's own
        // view. Replace removes what the container held, and the back stack entry lets Back
        // restore it; commit runs the change asynchronously.
        childFragmentManager
            .beginTransaction()
            .replace(containerViewId, fragment, fragmentTag)
            .addToBackStack(backStackStateName)
            .commit()
    }

    /**
     * use this method to add a fragment below the current fragment (e.g. fragments inside fragments)
     * @param containerViewId
     * @param fragment
     * @param fragmentTag
     */
    protected open fun addFragment(
        containerViewId: Int,
        fragment: Fragment,
        fragmentTag: String
    ) {
        // Unlike replaceFragment, the existing fragments in the container stay, and Back does not
        // undo this transaction.
        childFragmentManager
            .beginTransaction()
            .add(containerViewId, fragment, fragmentTag)
            .disallowAddToBackStack()
            .commit()
    }

    /**
     * Parses Labels.txt on every call and picks one label group by labelType; an unknown
     * labelType, a null labelType, a missing key, or any exception while reading or parsing gives
     * "". For example ("general", "YES") returns the general map's "YES" value, converted with
     * toString.
     */
    fun getMasterLabel(labelType: String?, key: String?): String {
        var labelValue: Any?
        labelValue = ""
        try {

            val content: String = Utility.retrieveFileContent(
                BaseApplication.getInstance()!!.context!!,
                "Labels.txt"
            )
            val introScreenData =
                Gson().fromJson(
                    content,
                    LabelData::class.java
                )
            // Stays null for any labelType not listed in the when, which the containsKey check
            // below turns into "".
            var labels: HashMap<String, Any>? = null
            if (labelType != null) {
                when (labelType) {
                    "selectLanguage" -> labels = introScreenData?.selectLanguage
                    "resetPassword" -> labels = introScreenData?.resetPassword
                    "editAddress" -> labels = introScreenData?.editAddress
                    "myProfile" -> labels = introScreenData?.myProfile
                    "productList" -> labels = introScreenData?.productList
                    "productDetails" -> labels = introScreenData?.productDetails
                    "giftCardDetail" -> labels = introScreenData?.giftCardDetail
                    "myCart" -> labels = introScreenData?.myCart
                    "checkout" -> labels = introScreenData?.checkout
                    "selectCountry" -> labels = introScreenData?.selectCountry
                    "signin" -> labels = introScreenData?.signin
                    "signup" -> labels = introScreenData?.signup
                    "ChangePassword" -> labels = introScreenData?.changePassword
                    "homePage" -> labels = introScreenData?.homePage
                    "errorCodes" -> labels = introScreenData?.errorCodes
                    "filter" -> labels = introScreenData?.filter
                    "general" -> labels = introScreenData?.general
                    "relocation" -> labels = introScreenData?.relocation
                    "contactUs" -> labels = introScreenData?.contactUs
                    "footer" -> labels = introScreenData?.footer
                    "communityAward" -> labels = introScreenData?.communityAward
                    "addPetsPage" -> labels = introScreenData?.addPetsPage
                    "manageAppointments" -> labels = introScreenData?.manageAppointments
                    "serviceBookingPage" -> labels = introScreenData?.serviceBookingPage
                }
            }
            // Uses containsKey rather than a null check on the value, so a key that is present is
            // looked up even when the group holds other keys.
            if (labels != null && labels.containsKey(key)) {
                labelValue = labels[key]
            }

        } catch (e: Exception) {

        }

        // Values are stored as Any, so a non-string label comes back in its toString form.
        return labelValue.toString()
    }

    /**
     * Builds and shows a sign-in prompt with labelled buttons, and returns the dialog so the
     * caller can dismiss it. If inflating the layout throws, the exception is only logged and the
     * dialog is returned without having been shown.
     */
    fun requestLoginDialog(fragment: Fragment, msg: String? = ""): AlertDialog {
        val mDialog = AlertDialog.Builder(fragment.requireContext()).create()
        try {
            val dialogLayoutBinding =
                DialogRequestLoginBinding.inflate(fragment.layoutInflater)
            mDialog.setView(dialogLayoutBinding.root)
            dialogLayoutBinding.textView3.text = Utility.getMasterLabel("signin", "SIGNIN")
            dialogLayoutBinding.imageView123.setImageResource(R.drawable.ic_dog_logout)
            dialogLayoutBinding.tvMsg.text = msg
            dialogLayoutBinding.btnCancel.text = Utility.getMasterLabel("general", "Cancel")
            dialogLayoutBinding.btnSignin.text = Utility.getMasterLabel("signin", "SIGNIN")

            // For WishListFragment the dialog is cancelled rather than dismissed, which also fires
            // any cancel listener the caller set on the returned dialog.
            dialogLayoutBinding.btnCancel.setOnClickListener {
                when (fragment) {
                    is WishListFragment -> {
                        mDialog.cancel()
                    }
                    else -> {
                        mDialog.dismiss()
                    }
                }
            }

            // Dismisses first, then navigates to the sign-in graph with an action that belongs to
            // the passed fragment's type; fragment types not listed here only close the dialog.
            dialogLayoutBinding.btnSignin.setOnClickListener {
                mDialog.dismiss()
                when (fragment) {
                    is HomeFragment -> {
                        // The first five branches navigate with this fragment's own NavController,
                        // while the ones from MyCartFragment down use the controller of the passed
                        // fragment.
                        findNavController().navigate(R.id.action_homeFragment_to_auth_nav4)
                    }
                    is WishListFragment -> {
                        findNavController().navigate(R.id.action_wishListFragment_to_auth)
                    }
                    is WishListFragmentGraphql -> {
                        findNavController().navigate(R.id.action_wishListFragmentGraphql_to_auth)
                    }
                    is ProductListGraphSqlFragment -> {
                        findNavController().navigate(R.id.action_ProductListGraphSqlFragment_to_auth)
                    }
                    is ServiceDetailsFragment -> {
                        findNavController().navigate(R.id.action_service_details_to_auth)
                    }
                    is MyCartFragment -> {
                        fragment.findNavController()
                            .navigate(R.id.action_myCartFragment_to_auth)
                    }
                    is StoreDetailFragment -> {
                        fragment.findNavController()
                            .navigate(R.id.action_storeDetailsFragment_to_auth)
                    }
                    is ProductDetailsFragment -> {
                        fragment.findNavController()
                            .navigate(R.id.action_productDetailsFragment_to_auth)
                    }
                    is MoreFragment -> {
                        fragment.findNavController()
                            .navigate(R.id.action_moreFragment_to_auth)
                    }
                    is ProductListFragment -> {
                        // Only this branch catches IllegalArgumentException, which NavController
                        // throws when the current destination does not know the action.
                        try {
                            fragment.findNavController()
                                .navigate(R.id.action_productListFragment_to_auth)

                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            mDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mDialog
    }

    /**
     * Confirms emptying the cart. Each button dismisses the dialog before calling its listener
     * method, so the listener may open another dialog straight away.
     */
    fun requestClearCartDialog(
        fragment: Fragment,
        msg: String? = "",
        onDialogButtonsClickListener: OnDialogButtonsClickListener
    ): AlertDialog {
        val mDialog = AlertDialog.Builder(fragment.requireContext()).create()
        try {
            val dialogLayoutBinding =
                DialogConfirmClearCartBinding.inflate(fragment.layoutInflater)
            mDialog.setView(dialogLayoutBinding.root)
            dialogLayoutBinding.textView3.text =
                Utility.getMasterLabel("myCart", "EMPTY_YOUR_CART")
            dialogLayoutBinding.tvMsg.text = msg
            dialogLayoutBinding.btnNo.text = Utility.getMasterLabel("general", "NO")
            dialogLayoutBinding.btnYes.text = Utility.getMasterLabel("general", "YES")

            dialogLayoutBinding.btnNo.setOnClickListener {
                mDialog.dismiss()
                onDialogButtonsClickListener.onNegativeButtonClicked()
            }

            dialogLayoutBinding.btnYes.setOnClickListener {
                mDialog.dismiss()
                onDialogButtonsClickListener.onPositiveButtonClicked()
            }
            mDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If inflation failed, this dialog was never shown and neither listener method will fire.
        return mDialog
    }

    // Navigates only if the current destination defines the action; returns null otherwise
    fun navigate(actionID: Int): Unit? {
        val controller = findNavController()
        // currentDestination is null before a graph is set, which also leads to the null return.
        val currentNode: NavDestination? = controller.currentDestination
        val navAction = currentNode?.getAction(actionID)
        return if (navAction != null) {
            controller.navigate(actionID)
        } else {
            null
        }
    }

    /**
     * Headers for GraphQL calls: the store, group and website of the selected store are sent with
     * the graphqlToken bearer. With no token stored, the value is "Bearer " followed by nothing.
     */
    fun getGraphqlHearder(): HashMap<String, String> {
        val headers = HashMap<String, String>()
        val currentStore = Constants.getCurrentSelectedStore()
        headers["store"] = currentStore.code.toString()
        headers["group"] = currentStore.groupId.toString()
        headers["website"] = currentStore.websiteId.toString()
        headers["Authorization"] = "Bearer " + Utility.getPreference("graphqlToken")
        headers["Content-Type"] = "application/json"
        return headers
    }

    /**
     * Only a JSON content type, for calls made before any token exists.
     */
    fun getCustomerTokenHeader(): HashMap<String, String> {
        val headers = HashMap<String, String>()
        headers["Content-Type"] = "application/json"
        return headers
    }

    fun getCustomerTokenHeaderSTC(): HashMap<String, String> {
        val headers = HashMap<String, String>()
        headers["Content-Type"] = "application/json"
        headers["Authorization"] = "Bearer YOUR_STC_SECRET_KEY"
        return headers
    }

    /**
     * authToken is sent exactly as stored, without a "Bearer " prefix added here.
     */
    fun getCustomerHeaderToken(): HashMap<String, String> {
        val headers = HashMap<String, String>()
        headers["Content-Type"] = "application/json"
        headers["Authorization"] = Utility.getPreference("authToken")
        return headers
    }

    /**
     * Same bearer as getGraphqlHearder without the store headers; the lowercase key is equivalent,
     * because HTTP header names are case-insensitive.
     */
    fun getCustomerHeaderWithToken(): HashMap<String, String> {
        val headers = HashMap<String, String>()
        headers["Content-Type"] = "application/json"
        headers["authorization"] = "Bearer " + Utility.getPreference("graphqlToken")
        return headers
    }

    /**
     * Carries the Tap secret key from Utility as a bearer token.
     */
    fun getTapPayHeader(): HashMap<String, String> {
        val headers = HashMap<String, String>()
        headers["Content-Type"] = "application/json"
        headers["authorization"] = "Bearer " + Utility.getTapSecretKey()
        return headers
    }


    // set Retrofit
    fun setupRetrofit(): ApiService {
        // Request and response bodies are logged only when Constants.isLogEnabled is set;
        // otherwise logging is off.
        val interceptor = HttpLoggingInterceptor()
        interceptor.level =
            if (Constants.isLogEnabled) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        // Each call builds a new OkHttpClient and Retrofit instance. Connecting may take up to 30
        // seconds, while reads and writes may take up to 5 minutes each.
        val client: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(5, TimeUnit.MINUTES)
            .readTimeout(5, TimeUnit.MINUTES)
            .addInterceptor(interceptor)
            .build()

        // Lenient Gson accepts slightly malformed JSON instead of failing the call. Calls that
        // pass a full URL, such as graphqlUrl, are not tied to this base address.
        return Retrofit.Builder()
            .baseUrl("https://api.shop.example/rest/")
            .client(client)
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .setLenient()
                        .create()
                )
            )
            .build()
            .create(ApiService::class.java)
    }

     /**
      * Result channel for the network helpers: isFinish reports success, and cartId is filled only
      * by CreateEmptyCartCallback; other callers pass "".
      */
     interface ProcessFinishCallback {
        fun processFinish(isFinish: Boolean,cartId : String)
    }

    /**
     * Caps the badge text: "150" shows "99+", and "7" shows "7". A count that is not a number,
     * such as an empty preference, throws NumberFormatException, which is caught, so the badge
     * keeps its old text.
     */
    fun setCartCount(textview: CircularTextView) {
        try {
            if (Utility.getPreference("cart_count").toInt() > 99) {
                textview.text = "99+"
            } else {
                textview.text = Utility.getPreference("cart_count")
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Only position 2 is handled; any other position changes nothing.
     */
    fun loadFragmentByPosition(position: Int, model: SharedViewModel, navController: NavController, binding: ActivityDashBoardBinding, context: Activity) {
        when (position) {
            2 -> {
                // The query link is reset and the carousel hidden before navigating, so the offers
                // screen does not start with a previous search or the carousel.
                model.setQueryLink("")
                model.showCarousal.value = false
                // Navigates to the offers graph, then restyles the bottom bar so that only the
                // offers tab looks selected.
                navController.navigate(R.id.offer_nav_graphql)
                binding.bottomNavigationView.ivHome.setImageResource(R.drawable.ic_home_icon)
                binding.bottomNavigationView.tvHome.setTextColor(
                    ContextCompat.getColor(
                        context as Context,
                        R.color.bottom_unselected
                    )
                )
                // Unselected tabs hide their dot with INVISIBLE rather than GONE, so the bar
                // layout keeps its spacing.
                binding.bottomNavigationView.homeDot.visibility = View.INVISIBLE


                // The offers tab takes the selected icon, the tory_blue colour and a visible dot.
                binding.bottomNavigationView.ivOffers.setImageResource(R.drawable.ic_offers_selected)
                binding.bottomNavigationView.tvOffers.setTextColor(
                    ContextCompat.getColor(
                        context as Context,
                        R.color.tory_blue
                    )
                )
                binding.bottomNavigationView.offerDot.visibility = View.VISIBLE


                binding.bottomNavigationView.ivCategory1.setImageResource(R.drawable.categories_icon___line)
                binding.bottomNavigationView.tvCategory1.setTextColor(
                    ContextCompat.getColor(
                        context as Context,
                        R.color.bottom_unselected
                    )
                )
                binding.bottomNavigationView.servicesDot.visibility = View.INVISIBLE

                binding.bottomNavigationView.ivProfile.setImageResource(R.drawable.ic_profile_icon)
                binding.bottomNavigationView.tvProfile.setTextColor(
                    ContextCompat.getColor(
                        context as Context,
                        R.color.bottom_unselected
                    )
                )
                binding.bottomNavigationView.profileDot.visibility = View.INVISIBLE

                binding.bottomNavigationView.ivMore1.setImageResource(R.drawable.ic_baseline_more_horiz_24_grey)
                binding.bottomNavigationView.tvMore1.setTextColor(
                    ContextCompat.getColor(
                        context as Context,
                        R.color.bottom_unselected
                    )
                )
                binding.bottomNavigationView.moreDot.visibility = View.INVISIBLE
            }

        }
    }

    /**
     * Asks GraphQL for the cart's item count and reports through callBack. The returned Job covers
     * only building and enqueueing the call, not the response.
     */
    fun getCartCount(callBack: ProcessFinishCallback):Job{
        // The new scope is not bound to the fragment's lifecycle, so cancelling work on a closed
        // screen requires keeping the returned Job.
        return CoroutineScope(Dispatchers.IO).launch {
            // An empty cartId still sends the query, with an empty cart_id argument.
            val cartId = Utility.getPreference("cartId")
            // The GraphQL query is sent as a JSON string whose inner quotes and line breaks are
            // escaped twice: once for JSON and once for Kotlin.
            val requestBody =
                "{\"query\":\"{\\r\\n    cart(cart_id: \\\"$cartId\\\") {\\r\\n      total_quantity\\r\\n        items_count\\r\\n    }\\r\\n  }\",\"variables\":{}}".toRequestBody()

            // enqueue returns at once; CartCountCallback runs later, on the main thread as
            // Retrofit does on Android.
            setupRetrofit().getCartCount(
                getGraphqlHearder(),
                getMasterJson().graphqlUrl,
                requestBody
            ).enqueue(CartCountCallback(callBack))
        }
    }

   /**
    * Inner class, so it holds a reference to the enclosing fragment for as long as the call is in
    * flight.
    */
   inner class CartCountCallback(val callBack: BaseFragment.ProcessFinishCallback) : Callback<CartCountResponse> {
        override fun onResponse(call: Call<CartCountResponse>, response: Response<CartCountResponse>) {
            // Only status 200 counts; any other code, including other 2xx codes, reports false.
            if (response.code() == 200) {
                if (response.body()?.data != null) {
                    // Stores items_count (distinct lines), not total_quantity, as the badge count
                    // that setCartCount reads.
                    Utility.addPreference(
                        "cart_count",
                        response.body()!!.data!!.cart.items_count.toString()
                    )
                    callBack.processFinish(true,"")
                } else {
                    callBack.processFinish(false,"")
                }

            } else {

                callBack.processFinish(false,"")
            }

        }

        override fun onFailure(call: Call<CartCountResponse>, t: Throwable) {
            callBack.processFinish(false,"")
        }

    }

    /**
     * Resets cartId and quote_id, then fetches a cart id: guests get a new empty cart, and
     * customers get their existing cart. tokenRenewed marks the single retry after a token
     * refresh.
     */
    fun createEmptyCart(callBack: ProcessFinishCallback, tokenRenewed: Boolean = false):Job{
        return CoroutineScope(Dispatchers.IO).launch {
            // Clearing first means other readers see no cart while the request is in flight, and
            // the ids stay empty if it fails.
            Utility.addPreference("cartId", "")
            Utility.addPreference("quote_id", "")
            if (Constants.isGuestUser) {

                // Guests get a fresh masked cart id from the createEmptyCart mutation.
                val requestBody =
                    "{\"query\":\"mutation {\\r\\n    createEmptyCart\\r\\n  }\",\"variables\":{}}".toRequestBody()

                setupRetrofit().createEmptyCart(
                    getGraphqlHearder(),
                    getMasterJson().graphqlUrl,
                    requestBody
                ).enqueue(CreateEmptyCartCallback(callBack,this@BaseFragment))
            } else {

                // Customers ask for their own cart, which needs a valid customer token in the
                // GraphQL headers.
                val requestBody =
                    "{\"query\":\"{\\r\\n  customerCart {\\r\\n    id\\r\\n  }\\r\\n}\\r\\n\",\"variables\":{}}".toRequestBody()

                setupRetrofit().getCustomerCart(
                    getGraphqlHearder(),
                    getMasterJson().graphqlUrl,
                    requestBody
                ).enqueue(CustomerCartCallback(callBack,this@BaseFragment,tokenRenewed))
            }
        }
    }

   /**
    * Stores the new masked cart id and reports it; the baseFragment field is not used here.
    */
   inner class CreateEmptyCartCallback(val callBack: ProcessFinishCallback,val baseFragment : BaseFragment) :
        Callback<CreateEmptyCartResponse> {
        override fun onResponse(
            call: Call<CreateEmptyCartResponse>,
            response: Response<CreateEmptyCartResponse>
        ) {
            // A successful status with null data or a null id reports false.
            if (response.isSuccessful && response.body()?.data?.createEmptyCart != null) {
                Utility.addPreference(
                    "cartId",
                    response.body()!!.data!!.createEmptyCart.toString()
                )
              // Starts the quote id lookup without waiting for it, so callers may read quote_id
              // before it is stored.
              getQuoteID( response.body()!!.data!!.createEmptyCart!!)
                // Reports the cartId just stored; the empty check guards a preference that reads
                // back empty.
                callBack.processFinish(true,if (Utility.getPreference("cartId").isNullOrEmpty()) "" else Utility.getPreference("cartId"))
            } else {
                callBack.processFinish(false,"")
            }
        }

        override fun onFailure(call: Call<CreateEmptyCartResponse>, t: Throwable) {
            callBack.processFinish(false,"")
        }


    }

   /**
    * Handles the customer cart answer; tokenRenewed is true only for the call made after a token
    * refresh, which limits the refresh to one attempt.
    */
   inner class CustomerCartCallback(val callBack: ProcessFinishCallback,val baseFragment : BaseFragment,val tokenRenewed: Boolean) :
        Callback<GetCustomerCartResponse> {
        override fun onResponse(
            call: Call<GetCustomerCartResponse>,
            response: Response<GetCustomerCartResponse>
        ) {
            // Stores the customer cart id and clears quote_id, because customer carts are not
            // followed by getQuoteID here.
            if (response.isSuccessful && response.body()?.data?.customerCart != null) {
                Utility.addPreference("cartId", response.body()!!.data!!.customerCart!!.id)
                Utility.addPreference("quote_id", "")
                // When the fragment is no longer added, the chain stops here and callBack is never
                // called.
                if (baseFragment.isAdded)
                {
                    // The same callBack is passed on, so the caller hears the result only after
                    // the count has been stored.
                    baseFragment.getCartCount(
                        callBack
                    )
                }
            } else if (response.isSuccessful && tokenRenewed) {
                // A successful answer with no cart after a token refresh reports failure instead
                // of refreshing again.
                callBack.processFinish(false, "")
            } else if (response.isSuccessful) {
                // The customer's GraphQL token is not kept at sign-in (or it expired): it is
                // asked for, then the customer's cart again, once.
                storeGraphQlToken(object : ProcessFinishCallback {
                    // On a new token the cart is asked for once more with tokenRenewed true; if no
                    // token can be had, failure is reported.
                    override fun processFinish(isFinish: Boolean, cartId: String) {
                        if (isFinish) createEmptyCart(callBack, tokenRenewed = true) else callBack.processFinish(false, "")
                    }
                })
            } else {
                // A failed HTTP status restarts the whole flow without the tokenRenewed flag,
                // clearing cartId and quote_id again.
                createEmptyCart(callBack)
            }
        }

        override fun onFailure(call: Call<GetCustomerCartResponse>, t: Throwable) {
            callBack.processFinish(false,"")
        }


    }

    /**
     * Turns a masked cart id into a quote id through the maskedIdToQuoteId endpoint of the master
     * settings, and stores it as quote_id.
     */
    fun getQuoteID(maskId: String) :Job{
        return CoroutineScope(Dispatchers.IO).launch {
            // The URL carries the language id, and the store, website and group of the selected
            // store, as query parameters.
            val url = Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() + getMasterJson().apiEndpoints?.get("maskedIdToQuoteId") + "?maskId=" + maskId + "&storeId=" + Constants.getCurrentSelectedStore()
                .storeId + "&websiteId=" + Constants.getCurrentSelectedStore().websiteId + "&groupId=" + Constants.getCurrentSelectedStore().groupId
            setupRetrofit().getQuoteId(getCustomerHeaderWithToken(), url)
                .enqueue(QuoteIdCallback())
        }
    }

   inner class QuoteIdCallback() :
        Callback<QuoteIdResponse> {
        override fun onResponse(
            call: Call<QuoteIdResponse>,
            response: Response<QuoteIdResponse>
        ) {
            // Only a successful answer with a body writes quote_id; any other answer leaves it as
            // it was, normally "" after createEmptyCart.
            if (response.isSuccessful && response.body() != null) {
                Utility.addPreference("quote_id", response.body()!!.quote_id)
            }
        }

        /**
         * Failures are only logged; nothing reports back, because getQuoteID takes no callback.
         */
        override fun onFailure(call: Call<QuoteIdResponse>, t: Throwable) {
            t.printStackTrace()
        }


    }

    /**
     * Starts the stock check on the IO dispatcher; the three lists are filled by
     * checkStockForProductsBlock after the answer arrives.
     */
    fun checkStockForProducts(callBack: ProcessFinishCallback , skuListToPass:ArrayList<String>, outOfStockSkus:ArrayList<String>, outOfStockPositions:ArrayList<Int>):Job{
        return CoroutineScope(Dispatchers.IO).launch{
           checkStockForProductsBlock(outOfStockPositions, skuListToPass, this@BaseFragment, callBack, outOfStockSkus)
        }
    }

    /**
     * Clears the customer session: cart ids, GraphQL token and credentials, the auth token and
     * local search are removed, and the badge count is set to "0".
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
        // The badge count is written as "0" rather than removed, so setCartCount still parses a
        // number.
        Utility.addPreference("cart_count", "0")

        // Clears the in-memory user too, so Constants no longer reports a signed-in customer.
        Constants.setUserInfo(null)

        // Replacing the graph discards the current back stack and opens auth_nav.
        // findNavController throws IllegalStateException when this fragment is not hosted by a
        // NavHostFragment.
        findNavController().setGraph(R.navigation.auth_nav)
    }


    /**
     * Signs in to GraphQL with the stored email and password and saves the returned token as
     * graphqlToken; callBack hears whether a token was saved.
     */
    fun storeGraphQlToken(callBack: ProcessFinishCallback):Job{
        return CoroutineScope(Dispatchers.IO).launch {
            val pass = Utility.getPreference("graphQLPassword")
            val email = Utility.getPreference("graphQlEmail")

            if (email.isNotEmpty() && pass.isNotEmpty()) {
                // Credentials are quoted so that special characters cannot alter the query
                val query =
                    "mutation {\r\n  generateCustomerToken(email: " + JSONObject.quote(email) + ", password: " + JSONObject.quote(pass) + ") {\r\n    token\r\n  }\r\n}"
                // Built with JSONObject, so the query string is escaped for JSON as well.
                val requestBody =
                    JSONObject().put("query", query).put("variables", JSONObject()).toString().toRequestBody()

                setupRetrofit().generateCustomerToken(
                    getGraphqlHearder(),
                    getMasterJson().graphqlUrl,
                    requestBody
                ).enqueue(StoreGraphQlTokenCallback(callBack))
            } else {
                // Without stored credentials no token can be asked for; the caller hears so on
                // the main thread, as from the callback.
                withContext(Dispatchers.Main) { callBack.processFinish(false, "") }
            }
        }
    }
    /**
     * Reports true only after a non-null token has been saved.
     */
    inner class StoreGraphQlTokenCallback(val callBack: ProcessFinishCallback) :
        Callback<GetCustomerTokenResponse> {
        override fun onResponse(
            call: Call<GetCustomerTokenResponse>,
            response: Response<GetCustomerTokenResponse>
        ) {
            // A successful status without data or without generateCustomerToken counts as failure.
            if (response.isSuccessful && response.body()?.data?.generateCustomerToken != null) {
                response.body()!!.data!!.generateCustomerToken!!.let { generateGraphQlToken ->
                    if (generateGraphQlToken.token != null) {
                        // Saving the token before calling back means the retry in
                        // CustomerCartCallback already sends the new bearer.
                        Utility.addPreference(
                            "graphqlToken",
                            generateGraphQlToken.token
                        )

                        callBack.processFinish(true,"")
                    } else {

                        callBack.processFinish(false,"")
                    }
                }
            } else {

                callBack.processFinish(false,"")
            }
        }

        override fun onFailure(call: Call<GetCustomerTokenResponse>, t: Throwable) {
            t.printStackTrace()
            callBack.processFinish(false,"")

        }

    }


    /**
     * Starts the discount check on the IO dispatcher; the result arrives through callBack.
     */
    fun checkDiscountForCustomerOfBH(callBack: ProcessFinishCallback,apiEndPoint: String,telephoneNumber :String):Job{
        return CoroutineScope(Dispatchers.IO).launch {
            checkDiscountForCustomerOfBHBlock(telephoneNumber, this@BaseFragment, apiEndPoint, callBack)
        }
    }


    /**
     * Lists every day from the first date to the second, both ends included. For example, a start
     * three days before the end gives four dates. A start after the end gives an empty list.
     */
    fun getAllDatesBetweenTwoDates(dateString1: String, dateString2: String): ArrayList<Date> {
        val listOfDates = ArrayList<Date>()

        // SimpleDateFormat is lenient by default, so an out-of-range day or month rolls over
        // instead of failing to parse.
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        var endDate: Date? = null
        var startDate: Date? = null
        try {
            // If a string fails to parse, that end stays null, and the calendar below keeps the
            // current moment for it.
            startDate = format.parse(dateString1)
            endDate = format.parse(dateString2)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val startCal = Calendar.getInstance()
        if (startDate != null) {
            startCal.time = startDate
        }

        val endCal = Calendar.getInstance()
        if (endDate != null) {
            endCal.time = endDate
        }

        // Each Date keeps the time of day of the start date, because whole days are added to the
        // start calendar.
        while (!startCal.after(endCal)) {

            listOfDates.add(startCal.time)
            startCal.add(Calendar.DATE, 1)
        }
        return listOfDates
    }

}

/**
 * Asks the shop for the stock of the products in skuListToPass. The skus that are not in stock are
 * added to outOfStockSkus and their positions in skuListToPass to outOfStockPositions; callBack
 * then hears true when some product is out of stock (the cart then stops the checkout, see
 * SetListenerProcessFinishCallback).
 */
private fun checkStockForProductsBlock(
    outOfStockPositions: ArrayList<Int>,
    skuListToPass: ArrayList<String>,
    fragment: BaseFragment,
    callBack: BaseFragment.ProcessFinishCallback,
    outOfStockSkus: ArrayList<String>
) {
    // JSONArray quotes each sku for the query, and pageSize equals the number of skus, so every
    // product comes back in one page.
    val query = "{\r\n  products(filter: {sku: {in: " + JSONArray(skuListToPass).toString() +
            "}}, pageSize: " + skuListToPass.size + ") {\r\n    items {\r\n      sku\r\n      stock_status\r\n    }\r\n  }\r\n}"
    val requestBody = JSONObject().put("query", query).put("variables", JSONObject()).toString().toRequestBody()
    fragment.setupRetrofit().getProductsStock(
        fragment.getGraphqlHearder(),
        fragment.getMasterJson().graphqlUrl,
        requestBody
    ).enqueue(object : Callback<ProductsStockResponse> {
        override fun onResponse(call: Call<ProductsStockResponse>, response: Response<ProductsStockResponse>) {
            // The answer is read directly, because this callback is not the view model's.
            val items = response.body()?.data?.products?.items
            // A failed status or an answer without items reports false, the same result as when
            // everything is in stock.
            if (!response.isSuccessful || items == null) {
                callBack.processFinish(false, "")
                return
            }
            // Each sku is checked by its position in the list sent. For example, with skus A, B, C
            // where A is IN_STOCK, B is OUT_OF_STOCK and C is missing, outOfStockSkus gets B and
            // C, outOfStockPositions gets 1 and 2, and the callback hears true.
            skuListToPass.forEachIndexed { position, sku ->
                val item = items.firstOrNull { it.sku == sku }
                // A sku missing from the answer counts as out of stock, just like any stock_status
                // other than IN_STOCK.
                if (item == null || item.stock_status != "IN_STOCK") {
                    outOfStockSkus.add(sku)
                    outOfStockPositions.add(position)
                }
            }
            // Entries are appended, so lists passed in with content keep that content, and a
            // non-empty list then reports true even if every product is in stock.
            callBack.processFinish(outOfStockSkus.isNotEmpty(), "")
        }

        override fun onFailure(call: Call<ProductsStockResponse>, t: Throwable) {
            t.printStackTrace()
            callBack.processFinish(false, "")
        }
    })
}

/**
 * The Bahrain discount check of the checkout: the cart (pref cartId) and the telephone number go to
 * apiEndPoint; callBack hears true only when the shop answers "Eligible", and false otherwise,
 * also when the call fails.
 */
private fun checkDiscountForCustomerOfBHBlock(
    telephoneNumber: String,
    fragment: BaseFragment,
    apiEndPoint: String,
    callBack: BaseFragment.ProcessFinishCallback
) {
    // Starts from the default request parameters of Constants and adds the masked cart id and the
    // telephone number.
    val requestJson: JSONObject = Constants.getDefaultParameterJasonInput()
    requestJson.put("maskedId", Utility.getPreference("cartId"))
    requestJson.put("telephone_number", telephoneNumber)
    // The body is created with no media type; the caller's headers carry the JSON content type.
    val body = requestJson.toString().toRequestBody(null)
    fragment.setupRetrofit().checkDiscountForBahrain(fragment.getCustomerHeaderToken(), apiEndPoint, body)
        .enqueue(object : Callback<CheckDiscountForBahrain> {
            override fun onResponse(call: Call<CheckDiscountForBahrain>, response: Response<CheckDiscountForBahrain>) {
                // A body without a component, or an error status with no body, falls to the false
                // branch.
                if (response.body()?.component != null) {
                    callBack.processFinish(response.body()?.component?.message == "Eligible", "")
                } else callBack.processFinish(false, "")
            }

            override fun onFailure(call: Call<CheckDiscountForBahrain>, t: Throwable) {
                t.printStackTrace()
                callBack.processFinish(false, "")
            }
        })
}
