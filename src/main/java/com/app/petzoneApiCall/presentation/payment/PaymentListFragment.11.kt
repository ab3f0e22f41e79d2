package com.app.petzoneApiCall.presentation.payment

import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import company.tap.gosellapi.open.delegate.SessionDelegate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentListFragment : Hilt_PaymentListFragment(), OnRecyclerClickListener ,
    SessionDelegate {

    // Shared payment selection, coupon, rewards and session state.
    companion object {
        /**
         * Companion values are shared by every instance and outlive any single fragment, so they
         * persist until reassigned.
         */
        var sessionRejected: Boolean = false
        var paymentMethod: String = ""
        var previousPaymentMethod: String = ""
        /**
         * -1 stands for no card position recorded yet.
         */
        var cardPreviousPosition: Int = -1
        var useRewardsBalance: String = ""
        var googlePayClickable: Boolean = true
        var rejectedSessionMessage: String = ""
        var couponCode: String = ""
        var isFree: String = ""

    }
}
