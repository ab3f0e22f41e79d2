/*
 * Binds one check-or-money-order payment row. The radio is checked when the shared
 * PaymentListFragment.paymentMethod equals this component's paymentId. A tap on the row clears the
 * shared sessionRejected flag, then reports CELL_CLICK_PAYMENT with the row position.
 */
package com.app.petzoneApiCall.presentation.component

import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.ComponentCodBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.presentation.payment.PaymentListFragment

class ComponentViewHolderCheckMoneyOrder(private val binding: ComponentCodBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(position: Int, components: Components, onRecyclerClickListener: OnRecyclerClickListener) {
        with(binding) {
            // The `!!` throws NullPointerException when checkMoneyOrderData is null, so this row
            // type needs that data set.
            tvCodTitle.text = components.checkMoneyOrderData!!.title

            rbCod.isChecked = PaymentListFragment.paymentMethod == components.paymentId

            relativeMain.setOnClickListener {
                PaymentListFragment.sessionRejected = false
                onRecyclerClickListener.onRecyclerClick(EnumClicks.CELL_CLICK_PAYMENT, root, position)
            }
        }
    }
}
