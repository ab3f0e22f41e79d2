package com.app.petzoneApiCall.presentation.payment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petzoneApiCall.business.datasource.network.checkout.Cart
import com.app.petzoneApiCall.business.datasource.network.checkout.CartItemsDataDto
import com.app.petzoneApiCall.business.datasource.network.checkout.Prices
import com.app.petzoneApiCall.business.datasource.network.mycart.AppliedTaxes
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.checkoutlist.adapter.CartItemsAdapterGQL
import com.app.petzoneApiCall.presentation.util.Utility
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PaymentListFragment : Fragment() {

    /*
       Fetches the cart through the GraphQL API and fills the item list and the price details
   */

    private fun getCartItems(cartId: String) {
        // enqueue returns at once, so this coroutine ends before the response arrives, and the
        // callback runs outside it.
        lifecycleScope.launch {
            // The cart id is placed straight into the query text. Quotes and line breaks are
            // escaped so the GraphQL query stays a valid JSON string value.
            val jsonObject =
                "{\"query\":\"{\\r\\n   cart(cart_id: \\\"${cartId}\\\") {\\r\\n    id\\r\\n    total_quantity\\r\\n        items_count\\r\\n      items {\\r\\n                ... on BundleCartItem {\\r\\n          bundle_options {\\r\\n            uid\\r\\n            label\\r\\n            type\\r\\n            values {\\r\\n              id\\r\\n              label\\r\\n              price\\r\\n              quantity\\r\\n              salable_quantity\\r\\n              sku\\r\\n            }\\r\\n          }\\r\\n        }\\r\\n        ... on ConfigurableCartItem{\\r\\n          configured_variant {\\r\\n            sku\\r\\n            salable_quantity\\r\\n            price_range {\\r\\n            minimum_price {\\r\\n              discount {\\r\\n                amount_off\\r\\n                percent_off\\r\\n              }\\r\\n              regular_price {\\r\\n                value\\r\\n                currency\\r\\n              }\\r\\n              final_price {\\r\\n                value\\r\\n                currency\\r\\n              }\\r\\n            }\\r\\n          }\\r\\n          }\\r\\n          configurable_options {\\r\\n            option_label\\r\\n            value_label\\r\\n          }\\r\\n        }\\r\\n        uid\\r\\n        engraving_text\\r\\n        engraving_text_font\\r\\n        engraving_text_back\\r\\n        engraving_text_font_back\\r\\n        prices {\\r\\n          row_total_including_tax {\\r\\n            value\\r\\n          }\\r\\n        }\\r\\n        uid\\r\\n        quantity\\r\\n        product{\\r\\n          uid\\r\\n          sku\\r\\n          url_key\\r\\n          name\\r\\n          salable_quantity\\r\\n          stock_status\\r\\n          __typename\\r\\n          rewardPoint\\r\\n          price_range {\\r\\n            minimum_price {\\r\\n              discount {\\r\\n                amount_off\\r\\n                percent_off\\r\\n              }\\r\\n              regular_price {\\r\\n                value\\r\\n                currency\\r\\n              }\\r\\n              final_price {\\r\\n                value\\r\\n                currency\\r\\n              }\\r\\n            }\\r\\n          }\\r\\n          small_image {\\r\\n            label\\r\\n            url(width: 424, height: 312)\\r\\n          }\\r\\n        }\\r\\n      }\\r\\n\\r\\n    earnPoint\\r\\n    spendPoint\\r\\n    rewardDiscount\\r\\n    customDiscount\\r\\n    weight\\r\\n    applied_coupons{\\r\\n      code\\r\\n    }\\r\\n    shipping_addresses {\\r\\n      selected_shipping_method {\\r\\n        method_title\\r\\n         amount {\\r\\n          value\\r\\n        }\\r\\n      }\\r\\n    }\\r\\n    prices {\\r\\n      discounts {\\r\\n        label\\r\\n        amount {\\r\\n          value\\r\\n        }\\r\\n      }\\r\\n      subtotal_excluding_tax {\\r\\n        value\\r\\n        currency\\r\\n      }\\r\\n      grand_total {\\r\\n        value\\r\\n        currency\\r\\n      }\\r\\n      applied_taxes {\\r\\n        label\\r\\n        amount {\\r\\n          value\\r\\n        }\\r\\n      }\\r\\n    }\\r\\n  }\\r\\n}\",\"variables\":{}}"
                    .toRequestBody()
            setupRetrofit().getCartItemsListing(
                getGraphqlHearder(),
                masterJson.graphqlUrl,
                jsonObject
            )
                .enqueue(object : Callback<CartItemsDataDto?> {
                    override fun onResponse(
                        call: Call<CartItemsDataDto?>,
                        response: Response<CartItemsDataDto?>
                    ) {
                        // Any exception while filling the views only hides the spinner, and
                        // configureGoSellSDK is then skipped.
                        try {
                            if (response.isSuccessful && response.body() != null) {
                                val mResponse: Cart? = response.body()?.data?.cart
                                // A missing or empty cart leaves the list and price section as
                                // they were, but the spinner is still hidden below.
                                if (mResponse != null && mResponse.items != null && mResponse.items.size != 0) {
                                    binding.rvCartItems.visibility = View.VISIBLE
                                    val adapter = CartItemsAdapterGQL(
                                        requireContext(),
                                        mResponse.items,
                                        this@PaymentListFragment as OnRecyclerClickListener,
                                        0,
                                        "productDetails"
                                    )
                                    binding.rvCartItems.layoutManager =
                                        LinearLayoutManager(requireContext())
                                    binding.rvCartItems.adapter = adapter

                                    val shippingAddresses = mResponse.shipping_addresses
                                    // Only the first shipping address is read.
                                    if (shippingAddresses != null && shippingAddresses.size != 0) {
                                        shippingAddresses[0].selected_shipping_method?.method_title?.let {
                                            binding.tvFreeDeliveryText
                                                .setText(it)
                                        }
                                        shippingAddresses[0].selected_shipping_method?.amount?.value?.let {
                                            val amt = it.toDouble()
                                            binding.tvDeliveryPrice
                                                .setText(shippingAddresses.toString())
                                            // Websites "1" and "4" show three decimals
                                            if (Constants.currentSelectedStore.websiteId != "1" && Constants.currentSelectedStore.websiteId != "4") {
                                                // The amount is narrowed to Float and shown with two
                                                // decimals, for example 12.5 becomes "12.50" after
                                                // the symbol.
                                                binding.tvDeliveryPrice.setText(Constants.currentSelectedStore.currency?.base_currency_symbol
                                                        + " " + String.format(
                                                    "%.2f",
                                                    amt.toFloat()
                                                )
                                                )
                                            } else {
                                                // Three decimals here, for example 12.5 becomes
                                                // "12.500".
                                                binding.tvDeliveryPrice.setText(Constants.currentSelectedStore.currency?.base_currency_symbol
                                                        + " " + String.format(
                                                    "%.3f",
                                                    amt.toFloat()
                                                )
                                                )
                                            }
                                        }
                                    }
                                    binding.relativePriceDetails.visibility = View.VISIBLE
                                    binding.includeButton.root.visibility = View.VISIBLE
                                    if (mResponse != null) {
                                        binding.tvPriceTitle.text =
                                            Utility.getMasterLabel("general", "Price_Details")
                                        setSubTotalData(mResponse)
                                        val prices: Prices? = mResponse.prices
                                        if (prices != null) {
                                            // The tax rows are filled only when the server sends
                                            // an applied_taxes list.
                                            val appliedTaxes: ArrayList<AppliedTaxes>? = prices.applied_taxes
                                            if (appliedTaxes != null) {
                                                setAppliedTaxes(mResponse, appliedTaxes)
                                            }
                                        }

                                        // Earn and spend points are set only when present, so a
                                        // null leaves those views untouched.
                                        if (mResponse.earnPoint != null) {
                                            setEarnPointData(mResponse, mResponse.earnPoint)
                                        }
                                        if (mResponse.spendPoint != null) {
                                            setSpendPointData(mResponse, mResponse.spendPoint)
                                        }
                                        if (mResponse.rewardDiscount != null) {
                                            setRewardDiscountData(
                                                mResponse,
                                                mResponse.rewardDiscount.toDouble()
                                            )
                                        }
                                        // Called even when discounts or coupons are null, so the
                                        // callee handles nulls itself.
                                        setDiscountAppliedCounponsLabel(
                                            mResponse.prices?.discounts,
                                            mResponse.applied_coupons
                                        )
                                        // The redeem row shows only for website "2", a signed-in
                                        // user and the RedeemlyCodeEnable preference set to "1".
                                        // Otherwise it is hidden.
                                        if (Constants.currentSelectedStore.websiteId == "2" && !Constants.isGuestUser() && Utility.getPreference(
                                                "RedeemlyCodeEnable"
                                            ) == "1"
                                        ) {
                                            // redeem
                                            if (mResponse.customDiscount == null) {
                                                // A null custom discount hides the row. The let
                                                // below then does nothing.
                                                binding.tvRedeemDiscount.visibility = View.GONE
                                                binding.tvRedeemDiscountValue.visibility = View.GONE
                                            }
                                            mResponse.customDiscount?.toDouble()?.let { customDiscount ->
                                                if (customDiscount > 0) {
                                                    binding.tvRedeemDiscount.visibility = View.VISIBLE
                                                    binding.tvRedeemDiscountValue.visibility = View.VISIBLE
                                                    binding.tvRedeemDiscount.text = Utility.getMasterLabel(
                                                        "myCart",
                                                        "REDEEMLY_COUPON_CODE"
                                                    )
                                                    // Shown as a deduction with two decimals, for
                                                    // example 5 becomes "symbol -5.00".
                                                    binding.tvRedeemDiscountValue.text =
                                                        "${Constants.currentSelectedStore.currency?.base_currency_symbol}" + " -" + String.format(
                                                            "%.2f",
                                                            customDiscount.toFloat()
                                                        )
                                                } else {
                                                    binding.tvRedeemDiscount.visibility = View.GONE
                                                    binding.tvRedeemDiscountValue.visibility = View.GONE
                                                }

                                            }

                                        } else {
                                            binding.tvRedeemDiscount.visibility = View.GONE
                                            binding.tvRedeemDiscountValue.visibility = View.GONE
                                        }
                                        // Weight is shown only when the cart reports one.
                                        mResponse.weight?.let { setWeightData(mResponse, it) }
                                        setRewardPointData()
                                        // The grand total is set last, after every row above it.
                                        setGrandTotalData(mResponse)
                                    }
                                }
                            }
                            // Runs on every successful callback, whether the cart had items or
                            // not.
                            configureGoSellSDK()
                            binding.progressBar.visibility = View.GONE
                        } catch (e: Exception) {
                            binding.progressBar.visibility = View.GONE
                        }

                    }

                    // On a network failure only the spinner is hidden. The list and prices keep
                    // their previous state.
                    override fun onFailure(call: Call<CartItemsDataDto?>, t: Throwable) {
                        t.printStackTrace()
                        binding.progressBar.visibility = View.GONE
                    }
                })
        }


    }
}
