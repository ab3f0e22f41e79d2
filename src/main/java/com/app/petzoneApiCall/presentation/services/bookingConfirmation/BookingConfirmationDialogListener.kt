package com.app.petzoneApiCall.presentation.services.bookingConfirmation

import com.app.interfaces.OnDialogButtonsClickListener

/**
 * The clear-cart question: yes empties the cart, and the booking is then added (see the
 * remove-cart observer); no leaves the cart as it is.
 */
class BookingConfirmationDialogListener(
    private val fragment: BookingConfirmationFragment
) : OnDialogButtonsClickListener {

    override fun onPositiveButtonClicked() {
        fragment.callApiToRemoveCartItems()
    }

    override fun onNegativeButtonClicked() {
    }
}
