/*
 * Shows the shipping title and the first entry of the component's address list: a name line, then
 * a block with the mobile number, the street and city, and the state, postcode and country.
 */
package com.app.petzoneApiCall.presentation.component

import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.ComponentShippingDetailsBinding
import com.app.petzoneApiCall.business.domain.model.Components

class ComponentViewHolderAddress(
    private val binding: ComponentShippingDetailsBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(component : Components?) {
        val addressData = component?.addressData
        binding.tvShippingTitle.text = component?.componentTitle
        try {
            // Every value is read with safe calls, so a null component, address data or list puts
            // the text "null" into the strings instead of throwing. An empty list throws
            // IndexOutOfBoundsException, which is caught. In that case the title is already set,
            // but the name and address keep the text from any earlier bind.
            binding.tvName.text = "${addressData?.address?.get(0)?.firstname} ${addressData?.address?.get(0)?.lastName}"
            binding.tvAddress.text = "${addressData?.address?.get(0)?.mobileNumber}\n" +
                    "${addressData?.address?.get(0)?.street},${addressData?.address?.get(0)?.city}\n" +
                    "${addressData?.address?.get(0)?.state} ${addressData?.address?.get(0)?.postCode}, ${addressData?.address?.get(0)?.country}"
        }catch (er: IndexOutOfBoundsException){
            er.printStackTrace()
        }
    }
}
