/*
 * Binds a pay-on-delivery payment row: it shows the method title and card images and checks the
 * radio button when this row's paymentId equals the method stored in PaymentListFragment. Taps are
 * reported as CELL_CLICK_PAYMENT with the row position.
 */
package com.app.petzoneApiCall.presentation.component

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.ComponentCodBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.presentation.payment.CardImagesAdapter
import com.app.petzoneApiCall.presentation.payment.PaymentListFragment

class ComponentViewHolderCOD(private val binding: ComponentCodBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(mContext: Context, position: Int, components: Components, onRecyclerClickListener: OnRecyclerClickListener) {
        // payOnDeliveryData is asserted non-null, so this holder must only be bound to components
        // that carry it.
        val paymentMethod = components.payOnDeliveryData!!
        binding.tvCodTitle.text = paymentMethod.title
        binding.rbCod.isChecked = PaymentListFragment.paymentMethod == components.paymentId
        binding.rvCardImage.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.rvCardImage.adapter = CardImagesAdapter(paymentMethod.images, position)
        binding.rvCardImage.visibility = View.VISIBLE
        binding.relativeMain.setOnClickListener {
            // A tap clears PaymentListFragment's sessionRejected flag before the click is
            // reported.
            PaymentListFragment.sessionRejected = false
            onRecyclerClickListener.onRecyclerClick(EnumClicks.CELL_CLICK_PAYMENT, binding.root, position)

        }

    }
}
