/*
 * Binds guest checkout ShippingAddressData into the shared address row layout: the name, the first
 * street line with city and district, a labelled telephone and a tick or empty icon chosen by
 * isSelected. onBindViewHolder passes the item with its position, the constructor context and
 * parentPosition to ViewHolder.bind. When a row is marked selected, bind forwards its city,
 * telephone, street and district to Utility.checkoutUpdateUserAddress, together with the code and
 * storeId of Constants.currentSelectedStore. Taps on the select and edit icons report only the row
 * position to the listener.
 */
package com.app.petzoneApiCall.presentation.checkoutlist.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.petzone.R
import com.app.petzone.databinding.ComponentCheckoutAddressRowBinding
import com.app.petzoneApiCall.business.datasource.network.checkout.ShippingAddressData
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.util.Utility

class AddressesAdapterGuestGQL(
    private val context: Context,
    private val list: ArrayList<ShippingAddressData>,
    private val position: Int,
    private val onRecyclerClickListener: OnRecyclerClickListener
) : RecyclerView.Adapter<AddressesAdapterGuestGQL.ViewHolder>() {

    val onClick = onRecyclerClickListener
    val parentPosition = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ComponentCheckoutAddressRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A lookup or bind that throws IndexOutOfBoundsException is only logged, so the recycled
        // row keeps its earlier content.
        try {
            val item: ShippingAddressData = list[position]
            holder.bind(item, position,context,parentPosition,onClick)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(private val binding: ComponentCheckoutAddressRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(item: ShippingAddressData, position: Int, context: Context, parentPosition: Int, onRecyclerClickListener: OnRecyclerClickListener) {
            binding.tvName.text = item.firstname + "  " + item.lastname

            val district = if (item.district.isNullOrEmpty()) "" else item.district
            // firstOrNull yields null for a null or empty street list, so only city and district
            // remain in that case.
            val listTemp  = arrayOf<String?>(item.street?.firstOrNull(), item.city, district)
            try {
                // Here the second and fourth arguments come from the current store, not from the
                // address, and they are read on each bind, so they reflect whichever store is
                // current at that moment. Because this call shares a try with the tvAddress
                // assignment, an exception here leaves the address text unset.
                if (item.isSelected == "1") {
                    Utility.checkoutUpdateUserAddress(item.city,Constants.currentSelectedStore.code,item.telephone,Constants.currentSelectedStore.storeId, item.street?.get(0),district)
                }

                // Empty and null fields are dropped and the rest joined with ", ".
                binding.tvAddress.text = listTemp.filter{ !it.isNullOrEmpty() }.joinToString( )

            } catch (e: Exception) {
                e.printStackTrace()
            }

            binding.tvAddressMobileNumber.text = Utility.getMasterLabel("editAddress","MOBILE_NUMBER_LABEL") +": "+ item.telephone

            // Both branches set an icon, so a recycled holder never keeps the previous row's tick.
            if(item.isSelected == "1") {
                binding.ivSelectAddress.setImageResource(R.drawable.ic_icon_tick_selected)
            }else{
                binding.ivSelectAddress.setImageResource(R.drawable.ic_uncheck_selection)
            }

            // Only the icon itself is clickable for selection here, and the position reported is
            // the one captured when the row was bound.
            binding.ivSelectAddress.setOnClickListener {
                onRecyclerClickListener.onRecyclerClick(EnumClicks.CELL_CLICK_SELECT_ADDRESS,binding.root,  position)
            }

            binding.ivEditAddress.setOnClickListener {
                onRecyclerClickListener.onRecyclerClick(EnumClicks.CELL_CLICK_EDIT_SELECT_ADDRESS,binding.root,   position)
            }
        }
    }
}
