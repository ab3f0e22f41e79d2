/*
 * Binds a bank transfer payment row using the pay-on-delivery layout, adding a visible subtitle
 * taken from title1. The radio button is checked when this row's paymentId equals the method
 * stored in PaymentListFragment, and taps are reported as CELL_CLICK_PAYMENT with the row
 * position.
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

class ComponentViewHolderCODBANK(private val binding: ComponentCodBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(mContext: Context, position: Int, components: Components, onRecyclerClickListener: OnRecyclerClickListener) {
        // bankTransferPaymentData is asserted non-null, so this holder must only be bound to
        // components that carry it.
        val paymentMethod = components.bankTransferPaymentData!!
        // The shared layout's subtitle is made visible here, since this row uses both title and
        // title1.
        binding.tvCodSubtitle.visibility = View.VISIBLE
        binding.tvCodTitle.text = paymentMethod.title
        binding.tvCodSubtitle.text = paymentMethod.title1
        binding.rbCod.isChecked = PaymentListFragment.paymentMethod == components.paymentId
        binding.rvCardImage.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.rvCardImage.adapter = CardImagesAdapter(paymentMethod.images, position)
        binding.rvCardImage.visibility = View.VISIBLE
        binding.relativeMain.setOnClickListener {
            // A tap clears the sessionRejected flag before the click is reported.
            PaymentListFragment.sessionRejected = false
            onRecyclerClickListener.onRecyclerClick(EnumClicks.CELL_CLICK_PAYMENT, binding.root, position)

        }

    }
}
