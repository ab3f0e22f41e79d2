/*
 * Shows gift card amounts as tappable cards labelled with priceLabel. Each card's outline colour
 * comes from its item's isSelected flag, not from any index kept here: "1" gives the primary
 * colour and any other value gives grey. A tap reports the value click, with the card view and its
 * position, to the listener. The adapter then rebinds every row, so the outlines follow whatever
 * isSelected values the items hold at that moment.
 */
package com.app.petzoneApiCall.presentation.giftCard.view.fragment.details.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.petzone.R
import com.app.petzone.databinding.RowCardValueBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.CardValueData

class GiftCardValueAdapter(
    var mContext: Context,
    val mList: ArrayList<CardValueData>,
    val position: Int,
    val onRecyclerClickListener: OnRecyclerClickListener
) : RecyclerView.Adapter<GiftCardValueAdapter.ViewHolder>() {
    private var lastSelection = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mContext = parent.context
        return ViewHolder(
            RowCardValueBinding.inflate(
                LayoutInflater.from(mContext), null, false
            )
        )
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvCardValue.text = mList[position].priceLabel

        // Only the exact string "1" counts as selected; every other value falls to the grey
        // branch.
        if (mList[position].isSelected == "1") {
            holder.binding.mcvValue.setStrokeWidth(3)
            holder.binding.mcvValue.setStrokeColor(mContext.getColor(R.color.colorPrimary))
        } else {
            // Width is 3 in both branches, so unselected cards keep an outline and only its colour
            // changes.
            holder.binding.mcvValue.setStrokeWidth(3)
            holder.binding.mcvValue.setStrokeColor(mContext.getColor(R.color.grey))
        }
        holder.binding.mcvValue.setOnClickListener {
            lastSelection = holder.adapterPosition
            onRecyclerClickListener.onRecyclerClick(
                EnumClicks.CELL_Gift_CLICK_CARD_VALUE,
                holder.binding.mcvValue,
                position
            )
            notifyDataSetChanged()
        }
    }

    class ViewHolder(val binding: RowCardValueBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // currently not using
        }
    }
}
