/*
 * Builds a GraphQL cart query for one cart id, posts it through the fragment's Retrofit service
 * and hands a non-empty result back to the fragment for display. The query text is assembled from
 * string pieces into a JSON body with a query field and an empty variables object. It is sent with
 * the fragment's GraphQL headers to the URL from the fragment's master JSON. The response callback
 * passes data on only when every level down to the item list is present, and it hides the progress
 * bar on each path it handles.
 */
package com.app.petzoneApiCall.presentation.checkoutlist

import com.app.petzoneApiCall.business.datasource.network.checkout.CartItemsDataDto
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps only the cart id and the fragment. Every other input, from the Retrofit service to the
 * headers and URL, is read from the fragment when invoke runs, so those must be ready by then.
 */
internal class CartItemsLoader(private val cartId: String, private val fragment: CheckoutListFragment) {
    /**
     * Starts the request asynchronously and returns at once; the result arrives later in the
     * callback below.
     */
    operator fun invoke() {
        // GraphQL request body; line breaks inside the query are sent as JSON escapes
        var str =
            "{\"query\":\"{\\r\\n   cart(cart_id: \\\"$cartId\\\") {\\r\\n    id\\r\\n    total_quantity\\r\\n      items_count\\r\\n     "
        // The query is kept as pieces that split mid-word, such as "salable_" and "quantity", so
        // only their joined order matters. An edit must keep the escaped line-break and quote
        // sequences intact across piece boundaries. The query asks for totals, items with bundle
        // and configurable variants, product prices and image, reward points, coupons, shipping
        // method and price breakdown.
        val strArray = arrayOf(
            str,
            " items {\\r\\n        ... on BundleCartItem {\\r\\n          bundle_options {\\r\\n           ",
            " uid\\r\\n            label\\r\\n            type\\r\\n            values {\\r\\n              id\\r\\n   ",
            "           label\\r\\n              price\\r\\n              quantity\\r\\n              salable_",
            "quantity\\r\\n              sku\\r\\n            }\\r\\n          }\\r\\n        }\\r\\n        ... on C",
            "onfigurableCartItem{\\r\\n          configured_variant {\\r\\n            sku\\r\\n            sa",
            "lable_quantity\\r\\n            price_range {\\r\\n            minimum_price {\\r\\n            ",
            "  discount {\\r\\n                amount_off\\r\\n                percent_off\\r\\n       ",
            "       }\\r\\n              regular_price {\\r\\n                value\\r\\n                curr",
            "ency\\r\\n              }\\r\\n              final_price {\\r\\n                value\\r\\n           ",
            "     currency\\r\\n              }\\r\\n            }\\r\\n          }\\r\\n          }\\r\\n       ",
            "   configurable_options {\\r\\n            option_label\\r\\n            value_label\\r\\n     ",
            "     }\\r\\n        }\\r\\n        uid\\r\\n        engraving_text\\r\\n        engraving_text_",
            "font\\r\\n        engraving_text_back\\r\\n        engraving_text_font_back\\r\\n        price",
            "s {\\r\\n          row_total_including_tax {\\r\\n            value\\r\\n          }\\r\\n        }",
            "\\r\\n        uid\\r\\n        quantity\\r\\n        product{\\r\\n          uid\\r\\n          s",
            "ku\\r\\n          url_key\\r\\n          name\\r\\n          salable_quantity\\r\\n          ",
            "stock_status\\r\\n          __typename\\r\\n          rewardPoint\\r\\n          price_rang",
            "e {\\r\\n            minimum_price {\\r\\n              discount {\\r\\n                amo",
            "unt_off\\r\\n                percent_off\\r\\n              }\\r\\n              regular_p",
            "rice {\\r\\n                value\\r\\n                currency\\r\\n              }\\r\\n  ",
            "            final_price {\\r\\n                value\\r\\n                currency\\r\\n      ",
            "        }\\r\\n            }\\r\\n          }\\r\\n          small_image {\\r\\n            ",
            "label\\r\\n            url(width: 424, height: 312)\\r\\n          }\\r\\n        }\\r\\n      }\\r",
            "\\n\\r\\n    earnPoint\\r\\n    spendPoint\\r\\n    rewardDiscount\\r\\n    customDiscount\\r\\n    weight\\r",
            "\\n    applied_coupons{\\r\\n      code\\r\\n    }\\r\\n    shipping_addresses {\\r\\n      selected_",
            "shipping_method {\\r\\n        method_title\\r\\n         amount {\\r\\n          value\\r\\n      ",
            "  }\\r\\n      }\\r\\n    }\\r\\n    prices {\\r\\n      discounts {\\r\\n        label\\r\\n        amo",
            "unt {\\r\\n          value\\r\\n        }\\r\\n      }\\r\\n      subtotal_excluding_tax {\\r\\n    ",
            "    value\\r\\n        currency\\r\\n      }\\r\\n      grand_total {\\r\\n        value\\r\\n      ",
            "  currency\\r\\n      }\\r\\n      applied_taxes {\\r\\n        label\\r\\n        amount {\\r\\n   ",
            "       value\\r\\n        }\\r\\n      }\\r\\n    }\\r\\n  }\\r\\n}",
            "\",\"variables\":{}}"
        )
        // Joins all 33 pieces, indices 0 to 32, in order. Element 0 is the opening with the cart
        // id, and element 32 closes the query string and adds the empty variables object. This
        // chain does not loop over the array, so a new piece must also be added here.
        str =
            strArray[0] + strArray[1] + strArray[2] + strArray[3] + strArray[4] + strArray[5] + strArray[6] + strArray[7] + strArray[8] + strArray[9] + strArray[10] + strArray[11] + strArray[12] + strArray[13] + strArray[14] + strArray[15] + strArray[16] + strArray[17] + strArray[18] + strArray[19] + strArray[20] + strArray[21] + strArray[22] + strArray[23] + strArray[24] + strArray[25] + strArray[26] + strArray[27] + strArray[28] + strArray[29] + strArray[30] + strArray[31] + strArray[32]
        // Encodes the text as a UTF-8 body with no media type set.
        val requestBody = str.toRequestBody()
        fragment.setupRetrofit().getCartItemsListing(
            fragment.getGraphqlHearder() as Map<String, String>,
            fragment.getMasterJson().graphqlUrl,
            requestBody
        ).enqueue(object : Callback<CartItemsDataDto> {
            override fun onResponse(call: Call<CartItemsDataDto>, response: Response<CartItemsDataDto>) {
                try {
                    // Display happens only for a 2xx response whose body, data, cart and item list
                    // are all non-null and whose list has at least one item. An empty cart leaves
                    // the recycler as it was.
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()?.data != null && response.body()?.data?.cart != null) {
                                if (response.body()?.data?.cart?.items != null && response.body()?.data?.cart?.items!!.size != 0) {
                                    // Passes the whole Response rather than just the item list.
                                    fragment.setCartRecyclerView(response)
                                }
                            }
                        }
                    }
                    // Runs after every outcome of the nested checks, including those that show
                    // nothing.
                    fragment.uiCommunicationListener.displayProgressBar(false)
                } catch (e: java.lang.Exception) {
                    // Any exception here, for example from the fragment while binding the list, is
                    // swallowed without logging; only the bar is hidden.
                    fragment.uiCommunicationListener.displayProgressBar(false)
                }
            }

            override fun onFailure(call: Call<CartItemsDataDto>, t: Throwable) {
                // Network or conversion failures are only logged, and the bar is hidden so the
                // screen does not stay loading.
                t.printStackTrace()
                fragment.uiCommunicationListener.displayProgressBar(false)
            }
        })
    }
}
