/*
 * Shows gift cards as rows in a RecyclerView. The adapter inflates each row and gives the holder
 * the item, a fixed parent index, the row index, the click listener and the context. The holder
 * sets the card name and hides the price and status. It loads the first product image with Glide
 * and sizes its height from that image's dimensions. A tap on the row is reported to the listener
 * as a CELL_Gift_CLICK.
 */
package com.app.petzoneApiCall.presentation.giftCard.view.fragment.buyGiftCard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.app.petzone.databinding.RowBuyGiftCardRowBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.MyGiftCardData
import com.app.petzoneApiCall.presentation.giftCard.view.fragment.buyGiftCard.BuyGiftCardFragment
import com.app.petzoneApiCall.presentation.util.Utility
import com.bumptech.glide.Glide

/**
 * The same parentPosition goes out with every row's click, so the receiver gets both the outer
 * index and the row's own index.
 */
class BuyGiftCardAdapter(
      var mContext: Context,
      val mList: ArrayList<MyGiftCardData>,
      val parentPosition: Int,
      val onRecyclerClickListener: OnRecyclerClickListener
) :
      RecyclerView.Adapter<BuyGiftCardAdapter.ViewHolder>() {
      
      
      override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Swaps the constructor context for the RecyclerView's, so the Glide requests in bind
            // use the parent's context.
            mContext = parent.context
            // The row is not attached here, since the RecyclerView attaches it itself.
            val binding = RowBuyGiftCardRowBinding.inflate(LayoutInflater.from(mContext), parent, false)
            
            return ViewHolder(binding)
      }
      
      override fun getItemCount(): Int {
            return mList.count()
      }
      
      override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(mList[position],parentPosition,position,onRecyclerClickListener,mContext)
      }
      class ViewHolder(private val binding: RowBuyGiftCardRowBinding) : RecyclerView.ViewHolder(binding.root) {
            
            /**
             * Read once when the holder is created, before bind replaces the layout params, so it
             * keeps the inflated layout's height for reused holders.
             */
            private val defaultImageHeight = binding.ivGitImage.layoutParams.height
            
            fun bind(item: MyGiftCardData, parentPosition: Int, position: Int, onRecyclerClickListener: OnRecyclerClickListener, mContext: Context) {
                  
                  binding.tvName.text = item.nameOnGiftCard
                  binding.tvPrice.visibility = View.GONE
                  binding.tvStatus.visibility = View.GONE
                  // A recycled holder may still show an earlier card's image and height, so rows
                  // with no images reset both.
                  if (item.productImages.isEmpty()) {
                        Glide.with(mContext).clear(binding.ivGitImage)
                        binding.ivGitImage.layoutParams = binding.ivGitImage.layoutParams.apply { height = defaultImageHeight }
                  }
                  // Only the first image is shown, and its dimensions set the height. With no
                  // images, the picture is cleared and the height restored to the layout's.
                  item.productImages.take(1).forEach {
                        Glide
                              .with(mContext)
                              .load(item.productImages[0].imageUrl)
                              .fitCenter()
                              
                              .into(binding.ivGitImage)
                        
                        Utility.calculateImageViewHeight(BuyGiftCardFragment.fragment_activity.get()!!, it.height.toString(), it.width.toString())
                        // Width fills the parent and height comes from the image's height and
                        // width. It needs fragment_activity to still hold an activity, or the !!
                        // throws.
                        val params = RelativeLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, Utility.calculateImageViewHeight(BuyGiftCardFragment.fragment_activity.get()!!, it.height.toString(), it.width.toString()))
                        
                        binding.ivGitImage.layoutParams = params
                        
                  }
                  // The listener captures the position from this bind, so it is set again on each
                  // bind.
                  binding.root.setOnClickListener {
                        onRecyclerClickListener.onRecyclerClick(EnumClicks.CELL_Gift_CLICK, binding.root, parentPosition, position)
                  }
            }
      
      }
}
