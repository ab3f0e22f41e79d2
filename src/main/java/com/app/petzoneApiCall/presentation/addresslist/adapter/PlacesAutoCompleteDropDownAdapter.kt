/*
 * Shows place suggestions as drop-down rows with a divider below each row except the last, and
 * passes the tapped PlaceDetails to onItemClick. updateSuggestions refills the held list in place
 * and rebinds every row, which also moves the hidden divider to the new last row.
 */
package com.app.petzoneApiCall.presentation.addresslist.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzoneApiCall.presentation.addresslist.PlaceDetails

class PlacesAutoCompleteDropDownAdapter(
    private var suggestions: ArrayList<PlaceDetails>,
    private val onItemClick: (PlaceDetails) -> Unit
) : RecyclerView.Adapter<PlacesAutoCompleteDropDownAdapter.SuggestionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.suggestion_drop_down_item, parent, false)
        return SuggestionViewHolder(view)
    }

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
        val suggestion = suggestions[position]
        holder.suggestionText.text = suggestion.address
        holder.itemView.setOnClickListener {
            onItemClick(suggestion)
        }
        // divider is hidden only on the last row; recycled holders must show it again
        if (position == suggestions.size - 1) {
            // For example, with 4 suggestions, position 3 hides its divider and positions 0 to 2
            // show theirs.
            holder.view.visibility = View.GONE
        } else {
            holder.view.visibility = View.VISIBLE
        }
    }

    override fun getItemCount() = suggestions.size

    /**
     * A full notifyDataSetChanged is needed here: when the length changes, the old last row must
     * rebind to show its divider again.
     */
    fun updateSuggestions(newSuggestions: ArrayList<PlaceDetails>) {
        suggestions.clear()
        suggestions.addAll(newSuggestions)
        notifyDataSetChanged()
    }

    class SuggestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val suggestionText: TextView = itemView.findViewById(R.id.suggestion_text)
        /**
         * The divider view under the suggestion text.
         */
        val view: View = itemView.findViewById(R.id.view)
    }
}
