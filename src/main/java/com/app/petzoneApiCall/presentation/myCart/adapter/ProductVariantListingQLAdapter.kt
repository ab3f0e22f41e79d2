/*
 * Lists a cart product's chosen configurable options as label and value rows. The row count comes
 * from the nullable list, and onBindViewHolder hands one ConfigurableOptions entry to the holder.
 * The holder writes the option label followed by a colon, and the value label beside it.
 */
package com.app.petzoneApiCall.presentation.myCart.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.ComponentVarientAttributeListingBinding
import com.app.petzoneApiCall.business.datasource.network.checkout.ConfigurableOptions
import java.util.ArrayList

class ProductVariantListingQLAdapter(
    val context: Context,
    val list: ArrayList<ConfigurableOptions>?,
    val parentPosition: Int,
    val args: String
) : RecyclerView.Adapter<ProductVariantListingQLAdapter.ViewHolder>() {

    class ViewHolder(private val binding: ComponentVarientAttributeListingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(configurableOption: ConfigurableOptions?) {
            // For example, option_label "Size" and value_label "Large" show as "Size:" and
            // "Large".
            binding.tvVarientAttributeTitle.text = "${configurableOption?.option_label}:"
            binding.tvVarientAttributeName.text = configurableOption?.value_label.toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ComponentVarientAttributeListingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            // If the list is null, get is not reached and null is passed. With a null list,
            // getItemCount returns 0, so this bind is normally not called at all.
            holder.bind(list?.get(position))
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows instead of an exception.
        return list?.size ?: 0
    }
}
