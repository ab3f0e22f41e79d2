/*
 * Binds checkout address rows: each CheckoutAddressListData becomes a row with the name, a
 * comma-joined address, a labelled phone number and a tick or empty icon chosen by its isSelected
 * flag. onBindViewHolder passes the item, its row position, the constructor context, the
 * constructor position and the shared listener to ViewHolder.bind. When the bound row is marked
 * selected, bind also sends that address's fields to Utility.checkoutUpdateUserAddress. Taps on
 * the select and edit icons go back through the listener with both positions.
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
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.CheckoutAddressListData
import com.app.petzoneApiCall.presentation.util.Utility

class AddressesAdapter(
    private val context: Context,
    private val list: ArrayList<CheckoutAddressListData>,
    private val position: Int,
    private val onRecyclerClickListener: OnRecyclerClickListener
) : RecyclerView.Adapter<AddressesAdapter.ViewHolder>() {

    /**
     * Aliases of the constructor arguments; these, not the private properties, are what
     * onBindViewHolder hands to bind.
     */
    val onClick = onRecyclerClickListener
    val parentPosition = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ComponentCheckoutAddressRowBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The catch covers both list[position] and bind, so an IndexOutOfBoundsException from
        // either is only logged and the recycled row keeps whatever it was last bound to.
        try {
            val item: CheckoutAddressListData = list[position]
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
        fun bind(item: CheckoutAddressListData, position: Int, context: Context, parentPosition: Int, onRecyclerClickListener: OnRecyclerClickListener) {
            binding.tvName.text = item.firstname + "  " + item.lastName

            val district = if (item.district.isNullOrEmpty()) "" else item.district
            val listTemp  = arrayOf<String?>(item.buildingName, item.streetName, item.area, item.city, item.region, item.postCode, item.country, district)
            try {
                // Runs on every bind of a row whose isSelected is the string "1", so scrolling
                // that row back into view repeats the update. Because the update and the tvAddress
                // assignment share one try, an exception here leaves the address text unset for
                // this bind.
                if (item.isSelected == "1") {
                    Utility.checkoutUpdateUserAddress(item.city,item.country,item.phonenumber,item.region,item.streetName,district)
                }

                // Empty fields are dropped and the rest joined with ", ", for example "Tower 3,
                // Main St, Area 5". Null fields are dropped as well.
                binding.tvAddress.text = listTemp.filter{ !it.isNullOrEmpty() }.joinToString( )

            } catch (e: Exception) {
                e.printStackTrace()
            }

            binding.tvAddressMobileNumber.text = Utility.getMasterLabel("editAddress","MOBILE_NUMBER_LABEL") +": "+ item.phonenumber

            // Both icons are set explicitly because a recycled holder may still show the previous
            // row's icon.
            if(item.isSelected == "1") {
                binding.ivSelectAddress.setImageResource(R.drawable.ic_icon_tick_selected)
            }else{
                binding.ivSelectAddress.setImageResource(R.drawable.ic_uncheck_selection)
            }

            // The click reports the position captured at bind time together with parentPosition;
            // with a constructor position of 2 and row 0, the listener receives 2 and then 0.
            binding.ivSelectAddress.setOnClickListener {
                onRecyclerClickListener.onRecyclerClick(EnumClicks.CELL_CLICK_SELECT_ADDRESS,binding.root,parentPosition, position)
            }

            binding.ivEditAddress.setOnClickListener {
                onRecyclerClickListener.onRecyclerClick(EnumClicks.CELL_CLICK_EDIT_SELECT_ADDRESS,binding.root,parentPosition, position)
            }
        }
    }
}
