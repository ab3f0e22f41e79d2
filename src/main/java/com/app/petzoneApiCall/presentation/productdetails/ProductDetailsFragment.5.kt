package com.app.petzoneApiCall.presentation.productdetails

import android.graphics.Color
import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petzoneApiCall.business.datasource.network.productdetails.UpSellProducts
import com.app.petzoneApiCall.business.datasource.network.productdetails.UpSellProductsDto
import com.app.petzoneApiCall.business.datasource.network.wishlist.wishlistDto
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.ProductDescriptionComponentData
import com.app.petzoneApiCall.business.domain.model.ReviewData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.component.adapters.UpSellProductSliderDataAdapter
import com.app.petzoneApiCall.presentation.productdetails.adapter.MyReviewsAdapter
import com.app.petzoneApiCall.presentation.util.Utility
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class ProductDetailsFragment : Hilt_ProductDetailsFragment(),
    OnRecyclerClickListener {
    private var list: ArrayList<Components>? = null

    private var upSellProductsList: ArrayList<UpSellProducts>? = null

    private var isDescLoaded = false
    private var isReviewsLoaded = false

    private var products: JSONArray? = null

    lateinit var productIdOfWishlist: ArrayList<String>

    private fun setProductReviewData(
        data: ReviewData?, components: Components
    ) {

        val isActiveApp = components.isActiveApp()

        // The section is filled only when isActiveApp is "1"; otherwise the views stay as they are
        // and isReviewsLoaded stays false.
        if (isActiveApp.equals("1")) {
            isReviewsLoaded = true
            if (components.showAllReviewFlag == "1") {
                binding.csViewAllReview.visibility = View.VISIBLE
                binding.btnViewAllReview.text =
                    Utility.getMasterLabel("writeReview", "READ_ALL")
                binding.btnViewAllReview.setOnClickListener {
                    onRecyclerClick(EnumClicks.CELL_VIEW_ALL_REVIEW_CLICKED, binding.root, 0)
                }
            } else {
                binding.csViewAllReview.visibility = View.GONE
            }

            if (components.addReviewFlag == "1") {
                binding.btnAction.visibility = View.VISIBLE
            } else {
                binding.btnAction.visibility = View.GONE
            }

            binding.tvReviewListTitle.text = Utility.getMasterLabel("productDetails", "REVIEWS")
            // A missing rating shows as 0 stars.
            binding.rbProductRating.rating = data?.rating?.toFloat() ?: 0f
            binding.txtMyreviewsCount.text =
                "${data?.reviewCount} ${Utility.getMasterLabel("homePage", "REVIEW")}"

            binding.btnAction.text = Utility.getMasterLabel("productDetails", "WRITE_A_REVIEW")
            binding.btnAction.setOnClickListener { v ->
                onRecyclerClick(EnumClicks.CELL_WRITE_REVIEW, v, 0)

            }
            binding.recyclerMyreviews.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerMyreviews.adapter =
                MyReviewsAdapter(components, 0, this@ProductDetailsFragment)
            binding.flMainmr.setBackgroundColor(Color.parseColor("#FFFFFF"))

        }

    }


    private fun setProductDescriptionData(
        data: ArrayList<ProductDescriptionComponentData>?,
        components: Components
    ) {

        // Product description visibility

        if (components.isActive().equals("1")) {
            isDescLoaded = true
            data?.let {


                // Old tabs are removed so that calling this again does not duplicate them.
                binding.tabLayout.removeAllTabs()
                data.forEach {
                    binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it.title))
                }


                binding.webView.commonWebViewLoader.root.visibility = View.VISIBLE
                // The first tab's page is shown at once, so the list must not be empty; a null URL
                // loads an empty string.
                binding.webView.commonWebView.loadUrl(data[0].url ?: "")

                binding.webView.commonWebView.settings.javaScriptEnabled = true
                binding.webView.commonWebView.settings.domStorageEnabled = true
                binding.webView.commonWebView.webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String) {
                        super.onPageFinished(view, url)
                        binding.webView.commonWebViewLoader.root.visibility = View.GONE
                    }

                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        return super.shouldOverrideUrlLoading(view, request)
                    }


                }

                binding.tabLayout.addOnTabSelectedListener(object :
                    TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // The loader is shown again here and hidden again by onPageFinished for
                        // the new page.
                        binding.webView.commonWebViewLoader.root.postDelayed({
                            binding.webView.commonWebViewLoader.root.visibility = View.VISIBLE
                            // The tab position indexes data directly, which holds because tabs
                            // were added in the same order as data.
                            binding.webView.commonWebView.loadUrl(data[tab!!.position].url ?: "")

                        }, 10)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {

                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {

                    }


                })
            }

        }

    }

    // Loads the customer's wishlist so the upsell slider can mark wishlisted products
    private fun callWishlistProducts() {
        val jsonObject =
            "{\"query\":\"query GetWishlistItemsData {\\r\\n    customer{\\r\\n      ...WishlistItemsData\\r\\n    }\\r\\n }\\r\\n\\r\\nfragment WishlistItemsData on Customer {\\r\\n  wishlists{\\r\\n  items_v2(currentPage: 1, pageSize: 100) {\\r\\n    items{\\r\\n      product{\\r\\n        id\\r\\n       uid\\r\\n      meta_title\\r\\n      url_key\\r\\n      name\\r\\n      new_to_date\\r\\n      new_from_date\\r\\n      stock_status\\r\\n      __typename\\r\\n      special_price\\r\\n      price_range{\\r\\n         minimum_price{\\r\\n          discount{\\r\\n            amount_off\\r\\n            percent_off\\r\\n          }\\r\\n           regular_price{\\r\\n            value\\r\\n            currency\\r\\n          }\\r\\n          final_price{\\r\\n            value\\r\\n            currency\\r\\n          }\\r\\n        }\\r\\n      }\\r\\n      }\\r\\n    }\\r\\n    page_info {\\r\\n      current_page\\r\\n      page_size\\r\\n      total_pages\\r\\n    }\\r\\n  }\\r\\n  }\\r\\n}\\r\\n\",\"variables\":{}}"
        val requestBody = jsonObject.toRequestBody()
        setupRetrofit().getWishlistGraphData(
            graphqlHearder, masterJson.graphqlUrl, requestBody
        ).enqueue(object : retrofit2.Callback<wishlistDto> {
            override fun onResponse(
                call: Call<wishlistDto>, response: Response<wishlistDto>
            ) {
                // Cleared first so a repeated call replaces the IDs instead of appending to them.
                // The lateinit list must be assigned before this callback runs.
                productIdOfWishlist.clear()
                // A null anywhere in this chain compares as not equal to 0, so the branch also
                // runs on a missing body; the null-safe forEach below then adds nothing.
                if (response.body()?.data?.customer?.wishlists?.size != 0) {

                    // Only the first wishlist is read, and the query asks for page 1 with up to
                    // 100 items, so later items never reach the slider.
                    if (response.body()?.data?.customer?.wishlists?.get(0)?.items_v2?.items?.size != 0) {
                        response.body()?.data?.customer?.wishlists?.get(0)?.items_v2?.items?.forEach {
                            // The id goes through toString, so an item without a product is stored
                            // as the text "null" rather than skipped.
                            productIdOfWishlist.add(
                                it.product?.id.toString()
                            )
                        }
                    }

                }
                binding.rvUpsellProducts.layoutManager = LinearLayoutManager(
                    binding.rvUpsellProducts.context, LinearLayoutManager.HORIZONTAL, false
                )
                // If upSellProductsList is null, the adapter is null and the slider shows nothing.
                val adapter = upSellProductsList?.let {
                    UpSellProductSliderDataAdapter(
                        binding.rvUpsellProducts.context, it, productIdOfWishlist, "select_pet", this@ProductDetailsFragment
                    )
                }
                binding.rvUpsellProducts.adapter = adapter
            }

            override fun onFailure(call: Call<wishlistDto>, t: Throwable) {
                t.printStackTrace()
                Log.d("API Error", "failed....")
            }
        })
    }

    private fun callUpSellProducts() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // The sku is spliced between escaped quotes inside a JSON string, so it must hold no
            // quote or backslash, or the body is no longer valid JSON.
            val jsonObject =
                "{\"query\":\"" + "{\\r\\n  products(filter: {\\r\\n    sku: {\\r\\n      eq: \\\"" + sku + "\\\"\\r\\n    }\\r\\n  }){\\r\\n    items {\\r\\n      upsell_products {\\r\\n        id\\r\\n        name\\r\\n        rewardPoint\\r\\n        sku\\r\\n        on_sell\\r\\n        uid\\r\\n          rating_summary\\r\\n      review_count\\r\\n        __typename\\r\\n        url_key\\r\\n        stock_check\\r\\n        stock_status\\r\\n        special_price\\r\\n        price_range {\\r\\n          minimum_price {\\r\\n             discount {\\r\\n            amount_off\\r\\n            percent_off\\r\\n          }\\r\\n            final_price {\\r\\n              value\\r\\n            }\\r\\n            regular_price {\\r\\n              value\\r\\n            }\\r\\n          }\\r\\n        }\\r\\n        small_image {\\r\\n          url(width: 424, height: 312)\\r\\n        }\\r\\n      }\\r\\n    }\\r\\n  }\\r\\n}" + "\",\"variables\":{}}"
            val requestBody = jsonObject.toRequestBody()
            setupRetrofit().getUpSellProducts(
                graphqlHearder, masterJson.graphqlUrl, requestBody
            ).enqueue(object : Callback<UpSellProductsDto> {
                // Retrofit on Android delivers enqueue callbacks on the main thread, which is why
                // views can be touched here.
                override fun onResponse(
                    call: Call<UpSellProductsDto>, response: Response<UpSellProductsDto>
                ) {
                    callUpSellProductSuccessHandle(response)
                }

                override fun onFailure(call: Call<UpSellProductsDto>, t: Throwable) {
                    t.printStackTrace()
                }
            })
        }
    }

    private fun callUpSellProductSuccessHandle(response: Response<UpSellProductsDto>) {
        binding.tvUpsellProducts.visibility = View.VISIBLE
        binding.rvUpsellProducts.visibility = View.VISIBLE
        binding.tvUpsellProducts.text = Utility.getMasterLabel("productDetails", "YOU_MAY_ALSO_LIKE")
        // Both calls are no-ops while upSellProductsList is null; it is refilled in place, never
        // reassigned here.
        upSellProductsList?.clear()
        upSellProductsList?.addAll(
            response.body()?.data?.products?.items?.firstOrNull()?.upsell_products ?: arrayListOf()
        )
        // The slider adapter is attached only in the wishlist callback, so the wishlisted IDs are
        // known before any cell binds.
        if (!Constants.isGuestUser()) {
            callWishlistProducts()
        }
    }

    private fun callAmaMostView() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            val url =
                Constants.createBaseURL() + Constants.selectedLanguageIdOrDefault + masterJson.apiEndpoints?.get(
                    "amastyMostview"
                ) as String?
            val jsonObject = Constants.defaultParameterJasonInput
            // The request body is built from Constants.defaultParameterJasonInput with product_id
            // set on it.
            jsonObject.put("product_id", productId)
            val requestBody = jsonObject.toString()
                .toRequestBody()
            setupRetrofit().getAmatsyMostView(
                customerTokenHeader, url, requestBody
            ).enqueue(
                AmaMostViewCallback(
                    this@ProductDetailsFragment
                )
            )
        }
    }


    /**
     * These live on the companion, so every instance of this fragment shares and overwrites them.
     */
    companion object {
        var productType: String = ""
        var outOfStockFlag: String = ""
    }

}
