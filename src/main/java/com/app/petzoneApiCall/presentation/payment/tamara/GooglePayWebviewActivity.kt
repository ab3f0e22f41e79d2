/*
 * Hosts a payment page in a WebView, loading a URL passed in the launching intent and watching
 * each navigation for a success or failure page. A path containing order-success.html marks the
 * payment successful and closes the screen with RESULT_OK. A path containing order-failure.html
 * swaps the WebView for an error empty state and resets the stored cart count. The progress bar
 * shown in init is hidden whenever a page finishes loading, and both back press and the
 * empty-state button start the dashboard.
 */
package com.app.petzoneApiCall.presentation.payment.tamara

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.app.petzone.R
import com.app.petzone.databinding.ActivityGooglepayWebviewBinding
import com.app.petzoneApiCall.presentation.base.BaseActivity
import com.app.petzoneApiCall.presentation.main.dashboard.DashBoardActivity
import com.app.petzoneApiCall.presentation.util.Utility

class GooglePayWebviewActivity : BaseActivity() {
    private lateinit var binding: ActivityGooglepayWebviewBinding
    /**
     * Starts false and is set true only when a success page is reached, just before closeWebView
     * reports it.
     */
    private var paymentSuccess = false
    private var gooelPayRedirectionUrl = ""

    override fun onStart() {
        super.onStart()

    }

    override fun displayProgressBar(isLoading: Boolean) {

        if (isLoading) {
            binding.progressBar.root.visibility = View.VISIBLE

        } else {
            binding.progressBar.root.visibility = View.GONE

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGooglepayWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        val lstViews = mutableListOf<View>()
        lstViews.add(binding.root)
        binding.includeEmptyState.includeButton.btnAction.setOnClickListener {
            startActivity(Intent(this, DashBoardActivity::class.java))
        }

        // A null intent or a missing extra leaves an empty string, which is still passed to
        // loadUrl.
        gooelPayRedirectionUrl = intent?.getStringExtra("GOOGLE_PAY_REDIRECTION_URL") ?:""
        displayProgressBar(true)
        binding.include.ivCart.visibility = View.GONE
        binding.include.ivBack.visibility = View.GONE
        binding.include.txtTitle.text = Utility.getMasterLabel("footer", "PAYMENTS")

        binding.kNetWebView.settings.javaScriptEnabled = true
        binding.kNetWebView.loadUrl(gooelPayRedirectionUrl)
        binding.kNetWebView.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(
                view: WebView?, request: WebResourceRequest?
            ): Boolean {
                if (request?.url?.path?.contains("order-success.html") == true) {
                    paymentSuccess = true
                    closeWebView()
                } else if (request?.url?.path?.contains("order-failure.html") == true) {
                    binding.includeEmptyState.root.visibility = View.VISIBLE
                    binding.kNetWebView.visibility = View.GONE
                    binding.includeEmptyState.ivEmpty.setImageResource(R.drawable.ic_went_wrong)
                    binding.includeEmptyState.tvEmptyTitle.text =
                        Utility.getMasterLabel("errorCodes", "1045")
                    // A failed payment sets the stored cart count to "0".
                    Utility.addPreference("cart_count", "0")
                    binding.includeEmptyState.includeButton.btnAction.text =
                        Utility.getMasterLabel("general", "RETURN_TO_HOMEPAGE")
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            // Older platform versions call this String overload instead; it parses the URL and
            // repeats the same two branches.
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val uri = Uri.parse(url)
                if (uri.path?.contains("order-success.html") == true) {
                    paymentSuccess = true
                    closeWebView()
                } else if (uri.path?.contains("order-failure.html") == true) {
                    binding.includeEmptyState.root.visibility = View.VISIBLE
                    binding.kNetWebView.visibility = View.GONE
                    binding.includeEmptyState.ivEmpty.setImageResource(R.drawable.ic_went_wrong)
                    binding.includeEmptyState.tvEmptyTitle.text =
                        Utility.getMasterLabel("errorCodes", "1045")
                    Utility.addPreference("cart_count", "0")
                    binding.includeEmptyState.includeButton.btnAction.text =
                        Utility.getMasterLabel("general", "RETURN_TO_HOMEPAGE")
                }
                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                displayProgressBar(false)
                super.onPageFinished(view, url)
            }

        }


    }

    fun closeWebView() {
        // The caller reads the outcome from the PD_K_NET_PAYMENT_VALIDATION boolean extra, and the
        // exit animation is set right after finish.
        setResult(Activity.RESULT_OK, Intent().putExtra("PD_K_NET_PAYMENT_VALIDATION", paymentSuccess))
        finish()
        overridePendingTransition(R.anim.animation_stable, R.anim.animation_slide_center_right)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back press drops the stored quote and cart ids and zeroes the cart count, then opens the
        // dashboard and finishes this screen.
        Utility.addPreference("quote_id", "")
        Utility.addPreference("cartId", "")
        Utility.addPreference("cart_count", "0")
        startActivity(Intent(this, DashBoardActivity::class.java))
        super.onBackPressed()
    }
}
