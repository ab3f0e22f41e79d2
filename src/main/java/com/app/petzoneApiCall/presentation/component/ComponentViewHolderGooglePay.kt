/*
 * Binds the Google Pay payment row from shared PaymentListFragment state. The pay button shows
 * only when paymentMethod is "checkoutcom_google_pay", and it is clickable per googlePayClickable.
 * The radio reflects whether paymentMethod equals this paymentId. Row and button taps both clear
 * sessionRejected and report the row position.
 */
package com.app.petzoneApiCall.presentation.component

import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.ComponentGooglePayBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.PayOnDeliveryData
import com.app.petzoneApiCall.presentation.payment.PaymentListFragment
import com.app.utils.remove
import com.app.utils.show

class ComponentViewHolderGooglePay(private val binding: ComponentGooglePayBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(position: Int, components: Components, onRecyclerClickListener: OnRecyclerClickListener) {
        with(binding) {
            // The cast throws if googlePayData is null or not a PayOnDeliveryData.
            val googlePayData = components.googlePayData as PayOnDeliveryData
            btGooglePay.isClickable = PaymentListFragment.googlePayClickable
            if (PaymentListFragment.paymentMethod == "checkoutcom_google_pay") {
                rbGooglePay.isChecked = true
                btGooglePay.show()
            } else {
                rbGooglePay.isChecked = false
                btGooglePay.remove()
            }
            tvGooglePayTitle.text = googlePayData.title
            // This replaces the radio state set above. The button's visibility still follows the
            // fixed string.
            rbGooglePay.isChecked = PaymentListFragment.paymentMethod == components.paymentId
            relativeMain.setOnClickListener {
                PaymentListFragment.sessionRejected = false
                onRecyclerClickListener.onRecyclerClick(EnumClicks.CELL_CLICK_PAYMENT, root, position)
            }
            btGooglePay.setOnClickListener {
                PaymentListFragment.sessionRejected = false
                onRecyclerClickListener.onRecyclerClick(EnumClicks.CELL_GOOGLE_PAY_BUTTON_CLICKED, root, position)
            }
            // setOnClickListener makes a view clickable, so googlePayClickable is applied again
            // after the listener is attached.
            btGooglePay.isClickable = PaymentListFragment.googlePayClickable
        }
    }
}
