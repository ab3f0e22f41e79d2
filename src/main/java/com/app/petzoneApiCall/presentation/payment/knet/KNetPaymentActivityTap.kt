/*
 * Shows a KNet payment page in a WebView and reports a charge id back to the activity that started
 * it. onCreate inflates the binding and init loads the URL from the PD_K_NET_REDIRECTION_URL
 * extra, then attaches a WebViewClient that classifies each navigation. A redirect carrying tap_id
 * stores that id, and both it and an order-success page end the activity through closeWebView with
 * RESULT_OK. An order-failure page leaves the activity open and shows an error state. The back
 * button clears stored cart identifiers and opens the dashboard.
 */
package com.app.petzoneApiCall.presentation.payment.knet

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.app.petzone.R
import com.app.petzone.databinding.ActivityKnetPaymentBinding
import com.app.petzoneApiCall.presentation.base.BaseActivity
import com.app.petzoneApiCall.presentation.main.dashboard.DashBoardActivity
import com.app.petzoneApiCall.presentation.util.Utility

import dagger.hilt.android.AndroidEntryPoint

/**
 * The generated Hilt_ superclass extends BaseActivity and performs injection ahead of onCreate.
 */
@AndroidEntryPoint(BaseActivity::class)
class KNetPaymentActivityTap : Hilt_KNetPaymentActivityTap() {
    private lateinit var binding: ActivityKnetPaymentBinding
    /**
     * Set to true by the success branches; closeWebView does not put it in the result.
     */
    private var paymentSuccess = false
    private var kNetRedirectionUrl = ""
    /**
     * Filled from the return redirect's tap_id parameter, and empty otherwise.
     */
    private var tapId = ""

    /**
     * BaseActivity's loading hook; it requires binding to be set, which onCreate does before
     * anything calls it.
     */
    override fun displayProgressBar(isLoading: Boolean) {
        if (isLoading) {
            binding.progressBar.root.visibility = View.VISIBLE
        } else {
            binding.progressBar.root.visibility = View.GONE
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated before init, because every view access below goes through binding.
        binding = ActivityKnetPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()

    }

    private fun init() {


        val allEditText = ArrayList<View>()
        allEditText.add(binding.root)
        // The error state's action button opens the dashboard.
        binding.includeEmptyState.includeButton.btnAction.setOnClickListener {
            val intent = Intent(this, DashBoardActivity::class.java)
            startActivity(intent)
        }
        // A missing extra falls back to an empty string, so loadUrl never receives null.
        kNetRedirectionUrl = intent?.getStringExtra("PD_K_NET_REDIRECTION_URL") ?: ""

        // Shown until onPageFinished hides it.
        displayProgressBar(true)
        
        binding.include.ivCart.visibility = View.GONE
        binding.include.ivBack.visibility = View.GONE
        binding.include.txtTitle.text =
            Utility.getMasterLabel("footer", "PAYMENTS")
        binding.kNetWebView.settings.javaScriptEnabled = true

        binding.kNetWebView.loadUrl(kNetRedirectionUrl)
        binding.kNetWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // The gateway's return redirect carries the charge id as tap_id
                if (request?.url?.toString()
                        ?.contains("redirect_url") == true && request.url.toString()
                        .contains("tap_id=")
                ) {
                    paymentSuccess = true
                    tapId = Uri.parse(request.url.toString()).getQueryParameter("tap_id").toString()
                    closeWebView()
                } else if (request?.url?.toString()?.contains("order-success.html") == true) {
                    paymentSuccess = true
                    closeWebView()
                } else if (request?.url?.toString()
                        ?.contains("order-failure.html") == true
                ) {
                    // The failure page hides the WebView, shows the error state with its message
                    // and button label, and resets the stored cart count to 0.
                    binding.includeEmptyState.root.visibility = View.VISIBLE
                    view?.visibility = View.GONE
                    binding.includeEmptyState.ivEmpty.setImageResource(R.drawable.ic_went_wrong)
                    binding.includeEmptyState.tvEmptyTitle.text = Utility.getMasterLabel(
                        "errorCodes",
                        "1045"
                    )
                    Utility.addPreference(
                        "cart_count", "0"
                    )
                    binding.includeEmptyState.includeButton.btnAction.text =
                        Utility.getMasterLabel(
                            "general",
                            "RETURN_TO_HOMEPAGE"
                        )
                }
                // false means the WebView goes on loading the URL itself, including after
                // closeWebView has called finish.
                return false
            }

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val uri = Uri.parse(url)
                val path = uri.path
                if (path != null && uri.path != null && uri.path!!.contains("order-success.html")) {
                    paymentSuccess = true
                    closeWebView()
                } else if (uri.path != null && uri.path!!.contains("order-failure.html")) {
                    binding.includeEmptyState.root.visibility = View.VISIBLE
                    binding.kNetWebView.visibility = View.GONE
                    binding.includeEmptyState.ivEmpty.setImageResource(R.drawable.ic_went_wrong)
                    binding.includeEmptyState.tvEmptyTitle.text = Utility.getMasterLabel(
                        "errorCodes",
                        "1045"
                    )
                    Utility.addPreference(
                        "cart_count", "0"
                    )
                    binding.includeEmptyState.includeButton.btnAction.text =
                        Utility.getMasterLabel(
                            "general",
                            "RETURN_TO_HOMEPAGE"
                        )
                }
                // WebViewClient's default decides whether loading continues.
                return super.shouldOverrideUrlLoading(view, url)
            }

            // Fires when each page finishes, so the spinner hides after the first load.
            override fun onPageFinished(view: WebView?, url: String?) {
                displayProgressBar(false)
                super.onPageFinished(view, url)
            }
        }

    }

    fun closeWebView() {
        // RESULT_OK carries only the tapId extra, which is empty when the order-success page
        // triggered the close.
        setResult(RESULT_OK, Intent().putExtra("tapId", tapId))
        finish()
        // Called after finish to replace the default exit transition.
        overridePendingTransition(
            R.anim.animation_stable,
            R.anim.animation_slide_center_right
        )
    }

    /**
     * Abandoning the payment blanks quote_id and cartId and zeroes cart_count before the dashboard
     * opens. No result is set, so the caller gets the default cancelled result.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        Utility.addPreference(
            "quote_id", ""
        )
        Utility.addPreference(
            "cartId", ""
        )
        Utility.addPreference(
            "cart_count", "0"
        )
        startActivity(Intent(this@KNetPaymentActivityTap, DashBoardActivity::class.java))
        // super finishes this activity once the dashboard intent has been sent.
        super.onBackPressed()
    }

}
