/*
 * Shows a list of saved addresses in a RecyclerView, one row per entry, and reports taps on each
 * row's more icon to the listener given at construction. The row count comes from the list, so a
 * null list shows no rows. Each bind builds the address text from the entry's non-empty parts,
 * adds a district part when the current store's website id is "2", and shows a default badge for
 * the entry flagged as selected. Rows are inflated from AddressListRowBinding, and the most recent
 * binding is also kept in a field.
 */
package com.app.petzoneApiCall.presentation.addresslist.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.petzone.databinding.AddressListRowBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.AddressList
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.util.Utility

class AddresssesListAdapter(
    var mContext: Context?,
    val list: ArrayList<AddressList>?,
    onRecyclerClickListener: OnRecyclerClickListener
) : RecyclerView.Adapter<AddresssesListAdapter.ViewHolder>() {
    val onClick: OnRecyclerClickListener = onRecyclerClickListener
    /**
     * Overwritten on every onCreateViewHolder call, so it refers only to the most recently
     * inflated row; bound rows use their holder's own binding.
     */
    lateinit var dataBinding: AddressListRowBinding
    var context: Context? = null

    init {
        context = mContext
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        dataBinding = AddressListRowBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return ViewHolder(
            dataBinding
        )
    }

    /**
     * Looks up the entry at position and binds it only when both the list and the entry are
     * non-null. An IndexOutOfBoundsException from the lookup is caught and printed, and the rest
     * of the bind is skipped.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            if (list != null) {
                val pos = list.get(position)


                if (pos != null) {

                    holder.bind(context!!, pos, position)
                }
            }
            // The more icon's listener is set on every bind, even when the list is null, and it
            // reports the position captured at bind time.
            val parentView = holder.binding.ivMore
            parentView.setOnClickListener {
                onClick.onRecyclerClick(
                    EnumClicks.CELL_CLICK_DELETE_SELECT_ADDRESS, it, position
                )
            }
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    class ViewHolder(
        val binding: AddressListRowBinding

    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            context: Context, item: AddressList,
            position: Int
        ) {

            binding.tvName.setText(item.firstname + " " + item.lastName)
            binding.tvNumber.setText(Utility.getMasterLabel("editAddress", "PHONE_NUMBER") + " " + item.phonenumber)
            binding.tvAddress.setText(item.streetName + ", " + item.city + ",\n" + item.region + ", " + item.postCode)
            // Builds the address from its non-empty parts. Example: streetName "A", city "B",
            // websiteId "2" and district null give "A, B, " because the district falls back to an
            // empty string.
            var value = ""
            if (!item.streetName.isNullOrEmpty()) {
                value += item.streetName
            }
            if (!item.city.isNullOrEmpty()) {
                if (Constants.currentSelectedStore.websiteId == "2") {
                    var city = item?.district
                    if (city.isNullOrEmpty()) city = ""
                    // A literal "null" string is treated the same as a missing district.
                    if (city.equals("null")) city = ""
                    value += ", ${item.city}, ${city}"
                } else {
                    value += ", ${item.city}"
                }
            }
            if (!item.region.isNullOrEmpty()) {
                value += ",\n" + item.region
            }
            if (!item.postCode.isNullOrEmpty()) {
                value += item.postCode
            }
            binding.tvAddress.setText(value)

            // Only the value "1" shows the badge; any other value hides it, so a recycled row does
            // not keep a badge from an earlier entry.
            if (item.isSelected == "1") {
                binding.tvDefault.visibility = View.VISIBLE
                binding.tvDefault.setText(Utility.getMasterLabel("myProfile", "DEFAULT"))
            } else {
                binding.tvDefault.visibility = View.GONE
            }
        }
    }

    interface Interaction {
        fun onItemSelected(binding: AddressListRowBinding, position: Int, item: AddressList)
    }
}
