/*
 * Binds one payment-method row from the component's kNetData. It shows the title and a radio
 * button that reflects the current selection, plus a horizontal strip of card images. A tap clears
 * the shared sessionRejected flag and then reports CELL_CLICK_PAYMENT with this row's position.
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
import com.app.petzoneApiCall.business.domain.model.PayOnDeliveryData
import com.app.petzoneApiCall.presentation.payment.CardImagesAdapter
import com.app.petzoneApiCall.presentation.payment.PaymentListFragment

class ComponentViewHolderKNet(private val binding: ComponentCodBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        mContext: Context,
        position: Int,
        components: Components,
        onRecyclerClickListener: OnRecyclerClickListener
    ) {
        // The `as` cast throws if kNetData is not a PayOnDeliveryData.
        val data = components.kNetData as PayOnDeliveryData
        binding.apply {
            tvCodTitle.text = data.title
            // The checked state is read from the static PaymentListFragment.paymentMethod on every
            // bind, so rebinding rows after a selection change updates which radio is checked.
            rbCod.isChecked = (PaymentListFragment.paymentMethod == components.paymentId)
            rvCardImage.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            rvCardImage.adapter = CardImagesAdapter(data.images, position)
            rvCardImage.visibility = View.VISIBLE
            relativeMain.setOnClickListener {
                // The flag is reset before the listener runs, so the listener already sees false.
                PaymentListFragment.sessionRejected = false
                onRecyclerClickListener.onRecyclerClick(
                    EnumClicks.CELL_CLICK_PAYMENT,
                    root,
                    position
                )
            }
        }
    }
}
