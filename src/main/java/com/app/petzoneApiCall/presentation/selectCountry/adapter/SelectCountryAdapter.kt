/*
 * Shows each CountryData as a row with a rounded flag and a name, read straight from the given
 * list. Each ViewHolder keeps the optional Interaction and hands it the row binding, position and
 * item on a tap.
 */
package com.app.petzoneApiCall.presentation.selectCountry.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.SelectCountryRowBinding
import com.app.petzoneApiCall.business.domain.model.CountryData
import com.app.utils.loadRoundedUrl

class SelectCountryAdapter(
    private val list: ArrayList<CountryData>,
    private val interaction: Interaction? = null
) : RecyclerView.Adapter<SelectCountryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rowBinding =
            SelectCountryRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(rowBinding, interaction)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The list is read in place, so changes to it only show after the caller notifies the
        // adapter.
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }


    class ViewHolder(
        private val binding: SelectCountryRowBinding,
        private val interaction: Interaction?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CountryData) {
            // A null flag still goes to Glide, which cancels the row's earlier load and clears the
            // view, so a recycled row does not keep its earlier flag.
            binding.ivCountryFlag1.loadRoundedUrl(binding.root, item.countryFlag)
            binding.tvCountryName.text = item.name

            // Set on every bind, so a recycled row reports its current item; a null Interaction
            // ignores taps.
            binding.clCountry.setOnClickListener {
                // Read at tap time; it can be RecyclerView.NO_POSITION while the row is being
                // removed.
                interaction?.onItemSelected(binding, adapterPosition, item)
            }
        }
    }

    interface Interaction {
        fun onItemSelected(binding: SelectCountryRowBinding, position: Int, item: CountryData)

    }

}
