/*
 * Feeds a RecyclerView one row per NoteText in the given list, each inflated from row_notes into a
 * plain ViewHolder.
 */
package com.app.petzone.gift_card.adapter.buy

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzone.gift_card.model.NoteText

class NotesAdapter(
    val mContext: Context,
    val list: ArrayList<NoteText>
) : RecyclerView.Adapter<NotesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing parent with attachToRoot false gives the row its layout params from the
        // RecyclerView and leaves attaching to the RecyclerView.
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.row_notes, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // The count follows the list's current size.
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }
}
