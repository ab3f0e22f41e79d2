/*
 * Lists a product's variant attributes as title and value rows, using the same row layout as the
 * configurable-option list. getItemCount reads the nullable list, and onBindViewHolder passes one
 * Variant to the holder's bind together with the position and the adapter's constructor values.
 * bind writes only the title with a colon after it, and the value.
 */
package com.app.petzoneApiCall.presentation.myCart.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.ComponentVarientAttributeListingBinding
import com.app.petzoneApiCall.business.domain.model.Variant
import java.util.ArrayList

class ProductVarientListingAdapter(
    val context: Context,
    val list: ArrayList<Variant>?,
    val parentPosition: Int,
    val args: String
) : RecyclerView.Adapter<ProductVarientListingAdapter.ViewHolder>() {

    class ViewHolder(private val binding: ComponentVarientAttributeListingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            variant: Variant?,
            position: Int,
            context: Context,
            parentPosition: Int,
            args: String
        ) {
            // For example, title "Color" and value "Red" show as "Color:" and "Red".
            binding.tvVarientAttributeTitle.text = "${variant?.title}:"
            binding.tvVarientAttributeName.text = variant?.value.toString()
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
            // An out-of-range index is caught and printed, so the row keeps its previous text
            // instead of crashing.
            holder.bind(list?.get(position), position, context, parentPosition, args)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        // A null list makes the adapter report zero rows, so bind never sees a null list.
        return list?.size ?: 0
    }
}
