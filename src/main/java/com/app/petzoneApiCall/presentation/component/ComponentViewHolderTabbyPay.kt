/*
 * Draws one installment payment option in a payment list with its title, a radio state and an
 * optional logo. The radio reads the shared PaymentListFragment.paymentMethod and compares it with
 * this component's paymentId. Only rows whose id matches show as checked. Taps on the info button
 * and on the whole row both go to the OnRecyclerClickListener, each with its own EnumClicks value
 * and the bound position.
 */
package com.app.petzoneApiCall.presentation.component

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.ComponentTabbyPayBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.presentation.payment.PaymentListFragment
import com.app.utils.loadUrl

class ComponentViewHolderTabbyPay(private val binding: ComponentTabbyPayBinding) :
    RecyclerView.ViewHolder(binding.root) {
    @SuppressLint("SetTextI18n")
    fun bind(
        position: Int,
        components: Components,
        onRecyclerClickListener: OnRecyclerClickListener
    ) {
        var tabbyInstallmentData = components.tabbyInstallmentsData
        // tabbyInstallmentsData must be non-null, because the !! throws otherwise.
        binding.tvGooglePayTitle.text = tabbyInstallmentData!!.title
        binding.rbGooglePay.isChecked = PaymentListFragment.paymentMethod == components.paymentId
        // Only the first image is used. The button is shown when it is present and hidden
        // otherwise.
        val firstImage = tabbyInstallmentData.images.firstOrNull()
        // firstOrNull returns null for an empty list, and isNullOrBlank also rejects URLs made
        // only of whitespace, so both cases hide the button.
        if (!firstImage.isNullOrBlank()) {
            binding.btTabbyPay.visibility = View.VISIBLE
            binding.btTabbyPay.loadUrl(binding.root, firstImage)
        } else {
            binding.btTabbyPay.visibility = View.GONE
        }
        binding.btInfo.setOnClickListener {

            onRecyclerClickListener.onRecyclerClick(
                EnumClicks.CELL_TABBY_PAYMENT_INFO,
                binding.root,
                position
            )
        }
        binding.relativeMain.setOnClickListener {
            // The shared sessionRejected flag is cleared before the selection is reported, so it
            // is already false when the listener runs.
            PaymentListFragment.sessionRejected = false
            onRecyclerClickListener.onRecyclerClick(
                EnumClicks.CELL_CLICK_PAYMENT,
                binding.root,
                position
            )
        }


    }
}
