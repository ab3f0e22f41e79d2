/*
 * Called once the add-to-cart message has been handled: looks up the BookingConfirmationViewModel
 * held for the fragment, removes the head of stateAddToCart's queue if it is not empty, and
 * reposts the state so observers see the shorter queue.
 */
package com.app.petzoneApiCall.presentation.services.bookingConfirmation

import androidx.lifecycle.ViewModelProvider
import com.app.petzoneApiCall.business.domain.util.StateMessageCallback

/**
 * Drops the shown message from the head of the add-to-cart state's queue.
 */
class AddToCartStateCallback(
    private val fragment: BookingConfirmationFragment
) : StateMessageCallback {

    override fun removeMessageFromStack() {
        val viewModel = ViewModelProvider(fragment)[BookingConfirmationViewModel::class.java]
        viewModel.stateAddToCart.value?.let { state ->
            if (!state.queue.isEmpty()) {
                state.queue.remove()
                viewModel.stateAddToCart.value = state.copy(queue = state.queue)
            }
        }
    }
}
