/*
 * Turns product-detail screen events into calls on GetProductDetailsData and publishes each call's
 * results in its own LiveData. Each operation reads its LiveData's current value once, collects
 * the returned flow in viewModelScope, and on every emission writes the loading flag and then,
 * when data arrives, a copy holding the response fields. Messages from every operation go into the
 * single queue kept in state. The screen must call removeHeadFromQueue or clearLoading to dequeue
 * each message once it has been shown. resetLiveData and the two clear methods return observable
 * values to fresh defaults between uses.
 */
package com.app.petzoneApiCall.presentation.productdetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.domain.util.doesMessageAlreadyExistInQueue
import com.app.petzoneApiCall.business.interactors.productdetails.GetProductDetailsData
import com.app.petzoneApiCall.presentation.base.BaseState
import com.app.petzoneApiCall.presentation.main.productlist.AddToCartState
import com.app.petzoneApiCall.presentation.main.productlist.AddToWishListState
import com.app.petzoneApiCall.presentation.util.Utility
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.json.JSONArray

/**
 * Hilt supplies this view model with the injected interactor. It keeps no state besides the
 * LiveData fields below, so each request's progress is visible only through them.
 */
@HiltViewModel
class ProductDetailViewModel
@Inject
constructor(
    private val getProductDetailsData: GetProductDetailsData
) : ViewModel() {

    // Main product-detail state. Besides the detail response, it owns the message queue that every
    // operation in this class appends to, including related products, variants, cart, wishlist and
    // removal.
    val state: MutableLiveData<ProductDetailsState> =
        MutableLiveData(
            ProductDetailsState()
        )

    // Filled only by geRelatedProductsComponents, so a related-products response never overwrites
    // the main product held in state.
    val stateRelatedProducts: MutableLiveData<ProductDetailsState> =
        MutableLiveData(
            ProductDetailsState()
        )

    // Result of applying a variant. Its data copy never takes productId from the response, so the
    // snapshot's productId is kept.
    val stateApplyVariant: MutableLiveData<ProductDetailsState> =
        MutableLiveData(
            ProductDetailsState()
        )

    // Single add-to-cart result. On the success path the event is also recorded and, for guests,
    // the cart is mirrored into preferences before this value is updated.
    val stateAddToCart: MutableLiveData<AddToCartState> =
        MutableLiveData(
            AddToCartState()
        )

    // Kept apart from stateAddToCart so a bulk add and a single add can be observed independently.
    val stateBulkAddToCart: MutableLiveData<AddToCartState> =
        MutableLiveData(
            AddToCartState()
        )

    val stateAddToWishList: MutableLiveData<AddToWishListState> =
        MutableLiveData(
            AddToWishListState()
        )

    // Outcome of removing cart items: message, statusCode and, for the listed redirect and client
    // codes, errorCode.
    val removeCartItemsState: MutableLiveData<BaseState> =
        MutableLiveData(
            BaseState()
        )


    // Routes each event to its private operation; events with no branch here fall into the empty
    // else and do nothing. Each call starts a new flow collection, so triggering the same event
    // twice runs two requests whose emissions may interleave on the same LiveData.
    fun onTriggerPDetailEvent(event: ProductDetailsEvent) {
        when (event) {
            is ProductDetailsEvent.RemoveCartItems -> {
                removeCartItems(event.url)
            }

            is ProductDetailsEvent.BulkAddToCart -> {
                bulkAddToCart(event.url,event.productQuery)
            }

            is ProductDetailsEvent.OnComponentReceived -> {
                getComponents(event.apiEndPoint)
            }

            is ProductDetailsEvent.OnRelatedProductsComponentReceived -> {
                geRelatedProductsComponents(event.apiEndPoint)
            }

            is ProductDetailsEvent.ApplyVariant -> {
                applyVariantProductDetails(event.url, event.variantQuery, event.productId)
            }

            is ProductDetailsEvent.AddToCart -> {
                addToCart(
                    event.productId,
                    event.itemId,
                    event.engravingText,
                    event.engravingTextFont,
                    event.engravingTextBack,
                    event.engravingTextFontBack,
                    event.petTagBackside,
                    event.fromGuest,
                    event.cartFlag,
                    event.qty,
                    event.variantQuery,
                    event.url,
                    event.optionQuery,
                    event.productName,
                    event.productPrice
                )
            }

            is ProductDetailsEvent.AddToWishList -> {
                addToWishList(
                    event.productId,
                    event.flag,
                    event.wishlistItemId,
                    event.url
                )
            }

            is ProductDetailsEvent.OnRemoveHeadFromQueue -> {
                removeHeadFromQueue()
            }

            else -> {}
        }
    }

    // Loads the main product details. The state value is read once before the flow starts, so
    // every emission copies from that snapshot. Fields not named in a copy take the snapshot's
    // values, not those of the previous emission; for example, the data copy restores the
    // snapshot's loading flag.
    private fun getComponents(apiEndPoint: String?) {
        val currentState = state.value
        getProductDetailsData.execute(apiEndPoint).onEach { dataState ->
            state.value = currentState?.copy(isLoading = dataState.isLoading)

            // A data emission replaces the loading-only value just written. If the snapshot was
            // null, both writes set state to null, because copy is reached through a safe call.
            dataState.data?.let { data ->
                state.value = currentState?.copy(
                    productDetailComponents = data.component,
                    status = data.status,
                    statusCode = data.statusCode,
                    message = data.message,
                    errorCode = data.errorCode,
                    errorType = data.errorType,
                    wishlistCount = data.wishlistCount,
                    cartCount = data.cartCount,
                    outOfStockFlag = data.outOfStockFlag,
                    sharedUrl = data.sharedUrl,
                    productId = data.productId,
                    productType = data.productType
                )
            }
            // Messages are queued after the state write, so appendToMessageQueue reads and extends
            // the value just published.
            dataState.stateMessage?.let { stateMessage ->
                    appendToMessageQueue(stateMessage)
            }
        }.launchIn(viewModelScope)
    }

    // Same pattern as getComponents, but it publishes into stateRelatedProducts. Its messages
    // still go into the queue in state, not into this LiveData.
    private fun geRelatedProductsComponents(apiEndPoint: String?) {
        val currentState = stateRelatedProducts.value
        getProductDetailsData.executeRelatedProducts(apiEndPoint).onEach { dataState ->
            stateRelatedProducts.value = currentState?.copy(isLoading = dataState.isLoading)

            dataState.data?.let { data ->
                stateRelatedProducts.value = currentState?.copy(
                    productDetailComponents = data.component,
                    status = data.status,
                    statusCode = data.statusCode,
                    message = data.message,
                    errorCode = data.errorCode,
                    errorType = data.errorType,
                    wishlistCount = data.wishlistCount,
                    cartCount = data.cartCount,
                    outOfStockFlag = data.outOfStockFlag,
                    sharedUrl = data.sharedUrl,
                    productId = data.productId,
                    productType = data.productType,
                )
            }
            dataState.stateMessage?.let { stateMessage ->
                    appendToMessageQueue(stateMessage)
            }

        }.launchIn(viewModelScope)
    }

    private fun applyVariantProductDetails(
        apiEndPoint: String,
        variantQuery: JSONArray,
        productId: String
    ) {
        // Snapshot of the variant state, used as the base of every copy for this request.
        val currentState = stateApplyVariant.value
        getProductDetailsData.applyVariant(apiEndPoint, variantQuery, productId)
            .onEach { dataState ->
                stateApplyVariant.value = currentState?.copy(isLoading = dataState.isLoading)

                dataState.data?.let { data ->
                    stateApplyVariant.value = currentState?.copy(
                        productDetailComponents = data.component,
                        status = data.status,
                        statusCode = data.statusCode,
                        message = data.message,
                        errorCode = data.errorCode,
                        errorType = data.errorType,
                        wishlistCount = data.wishlistCount,
                        cartCount = data.cartCount,
                        outOfStockFlag = data.outOfStockFlag,
                        sharedUrl = data.sharedUrl,
                        productType = data.productType
                    )
                    // After each data emission the variant_clicked preference is set to "0",
                    // whatever status the response carries.
                    Utility.addPreference("variant_clicked", "0")
                }
                dataState.stateMessage?.let { stateMessage ->
                        appendToMessageQueue(stateMessage)
                }

            }.launchIn(viewModelScope)
    }

    // Adds a message to the queue in state and publishes a copy so observers see the change.
    // Nothing happens when state holds null, when doesMessageAlreadyExistInQueue finds a matching
    // message, or when the message's UI component type is None. For example, a message still
    // waiting in the queue is not added a second time.
    private fun appendToMessageQueue(stateMessage: StateMessage) {
        state.value?.let { curState ->
            val queue = curState.queue
            if (!doesMessageAlreadyExistInQueue(stateMessage = stateMessage, queue = queue)) {
                if (stateMessage.response.uiComponentType !is UIComponentType.None) {
                    queue.add(stateMessage)
                    // The queue is changed in place and then republished through a copy, so
                    // LiveData notifies observers.
                    state.value = curState.copy(queue = queue)
                }
            }
        }
    }

    private fun addToCart(
        productId: String,
        itemId: String,
        engravingText: String,
        engravingTextFont: String,
        engravingTextBack: String,
        engravingTextFontBack: String,
        petTagBackside: String,
        fromGuest: String,
        cartFlag: String,
        qty: String,
        variantQuery: JSONArray,
        url: String,
        options: JSONArray,
        productName: String,
        productPrice: String
    ) {
        // Arguments are reordered for the interactor: url first, then the ids, flag and quantity,
        // then the variant and option arrays, then the engraving fields and the guest flag.
        // productName and productPrice are not sent; they are used only for the success side
        // effects.
        val currentState = stateAddToCart.value
        getProductDetailsData.executeAddToCart(
            url, productId, itemId, cartFlag, qty,
            variantQuery, options,
            engravingText, engravingTextFont,
            engravingTextBack, engravingTextFontBack, petTagBackside, fromGuest
        )
            .onEach { dataState ->
                stateAddToCart.value = currentState?.copy(isLoading = dataState.isLoading)

                dataState.data?.let { data ->
                    if (data.statusCode in listOf("200", "201", "202")) {
                    Utility.addToCartIntercomEvent(productId, productName, productPrice, qty)
                    // Guest carts are also mirrored into preferences after a success, before the
                    // state update reaches observers.
                    if (Constants.isGuestUser()) {
                        Utility.manageCartDataInPreferences(
                            url, productId, itemId,
                            cartFlag, qty, variantQuery, options,
                            productName, productPrice,
                            engravingText, engravingTextFont, engravingTextBack
                            , engravingTextFontBack, petTagBackside
                        )
                    }
                    }
                    // Written for every data emission, success or not, so observers can read
                    // statusCode and message to decide the outcome.
                    stateAddToCart.value = currentState?.copy(
                        cartCount = data.cartCount, quoteId = data.quoteId,
                        statusCode = data.statusCode, message = data.message
                    )
                }
                dataState.stateMessage?.let { stateMessage ->
                        appendToMessageQueue(stateMessage)
                }

            }.launchIn(viewModelScope)
    }

    private fun addToWishList(
        productId: String, flag: String,
        wishlistItemId: String,
        url: String
    ) {
        // Publishes only statusCode, message and errorCode for the wishlist request. The flag
        // argument is passed through to the interactor unchanged.
        val currentState = stateAddToWishList.value
        getProductDetailsData.executeAddToWishList(
            url, productId, flag, wishlistItemId
        ).onEach { dataState ->
            stateAddToWishList.value = currentState?.copy(isLoading = dataState.isLoading)

            dataState.data?.let { data ->
                stateAddToWishList.value = currentState?.copy(
                    statusCode = data.statusCode, message = data.message, errorCode = data.errorCode
                )
            }
            dataState.stateMessage?.let { stateMessage ->
                    appendToMessageQueue(stateMessage)
            }

        }.launchIn(viewModelScope)
    }

    private fun bulkAddToCart(
        url: String,
        productQuery: JSONArray
    ) {
        // Sends the whole product list as one JSON array. Unlike addToCart, it runs no analytics
        // or preference side effects on success.
        val currentState = stateBulkAddToCart.value
        getProductDetailsData.executeBulkAddToCart(
            url, productQuery
        )
            .onEach { dataState ->
                stateBulkAddToCart.value = currentState?.copy(isLoading = dataState.isLoading)

                dataState.data?.let { data ->
                    stateBulkAddToCart.value = currentState?.copy(
                        cartCount = data.cartCount,
                        quoteId = data.quoteId, statusCode = data.statusCode,
                        message = data.message, errorCode = data.errorCode
                    )
                }
                dataState.stateMessage?.let { stateMessage ->
                        appendToMessageQueue(stateMessage)
                }
            }.launchIn(viewModelScope)
    }

    private fun removeCartItems(url: String) {
        // The request body is always Constants.defaultParameterJasonInput; only the URL varies per
        // call.
        val jsonObject = Constants.defaultParameterJasonInput
        val currentState = removeCartItemsState.value
        getProductDetailsData.executeRemoveCartValues(
            jsonObject, url
        )
            .onEach { dataState ->
                removeCartItemsState.value = currentState?.copy(isLoading = dataState.isLoading)

                // Any code not listed, for instance "200" or "500", takes the else branch and
                // leaves errorCode at the snapshot's value.
                dataState.data?.let { data ->
                    // Redirect and client error codes also carry the error code
                    when (data.statusCode) {
                        "300", "302", "303", "400", "401", "403", "404", "402" -> {
                            removeCartItemsState.value = currentState?.copy(
                                message = data.message,
                                statusCode = data.statusCode, errorCode = data.errorMessage
                            )
                        }

                        else -> {
                            removeCartItemsState.value = currentState?.copy(
                                message = data.message,
                                statusCode = data.statusCode
                            )
                        }
                    }
                }
                dataState.stateMessage?.let { stateMessage ->
                        appendToMessageQueue(stateMessage)
                }
            }.launchIn(viewModelScope)
    }


    // Replaces five of the LiveData fields with new default values, including state with its
    // queue. stateRelatedProducts and stateApplyVariant are left as they are.
    fun resetLiveData() {
        state.value = ProductDetailsState()
        stateAddToCart.value = AddToCartState()
        stateAddToWishList.value = AddToWishListState()
        stateBulkAddToCart.value = AddToCartState()
        removeCartItemsState.value = BaseState()
    }

    // Sets a new AddToCartState with loading off, so an earlier bulk result is not seen again.
    fun clearBulkAddToCartState() {
        stateBulkAddToCart.value = AddToCartState(isLoading = false)
    }

    // Same reset as clearBulkAddToCartState, applied to the wishlist result.
    fun clearWishListState() {
        stateAddToWishList.value = AddToWishListState(isLoading = false)
    }


    // Drops the message at the head of the queue in state. When the queue is empty, the exception
    // from remove is caught and printed only if Constants.isLogEnabled, and state is left
    // unchanged.
    fun removeHeadFromQueue() {
        state.value?.let { state ->
            try {
                val queue = state.queue
                queue.remove() // can throw exception if empty
                this.state.value = state.copy(queue = queue)
            } catch (e: Exception) {
                if (Constants.isLogEnabled) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Called once a queued message has been shown: drops it and ends the loading of the main
     * state.
     */
    fun clearLoading() {
        removeHeadFromQueue()
        // Runs after removeHeadFromQueue, so this copy is taken from the already dequeued value
        // and keeps the shortened queue.
        state.value = state.value?.copy(isLoading = false)
    }
}
