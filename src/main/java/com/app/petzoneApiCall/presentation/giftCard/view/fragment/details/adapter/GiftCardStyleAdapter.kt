/*
 * Shows gift card style images as a single-choice list: each row loads its image URL with Glide,
 * and the row whose position equals lastSelection gets a coloured outline. A tap on a row's card
 * stores that position and reports it to the listener. The adapter then redraws the whole list, so
 * the outline moves to the tapped row.
 */
package com.app.petzoneApiCall.presentation.giftCard.view.fragment.details.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.petzone.R
import com.app.petzone.databinding.RowStyleGiftCardBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.CardStyleData
import com.bumptech.glide.Glide

class GiftCardStyleAdapter(
    var mContext: Context,
    val mList: ArrayList<CardStyleData>,
    val position: Int,
    val onRecyclerClickListener: OnRecyclerClickListener
) : RecyclerView.Adapter<GiftCardStyleAdapter.ViewHolder>() {
    /**
     * Starts from the constructor's position, so that row is outlined before any tap; for example,
     * passing 1 outlines the second style.
     */
    private var lastSelection = position
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mContext = parent.context;
        return ViewHolder(
            RowStyleGiftCardBinding.inflate(
                LayoutInflater.from(mContext), null, false
            )
        )
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mList[position], lastSelection, mContext)

        holder.binding.mcvImage.setOnClickListener {
            // Uses the position captured at bind time, which stays current because every tap
            // rebinds all rows.
            lastSelection = position
            onRecyclerClickListener.onRecyclerClick(
                EnumClicks.CELL_Gift_CLICK_CARD_IMAGE,
                holder.itemView,
                position
            )
            notifyDataSetChanged()
        }
    }

    class ViewHolder(val binding: RowStyleGiftCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(cardStyleData: CardStyleData, lastSelection: Int, mContext: Context) {

            Glide.with(mContext).load(cardStyleData.imageUrl).fitCenter().into(binding.ivStyle);
            // Here position is the holder's own layout position, not the adapter argument. Rows
            // that don't match get stroke width 0, so a recycled row drops an earlier outline.
            if (lastSelection == position) {
                binding.mcvImage.setStrokeWidth(3)
                binding.mcvImage.setStrokeColor(mContext.getColor(R.color.colorPrimary))
            } else binding.mcvImage.setStrokeWidth(0)

        }
    }
}
