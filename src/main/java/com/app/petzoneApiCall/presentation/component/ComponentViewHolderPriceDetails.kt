/*
 * Fills the price summary row. It records the component's isFree value in PaymentListFragment's
 * shared isFree field and shows the payment-mode line only when a mode is present. It then sets
 * the payable amount and title and lists the price breakdown through a vertical PriceAdapter.
 */
package com.app.petzoneApiCall.presentation.component

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.PricedataRowBinding
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.Data
import com.app.petzoneApiCall.presentation.myCart.adapter.PriceAdapter
import com.app.petzoneApiCall.presentation.payment.PaymentListFragment
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.utils.remove
import com.app.utils.show

class ComponentViewHolderPriceDetails(private val binding: PricedataRowBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(mContext: Context,component: Components?){

        // This is written as a side effect of binding, so a null component or null isFree leaves
        // an empty string for whatever reads isFree later.
        PaymentListFragment.isFree = component?.isFree ?: ""
        // A missing component, missing price data or blank mode all hide the payment-mode line.
        if(!component?.priceDetailsData?.paymentMode.isNullOrEmpty()){
            binding.rlPaymentMode.show()
        }else{
            binding.rlPaymentMode.remove()
        }
        binding.txtPaymentMode.text = component?.priceDetailsData?.paymentMode
        binding.tvPaymentMode.text = Utility.getMasterLabel("myProfile","PAYMENT_METHOD")

        val data: ArrayList<Data>? = component?.priceDetailsData?.listData
        binding.tvSubtotalrow.text = component?.priceDetailsData?.payableAmountLable.toString()
        binding.tvSubtotalValuerow.text = component?.priceDetailsData?.payableAmount.toString()
        binding.tvPriceTitle.text = component?.priceDetailsData?.title
        // A null listData leaves the list without an adapter, so no breakdown rows appear.
        val adapter = data?.let { PriceAdapter(it) }
        binding.rvRow.layoutManager = LinearLayoutManager(mContext)
        binding.rvRow.adapter = adapter
    }
}
