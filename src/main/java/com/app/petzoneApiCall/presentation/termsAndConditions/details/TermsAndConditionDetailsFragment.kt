/*
 * Shows a policy page in a WebView. Arguments supply the title and a content key. The fragment
 * sends both, with a built endpoint, to its view model, then loads the page URL from the returned
 * state. onViewCreated configures the WebView and sends the request before it attaches the
 * observer. The progress bar comes on in init and on every state update. It goes off when a page
 * finishes, when a 300-range error arrives, or per isLoading for other statuses.
 */
package com.app.petzoneApiCall.presentation.termsAndConditions.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import com.app.petzone.R
import com.app.petzone.databinding.FragmentTermsAndConditionDetailsBinding
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class TermsAndConditionDetailsFragment : Hilt_TermsAndConditionDetailsFragment() {

    /**
     * Set in onCreateView; every use goes through ?., so calls made before inflation do nothing.
     */
    private var binding: FragmentTermsAndConditionDetailsBinding? = null
    private var model: SharedViewModel? = null
    private var title: String? = ""
    private var url: String? = ""
    /**
     * Key from the PD_CONTENT argument, passed on as the event's content; a null becomes the text
     * "null" through toString().
     */
    private var content: String? = ""
    private val viewModel: TermsAndConditionDetailsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the three fields keep their empty-string defaults.
        arguments?.let {
            title = it.getString("title")
            url = it.getString("url")
            content = it.getString("PD_CONTENT")
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTermsAndConditionDetailsBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init();setListener()
        setObserver()
    }


    private fun init(){
        uiCommunicationListener.displayProgressBar(true)
        // Settings are applied before any URL is loaded, so they cover the page the observer loads
        // later.
        binding?.webView?.settings?.javaScriptEnabled = true
        binding?.webView?.settings?.domStorageEnabled = true
        // On success, onPageFinished is the only place that hides the progress bar.
        binding?.webView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                uiCommunicationListener.displayProgressBar(false);
                super.onPageFinished(view, url)
            }
        }

        binding?.include?.ivBack?.setImageResource(R.drawable.ic_back_button);
        binding?.include?.ivCart?.visibility = View.GONE
        binding?.include?.txtTitle?.setText(title)
        // Sent last in init, so the WebView client is in place before a URL can arrive.
        getTermsAndConditionsInDetails()
    }


    private fun setListener() {
      binding?.include?.ivBack?.setOnClickListener {
          activity?.onBackPressedDispatcher?.onBackPressed()
      }
    }

    private fun setObserver() {
        viewModel.state.observe(viewLifecycleOwner) { dataState ->
            uiCommunicationListener.displayProgressBar(true)
            // Status codes are compared as strings, so any code outside these six falls to the
            // else branch.
            when (dataState.statusCode) {
                "200", "201", "202" -> { //Success Event

                    // Progress stays on here until onPageFinished turns it off.
                    binding?.webView?.loadUrl(dataState.pageContent?.contentPageUrl.toString())

                }
                "300", "301", "303" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    showErrorMsg(dataState.message, requireActivity())
                }

                else -> uiCommunicationListener.displayProgressBar(dataState.isLoading)
            }
        }
    }

    /***
     * Request the details of the selected policy content
     */
    private fun getTermsAndConditionsInDetails() {
        // The URL is plain concatenation of base URL, language id and the myPoliciesDetails
        // endpoint with no separators added; a missing endpoint appends the text "null".
        viewModel.onTriggerEvent(
            TermsAndConditionDetailsEvent.OnComponentReceived(
                Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() + getMasterJson().apiEndpoints?.get(
                    "myPoliciesDetails"
                ).toString(), content.toString()
            )
        )
    }

}
