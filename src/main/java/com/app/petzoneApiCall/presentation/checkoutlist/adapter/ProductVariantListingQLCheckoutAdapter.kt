/*
 * Shows the configurable options of one checkout product as label and value rows, binding each
 * ConfigurableOptions entry into a title ending in a colon and its value text. A null list gives
 * an empty list, and a bind past the end of the list is logged rather than thrown.
 */
package com.app.petzoneApiCall.presentation.checkoutlist.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.ComponentVarientAttributeListingBinding
import com.app.petzoneApiCall.business.datasource.network.checkout.ConfigurableOptions
import java.util.ArrayList

class ProductVariantListingQLCheckoutAdapter(val context: Context, val list: ArrayList<ConfigurableOptions>?, val parentPosition: Int, val args: String) :
    RecyclerView.Adapter<ProductVariantListingQLCheckoutAdapter.ViewHolder>() {

    class ViewHolder(private val binding: ComponentVarientAttributeListingBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(configurableOption: ConfigurableOptions?) {
            // The colon is added here, so the option label is shown with one appended.
            binding.tvVarientAttributeTitle.text = "${configurableOption?.option_label}:"
            binding.tvVarientAttributeName.text = "${configurableOption?.value_label}"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ComponentVarientAttributeListingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            holder.bind(list?.get(position))
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    /**
     * A null list reports zero rows, so onBindViewHolder is then never called.
     */
    override fun getItemCount() = list?.size ?: 0
}
