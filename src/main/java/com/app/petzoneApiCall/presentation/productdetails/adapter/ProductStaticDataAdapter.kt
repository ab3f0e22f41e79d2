/*
 * Renders each ProductDescriptionComponentData entry as an embedded web page loaded from its url.
 * The tab strip and divider are hidden, and a loading overlay stays visible until the page
 * finishes. JavaScript and DOM storage are enabled before each load. The item count reads
 * data.productStaticComponentData directly, while rows read mList, which is captured from the same
 * field at construction. A null list gives zero rows.
 */
package com.app.petzoneApiCall.presentation.productdetails.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.ComponentProductDescriptionBinding
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.ProductDescriptionComponentData
import java.util.ArrayList

class ProductStaticDataAdapter(
    val data: Components,
    val parentPosition: Int,
    val onRecyclerClickListener: OnRecyclerClickListener
) : RecyclerView.Adapter<ProductStaticDataAdapter.ViewHolder>() {
    /**
     * Assigned in onCreateViewHolder and passed to bind on every bind.
     */
    private lateinit var mContext: Context
    /**
     * May be null; onBindViewHolder reads it with a safe call.
     */
    private val mList: ArrayList<ProductDescriptionComponentData>? = data.productStaticComponentData

    class ViewHolder(val binding: ComponentProductDescriptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: ProductDescriptionComponentData,
            position: Int,
            mContext: Context
        ) {

            // Hidden on every bind so a recycled holder never shows the tab strip or divider.
            binding.tabLayout.visibility = View.GONE
            binding.view.visibility = View.GONE
            // The overlay is shown before loading starts and is hidden in onPageFinished below.
            binding.webView.commonWebViewLoader.root.visibility = View.VISIBLE
            binding.webView.commonWebView.settings.javaScriptEnabled = true
            binding.webView.commonWebView.settings.domStorageEnabled = true
            // A null url loads an empty string instead.
            binding.webView.commonWebView.loadUrl(item.url ?: "")


            // The client is attached during the same bind call, and its onPageFinished callback
            // hides the overlay shown above.
            binding.webView.commonWebView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    binding.webView.commonWebViewLoader.root.visibility = View.GONE

                }

                // Defers to WebViewClient's default, which returns false, so the WebView itself
                // loads any link tapped inside the page.
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mContext = parent.context
        val mBinding = ComponentProductDescriptionBinding.inflate(
            LayoutInflater.from(mContext), parent, false
        )
        return ViewHolder(mBinding)
    }

    override fun getItemCount(): Int {
        // A null list gives 0 rows.
        return data.productStaticComponentData?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null list or null element skips bind, so the holder's views stay as they were last
        // set.
        val item: ProductDescriptionComponentData? = mList?.get(position)
        if (item != null) {
            holder.bind(item,position,mContext)
        }

    }


}
