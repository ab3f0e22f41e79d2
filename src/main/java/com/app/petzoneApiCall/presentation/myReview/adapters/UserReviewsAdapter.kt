/*
 * Binds a list of Review objects to RowUserReviewBinding rows in a RecyclerView. Each row shows
 * the product name, the review title, date and text, a star rating, and the first product image
 * loaded through Glide. There is one view type, and each row reads the adapter's list by position
 * when it is bound.
 */
package com.app.petzoneApiCall.presentation.myReview.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.petzone.databinding.RowUserReviewBinding
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Review
import com.bumptech.glide.Glide

class UserReviewsAdapter(val context: Context,val list: ArrayList<Review>,val onRecyclerClickListener: OnRecyclerClickListener,val parentPosition:Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = RowUserReviewBinding.inflate(layoutInflater)
            return UserReviewViewHolder(binding)
    }

    /**
     * onCreateViewHolder only ever creates UserReviewViewHolder, so this cast always succeeds.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as UserReviewViewHolder).bind(position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class UserReviewViewHolder(private val rowUserReviewBinding: RowUserReviewBinding) :
        RecyclerView.ViewHolder(rowUserReviewBinding.root)
    {
        fun bind(position: Int){
            var item =list[position]
            rowUserReviewBinding.tvReviewProductTitle.text = item.productName
            rowUserReviewBinding.tvReviewReviewTitle.text = item.reviewTitle
            rowUserReviewBinding.tvReviewReviewDate.text =  item.reviewDate
            rowUserReviewBinding.tvReviewReviewText.text =  item.reviewDetail
            // A null rating shows as zero stars; otherwise the value is converted to Float for the
            // RatingBar.
            rowUserReviewBinding.rbVarientProductRatingbar.rating =  item.rating?.toFloat() ?: 0f

            // Loads the first image's URL. When productImages is null or empty, the model passed
            // to Glide is null.
            Glide.with(context)
                .load(item.productImages?.firstOrNull()?.imageUrl)
                .into(rowUserReviewBinding.ivReviewProductImage)
        }
    }



}
