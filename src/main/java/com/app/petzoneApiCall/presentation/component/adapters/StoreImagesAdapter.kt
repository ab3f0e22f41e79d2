/*
 * Displays a list of store images, one row per Listt entry, each loaded through Glide from the
 * entry's image field. Holders are created from the row binding and bound by position, and
 * imageList size sets the item count.
 */
package com.app.petzoneApiCall.presentation.component.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.RowStoreImagesBinding
import com.app.petzoneApiCall.business.domain.model.Listt
import com.app.petzoneApiCall.business.domain.model.StoreImageData
import com.bumptech.glide.Glide

class StoreImagesAdapter(mContext: Context, private val imageList:ArrayList<Listt>, private val storeData: StoreImageData? ):
    RecyclerView.Adapter<StoreImagesAdapter.ViewHolder>() {

    val context =mContext



    /**
     * A nested class, not inner, so it holds no reference to the adapter; it keeps the binding so
     * bind can reach the views directly.
     */
    class ViewHolder(private val binding: RowStoreImagesBinding) : RecyclerView.ViewHolder(binding.root) {


        fun bind(item: Listt) {



            // No placeholder or error drawable is set, so the banner stays blank until the image
            // arrives or when it fails.
            Glide.with(binding.root)
                .load(item.image)
                .into(binding.ivBanner)





        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowStoreImagesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Position is within imageList bounds because getItemCount returns imageList.size.
        holder.bind(imageList.get(position))
    }

    override fun getItemCount(): Int {
        return imageList.size

    }


}
