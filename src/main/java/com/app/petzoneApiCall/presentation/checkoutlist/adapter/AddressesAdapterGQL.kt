/*
 * Binds GraphQL AddressesData into the same checkout address row layout, showing the name, the
 * first street line with city and district, a labelled telephone and a selection icon.
 * onBindViewHolder fetches the item and passes it, along with the list size, to ViewHolder.bind.
 * bind sends the selected address to Utility.checkoutUpdateUserAddress and hides the divider on
 * the last row. Clicks on the select area and the edit icon call the listener with the row
 * position only.
 */
package com.app.petzoneApiCall.presentation.checkoutlist.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.petzone.R
import com.app.petzone.databinding.ComponentCheckoutAddressRowBinding
import com.app.petzoneApiCall.business.datasource.network.checkout.AddressesData
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.presentation.util.Utility

class AddressesAdapterGQL(
    private val list: ArrayList<AddressesData>,
    private val position: Int,
    private val onRecyclerClickListener: OnRecyclerClickListener
) : RecyclerView.Adapter<AddressesAdapterGQL.ViewHolder>() {

    val onClick = onRecyclerClickListener
    val parentPosition = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ComponentCheckoutAddressRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // An IndexOutOfBoundsException from the lookup or from bind is only logged, and the row
        // keeps its previous content.
        try {
            val item: AddressesData = list[position]
            // list.size is passed so that bind can tell whether this row is the last one.
            holder.bind(item, position,parentPosition,onClick, list.size)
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
        fun bind(item: AddressesData, position: Int, parentPosition: Int, onRecyclerClickListener: OnRecyclerClickListener, size: Int) {
            binding.tvName.text = item.firstname + "  " + item.lastname

            val district = if (item.district.isNullOrEmpty()) "" else item.district

            // Only the first street line is shown; firstOrNull gives null for a null or empty
            // street list, and the filter below then drops that entry.
            val listTemp  = arrayOf<String?>(item.street?.firstOrNull(), item.city, district)
            try {
                // Country, phone and region are taken from country_code, telephone and
                // region?.region. The update shares one try with the tvAddress assignment, so any
                // exception it throws leaves the address text unset for this bind.
                if (item.isSelected == "1") {
                    Utility.checkoutUpdateUserAddress(item.city,item.country_code,item.telephone,item.region?.region, item.street?.get(0),district)
                }

                // An empty district gives, for example, "Main St, City". A null street or city
                // is left out in the same way.
                binding.tvAddress.text = listTemp.filter{ !it.isNullOrEmpty() }.joinToString( )

            } catch (e: Exception) {
                e.printStackTrace()
            }

            binding.tvAddressMobileNumber.text = Utility.getMasterLabel("editAddress","MOBILE_NUMBER_LABEL") +": "+ item.telephone

            if(item.isSelected == "1") {
                binding.ivSelectAddress.setImageResource(R.drawable.ic_icon_tick_selected)
            }else{
                binding.ivSelectAddress.setImageResource(R.drawable.ic_uncheck_selection)
            }

            // The whole rlSelectAddress area, not just the icon, triggers selection, and the
            // listener receives the row position captured at bind time.
            binding.rlSelectAddress.setOnClickListener {
                onRecyclerClickListener.onRecyclerClick(EnumClicks.CELL_CLICK_SELECT_ADDRESS,binding.root,  position)
            }

            binding.ivEditAddress.setOnClickListener {
                onRecyclerClickListener.onRecyclerClick(EnumClicks.CELL_CLICK_EDIT_SELECT_ADDRESS,binding.root,   position)
            }

            // Hides the divider under the last row only: with size 3, rows 0 and 1 show it and row
            // 2 does not. The else branch restores it on recycled holders.
            if(position == size - 1){
                binding.viewDivider.visibility = View.GONE
            }else{
                binding.viewDivider.visibility = View.VISIBLE
            }
        }
    }
}
