/*
 * Shows a table in a RecyclerView. Each row comes from one entry of the headers list. The header
 * text is split into a title and a subtitle, and the full header string is the key for looking up
 * the row's value in the map. The headers list sets the row count, so a map entry with no matching
 * header never appears.
 */
package com.app.petzoneApiCall.presentation.services.details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.RowServiceTableDataBinding

/**
 * tableHashMap and headersList point to the same instances passed in, so changes made to them show
 * up on the next bind.
 */
class ServiceTableAdapter(val list: HashMap<String,String> ,val headers: ArrayList<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var tableHashMap = list
    var headersList = headers

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ViewHolder(
            RowServiceTableDataBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> {
                try {
                    // An IndexOutOfBoundsException thrown by bind is caught and logged, so the row
                    // keeps its old views and the app does not crash.
                    holder.bind(tableHashMap,headersList,position)
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return headersList.size
    }

    class ViewHolder constructor(
        private val binding: RowServiceTableDataBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(tableHashMap: HashMap<String, String>, headersList: ArrayList<String>, position: Int) {
            // The whole header string, not just the title, is the map key, so value is null when
            // the map has no entry for it.
            val key = headersList[position]
            val value = tableHashMap[key]
            try {
                // For example, "Size small to medium" splits into four words: the title is "Size",
                // the second word is dropped, and the subtitle is " to medium" with a leading
                // space.
                val split = key.split(" ")
                binding.tvTableTitle.text = split[0]
                // Words from the third one on make up the subtitle
                var subTitle = ""
                for ((count, item) in split.withIndex()) {
                    if (count > 1) {
                        subTitle += " " + item
                    }
                }
                binding.tvTableSubtitle.text = subTitle
            } catch (e: java.lang.Exception) {
                try{
                    e.printStackTrace()
                    binding.tvTableTitle.text = key
                }catch (e : java.lang.Exception){
                    e.printStackTrace()
                    return
                }
            }
            try {
                binding.tvTableData.text = value
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

        }
    }
}
