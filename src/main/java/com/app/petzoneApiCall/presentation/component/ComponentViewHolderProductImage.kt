/*
 * Binds one product-image row: a ViewPager2 of images with a tab strip as its page indicator, the
 * like icon, the discount and NEW labels, and the wishlist and share buttons. The holder keeps the
 * last mediator and page callback in fields. On each bind it releases them before attaching new
 * ones, so a recycled holder drives its pager from one set of listeners only. Wishlist and share
 * taps go to the listener with the position given to bind.
 */
package com.app.petzoneApiCall.presentation.component

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.petzone.R
import com.app.petzone.databinding.ComponentProductImageLayoutBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.presentation.productdetails.ProductDetailsFragment
import com.app.petzoneApiCall.presentation.productdetails.adapter.ProductImageAdapter
import com.app.petzoneApiCall.presentation.util.Utility
import com.google.android.material.tabs.TabLayoutMediator

class ComponentViewHolderProductImage(private val binding: ComponentProductImageLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Kept so the next bind can unregister it. Without this, each rebind of a recycled holder
     * would add another callback to the same pager.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Kept so the next bind can detach it before a new mediator is made for the same pager and tab
     * strip.
     */
    private var mediator: TabLayoutMediator? = null
    fun bind(
        mContext: Context, component: Components?,
        position: Int,
        onRecyclerClickListener: OnRecyclerClickListener,
    ) {
        // Null when component, productImageData or its list is null; the pager then gets no
        // adapter and no mediator is attached.
        val adapter = component?.productImageData?.list?.let {
            ProductImageAdapter(mContext, it, onRecyclerClickListener, position)
        }
        binding.vpIntro.adapter = adapter
        // Keeps one page on each side of the current page laid out.
        binding.vpIntro.offscreenPageLimit = 1

        // The mediator creates one indicator tab per adapter page. The empty lambda gives the tabs
        // no text, so the strip shows only the page position. With no adapter there is nothing to
        // attach to.
        mediator?.detach()
        if (adapter != null) TabLayoutMediator(binding.tlIndicator, binding.vpIntro) { tab, position -> }.also { mediator = it }.attach()
        binding.vpIntro.apply {
            // Drops the callback from the previous bind before the new one is registered and
            // stored.
            pageChangeCallback?.let { unregisterOnPageChangeCallback(it) }
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Keeps the indicator in step with swipes by selecting the tab at the same
                    // index as the new page.
                    binding.tlIndicator.selectTab(binding.tlIndicator.getTabAt(position))
                }
            }.also { pageChangeCallback = it })
        }
        // Only the exact string "1" shows the selected heart; null or any other value shows the
        // grey one.
        if (component?.productImageData?.likeFlag == "1") {
            binding.ivLikeUnlike.setImageResource(R.drawable.ic_heart_selected)
        } else {
            binding.ivLikeUnlike.setImageResource(R.drawable.product_unlike_grey)
        }
        binding.apply {
            tvNewTag.text = Utility.getMasterLabel("general", "NEW")



            /**
             * shown percentage based on selected and valid discount to be shown
             */
            if (ProductDetailsFragment.productType == "configurable") {
                // For configurable products the label is hidden and cleared first. It shows only
                // when the image data is selected and the offer text is non-blank and not "0". For
                // example, "10%" with isSelected false stays hidden, and "  " stays hidden.
                tvDiscount.visibility = View.GONE
                tvDiscount.text = ""
                if (component?.productImageData?.isSelected == true &&
                    component.productImageData?.offerText != null &&
                    component.productImageData?.offerText?.trim()?.isNotEmpty() == true &&
                    component.productImageData?.offerText != "0")
                {
                    tvDiscount.visibility = View.VISIBLE
                    tvDiscount.text = component.productImageData?.offerText

                } else {
                    tvDiscount.visibility = View.GONE
                    tvDiscount.text = ""
                }
            } else {
                // Other product types use the same text checks without the isSelected condition.
                // Null, blank or "0" hides and clears the label; any other text is shown as is.
                if (component?.productImageData?.offerText == null || component.productImageData?.offerText?.trim().isNullOrEmpty() || component.productImageData?.offerText == "0") {
                    tvDiscount.visibility = View.GONE
                    tvDiscount.text = ""
                } else {
                    tvDiscount.visibility = View.VISIBLE
                    tvDiscount.text = component.productImageData?.offerText
                }
            }

            // Only newTagFlag "1" shows the NEW label.
            if (component?.productImageData?.newTagFlag == "1") {
                tvNewTag.visibility = View.VISIBLE
            } else {
                tvNewTag.visibility = View.GONE
            }
            // The position in the click is the one passed to this bind, captured by the lambda.
            cardViewWishlist.setOnClickListener {
                onRecyclerClickListener.onRecyclerClick(
                    EnumClicks.PRODUCT_DETAILS_ADD_TO_WISHLIST, cardViewWishlist, position
                )
            }
            cardViewShare.setOnClickListener {
                onRecyclerClickListener.onRecyclerClick(
                    EnumClicks.PRODUCT_DETAILS_SHARE_PRODUCT, cardViewShare, position
                )
            }

        }

    }
}
