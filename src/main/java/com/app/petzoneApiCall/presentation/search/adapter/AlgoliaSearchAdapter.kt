/*
 * Shows product search records as rows with title, short description, price and image, and reports
 * row taps to the listener with their position. The records list is the caller's ArrayList, and
 * updateData and clearData change it in place. All reads and writes of that list lock on the
 * adapter, and rows bind from a copied snapshot taken under that lock. Each bind or click error is
 * logged, and the row is reset to blank text with the placeholder image instead of throwing.
 */
package com.app.petzoneApiCall.presentation.search.adapter

import android.content.Context
import android.os.Build
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.petzone.R
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Record
import com.app.petzoneApiCall.presentation.util.Utility

class AlgoliaSearchAdapter(
    private val context: Context?,

    private val records: ArrayList<Record>?,
    private var onRecyclerClickListener: OnRecyclerClickListener
) : RecyclerView.Adapter<AlgoliaSearchAdapter.ViewHolder>() {

    private val TAG = "AlgoliaSearchAdapter"

    /**
     * Copies the list under the lock so a bind sees one consistent list even if an update runs
     * meanwhile; a null records list reads as empty.
     */
    private fun getDataList(): List<Record> = synchronized(this) {
        records?.toList() ?: emptyList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.component_row_algolia_product, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val currentList = getDataList()

            // A position past the current snapshot, such as 5 when the list has 5 items, blanks
            // the row instead of failing.
            if (position >= 0 && position < currentList.size) {
                holder.bindData(currentList[position], position)
            } else {
                Log.w(TAG, "Invalid position: $position, current list size: ${currentList.size}")
                holder.clearView()
            }
        } catch (e: IndexOutOfBoundsException) {
            Log.e(TAG, "IndexOutOfBoundsException at position $position, list size: ${getDataList().size}", e)
            holder.clearView()
        } catch (e: Exception) {
            Log.e(TAG, "Error binding data at position $position", e)
            holder.clearView()
        }
    }

    /**
     * A null records list counts as 0 rows.
     */
    override fun getItemCount(): Int = try {
        synchronized(this) { records?.size ?: 0 }
    } catch (e: Exception) {
        Log.e(TAG, "Error getting item count", e)
        0
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val itemTitle: TextView = itemView.findViewById(R.id.itemTitle)!!
        private val itemSubtitle: TextView = itemView.findViewById(R.id.itemSubtitle)!!
        private val imageView: ImageView = itemView.findViewById(R.id.itemImage)!!
        private val tvPrice: TextView = itemView.findViewById(R.id.item_price)!!

        /**
         * A null record gets a blank row with no click listener.
         */
        fun bindData(record: Record?, position: Int) {
            try {
                if (record == null) {
                    Log.w(TAG, "Null record at position $position")
                    clearView()
                    return
                }

                // The listener keeps the bind-time position and checks it again at click time: a
                // row bound at position 7 after the list shrank to 5 items logs and ignores the
                // tap.
                itemView.setOnClickListener {
                    try {
                        val currentList = getDataList()
                        if (position >= 0 && position < currentList.size) {
                            onRecyclerClickListener.onRecyclerClick(
                                EnumClicks.CELL_CLICK_SEARCH_ADAPTER,
                                itemView,
                                position
                            )
                        } else {
                            Log.w(TAG, "Invalid click position: $position, current size: ${currentList.size}")
                        }
                    } catch (e: Exception) {
                        Log.e(TAG, "Error handling click at position $position", e)
                    }
                }

                // Handle HTML text safely
                val titleText = record.name
                itemTitle.text = if (titleText.isNullOrEmpty()) {
                    ""
                } else {
                    // API 24 and newer use the compact HTML mode; older devices use the
                    // one-argument form, which the newer API deprecates.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(titleText, Html.FROM_HTML_MODE_COMPACT)
                    } else {
                        Html.fromHtml(titleText)
                    }
                }
                val subtitleText = record.shortDesc
                itemSubtitle.text = if (subtitleText.isNullOrEmpty()) {
                    ""
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(subtitleText, Html.FROM_HTML_MODE_COMPACT)
                    } else {
                        Html.fromHtml(subtitleText)
                    }
                }
                val currencyText = record?.currency?: "" // Provide a default value if null
                val basePriceText = record?.basePrice?:""
                // Joins currency and base price with a space and trims, so currency "" and price
                // "9.99" gives "9.99"; both empty leaves the price blank.
                tvPrice.text = if(currencyText.isNotEmpty() || basePriceText.isNotEmpty()) {
                    "$currencyText $basePriceText".trim()
                }else {
                    ""
                }

                val imageUrl = record.image
                if (imageUrl != null) {
                    try {
                        // Removes every "/needtochange" segment from the URL before loading, so
                        // ".../needtochange/a.jpg" becomes ".../a.jpg"; a load error or a missing
                        // URL shows the launcher background drawable.
                        val processedUrl = if (imageUrl.contains("/needtochange")) {
                            imageUrl.replace("/needtochange", "")
                        } else {
                            imageUrl
                        }
                        Utility.setImageResource(imageView, processedUrl)
                    } catch (e: Exception) {
                        Log.e(TAG, "Error loading image", e)
                        imageView.setImageResource(R.drawable.ic_launcher_background)
                    }
                } else {
                    imageView.setImageResource(R.drawable.ic_launcher_background)
                }

            } catch (e: Exception) {
                Log.e(TAG, "Error in bindData at position $position", e)
                clearView()
            }
        }

        /**
         * Also removes the click listener, so a recycled blank row cannot report a tap for an
         * earlier record.
         */
        fun clearView() {
            try {
                itemTitle.text = ""
                itemSubtitle.text = ""
                tvPrice.text = ""
                imageView.setImageResource(R.drawable.ic_launcher_background)
                itemView.setOnClickListener(null)
            } catch (e: Exception) {
                Log.e(TAG, "Error clearing view", e)
            }
        }
    }

    // Safe data update methods
    fun updateData(newData: List<Record>?) {
        // Empties the list and refills it from newData; null newData leaves it empty, and a null
        // records list leaves nothing to change. The caller's list object is the one changed.
        try {
            synchronized(this) {
                records?.let { currentList ->
                    currentList.clear()
                    newData?.let { currentList.addAll(it) }
                }
            }
            context?.let { notifyDataSetChanged() }
            Log.d(TAG, "Data updated. New size: ${getItemCount()}")
        } catch (e: Exception) {
            Log.e(TAG, "Error updating data", e)
        }
    }

    /**
     * Clears the shared list under the lock, then refreshes all rows.
     */
    fun clearData() {
        try {
            synchronized(this) {
                records?.clear()
            }
            notifyDataSetChanged()
            Log.d(TAG, "Data cleared")
        } catch (e: Exception) {
            Log.e(TAG, "Error clearing data", e)
        }
    }
}
