/*
 * Shows a checkout page in a WebView, using a URL passed in the launching intent, and watches page
 * loads for success or failure pages. On success it finishes with a result carrying a boolean
 * flag. On failure it clears cart preferences and the shared payment selection, then replaces the
 * web view with an error state whose button opens the dashboard. When the page asks for a file,
 * the chrome client opens a system image picker, and onActivityResult hands the picked URIs back
 * through the stored callback. Back press and destroy both clear the same cart preferences.
 */
package com.app.petzoneApiCall.presentation.payment.tabby

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import androidx.core.net.toUri

import com.app.petzone.R
import com.app.petzone.databinding.ActivityTabbyPaymentBinding
import com.app.petzoneApiCall.presentation.base.BaseActivity
import com.app.petzoneApiCall.presentation.main.dashboard.DashBoardActivity
import com.app.petzoneApiCall.presentation.payment.PaymentListFragment
import com.app.petzoneApiCall.presentation.util.Utility

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class TabbyPaymentActivity : Hilt_TabbyPaymentActivity() {

    /**
     * Assigned in onCreate before init runs; displayProgressBar and every WebView callback read
     * it, so nothing may touch it earlier.
     */
    private lateinit var binding: ActivityTabbyPaymentBinding
    /**
     * Set to true only when a success page path is seen; closeWebView sends it as the result
     * extra.
     */
    private var paymentSuccess = false
    /**
     * Holds the page's pending file callback between onShowFileChooser and onActivityResult, and
     * is cleared after one delivery.
     */
    private var uploadMessageCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Empty when the launching intent lacks the extra.
     */
    private var tabbyRedirectionUrl = ""
    /**
     * Called with true in init and with false from onPageFinished, so the spinner shows until a
     * page has loaded.
     */
    override fun displayProgressBar(isLoading: Boolean) {
        binding.progressBar.root.visibility = if (isLoading) View.VISIBLE else View.GONE
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTabbyPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }
    /**
     * Initialize the screen and do the required stuff
     */
    private fun init(){
        val views = arrayListOf<View>(binding.root)
        // Returns to the dashboard from the error state without finishing this activity.
        binding.includeEmptyState.includeButton.btnAction.setOnClickListener{
            startActivity(Intent(this,DashBoardActivity::class.java))
        }
        tabbyRedirectionUrl = intent?.getStringExtra("PD_TABBY_REDIRECTION_URL") ?: ""
        displayProgressBar(true)
        binding.apply {
            include.ivCart.visibility = View.GONE
            include.ivBack.visibility = View.GONE
            include.txtTitle.text = Utility.getMasterLabel("footer", "PAYMENTS")
            // JavaScript must be on for the page to reach the interface registered below under the
            // name "tabbyMobileSDK".
            kNetWebView.settings.javaScriptEnabled  = true
            kNetWebView.settings.domStorageEnabled = true
            kNetWebView.settings.allowFileAccess = true
            kNetWebView.addJavascriptInterface(TabbyAppListener(), "tabbyMobileSDK")
            kNetWebView.webChromeClient = webChromeClientCustom
            kNetWebView.loadUrl(tabbyRedirectionUrl)
            kNetWebView.webViewClient = object : WebViewClient() {

                // Used on API 24 and later. Matching is a substring test on the path only, so
                // "/pay/order-success.html?id=5" still matches because the query is not part of
                // the path.
                @RequiresApi(Build.VERSION_CODES.N)
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // The success branch here only sets the flag and closes; cart preferences are
                    // then cleared by onDestroy.
                    if ((request?.url?.path?.contains("order-success.html")) == true) {
                        paymentSuccess = true
                        closeWebView()
                    }
                    else if ((request?.url?.path?.contains("order-failure.html")) == true) {
                        // Failure clears cart preferences, resets the static payment selection
                        // kept on PaymentListFragment, and swaps the WebView for the error state.
                        Utility.addPreference("quote_id", "")
                        Utility.addPreference("cartId", "")
                        Utility.addPreference("cart_count", "0")
                        PaymentListFragment.paymentMethod = ""
                        PaymentListFragment.previousPaymentMethod = ""
                        PaymentListFragment.cardPreviousPosition = -1
                        PaymentListFragment.useRewardsBalance = ""
                        PaymentListFragment.isFree = ""
                        (binding).includeEmptyState.root.visibility = View.VISIBLE
                        (binding).kNetWebView.visibility = View.GONE
                        (binding).includeEmptyState.ivEmpty.setImageResource(R.drawable.ic_went_wrong)
                        (binding).includeEmptyState.tvEmptyTitle.text =
                            Utility.getMasterLabel("errorCodes", "1045")
                        (binding).includeEmptyState.includeButton.btnAction.text =
                            Utility.getMasterLabel("general", "RETURN_TO_HOMEPAGE")
                    }
                    // Returns the default result, so the WebView still loads the matched page
                    // itself; the checks above only react to the navigation.
                    return super.shouldOverrideUrlLoading(view, request)
                }

                // The string-URL form used on older API levels. Unlike the request form, it clears
                // cart preferences on success and leaves the PaymentListFragment fields untouched
                // on failure.
                @Suppress("DEPRECATION")
                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    val uri = url.toUri()
                    if ((uri.path?.contains("order-success.html")) == true) {
                        paymentSuccess = true
                        Utility.addPreference("quote_id", "")
                        Utility.addPreference("cartId", "")
                        Utility.addPreference("cart_count", "0")
                        closeWebView()
                    }
                    else if ((uri.path?.contains("order-failure.html")) == true) {
                        Utility.addPreference("quote_id", "")
                        Utility.addPreference("cartId", "")
                        Utility.addPreference("cart_count", "0")
                        (binding).includeEmptyState.root.visibility = View.VISIBLE
                        (binding).kNetWebView.visibility = View.GONE
                        (binding).includeEmptyState.ivEmpty.setImageResource(R.drawable.ic_went_wrong)
                        (binding).includeEmptyState.tvEmptyTitle.text =
                            Utility.getMasterLabel("errorCodes", "1045")
                        (binding).includeEmptyState.includeButton.btnAction.text =
                            Utility.getMasterLabel("general", "RETURN_TO_HOMEPAGE")
                    }
                    return super.shouldOverrideUrlLoading(view, url)
                }

                // Runs after each page load, so the spinner is hidden after the first page and
                // stays hidden.
                override fun onPageFinished(view: WebView?, url: String?) {
                    displayProgressBar(false)
                    super.onPageFinished(view, url)
                }
            }

        }
    }
    /**
     * Initialized when the activity is constructed, before onCreate, and captures this activity
     * for the picker launch.
     */
    private val webChromeClientCustom: WebChromeClient =
        object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Returning true tells the WebView the app owns the callback and will answer it;
                // onActivityResult does so once.
                uploadMessageCallback = filePathCallback
                openImageChooser()
                return true
            }
            private fun openImageChooser() {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "image/*"
                // Request code 1 is the value onActivityResult checks to route the picked files
                // back to the page.
                this@TabbyPaymentActivity.startActivityForResult(Intent.createChooser(intent, "Image Chooser"), 1)
            }
        }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uploadMessageValue: ValueCallback<Array<Uri>>? = uploadMessageCallback
        // Results with other request codes, or with no pending callback, are ignored.
        if (requestCode == 1 && uploadMessageValue != null){
            // Starts empty, so a cancelled pick answers the page with an empty array rather than
            // leaving the callback unanswered.
            var result: MutableList<Uri>? = ArrayList()
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    val dataString = data.dataString
                    val clipData = data.clipData
                    // Multiple picks arrive in clipData and a single pick in dataString. If both
                    // are present, dataString wins because it clears the list first: three clip
                    // items plus a data string leave one URI.
                    if (clipData != null) {
                        result!!.clear()
                        for (i in 0 until clipData.itemCount) {
                            val item = clipData.getItemAt(i)
                            result.add(item.uri)
                        }
                    }
                    if (dataString != null) {
                        result!!.clear()
                        val uri = dataString.toUri()
                        result.add(uri)
                    }
                }
            }
            // The callback is answered, then cleared so the next file request can register its
            // own.
            uploadMessageValue.onReceiveValue(result!!.toTypedArray<Uri>())
            uploadMessageCallback = null
        }
    }

    /**
     * Receives status messages posted by the Tabby checkout page.
     */
    private inner class TabbyAppListener() {

        /**
         * The WebView calls this on a background thread, not the main thread. Messages are matched
         * as exact strings.
         */
        @JavascriptInterface
        fun postMessage(msg: String) = when (msg) {
            "authorized" -> {}
            "rejected" -> {}
            "close" -> {}
            else -> {}
        }

    }

     /**
      * Always sets RESULT_OK, so the caller must read the boolean extra to tell success apart. The
      * transition override comes after finish so that it applies to the exit animation.
      */
     fun closeWebView() {
        kotlin.run {
            setResult(RESULT_OK, Intent().putExtra("PD_K_NET_PAYMENT_VALIDATION", paymentSuccess))
            finish()
            overridePendingTransition(R.anim.animation_stable, R.anim.animation_slide_center_right)
        }
    }

    /**
     * Clears cart preferences and opens the dashboard before super finishes this screen.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        Utility.addPreference("quote_id", "")
        Utility.addPreference("cartId", "")
        Utility.addPreference("cart_count", "0")
        startActivity(Intent(this, DashBoardActivity::class.java))
        super.onBackPressed()
    }
    /**
     * Runs on every exit path, including after a successful close, so the cart preferences end up
     * cleared however the screen is left.
     */
    override fun onDestroy() {
        Utility.addPreference("quote_id", "")
        Utility.addPreference("cartId", "")
        Utility.addPreference("cart_count", "0")
        super.onDestroy()
    }
}
