/*
 * Fills a list with gift card images. Each row loads its imageUrl into ivStoreImage, then replaces
 * the image's layout params with full-width params. Their height is worked out by
 * Utility.calculateImageViewHeight from the gift card detail activity and two fixed arguments.
 */
package com.app.petzoneApiCall.presentation.giftCard.view.fragment.details.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.app.petzone.databinding.RowGiftCardImageBinding
import com.app.petzoneApiCall.business.domain.model.GiftImageData
import com.app.petzoneApiCall.presentation.giftCard.view.fragment.details.ActivityGiftCardDetail
import com.app.petzoneApiCall.presentation.util.loadFromUrl
import com.app.petzoneApiCall.presentation.util.Utility

class GiftImageAdapter(
    var context: Context,
    val mList: ArrayList<GiftImageData>
) : RecyclerView.Adapter<GiftImageAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating against the parent with attachToRoot false lets the row's layout attributes
        // resolve, while RecyclerView does the attaching itself.
        context = parent.context
        return ViewHolder(
            RowGiftCardImageBinding
                .inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mList[position])
    }

    class ViewHolder(val binding: RowGiftCardImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(storeImage: GiftImageData) {
            binding.ivStoreImage.loadFromUrl(storeImage.imageUrl)
            // The detail activity reference must still hold an activity whenever a row binds,
            // because a null from get() makes the cast throw. These are RelativeLayout params, so
            // they fit only if the image sits directly inside a RelativeLayout.
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                Utility.calculateImageViewHeight(
                    ActivityGiftCardDetail.fragment_activity.get() as Activity,
                    "500",
                    "500"
                )
            )
            binding.ivStoreImage.layoutParams = params

        }
    }
}
