/*
 * Builds the product-list, offer, filter, add-to-cart and add-to-wishlist requests and exposes
 * each call as a Flow of DataState values. Every flow emits a loading state first and then one
 * result. The three list flows check connectivity first and report being offline or failing as a
 * ProductListData carrying a code in its last field. The cart and wishlist flows skip that check
 * and let the catch operator after them turn any failure into the result of
 * handleUseCaseException.
 */
package com.app.petzoneApiCall.business.interactors.productList

import android.util.Log
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.datasource.network.productlist.toProductList
import com.app.petzoneApiCall.business.datasource.network.productlist.toAddToCartResponse
import com.app.petzoneApiCall.business.datasource.network.productlist.toAddWishlist
import com.app.petzoneApiCall.business.datasource.network.region.handleUseCaseException
import com.app.petzoneApiCall.business.domain.model.AddToCartResponseData
import com.app.petzoneApiCall.business.domain.model.AddToWishListResponseData
import com.app.petzoneApiCall.business.domain.model.ProductListData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.business.domain.util.toRequestBody
import com.app.petzoneApiCall.presentation.util.Utility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONArray
import org.json.JSONObject

class GetProductListData(
    private val service: ApiService,
) {
    /**
     * Emits loading, then either the offline placeholder or the list mapped by toProductList from
     * the raw response. A null url makes url!! throw inside the try, so it ends as the 529 result
     * rather than escaping. The trailing catch only prints, so anything reaching it ends the flow
     * without a further emission.
     */
    fun execute(url: String?): Flow<DataState<ProductListData>>  = flow {

        emit(DataState.loading<ProductListData>())

        // "528" marks the offline result
        if(!Utility.isNetworkAvailable()) {
            emit(DataState.data(null, ProductListData("","","","","528")))
            return@flow
        }

        try {
            // The url is the whole request target here; no body is sent, only the header token.
            val productListService: String = url!!
            val getProductList = service.getProductListJson(Constants.headerTokenForApis, productListService)

            val productListDomain = toProductList(getProductList)

            if (Constants.isLogEnabled)Log.e("ProductList", productListDomain.toString())
            emit(DataState.data(null, productListDomain))
        } catch (e: Exception) {
            e.printStackTrace()
            if (Constants.isLogEnabled)Log.e("Home", e.message.toString())
            // "529" marks a failed request
            emit(DataState.data(null, ProductListData("","","","","529")))

        }
    }.catch { e -> e.printStackTrace() }

    /**
     * Posts a JSON body to url and maps the reply the same way as execute, so callers get
     * identical offline and failure codes.
     */
    fun offerList(url: String?,categoryId : String?,pageNumber : String?): Flow<DataState<ProductListData>>  = flow {

        emit(DataState.loading<ProductListData>())

        if(!Utility.isNetworkAvailable()) {
            emit(DataState.data(null, ProductListData("","","","","528")))
            return@flow
        }

        try {
            // With Android's org.json, putting a null value removes that key, so a null pageNumber
            // or categoryId leaves the key out of the body rather than sending null.
            var header = Constants.defaultParameterJasonInput
            header.put("urlKey","offers")
            header.put("page",pageNumber)
            // The page size is fixed at 20 here, unlike executeApplyFilter, where the caller
            // supplies it.
            header.put("pageSize","20")
            header.put("categoryId",categoryId)
            val getProductList = service.getOfferList(Constants.headerTokenForApis, url!!,header.toRequestBody())

            val productListDomain = toProductList(getProductList)

            if (Constants.isLogEnabled)Log.e("ProductList", productListDomain.toString())
            emit(DataState.data(null, productListDomain))
        } catch (e: Exception) {
            e.printStackTrace()
            if (Constants.isLogEnabled)Log.e("Home", e.message.toString())
            emit(DataState.data(null, ProductListData("","","","","529")))

        }
    }.catch { e -> e.printStackTrace() }




    /**
     * Sends every filter argument as one JSON body and maps the reply with toProductList. The
     * offline, 529 and catch behaviour matches execute.
     */
    fun executeApplyFilter(
        url: String?,
        brandID : String?,
        categoryId : String?,
        clearFlag : String?,
        curId : String?,
        deviceType : String?,
        filterQuery : JSONArray?,
        page : String?,
        pageSize : String?,
        productName : String?,
        sortId : String?

    ): Flow<DataState<ProductListData>>  = flow {

        emit(DataState.loading<ProductListData>())

        if(!Utility.isNetworkAvailable()) {
            emit(DataState.data(null, ProductListData("","","","","528")))
            return@flow
        }
        // The body is filled before the try, but each value is a String, a JSONArray or null, so
        // these puts do not normally throw. As in offerList, null arguments drop their keys.
        var header = Constants.defaultParameterJasonInput
        header.put("brandId",brandID)
        header.put("categoryId",categoryId)
        header.put("clearFlag",clearFlag)
        header.put("curId",curId)
        header.put("deviceType",deviceType)
        // filterQuery is nested as a JSON array, not flattened into string fields.
        header.put("filterQuery",filterQuery)
        header.put("page",page)
        header.put("pageSize",pageSize)
        header.put("productName",productName)
        header.put("sortId",sortId)
        header.put("urlKeySearchBy","1")

        try {
            val productListService: String = url!!
            val getProductList = service.applyFilterProductList(Constants.headerTokenForApis, productListService,header.toRequestBody())

            val productListDomain = toProductList(getProductList)

            if (Constants.isLogEnabled)Log.e("ProductList", productListDomain.toString())
            emit(DataState.data(null, productListDomain))
        } catch (e: Exception) {
            e.printStackTrace()
            if (Constants.isLogEnabled)Log.e("Home", e.message.toString())
            emit(DataState.data(null, ProductListData("","","","","529")))

        }
    }.catch { e -> e.printStackTrace() }


    /**
     * Wraps a single product in a one-element productQuery array next to the stored quote id,
     * posts it, and emits the mapped AddToCartResponseData.
     */
    fun executeAddToCart(url: String,
                         productId: String,
                         itemId: String,
                         cartFlag: String,
                         qty: String,
                         varientQuery : JSONArray,
                         optionsQuery : JSONArray): Flow<DataState<AddToCartResponseData?>>  = flow<DataState<AddToCartResponseData?>> {

        // There is no network check; failures of the request and mapping reach the catch below.
        emit(DataState.loading())

        val quoteId = Utility.getPreference("quote_id")
        val productDetails = JSONObject()
        val productQuery = JSONArray()

        // Every field of the product entry is taken from the arguments as given; varientQuery and
        // optionsQuery are nested arrays.
        productDetails.put("cartFlag",cartFlag)
        productDetails.put("itemId",itemId)
        productDetails.put("productId",productId)
        productDetails.put("qty",qty)
        productDetails.put("varientQuery",varientQuery)
        productDetails.put("options",optionsQuery)
        productQuery.put(productDetails)

        val header = Constants.defaultParameterJasonInput
        header.put("quoteId",quoteId)
        header.put("productQuery",productQuery)

        // The request and the mapping sit outside the try, so their exceptions go straight to the
        // catch operator below, which emits handleUseCaseException(e) as the result.
        val addToCart =  service.addToCart(Constants.headerTokenForApis, url,header.toRequestBody())

        val addToCartData = addToCart.toAddToCartResponse()
        if (Constants.isLogEnabled)Log.e("Add To cart", addToCartData.message ?: "")

        // Only the emit is guarded. Any exception from it is logged when logging is on and then
        // rethrown, so it is not swallowed here.
        try {
            emit(DataState.data(null, addToCartData))

        } catch (e: Exception) {
            if (Constants.isLogEnabled) {
                e.printStackTrace()
                Log.e("Home", Unit.toString())
            }
            throw e
        }
    }.catch { e -> emit(handleUseCaseException(e)) }


    /**
     * Posts the product id, flag and wishlist item id and emits the mapped wishlist response. Any
     * failure becomes the DataState built by handleUseCaseException.
     */
    fun executeAddToWishList(url: String,
                             productId: String,
                             flag: String,
                             wishlistItemId: String
    ): Flow<DataState<AddToWishListResponseData?>>  = flow<DataState<AddToWishListResponseData?>> {

        // This flow has no network check; a failed request reaches the catch below after loading.
        emit(DataState.loading())

        val header = Constants.defaultParameterJasonInput
        header.put("productId",productId)
        header.put("flag",flag)
        // The key is spelled WishlistItemId with a capital W, unlike the camel-case keys used
        // elsewhere in this class.
        header.put("WishlistItemId",wishlistItemId)


        val addToWishList =  service.addToWishlist(Constants.headerTokenForApis, url,header.toRequestBody())

        val addToCartData = addToWishList.toAddWishlist()

        emit(DataState.data(null, addToCartData))
    }.catch { e -> emit(handleUseCaseException(e)) }
}
