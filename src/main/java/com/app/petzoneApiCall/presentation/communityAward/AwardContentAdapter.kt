/*
 * Shows award content rows, each with two images, a title, body text and a register button, in a
 * RecyclerView. onBindViewHolder passes the whole list and the row index to the view holder. bind
 * fills the views and wires the button to the shared click listener, tagged with parentPosition.
 */
package com.app.petzoneApiCall.presentation.communityAward

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.petzone.databinding.AwardContentComponentRowBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.AwardContentData
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.utils.loadUrl

/**
 * Holds the caller's list itself, not a copy, so the item count follows it; parentPosition is
 * passed unchanged with every click.
 */
class AwardContentAdapter(
    private val list: ArrayList<AwardContentData>,
    private val parentPosition: Int,
    private val onClick: OnRecyclerClickListener
) : RecyclerView.Adapter<AwardContentAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(AwardContentComponentRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(list, position, onClick, parentPosition)

    override fun getItemCount(): Int = list.size

    class ViewHolder(private val binding: AwardContentComponentRowBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(
            list: ArrayList<AwardContentData>,
            position: Int,
            onClick: OnRecyclerClickListener,
            parentPosition: Int
        ) {

            val item = list[position]

            // A null URL clears that view.
            binding.imgFullWidth.loadUrl(binding.root, item.image)
            binding.imgRounded.loadUrl(binding.root, item.labelImg)

            binding.tvTitle.text = item.title
            binding.tvContent.text = item.content
            binding.btnRegisterYourLovedOne.text =
                Utility.getMasterLabel("general", "REGISTER_YOUR_LOVED_ONE")

            binding.btnRegisterYourLovedOne.setOnClickListener {
                // position is the value captured at bind time, while list.size is read when the
                // click happens.
                onClick.onRecyclerClick(EnumClicks.REGISTER_LOVED_ONE, binding.root, parentPosition, position, list.size)
            }

        }
    }
}
