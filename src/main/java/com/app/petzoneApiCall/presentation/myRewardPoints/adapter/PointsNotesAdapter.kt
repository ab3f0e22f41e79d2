/*
 * Shows PointsNotesList entries in a RecyclerView, one row per entry. onCreateViewHolder inflates
 * a RowGiftNotesBinding, and onBindViewHolder takes the entry at the row position and passes it to
 * ViewHolder.bind, which writes its text.
 */
package com.app.petzoneApiCall.presentation.myRewardPoints.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.petzone.databinding.RowGiftNotesBinding
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.PointsNotesList

class PointsNotesAdapter(
    var mContext: Context,
    val mList: ArrayList<PointsNotesList>,
    val position: Int,
    val onRecyclerClickListener: OnRecyclerClickListener
) : RecyclerView.Adapter<PointsNotesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // mContext is replaced by the parent's context each time a row is created, so the
        // constructor's context only matters before the first row exists.
        mContext = parent.context
        val binding = RowGiftNotesBinding.inflate(LayoutInflater.from(mContext), null, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = mList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val note = mList[position]
        holder.bind(note)
    }

    class ViewHolder(private val binding: RowGiftNotesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(notes: PointsNotesList) {
            binding.apply {
                // Prefixes a bullet and a space: a Text of "Earn points" is shown as "• Earn
                // points".
                tvNotes.text = "\u2022 "+notes.Text
            }
        }
    }
}
