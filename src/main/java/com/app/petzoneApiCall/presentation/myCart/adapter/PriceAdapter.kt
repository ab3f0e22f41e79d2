/*
 * Fills a price summary list in which each Data row has a left label and a right value. When the
 * right value is an empty string, the holder hides the value view and changes the label's right
 * padding. When the selected country code is "SA", it also colours the value according to the
 * row's color flag. Binds whose index is out of range are logged rather than thrown.
 */
package com.app.petzoneApiCall.presentation.myCart.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.PriceRowBinding
import com.app.petzoneApiCall.business.domain.model.Data
import com.app.petzoneApiCall.business.domain.util.Constants
import java.util.ArrayList

class PriceAdapter(
    private val list: ArrayList<Data>
) : RecyclerView.Adapter<PriceAdapter.ViewHolder>() {

    class ViewHolder(private val binding: PriceRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The right padding is read once, when the holder is created and before any bind changes
         * it. Later binds can then restore it after a row with an empty value set it to the left
         * padding.
         */
        private val defaultPaddingRight = binding.tvSubtotal.paddingRight

        fun bind(item: Data) {
            binding.tvSubtotal.text = item.leftText.toString()
            binding.tvSubtotalValue.text = item.rightText.toString()

            // Only an exact empty string hides the value. In that case the right padding is set
            // equal to the left padding so the label spans the row evenly. Any other value, null
            // included, takes the else branch.
            if (item.rightText != null && item.rightText.equals("")) {
                binding.tvSubtotalValue.visibility = View.GONE
                binding.tvSubtotal.setPadding(
                    binding.tvSubtotal.paddingLeft,
                    binding.tvSubtotal.paddingTop,
                    binding.tvSubtotal.paddingLeft,
                    binding.tvSubtotal.paddingBottom
                )
            } else {
                binding.tvSubtotalValue.visibility = View.VISIBLE
                binding.tvSubtotal.setPadding(
                    binding.tvSubtotal.paddingLeft,
                    binding.tvSubtotal.paddingTop,
                    defaultPaddingRight,
                    binding.tvSubtotal.paddingBottom
                )
            }
            // For other countries the text colour is never set here, so a recycled holder keeps
            // whatever colour it had before.
            if (Constants.selectedCountry?.code == "SA") {
                // A color of "1" picks the highlight colour; every other value picks the default
                // text colour.
                if (item.color == "1") {
                    binding.tvSubtotalValue.setTextColor(Color.parseColor("#6cbb3c"))
                } else {
                    binding.tvSubtotalValue.setTextColor(Color.parseColor("#2D3142"))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            PriceRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // An IndexOutOfBoundsException from a stale position is printed and skipped, leaving that
        // holder's previous content on screen.
        try {
            holder.bind(list[position])
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    interface Interaction {
        fun onItemSelected(binding: PriceRowBinding, position: Int, item: Data)
    }
}
