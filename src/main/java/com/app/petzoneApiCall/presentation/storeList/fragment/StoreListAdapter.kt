/*
 * Shows a list of stores in a RecyclerView, with each row displaying the store's image, name and
 * rating. The adapter inflates a row binding per holder and hands every holder the same Glide
 * request options, then binds rows by index from the list given at construction. A tap on a row's
 * card writes that store's id into Constants.storeId and then calls the listener with CELL_STORES,
 * so the listener can read the id from there.
 */
package com.app.petzoneApiCall.presentation.storeList.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.petzone.R
import com.app.petzone.databinding.RowStoreBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.StoreListData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import java.util.ArrayList

class StoreListAdapter(
    private val list: ArrayList<StoreListData>,
    private val onClick: OnRecyclerClickListener
) :
    RecyclerView.Adapter<StoreListAdapter.ViewHolder>() {

    /**
     * Built once per adapter and shared by every holder; the same drawable shows while loading and
     * on a failed load.
     */
    private val requestOptions: RequestOptions = RequestOptions
        .placeholderOf(R.drawable.ic_selection_bg)
        .error(R.drawable.ic_selection_bg)

    class ViewHolder(private val binding: RowStoreBinding, private val requestOptions: RequestOptions) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: StoreListData,position: Int, onClick: OnRecyclerClickListener) {
            Glide.with(binding.root)
                .setDefaultRequestOptions(requestOptions)
                .load(item.image)
                .into(binding.ivStore)
            binding.ivRate.setImageResource(R.drawable.ic_dog_foot_print)
            binding.tvStoreName.text = item.title
            binding.tvRating.text = item.rating
            // The listener is replaced on each bind, so a recycled row reports only its latest
            // item.
            binding.cvStoreName.setOnClickListener {
                // Set before the callback so the listener already sees this store's id; the
                // position is the one captured at bind time.
                Constants.storeId = item.id
                onClick.onRecyclerClick(EnumClicks.CELL_STORES,it,position)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding:RowStoreBinding =
            RowStoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, requestOptions)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position],position, onClick)
    }

    override fun getItemCount() = list.size
}
