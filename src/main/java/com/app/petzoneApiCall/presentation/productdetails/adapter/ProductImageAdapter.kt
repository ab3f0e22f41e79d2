/*
 * Shows a product's media entries in a gallery. Image entries load their image URL, and video
 * entries load their thumbnail with a video icon on top. Glide loads every picture with one shared
 * set of options that uses the same drawable as placeholder and error image. Each picture is
 * zoomable. A tap reports a video-link click or a product-image click to the listener, along with
 * parentPosition and the entry's index.
 */
package com.app.petzoneApiCall.presentation.productdetails.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzone.databinding.RowStoreImagesBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Listt
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.util.ArrayList

class ProductImageAdapter(
    private val mContext: Context,
    val imageList: ArrayList<Listt>,
    val onRecyclerClickListener: OnRecyclerClickListener,
    val parentPosition: Int
) :
    RecyclerView.Adapter<ProductImageAdapter.ViewHolder>() {

    /**
     * Built once and handed to each ViewHolder, so every row uses the same placeholder and error
     * drawable while loading or after a failed load.
     */
    private val requestOptions: RequestOptions =
        RequestOptions.placeholderOf(R.drawable.default_petzone).error(R.drawable.default_petzone)
    /**
     * introList refers to the same list object as imageList, not a copy.
     */
    val introList: ArrayList<Listt> = imageList


    /**
     * Declared inner so bind can reach the adapter's onRecyclerClickListener and parentPosition.
     */
    inner class ViewHolder(
        private val binding: RowStoreImagesBinding,
        private val requestOptions: RequestOptions
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Listt, position: Int) {
            // Types are compared exactly. An entry that is neither "image" nor "video" loads no
            // picture here and leaves videoIcon as it was.
            if (item.type == "image"){
                Glide.with(binding.root).setDefaultRequestOptions(requestOptions)
                    .load(item.image).into(binding.ivBanner)
                binding.videoIcon.visibility = View.GONE
            }else if (item.type == "video"){

                Glide.with(binding.root).setDefaultRequestOptions(requestOptions)
                    .load(item.thumbnail).into(binding.ivBanner)
                binding.videoIcon.visibility = View.VISIBLE
            }

            // Sets zoom levels on the banner view: 3x for the medium step and 5x as the maximum.
            binding.ivBanner.maximumScale = 5f
            binding.ivBanner.mediumScale = 3f

            binding.ivBanner.setOnClickListener {
                // Only the exact type "video" reports CELL_YOUTUBE_VIDEO_LINK_CLICKED; every other
                // type, including unknown ones, reports CELL_PRODUCT_IMAGE_CLICKED.
                if (item.type == "video") {
                    onRecyclerClickListener.onRecyclerClick(EnumClicks.CELL_YOUTUBE_VIDEO_LINK_CLICKED, it, parentPosition, position)
                } else {
                    onRecyclerClickListener.onRecyclerClick(EnumClicks.CELL_PRODUCT_IMAGE_CLICKED, it, parentPosition, position)
                }
            }
        }
    }



    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position is passed along so that a tap can report which entry it came from.
        holder.bind(imageList[position],position)
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowStoreImagesBinding.inflate(
            LayoutInflater.from(parent.context), parent,
            false
        )

        return ViewHolder(binding, requestOptions)
    }


}
