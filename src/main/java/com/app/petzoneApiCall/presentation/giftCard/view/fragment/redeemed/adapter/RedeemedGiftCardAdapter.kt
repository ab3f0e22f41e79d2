/*
 * Lists redeemed gift cards in a RecyclerView and reports a tap on each row's remove label to the
 * supplied listener. onCreateViewHolder inflates a row binding, and onBindViewHolder passes the
 * item at that position to ViewHolder.bind, which fills the row's text. The listener receives both
 * the row index and the fixed parentPosition given at construction.
 */
package com.app.petzoneApiCall.presentation.giftCard.view.fragment.redeemed.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.petzone.databinding.RowRedeemedGiftCardRowBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.MyRedeemedGiftCardsData
import com.app.petzoneApiCall.presentation.util.Utility

import java.util.ArrayList

class RedeemedGiftCardAdapter(
    var mContext: Context,
    val mList: ArrayList<MyRedeemedGiftCardsData>,
    val parentPosition: Int,
    val onRecyclerClickListener: OnRecyclerClickListener
) : RecyclerView.Adapter<RedeemedGiftCardAdapter.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Replaces the constructor's context with the parent's, so inflation always uses the
        // RecyclerView's context.
        mContext = parent.context
        val binding = RowRedeemedGiftCardRowBinding.inflate(LayoutInflater.from(mContext), null, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = mList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // parentPosition is the same for every row.
        holder.bind(mList[position], parentPosition, position, onRecyclerClickListener)
    }

    class ViewHolder(private val binding: RowRedeemedGiftCardRowBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MyRedeemedGiftCardsData, parentPosition: Int, position: Int, onRecyclerClickListener: OnRecyclerClickListener) {

            binding.tvName.text = item.nameOnGiftCard
            // Visibility is set on every bind, so a recycled holder always shows price and status,
            // whatever the row layout's default visibility is.
            binding.tvPrice.visibility = View.VISIBLE
            binding.tvPrice.text = item.giftCardAmount
            binding.tvStatus.visibility = View.VISIBLE
            binding.tvStatus.text = item.statusOfGiftCard
            binding.tvValidity.text = item.giftCardValidity

            binding.tvRemove.text = Utility.getMasterLabel("giftCardDetail", "Remove")

            // The position is captured when the row is bound, so a tap reports the index from the
            // latest bind of this holder.
            binding.tvRemove.setOnClickListener {
                onRecyclerClickListener.onRecyclerClick(EnumClicks.CELL_REMOVE_REDEEMED_GIFT_CARD_CLICK, binding.root, parentPosition, position)
            }

        }
    }
}
