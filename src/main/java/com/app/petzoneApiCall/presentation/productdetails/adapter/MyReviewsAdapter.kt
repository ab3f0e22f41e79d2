/*
 * Lists the reviews held in a Components object, one row per review, showing a star rating, title,
 * detail text, author line and date. Rows are read from mList, which is captured once at
 * construction. getItemCount reads data.reviewData again on every call and returns 0 when it or
 * its list is null.
 */
package com.app.petzoneApiCall.presentation.productdetails.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.ComponentRowMyReviewsBinding
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.Review
import java.util.ArrayList

class MyReviewsAdapter(
    val data: Components,
    val parentPosition: Int,
    val onRecyclerClickListener: OnRecyclerClickListener
) : RecyclerView.Adapter<MyReviewsAdapter.ViewHolder>() {
    /**
     * Assigned in onCreateViewHolder from the parent view, so it exists only after the first
     * holder is created.
     */
    private lateinit var mContext: Context
    /**
     * This is the same list object that getItemCount measures, as long as data.reviewData is not
     * reassigned, so bound positions stay within its range.
     */
    private val mList: ArrayList<Review> = data.reviewData?.list!!

    class ViewHolder(val binding: ComponentRowMyReviewsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Review) {
            // A null rating shows zero stars; otherwise the value is converted with toFloat, so 4
            // shows as 4.0 stars.
            binding.rbProductRating.rating = item.rating?.toFloat() ?: 0.0f
            binding.txtMyreviewsTitle.text = item.reviewTitle
            binding.txtMyreviewsDesc.text = item.reviewDetail
            binding.txtMyreviewsBy.text = item.reviewFromText
            binding.txtDate.text = item.reviewDate
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mContext = parent.context
        val mBinding = ComponentRowMyReviewsBinding.inflate(
            LayoutInflater.from(mContext), parent, false
        )
        return ViewHolder(mBinding)
    }

    override fun getItemCount(): Int {
        var size = 0
        // A null at either level leaves size at 0, so a missing review block shows no rows.
        if (data.reviewData != null) {
            if (data.reviewData?.list != null) {
                size = data.reviewData?.list!!.size

            }
        }
        return size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // position is below getItemCount, so it indexes mList directly.
        holder.bind(mList[position])

    }


}
