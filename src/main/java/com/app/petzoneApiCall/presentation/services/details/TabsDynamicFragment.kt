/*
 * Shows one tab of a service's details: a web page from the tab's URL, an optional banner image
 * and a horizontal table. newInstance packs the tab data and image URL into arguments, and
 * onCreateView inflates the binding, reads them back and calls init, which fills every view. The
 * table pairs header titles with row titles by position, in an insertion-ordered map given to
 * ServiceTableAdapter with the header list.
 */
package com.app.petzoneApiCall.presentation.services.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petzone.databinding.FragmentTabsDynamicBinding
import com.app.petzoneApiCall.business.domain.model.ServiceDetailComponentData
import com.app.petzoneApiCall.presentation.services.details.adapter.ServiceTableAdapter
import com.bumptech.glide.Glide

class TabsDynamicFragment : Fragment() {

    private var _binding: FragmentTabsDynamicBinding? = null
    /**
     * Throws until onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    private var serviceDetailComponentData: ServiceDetailComponentData? = null
    /**
     * Insertion order keeps keys in header order, which the row pairing depends on.
     */
    private val tableHashMap: LinkedHashMap<String, String> = LinkedHashMap()
    private val headersList = ArrayList<String>()
    private var imageUrl = ""
    companion object {
        fun newInstance(serviceDetailComponentData: ServiceDetailComponentData?,url: String): TabsDynamicFragment {
            val fragment = TabsDynamicFragment()
            // Kept in the arguments, so that a fragment that Android recreates shows its tab again.
            fragment.arguments = Bundle().apply {
                putParcelable("serviceDetailComponentData", serviceDetailComponentData)
                putString("imageUrl", url)
            }
            return fragment
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTabsDynamicBinding.inflate(inflater)
        serviceDetailComponentData = arguments?.getParcelable("serviceDetailComponentData")
        imageUrl = arguments?.getString("imageUrl").orEmpty()
        init()
        return binding.root
    }
    private fun init(){
        // The loader stays until the WebViewClient reports the page finished; the client is set
        // before loadUrl so that callback arrives.
        binding.tvTitle.commonWebViewLoader.root.visibility = View.VISIBLE
        binding.tvTitle.commonWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.tvTitle.commonWebViewLoader.root.visibility = View.GONE
            }
        }
        binding.tvTitle.commonWebView.settings.javaScriptEnabled = true
        binding.tvTitle.commonWebView.settings.domStorageEnabled = true
        // With no URL nothing loads, so the loader stays visible.
        serviceDetailComponentData?.url?.let { binding.tvTitle.commonWebView.loadUrl(it) }
        // Blank or whitespace-only URLs skip Glide and leave ivBanner as inflated.
        if (imageUrl.trim().isNotEmpty()){
            Glide.with(binding.root).load(imageUrl).into(binding.ivBanner)
        }
        if (serviceDetailComponentData?.tabTableData?.headerData != null &&
            serviceDetailComponentData?.tabTableData?.tableData != null){
            run {
                if (serviceDetailComponentData?.tabTableData?.headerData != null){
                    tableHashMap.clear()
                    headersList.clear()
                    serviceDetailComponentData?.tabTableData?.headerData?.forEach {
                        // Duplicate titles collapse into one map key while headersList keeps each,
                        // so the sizes can differ.
                        tableHashMap[it.title] = ""
                        headersList.add(it.title)
                    }
                }
                // Each table row fills the value of the next header key, in order
                val iterator = tableHashMap.iterator()
                serviceDetailComponentData?.tabTableData?.tableData?.forEach {
                    // Example: headers A, B, C and rows x, y give {A=x, B=y, C=""}. More rows than
                    // keys makes next() throw NoSuchElementException. Replacing an existing key's
                    // value is not a structural change, so writing while iterating is allowed.
                    tableHashMap[iterator.next().key] = it.title
                }
                binding.rvTable.apply {
                    adapter = ServiceTableAdapter(tableHashMap,headersList)
                    layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
                }
                // Empty header data hides the card even though both lists were non-null.
                if (tableHashMap.size > 0 && headersList.size > 0){
                    binding.cardTable.visibility = View.VISIBLE
                }else{
                    binding.cardTable.visibility = View.GONE
                }
            }
        }else{
            // A missing header or row list hides the table card.
            binding.cardTable.visibility = View.GONE
        }

    }
}
