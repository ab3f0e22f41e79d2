/*
 * Binds each ComponentFaqListData in mList into a RowFaqBinding row of question and answer text. A
 * row keeps no open or closed state of its own. Everything is read from the item on each bind, so
 * a changed selected value shows only after that row is bound again.
 */
package com.app.petzoneApiCall.presentation.faq.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.RowFaqBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.ComponentFaqListData

/**
 * One row per question; the answer shows under the question whose selected flag is "1". A tap on
 * a row is reported with its position, and the screen picks which question is open.
 */
class FaqAdapter(
    private val mList: ArrayList<ComponentFaqListData>,
    private val onRecyclerClickListener: OnRecyclerClickListener
) : RecyclerView.Adapter<FaqAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowFaqBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mList[position])
    }

    override fun getItemCount(): Int = mList.size

    /**
     * inner so the row's click handler can reach the adapter's onRecyclerClickListener.
     */
    inner class ViewHolder(val binding: RowFaqBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ComponentFaqListData) {
            binding.tvQuestion.text = item.question
            binding.tvAnswer.text = item.answer
            // Only the exact string "1" opens the answer; null or any other value hides it with
            // GONE, which collapses the row.
            binding.tvAnswer.visibility = if (item.selected == "1") View.VISIBLE else View.GONE
            binding.llFaqRow.setOnClickListener {
                // bindingAdapterPosition is read at tap time, so it follows the row's current
                // place, and it is RecyclerView.NO_POSITION (-1) while the row is being removed.
                onRecyclerClickListener.onRecyclerClick(
                    EnumClicks.CELL_CLICK_SELECT_QUESTION,
                    binding.llFaqRow,
                    bindingAdapterPosition
                )
            }
        }
    }
}
