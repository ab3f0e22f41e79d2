/*
 * Binds a single banner image. The first image in the component's banner list is loaded as a
 * bitmap with Glide, and a tap reports COMPONENT_SINGLE_IMAGE with this row's position to the
 * listener.
 */
package com.app.petzoneApiCall.presentation.component

import android.content.Context
import android.graphics.Bitmap
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.ComponentSingleimageBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.utils.show
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class ComponentViewHolderSingleImage(private val binding: ComponentSingleimageBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        mContext: Context, component: Components?, position: Int,
        onRecyclerClickListener: OnRecyclerClickListener
    ) {
        val componentSingleBannerData = component?.singleBannerData
        val list = componentSingleBannerData?.list
        binding.ivSingleImage.apply {
            show()
            // Only the first entry's image is used, and any later entries in the list are ignored.
            Glide.with(mContext).asBitmap().load(list?.firstOrNull()?.image).into(object : SimpleTarget<Bitmap?>() {
                // The bitmap is set only when the load succeeds. No failure callback is overridden
                // here, so a failed load leaves the view untouched.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                    binding.ivSingleImage.setImageBitmap(resource)
                }
            })
        }
        // The extra value sent with this click is always 0 for this component.
        binding.ivSingleImage.setOnClickListener {
            onRecyclerClickListener.onRecyclerClick(
                EnumClicks.COMPONENT_SINGLE_IMAGE,
                binding.ivSingleImage,
                position,
                0
            )
        }
    }
}
