/*
 * Binds one review component into a list row, picking one of two layouts by the args tag. For the
 * my-review tag it hides the product-detail frame, shows the included my-review layout and fills a
 * nested vertical list from the review data's own list. For any other tag it fills the
 * product-detail header (count, star rating, title), the read-all and write-review buttons, and a
 * nested list built from the whole component. Each click is forwarded to the supplied
 * OnRecyclerClickListener with an EnumClicks value and the row position, which is how the receiver
 * tells cells apart.
 */
package com.app.petzoneApiCall.presentation.component

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.ComponentMyreviewsBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.presentation.myReview.adapters.UserReviewsAdapter
import com.app.petzoneApiCall.presentation.productdetails.adapter.MyReviewsAdapter
import com.app.petzoneApiCall.presentation.util.Utility.getMasterLabel

class ComponentViewHolderProductReview(private val binding: ComponentMyreviewsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        mContext: Context, position: Int, components: Components,
        onRecyclerClickListener: OnRecyclerClickListener, args: String
    ) {
        val obj = components.reviewData

        // Only this exact tag selects the my-review layout; any other value, including an empty
        // string, falls through to the product-detail branch.
        if (args == "LOCAL_MY_REVIEW_SCREEN_TAG") { //This is for My Review Screen
            binding.flMainmr.visibility = View.GONE
            binding.includeMyReview.root.visibility = View.VISIBLE
            // The count shows only when reviewCount is non-null, non-empty and not the literal
            // "0". For example, "12" shows "12" followed by the REVIEW label, while "00" is still
            // shown because only "0" is compared.
            if (obj != null && obj.reviewCount != null && obj.reviewCount!!.isNotEmpty() && obj.reviewCount != "0") {
                binding.includeMyReview.tvMyReviewCount.visibility = View.VISIBLE
                binding.includeMyReview.tvMyReviewCount.setText(
                    "${obj.reviewCount} ${getMasterLabel("homePage", "REVIEW")}"
                )
            } else binding.includeMyReview.tvMyReviewCount.visibility = View.GONE
            binding.includeMyReview.rvMyReview.layoutManager = LinearLayoutManager(mContext)
            // A null review object gives an empty list, so the nested list still gets an adapter
            // and simply shows no rows.
            binding.includeMyReview.rvMyReview.adapter = UserReviewsAdapter(
                mContext, obj?.list ?: arrayListOf(), onRecyclerClickListener, position
            )
        } else { //This is for Product Detail Screen

            if (obj != null && obj.reviewCount != null && obj.reviewCount!!.isNotEmpty() && obj.reviewCount != "0") {
                binding.txtMyreviewsCount.visibility = View.VISIBLE
                binding.txtMyreviewsCount.text =
                    "${obj.reviewCount} ${getMasterLabel("homePage", "REVIEW")}"
            } else binding.txtMyreviewsCount.visibility = View.GONE

            // Only the string "1" shows the read-all block; null or any other value hides it.
            if (components.showAllReviewFlag == "1") {
                binding.csViewAllReview.visibility = View.VISIBLE
                binding.btnViewAllReview.setText(getMasterLabel("writeReview", "READ_ALL"))
                // The listener is replaced on every bind, so a recycled holder reports the
                // position from its latest bind.
                binding.btnViewAllReview.setOnClickListener {
                    onRecyclerClickListener.onRecyclerClick(
                        EnumClicks.CELL_VIEW_ALL_REVIEW_CLICKED, binding.root, position
                    )
                }
            } else binding.csViewAllReview.visibility = View.GONE

            // As with the read-all flag, only "1" shows the write-review button.
            if (components.addReviewFlag == "1") binding.btnAction.visibility =
                View.VISIBLE else binding.btnAction.visibility = View.GONE

            binding.tvReviewListTitle.text = getMasterLabel("productDetails", "REVIEWS")
            // A missing review object or a null, empty or non-numeric rating shows as zero stars.
            binding.rbProductRating.setRating(
                obj?.rating?.toFloatOrNull() ?: 0f
            )
            binding.btnAction.text = getMasterLabel("productDetails", "WRITE_A_REVIEW")
            binding.btnAction.setOnClickListener {
                onRecyclerClickListener.onRecyclerClick(
                    EnumClicks.CELL_WRITE_REVIEW, it, position
                )
            }
            binding.recyclerMyreviews.layoutManager = LinearLayoutManager(mContext)
            // Unlike the my-review branch, this adapter receives the whole component and the row
            // position rather than just the review list.
            binding.recyclerMyreviews.adapter =
                MyReviewsAdapter(components, position, onRecyclerClickListener)
            binding.flMainmr.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }
    }

}
