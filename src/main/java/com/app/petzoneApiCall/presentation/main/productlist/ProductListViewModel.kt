/*
 * Holds the product list screen's state for a Hilt-injected ViewModel and turns ProductListEvent
 * values into calls on GetProductListData, whose flows are collected in viewModelScope. Three
 * LiveData holders are kept: one for the list, one for add-to-cart results and one for
 * add-to-wishlist results. Each loading method reads its holder's current value once, then builds
 * every emitted state as a copy of that snapshot, so fields a copy does not name keep their
 * call-time values. Messages from every flow, cart and wishlist ones included, go into the queue
 * inside the list state, and the view drains that queue one head at a time through
 * OnRemoveHeadFromQueue.
 */
package com.app.petzoneApiCall.presentation.main.productlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.domain.util.doesMessageAlreadyExistInQueue
import com.app.petzoneApiCall.business.interactors.productList.GetProductListData
import com.app.petzoneApiCall.presentation.util.Utility
import android.util.Log
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONArray

@HiltViewModel
class ProductListViewModel
@Inject
constructor(
        private val getProductListData: GetProductListData,
) : ViewModel() {

    // Main screen state; its queue also carries the messages raised by the cart and wishlist
    // flows, and replacing the value in clearStates or clearAllStates swaps the whole object,
    // queue included.
    val state: MutableLiveData<ProductListState> =
        MutableLiveData(
            ProductListState()
        )

    // Result of the latest add-to-cart call, kept apart from state so that a cart update leaves
    // the list fields untouched.
    val stateAddToCart: MutableLiveData<AddToCartState> =
        MutableLiveData(
            AddToCartState()
        )

    // Result of the latest add-to-wishlist call, also kept apart from the list state.
    val stateAddToWishList: MutableLiveData<AddToWishListState> =
            MutableLiveData(
                    AddToWishListState()
            )

    // Single entry point from the view, with each event mapped to one private method. A loading
    // call starts a new flow collection and keeps no handle to earlier ones, so two overlapping
    // requests both write to the same LiveData and the last emission wins.
    fun onTriggerEvent(event: ProductListEvent){
        when (event){
            is ProductListEvent.OnComponentReceived -> {
                getComponents(event.url)
            }
            is ProductListEvent.GetOfferList -> {
                getOfferList(event.url, event.categoryId, event.pageNumber)
            }
            is ProductListEvent.ApplySortFilter -> {
                // Arguments go by position: isCurrationFilter becomes clearFlag, isActiveFilter
                // becomes curId, source becomes deviceType, attributeQuery becomes filterQuery,
                // maxLimit becomes pageSize and urlKey becomes productName.
                applyFilterSort(
                        event.apiUrl,
                        event.brandId,
                        event.categoryId,
                        event.isCurrationFilter,
                        event.isActiveFilter,
                        event.source,
                        event.attributeQuery,
                        event.pageNumber,
                        event.maxLimit,
                        event.urlKey,
                        event.sortId
                )
            }
            is ProductListEvent.AddToCart -> {
                addToCart(
                    event.productId,
                    event.itemId,
                    event.cartFlag,
                    event.qty,
                    event.variantQuery,
                    event.url,
                    event.optionsQuery,
                    event.productName,
                    event.productPrice
                )
            }
            is ProductListEvent.AddToWishList -> {
                addToWishList(
                        event.productId,
                        event.flag,
                        event.wishListItemId,
                        event.url
                )
            }
            is ProductListEvent.OnRemoveHeadFromQueue -> {
                removeHeadFromQueue()
            }
            is ProductListEvent.Error -> {
                // Errors raised by the view enter the same queue and pass the same duplicate and
                // None checks as messages coming from the flows.
                appendToMessageQueue(event.stateMessage)
            }
        }
    }

    // Unlike getComponents and applyFilterSort, this method does not branch on statusCode: any
    // emission carrying data copies every status field, errorType and cartCount included, into the
    // state.
    private fun getOfferList(url:String?,categoryId:String?,pageNumber:String?){
        // The snapshot is taken once and every copy below starts from it, so on each emission a
        // field not named in the copy reverts to its call-time value.
        val state = state.value
        getProductListData.offerList(url,categoryId,pageNumber)
            .onEach { dataState ->
            this.state.value = state?.copy(
                isLoading = dataState.isLoading
            )

            // isLoading is taken from this emission, not from the snapshot.
            dataState?.data?.let { data ->
                this.state.value = state?.copy(
                    isLoading = dataState.isLoading,
                    titleNavigationBar = data.titleNavigationBar,
                    productListDataResponse = data,
                    cartCount = data.cartCount,
                    statusCode = data.statusCode,
                    errorCode = data.errorCode,
                    message = data.message,
                    status = data.status,
                    errorType = data.errorType
                )
            }

            // Messages are appended after the state writes, so appendToMessageQueue reads the
            // state this emission has just set.
            dataState?.stateMessage?.let { stateMessage ->
                appendToMessageQueue(stateMessage)
            }
        }
            .launchIn(viewModelScope)
    }

    // Loads the component list and maps groups of status codes to state. A code outside the listed
    // ones, such as "500", falls to else, which keeps the snapshot's errorCode.
    private  fun getComponents(url: String?){
        val state = state.value
        getProductListData.execute(url).onEach { dataState ->
            if (dataState?.data == null) {
                // The loading flag is written only while no data is present; once data arrives,
                // every branch below forces isLoading to false.
                this.state.value = state?.copy(
                        isLoading = dataState.isLoading
                )
            }

            // Matching is on the status code as a string, so a code must arrive as one of these
            // exact strings to reach its branch.
            dataState?.data?.let { data ->
                when (data.statusCode) {
                    "200",
                    "201",
                    "202" -> {
                        // A success code with an empty component list is reported as message
                        // "530", and productListDataResponse stays as it was in the snapshot.
                        if (data.component.isNotEmpty()) {
                            // message is taken from the response here, whereas the same branch in
                            // applyFilterSort leaves the snapshot's message in place.
                            this.state.value = state?.copy(
                                    isLoading = false,
                                    productListDataResponse = data,
                                    statusCode = data.statusCode,
                                    message = data.message
                            )
                        } else {
                            this.state.value = state?.copy(
                                    isLoading = false,
                                    statusCode = data.statusCode,
                                    errorCode = data.errorCode,
                                    message = "530"
                            )
                        }

                    }

                    "400",
                    "401",
                    "402",
                    "403",
                    "404" -> {
                            this.state.value = state?.copy(
                                    isLoading = false,
                                    statusCode = data.statusCode,
                                    errorCode = data.errorCode,
                                    message = data.message
                            )
                    }

                    "300",
                    "302",
                    "303" -> {
                        // Only the 3xx group copies errorType in this method; the 4xx and else
                        // branches leave the snapshot's errorType.
                        this.state.value = state?.copy(
                                isLoading = false,
                                statusCode = data.statusCode,
                                errorCode = data.errorCode,
                                message = data.message,
                                errorType = data.errorType
                        )
                    }

                    else -> {
                            this.state.value = state?.copy(
                                    isLoading = false,
                                    statusCode = data.statusCode,
                                    message = data.message
                            )
                    }
                }
            }

            // Runs on every emission, whether or not data was present.
            dataState?.stateMessage?.let {
                appendToMessageQueue(it)
            }

        }.launchIn(viewModelScope)
    }

    // Same status handling as getComponents, with two differences: the 3xx and 4xx codes share one
    // branch that does not copy errorType, and a non-empty success sets neither message nor
    // errorCode, so both keep their snapshot values.
    private  fun applyFilterSort(
        url: String,
        brandID: String,
        categoryId: String,
        clearFlag: String,
        curId: String,
        deviceType: String,
        filterQuery: JSONArray,
        page: String,
        pageSize: String,
        productName: String,
        sortId: String
    ){
        val state = state.value
        getProductListData.executeApplyFilter(
                url,
                brandID,
                categoryId,
                clearFlag,
                curId,
                deviceType,
                filterQuery,
                page,
                pageSize,
                productName,
                sortId
        ).onEach { dataState ->
            if (dataState?.data == null) {
                this.state.value = state?.copy(
                        isLoading = dataState.isLoading
                )
            }

            dataState?.data?.let { data ->
                when (data.statusCode) {
                    "200",
                    "201",
                    "202" -> {
                        if (data.component.isNotEmpty()) {
                            this.state.value = state?.copy(
                                    isLoading = false,
                                    productListDataResponse = data,
                                    statusCode = data.statusCode
                            )
                        } else {
                            this.state.value = state?.copy(
                                    isLoading = false,
                                    statusCode = data.statusCode,
                                    errorCode = data.errorCode,
                                    message = "530"
                            )
                        }

                    }

                    "300",
                    "302",
                    "303",
                    "400",
                    "401",
                    "402",
                    "403",
                    "404" -> {

                        this.state.value = state?.copy(
                                isLoading = false,
                                statusCode = data.statusCode,
                                errorCode = data.errorCode,
                                message = data.message
                        )
                    }

                    else -> {
                        this.state.value = state?.copy(
                                isLoading = false,
                                statusCode = data.statusCode,
                                message = data.message
                        )
                    }
                }
            }

            dataState?.stateMessage?.let {
                appendToMessageQueue(it)
            }

        }.launchIn(viewModelScope)
    }

    // Writes to stateAddToCart only. On a success code it also sends a cart event through Utility
    // and, for guest users, stores the cart input in preferences.
    private fun addToCart(
        productId: String,
        itemId: String,
        cartFlag: String,
        qty: String,
        variantQuery: JSONArray,
        url: String,
        optionsQuery: JSONArray,
        productName: String?,
        productPrice: String?
    ){
        // Snapshot of the cart state; each emission copies from it rather than from the latest
        // value.
        val state = stateAddToCart.value

        getProductListData.executeAddToCart(
            url,
            productId,
            itemId,
            cartFlag,
            qty,
            variantQuery,
            optionsQuery
        )
            .onEach { dataState ->
                this.stateAddToCart.value = state?.copy(
                        isLoading = dataState.isLoading
                )

                dataState?.data?.let {

                    it?.let { it ->
                        this.stateAddToCart.value = state?.copy(
                                isLoading = dataState.isLoading,
                                cartCount = it.cartCount,
                                quoteId = it.quoteId,
                                statusCode = it.statusCode,
                                message = it.message
                        )
                        // Success means the same three codes the list methods treat as success.
                        // productName and productPrice are asserted non-null with !! here, so
                        // callers must supply both for any call that can succeed.
                        if (it.statusCode in listOf("200", "201", "202")) {
                        //InterCom Events
                        Utility.addToCartIntercomEvent(
                            productId,
                            productName!!,
                            productPrice!!,
                            qty
                        )


                        //Pre-Populate Cart Data for guest users
                        if (Constants.isGuestUser()) {
                            // This runs only after the server answered with data and a success
                            // code, so a call that is refused is never mirrored into preferences.
                            Utility.manageCartDataInPreferences(
                                url,
                                productId,
                                itemId,
                                cartFlag,
                                qty,
                                variantQuery,
                                optionsQuery,
                                productName,
                                productPrice,
                                "",
                                "",
                                "",
                                "",
                                ""
                            )
                        }
                        }


                    }

                }
                // The message is queued in the list state, not in stateAddToCart, so the list
                // screen's message handling also shows cart messages.
                dataState?.stateMessage?.let { stateMessage ->
                    appendToMessageQueue(stateMessage)
                }
            }
            .launchIn(viewModelScope)

    }

    // Drops the head message once the view has handled it. The queue object is changed in place
    // and then set again, so LiveData observers are notified of the shorter queue.
    private fun removeHeadFromQueue() {
        state.value?.let { state ->
            try {
                val queue = state.queue
                queue.remove()
                this.state.value = state.copy(queue = queue)
            } catch (e: Exception) {
                if (Constants.isLogEnabled) {
                    Log.d("ProductListViewModel", "removeHeadFromQueue: Nothing to remove from DialogQueue")
                }
            }
        }
    }

    // Adds a message only when the state exists, the same message is not already queued and its UI
    // component type is not None. A duplicate or None message leaves the state unchanged and
    // notifies no observer.
    private  fun appendToMessageQueue(stateMessage: StateMessage){
        state.value.let {state ->
            if (state != null) {
                val queue = state.queue
                if(!stateMessage.doesMessageAlreadyExistInQueue(queue) && stateMessage.response.uiComponentType !is UIComponentType.None) {
                    queue.add(stateMessage)
                    this.state.value = state.copy(
                            queue = queue
                    )
                }}
        }
    }

    // Follows the same loading-then-data pattern as addToCart but has no status branching: any
    // data emission copies status and message into stateAddToWishList from the call-time snapshot.
    private fun addToWishList(productId: String, flag: String, wishlistItemId: String, url: String) {

        val state = stateAddToWishList.value
        getProductListData.executeAddToWishList(url,productId, flag, wishlistItemId).onEach { dataState ->
            this.stateAddToWishList.value = state?.copy(
                    isLoading = dataState.isLoading
            )

            dataState?.data?.let {
                this.stateAddToWishList.value = state?.copy(
                        isLoading = dataState.isLoading,
                        statusCode = it.statusCode,
                        errorType = it.errorCode,
                        message = it.message
                )
            }

            dataState?.stateMessage?.let { stateMessage ->
                appendToMessageQueue(stateMessage)
            }

        }.launchIn(viewModelScope)
    }


    // Resets only the list state, queue included, to the ProductListState defaults; the cart and
    // wishlist states keep their values.
    fun clearStates(){
        this.state.value = ProductListState()
    }

    fun clearWishListState(){
        this.stateAddToWishList.value= AddToWishListState(isLoading = false)
    }

    // Unlike clearStates, this sets isLoading to false explicitly on all three holders, whatever
    // defaults the state classes declare.
    fun clearAllStates(){
        this.state.value = ProductListState(
            isLoading = false
        )
        this.stateAddToWishList.value= AddToWishListState(isLoading = false)
        this.stateAddToCart.value= AddToCartState(isLoading = false)
    }

}
