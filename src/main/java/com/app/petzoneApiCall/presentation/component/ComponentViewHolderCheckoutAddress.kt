/*
 * Binds a checkout address section. It builds an AddressesAdapter from the component's address
 * list and shows it as a vertical nested list. It also labels the add-address action and reports a
 * tap on clMain as CELL_ADD_NEW_ADDRESS with the outer position. The nested adapter gets the same
 * listener and position, so its clicks reach the same receiver.
 */
package com.app.petzoneApiCall.presentation.component

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.ComponentProductCategoryBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.presentation.checkoutlist.adapter.AddressesAdapter
import com.app.petzoneApiCall.presentation.util.Utility

class ComponentViewHolderCheckoutAddress(private val binding: ComponentProductCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        mContext: Context,
        component: Components?,
        position: Int,
        onRecyclerClickListener: OnRecyclerClickListener
    ) {
        binding.apply {
            // If the component, checkoutAddressData or address is null, the adapter is null and
            // rvElement shows no rows.
            val addressesAdapter = component?.checkoutAddressData?.address?.let {
                AddressesAdapter(mContext, it, position, onRecyclerClickListener = onRecyclerClickListener)
            }
            rvElement.layoutManager = LinearLayoutManager(mContext)
            rvElement.adapter = addressesAdapter
            tvAddAddress.text = Utility.getMasterLabel("myCart", "ADD_ADDRESS")
            clMain.setOnClickListener {
                onRecyclerClickListener.onRecyclerClick(EnumClicks.CELL_ADD_NEW_ADDRESS, clMain, position)
            }
        }
    }
}
