/*
 * Shows place suggestions as address rows in a RecyclerView and passes the tapped PlaceDetails to
 * onItemClick. updateSuggestions replaces the contents of the list held since construction and
 * redraws every row.
 */
package com.app.petzoneApiCall.presentation.addresslist.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzoneApiCall.presentation.addresslist.PlaceDetails

class PlacesAutoCompleteAdapter(
    private var suggestions: ArrayList<PlaceDetails>,
    private val onItemClick: (PlaceDetails) -> Unit
) : RecyclerView.Adapter<PlacesAutoCompleteAdapter.SuggestionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_suggestion, parent, false)
        return SuggestionViewHolder(view)
    }

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
        val suggestion = suggestions[position]
        holder.suggestionText.text = suggestion.address
        // The listener captures the suggestion bound now, so when the holder is recycled its new
        // bind replaces it with the new row's item.
        holder.itemView.setOnClickListener {
            onItemClick(suggestion)
        }
    }

    override fun getItemCount() = suggestions.size

    /**
     * Clears and refills the constructor's list object, so the caller's list changes too.
     * newSuggestions must be a different object, because clear() would empty it before addAll
     * runs.
     */
    fun updateSuggestions(newSuggestions: ArrayList<PlaceDetails>) {
        suggestions.clear()
        suggestions.addAll(newSuggestions)
        notifyDataSetChanged()
    }

    class SuggestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val suggestionText: TextView = itemView.findViewById(R.id.suggestion_text)
    }
}
