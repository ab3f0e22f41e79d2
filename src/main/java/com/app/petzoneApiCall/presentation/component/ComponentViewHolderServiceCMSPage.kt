/*
 * Loads a service page url into a web view that sits inside a list row. JavaScript and DOM storage
 * are turned on, and a loader overlay stays visible until the web view client hides it when a page
 * finishes.
 */
package com.app.petzoneApiCall.presentation.component

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.WebviewWithLoaderBinding
import com.app.petzoneApiCall.business.domain.model.Components

/**
 * A service's information page (component serviceCmsPageComponent): its url in a web view, with
 * the loader shown until the page has finished.
 */
class ComponentViewHolderServiceCMSPage(private val binding: WebviewWithLoaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(components: Components) {
        binding.commonWebView.settings.javaScriptEnabled = true
        binding.commonWebView.settings.domStorageEnabled = true
        // The client is set again on every bind, and its onPageFinished hides the loader for
        // whichever page finishes last.
        binding.commonWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.commonWebViewLoader.root.visibility = View.GONE
            }
        }
        val url = components.serviceCmsPageComponentData?.url
        if (!url.isNullOrEmpty()) {
            binding.commonWebViewLoader.root.visibility = View.VISIBLE
            binding.commonWebView.loadUrl(url)
        } else {
            // With no url nothing is loaded, so onPageFinished would never come; the loader is
            // hidden here at once.
            binding.commonWebViewLoader.root.visibility = View.GONE
        }
    }
}
