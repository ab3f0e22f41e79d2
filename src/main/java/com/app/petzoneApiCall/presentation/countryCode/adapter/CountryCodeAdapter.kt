/*
 * Shows a list of countries in a RecyclerView, one row per entry with code, name, a circle-cropped
 * flag and a ticked or empty selection icon. The adapter inflates rows and hands each holder its
 * CountryData, and the holder draws the row and reports taps on the selection icon through the
 * optional Interaction. Which row is ticked is read from Constants.selectedCountry at bind time,
 * so the icons change only when rows are rebound.
 */
package com.app.petzoneApiCall.presentation.countryCode.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzone.databinding.SelectionRowBinding
import com.app.petzoneApiCall.business.domain.model.CountryData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

class CountryCodeAdapter(
    private val list: ArrayList<CountryData>,
    private val interaction: Interaction? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Refers to the same list object as list, so the two always hold the same entries.
     */
    private var countryList: ArrayList<CountryData> = list

    /**
     * The same drawable is the placeholder while a flag loads and the fallback if loading fails.
     */
    private val requestOptions = RequestOptions
        .placeholderOf(R.drawable.ic_selection_bg)
        .error(R.drawable.ic_selection_bg)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return CountryCodeViewHolder(
            SelectionRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            requestOptions,
            interaction
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is CountryCodeViewHolder -> {
                // An out-of-range position is logged and skipped, so the row keeps its previous
                // content.
                try {
                    holder.bind(list[position], position, countryList)
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }

        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class CountryCodeViewHolder
    constructor(
        private val binding: SelectionRowBinding,
        private val requestOptions: RequestOptions,
        private val interaction: Interaction?
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CountryData, position: Int, countryList: ArrayList<CountryData>) {
            binding.ivSelection.setOnClickListener {
                // adapterPosition is read at tap time, so it reflects moves made since binding,
                // and the binding is passed so the receiver can change this row's views directly.
                interaction?.onItemSelected(binding, adapterPosition, item, countryList)
            }

            binding.textView.text = "${item.countryCode}  ${item.name}"
            binding.ivCountryFlag.visibility = View.VISIBLE
            Glide.with(binding.root)
                .setDefaultRequestOptions(requestOptions)
               .load(item.countryFlag)
                .transform(CircleCrop())
                .into(binding.ivCountryFlag)

            val selectedCountry = Constants.selectedCountry
            // Compares codes as strings, so when no country is selected only an item whose
            // countryCode is null gets the tick.
            if (selectedCountry?.countryCode.equals(item.countryCode)) {
                binding.ivSelection.setImageResource(R.drawable.ic_icon_tick_selected)
            } else {
                binding.ivSelection.setImageResource(R.drawable.ic_uncheck_selection)
            }

        }

    }

    interface Interaction {
        fun onItemSelected(
            binding: SelectionRowBinding,
            position: Int,
            item: CountryData,
            countryList: ArrayList<CountryData>
        )
    }

}
