/*
 * Shows Tamara's checkout page in a WebView and watches the pages it navigates to. The success
 * page ends the activity with an OK result carrying paymentSuccess. The failure page swaps the
 * WebView for the error state, whose button opens the dashboard. The progress bar is shown at
 * start and hidden when a page finishes loading.
 */
package com.app.petzoneApiCall.presentation.payment.tamara

import android.app.Activity
import android.content.Intent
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

/**
 * Tamara's checkout page (PD_TAMARA_REDIRECTION_URL) in a WebView. The shop's order-success page
 * ends it with PD_K_NET_PAYMENT_VALIDATION true; its order-failure page shows the error state.
 */
class TamaraPaymentActivity : BaseActivity() {
    private lateinit var binding: ActivityGooglepayWebviewBinding
    /**
     * Set true only when the success page is reached; closeWebView sends it back in the result.
     */
    private var paymentSuccess = false
    private var tamaraRedirectionUrl = ""

    override fun displayProgressBar(isLoading: Boolean) {
        binding.progressBar.root.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGooglepayWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        binding.includeEmptyState.includeButton.btnAction.setOnClickListener {
            startActivity(Intent(this, DashBoardActivity::class.java))
        }
        tamaraRedirectionUrl = intent?.getStringExtra("PD_TAMARA_REDIRECTION_URL") ?: ""
        displayProgressBar(true)
        binding.include.ivCart.visibility = View.GONE
        binding.include.ivBack.visibility = View.GONE
        binding.include.txtTitle.text = Utility.getMasterLabel("footer", "PAYMENTS")

        binding.kNetWebView.settings.javaScriptEnabled = true
        binding.kNetWebView.settings.domStorageEnabled = true
        binding.kNetWebView.loadUrl(tamaraRedirectionUrl)
        binding.kNetWebView.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Only the path is checked, with contains, so any host whose path includes the
                // page name matches; the query string is not looked at.
                val path = request?.url?.path
                if (path?.contains("order-success.html") == true) {
                    paymentSuccess = true
                    closeWebView()
                } else if (path?.contains("order-failure.html") == true) {
                    showFailure()
                }
                // The base class returns false, so the WebView still loads each URL, the success
                // and failure pages included.
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // This runs for every page that finishes, so the bar is hidden after the first one
                // and is not shown again here.
                displayProgressBar(false)
                super.onPageFinished(view, url)
            }
        }
    }

    private fun showFailure() {
        binding.includeEmptyState.root.visibility = View.VISIBLE
        binding.kNetWebView.visibility = View.GONE
        binding.includeEmptyState.ivEmpty.setImageResource(R.drawable.ic_went_wrong)
        binding.includeEmptyState.tvEmptyTitle.text = Utility.getMasterLabel("errorCodes", "1045")
        // The stored cart count is set to "0", as on back press, while quote_id and cartId are
        // kept.
        Utility.addPreference("cart_count", "0")
        binding.includeEmptyState.includeButton.btnAction.text =
            Utility.getMasterLabel("general", "RETURN_TO_HOMEPAGE")
    }

    fun closeWebView() {
        setResult(Activity.RESULT_OK, Intent().putExtra("PD_K_NET_PAYMENT_VALIDATION", paymentSuccess))
        finish()
        // The exit animation is set right after finish, so it applies to the transition that
        // finish starts.
        overridePendingTransition(R.anim.animation_stable, R.anim.animation_slide_center_right)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Leaving with back clears the cart keys and opens the dashboard before the activity
        // closes. No result is set, so the caller gets RESULT_CANCELED.
        Utility.addPreference("quote_id", "")
        Utility.addPreference("cartId", "")
        Utility.addPreference("cart_count", "0")
        startActivity(Intent(this, DashBoardActivity::class.java))
        super.onBackPressed()
    }
}
